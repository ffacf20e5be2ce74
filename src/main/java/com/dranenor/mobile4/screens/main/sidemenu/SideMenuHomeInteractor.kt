/*
 * Declares the sign-in state stream that the side menu home presenter reads.
 */
package com.dranenor.mobile4.screens.main.sidemenu

import com.dranenor.mobile4.app.data.accounts.signin.SignInState
import io.reactivex.Observable

interface SideMenuHomeInteractor {
    fun signInStateRx(): Observable<SignInState>
}
