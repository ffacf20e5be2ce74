/*
 * Immutable holder for the password entered to confirm account deletion.
 */
package com.dranenor.mobile4.app.data.accounts.delete

data class DeleteAccountCredentials(
    val password: String = ""
)
