/*
 * Presenter contract: onReady starts work, onUnready stops it, stateStream emits view states.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection

import io.reactivex.Observable

interface AutoSelectionPresenter {

    fun onReady()

    fun onUnready()

    fun stateStream(): Observable<ViewState>
}
