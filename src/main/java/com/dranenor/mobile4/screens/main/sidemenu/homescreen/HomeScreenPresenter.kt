/*
 * Contract for the home-screen list's view state and its ready and unready lifecycle.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen

import io.reactivex.Observable

interface HomeScreenPresenter {

    fun observeViewState(): Observable<List<HomeScreenViewState>>

    fun onReady()

    fun onUnReady()
}
