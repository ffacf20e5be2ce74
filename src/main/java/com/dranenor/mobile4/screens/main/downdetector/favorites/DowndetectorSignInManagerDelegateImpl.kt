/*
 * Relays account sign-in state to a Downdetector listener as a signed-in flag, plus the user id
 * when sign-in succeeded. bind subscribes to the sign-in stream for the app's lifetime, and each
 * call to bind adds another subscription. States emitted before setListener are dropped.
 */
package com.dranenor.mobile4.screens.main.downdetector.favorites

import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManager
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManagerDelegate
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager
import com.dranenor.mobile4.app.data.accounts.signin.SignInState

class DowndetectorSignInManagerDelegateImpl(
    private val signInManager: AccountSignInManager,
) : DowndetectorSignInManagerDelegate {
    private var listener: DowndetectorSignInManager.SignInListener? = null

    override fun bind() {
        signInManager.observeSignInState().subscribeWith(
            alarmingObserverOf<SignInState> { state ->
                when (state) {
                    is SignInState.SignInSuccess -> listener?.publishState(true, state.userId)
                    else -> listener?.publishState(false)
                }
            },
        ).nop("App Scoped")
    }

    override fun setListener(signInListener: DowndetectorSignInManager.SignInListener) {
        listener = signInListener
    }
}
