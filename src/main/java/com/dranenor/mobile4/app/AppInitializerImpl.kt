package com.dranenor.mobile4.app

import android.app.Application
import android.content.Context
import com.dranenor.app.AppVisibilityDetector
import com.dranenor.app.AppVisibilityMonitor
import com.dranenor.commoncardsframework.survey.SurveyManager
import com.dranenor.framework.IHandler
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
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdPref
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor
import com.dranenor.speedtest.app.userprompt.LockoutPromptManager
import com.dranenor.speedtest.bannerad.BannerAdManager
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
import com.weldelio.zdbbmobiletracker.d
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import javax.inject.Inject
import javax.inject.Provider

/**
 * The constructor is empty. Every dependency arrives afterwards through field injection, so none
 * of these fields can be used until the injector has finished with this instance. Reading any
 * lateinit field before then throws UninitializedPropertyAccessException instead of returning
 * null.
 */
class AppInitializerImpl @Inject constructor(): AppInitializer {

    @Inject
    lateinit var application: Application
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var handler: IHandler

    /**
     * From here on every dependency is held as a javax.inject.Provider. Injecting this class
     * therefore builds none of them; each one is only obtained when get() is called. The order of
     * get() calls decides which dependency is created first, so moving a get() earlier or later
     * can change what already exists at that point. A Provider does not promise to return the same
     * object on every get(). Code that needs one shared instance should call get() once and keep
     * the result, unless the binding is scoped.
     */
    @Inject
    lateinit var accountAnalytics: Provider<AccountAnalytics>
    @Inject
    lateinit var accountManager: Provider<AccountManager>
    @Inject
    lateinit var accountSignInManager: Provider<AccountSignInManager>
    @Inject
    lateinit var activeSubscriptionMonitor: Provider<ActiveSubscriptionMonitor>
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
    @Inject
    lateinit var appLocalConfig: Provider<AppLocalConfig>
    @Inject
    lateinit var appVersionManager: Provider<AppVersionManager>
    @Inject
    lateinit var appVisibilityDetector: Provider<AppVisibilityDetector>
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
    @Inject
    lateinit var obraZoManager: Provider<ObraZoManager>
    @Inject
    lateinit var comScore: Provider<ComScore>
    @Inject
    lateinit var combinedActiveCellNetworkChangeMonitor: Provider<CombinedActiveCellNetworkChangeMonitor>
    @Inject
    lateinit var configMessageBroadcastReceiver: Provider<ConfigMessageBroadcastReceiver>
    @Inject
    lateinit var configRefetchSentinel: Provider<ConfigRefetchSentinelImpl>
    @Inject
    lateinit var configReportManager: Provider<ConfigReportManager>
    @Inject
    lateinit var configurationHandler: Provider<ConfigurationHandler>
    @Inject
    lateinit var configurationManager: Provider<ConfigurationManager>
    @Inject
    lateinit var connectivityChangeCoordinator: Provider<ConnectivityChangeCoordinator>
    @Inject
    lateinit var connectivityChangeLogger: Provider<ConnectivityChangeLogger>
    @Inject
    lateinit var connectivityMonitor: Provider<ConnectivityMonitor>
    @Inject
    lateinit var connectivityMonitorLogger: Provider<ConnectivityMonitorLogger>
    @Inject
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
    @Inject
    lateinit var engineConfig: Provider<EngineConfig>
    @Inject
    lateinit var eotNotificationChannel: Provider<EotNotificationChannel>
    @Inject
    lateinit var eotNotificationManager: Provider<EotNotificationManager>
    @Inject
    lateinit var fcmBGReportManager: Provider<FcmBGReportManager>
    @Inject
    lateinit var fcmProcessLifecycleInitializerProvider: Provider<FcmProcessLifecycleInitializer>
    @Inject
    lateinit var firebaseAnalyticsManager: Provider<FirebaseAnalyticsManager>
    @Inject
    lateinit var firebaseRemoteConfigManager: Provider<FirebaseRemoteConfigManager>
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
    @Inject
    lateinit var nativeAdsEventAdapter: Provider<NativeAdPolicyImpl.EventAdapter>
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
     * This is only typed as an ExecutorService. Work handed to it runs off the calling thread, so
     * anything it touches that is also used on the handler's thread needs its own synchronization.
     */
    @Inject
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
    @Inject
    lateinit var surveyManager: Provider<SurveyManager>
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
    @Inject
    lateinit var videoTestHarness: Provider<VideoTestHarness>
    @Inject
    lateinit var videoTestReportManager: Provider<VideoTestReportManager>
    @Inject
    lateinit var videoTestResultManager: Provider<VideoTestResultManager>
    @Inject
    lateinit var vpnConnectionManager: Provider<VpnConnectionManager>
    @Inject
    lateinit var vpnInitializer: Provider<VpnInitializer>
    @Inject
    lateinit var zdbb: Provider<d>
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
     * is usable even before injection completes, unlike the lateinit fields above.
     */
    private val initializationQueue: LinkedList<Runnable> = LinkedList()
}
