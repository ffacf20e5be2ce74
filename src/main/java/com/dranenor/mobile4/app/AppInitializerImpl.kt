/*
 * Starts the app's components in a fixed sequence at startup. Most dependencies are field-injected
 * javax.inject Providers, so a component is obtained only when a step calls get() on its provider.
 * When the Completable from initializeComponents is subscribed, buildInitQueue fills
 * initializationQueue with Runnables. Those Runnables then run one per message on the injected
 * IHandler, and the emitter completes after the last one. The order of entries in buildInitQueue
 * carries the dependencies between steps, for example a monitor is initialized in an earlier step
 * than the component that receives it. Most steps are small private functions: either instance
 * methods or companion functions that take the initializer as an argument.
 */
package com.dranenor.mobile4.app

import android.app.Application
import android.content.Context
import com.dranenor.app.AppVisibilityDetector
import com.dranenor.app.AppVisibilityMonitor
import com.dranenor.build.BuildType
import com.dranenor.commoncardsframework.survey.SurveyManager
import com.dranenor.framework.IHandler
import com.dranenor.framework.threading.annotations.SerialBackgroundWorkerExecutor
import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy
import com.dranenor.manufacturers.SpeedtestStatusListener
import com.dranenor.manufacturers.samsung.SamsungConnectivityListener
import com.dranenor.mobile4.app.analytics.AnalyticsTrackerConnectionChangeListener
import com.dranenor.mobile4.app.analytics.ServerSelectionAnalyticsReporter
import com.dranenor.mobile4.app.data.ConnectivityChangeLogger
import com.dranenor.mobile4.app.data.ConnectivityMonitorLogger
import com.dranenor.mobile4.app.data.SpeedTestHandlerListenerRx
import com.dranenor.mobile4.app.data.UserPrefsAnalyticsReporter
import com.dranenor.mobile4.app.data.UserTestOptionsDataSource
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics
import com.dranenor.mobile4.app.data.accounts.results.AmplifyInitializer
import com.dranenor.mobile4.app.data.accounts.results.DataStoreManager
import com.dranenor.mobile4.app.data.accounts.results.ResultsBackfiller
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.mobile4.app.data.accounts.results.ResultsMigrator
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager
import com.dranenor.mobile4.app.data.fcm.DDPushNotificationChannel
import com.dranenor.mobile4.app.data.fcm.FcmBGReportManager
import com.dranenor.mobile4.app.data.fcm.FcmProcessLifecycleInitializer
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManager
import com.dranenor.mobile4.app.data.network.IspManager
import com.dranenor.mobile4.app.data.network.IspManagerEventRLAdapter
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusConfigManager
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManager
import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager
import com.dranenor.mobile4.app.data.survey.SurveyQuestionStore
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy
import com.dranenor.mobile4.app.homescreen.HomeScreenManager
import com.dranenor.mobile4.app.logging.LoggingInitializer
import com.dranenor.mobile4.app.permission.PermissionsReminderCounter
import com.dranenor.mobile4.app.permission.PermissionsStateAnalyticsReporter
import com.dranenor.mobile4.app.purchase.PurchaseActivityLifecycleAdapter
import com.dranenor.mobile4.app.support.ZendeskInitializationManager
import com.dranenor.mobile4.app.support.ZendeskTicketListPresenter
import com.dranenor.mobile4.screens.main.DeepLinkChecker
import com.dranenor.mobile4.screens.main.IASplashManager
import com.dranenor.mobile4.screens.main.InstallReferrerManager
import com.dranenor.mobile4.screens.main.LLEducationalDialogPolicy
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushFcmTokenSynchronizer
import com.dranenor.mobile4.screens.main.notifications.EotNotificationChannel
import com.dranenor.mobile4.screens.main.notifications.EotNotificationManager
import com.dranenor.mobile4.screens.renderablelayer.AdsRLAdapter
import com.dranenor.mobile4.screens.renderablelayer.ContextualIndicatorRLAdapter
import com.dranenor.mobile4.screens.renderablelayer.DeviceInfoRLAdapter
import com.dranenor.mobile4.screens.renderablelayer.NetworkStatusRLAdapter
import com.dranenor.mobile4.screens.renderablelayer.ServerManagerRLAdapter
import com.dranenor.mobile4.screens.renderablelayer.SurveyRLAdapter
import com.dranenor.mobile4.screens.renderablelayer.UserPrefsChangeEventRLAdapter
import com.dranenor.networkstatus.logger.NetworkstatusLogger
import com.dranenor.speedtest.ads.AdsManager
import com.dranenor.speedtest.ads.AmazonAdsManager
import com.dranenor.speedtest.ads.PubnativeAdsManager
import com.dranenor.speedtest.android.IdleMonitor
import com.dranenor.speedtest.app.AppVersionManager
import com.dranenor.speedtest.app.ConfigMessageBroadcastReceiver
import com.dranenor.speedtest.app.ConsentManager
import com.dranenor.speedtest.app.CrashlyticsManager
import com.dranenor.speedtest.app.FirebaseAnalyticsManager
import com.dranenor.speedtest.app.NativeLibraryLoader
import com.dranenor.speedtest.app.ScreenWakePolicy
import com.dranenor.speedtest.app.SessionManager
import com.dranenor.speedtest.app.TabSelectionStateObservable
import com.dranenor.speedtest.app.ZDBBEvents
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator
import com.dranenor.speedtest.app.net.ConnectivityMonitor
import com.dranenor.speedtest.app.permissions.PermissionsManager
import com.dranenor.speedtest.app.privacy.GDPRPrivacyRestrictedManager
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdPref
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor
import com.dranenor.speedtest.app.userprompt.LockoutPromptManager
import com.dranenor.speedtest.bannerad.BannerAdManager
import com.dranenor.speedtest.downdetector.presentation.logger.DowndetectorLogger
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorPushNavigator
import com.dranenor.speedtest.mapireceipts.PurchaseTokenReportShimInitializer
import com.dranenor.speedtest.nativead.NativeAdPolicyImpl
import com.dranenor.speedtest.purchase.PurchaseManager
import com.dranenor.speedtest.purchase.ReceiptSynchronizer
import com.dranenor.speedtest.safetimer.SafeTimerManager
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager
import com.dranenor.speedtest.utils.SimListener
import com.dranenor.speedtest.video.VideoAnalyticsManager
import com.dranenor.speedtest.video.VideoConfigProvider
import com.dranenor.speedtest.video.VideoTestAutoplayer
import com.dranenor.speedtest.video.VideoTestHarness
import com.dranenor.speedtest.video.VideoTestReportManager
import com.dranenor.speedtest.video.VideoTestResultManager
import com.dranenor.speedtest.vpn.AccountManager
import com.dranenor.speedtest.vpn.StAccountAdsFreePublisher
import com.dranenor.speedtest.vpn.StAccountUserIdPublisher
import com.dranenor.speedtest.vpn.VpnConnectionManager
import com.dranenor.speedtest.vpn.VpnInitializer
import com.dranenor.speedtestengine.ConfigurationManager
import com.dranenor.speedtestengine.CurrentLocationManager
import com.dranenor.speedtestengine.DeviceLockedStatusBroadcastReceiver
import com.dranenor.speedtestengine.LocationUpdatePolicy
import com.dranenor.speedtestengine.ServerManager
import com.dranenor.speedtestengine.SpeedTestEngine
import com.dranenor.speedtestengine.SpeedTestHandler
import com.dranenor.speedtestengine.config.ConfigurationHandler
import com.dranenor.speedtestengine.config.EngineConfig
import com.dranenor.speedtestengine.reporting.AppForegroundMonitor
import com.dranenor.speedtestengine.reporting.AutomationUsageManager
import com.dranenor.speedtestengine.reporting.BGReportTriggerManager
import com.dranenor.speedtestengine.reporting.ConfigReportManager
import com.dranenor.speedtestengine.reporting.ProcessLaunchTypeDetector
import com.dranenor.speedtestengine.reporting.PurchaseTokensReportManager
import com.dranenor.speedtestengine.reporting.ReportConfigListener
import com.dranenor.speedtestengine.reporting.ReportManager
import com.dranenor.speedtestengine.reporting.ReportManagerPolicy
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate
import com.dranenor.speedtestengine.reporting.providers.ConsumerReportBuilderDelegateInitializer
import com.dranenor.telephony.ServiceStateMonitor
import com.dranenor.telephony.SignalStrengthMonitor
import com.dranenor.telephony.TelephonyDisplayInfoMonitor
import com.weldelio.zdbbmobiletracker.OptOutTracker
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * The constructor is empty, so every collaborator arrives through member injection. All lateinit
 * fields must be injected before initializeComponents is subscribed, because reading an uninjected
 * lateinit property throws UninitializedPropertyAccessException.
 */
class AppInitializerImpl @Inject constructor(): AppInitializer {

    /**
     * Used where an Application is needed rather than a plain Context: the ad preloader
     * registration, the launch router, the Zendesk ticket list presenter, the foreground monitor,
     * the ObraZo setup and the purchase lifecycle forwarding.
     */
    @Inject
    lateinit var application: Application
    /**
     * Plain Context handed to the logging setup, SpeedTestEngine.init, signal strength listening
     * and the device-locked receiver registration.
     */
    @Inject
    lateinit var context: Context
    /**
     * Every queued step runs inside a message posted to this handler, so the thread it delivers on
     * is the thread that runs all initialization steps.
     */
    @Inject
    lateinit var handler: IHandler

    @Inject
    lateinit var accountAnalytics: Provider<AccountAnalytics>
    @Inject
    lateinit var accountManager: Provider<AccountManager>
    @Inject
    lateinit var accountSignInManager: Provider<AccountSignInManager>
    @Inject
    lateinit var activeSubscriptionMonitor: Provider<ActiveSubscriptionMonitor>
    /**
     * Fetched in three places: the native ads event registration, initialize() in
     * initializeAdsComponents, and the lifecycle-callback cast in initializeAdViewPreloader. These
     * reach one shared object only if the binding hands out a single instance.
     */
    @Inject
    lateinit var adsManager: Provider<AdsManager>
    @Inject
    lateinit var adsRLAdapter: Provider<AdsRLAdapter>
    @Inject
    lateinit var amazonAdsManager: Provider<AmazonAdsManager>
    @Inject
    lateinit var amplifyInitializer: Provider<AmplifyInitializer>
    @Inject
    lateinit var appForegroundMonitor: Provider<AppForegroundMonitor>
    /**
     * Read twice in initializeSpeedTestEngine, once for configUrl and once for
     * externalStorageEngineConfigPath.
     */
    @Inject
    lateinit var appLocalConfig: Provider<AppLocalConfig>
    @Inject
    lateinit var appVersionManager: Provider<AppVersionManager>
    /**
     * Initialized in its own step and later passed to ResultsMigrator and ResultsBackfiller, whose
     * steps are queued after that one.
     */
    @Inject
    lateinit var appVisibilityDetector: Provider<AppVisibilityDetector>
    /**
     * Handed to the session manager, config refetch sentinel, location update policy, receipt
     * synchronizer, permissions state reporter, advertising id pref and device-specific
     * connectivity policy. The final queued step registers an AppVisibilitySyncListener on it.
     */
    @Inject
    lateinit var appVisibilityMonitor: Provider<AppVisibilityMonitor>
    @Inject
    lateinit var automationUsageManager: Provider<AutomationUsageManager>
    @Inject
    lateinit var bannerAdManager: Provider<BannerAdManager>
    @Inject
    lateinit var bgReportManager: Provider<BGReportManager>
    @Inject
    lateinit var bgReportTriggerManager: Provider<BGReportTriggerManager>
    /**
     * Set up through initializeDefault with the speed test handler, video harness, server manager
     * and background report manager, so its step is queued after the steps that set up the
     * handler, harness and server manager.
     */
    @Inject
    lateinit var obraZoManager: Provider<ObraZoManager>
    /**
     * No method is called on this dependency; the createComScore step only obtains an instance
     * from the provider.
     */
    @Inject
    lateinit var comScore: Provider<ComScore>
    @Inject
    lateinit var combinedActiveCellNetworkChangeMonitor: Provider<CombinedActiveCellNetworkChangeMonitor>
    @Inject
    lateinit var configMessageBroadcastReceiver: Provider<ConfigMessageBroadcastReceiver>
    /**
     * Used by two consecutive steps: startMonitoring with the app visibility monitor, then
     * registration as a speed test handler listener. Both act on the same object only when the
     * binding yields one instance.
     */
    @Inject
    lateinit var configRefetchSentinel: Provider<ConfigRefetchSentinelImpl>
    @Inject
    lateinit var configReportManager: Provider<ConfigReportManager>
    /**
     * The most widely shared dependency. It is passed to the native ads adapter, GDPR manager,
     * report config listener, background report trigger, automation usage, video config and
     * network status config. It also receives the survey and FCM configuration listeners.
     */
    @Inject
    lateinit var configurationHandler: Provider<ConfigurationHandler>
    @Inject
    lateinit var configurationManager: Provider<ConfigurationManager>
    /**
     * Initialized in an earlier step than every step that takes it: the connectivity change
     * logger, server manager, configuration manager, user test options and the analytics tracker
     * listener registration.
     */
    @Inject
    lateinit var connectivityChangeCoordinator: Provider<ConnectivityChangeCoordinator>
    @Inject
    lateinit var connectivityChangeLogger: Provider<ConnectivityChangeLogger>
    @Inject
    @Named("connectivityMonitor")
    lateinit var connectivityMonitor: Provider<ConnectivityMonitor>
    @Inject
    lateinit var connectivityMonitorLogger: Provider<ConnectivityMonitorLogger>
    /**
     * Initialized near the start of the queue and passed to ConnectivityMonitorLogger, whose step
     * follows directly. Changing the name string would resolve a different ConnectivityMonitor
     * binding.
     */
    @Inject
    @Named("connectivityMonitorNewV31")
    lateinit var connectivityMonitorNewV31: Provider<ConnectivityMonitor>
    @Inject
    lateinit var consentManager: Provider<ConsentManager>
    @Inject
    lateinit var consumerReportBuilderDelegate: Provider<ConsumerReportBuilderDelegate>
    @Inject
    lateinit var consumerReportBuilderDelegateInitializer: Provider<ConsumerReportBuilderDelegateInitializer>
    @Inject
    lateinit var contextualIndicatorRLAdapter: Provider<ContextualIndicatorRLAdapter>
    @Inject
    lateinit var crashlyticsManager: Provider<CrashlyticsManager>
    @Inject
    lateinit var currentLocationManager: Provider<CurrentLocationManager>
    @Inject
    lateinit var dataStoreManager: Provider<DataStoreManager>
    @Inject
    lateinit var ddPushNotificationChannel: Provider<DDPushNotificationChannel>
    @Inject
    lateinit var deepLinkChecker: Provider<DeepLinkChecker>
    @Inject
    lateinit var deviceInfoRLAdapter: Provider<DeviceInfoRLAdapter>
    @Inject
    lateinit var deviceLockedStatusBroadcastReceiver: Provider<DeviceLockedStatusBroadcastReceiver>
    @Inject
    lateinit var deviceSpecificConnectivityListenerPolicy: Provider<DeviceSpecificConnectivityListenerPolicy>
    @Inject
    lateinit var downdetectorPushFcmTokenSynchronizer: Provider<DowndetectorPushFcmTokenSynchronizer>
    @Inject
    lateinit var downdetectorPushNavigator: Provider<DowndetectorPushNavigator>
    /**
     * Passed to SpeedTestEngine.init together with the two path values read from appLocalConfig.
     */
    @Inject
    lateinit var engineConfig: Provider<EngineConfig>
    @Inject
    lateinit var eotNotificationChannel: Provider<EotNotificationChannel>
    @Inject
    lateinit var eotNotificationManager: Provider<EotNotificationManager>
    /**
     * get() runs inside the configuration-updated callback, so the manager is fetched on each
     * update rather than when the listener is registered.
     */
    @Inject
    lateinit var fcmBGReportManager: Provider<FcmBGReportManager>
    @Inject
    lateinit var fcmProcessLifecycleInitializerProvider: Provider<FcmProcessLifecycleInitializer>
    @Inject
    lateinit var firebaseAnalyticsManager: Provider<FirebaseAnalyticsManager>
    // Helper class for retrieving config settings from Firebase Remote Config.
    @Inject
    lateinit var firebaseRemoteConfigManager: Provider<FirebaseRemoteConfigManager>
    @Inject
    lateinit var gdprPrivacyRestrictedManager: Provider<GDPRPrivacyRestrictedManager>
    @Inject
    lateinit var globalAnalyticEventDetector: Provider<GlobalAnalyticEventDetector>
    @Inject
    lateinit var googleAdvertisingIdPref: Provider<GoogleAdvertisingIdPref>
    @Inject
    lateinit var homeScreenManager: Provider<HomeScreenManager>
    @Inject
    lateinit var iaSplashManager: Provider<IASplashManager>
    @Inject
    lateinit var idleMonitor: Provider<IdleMonitor>
    @Inject
    lateinit var installReferrerManager: Provider<InstallReferrerManager>
    @Inject
    @AppIspSource
    lateinit var ispManager: Provider<IspManager>
    @Inject
    lateinit var ispManagerEventRLAdapter: Provider<IspManagerEventRLAdapter>
    @Inject
    lateinit var launchActivityRouter: Provider<LaunchActivityRouter>
    @Inject
    lateinit var llEducationalDialogPolicy: Provider<LLEducationalDialogPolicy>
    @Inject
    lateinit var locationUpdatePolicy: Provider<LocationUpdatePolicy>
    @Inject
    lateinit var lockoutPromptManager: Provider<LockoutPromptManager>
    @Inject
    lateinit var loggingInitializer: Provider<LoggingInitializer>
    /**
     * Registered for events with the speed test handler, ads manager and configuration handler
     * before adsManager.initialize is called in the same step.
     */
    @Inject
    lateinit var nativeAdsEventAdapter: Provider<NativeAdPolicyImpl.EventAdapter>
    // Loads the native libs used by the app
    @Inject
    lateinit var nativeLibraryLoader: Provider<NativeLibraryLoader>
    @Inject
    lateinit var networkStatusConfigManager: Provider<NetworkStatusConfigManager>
    @Inject
    lateinit var networkStatusRLAdapter: Provider<NetworkStatusRLAdapter>
    @Inject
    lateinit var notificationPermissionManager: Provider<NotificationPermissionManager>
    @Inject
    lateinit var onBoardingFlowManager: Provider<OnBoardingFlowManager>
    @Inject
    lateinit var permissionsManager: Provider<PermissionsManager>
    @Inject
    lateinit var permissionsReminder: Provider<PermissionsReminderCounter>
    @Inject
    lateinit var permissionsStateAnalyticsReporter: Provider<PermissionsStateAnalyticsReporter>
    @Inject
    lateinit var processLaunchTypeDetector: Provider<ProcessLaunchTypeDetector>
    @Inject
    lateinit var pubnativeAdsManager: Provider<PubnativeAdsManager>
    @Inject
    lateinit var purchaseActivityLifecycleAdapter: Provider<PurchaseActivityLifecycleAdapter>
    @Inject
    lateinit var purchaseManager: Provider<PurchaseManager>
    @Inject
    lateinit var purchaseTokenReportShimInitializer: Provider<PurchaseTokenReportShimInitializer>
    @Inject
    lateinit var purchaseTokensReportManager: Provider<PurchaseTokensReportManager>
    @Inject
    lateinit var receiptSynchronizer: Provider<ReceiptSynchronizer>
    @Inject
    lateinit var reportConfigListener: Provider<ReportConfigListener>
    @Inject
    lateinit var reportManager: Provider<ReportManager>
    @Inject
    lateinit var reportManagerPolicyInitializer: Provider<ReportManagerPolicy.Initializer>
    @Inject
    lateinit var resultsBackfiller: Provider<ResultsBackfiller>
    @Inject
    lateinit var resultsManager: Provider<ResultsManager>
    @Inject
    lateinit var resultsMigrator: Provider<ResultsMigrator>
    @Inject
    lateinit var safeTimerManager: Provider<SafeTimerManager>
    @Inject
    lateinit var samsungConnectivityListener: Provider<SamsungConnectivityListener>
    @Inject
    lateinit var screenWakePolicy: Provider<ScreenWakePolicy>
    /**
     * The qualifier selects the serial background executor. initializeReportManager hands that
     * executor to ReportManager together with the report manager instance.
     */
    @Inject
    @SerialBackgroundWorkerExecutor
    lateinit var serialBackgroundWorker: Provider<ExecutorService>
    @Inject
    lateinit var serverManager: Provider<ServerManager>
    @Inject
    lateinit var serverManagerRLAdapter: Provider<ServerManagerRLAdapter>
    @Inject
    lateinit var serverSelectionAnalyticsReporter: Provider<ServerSelectionAnalyticsReporter>
    @Inject
    lateinit var serviceStateMonitor: Provider<ServiceStateMonitor>
    @Inject
    lateinit var sessionManager: Provider<SessionManager>
    @Inject
    lateinit var sideMenuAnalyticsManager: Provider<SideMenuAnalyticsManager>
    @Inject
    lateinit var signalStrengthMonitor: Provider<SignalStrengthMonitor>
    @Inject
    lateinit var simListener: Provider<SimListener>
    @Inject
    lateinit var speedTestEngine: Provider<SpeedTestEngine>
    /**
     * Receives three listeners in separate steps: the config refetch sentinel, the status listener
     * and the screen wake policy. It is also passed to the server manager, permissions reminder,
     * native ads adapter, video autoplayer and ObraZo setup.
     */
    @Inject
    lateinit var speedTestHandler: Provider<SpeedTestHandler>
    @Inject
    lateinit var speedTestHandlerInitializer: Provider<SpeedTestHandlerInitializer>
    @Inject
    lateinit var speedTestHandlerListenerRx: Provider<SpeedTestHandlerListenerRx>
    @Inject
    lateinit var speedtestStatusListener: Provider<SpeedtestStatusListener>
    @Inject
    lateinit var stAccountAdsFreePublisher: Provider<StAccountAdsFreePublisher>
    @Inject
    lateinit var stAccountUserIdPublisher: Provider<StAccountUserIdPublisher>
    /**
     * Only get() is called on it, in initializeSurveyManager.
     */
    @Inject
    lateinit var surveyManager: Provider<SurveyManager>
    /**
     * SurveyQuestionStore.createConfigListener turns this store into the survey listener
     * registered on the configuration handler.
     */
    @Inject
    lateinit var surveyQuestionStore: Provider<SurveyQuestionStore>
    @Inject
    lateinit var surveyRLAdapter: Provider<SurveyRLAdapter>
    @Inject
    lateinit var tabSelectionStateObservable: Provider<TabSelectionStateObservable>
    @Inject
    lateinit var telephonyDisplayInfoMonitor: Provider<TelephonyDisplayInfoMonitor>
    @Inject
    lateinit var testResultSurveyPolicy: Provider<TestResultSurveyPolicy>
    @Inject
    lateinit var trackerConnectionChangeListener: Provider<AnalyticsTrackerConnectionChangeListener>
    @Inject
    lateinit var userPrefsAnalyticsReporter: Provider<UserPrefsAnalyticsReporter>
    @Inject
    lateinit var userPrefsChangeEventRLAdapter: Provider<UserPrefsChangeEventRLAdapter>
    @Inject
    lateinit var userSuiteEngine: Provider<UserSuiteEngine>
    @Inject
    lateinit var userSuiteEngineListenerRx: Provider<UserSuiteEngineListenerRx>
    @Inject
    lateinit var userTestManager: Provider<UserTestManager>
    @Inject
    lateinit var userTestOptionsDataSource: Provider<UserTestOptionsDataSource>
    @Inject
    lateinit var videoAnalyticsManager: Provider<VideoAnalyticsManager>
    @Inject
    lateinit var videoConfigProvider: Provider<VideoConfigProvider>
    @Inject
    lateinit var videoTestAutoplayer: Provider<VideoTestAutoplayer>
    /**
     * Initialized in an earlier step than the video analytics manager, the autoplayer and the
     * ObraZo setup, each of which receives it.
     */
    @Inject
    lateinit var videoTestHarness: Provider<VideoTestHarness>
    @Inject
    lateinit var videoTestReportManager: Provider<VideoTestReportManager>
    @Inject
    lateinit var videoTestResultManager: Provider<VideoTestResultManager>
    /**
     * No step here initializes it. Its instance is only passed to ZendeskInitializationManager,
     * whose step follows the VPN initializer step.
     */
    @Inject
    lateinit var vpnConnectionManager: Provider<VpnConnectionManager>
    @Inject
    lateinit var vpnInitializer: Provider<VpnInitializer>
    @Inject
    lateinit var zdbb: Provider<OptOutTracker>
    @Inject
    lateinit var zdbbEvents: Provider<ZDBBEvents>
    @Inject
    lateinit var zendeskInitializationManager: Provider<ZendeskInitializationManager>
    @Inject
    lateinit var zendeskTicketListPresenter: Provider<ZendeskTicketListPresenter>

    /**
     * LinkedList has no internal locking. If Runnables are added on one thread and drained on
     * another, for example the handler thread and the executor above, every access has to be
     * guarded by the caller. A Runnable that throws while being run should not be allowed to leave
     * entries behind half-processed. The list starts empty and is created with this object, so it
     * is usable even before injection completes, unlike the lateinit fields above. Steps are taken
     * from the head with removeFirst, which a LinkedList does without shifting the remaining
     * elements.
     */
    private val initializationQueue: LinkedList<Runnable> = LinkedList()

    /**
     * Completable.create defers all work until subscription, so nothing is queued or posted when
     * this method is called. Each subscription runs buildInitQueue again on the same field and
     * appends another full set of steps. The emitter is completed only by
     * postInitMessageOrComplete, and no code here calls onError.
     */
    override fun initializeComponents(): Completable {
        return Completable.create { emitter ->
            initializeComponentsStep(emitter)
        }
    }

    // Runs the component initialization; the emitter completes once the queue has drained.
    private fun initializeComponentsStep(emitter: CompletableEmitter) {
        runInitialization(emitter)
    }

    /**
     * Registers the ads manager for activity lifecycle callbacks only when its runtime type
     * implements Application.ActivityLifecycleCallbacks. Otherwise the safe cast yields null and
     * nothing is registered.
     */
    private fun initializeAdViewPreloader(application: Application) {
        val callbacks = adsManager.get() as? Application.ActivityLifecycleCallbacks
        if (callbacks != null) {
            application.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    /**
     * Order within this step matters. The renderable-layer adapter starts observing, and the
     * native ads adapter is registered for speed test, ads and configuration events, before
     * adsManager.initialize runs. The preloader registration is queued as the next step.
     */
    private fun initializeAdsComponents() {

        adsRLAdapter.get().observeDependencies()
        nativeAdsEventAdapter.get().registerForEvents(
            speedTestHandler.get(),
            adsManager.get(),
            configurationHandler.get())

        adsManager.get().initialize()
    }


    /**
     * The queue is filled completely before the first emptiness check, so that check sees every
     * step and the emitter is not completed early.
     */
    private fun runInitialization(emitter: CompletableEmitter) {
        buildInitQueue()
        postInitMessageOrComplete(emitter)
    }

    // Runs the queued initialization steps one per handler message, then completes the emitter.
    private fun postInitMessageOrComplete(emitter: CompletableEmitter) {
        // With the queue filled by buildInitQueue, this branch is reached only after the last step
        // has run, inside that step's posted message. For example, with three queued steps the
        // handler runs three messages; the third runs its step, finds the queue empty and calls
        // onComplete on the handler thread.
        if (initializationQueue.isEmpty()) {
            emitter.onComplete()
            return
        }

        // Posting one step per message makes each step a separate handler message, so other
        // messages can run between steps. The recursive call happens inside the posted block and
        // only posts the next block, so the call stack does not grow with the number of steps.
        handler.post {
                // The step is removed before it runs. If run() throws, the
                // postInitMessageOrComplete call below is skipped, so no later step is posted and
                // onComplete is not reached from this code.
                initializationQueue.removeFirst().run()
                postInitMessageOrComplete(emitter)
            }
    }

    /**
     * Requests a callback from the native library loader. The lockout prompt from
     * LockoutPromptManager is created only when the loader reports that loading did not succeed;
     * nothing happens on success.
     */
    private fun promptOnNativeLibraryFailure() {
        nativeLibraryLoader.get().requestLoadedNotice { loader ->
            if (!loader.isLoadSuccess) {
                lockoutPromptManager.get().createLibraryLoadFailurePrompt()
            }
        }
    }

    /**
     * Appends every startup step in run order. Many entries depend on earlier ones; for example,
     * ConnectivityChangeCoordinator is initialized in an earlier step than every step that takes
     * it. Entries that pass `this` call companion functions, which receive the initializer
     * explicitly.
     */
    private fun buildInitQueue() {
        initializationQueue.add(Runnable {
            // Queued first, ahead of logging and ahead of the enableDebugLogs and
            // enableNetworkstatusLogs steps that call BuildType.isDebug.
            BuildType.debugDetector(NonDebugDetector())
        })

        // Logging is set up second, so every later step runs after it.
        initializationQueue.add(Runnable { initializeLogging() })

        initializationQueue.add(Runnable { initializeCrashlytics() })

        initializationQueue.add(Runnable { initializeFirebaseAnalytics() })

        initializationQueue.add(Runnable { initializeConsent() })

        initializationQueue.add(Runnable { initializeOnBoardingFlow() })

        // The v31 connectivity monitor is initialized here, immediately before the logger step
        // that receives it.
        initializationQueue.add(Runnable { initializeConnectivityMonitorNewV31() })

        initializationQueue.add(Runnable { initializeConnectivityMonitorLogger() })

        initializationQueue.add(Runnable { registerConfigMessageReceiver() })

        // Queued ahead of the loadLibraries step, so the loaded-notice callback is requested
        // before the load step runs.
        initializationQueue.add(Runnable { promptOnNativeLibraryFailure() })

        /* load native libraries */
        initializationQueue.add(Runnable { nativeLibraryLoader.get().loadLibraries() })

        // Both logging switches run after the native library load step, and each is gated on
        // BuildType.isDebug inside its companion function.
        initializationQueue.add(Runnable { enableDebugLogs() })

        initializationQueue.add(Runnable { enableNetworkstatusLogs() })

        initializationQueue.add(Runnable { initializeFcmProcessLifecycle() })

        // The coordinator is initialized before the connectivity monitor and the change logger,
        // and before every later step that receives it.
        initializationQueue.add(Runnable { initializeConnectivityChangeCoordinator() })

        initializationQueue.add(Runnable { initializeConnectivityMonitor() })

        initializationQueue.add(Runnable { initializeConnectivityChangeLogger() })

        // The engine is initialized before the handler initializer and the server manager steps
        // that follow.
        initializationQueue.add(Runnable { initializeSpeedTestEngine(this) })

        initializationQueue.add(Runnable { initializeSpeedTestHandlerInitializer(this) })

        // ServerManager receives the speed test handler and the connectivity change coordinator;
        // the coordinator was set up in an earlier step.
        initializationQueue.add(Runnable { initializeServerManager(this) })

        initializationQueue.add(Runnable { observeServerManagerRLAdapter(this) })

        // ConfigurationManager is initialized before the GDPR manager observes it and before it is
        // registered as a current location listener.
        initializationQueue.add(Runnable { initializeConfigurationManager(this) })

        initializationQueue.add(Runnable { observeGDPRPrivacyRestrictedDependencies() })

        initializationQueue.add(Runnable { initializeConfigReportManager(this) })

        // The config refetch sentinel first starts monitoring app visibility, and the next step
        // adds it as a speed test handler listener.
        initializationQueue.add(Runnable { startConfigRefetchMonitoring(this) })

        initializationQueue.add(Runnable { addConfigRefetchSentinelListener(this) })

        initializationQueue.add(Runnable { addCurrentLocationListener(this) })

        initializationQueue.add(Runnable { observeLocationUpdatePolicy(this) })

        // The report config listener and the report manager policy are set up before the report
        // manager itself, and the background report trigger follows the report manager.
        initializationQueue.add(Runnable { initializeReportConfigListener() })

        initializationQueue.add(Runnable { initializeReportManagerPolicy(this) })

        initializationQueue.add(Runnable { initializeReportManager(this) })

        initializationQueue.add(Runnable { initializeBgReportTriggerManager(this) })

        // Adds a configuration-updated listener that forwards new settings to FcmBGReportManager.
        initializationQueue.add(Runnable { addFcmConfigurationListener() })

        initializationQueue.add(Runnable { initializeConsumerReportBuilderDelegate() })

        initializationQueue.add(Runnable { initializeProcessLaunchTypeDetector(this) })

        initializationQueue.add(Runnable { initializeAppForegroundMonitor(this) })

        // The user suite engine and user test options start observing before the user test manager
        // is initialized.
        initializationQueue.add(Runnable { observeUserSuiteEngine(this) })

        initializationQueue.add(Runnable { observeUserTestOptions(this) })

        initializationQueue.add(Runnable { initializeUserTestManager() })

        // The status listener is registered on the speed test handler before the device-specific
        // policy is added to it, and before the Samsung listener and the policy itself start
        // observing.
        initializationQueue.add(Runnable { addSpeedtestStatusListener(this) })

        initializationQueue.add(Runnable { addDeviceSpecificStatusListener() })

        initializationQueue.add(Runnable { observeSamsungConnectivityDependencies() })

        initializationQueue.add(Runnable { observeDeviceSpecificConnectivityListenerPolicy(this) })

        initializationQueue.add(Runnable { addScreenWakePolicyListener(this) })

        initializationQueue.add(Runnable { addTrackerConnectionChangeListener(this) })

        // The ISP event adapter starts observing before the ISP manager is started.
        initializationQueue.add(Runnable { observeIspManagerEvents(this) })

        initializationQueue.add(Runnable { startIspManager(this) })

        // PurchaseManager is initialized before the receipt synchronizer and the lifecycle
        // forwarding, which both receive it; the token report shim sits between them.
        initializationQueue.add(Runnable { initializePurchaseManager(this) })

        initializationQueue.add(Runnable { initializeReceiptSynchronizer(this) })

        initializationQueue.add(Runnable { initializePurchaseTokenReportShim(this) })

        initializationQueue.add(Runnable { forwardPurchaseLifecycleEvents(this) })

        initializationQueue.add(Runnable { initializeStAccountAdsFreePublisher(this) })

        // Ads components are initialized in one step and the lifecycle callback registration runs
        // in the next, so adsManager.initialize has already run when the manager is registered.
        initializationQueue.add(Runnable { initializeAdsComponentsStep(this) })

        initializationQueue.add(Runnable { startAdViewPreloader() })

        // The Amazon, Pubnative and banner ad managers begin observing after the main ads manager
        // is initialized.
        initializationQueue.add(Runnable { observeAmazonAdsManager(this) })

        initializationQueue.add(Runnable { observePubnativeAdsManager(this) })

        initializationQueue.add(Runnable { observeBannerAdManager(this) })

        initializationQueue.add(Runnable { initializeGoogleAdvertisingIdPref(this) })

        // Telephony block: CombinedActiveCellNetworkChangeMonitor is initialized before
        // TelephonyDisplayInfoMonitor, which receives it.
        initializationQueue.add(Runnable { startSignalStrengthListening(this) })

        initializationQueue.add(Runnable { initializeServiceStateMonitor(this) })

        initializationQueue.add(Runnable { initializeCombinedActiveCellNetworkChangeMonitor(this) })

        initializationQueue.add(Runnable { initializeTelephonyDisplayInfoMonitor(this) })

        initializationQueue.add(Runnable { initializeSimListener(this) })

        initializationQueue.add(Runnable { initializeActiveSubscriptionMonitor(this) })

        // The session manager, the app visibility detector and the permission steps follow the
        // telephony monitors; the permissions state reporter receives the app visibility monitor.
        initializationQueue.add(Runnable { initializeSessionManager(this) })

        initializationQueue.add(Runnable { initializeAppVisibilityDetector() })

        initializationQueue.add(Runnable { initializePermissions(this) })

        initializationQueue.add(Runnable { observePermissionsReminderDependencies() })

        initializationQueue.add(Runnable { initializePermissionsStateAnalyticsReporter() })

        initializationQueue.add(Runnable { registerDeviceLockedStatusReceiver() })

        initializationQueue.add(Runnable { monitorIdleEvents(this) })

        initializationQueue.add(Runnable { observeSafeTimerManager(this) })

        initializationQueue.add(Runnable { initializeLaunchActivityRouter() })

        // The VPN initializer runs before the Zendesk steps, and the Zendesk initialization
        // receives the VPN connection manager.
        initializationQueue.add(Runnable { initializeVpn() })

        initializationQueue.add(Runnable { initializeZendesk() })

        initializationQueue.add(Runnable { initializeZendeskTicketListPresenter() })

        // The video harness is initialized after the config provider and before the autoplayer,
        // analytics and ObraZo steps that receive it.
        initializationQueue.add(Runnable { initializeVideoConfigProvider() })

        initializationQueue.add(Runnable { initializeVideoTestHarness() })

        initializationQueue.add(Runnable { initializeVideoTestReportManager() })

        initializationQueue.add(Runnable { initializeVideoTestResultManager() })

        initializationQueue.add(Runnable { initializeVideoTestAutoplayer() })

        initializationQueue.add(Runnable { initializeVideoAnalyticsManager() })

        initializationQueue.add(Runnable { initializeObraZo() })

        // Survey manager creation, the survey configuration listener, the result survey policy and
        // the survey adapter are queued together in that order.
        initializationQueue.add(Runnable { initializeSurveyManager(this) })

        initializationQueue.add(Runnable { addSurveyConfigurationListener() })

        initializationQueue.add(Runnable { initializeTestResultSurveyPolicy() })

        initializationQueue.add(Runnable { initializeSurveyRLAdapter() })

        initializationQueue.add(Runnable { initializeInstallReferrerManager() })

        initializationQueue.add(Runnable { initializeHomeScreenManager() })

        initializationQueue.add(Runnable { initializeIaSplashManager() })

        initializationQueue.add(Runnable { initializeLlEducationalDialogPolicy() })

        initializationQueue.add(Runnable { createComScore() })

        initializationQueue.add(Runnable { initializeZdbbEvents(this) })

        initializationQueue.add(Runnable { initializeNetworkStatusConfigManager() })

        initializationQueue.add(Runnable { initializeSideMenuAnalyticsManager() })

        initializationQueue.add(Runnable { initializeGlobalAnalyticEventDetector() })

        initializationQueue.add(Runnable { initializeDowndetectorPushFcmTokenSynchronizer(this) })

        initializationQueue.add(Runnable { observeUserPrefsChangeEventRLAdapter(this) })

        initializationQueue.add(Runnable { addContextualIndicatorListener(this) })

        initializationQueue.add(Runnable { automationUsageManager.get().initialize(configurationHandler.get()) })

        initializationQueue.add(Runnable {
            resultsManager.get().initialize()
        })

        // DataStoreManager is initialized with the AmplifyInitializer instance before the
        // migrator, account analytics and backfiller steps that follow.
        initializationQueue.add(Runnable {
            dataStoreManager.get().initialize(amplifyInitializer.get())
        })

        // The migrator and the backfiller each receive the app visibility detector, which an
        // earlier step initialized.
        initializationQueue.add(
            Runnable {
                resultsMigrator.get().initialize(appVisibilityDetector.get())
            },
        )

        initializationQueue.add(Runnable {
            accountAnalytics.get().initialize()
        })

        initializationQueue.add(
            Runnable {
                resultsBackfiller.get().initialize(appVisibilityDetector.get())
            },
        )

        initializationQueue.add(
            Runnable {
                stAccountUserIdPublisher.get().initialize(accountManager.get())
            },
        )

        initializationQueue.add(
            Runnable {
                notificationPermissionManager.get().initialize()
            },
        )

        initializationQueue.add(
            Runnable {
                eotNotificationManager.get().initialize()
            },
        )

        // Both notification channels are created after NotificationPermissionManager and
        // EotNotificationManager are initialized.
        initializationQueue.add(
            Runnable {
                eotNotificationChannel.get().create()
            },
        )

        initializationQueue.add(
            Runnable {
                ddPushNotificationChannel.get().create()
            },
        )

        initializationQueue.add(
            Runnable {
                deepLinkChecker.get().initialize()
            },
        )

        initializationQueue.add(
            Runnable {
                firebaseRemoteConfigManager.get().initialize()
            },
        )

        initializationQueue.add(
            Runnable {
                networkStatusRLAdapter.get().observeDependencies()
            },
        )
        initializationQueue.add(
            Runnable {
                speedTestHandlerListenerRx.get().initialize()
            },
        )

        initializationQueue.add(
            Runnable {
                userSuiteEngineListenerRx.get().initialize()
            },
        )

        initializationQueue.add(
            Runnable {
                downdetectorPushNavigator.get().initialize()
            },
        )

        initializationQueue.add(
            Runnable {
                deviceInfoRLAdapter.get().initialize()
            },
        )

        // This is the last entry, so anything added after this line will come after
        // `addAppVisibilityListener(this)`.
        initializationQueue.add(Runnable { addAppVisibilityListener(this) })
    }

    // Steps run by the init queue; each reads its dependencies from their providers and
    // sets up one component.
    private fun initializeFirebaseAnalytics() { firebaseAnalyticsManager.get().initialize() }
    private fun initializeConsent() { consentManager.get().initialize() }
    private fun initializeOnBoardingFlow() { onBoardingFlowManager.get().initialize() }
    private fun initializeConnectivityMonitorNewV31() { connectivityMonitorNewV31.get().initialize() }
    /**
     * Receives the v31 monitor, not the connectivityMonitor binding.
     */
    private fun initializeConnectivityMonitorLogger() { connectivityMonitorLogger.get().initialize(connectivityMonitorNewV31.get()) }
    private fun initializeFcmProcessLifecycle() { fcmProcessLifecycleInitializerProvider.get().initialize() }
    private fun initializeConnectivityChangeCoordinator() { connectivityChangeCoordinator.get().initialize() }
    private fun initializeConnectivityMonitor() { connectivityMonitor.get().initialize() }
    private fun registerConfigMessageReceiver() { configMessageBroadcastReceiver.get().registerReceiver() }
    /**
     * Adds the device-specific connectivity policy as a listener on the speedtest status listener.
     */
    private fun addDeviceSpecificStatusListener() { speedtestStatusListener.get().addListener(deviceSpecificConnectivityListenerPolicy.get()) }
    private fun observeSamsungConnectivityDependencies() { samsungConnectivityListener.get().observeDependencies(deviceSpecificConnectivityListenerPolicy.get()) }
    private fun initializeAppVisibilityDetector() { appVisibilityDetector.get().initialize() }
    /**
     * The GDPR manager observes both the configuration manager and the configuration handler.
     */
    private fun observeGDPRPrivacyRestrictedDependencies() { gdprPrivacyRestrictedManager.get().observeDependencies(configurationManager.get(), configurationHandler.get()) }
    private fun observePermissionsReminderDependencies() { permissionsReminder.get().observeDependencies(speedTestHandler.get()) }
    private fun initializePermissionsStateAnalyticsReporter() { permissionsStateAnalyticsReporter.get().initialize(appVisibilityMonitor.get()) }
    /**
     * Wraps initializeAdViewPreloader with the injected Application.
     */
    private fun startAdViewPreloader() { initializeAdViewPreloader(application) }
    private fun initializeLaunchActivityRouter() { launchActivityRouter.get().initialize(application) }
    private fun registerDeviceLockedStatusReceiver() { deviceLockedStatusBroadcastReceiver.get().registerReceiver(context) }
    private fun initializeReportConfigListener() { reportConfigListener.get().initialize(configurationHandler.get()) }
    /**
     * The change logger receives the coordinator that initializeConnectivityChangeCoordinator set
     * up three steps earlier.
     */
    private fun initializeConnectivityChangeLogger() { connectivityChangeLogger.get().initialize(connectivityChangeCoordinator.get()) }

    /**
     * SurveyQuestionStore.createConfigListener builds the listener from the store instance, and
     * the configuration handler keeps that listener for survey configuration updates.
     */
    private fun addSurveyConfigurationListener() {
        configurationHandler.get().addSurveyConfigurationListener(
            SurveyQuestionStore.createConfigListener(surveyQuestionStore.get())
        )
    }

    /**
     * The lambda receives each updated settings object and forwards it to
     * FcmBGReportManager.onConfigChanged, fetching the manager from its provider on every
     * callback.
     */
    private fun addFcmConfigurationListener() {
        configurationHandler.get().addConfigurationUpdatedListener { settings ->
            fcmBGReportManager.get().onConfigChanged(settings)
        }
    }

    // Only fetching the instance is needed here; creating it does the setup.
    private fun createComScore() { comScore.get() }
    private fun initializeInstallReferrerManager() { installReferrerManager.get().initialize() }
    private fun initializeHomeScreenManager() { homeScreenManager.get().initialize() }
    private fun initializeTestResultSurveyPolicy() { testResultSurveyPolicy.get().initialize() }
    private fun initializeSurveyRLAdapter() { surveyRLAdapter.get().initialize() }
    private fun initializeVpn() { vpnInitializer.get().initialize() }
    /**
     * The VPN connection manager is fetched from its own provider at this point and handed to the
     * Zendesk initialization.
     */
    private fun initializeZendesk() { zendeskInitializationManager.get().initialize(vpnConnectionManager.get()) }
    private fun initializeZendeskTicketListPresenter() { zendeskTicketListPresenter.get().initialize(application) }
    private fun initializeVideoConfigProvider() { videoConfigProvider.get().initialize(configurationHandler.get()) }
    private fun initializeNetworkStatusConfigManager() { networkStatusConfigManager.get().initialize(configurationHandler.get()) }
    private fun initializeVideoTestReportManager() { videoTestReportManager.get().initialize() }
    private fun initializeLogging() { loggingInitializer.get().initialize(context) }
    private fun initializeVideoTestHarness() { videoTestHarness.get().initialize() }
    private fun initializeUserTestManager() { userTestManager.get().initialize() }
    private fun initializeVideoTestResultManager() { videoTestResultManager.get().initialize() }
    /**
     * The analytics manager and the autoplayer below each receive the video harness initialized in
     * an earlier step.
     */
    private fun initializeVideoAnalyticsManager() { videoAnalyticsManager.get().initialize(videoTestHarness.get()) }
    private fun initializeVideoTestAutoplayer() { videoTestAutoplayer.get().initialize(videoTestHarness.get(), speedTestHandler.get()) }
    private fun initializeSideMenuAnalyticsManager() { sideMenuAnalyticsManager.get().initialize(tabSelectionStateObservable.get()) }
    private fun initializeIaSplashManager() { iaSplashManager.get().initialize() }
    private fun initializeLlEducationalDialogPolicy() { llEducationalDialogPolicy.get().initialize() }
    /**
     * The initializer receives the report builder delegate and sets it up.
     */
    private fun initializeConsumerReportBuilderDelegate() { consumerReportBuilderDelegateInitializer.get().initialize(consumerReportBuilderDelegate.get()) }
    private fun initializeCrashlytics() { crashlyticsManager.get().initialize() }
    private fun initializeGlobalAnalyticEventDetector() { globalAnalyticEventDetector.get().initialize() }

    /**
     * Passes the Application together with four component instances fetched from their providers
     * at this point.
     */
    private fun initializeObraZo() {
        obraZoManager.get().initializeDefault(
            application,
            speedTestHandler.get(),
            videoTestHarness.get(),
            serverManager.get(),
            bgReportManager.get()
        )
    }

    /**
     * Each startup step below is a private companion function that takes the initializer
     * explicitly, because a companion has no implicit instance. A step reaches the providers only
     * through that argument, and every dependency it needs is fetched with get() inside the step.
     */
    companion object {
        /**
         * Needs no instance, so it takes no initializer argument; it calls enableLogs on the
         * DowndetectorLogger type rather than on an injected object.
         */
        private fun enableDebugLogs() {
            // Enable logs only in debug builds
            if (BuildType.isDebug()) {
                DowndetectorLogger.enableLogs()
            }
        }

        /**
         * Same pattern as enableDebugLogs, applied to NetworkstatusLogger.
         */
        private fun enableNetworkstatusLogs() {
            // Enable logs only in debug builds
            if (BuildType.isDebug()) {
                NetworkstatusLogger.enableLogs()
            }
        }

        private fun initializeServiceStateMonitor(appInitializer: AppInitializerImpl) {
            appInitializer.serviceStateMonitor.get()
                .initialize()
        }

        private fun initializeSurveyManager(appInitializer: AppInitializerImpl) {
            // 'Get' creates an instance.
            appInitializer.surveyManager.get()
        }

        private fun initializeConfigReportManager(appInitializer: AppInitializerImpl) {
            // 'Get' creates an instance, initialize in place
            appInitializer.configReportManager.get()
                .initialize()
        }

        /**
         * Calls init with the plain context, the engine config, and the config URL and external
         * storage engine config path from appLocalConfig.
         */
        private fun initializeSpeedTestEngine(appInitializer: AppInitializerImpl) {
            appInitializer.speedTestEngine.get()
                .init(
                    appInitializer.context,
                    appInitializer.engineConfig.get(),
                    appInitializer.appLocalConfig.get().configUrl,
                    appInitializer.appLocalConfig.get().externalStorageEngineConfigPath,
                )
            // Issued after init. This second get() reaches the initialized engine only if the
            // binding returns one shared instance.
            appInitializer.speedTestEngine.get()
                .setDebug(false)
        }

        private fun observeUserSuiteEngine(appInitializer: AppInitializerImpl) {
            appInitializer.userSuiteEngine.get()
                .observeDependencies()
        }

        /**
         * User test options observe the connectivity change coordinator initialized earlier.
         */
        private fun observeUserTestOptions(appInitializer: AppInitializerImpl) {
            appInitializer.userTestOptionsDataSource.get()
                .observeDependencies(appInitializer.connectivityChangeCoordinator.get())
        }

        /**
         * Starts signal strength listening with the plain Context, not the Application.
         */
        private fun startSignalStrengthListening(appInitializer: AppInitializerImpl) {
            appInitializer.signalStrengthMonitor.get()
                .startListening(appInitializer.context)
        }

        /**
         * The foreground monitor receives the Application.
         */
        private fun initializeAppForegroundMonitor(appInitializer: AppInitializerImpl) {
            appInitializer.appForegroundMonitor.get()
                .initialize(appInitializer.application)
        }

        private fun initializeSessionManager(appInitializer: AppInitializerImpl) {
            // SessionManager is initialized with the AppVisibilityMonitor.
            appInitializer.sessionManager.get()
                .initialize(appInitializer.appVisibilityMonitor.get())
        }

        /**
         * Passes the combined cell network change monitor, whose step is queued directly before
         * this one.
         */
        private fun initializeTelephonyDisplayInfoMonitor(appInitializer: AppInitializerImpl) {
            val telephonyDisplayInfoMonitor = appInitializer.telephonyDisplayInfoMonitor.get()
            telephonyDisplayInfoMonitor.initialize(appInitializer.combinedActiveCellNetworkChangeMonitor.get())
        }

        private fun observeIspManagerEvents(appInitializer: AppInitializerImpl) {
            appInitializer.ispManagerEventRLAdapter.get()
                .observeDependencies()
        }

        private fun observeServerManagerRLAdapter(appInitializer: AppInitializerImpl) {
            appInitializer.serverManagerRLAdapter.get()
                .observeDependencies()
        }

        private fun observeLocationUpdatePolicy(appInitializer: AppInitializerImpl) {
            appInitializer.locationUpdatePolicy.get()
                .observeDependencies(appInitializer.appVisibilityMonitor.get())
        }

        /**
         * The server manager receives the speed test handler and the connectivity change
         * coordinator.
         */
        private fun initializeServerManager(appInitializer: AppInitializerImpl) {
            appInitializer.serverManager.get()
                .initialize(appInitializer.speedTestHandler.get(), appInitializer.connectivityChangeCoordinator.get())
        }

        private fun startConfigRefetchMonitoring(appInitializer: AppInitializerImpl) {
            appInitializer.configRefetchSentinel.get()
                .startMonitoring(appInitializer.appVisibilityMonitor.get())
        }

        private fun initializeConfigurationManager(appInitializer: AppInitializerImpl) {
            appInitializer.configurationManager.get()
                .initialize(appInitializer.connectivityChangeCoordinator.get())
        }

        /**
         * The shim is initialized with the purchase tokens report manager instance from its own
         * provider.
         */
        private fun initializePurchaseTokenReportShim(appInitializer: AppInitializerImpl) {
            appInitializer.purchaseTokenReportShimInitializer.get()
                .initialize(appInitializer.purchaseTokensReportManager.get())
        }

        private fun initializeSpeedTestHandlerInitializer(appInitializer: AppInitializerImpl) {
            appInitializer.speedTestHandlerInitializer.get()
                .initialize()
        }

        private fun initializePurchaseManager(appInitializer: AppInitializerImpl) {
            appInitializer.purchaseManager.get()
                .initialize()
        }

        /**
         * Receives the purchase manager and the app visibility monitor; it is queued directly
         * after initializePurchaseManager.
         */
        private fun initializeReceiptSynchronizer(appInitializer: AppInitializerImpl) {
            appInitializer.receiptSynchronizer.get()
                .initialize(
                    appInitializer.purchaseManager.get(),
                    appInitializer.appVisibilityMonitor.get(),
                )
        }

        private fun observeBannerAdManager(appInitializer: AppInitializerImpl) {
            // 'Get' creates an instance, initialize in place
            appInitializer.bannerAdManager.get()
                .observeDependencies()
        }

        private fun observeAmazonAdsManager(appInitializer: AppInitializerImpl) {
            // 'Get' creates an instance, initialize in place
            appInitializer.amazonAdsManager.get()
                .observeDependencies()
        }

        private fun observePubnativeAdsManager(appInitializer: AppInitializerImpl) {
            // 'Get' creates an instance, initialize in place
            appInitializer.pubnativeAdsManager.get()
                .observeDependencies()
        }

        private fun initializeProcessLaunchTypeDetector(appInitializer: AppInitializerImpl) {
            appInitializer.processLaunchTypeDetector.get()
                .initialize()
        }

        /**
         * The ads-free publisher receives the account manager instance.
         */
        private fun initializeStAccountAdsFreePublisher(appInitializer: AppInitializerImpl) {
            appInitializer.stAccountAdsFreePublisher.get()
                .initialize(appInitializer.accountManager.get())
        }

        private fun initializePermissions(appInitializer: AppInitializerImpl) {
            val permissionsManager = appInitializer.permissionsManager.get()
            permissionsManager.initialize()
        }

        /**
         * The background report trigger receives the configuration handler and is queued after the
         * report manager step.
         */
        private fun initializeBgReportTriggerManager(appInitializer: AppInitializerImpl) {
            appInitializer.bgReportTriggerManager.get()
                .initialize(appInitializer.configurationHandler.get())
        }

        /**
         * Bridges the companion call back to the instance method initializeAdsComponents, which
         * reads the providers directly.
         */
        private fun initializeAdsComponentsStep(appInitializer: AppInitializerImpl) {
            appInitializer.initializeAdsComponents()
        }

        private fun observeSafeTimerManager(appInitializer: AppInitializerImpl) {
            appInitializer.safeTimerManager.get()
                .observeDependencies()
        }

        private fun observeUserPrefsChangeEventRLAdapter(appInitializer: AppInitializerImpl) {
            appInitializer.userPrefsChangeEventRLAdapter.get()
                .observeDependencies()
        }

        /**
         * Asks the ReportManagerPolicy.Initializer to set up the policy; this step is queued
         * immediately before initializeReportManager.
         */
        private fun initializeReportManagerPolicy(appInitializer: AppInitializerImpl) {
            val initializer: ReportManagerPolicy.Initializer = appInitializer.reportManagerPolicyInitializer.get()
            initializer.initializeReportManagerPolicy()
        }

        /**
         * Adds the analytics tracker listener to the coordinator's listeners.
         */
        private fun addTrackerConnectionChangeListener(appInitializer: AppInitializerImpl) {
            appInitializer.connectivityChangeCoordinator.get()
                .addListener(appInitializer.trackerConnectionChangeListener.get())
        }

        /**
         * Calls initializeWithSerialBackgroundWorker on ReportManager, handing it the report
         * manager instance and the qualified serial executor.
         */
        private fun initializeReportManager(appInitializer: AppInitializerImpl) {
            ReportManager.initializeWithSerialBackgroundWorker(
                appInitializer.reportManager.get(),
                appInitializer.serialBackgroundWorker.get(),
            )
        }

        /**
         * Adds the speedtest status listener to the speed test handler; the device-specific policy
         * is attached to that listener in the next step.
         */
        private fun addSpeedtestStatusListener(appInitializer: AppInitializerImpl) {
            appInitializer.speedTestHandler.get()
                .addListener(
                    appInitializer.speedtestStatusListener.get(),
                )
        }

        private fun initializeSimListener(appInitializer: AppInitializerImpl) {
            appInitializer.simListener.get()
                .initialize()
        }

        /**
         * Receives the connectivityMonitor binding, not the v31 one; that binding was initialized
         * several steps earlier.
         */
        private fun initializeCombinedActiveCellNetworkChangeMonitor(
            appInitializer: AppInitializerImpl,
        ) {
            appInitializer.combinedActiveCellNetworkChangeMonitor.get()
                .initialize(appInitializer.connectivityMonitor.get())
        }

        private fun initializeActiveSubscriptionMonitor(appInitializer: AppInitializerImpl) {
            appInitializer.activeSubscriptionMonitor.get()
                .initialize()
        }

        private fun initializeDowndetectorPushFcmTokenSynchronizer(appInitializer: AppInitializerImpl) {
            appInitializer.downdetectorPushFcmTokenSynchronizer.get()
                .initialize()
        }

        /**
         * The advertising id pref receives the app visibility monitor.
         */
        private fun initializeGoogleAdvertisingIdPref(appInitializer: AppInitializerImpl) {
            appInitializer.googleAdvertisingIdPref.get()
                .initialize(appInitializer.appVisibilityMonitor.get())
        }

        private fun addContextualIndicatorListener(appInitializer: AppInitializerImpl) {
            appInitializer.contextualIndicatorRLAdapter.get()
                .initialize()
        }

        private fun initializeZdbbEvents(appInitializer: AppInitializerImpl) {
            appInitializer.zdbbEvents.get()
                .initialize()
        }

        /**
         * Creates an AppVisibilitySyncListener bound to this initializer and adds it to the app
         * visibility monitor. It is queued last, so every other step has already run when the
         * listener is added.
         */
        private fun addAppVisibilityListener(appInitializer: AppInitializerImpl) {
            appInitializer.appVisibilityMonitor.get()
                .addListener(
                    AppVisibilitySyncListener(appInitializer),
                )
        }

        private fun monitorIdleEvents(appInitializer: AppInitializerImpl) {
            appInitializer.idleMonitor.get()
                .monitorIdleEvents()
        }

        /**
         * Passes the Application and the purchase manager to the adapter.
         */
        private fun forwardPurchaseLifecycleEvents(appInitializer: AppInitializerImpl) {
            appInitializer.purchaseActivityLifecycleAdapter.get()
                .forwardLifecycleEvents(
                    appInitializer.application,
                    appInitializer.purchaseManager.get(),
                )
        }

        /**
         * The device-specific connectivity policy observes the app visibility monitor.
         */
        private fun observeDeviceSpecificConnectivityListenerPolicy(appInitializer: AppInitializerImpl) {
            appInitializer.deviceSpecificConnectivityListenerPolicy.get()
                .observeDependencies(appInitializer.appVisibilityMonitor.get())
        }

        /**
         * Adds the configuration manager as a listener of the current location manager; the
         * configuration manager was initialized earlier in the queue.
         */
        private fun addCurrentLocationListener(appInitializer: AppInitializerImpl) {
            appInitializer.currentLocationManager.get()
                .addListener(appInitializer.configurationManager.get())
        }

        /**
         * Adds the screen wake policy as a speed test handler listener.
         */
        private fun addScreenWakePolicyListener(appInitializer: AppInitializerImpl) {
            appInitializer.speedTestHandler.get()
                .addListener(
                    appInitializer.screenWakePolicy.get(),
                )
        }

        /**
         * Adds the sentinel as a speed test handler listener, one step after its startMonitoring
         * call.
         */
        private fun addConfigRefetchSentinelListener(appInitializer: AppInitializerImpl) {
            appInitializer.speedTestHandler.get()
                .addListener(
                    appInitializer.configRefetchSentinel.get(),
                )
        }

        /**
         * Started one step after its event adapter begins observing.
         */
        private fun startIspManager(appInitializer: AppInitializerImpl) {
            appInitializer.ispManager.get()
                .start()
        }
    }
}
