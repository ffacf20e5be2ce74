/*
 * Email and password pair; the repository builds each update with copy, changing one field.
 */
package com.dranenor.mobile4.app.data.accounts

data class AccountCredentials(
    val email: String = "",
    val password: String = ""
)
