/*
 * Pairs a home screen tab with whether it is selected.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen

import com.dranenor.mobile4.app.homescreen.HomeScreenTab

data class HomeScreenViewState(val tab: HomeScreenTab, val isSelected: Boolean)
