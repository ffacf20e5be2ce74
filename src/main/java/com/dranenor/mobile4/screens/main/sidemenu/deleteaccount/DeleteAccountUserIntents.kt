/*
 * Actions that the delete-account screen reports, from the user and from shown states.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount

interface DeleteAccountUserIntents {
    fun onDeleteAccount()

    fun onDeleteAccountSuccess()

    fun onError()

    fun onPasswordChanged(password: CharSequence?)
}
