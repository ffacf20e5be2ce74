/*
 * Form states: fields with a validation flag while editing, or account creation finished.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.support

sealed class UiSupportAccountState {

    data class AccountIncomplete(
            val name: String,
            val email: String,
            val validated: Boolean
    ) : UiSupportAccountState()

    object AccountComplete : UiSupportAccountState()

}
