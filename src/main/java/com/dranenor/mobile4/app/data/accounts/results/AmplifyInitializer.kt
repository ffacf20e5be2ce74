/*
 * Contract for configuring Amplify and setting the user whose records sync.
 */
package com.dranenor.mobile4.app.data.accounts.results

interface AmplifyInitializer {
    fun initialize(): Boolean
    fun setUserId(userId: String)
}
