/*
 * Declares the view-state stream and the ready and unready calls that the delete-account fragment
 * drives.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount

import io.reactivex.Observable

interface DeleteAccountPresenter {
    fun observeDeleteAccountViewState(): Observable<DeleteAccountViewState>
    fun onReady()
    fun onUnready()
}
