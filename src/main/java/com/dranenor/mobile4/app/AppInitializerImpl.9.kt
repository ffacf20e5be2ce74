package com.dranenor.mobile4.app

import android.content.Context
import com.dranenor.framework.IHandler
import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy
import com.dranenor.mobile4.app.data.accounts.results.DataStoreManager
import com.dranenor.mobile4.app.data.fcm.DDPushNotificationChannel
import com.dranenor.mobile4.app.data.fcm.FcmBGReportManager
import com.dranenor.mobile4.app.data.fcm.FcmProcessLifecycleInitializer
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManager
import com.dranenor.mobile4.app.data.network.IspManager
import com.dranenor.mobile4.app.data.network.IspManagerEventRLAdapter
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusConfigManager
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManager
import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager
import com.dranenor.mobile4.app.homescreen.HomeScreenManager
import com.dranenor.mobile4.app.logging.LoggingInitializer
import com.dranenor.mobile4.app.permission.PermissionsReminderCounter
import com.dranenor.mobile4.app.permission.PermissionsStateAnalyticsReporter
import com.dranenor.mobile4.app.purchase.PurchaseActivityLifecycleAdapter
import com.dranenor.mobile4.screens.main.DeepLinkChecker
import com.dranenor.mobile4.screens.main.IASplashManager
import com.dranenor.mobile4.screens.main.InstallReferrerManager
import com.dranenor.mobile4.screens.main.LLEducationalDialogPolicy
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushFcmTokenSynchronizer
import com.dranenor.mobile4.screens.main.notifications.EotNotificationChannel
import com.dranenor.mobile4.screens.main.notifications.EotNotificationManager
import com.dranenor.mobile4.screens.renderablelayer.ContextualIndicatorRLAdapter
import com.dranenor.mobile4.screens.renderablelayer.DeviceInfoRLAdapter
import com.dranenor.mobile4.screens.renderablelayer.NetworkStatusRLAdapter
import com.dranenor.speedtest.ads.PubnativeAdsManager
import com.dranenor.speedtest.android.IdleMonitor
import com.dranenor.speedtest.app.CrashlyticsManager
import com.dranenor.speedtest.app.FirebaseAnalyticsManager
import com.dranenor.speedtest.app.NativeLibraryLoader
import com.dranenor.speedtest.app.permissions.PermissionsManager
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdPref
import com.dranenor.speedtest.app.userprompt.LockoutPromptManager
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorPushNavigator
import com.dranenor.speedtest.mapireceipts.PurchaseTokenReportShimInitializer
import com.dranenor.speedtest.nativead.NativeAdPolicyImpl
import com.dranenor.speedtest.purchase.PurchaseManager
import com.dranenor.speedtestengine.CurrentLocationManager
import com.dranenor.speedtestengine.DeviceLockedStatusBroadcastReceiver
import com.dranenor.speedtestengine.LocationUpdatePolicy
import com.dranenor.speedtestengine.config.EngineConfig
import com.dranenor.speedtestengine.reporting.ProcessLaunchTypeDetector
import com.dranenor.speedtestengine.reporting.PurchaseTokensReportManager
import com.dranenor.speedtestengine.reporting.providers.ConsumerReportBuilderDelegateInitializer

import javax.inject.Inject
import javax.inject.Provider

/**
 * Holds the dependencies that app startup draws on. It has no constructor parameters, so every
 * dependency arrives by field injection after the object is built.
 */
class AppInitializerImpl
/**
 * The empty injectable constructor lets the injector create this class and then fill the fields
 * below. Reading any lateinit field before injection has run throws
 * UninitializedPropertyAccessException.
 */
@Inject
constructor(
) : AppInitializer {

    // Most dependencies are wrapped in Provider, so injecting this class builds none of them. Each
    // object is created or looked up only when get() is called, and any exception thrown while
    // building it surfaces at that call rather than at injection. Whether repeated get() calls
    // return the same instance depends on the binding's scope, so keeping the first result is the
    // only way here to be sure of a single object.
    @Inject lateinit var crashlyticsManager: Provider<CrashlyticsManager>

    @Inject lateinit var loggingInitializer: Provider<LoggingInitializer>
    @Inject lateinit var purchaseManager: Provider<PurchaseManager>

    // Unlike the Provider fields, the Context is resolved at injection time, so it must already be
    // available in the graph when this class is injected.
    @Inject lateinit var context: Context

    @Inject lateinit var launchActivityRouter: Provider<LaunchActivityRouter>
    @Inject lateinit var eotNotificationManager: Provider<EotNotificationManager>

    @Inject lateinit var dataStoreManager: Provider<DataStoreManager>

    @Inject lateinit var installReferrerManager: Provider<InstallReferrerManager>

    @Inject lateinit var permissionsManager: Provider<PermissionsManager>

    @Inject lateinit var firebaseAnalyticsManager: Provider<FirebaseAnalyticsManager>

    @Inject lateinit var eotNotificationChannel: Provider<EotNotificationChannel>

    @Inject lateinit var ddPushNotificationChannel: Provider<DDPushNotificationChannel>

    @Inject lateinit var idleMonitor: Provider<IdleMonitor>

    @Inject lateinit var purchaseTokensReportManager: Provider<PurchaseTokensReportManager>

    @Inject lateinit var onBoardingFlowManager: Provider<OnBoardingFlowManager>

    @Inject
    lateinit var consumerReportBuilderDelegateInitializer:
        Provider<ConsumerReportBuilderDelegateInitializer>

    @Inject
    lateinit var purchaseTokenReportShimInitializer: Provider<PurchaseTokenReportShimInitializer>

    @Inject lateinit var networkStatusRLAdapter: Provider<NetworkStatusRLAdapter>

    @Inject lateinit var ispManagerEventRLAdapter: Provider<IspManagerEventRLAdapter>

    @Inject lateinit var deviceInfoRLAdapter: Provider<DeviceInfoRLAdapter>

    @Inject lateinit var contextualIndicatorRLAdapter: Provider<ContextualIndicatorRLAdapter>

    @Inject lateinit var fcmBGReportManager: Provider<FcmBGReportManager>

    @Inject
    lateinit var fcmProcessLifecycleInitializerProvider: Provider<FcmProcessLifecycleInitializer>

    @Inject lateinit var networkStatusConfigManager: Provider<NetworkStatusConfigManager>

    @Inject lateinit var ispManager: Provider<IspManager>

    // The handler, like the Context, is injected directly rather than through a Provider, so it is
    // built as soon as injection of this class completes.
    @Inject lateinit var handler: IHandler

    @Inject
    lateinit var deviceSpecificConnectivityListenerPolicy:
        Provider<DeviceSpecificConnectivityListenerPolicy>

    @Inject lateinit var currentLocationManager: Provider<CurrentLocationManager>

    @Inject lateinit var iaSplashManager: Provider<IASplashManager>

    @Inject lateinit var engineConfig: Provider<EngineConfig>

    @Inject lateinit var globalAnalyticEventDetector: Provider<GlobalAnalyticEventDetector>

    @Inject lateinit var homeScreenManager: Provider<HomeScreenManager>

    @Inject lateinit var downdetectorPushNavigator: Provider<DowndetectorPushNavigator>

    @Inject
    lateinit var downdetectorPushFcmTokenSynchronizer:
        Provider<DowndetectorPushFcmTokenSynchronizer>

    @Inject lateinit var purchaseActivityLifecycleAdapter: Provider<PurchaseActivityLifecycleAdapter>

    @Inject lateinit var deepLinkChecker: Provider<DeepLinkChecker>

    @Inject lateinit var permissionsReminder: Provider<PermissionsReminderCounter>

    @Inject lateinit var deviceLockedStatusBroadcastReceiver: Provider<DeviceLockedStatusBroadcastReceiver>

    @Inject lateinit var llEducationalDialogPolicy: Provider<LLEducationalDialogPolicy>

    @Inject lateinit var firebaseRemoteConfigManager: Provider<FirebaseRemoteConfigManager>

    @Inject lateinit var googleAdvertisingIdPref: Provider<GoogleAdvertisingIdPref>

    @Inject lateinit var locationUpdatePolicy: Provider<LocationUpdatePolicy>

    @Inject lateinit var notificationPermissionManager: Provider<NotificationPermissionManager>

    @Inject lateinit var permissionsStateAnalyticsReporter: Provider<PermissionsStateAnalyticsReporter>

    @Inject lateinit var pubnativeAdsManager: Provider<PubnativeAdsManager>

    @Inject
    lateinit var nativeAdsEventAdapter: Provider<NativeAdPolicyImpl.EventAdapter>

    @Inject lateinit var lockoutPromptManager: Provider<LockoutPromptManager>

    @Inject lateinit var processLaunchTypeDetector: Provider<ProcessLaunchTypeDetector>

    @Inject lateinit var nativeLibraryLoader: Provider<NativeLibraryLoader>

}
