/*
 * Turns sign-in state changes into O2EventLog calls and implements the direct event and screen
 * calls. initialize waits for the app-visible signal, then subscribes to the sign-in states: a
 * scan over consecutive states spots fresh sign-ins, and each state then sets the user type and id
 * or logs an event. The other methods each send one event, attribute or screen-name constant from
 * AccountAnalytics.
 */
package com.dranenor.mobile4.app.data.accounts.analytics

import com.dranenor.app.AppVisibilityDetector
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingCompletableObserverOf
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager
import com.dranenor.mobile4.app.data.accounts.signin.SignInState
import com.dranenor.tools.logging.O2EventLog
import com.dranenor.mobile4.app.analytics.sendOpenScreenEvent

class AccountAnalyticsImpl(
    private val appVisibilityDetector: AppVisibilityDetector,
    private val accountSignInManager: AccountSignInManager
) : AccountAnalytics {

    /*
     * Wired to the account sign events in initialize()
     */
    private fun recordAccountSignedIn(hash: String) {
        sendAccountType(AccountAnalytics.AccountType.SIGNEDIN)
        sendAccountId(hash)
    }

    private fun recordAccountSignedOut() {
        sendAccountSignedOut()
        sendAccountId(null)
    }

    /*
     * Analytics logging starts when the app becomes visible.
     */
    override fun initialize() {
        // Sign-in states are subscribed only from inside this observer, after the app-visible
        // signal.
        appVisibilityDetector.onAppVisible()
            .subscribeWith(
                alarmingCompletableObserverOf {
                    // Each call of initialize adds its own pair of subscriptions, so calling it
                    // twice logs every event twice.
                    accountSignInManager.observeSignInState()
                        .scan { oldState, newState ->
                            // Only a processing -> success transition counts as a fresh sign-in
                            if (oldState is SignInState.SignInProcessing && newState is SignInState.SignInSuccess) {
                                // scan passes its first state through without calling this lambda,
                                // so a stream that starts in SignInSuccess sets type and id but
                                // logs no sign-in event.
                                sendAccountSignedIn(newState.hash)
                            }
                            // Returning newState makes scan emit the states unchanged; the lambda
                            // only compares each one with the one before.
                            newState
                        }
                        .subscribeWith(
                            alarmingObserverOf { state ->
                                when {
                                    // Trace None, SignInProcessing, SignInSuccess(h): None sets
                                    // type ANONYMOUS; SignInProcessing matches no branch;
                                    // SignInSuccess first logs the sign-in event with h inside
                                    // scan, then sets type SIGNEDIN and id h here.
                                    state is SignInState.SignInSuccess -> recordAccountSignedIn(state.hash)
                                    state is SignInState.SignOut -> recordAccountSignedOut()
                                    state is SignInState.SignInError -> sendAccountSignInFailed()
                                    state is SignInState.Anonymous || state == SignInState.None -> sendAccountType(AccountAnalytics.AccountType.ANONYMOUS)
                                }
                            }
                        ).nop("app scoped")
                }
            ).nop("app scoped")
    }

    //region Analytics
    override fun sendAccountId(hash: String?) {
        // Sets the same value both as the event log's user id and as the userId attribute.
        O2EventLog.setUserId(hash)
        O2EventLog.addAttr(AccountAnalytics.ATTR_ACCOUNT_USER_ID, hash)
    }

    override fun sendAccountType(accountType: AccountAnalytics.AccountType) {
        O2EventLog.addAttr(AccountAnalytics.ATTR_ACCOUNT_USER_TYPE, accountType.value)
    }

    override fun sendAccountSignedOut() {
        O2EventLog.addEvent(AccountAnalytics.EVENT_SIGNED_OUT)
    }

    override fun sendAccountSignedIn(userId: String) {
        // The userId attribute carries whatever is passed; the scan in initialize passes the
        // sign-in hash.
        val eventAttributes = mapOf<String, String>(
            AccountAnalytics.ATTR_ACCOUNT_USER_ID to userId
        )
        O2EventLog.addEvent(AccountAnalytics.EVENT_SIGNED_IN, eventAttributes)
    }

    override fun sendAccountSignInFailed() {
        O2EventLog.addEvent(AccountAnalytics.EVENT_SIGNIN_FAILED)
    }

    override fun sendAccountDeleted() {
        O2EventLog.addEvent(AccountAnalytics.EVENT_ACCOUNT_DELETED)
        // Deletion resets the user id as sign-out does, but only when a caller invokes this;
        // initialize never does.
        sendAccountId(null)
    }

    override fun sendResultsCreateAccountClicked() {
        O2EventLog.addEvent(AccountAnalytics.EVENT_RESULTS_CREATE_ACCOUNT)
    }

    override fun sendResultsSignInClicked() {
        O2EventLog.addEvent(AccountAnalytics.EVENT_RESULTS_SIGNIN)
    }

    override fun sendDeviceResultsOnlyToggleState(isChecked: Boolean) {
        O2EventLog.addEvent(
            AccountAnalytics.EVENT_RESULTS_SHOW_DEVICE_RESULTS,
            mapOf(Pair(AccountAnalytics.ATTR_SHOW_DEVICE_RESULTS_ONLY, isChecked.toString()))
        )
    }

    /*
     * Screen names
     */
    override fun sendOpenCreateAccountScreen() {
        sendOpenScreenEvent(AccountAnalytics.SCREEN_NAME_CREATE_ACCOUNT)
    }

    override fun sendOpenAccountSignInScreen() {
        sendOpenScreenEvent(AccountAnalytics.SCREEN_NAME_SIGNIN)
    }

    override fun sendOpenAccountSignOutScreen() {
        sendOpenScreenEvent(AccountAnalytics.SCREEN_NAME_SIGNOUT)
    }

    override fun sendOpenDeleteAccountScreen() {
        sendOpenScreenEvent(AccountAnalytics.SCREEN_NAME_DELETE_ACCOUNT)
    }

    override fun sendOpenForgotPasswordScreen() {
        sendOpenScreenEvent(AccountAnalytics.SCREEN_NAME_FORGOT_PASSWORD)
    }
    //endregion
}
