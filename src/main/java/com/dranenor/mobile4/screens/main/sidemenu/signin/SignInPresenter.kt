/*
 * Supplies the view-state stream, started by onReady and stopped by onUnready.
 */
package com.dranenor.mobile4.screens.main.sidemenu.signin

import io.reactivex.Observable

interface SignInPresenter {
    fun observeSignInViewState(): Observable<SignInViewState>
    fun onReady()
    fun onUnready()
}
