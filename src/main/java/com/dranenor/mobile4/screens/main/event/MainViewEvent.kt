/*
 * Events the main screen reacts to: staying idle, swallowing a back press, opening a side-menu
 * page, or asking for a banner.
 */
package com.dranenor.mobile4.screens.main.event

import com.dranenor.mobile4.screens.main.sidemenu.SideMenu

sealed class MainViewEvent {
    object Idle : MainViewEvent()
    object DoNotPropagateBackPress : MainViewEvent()
    class OpenSideMenu(val page: SideMenu.SideMenuPage) : MainViewEvent()
    object BannerRequired : MainViewEvent()
}
