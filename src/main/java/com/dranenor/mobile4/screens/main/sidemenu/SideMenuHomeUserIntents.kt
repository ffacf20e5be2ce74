/*
 * Actions the side menu's home page can trigger: sign in, create an account and sign out.
 */
package com.dranenor.mobile4.screens.main.sidemenu

interface SideMenuHomeUserIntents {
    fun navigateToSignIn(sideMenu: SideMenu)
    fun navigateToCreateAccount()
    fun onSignOutRequested()
}
