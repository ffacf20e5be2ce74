/*
 * Gives the sign-in screen two streams: the saved account credentials and the current sign-in
 * state.
 */
package com.dranenor.mobile4.screens.main.sidemenu.signin

import com.dranenor.mobile4.app.data.accounts.AccountCredentials
import com.dranenor.mobile4.app.data.accounts.signin.SignInState

import io.reactivex.Observable

interface SignInInteractor {
    fun signInCredentialsRx(): Observable<AccountCredentials>
    fun signInStateRx(): Observable<SignInState>
}
