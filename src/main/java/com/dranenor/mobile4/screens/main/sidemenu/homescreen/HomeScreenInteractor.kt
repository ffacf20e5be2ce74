/*
 * Exposes the currently chosen home-screen tab as an observable stream.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen

import com.dranenor.mobile4.app.homescreen.HomeScreenTab

import io.reactivex.Observable

interface HomeScreenInteractor {

    fun observeHomeScreen(): Observable<HomeScreenTab>

}
