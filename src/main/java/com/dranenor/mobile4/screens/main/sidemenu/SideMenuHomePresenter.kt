/*
 * Lets the fragment read the account view state and start or stop the presenter's work.
 */
package com.dranenor.mobile4.screens.main.sidemenu

import io.reactivex.Observable

interface SideMenuHomePresenter {
    fun observeSideMenuHomeAccountViewState(): Observable<SideMenuHomeAccountViewState>
    fun onReady()
    fun onUnready()
}
