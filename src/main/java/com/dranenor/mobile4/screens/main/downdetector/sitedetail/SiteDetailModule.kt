/*
 * Builds the site-detail presentation graph for one component: a GetSiteDetailsUseCase and the
 * display layout feed the interactor, and the interactor, a date-time provider and analytics feed
 * the presenter, which the Android presenter wraps. The user intent is built separately from the
 * same detail use case, a statistics use case and the navigator. Every provider is @FragmentScope,
 * so within one SiteDetailComponent each binding resolves to a single instance, and the Android
 * presenter shares its presenter and interactor with any other consumer.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitedetail

import androidx.lifecycle.Lifecycle

import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase
import com.dranenor.downdetectorcore.business.statistics.SendSiteDetailsViewStatisticsUseCase
import com.dranenor.downdetectorcore.extras.DateTimeProvider
import com.dranenor.framework.di.FragmentScope
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator
import com.dranenor.speedtest.downdetector.presentation.sitedetail.AndroidSiteDetailPresenter
import com.dranenor.speedtest.downdetector.presentation.sitedetail.AndroidSiteDetailPresenterImpl
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailInteractor
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailInteractorImpl
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailPresenter
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailPresenterImpl
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailUserIntent
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailUserIntentImpl

import dagger.Module
import dagger.Provides

@Module
class SiteDetailModule(private val lifecycle: Lifecycle) {

    @Provides
    @FragmentScope
    fun providesAndroidSiteDetailPresenter(siteDetailPresenter: SiteDetailPresenter): AndroidSiteDetailPresenter =
        AndroidSiteDetailPresenterImpl(siteDetailPresenter)

    @Provides
    @FragmentScope
    fun providesSiteDetailInteractor(siteListUseCase: GetSiteDetailsUseCase, displayLayout: DowndetectorDisplayLayout):
        SiteDetailInteractor = SiteDetailInteractorImpl(siteListUseCase, displayLayout)

    /**
     * The arguments arrive in a different order than SiteDetailPresenterImpl takes them, so keep
     * the interactor first when editing this call.
     */
    @Provides
    @FragmentScope
    fun providesSiteDetailPresenter(dateTimeProvider: DateTimeProvider, interactor: SiteDetailInteractor, analytics: DowndetectorAnalytics):
        SiteDetailPresenter = SiteDetailPresenterImpl(interactor, dateTimeProvider, analytics)

    @Provides
    @FragmentScope
    fun providesSiteDetailUserIntent(getSiteDetailUseCase: GetSiteDetailsUseCase, statisticsUseCase: SendSiteDetailsViewStatisticsUseCase, downdetectorNavigator: DowndetectorNavigator):
        SiteDetailUserIntent = SiteDetailUserIntentImpl(getSiteDetailUseCase, statisticsUseCase, downdetectorNavigator)

}
