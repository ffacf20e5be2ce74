/*
 * Wires the site-list screen for one fragment-scoped component. The presenter chain builds a
 * SiteListInteractorImpl from the list, refresh, search and detail use cases, the display layout,
 * flags, the sign-in and favorites managers, and constants. It wraps that interactor in
 * SiteListPresenterImpl with analytics, and AndroidSiteListPresenterImpl then wraps the presenter.
 * The user intent draws on an overlapping set of use cases together with the navigator, dialog
 * manager, push-notification use case and a disposable scope. Inputs not provided here must come
 * from AppComponent or from injectable constructors.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist

import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManager
import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationUseCase
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListUseCase
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope
import com.dranenor.downdetectorcore.extras.DowndetectorConstants
import com.dranenor.downdetectorcore.extras.DowndetectorFlags
import com.dranenor.framework.di.FragmentScope
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator
import com.dranenor.speedtest.downdetector.presentation.sitelist.AndroidSiteListPresenter
import com.dranenor.speedtest.downdetector.presentation.sitelist.AndroidSiteListPresenterImpl
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteListInteractorImpl
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteListPresenter
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteListPresenterImpl
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteListUserIntent
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteListUserIntentImpl

import dagger.Module
import dagger.Provides

/**
 * It has no constructor arguments, so Dagger can create it without the builder being given an
 * instance.
 */
@Module
class SiteListModule {

    /**
     * This binding is scoped, so one wrapper exists per component and it wraps the single scoped
     * SiteListPresenter.
     */
    @Provides
    @FragmentScope
    fun providesAndroidSiteListPresenter(presenter: SiteListPresenter): AndroidSiteListPresenter = AndroidSiteListPresenterImpl(presenter)

    /**
     * The interactor is built inline rather than bound, so it belongs to this presenter alone and
     * no other provider can receive it. The interactor takes ddFlags before the sign-in and
     * favorites managers, which differs from this method's parameter order.
     */
    @Provides
    @FragmentScope
    fun providesSiteListPresenter(useCase: GetSiteListUseCase, refreshSiteListUseCase: RefreshSiteListUseCase, searchInSiteListUseCase: SearchInSiteListUseCase, siteDetailsUseCase: GetSiteDetailsUseCase, displayLayout: DowndetectorDisplayLayout, analytics: DowndetectorAnalytics, ddSignInManager: DowndetectorSignInManager, ddFavoritesManager: DowndetectorFavoritesManager, ddFlags: DowndetectorFlags, constants: DowndetectorConstants): SiteListPresenter =
        SiteListPresenterImpl(
            SiteListInteractorImpl(useCase, refreshSiteListUseCase, searchInSiteListUseCase, siteDetailsUseCase, displayLayout, ddFlags, ddSignInManager, ddFavoritesManager, constants),
            analytics
        )

    /**
     * The user intent is built independently of the presenter, so the two share only the instances
     * Dagger hands to both, such as the display layout and use cases, as far as their scoping
     * allows.
     */
    @Provides
    @FragmentScope
    fun providesSiteListUserIntent(
        useCase: GetSiteListUseCase,
        refreshSiteListUseCase: RefreshSiteListUseCase,
        searchInSiteListUseCase: SearchInSiteListUseCase,
        downdetectorDisplayLayout: DowndetectorDisplayLayout,
        downdetectorNavigator: DowndetectorNavigator,
        downdetectorAnalytics: DowndetectorAnalytics,
        downdetectorFavoritesManager: DowndetectorFavoritesManager,
        downdetectorDialogManager: DowndetectorDialogManager,
        pushNotificationUseCase: PushNotificationUseCase,
        scope: AndroidDisposableScope
    ): SiteListUserIntent =
        SiteListUserIntentImpl(
            useCase,
            refreshSiteListUseCase,
            searchInSiteListUseCase,
            downdetectorDisplayLayout,
            downdetectorNavigator,
            downdetectorAnalytics,
            downdetectorFavoritesManager,
            downdetectorDialogManager,
            pushNotificationUseCase,
            scope
        )
}
