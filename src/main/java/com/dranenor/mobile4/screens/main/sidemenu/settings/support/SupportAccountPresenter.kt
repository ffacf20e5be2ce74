/*
 * Presenter contract: lifecycle hooks plus a stream of account form states.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.support

import io.reactivex.Observable

interface SupportAccountPresenter : SupportUserActions {

    fun onReady()

    fun onUnready()

    fun observe(): Observable<UiSupportAccountState>

}
