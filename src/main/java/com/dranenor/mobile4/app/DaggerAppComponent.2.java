package com.dranenor.mobile4.app;
import android.app.KeyguardManager;
import android.location.Geocoder;
import android.util.DisplayMetrics;

import com.amplifyframework.api.aws.sigv4.OidcAuthProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dranenor.contextualindicators.NetworkScores;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManagerDelegate;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesSiteIdsCache;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorPushPermissionDelegate;
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManager;
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManagerDelegate;
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase;
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase;
import com.dranenor.downdetectorcore.data.api.HttpClientConfigurator;
import com.dranenor.downdetectorcore.data.api.favoriteSite.FavoriteSiteListApi;
import com.dranenor.downdetectorcore.data.datasources.DdUserLocationDataSource;
import com.dranenor.downdetectorcore.data.datasources.FavoritesDataSource;
import com.dranenor.downdetectorcore.data.repository.IndicatorRepository;
import com.dranenor.downdetectorcore.extras.DowndetectorConstants;
import com.dranenor.downdetectorcore.extras.DowndetectorFlags;
import com.dranenor.framework.IHandler;
import com.dranenor.framework.O2Provider;
import com.dranenor.location.google.FusedClientProvider;
import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy;
import com.dranenor.mobile4.app.analytics.NotificationAnalytics;
import com.dranenor.mobile4.app.data.accounts.results.DataStoreDisposer;
import com.dranenor.mobile4.app.data.accounts.results.DataStoreManager;
import com.dranenor.mobile4.app.data.downdetector.DowndetectorAppDataSource;
import com.dranenor.mobile4.app.data.fcm.DDPushFcmServiceHelper;
import com.dranenor.mobile4.app.data.fcm.DDPushNotificationChannel;
import com.dranenor.mobile4.app.data.fcm.FcmBGReportManager;
import com.dranenor.mobile4.app.data.fcm.FcmProcessLifecycleInitializer;
import com.dranenor.mobile4.app.data.fcm.FcmProcessLifecycleObserver;
import com.dranenor.mobile4.app.data.fcm.FcmTokenManager;
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManager;
import com.dranenor.mobile4.app.data.network.IspManager;
import com.dranenor.mobile4.app.data.network.IspManagerEventRLAdapter;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusConfigManager;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusPolicy;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManager;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerImpl;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerLifeCycle;
import com.dranenor.mobile4.app.deeplink.DeepLink;
import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.app.interactor.InteractorImpl;
import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.mobile4.app.logging.LoggingInitializer;
import com.dranenor.mobile4.app.permission.OtpForLocationPermissionPolicy;
import com.dranenor.mobile4.screens.IntentFactory;
import com.dranenor.mobile4.screens.main.DeepLinkChecker;
import com.dranenor.mobile4.screens.main.IASplashManager;
import com.dranenor.mobile4.screens.main.InstallReferrerManager;
import com.dranenor.mobile4.screens.main.LLEducationalDialogPolicy;
import com.dranenor.mobile4.screens.main.MainView;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPrefs;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushFcmTokenSynchronizer;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushPerformanceMonitor;
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalytics;
import com.dranenor.mobile4.screens.main.downdetector.favorites.DowndetectorFavoritesDataSource;
import com.dranenor.mobile4.screens.main.downdetector.navigation.delegates.NavigatorDelegateFactory;
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager;
import com.dranenor.mobile4.screens.main.notifications.EotNotificationChannel;
import com.dranenor.mobile4.screens.main.notifications.EotNotificationManager;
import com.dranenor.mobile4.screens.main.rating.InAppReviewManager;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.FeedbackSubmitter;
import com.dranenor.mobile4.screens.renderablelayer.DeviceInfoRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.NetworkStatusRLAdapter;
import com.dranenor.networkstatus.business.DOHRequestFactory;
import com.dranenor.networkstatus.business.DateTimeProvider;
import com.dranenor.networkstatus.business.HttpClientFactory;
import com.dranenor.networkstatus.business.HttpClientProvider;
import com.dranenor.networkstatus.business.NetworkStatusEngine;
import com.dranenor.networkstatus.business.config.NetworkStatusConfigProvider;
import com.dranenor.networkstatus.main.NetworkStatusManager;
import com.dranenor.speedtest.android.IdleMonitor;
import com.dranenor.speedtest.app.FirebaseAnalyticsManager;
import com.dranenor.speedtest.app.NativeLibraryLoader;
import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G;
import com.dranenor.speedtest.app.networkstatus.NetworkStatusMetricProvider;
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdPref;
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdQuery;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.LockoutPromptManager;
import com.dranenor.speedtest.app.userprompt.OneTimePromptManager;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigatorDelegate;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorPushNavigator;
import com.dranenor.speedtest.nativead.NativeAdPolicy;
import com.dranenor.speedtest.nativead.NativeAdPolicyImpl;
import com.dranenor.speedtest.nativead.google.DfpRequestHelper;
import com.dranenor.speedtest.utils.Digester;
import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtest.view.FontManager;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DaoAccessor;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.DeviceLockedStatusBroadcastReceiver;
import com.dranenor.speedtestengine.DeviceLockedStatusTimestamp;
import com.dranenor.speedtestengine.EnvironmentReport;
import com.dranenor.speedtestengine.LocationUpdatePolicy;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.reporting.FailedPartialConfigProvider;
import com.dranenor.speedtestengine.reporting.ImsManagerReportFactory;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.speedtestengine.reporting.LocationMonitor;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler;
import com.dranenor.speedtestengine.reporting.bgreports.policy.CreatePolicyActionsFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.GetLastKnownLocation;
import com.dranenor.speedtestengine.reporting.bgreports.policy.LocationEndpoint;
import com.dranenor.speedtestengine.reporting.data.GitCommitDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import com.dranenor.speedtestengine.reporting.models.KeyguardManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.MemoryInfoReport;
import com.dranenor.speedtestengine.reporting.subreports.FusedLocationReport;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;
import com.dranenor.speedtestengine.reporting.subreports.ManufacturerReport;
import com.dranenor.telephony.ImsMmTelRegistrationInfoMonitor;
import com.dranenor.telephony.ImsRcsRegistrationInfoMonitor;
import com.dranenor.tools.logging.android.CrashlyticsDevMetricsLogger;
import io.reactivex.subjects.BehaviorSubject;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Main component class. Its nested component implementation holds the provider fields
 * for the dependencies the app component supplies.
 */
public final class DaggerAppComponent {
    /**
     * Each dependency AppComponent supplies sits behind its own javax.inject.Provider field. A
     * consumer calls get() once per request, so the Provider stored in a field decides whether it
     * hands out one shared instance or a new one each time. The field itself does not decide that.
     * None of the fields is final, so each one must hold a Provider before anything calls get()
     * through it. Calling get() on a field that is still null throws NullPointerException.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Fields are kept in ASCII order of their names, with uppercase before lowercase, so
         * "DDPush" sorts before "DOH" and "Dao". Putting new fields in that order keeps
         * near-duplicates next to each other.
         */
        private Provider<CreatePolicyActionsFactory> providesCreatePolicyActionsFactoryProvider;

        private Provider<CurrentLocationManager> providesCurrentLocationManagerProvider;

        private Provider<DDPushFcmServiceHelper> providesDDPushFcmServiceHelperProvider;

        private Provider<DDPushNotificationChannel> providesDDPushNotificationChannelProvider;

        private Provider<DDPushNotificationManager> providesDDPushNotificationManagerProvider;

        private Provider<DOHRequestFactory> providesDOHRequestFactoryProvider;

        private Provider<DaoAccessor> providesDaoAccessorProvider;

        /**
         * This field holds DataStoreDisposer, not a data source. When searching for a binding, go
         * by the field's type rather than its name.
         */
        private Provider<DataStoreDisposer> providesDataSourceDisposerProvider;

        private Provider<DataStoreManager> providesDataStoreManagerProvider;

        /**
         * This is the DateTimeProvider from com.dranenor.networkstatus.business, the one imported
         * above.
         */
        private Provider<DateTimeProvider> providesDateTimeProvider;

        /**
         * The trailing "2" separates this field from providesDateTimeProvider. Its type has the
         * same simple name but comes from com.dranenor.downdetectorcore.extras, which is why it is
         * fully qualified here. Injecting one where the other is expected does not compile,
         * because the two types are unrelated.
         */
        private Provider<com.dranenor.downdetectorcore.extras.DateTimeProvider> providesDateTimeProvider2;

        private Provider<DdUserLocationDataSource> providesDdUserLocationDataSourceProvider;

        /**
         * A BehaviorSubject replays its latest item to each new subscriber. A deep link pushed
         * before a screen subscribes therefore still reaches that screen, but only if the
         * publisher and the subscriber get the same subject instance from this provider. If the
         * provider returns a new subject on each get(), that hand-off is lost.
         */
        private Provider<BehaviorSubject<DeepLink>> providesDeepLinkBehaviorSubjectProvider;

        private Provider<DeepLinkChecker> providesDeepLinkCheckerProvider;

        private Provider<EngineConfig> providesDefaultEngineConfigProvider;

        private Provider<PartialFailedConfig> providesDefaultPartialFailedConfigProvider;

        private Provider<DeviceIdManager> providesDeviceIdManagerProvider;

        private Provider<DeviceInfoRLAdapter> providesDeviceInfoRLAdapterProvider;

        private Provider<DeviceLockedStatusBroadcastReceiver> providesDeviceLockedStatusBroadcastReceiverProvider;

        private Provider<DeviceLockedStatusTimestamp> providesDeviceLockedStatusTimestampProvider;

        private Provider<DeviceReport.Factory> providesDeviceReport_FactoryProvider;

        private Provider<DeviceSpecificConnectivityListenerPolicy> providesDeviceSpecificConnectivityListenerPolicyProvider;

        private Provider<DeviceType> providesDeviceTypeProvider;

        private Provider<DfpRequestHelper> providesDfpRequestHelperProvider;

        private Provider<Digester> providesDigesterProvider;

        /**
         * Both dispatcher fields share the simple name DispatcherProvider, so both are fully
         * qualified. This one belongs to com.dranenor.networkstatus.business.
         */
        private Provider<com.dranenor.networkstatus.business.DispatcherProvider> providesDispatcherProvider;

        /**
         * This is the com.dranenor.mobile4.app.data DispatcherProvider. The "2" only keeps the field
         * name distinct from providesDispatcherProvider.
         */
        private Provider<com.dranenor.mobile4.app.data.DispatcherProvider> providesDispatcherProvider2;

        private Provider<DisplayMetrics> providesDisplayMetricsProvider;

        private Provider<DowndetectorAnalytics> providesDowndetectorAnalyticsProvider;

        private Provider<DowndetectorAppDataSource> providesDowndetectorAppDataSourceProvider;

        private Provider<DowndetectorConstants> providesDowndetectorConstantsProvider;

        private Provider<DowndetectorDialogManager> providesDowndetectorDialogManagerProvider;

        private Provider<DowndetectorDisplayLayout> providesDowndetectorDisplayLayoutProvider;

        private Provider<DowndetectorFavoritesDataSource> providesDowndetectorFavoritesDataSourceProvider;

        private Provider<DowndetectorFavoritesManagerDelegate> providesDowndetectorFavoritesManagerDelegateProvider;

        private Provider<DowndetectorFavoritesManager> providesDowndetectorFavoritesManagerProvider;

        private Provider<DowndetectorFavoritesSiteIdsCache> providesDowndetectorFavoritesSiteIdsCacheProvider;

        private Provider<DowndetectorFlags> providesDowndetectorFlagsProvider;

        /**
         * This field supplies HomeScreenAnalytics, despite the onboarding wording in its name.
         */
        private Provider<HomeScreenAnalytics> providesDowndetectorMiniOnboardingAnalyticsProvider;

        private Provider<DowndetectorNavigatorDelegate.Factory> providesDowndetectorNavigatorDelegateFactoryProvider;

        private Provider<DowndetectorPrefs> providesDowndetectorPrefsProvider;

        private Provider<DowndetectorPushFcmTokenSynchronizer> providesDowndetectorPushFcmTokenScynchronizerProvider;

        private Provider<DowndetectorPushNavigator> providesDowndetectorPushNavigatorProvider;

        private Provider<DowndetectorPushPerformanceMonitor> providesDowndetectorPushPerformanceMonitorProvider;

        private Provider<DowndetectorPushPermissionDelegate> providesDowndetectorPushPermissionDelegateProvider;

        private Provider<DowndetectorSignInManagerDelegate> providesDowndetectorSignInManagerDelegateProvider;

        private Provider<DowndetectorSignInManager> providesDowndetectorSignInManagerProvider;

        private Provider<EnvironmentReport> providesEnvironmentReportProvider;

        private Provider<EotNotificationChannel> providesEotNotificationChannelProvider;

        private Provider<EotNotificationManager> providesEotNotificationManagerProvider;

        /**
         * This field and providesMainThreadExecutorProvider share the type Provider<Executor>, so
         * the compiler cannot catch the two being swapped. Only the field name tells them apart.
         */
        private Provider<Executor> providesExecutorProvider;

        /**
         * ExecutorService extends Executor, but this is a separate field from
         * providesExecutorProvider. Nothing here makes the two return the same executor.
         */
        private Provider<ExecutorService> providesExecutorServiceProvider;

        private Provider<FailedPartialConfigProvider> providesFailedPartialConfigProvider;

        private Provider<FavoritesDataSource> providesFavoriteDataSourceProvider;

        private Provider<FavoriteSiteListApi> providesFavoriteSiteListApiProvider;

        /**
         * This field supplies FcmBGReportManager. The "BgScan" in its name does not match the
         * type.
         */
        private Provider<FcmBGReportManager> providesFcmBgScanManagerProvider;

        private Provider<FcmProcessLifecycleInitializer> providesFcmProcessLifecycleInitializerProvider;

        private Provider<FcmProcessLifecycleObserver> providesFcmProcessLifecycleObserverProvider;

        private Provider<FcmTokenManager> providesFcmTokenManagerProvider;

        private Provider<FeedbackPromptManager> providesFeedbackPromptManagerProvider;

        private Provider<FeedbackSubmitter> providesFeedbackSubmitterProvider;

        private Provider<FirebaseAnalyticsManager> providesFirebaseAnalyticsManagerProvider;

        private Provider<FirebaseRemoteConfigManager> providesFirebaseRemoteConfigManagerProvider;

        private Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;

        private Provider<FontManager> providesFontManagerProvider;

        private Provider<FusedClientProvider> providesFusedClientProvider;

        private Provider<FusedLocationReport> providesFusedLocationReportProvider;

        /**
         * The declared type is the GetLastKnownLocation interface. Callers see only that
         * interface, whatever the "FusedImpl" in the name says.
         */
        private Provider<GetLastKnownLocation> providesGetLastKnownLocationFusedImplProvider;

        private Provider<GetSiteDetailsUseCase> providesGetSiteDetailsUseCaseProvider;

        private Provider<GetSiteListUseCase> providesGetSiteListUseCaseProvider;

        private Provider<GitCommitDataSource> providesGitCommitDataSourceProvider;

        /**
         * This field supplies GlobalAnalyticEventDetector.
         */
        private Provider<GlobalAnalyticEventDetector> providesGlobalAnalyticsProvider;

        private Provider<GoogleAdvertisingIdPref> providesGoogleAdvertisingIdPrefProvider;

        private Provider<GoogleAdvertisingIdQuery> providesGoogleAdvertisingIdQueryProvider;

        private Provider<VideoTestHarness> providesHarnessProvider;

        private Provider<HomeScreenManager> providesHomeScreenManagerProvider;

        private Provider<HttpClientConfigurator> providesHttpClientConfiguratorProvider;

        /**
         * This is the com.dranenor.networkstatus.business HttpClientFactory, the imported one.
         */
        private Provider<HttpClientFactory> providesHttpClientFactoryProvider;

        /**
         * This is the com.dranenor.downdetectorcore.data.api HttpClientFactory. It has the same
         * simple name but is an unrelated type, hence the full qualification and the "2".
         */
        private Provider<com.dranenor.downdetectorcore.data.api.HttpClientFactory> providesHttpClientFactoryProvider2;

        private Provider<HttpClientProvider> providesHttpClientProvider;

        private Provider<IASplashManager> providesIASplashManagerProvider;

        private Provider<IHandler> providesIHandlerProvider;

        private Provider<IdleMonitor> providesIdleMonitorProvider;

        private Provider<ImsManagerReportFactory> providesImsManagerReportFactoryProvider;

        private Provider<ImsMmTelRegistrationInfoMonitor> providesImsMmTelRegistrationInfoMonitorProvider;

        private Provider<ImsRcsRegistrationInfoMonitor> providesImsRcsRegistrationInfoMonitorProvider;

        private Provider<InAppReviewManager> providesInAppReviewManagerProvider;

        private Provider<InProgressReportFactory> providesInProgressReportFactoryProvider;

        private Provider<IndicatorRepository> providesIndicatorRepositoryProvider;

        private Provider<InputTextConfirmationPromptManager> providesInputTextConfirmationPromptManagerProvider;

        private Provider<com.android.installreferrer.api.InstallReferrerClient> providesInstallReferrerClientProvider;

        private Provider<InstallReferrerManager> providesInstallReferrerManagerProvider;

        private Provider<IntentFactory> providesIntentFactoryProvider;

        private Provider<InteractorImpl> providesInteractorImplProvider;

        private Provider<IspInfo.Provider> providesIspInfoProvider;

        /**
         * The declared type is IspManager, so consumers depend on that type even though the field
         * name says "Impl".
         */
        private Provider<IspManager> providesIspManagerImplProvider;

        private Provider<KeyguardManager> providesKeyguardManagerProvider;

        private Provider<KeyguardManagerReportFactory> providesKeyguardManagerReportFactoryProvider;

        private Provider<LLEducationalDialogPolicy> providesLLEducationalDialogPolicyProvider;

        private Provider<LaunchActivityRouter> providesLaunchActivityRouterProvider;

        private Provider<LegacyDeviceIdDataSource> providesLegacyDeviceIdDataSourceProvider;

        private Provider<LegacyNetworkDataSource> providesLegacyNetworkDataSourceProvider;

        private Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> providesLocalBroadcastManagerProvider;

        private Provider<LocationEndpoint> providesLocationEndpointProvider;

        private Provider<LocationMonitor> providesLocationMonitorProvider;

        private Provider<LocationReport> providesLocationReportProvider;

        private Provider<LocationUpdatePolicy> providesLocationUpdatePolicyProvider;

        private Provider<LockoutPromptManager> providesLockoutPromptManagerProvider;

        private Provider<LoggingInitializer> providesLoggingInitializerProvider;

        /**
         * This is the second Provider<Executor>. Only the field name marks it for main-thread use,
         * so be careful to pick the right field when wiring a consumer.
         */
        private Provider<Executor> providesMainThreadExecutorProvider;

        private Provider<MainView.Interactor> providesMainViewInteractorProvider;

        private Provider<ManufacturerReport> providesManufacturerReportProvider;

        private Provider<MemoryInfoReport.Factory> providesMemoryInfoReport_FactoryProvider;

        /**
         * NativeAdPolicyImpl, its nested EventAdapter and NativeAdPolicy each have their own
         * field. Asking for the interface and asking for the implementation go through different
         * providers, and nothing shown here makes them yield one object.
         */
        private Provider<NativeAdPolicyImpl> providesNativeAdPolicyImplProvider;

        private Provider<NativeAdPolicyImpl.EventAdapter> providesNativeAdPolicyImpl_EventAdapterProvider;

        private Provider<NativeAdPolicy> providesNativeAdPolicyProvider;

        private Provider<NativeLibraryLoader> providesNativeLibraryLoaderProvider;

        private Provider<NavInteractor> providesNavInteractorProvider;

        private Provider<NavigatorDelegateFactory> providesNavigatorDelegateFactoryProvider;

        /**
         * This field supplies DowndetectorNavigator, which is separate from
         * DowndetectorPushNavigator and from the NavigatorDelegateFactory above.
         */
        private Provider<DowndetectorNavigator> providesNavigatorProvider;

        private Provider<BGReportJobScheduler.BGReportJobInfo> providesNetworkBGReportJobInfoProvider;

        private Provider<NetworkScores> providesNetworkScoresProvider;

        private Provider<NetworkStatusConfigManager> providesNetworkStatusConfigManagerProvider;

        private Provider<NetworkStatusConfigProvider> providesNetworkStatusConfigProvider;

        private Provider<NetworkStatusEngine> providesNetworkStatusEngineProvider;

        private Provider<NetworkStatusMetricProvider> providesNetworkStatusMetricProvider;

        private Provider<NetworkStatusPolicy> providesNetworkStatusPolicyProvider;

        /**
         * This field supplies NetworkStatusManager, not a status value.
         */
        private Provider<NetworkStatusManager> providesNetworkStatusProvider;

        private Provider<NetworkStatusRLAdapter> providesNetworkStatusRLAdapterProvider;

        private Provider<NotificationAnalytics> providesNotificationAnalyticsProvider;

        /**
         * The implementation, its lifecycle type and the NotificationPermissionManager interface
         * each have their own provider. Any state shared between them depends on those providers
         * returning the same instance.
         */
        private Provider<NotificationPermissionManagerImpl> providesNotificationPermissionManagerImplProvider;

        private Provider<NotificationPermissionManagerLifeCycle> providesNotificationPermissionManagerLifeCycleProvider;

        private Provider<NotificationPermissionManager> providesNotificationPermissionManagerProvider;

        /**
         * This field supplies CrashlyticsDevMetricsLogger, whatever the "O2" in its name suggests.
         */
        private Provider<CrashlyticsDevMetricsLogger> providesO2DevMetricsLoggerProvider;

        private Provider<O2Provider<Geocoder>> providesO2GeocoderProvider;

        /**
         * This field supplies IspManagerEventRLAdapter, not a network-provider event type.
         */
        private Provider<IspManagerEventRLAdapter> providesO2NetworkProviderEventAdapterProvider;

        private Provider<OidcAuthProvider> providesOidcAuthProvider;

        private Provider<OneTimePromptManager> providesOneTimePromptManagerProvider;

        private Provider<OtpForLocationPermissionPolicy> providesOtpForLocationPermissionPolicyProvider;

        private Provider<OverrideDispatcher5G> providesOverrideDispatcher5GProvider;
    }
}
