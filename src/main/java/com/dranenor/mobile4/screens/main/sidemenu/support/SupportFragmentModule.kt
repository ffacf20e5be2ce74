/*
 * Supplies one fragment-scoped support presenter and one set of user intents per fragment
 * subcomponent. They are built from the ZendeskManager, the side menu, the activity and the
 * side-menu analytics.
 */
package com.dranenor.mobile4.screens.main.sidemenu.support

import android.app.Activity
import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.support.ZendeskManager
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager
import dagger.Module
import dagger.Provides

/**
 * Provides objects that are bound to the Support fragment lifecycle
 */
@Module
class SupportFragmentModule {

    @Provides
    @FragmentScope
    fun providesSupportPresenter(zendeskManager: ZendeskManager): SupportPresenter {
        return SupportPresenterImpl(zendeskManager)
    }

    /**
     * The intents need the activity because the Zendesk flows are launched from it.
     */
    @Provides
    @FragmentScope
    fun providesSupportUserIntents(
            activity: Activity,
            sideMenu: SideMenu,
            zendeskManager: ZendeskManager,
            sideMenuAnalyticsManager: SideMenuAnalyticsManager
    ): SupportUserIntents {
        return SupportUserIntentsImpl(
                activity,
                sideMenu,
                zendeskManager,
                sideMenuAnalyticsManager)
    }
}
