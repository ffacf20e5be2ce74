/*
 * User actions on the support account form: field edits and the create-account request.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.support

import android.content.Context

interface SupportUserActions {

    fun onUserInfoUpdate(
            name: String,
            email: String)

    fun onCreateAccount(
            context: Context,
            name: String,
            email: String)

}
