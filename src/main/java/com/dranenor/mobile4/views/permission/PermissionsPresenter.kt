/*
 * Supplies permission UI states; onReady starts producing them, and onUnReady stops.
 */
package com.dranenor.mobile4.views.permission

import io.reactivex.Observable

interface PermissionsPresenter {

    fun observePermissionsUiState(): Observable<PermissionsUiState>

    fun onReady()

    fun onUnReady()

}
