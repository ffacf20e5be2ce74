/*
 * Passes AccountSignInManager's sign-in state stream straight to the presenter, with no filtering
 * or thread change of its own.
 */
package com.dranenor.mobile4.screens.main.sidemenu

import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager
import com.dranenor.mobile4.app.data.accounts.signin.SignInState
import io.reactivex.Observable

internal class SideMenuHomeInteractorImpl(private val accountSignInManager: AccountSignInManager) :
    SideMenuHomeInteractor {

    override fun signInStateRx(): Observable<SignInState> {
        return accountSignInManager.observeSignInState()
    }
}
