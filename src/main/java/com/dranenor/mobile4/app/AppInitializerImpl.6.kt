package com.dranenor.mobile4.app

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
import com.dranenor.mobile4.screens.main.DeepLinkChecker
import com.dranenor.mobile4.screens.main.IASplashManager
import com.dranenor.mobile4.screens.main.InstallReferrerManager
import com.dranenor.mobile4.screens.main.LLEducationalDialogPolicy
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushFcmTokenSynchronizer
import com.dranenor.mobile4.screens.main.notifications.EotNotificationChannel
import com.dranenor.mobile4.screens.main.notifications.EotNotificationManager
import com.dranenor.mobile4.screens.renderablelayer.DeviceInfoRLAdapter
import com.dranenor.mobile4.screens.renderablelayer.NetworkStatusRLAdapter
import com.dranenor.speedtest.android.IdleMonitor
import com.dranenor.speedtest.app.FirebaseAnalyticsManager
import com.dranenor.speedtest.app.NativeLibraryLoader
import com.dranenor.speedtest.app.permissions.PermissionsManager
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdPref
import com.dranenor.speedtest.app.userprompt.LockoutPromptManager
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorPushNavigator
import com.dranenor.speedtest.nativead.NativeAdPolicyImpl
import com.dranenor.speedtestengine.CurrentLocationManager
import com.dranenor.speedtestengine.DeviceLockedStatusBroadcastReceiver
import com.dranenor.speedtestengine.LocationUpdatePolicy
import com.dranenor.speedtestengine.config.EngineConfig

import javax.inject.Inject
import javax.inject.Provider

/**
 * Every dependency arrives by field injection after construction, so none is usable in a
 * constructor or init block. Reading a lateinit field before the injector has filled it throws
 * UninitializedPropertyAccessException.
 */
class AppInitializerImpl : AppInitializer {

    /**
     * A dependency wrapped in Provider is not built until get() is called, so injecting this class
     * stays cheap. Under javax.inject rules, whether repeated get() calls return the same object
     * depends on the binding's scope. Callers should not assume a cached instance unless the
     * binding is scoped.
     */
    @Inject
    lateinit var dataStoreManager: Provider<DataStoreManager>

    @Inject
    lateinit var idleMonitor: Provider<IdleMonitor>

    @Inject
    lateinit var permissionsManager: Provider<PermissionsManager>

    @Inject
    lateinit var currentLocationManager: Provider<CurrentLocationManager>

    @Inject
    lateinit var permissionsStateAnalyticsReporter:
            Provider<PermissionsStateAnalyticsReporter>

    @Inject
    lateinit var networkStatusRLAdapter: Provider<NetworkStatusRLAdapter>

    @Inject
    lateinit var ispManagerEventRLAdapter: Provider<IspManagerEventRLAdapter>

    @Inject
    lateinit var deviceInfoRLAdapter: Provider<DeviceInfoRLAdapter>

    @Inject
    lateinit var fcmBGReportManager: Provider<FcmBGReportManager>

    /**
     * Only this field's name carries the Provider suffix, though every field of this shape holds a
     * provider rather than the object itself.
     */
    @Inject
    lateinit var fcmProcessLifecycleInitializerProvider: Provider<FcmProcessLifecycleInitializer>

    @Inject
    lateinit var firebaseAnalyticsManager: Provider<FirebaseAnalyticsManager>

    @Inject
    lateinit var ispManager: Provider<IspManager>

    // Loads the native libs used by the app
    @Inject
    lateinit var nativeLibraryLoader: Provider<NativeLibraryLoader>

    @Inject
    lateinit var eotNotificationManager: Provider<EotNotificationManager>

    @Inject
    lateinit var eotNotificationChannel: Provider<EotNotificationChannel>

    @Inject
    lateinit var ddPushNotificationChannel: Provider<DDPushNotificationChannel>

    @Inject
    lateinit var deepLinkChecker: Provider<DeepLinkChecker>

    @Inject
    lateinit var launchActivityRouter: Provider<LaunchActivityRouter>

    @Inject
    lateinit var googleAdvertisingIdPref: Provider<GoogleAdvertisingIdPref>

    @Inject
    lateinit var installReferrerManager: Provider<InstallReferrerManager>

    // Helper class for retrieving config settings from Firebase Remote Config.
    @Inject
    lateinit var firebaseRemoteConfigManager: Provider<FirebaseRemoteConfigManager>

    @Inject
    lateinit var engineConfig: Provider<EngineConfig>

    @Inject
    lateinit var iaSplashManager: Provider<IASplashManager>

    /**
     * This is the only dependency injected as a direct instance rather than through a Provider.
     * The handler is therefore resolved when injection runs, while every other dependency is
     * created no earlier than its first get() call.
     */
    @Inject
    lateinit var handler: IHandler

    @Inject
    lateinit var lockoutPromptManager: Provider<LockoutPromptManager>

    @Inject
    lateinit var locationUpdatePolicy: Provider<LocationUpdatePolicy>

    @Inject
    lateinit var deviceSpecificConnectivityListenerPolicy:
            Provider<DeviceSpecificConnectivityListenerPolicy>

    @Inject
    lateinit var globalAnalyticEventDetector: Provider<GlobalAnalyticEventDetector>

    @Inject
    lateinit var onBoardingFlowManager: Provider<OnBoardingFlowManager>

    @Inject
    lateinit var permissionsReminder: Provider<PermissionsReminderCounter>

    @Inject
    lateinit var deviceLockedStatusBroadcastReceiver:
            Provider<DeviceLockedStatusBroadcastReceiver>

    @Inject
    lateinit var llEducationalDialogPolicy: Provider<LLEducationalDialogPolicy>

    @Inject
    lateinit var nativeAdsEventAdapter: Provider<NativeAdPolicyImpl.EventAdapter>

    @Inject
    lateinit var downdetectorPushNavigator: Provider<DowndetectorPushNavigator>

    @Inject
    lateinit var downdetectorPushFcmTokenSynchronizer:
            Provider<DowndetectorPushFcmTokenSynchronizer>

    @Inject
    lateinit var homeScreenManager: Provider<HomeScreenManager>

    @Inject
    lateinit var notificationPermissionManager: Provider<NotificationPermissionManager>

    @Inject
    lateinit var networkStatusConfigManager: Provider<NetworkStatusConfigManager>

    @Inject
    lateinit var loggingInitializer: Provider<LoggingInitializer>
}
