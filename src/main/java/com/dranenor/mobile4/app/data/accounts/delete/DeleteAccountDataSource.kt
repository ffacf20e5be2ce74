/*
 * Synchronized in-memory slot for the current deletion credentials; null until first written.
 */
package com.dranenor.mobile4.app.data.accounts.delete

open class DeleteAccountDataSource {
    @set:Synchronized
    @get:Synchronized
    var credentials: DeleteAccountCredentials? = null
}
