package com.dranenor.mobile4.app

import android.app.Application
import com.dranenor.app.AppVisibilityDetector
import com.dranenor.app.AppVisibilityMonitor
import com.dranenor.mobile4.app.data.ConnectivityChangeLogger
import com.dranenor.mobile4.app.data.ConnectivityMonitorLogger
import com.dranenor.mobile4.app.data.UserTestOptionsDataSource
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics
import com.dranenor.mobile4.app.data.accounts.results.AmplifyInitializer
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager
import com.dranenor.mobile4.app.support.ZendeskInitializationManager
import com.dranenor.mobile4.app.support.ZendeskTicketListPresenter
import com.dranenor.mobile4.screens.renderablelayer.AdsRLAdapter
import com.dranenor.mobile4.screens.renderablelayer.UserPrefsChangeEventRLAdapter
import com.dranenor.speedtest.ads.AdsManager
import com.dranenor.speedtest.ads.AmazonAdsManager
import com.dranenor.speedtest.app.AppVersionManager
import com.dranenor.speedtest.app.ConfigMessageBroadcastReceiver
import com.dranenor.speedtest.app.ConsentManager
import com.dranenor.speedtest.app.ZDBBEvents
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator
import com.dranenor.speedtest.app.net.ConnectivityMonitor
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor
import com.dranenor.speedtest.bannerad.BannerAdManager
import com.dranenor.speedtest.video.VideoAnalyticsManager
import com.dranenor.speedtest.video.VideoConfigProvider
import com.dranenor.speedtest.video.VideoTestAutoplayer
import com.dranenor.speedtest.video.VideoTestHarness
import com.dranenor.speedtest.video.VideoTestReportManager
import com.dranenor.speedtest.video.VideoTestResultManager
import com.dranenor.speedtest.vpn.AccountManager
import com.dranenor.speedtest.vpn.VpnConnectionManager
import com.dranenor.speedtest.vpn.VpnInitializer
import com.dranenor.speedtestengine.ConfigurationManager
import com.dranenor.speedtestengine.config.ConfigurationHandler
import com.dranenor.speedtestengine.reporting.AppForegroundMonitor
import com.dranenor.speedtestengine.reporting.AutomationUsageManager
import com.dranenor.speedtestengine.reporting.BGReportTriggerManager
import com.dranenor.speedtestengine.reporting.ConfigReportManager
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate
import com.weldelio.zdbbmobiletracker.d
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import javax.inject.Inject
import javax.inject.Provider

/**
 * The class holds the application's startup dependencies and exposes their startup as one
 * Completable. Every field must be filled by member injection before initializeComponents is
 * subscribed.
 */
class AppInitializerImpl : AppInitializer {

    /**
     * Each dependency is held as a Provider, so injecting this class builds none of them. An
     * instance is built or looked up only when get() is called, and whether repeated get() calls
     * share one instance depends on the binding's scope. Reading any of these fields before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var userSuiteEngineListenerRx: Provider<UserSuiteEngineListenerRx>
    @Inject lateinit var configurationManager: Provider<ConfigurationManager>
    @Inject lateinit var appForegroundMonitor: Provider<AppForegroundMonitor>
    @Inject lateinit var connectivityMonitor: Provider<ConnectivityMonitor>
    @Inject lateinit var connectivityMonitorNewV31: Provider<ConnectivityMonitor>
    @Inject lateinit var connectivityChangeLogger: Provider<ConnectivityChangeLogger>
    @Inject lateinit var connectivityMonitorLogger: Provider<ConnectivityMonitorLogger>
    @Inject lateinit var combinedActiveCellNetworkChangeMonitor: Provider<CombinedActiveCellNetworkChangeMonitor>
    @Inject lateinit var activeSubscriptionMonitor: Provider<ActiveSubscriptionMonitor>
    @Inject lateinit var connectivityChangeCoordinator: Provider<ConnectivityChangeCoordinator>
    @Inject lateinit var userTestManager: Provider<UserTestManager>
    @Inject lateinit var userTestOptionsDataSource: Provider<UserTestOptionsDataSource>
    @Inject lateinit var configurationHandler: Provider<ConfigurationHandler>
    @Inject lateinit var vpnInitializer: Provider<VpnInitializer>
    @Inject lateinit var configMessageBroadcastReceiver: Provider<ConfigMessageBroadcastReceiver>
    @Inject lateinit var appLocalConfig: Provider<AppLocalConfig>
    @Inject lateinit var obraZoManager: Provider<ObraZoManager>
    @Inject lateinit var videoTestHarness: Provider<VideoTestHarness>
    @Inject lateinit var videoTestResultManager: Provider<VideoTestResultManager>
    @Inject lateinit var videoTestReportManager: Provider<VideoTestReportManager>
    @Inject lateinit var videoConfigProvider: Provider<VideoConfigProvider>
    @Inject lateinit var videoAnalyticsManager: Provider<VideoAnalyticsManager>
    @Inject lateinit var videoTestAutoplayer: Provider<VideoTestAutoplayer>
    @Inject lateinit var userSuiteEngine: Provider<UserSuiteEngine>
    @Inject lateinit var consumerReportBuilderDelegate: Provider<ConsumerReportBuilderDelegate>
    @Inject lateinit var configRefetchSentinel: Provider<ConfigRefetchSentinelImpl>
    @Inject lateinit var accountSignInManager: Provider<AccountSignInManager>
    @Inject lateinit var accountAnalytics: Provider<AccountAnalytics>
    @Inject lateinit var vpnConnectionManager: Provider<VpnConnectionManager>
    @Inject lateinit var accountManager: Provider<AccountManager>
    @Inject lateinit var adsManager: Provider<AdsManager>
    @Inject lateinit var amazonAdsManager: Provider<AmazonAdsManager>
    @Inject lateinit var bgReportTriggerManager: Provider<BGReportTriggerManager>
    @Inject lateinit var bgReportManager: Provider<BGReportManager>
    @Inject lateinit var configReportManager: Provider<ConfigReportManager>
    @Inject lateinit var automationUsageManager: Provider<AutomationUsageManager>
    @Inject lateinit var comScore: Provider<ComScore>
    @Inject lateinit var zdbb: Provider<d>
    @Inject lateinit var bannerAdManager: Provider<BannerAdManager>
    @Inject lateinit var adsRLAdapter: Provider<AdsRLAdapter>
    @Inject lateinit var consentManager: Provider<ConsentManager>
    @Inject lateinit var appVisibilityDetector: Provider<AppVisibilityDetector>
    @Inject lateinit var appVisibilityMonitor: Provider<AppVisibilityMonitor>
    @Inject lateinit var appVersionManager: Provider<AppVersionManager>
    @Inject lateinit var zendeskInitializationManager: Provider<ZendeskInitializationManager>
    @Inject lateinit var zendeskTicketListPresenter: Provider<ZendeskTicketListPresenter>
    @Inject lateinit var zdbbEvents: Provider<ZDBBEvents>
    @Inject lateinit var userPrefsChangeEventRLAdapter: Provider<UserPrefsChangeEventRLAdapter>
    @Inject lateinit var amplifyInitializer: Provider<AmplifyInitializer>
    /**
     * Unlike the fields above, this is resolved when injection happens rather than on demand. It
     * must be injected before anything here reads it.
     */
    @Inject lateinit var application: Application

    /**
     * The returned Completable finishes only after the step signals its emitter. A caller that
     * waits on it before continuing startup depends on that signal always arriving.
     */
    override fun initializeComponents(): Completable {
        // Completable.create is cold, so nothing runs until a subscriber arrives, and each new
        // subscription runs the step again. Any Throwable thrown by the step is delivered to the
        // subscriber as onError instead of escaping to the caller.
        return Completable.create { emitter ->
            initializeComponentsStep(emitter)
        }
    }

    // Runs the component initialization and signals the emitter when done.
    private fun initializeComponentsStep(emitter: CompletableEmitter) {
        // Completion is signalled synchronously on the subscribing thread unless the caller
        // applies subscribeOn. Once the emitter has completed, later onComplete or onError calls
        // on it are ignored, so a step added above may only signal once.
        emitter.onComplete()
    }
}
