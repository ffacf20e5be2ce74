/*
 * Dagger module that hands out the SideMenu passed to its constructor and builds a web-view
 * navigation manager from that side menu and two analytics objects.
 */
package com.dranenor.mobile4.screens.main.sidemenu

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.SideMenuWebViewNavigationManager
import com.dranenor.mobile4.app.SideMenuWebViewNavigationManagerImpl
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager
import dagger.Module
import dagger.Provides

@Module
class SideMenuClientModule(private val sideMenu: SideMenu) {

    /**
     * Scoped, so each component returns this one side menu every time.
     */
    @Provides
    @FragmentScope
    fun providesSideMenu(): SideMenu {
        return sideMenu
    }

    /**
     * Unscoped, so every injection gets a new SideMenuWebViewNavigationManagerImpl. Its SideMenu
     * comes from providesSideMenu, and both analytics types must be available in the component
     * graph.
     */
    @Provides
    fun providesSideMenuWebViewNavigationPolicy(
        sideMenu: SideMenu,
        sideMenuAnalyticsManager: SideMenuAnalyticsManager,
        accountAnalytics: AccountAnalytics
    ): SideMenuWebViewNavigationManager {
        return SideMenuWebViewNavigationManagerImpl(
            sideMenu,
            sideMenuAnalyticsManager,
            accountAnalytics
        )
    }
}
