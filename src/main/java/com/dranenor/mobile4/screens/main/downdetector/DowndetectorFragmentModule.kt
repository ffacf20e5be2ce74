/*
 * Dagger module that builds the Downdetector screen's presentation objects for one fragment
 * component. The interactor is built from site-list, site-detail, report, layout, navigator,
 * favorites, refresh and dialog collaborators. The presenter wraps that interactor, the Android
 * presenter wraps the presenter, and the dialog lifecycle receives the Android presenter, so each
 * component shares one chain of instances. The user intent object sits beside this chain and
 * reaches the use cases directly. Every provider is fragment-scoped, so Dagger calls it at most
 * once per component instance.
 */
package com.dranenor.mobile4.screens.main.downdetector

import android.content.Context
import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager
import com.dranenor.downdetectorcore.business.report.ReportIndicatorForSiteUseCase
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase
import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.homescreen.HomeScreenManager
import com.dranenor.mobile4.screens.main.downdetector.dialogs.DowndetectorDialogManagerImpl
import com.dranenor.mobile4.screens.main.downdetector.dialogs.DowndetectorDialogManagerLifeCycle
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalytics
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics
import com.dranenor.speedtest.downdetector.presentation.main.AndroidDowndetectorPresenter
import com.dranenor.speedtest.downdetector.presentation.main.AndroidDowndetectorPresenterImpl
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorInteractor
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorInteractorImpl
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorPresenter
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorPresenterImpl
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorUserIntent
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorUserIntentImpl
import com.dranenor.speedtest.downdetector.presentation.main.DrawerStateReducerImpl
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator
import dagger.Module
import dagger.Provides

@Module
class DowndetectorFragmentModule {

    /**
     * Scoped so the presenter and any other injectee in this component share one interactor
     * instance.
     */
    @FragmentScope
    @Provides
    fun providesInteractor(
            siteListUseCase: GetSiteListUseCase,
            siteDetailUseCase: GetSiteDetailsUseCase,
            reportIndicatorForSiteUseCase: ReportIndicatorForSiteUseCase,
            displayLayout: DowndetectorDisplayLayout,
            navigator: DowndetectorNavigator,
            favoritesManager: DowndetectorFavoritesManager,
            refreshSiteListUseCase: RefreshSiteListUseCase,
            dialogManager: DowndetectorDialogManager
    ): DowndetectorInteractor {
        // Arguments are passed by position and must follow the constructor's parameter order.
        return DowndetectorInteractorImpl(
                siteListUseCase,
                siteDetailUseCase,
                reportIndicatorForSiteUseCase,
                displayLayout,
                navigator,
                favoritesManager,
                refreshSiteListUseCase,
                dialogManager)
    }

    @Provides
    @FragmentScope
    fun providesPresenter(
            interactor: DowndetectorInteractor,
            analytics: DowndetectorAnalytics
    ): DowndetectorPresenter {
        // The drawer reducer is created here rather than injected, so no binding can replace it.
        // Because the presenter is scoped, each component gets one reducer.
        return DowndetectorPresenterImpl(interactor, DrawerStateReducerImpl(), analytics)
    }

    /**
     * Independent of the interactor and presenter: it takes the report use case, favorites, site
     * list and dialog manager directly, sharing whatever instances the graph provides.
     */
    @Provides
    @FragmentScope
    fun providesUserIntent(
            reportIndicatorForSiteUseCase: ReportIndicatorForSiteUseCase,
            downdetectorAnalytics: DowndetectorAnalytics,
            favoritesManager: DowndetectorFavoritesManager,
            getSiteListUseCase: GetSiteListUseCase,
            downdetectorDialogManager: DowndetectorDialogManager
    ): DowndetectorUserIntent {
        return DowndetectorUserIntentImpl(
                reportIndicatorForSiteUseCase,
                downdetectorAnalytics,
                favoritesManager,
                getSiteListUseCase,
                downdetectorDialogManager
        )
    }

    @Provides
    @FragmentScope
    fun providesAndroidDowndetectorPresenter(presenter: DowndetectorPresenter): AndroidDowndetectorPresenter {
        // Because the injected presenter is scoped, this wrapper and any direct
        // DowndetectorPresenter consumer talk to the same object.
        return AndroidDowndetectorPresenterImpl(presenter)
    }

    @Provides
    @FragmentScope
    fun providesDowndetectorDialogLifeCycle(
            homeScreenManager: HomeScreenManager,
            context: Context,
            analytics: HomeScreenAnalytics,
            downdetectorPresenter: AndroidDowndetectorPresenter
    ): DowndetectorDialogManagerLifeCycle {
        // The dialog lifecycle works through the scoped Android presenter, so it acts on the same
        // presenter chain built above.
        return DowndetectorDialogManagerImpl(homeScreenManager, context, analytics, downdetectorPresenter)
    }
}
