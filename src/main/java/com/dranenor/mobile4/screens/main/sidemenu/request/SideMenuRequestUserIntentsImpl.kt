/*
 * Turns user actions into request objects and publishes them through the shared data source, which
 * is also what observers subscribe to.
 */
package com.dranenor.mobile4.screens.main.sidemenu.request

import com.dranenor.mobile4.app.UserSuiteEngine

internal class SideMenuRequestUserIntentsImpl(
    val userSuiteEngine: UserSuiteEngine,
    val sideMenuRequestDataSource: SideMenuRequestDataSource
) : SideMenuRequestUserIntents {

    override fun openCreateAccount() {
        sideMenuRequestDataSource.publish(SideMenuCreateAccountRequest)
    }

    override fun openCurrentTestResultsDetails() {
        // If there is no current test result or its guid is null, nothing is published; otherwise
        // this goes through the same path as openTestResultsDetails.
        userSuiteEngine.currentTestResult?.guid?.run(this::openTestResultsDetails)
    }

    override fun openSignIn(closeAfterSignIn: Boolean) {
        sideMenuRequestDataSource.publish(SideMenuSignInRequest(closeAfterSignIn))
    }

    override fun openTestResultsDetails(guid: String) {
        sideMenuRequestDataSource.publish(SideMenuTestDetailsRequest(guid))
    }
}
