/*
 * Contract for acting on the home-screen tab a user selects.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen

import com.dranenor.mobile4.app.homescreen.HomeScreenTab

interface HomeScreenUserIntent {

    fun setHomeScreen(homeScreen: HomeScreenTab)

}
