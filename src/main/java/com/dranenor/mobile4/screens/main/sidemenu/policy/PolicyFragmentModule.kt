/*
 * Supplies the policy screen's dependencies. The presenter is built on an interactor that reads
 * the app version and the VPN feature state, and the user intents delegate to the web-view side
 * menu navigation manager. None of these bindings is scoped, so each injection gets a new
 * instance.
 */
package com.dranenor.mobile4.screens.main.sidemenu.policy

import android.content.Context
import com.dranenor.mobile4.app.SideMenuNavigationManager
import com.dranenor.mobile4.app.SideMenuNavigationManagerImpl
import com.dranenor.mobile4.app.SideMenuWebViewNavigationManager
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import com.dranenor.speedtest.app.AppVersionManagerRx
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager
import com.dranenor.speedtest.vpn.VpnFeaturePolicy
import dagger.Module
import dagger.Provides

@Module
class PolicyFragmentModule {

    @Provides
    fun providesPolicyUserIntents(
            sideMenuNavigationManager: SideMenuWebViewNavigationManager
    ): PolicyUserIntents {
        return PolicyUserIntentsImpl(sideMenuNavigationManager)
    }

    @Provides
    fun providesPolicyPresenter(policyInteractor: PolicyInteractor): PolicyPresenter {
        return PolicyPresenterImpl(policyInteractor)
    }

    @Provides
    fun providePolicyInteractor(
            appVersionManagerRx: AppVersionManagerRx,
            vpnFeaturePolicy: VpnFeaturePolicy
    ): PolicyInteractor {
        return PolicyInteractorImpl(
                appVersionManagerRx,
                vpnFeaturePolicy
        )
    }

    /**
     * Binds the general side menu navigation manager, whereas PolicyUserIntents above depends on
     * the web-view variant, which this module does not provide.
     */
    @Provides
    fun providesSideMenuNavigationPolicy(
            context: Context,
            sideMenu: SideMenu,
            sideMenuAnalyticsManager: SideMenuAnalyticsManager
    ): SideMenuNavigationManager {
        return SideMenuNavigationManagerImpl(context, sideMenu, sideMenuAnalyticsManager)
    }
}
