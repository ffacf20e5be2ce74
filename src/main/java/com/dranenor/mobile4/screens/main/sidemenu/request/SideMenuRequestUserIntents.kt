/*
 * User actions that each turn into a side menu request.
 */
package com.dranenor.mobile4.screens.main.sidemenu.request

internal interface SideMenuRequestUserIntents {
    fun openCreateAccount()
    fun openCurrentTestResultsDetails()
    fun openSignIn(closeAfterSignIn: Boolean)
    fun openTestResultsDetails(guid: String)
}
