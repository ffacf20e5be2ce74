/*
 * Declares the Dagger providers for the cards feature, and every binding is marked @AppScope. It
 * wires four chains. AdsManager feeds the ads-free delegate, which feeds the ads-free adapter.
 * UserSuiteEngine feeds the speed-test delegate, then SpeedtestManager, then CardsManager. The
 * shared HTTP client factory feeds a URL-rewriting WebPreviewApi, which WebviewManager uses
 * together with a cache and an analytics object. TestResultSurveyPolicy feeds one survey delegate
 * that is exposed under two types. Dagger resolves these dependencies by type, so the order of the
 * methods here does not matter.
 */
package com.dranenor.mobile4.app

import com.dranenor.commoncardsframework.adapters.AdsFreeAdapter
import com.dranenor.commoncardsframework.adapters.AdsFreeAdapterDelegate
import com.dranenor.commoncardsframework.adapters.AdsFreeAdapterImpl
import com.dranenor.commoncardsframework.httpClient.CardsHttpClientFactory
import com.dranenor.commoncardsframework.httpClient.CardsHttpClientFactoryImpl
import com.dranenor.commoncardsframework.mainview.CardsManager
import com.dranenor.commoncardsframework.mainview.CardsManagerImpl
import com.dranenor.commoncardsframework.speedtest.SpeedtestAdapterDelegate
import com.dranenor.commoncardsframework.speedtest.SpeedtestManager
import com.dranenor.commoncardsframework.speedtest.SpeedtestManagerImpl
import com.dranenor.commoncardsframework.survey.SurveyManagerDelegate
import com.dranenor.commoncardsframework.webview.WebPreviewApi
import com.dranenor.commoncardsframework.webview.WebPreviewApiImpl
import com.dranenor.commoncardsframework.webview.WebPreviewCache
import com.dranenor.commoncardsframework.webview.WebPreviewCacheImpl
import com.dranenor.commoncardsframework.webview.WebviewCardAnalytic
import com.dranenor.commoncardsframework.webview.WebviewManager
import com.dranenor.commoncardsframework.webview.WebviewManagerImpl
import com.dranenor.framework.di.AppScope
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalytics
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalyticsImpl
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.WebviewCardAnalyticImpl
import com.dranenor.mobile4.screens.main.maininternet.delegates.AdsFreeAdapterDelegateImpl
import com.dranenor.mobile4.screens.main.maininternet.delegates.SpeedtestAdapterDelegateImpl
import com.dranenor.mobile4.screens.main.maininternet.delegates.SurveyManagerDelegateImpl
import com.dranenor.speedtest.ads.AdsManager
import dagger.Module
import dagger.Provides

@Module
class CardsModule {
    /**
     * Takes no dependencies, so one CardsAnalyticsImpl is created lazily on first injection and
     * reused for the scope.
     */
    @AppScope
    @Provides
    fun provideCardsAnalytics(): CardsAnalytics {
        return CardsAnalyticsImpl()
    }

    @AppScope
    @Provides
    fun provideCardsHttpFactory(): CardsHttpClientFactory {
        return CardsHttpClientFactoryImpl()
    }

    /**
     * Binds the concrete class rather than the interface so that provideSurveyManagerDelegate at
     * the end of the module can take this same scoped instance and republish it.
     */
    @AppScope
    @Provides
    fun provideSurveyManagerDelegateImpl(testResultSurveyPolicy: TestResultSurveyPolicy): SurveyManagerDelegateImpl {
        return SurveyManagerDelegateImpl(testResultSurveyPolicy)
    }

    /**
     * The delegate comes from providesAdsFreeAdapterDelegate below, so the adapter and anything
     * else injecting AdsFreeAdapterDelegate share one delegate wrapping the one AdsManager.
     */
    @AppScope
    @Provides
    fun providesAdsFreeAdapter(adsFreeAdapterDelegate: AdsFreeAdapterDelegate): AdsFreeAdapter {
        return AdsFreeAdapterImpl(adsFreeAdapterDelegate)
    }

    @AppScope
    @Provides
    fun providesAdsFreeAdapterDelegate(adsManager: AdsManager): AdsFreeAdapterDelegate {
        return AdsFreeAdapterDelegateImpl(adsManager)
    }

    /**
     * CardsManager sits at the end of a chain: UserSuiteEngine goes to
     * SpeedtestAdapterDelegateImpl, then SpeedtestManagerImpl, then CardsManagerImpl, each built
     * once per scope.
     */
    @AppScope
    @Provides
    fun providesCardsManager(speedtestManager: SpeedtestManager): CardsManager {
        return CardsManagerImpl(speedtestManager)
    }

    @AppScope
    @Provides
    fun providesSpeedtestAdapterDelegate(
            userSuiteEngine: UserSuiteEngine
    ): SpeedtestAdapterDelegate {
        return SpeedtestAdapterDelegateImpl(
                userSuiteEngine
        )
    }

    /**
     * Receives the delegate from providesSpeedtestAdapterDelegate above, not a new instance.
     */
    @AppScope
    @Provides
    fun providesSpeedtestManager(speedtestAdapterDelegate: SpeedtestAdapterDelegate): SpeedtestManager {
        return SpeedtestManagerImpl(speedtestAdapterDelegate)
    }

    /**
     * Requests go through the shared CardsHttpClientFactory rather than a client of their own. The
     * page is fetched from the server that the local config points at, as every other address is.
     */
    @AppScope
    @Provides
    fun providesWebPreviewApi(httpClientFactory: CardsHttpClientFactory, appLocalConfig: AppLocalConfig): WebPreviewApi {
        val api = WebPreviewApiImpl(httpClientFactory)
        // The anonymous wrapper captures a single WebPreviewApiImpl and passes each URL through
        // appLocalConfig.url first, so fetchWebPreviewData("x") becomes
        // api.fetchWebPreviewData(appLocalConfig.url("x")).
        return object : WebPreviewApi {
            override suspend fun fetchWebPreviewData(url: String) = api.fetchWebPreviewData(appLocalConfig.url(url))
        }
    }

    /**
     * A single cache instance lives for the whole component and is handed to WebviewManager, so
     * cached previews persist across screens that use the manager.
     */
    @AppScope
    @Provides
    fun providesWebPreviewCache(): WebPreviewCache = WebPreviewCacheImpl()

    @AppScope
    @Provides
    fun providesWebviewCardAnalytic(): WebviewCardAnalytic = WebviewCardAnalyticImpl()

    /**
     * Because webPreviewApi is resolved by interface, the manager gets the wrapper from
     * providesWebPreviewApi and its fetches go through the URL rewrite; binding WebPreviewApiImpl
     * directly would skip it.
     */
    @AppScope
    @Provides
    fun providesWebviewManager(
            webPreviewCache: WebPreviewCache,
            webPreviewApi: WebPreviewApi,
            webviewCardAnalytic: WebviewCardAnalytic
    ): WebviewManager =
            WebviewManagerImpl(webPreviewCache, webPreviewApi, webviewCardAnalytic)

    /**
     * Returns the scoped impl unchanged, so injecting SurveyManagerDelegate or
     * SurveyManagerDelegateImpl yields the same object and the same TestResultSurveyPolicy.
     */
    @AppScope
    @Provides
    fun provideSurveyManagerDelegate(surveyManagerDelegateImpl: SurveyManagerDelegateImpl): SurveyManagerDelegate {
        return surveyManagerDelegateImpl
    }
}
