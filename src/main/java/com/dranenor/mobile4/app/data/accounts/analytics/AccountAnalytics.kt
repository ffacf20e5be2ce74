/*
 * Lists the account analytics calls together with the screen, event and attribute names they send.
 * Screen methods report screens opened; event methods log sign-in, sign-out, deletion and
 * results-screen actions; sendAccountType and sendAccountId set user attributes that later events
 * carry.
 */
package com.dranenor.mobile4.app.data.accounts.analytics

/*
 * Wrap the raw analytics calls with (hopefully) intent revealing methods.
 */
interface AccountAnalytics {

    /**
     * Starts reporting sign-in state changes; AccountAnalyticsImpl does this once the app becomes
     * visible.
     */
    fun initialize()

    /**
     * value is the text sent as the userType attribute.
     */
    enum class AccountType(val value: String) {
        ANONYMOUS("Anonymous"),
        SIGNEDIN("signedIn")
    }

    /*
     * Screen Names
     */
    fun sendOpenCreateAccountScreen()
    fun sendOpenAccountSignInScreen()
    fun sendOpenAccountSignOutScreen()
    fun sendOpenDeleteAccountScreen()
    fun sendOpenForgotPasswordScreen()

    /*
     * Events
     */
    fun sendAccountSignedIn(userId: String)
    fun sendAccountSignedOut()
    fun sendAccountDeleted()
    fun sendAccountSignInFailed()
    fun sendAccountType(accountType: AccountType)
    /**
     * AccountAnalyticsImpl passes the sign-in hash here, and null on sign-out and on account
     * deletion.
     */
    fun sendAccountId(hash: String?)
    fun sendResultsCreateAccountClicked()
    fun sendResultsSignInClicked()
    /**
     * The toggle state is sent as the text true or false.
     */
    fun sendDeviceResultsOnlyToggleState(isChecked: Boolean)

    companion object {
        // Screen names
        const val SCREEN_NAME_CREATE_ACCOUNT = "userCreateAccount"
        const val SCREEN_NAME_SIGNIN = "userSignIn"
        const val SCREEN_NAME_SIGNOUT = "userSignOutModal"
        const val SCREEN_NAME_DELETE_ACCOUNT = "userDeleteAccount"
        const val SCREEN_NAME_FORGOT_PASSWORD = "userForgotPassword"

        // Events
        const val EVENT_SIGNED_IN = "userSignedIn"
        const val EVENT_ACCOUNT_DELETED = "userAccountDeleted"
        const val EVENT_SIGNED_OUT = "userSignedOut"
        const val EVENT_SIGNIN_FAILED = "userSignInFailed"
        const val EVENT_RESULTS_CREATE_ACCOUNT = "resultsCreateAccount"
        const val EVENT_RESULTS_SIGNIN = "resultsSignIn"
        const val EVENT_RESULTS_SHOW_DEVICE_RESULTS = "showDeviceResultsOnlyToggle"

        // Attributes
        const val ATTR_SHOW_DEVICE_RESULTS_ONLY = "deviceResultsToggleSetting"
        const val ATTR_ACCOUNT_USER_TYPE = "userType"
        const val ATTR_ACCOUNT_USER_ID = "userId"
    }
}
