/*
 * Forwards the sign-in screen's user actions to the credentials repository, the sign-in manager
 * and the side-menu navigation manager. The forgot-password action instead sends an analytics
 * event and opens a web page through an ACTION_VIEW intent. Its URL joins a fixed base to a path
 * from a string resource.
 */
package com.dranenor.mobile4.screens.main.sidemenu.signin

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dranenor.mobile4.app.SideMenuWebViewNavigationManager
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepository
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager
import org.syrario.android.speedtest.gworld.R

class SignInUserIntentsImpl(
        private val accountCredentialsRepository: AccountCredentialsRepository,
        private val accountSignInManager: AccountSignInManager,
        private val navigationManager: SideMenuWebViewNavigationManager,
        private val accountAnalytics: AccountAnalytics
) : SignInUserIntents {

    override fun onEmailChanged(email: CharSequence?) {
        // A null argument becomes the text "null", since toString on a nullable receiver returns
        // "null"; the password handler behaves the same way.
        accountCredentialsRepository.onEmailChanged(email.toString())
    }

    override fun onPasswordChanged(password: CharSequence?) {
        accountCredentialsRepository.onPasswordChanged(password.toString())
    }

    override fun onSignInRequested() {
        accountSignInManager.signInRequested()
    }

    override fun navigateToCreateAccount() {
        navigationManager.onCreateAccount()
    }

    override fun navigateToVerifyAccount(accountEmail: String) {
        navigationManager.onVerifyAccount(accountEmail)
        // Navigation is requested first, and then the sign-in manager's unverified state is
        // cleared.
        accountSignInManager.clearUnverifiedState()
    }

    override fun onForgotPassword(activityContext: Context) {
        accountAnalytics.sendOpenForgotPasswordScreen()
        val url = SPEED_TEST_BASE_URL + activityContext.getString(R.string.dranenor_forgot_password_url_path)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        // Uses the passed Activity context because the intent sets no FLAG_ACTIVITY_NEW_TASK,
        // which Android requires when an activity is started from a non-Activity context.
        activityContext.startActivity(intent)
    }

    companion object {
        /**
         * The resource path is appended by plain concatenation, so this trailing slash is the only
         * separator between base and path.
         */
        private const val SPEED_TEST_BASE_URL = "https://www.netmeter.example/"
    }
}
