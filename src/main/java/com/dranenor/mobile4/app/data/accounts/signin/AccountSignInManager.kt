package com.dranenor.mobile4.app.data.accounts.signin

import io.reactivex.Observable

/**
 * Manages the interactions between the logged in UI and the account sign in process
 */
interface AccountSignInManager {
    /**
     * Consecutive equal states are not repeated to observers.
     */
    fun observeSignInState(): Observable<SignInState>

    fun signInRequested()

    fun signOutRequested()

    fun clearUnverifiedState()
}
