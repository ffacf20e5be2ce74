/*
 * Holds the current credentials, null until first set; each get and each set is synchronized.
 */
package com.dranenor.mobile4.app.data.accounts

open class AccountCredentialsDataSource {
    @get:Synchronized
    @set:Synchronized
    var credentials: AccountCredentials? = null
}
