/*
 * Turns boolean sign-in reports from a delegate into a stream of sign-in states that replays the
 * latest one and starts signed out.
 */
package com.dranenor.downdetectorcore.business.favorites.signin

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.subject.behavior.BehaviorSubject

class DowndetectorSignInManagerImpl(
    private val delegate: DowndetectorSignInManagerDelegate
) : DowndetectorSignInManager, DowndetectorSignInManager.SignInListener {

    private val _state: BehaviorSubject<DdSignInState> = BehaviorSubject(DdSignInState.SignedOut)

    init {
        // The listener is set before bind, so any state the delegate publishes while binding
        // reaches this manager.
        delegate.setListener(this)
        delegate.bind()
    }

    override fun publishState(signedIn: Boolean, userId: String) {
        val state: DdSignInState = if (signedIn) {
            DdSignInState.SignedIn(userId)
        } else {
            DdSignInState.SignedOut
        }
        _state.onNext(state)
    }

    override fun observeSignInState(): Observable<DdSignInState> = _state

}
