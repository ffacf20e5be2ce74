/*
 * Watches sign-in state, notification permission and the FCM token together. Whenever a combined
 * change reaches the subscriber while the user is signed in, it triggers an account-state sync.
 * combineLatest emits only after all three streams have produced a value, then again on each
 * emission from any of them. The subscription is not disposed here, so it lives as long as its
 * source streams.
 */
package com.dranenor.mobile4.screens.main.downdetector

import com.dranenor.downdetectorcore.extras.DowndetectorFlags
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager
import com.dranenor.mobile4.app.data.accounts.signin.SignInState
import com.dranenor.mobile4.app.data.fcm.FcmTokenManager
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManager
import com.dranenor.speedtest.vpn.AccountManager
import io.reactivex.Observable
import kotlin.Triple

class DowndetectorPushFcmTokenSynchronizerImpl(
        private val accountSignInManager: AccountSignInManager,
        private val accountManager: AccountManager,
        private val notificationPermissionManager: NotificationPermissionManager,
        private val fcmTokenManager: FcmTokenManager,
        private val downdetectorFlags: DowndetectorFlags
) : DowndetectorPushFcmTokenSynchronizer {

    override fun initialize() {
        // Read only when initialize runs; turning the flag on later does not start syncing.
        if (!downdetectorFlags.ddPushEnabled) {
            return
        }

        Observable.combineLatest(
                accountSignInManager.observeSignInState(),
                notificationPermissionManager.observeNotifcationPermission(),
                fcmTokenManager.observeToken(),
                { signInState: SignInState, isNotificationPermissionGranted: Boolean, token: String ->
                    Triple(signInState, isNotificationPermissionGranted, token)
                }
        )
                .distinctUntilChanged { prev, next ->
                    // A change from a signed-in state, or from no sign-in, to a successful
                    // sign-in is not treated as a change.
                    val equalSignInState = (prev.first is SignInState.SignInSuccess &&
                            next.first is SignInState.SignInSuccess ||
                            prev.first == SignInState.None &&
                            next.first is SignInState.SignInSuccess) &&
                            prev.second == next.second &&
                            prev.third == next.third
                    // True means the emission is dropped. For example, None to SignInSuccess with
                    // the same permission and token is dropped, so no sync runs. SignInSuccess to
                    // SignInSuccess with a changed token is kept and syncs. Any other pair passes,
                    // even None to None, but it syncs nothing.
                    equalSignInState
                }
                .subscribeWith(alarmingObserverOf({ (signInState, _, _) ->
                    if (signInState is SignInState.SignInSuccess
                    ) {
                        // The returned subscription is not kept.
                        accountManager.syncStAccountState().subscribe()
                    }
                }))
                .nop("App Scoped")
    }
}
