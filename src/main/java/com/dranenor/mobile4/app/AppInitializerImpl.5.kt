package com.dranenor.mobile4.app

import android.app.Application
import android.content.Context
import com.dranenor.app.AppVisibilityDetector
import com.dranenor.app.AppVisibilityMonitor
import com.dranenor.mobile4.app.data.ConnectivityChangeLogger
import com.dranenor.mobile4.app.data.ConnectivityMonitorLogger
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics
import com.dranenor.mobile4.app.data.accounts.results.AmplifyInitializer
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager
import com.dranenor.mobile4.screens.renderablelayer.AdsRLAdapter
import com.dranenor.mobile4.screens.renderablelayer.ContextualIndicatorRLAdapter
import com.dranenor.speedtest.ads.AdsManager
import com.dranenor.speedtest.ads.AmazonAdsManager
import com.dranenor.speedtest.app.AppVersionManager
import com.dranenor.speedtest.app.ConfigMessageBroadcastReceiver
import com.dranenor.speedtest.app.ConsentManager
import com.dranenor.speedtest.app.CrashlyticsManager
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator
import com.dranenor.speedtest.app.net.ConnectivityMonitor
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor
import com.dranenor.speedtest.bannerad.BannerAdManager
import com.dranenor.speedtest.vpn.AccountManager
import com.dranenor.speedtestengine.ConfigurationManager
import com.dranenor.speedtestengine.config.ConfigurationHandler
import com.dranenor.speedtestengine.reporting.AppForegroundMonitor
import com.dranenor.speedtestengine.reporting.AutomationUsageManager
import com.dranenor.speedtestengine.reporting.BGReportTriggerManager
import com.dranenor.speedtestengine.reporting.ConfigReportManager
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate
import com.dranenor.speedtestengine.reporting.providers.ConsumerReportBuilderDelegateInitializer
import io.reactivex.CompletableEmitter
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Provider

/**
 * Most dependencies are injected as Providers, so nothing is obtained until an initialization step
 * calls get().
 */
class AppInitializerImpl : AppInitializer {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var amplifyInitializer: Provider<AmplifyInitializer>

    @Inject
    lateinit var appForegroundMonitor: Provider<AppForegroundMonitor>

    @Inject
    lateinit var crashlyticsManager: Provider<CrashlyticsManager>

    @Inject
    lateinit var comScore: Provider<ComScore>

    @Inject
    lateinit var adsRLAdapter: Provider<AdsRLAdapter>

    @Inject
    lateinit var adsManager: Provider<AdsManager>

    @Inject
    lateinit var amazonAdsManager: Provider<AmazonAdsManager>

    @Inject
    lateinit var appVersionManager: Provider<AppVersionManager>

    @Inject
    lateinit var configMessageBroadcastReceiver: Provider<ConfigMessageBroadcastReceiver>

    @Inject
    lateinit var bgReportTriggerManager: Provider<BGReportTriggerManager>

    @Inject
    lateinit var obraZoManager: Provider<ObraZoManager>

    @Inject
    lateinit var bgReportManager: Provider<BGReportManager>

    @Inject
    lateinit var configurationManager: Provider<ConfigurationManager>

    @Inject
    lateinit var configurationHandler: Provider<ConfigurationHandler>

    @Inject
    lateinit var connectivityMonitor: Provider<ConnectivityMonitor>

    @Inject
    lateinit var connectivityMonitorNewV31: Provider<ConnectivityMonitor>

    @Inject
    lateinit var connectivityMonitorLogger: Provider<ConnectivityMonitorLogger>

    @Inject
    lateinit var appVisibilityMonitor: Provider<AppVisibilityMonitor>

    @Inject
    lateinit var configReportManager: Provider<ConfigReportManager>

    @Inject
    lateinit var bannerAdManager: Provider<BannerAdManager>

    @Inject
    lateinit var accountManager: Provider<AccountManager>

    @Inject
    lateinit var accountSignInManager: Provider<AccountSignInManager>

    @Inject
    lateinit var consentManager: Provider<ConsentManager>

    @Inject
    lateinit var contextualIndicatorRLAdapter: Provider<ContextualIndicatorRLAdapter>

    @Inject
    lateinit var consumerReportBuilderDelegateInitializer: Provider<ConsumerReportBuilderDelegateInitializer>

    @Inject
    lateinit var consumerReportBuilderDelegate: Provider<ConsumerReportBuilderDelegate>

    @Inject
    lateinit var accountAnalytics: Provider<AccountAnalytics>

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var automationUsageManager: Provider<AutomationUsageManager>

    @Inject
    lateinit var appVisibilityDetector: Provider<AppVisibilityDetector>

    @Inject
    lateinit var activeSubscriptionMonitor: Provider<ActiveSubscriptionMonitor>

    @Inject
    lateinit var combinedActiveCellNetworkChangeMonitor: Provider<CombinedActiveCellNetworkChangeMonitor>

    @Inject
    lateinit var connectivityChangeCoordinator: Provider<ConnectivityChangeCoordinator>

    @Inject
    lateinit var connectivityChangeLogger: Provider<ConnectivityChangeLogger>

    @Inject
    lateinit var configRefetchSentinel: Provider<ConfigRefetchSentinelImpl>

    @Inject
    lateinit var appLocalConfig: Provider<AppLocalConfig>

    /**
     * Steps are taken from the head with removeFirst, which a LinkedList does without shifting the
     * remaining elements.
     */
    private val initializationQueue: MutableList<Runnable> = LinkedList()


    private fun initializeAdViewPreloader(application: Application) {
        // Only an ads manager that also implements ActivityLifecycleCallbacks is registered. For
        // any other implementation the cast yields null and this step does nothing.
        val callbacks = adsManager.get() as? Application.ActivityLifecycleCallbacks
        if (callbacks != null) {
            application.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    private fun initializeAdsComponents() {

        adsRLAdapter.get().observeDependencies()
        nativeAdsEventAdapter.get().registerForEvents(
            speedTestHandler.get(),
            adsManager.get(),
            configurationHandler.get())

        // initialize() is called only after the adapter is observing and the event registration is
        // done.
        adsManager.get().initialize()
    }


    private fun runInitialization(emitter: CompletableEmitter) {
        buildInitQueue()
        postInitMessageOrComplete(emitter)
    }

    // Runs the queued initialization steps one per handler message, then completes the emitter.
    private fun postInitMessageOrComplete(emitter: CompletableEmitter) {
        // This is also how the chain ends: once the last step has been removed, the next call
        // lands here and completes the emitter. An empty queue completes at once without posting
        // anything.
        if (initializationQueue.isEmpty()) {
            emitter.onComplete()
            return
        }

        // Each step runs in its own handler message, and the next one is posted only after it
        // returns. This keeps steps in queue order and lets other messages on the same looper run
        // between them. A step that throws stops the chain before the next post, so the emitter is
        // not completed.
        handler.post {
                initializationQueue.removeFirst().run()
                postInitMessageOrComplete(emitter)
            }
    }

    private fun promptOnNativeLibraryFailure() {
        // The prompt is created only when the loader reports a failed load. A successful load does
        // nothing here.
        nativeLibraryLoader.get().requestLoadedNotice { loader ->
            if (!loader.isLoadSuccess) {
                lockoutPromptManager.get().createLibraryLoadFailurePrompt()
            }
        }
    }
}
