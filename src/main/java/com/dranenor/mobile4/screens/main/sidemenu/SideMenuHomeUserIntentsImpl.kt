/*
 * Carries out the side menu home actions by handing each one to a collaborator. Sign-in pushes a
 * new SignIn page onto the side menu passed in. Account creation goes to the navigation manager.
 * Sign-out first records an analytics event and then queues a confirmation prompt. Only a
 * confirmation from that prompt calls the sign-in manager's sign-out; rejecting or dismissing the
 * prompt makes no call.
 */
package com.dranenor.mobile4.screens.main.sidemenu

import com.dranenor.mobile4.app.SideMenuWebViewNavigationManager
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager
import org.syrario.android.speedtest.gworld.R

class SideMenuHomeUserIntentsImpl(
    private val accountSignInManager: AccountSignInManager,
    private val userConfirmationPromptManager: UserConfirmationPromptManager,
    private val navigationManager: SideMenuWebViewNavigationManager,
    private val accountAnalytics: AccountAnalytics
) : SideMenuHomeUserIntents {

    /**
     * Acts on the side menu given by the caller rather than an injected one, and builds a new
     * SignIn page on each call.
     */
    override fun navigateToSignIn(sideMenu: SideMenu) {
        sideMenu.push(SideMenu.SideMenuPage.SignIn())
    }

    override fun navigateToCreateAccount() {
        navigationManager.onCreateAccount()
    }

    override fun onSignOutRequested() {
        // The event is sent when the prompt is requested, whatever the user then chooses.
        accountAnalytics.sendOpenAccountSignOutScreen()
        userConfirmationPromptManager.createAndEnqueueConfirmationPrompt(
            R.string.menu_account_sign_out,
            R.string.menu_account_sign_out_confirmation,
            R.string.menu_account_sign_out_description,
            R.string.menu_account_sign_out,
            R.string.cancel,
            object :
                UserConfirmationPromptManager.UserConfirmationPromptHandler {
                // This is the only path in this class that reaches signOutRequested.
                override fun onUserConfirmed() {
                    accountSignInManager.signOutRequested()
                }

                override fun onUserRejected() {
                    // Do nothing
                }

                override fun onUserDismissed() {
                    // Do nothing
                }
            })
    }
}
