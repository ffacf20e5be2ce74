package com.dranenor.mobile4.screens.main.sidemenu.support

import io.reactivex.Observable

/**
 * Business logic interface for the support menu
 */
interface SupportPresenter {

    /**
     * Each call starts a new stream; the fragment calls it on every start.
     */
    fun onReady(): Observable<SupportUiState>
}
