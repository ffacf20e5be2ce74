/*
 * Implements the interactor by handing each stream straight through: credentials come from the
 * repository and sign-in state from the sign-in manager. It adds no transformation, caching or
 * threading of its own.
 */
package com.dranenor.mobile4.screens.main.sidemenu.signin

import com.dranenor.mobile4.app.data.accounts.AccountCredentials
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepository
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager
import com.dranenor.mobile4.app.data.accounts.signin.SignInState

import io.reactivex.Observable

class SignInInteractorImpl(
    private val accountCredentialsRepository: AccountCredentialsRepository,
    private val accountSignInManager: AccountSignInManager
) : SignInInteractor {

    override fun signInCredentialsRx(): Observable<AccountCredentials> =
        accountCredentialsRepository.observeAccountCredentials()

    override fun signInStateRx(): Observable<SignInState> =
        accountSignInManager.observeSignInState()
}
