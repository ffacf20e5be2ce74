package com.dranenor.mobile4.screens.main.sidemenu.signin

import android.content.Context

/**
 * Entry points for user actions on the sign-in screen.
 */
interface SignInUserIntents {

    fun onEmailChanged(email: CharSequence?)

    fun onPasswordChanged(password: CharSequence?)

    fun onSignInRequested()

    fun navigateToCreateAccount()

    fun navigateToVerifyAccount(accountEmail: String)

    /**
     * @param activityContext To bridge Android lacking type safety between Application and
     * Activity context
     */
    fun onForgotPassword(activityContext: Context)

}
