package com.dranenor.mobile4.app;

import android.app.Application;
import android.content.Context;
import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.commoncardsframework.adapters.AdsFreeAdapter;
import com.dranenor.commoncardsframework.mainview.CardsDisplayLayout;
import com.dranenor.commoncardsframework.mainview.CardsManager;
import com.dranenor.downdetectorcore.extras.DowndetectorConstants;
import com.dranenor.downdetectorcore.extras.DowndetectorFlags;
import com.dranenor.framework.IHandler;
import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs;
import com.dranenor.mobile4.app.data.SubmitFeedbackService;
import com.dranenor.mobile4.app.data.SubmitFeedbackService_MembersInjector;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsDataSource;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepository;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.app.data.fcm.DDPushFcmServiceHelper;
import com.dranenor.mobile4.app.data.fcm.DDPushNotificationChannel;
import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.mobile4.app.data.network.O2RatingNetworkService;
import com.dranenor.mobile4.app.data.network.SubscriptionInspector;
import com.dranenor.mobile4.app.data.ratings.SubmitRatingService;
import com.dranenor.mobile4.app.data.ratings.SubmitRatingService_MembersInjector;
import com.dranenor.mobile4.app.deeplink.DeepLink;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory;
import com.dranenor.mobile4.screens.main.DeepLinkChecker;
import com.dranenor.mobile4.screens.main.MainActivity;
import com.dranenor.mobile4.screens.main.MainActivity_MembersInjector;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushPerformanceMonitor;
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalytics;
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.AmazonAdsManager;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.AppVersionManagerRx;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.userprompt.ChoicesConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.bannerad.BannerAdManager;
import com.dranenor.speedtest.consumermapssdk.data.CoverageMapDataSource;
import com.dranenor.speedtest.consumermapssdk.prompt.BackgroundScansHandler;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.AppPermissionsManagerProxy;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;
import com.dranenor.speedtest.nativead.google.DfpRequestHelper;
import com.dranenor.speedtest.sensors.SignificantMotionMonitor;
import com.dranenor.speedtest.store.AppDatabase;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtest.vpn.AccountManager;
import com.dranenor.speedtest.vpn.StAccountUserIdPublisher;
import com.dranenor.speedtestengine.ConfigCallParameterCollector;
import com.dranenor.speedtestengine.ConfigDataSource;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SpeedTestDbShim;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.speedtestengine.reporting.BGReportTriggerManager;
import com.dranenor.speedtestengine.reporting.ReportQueueProcessor;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobServiceImpl;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobServiceImpl_MembersInjector;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobService_MembersInjector;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.NetworkConnectJobService;
import com.dranenor.speedtestengine.reporting.bgreports.NetworkConnectJobService_MembersInjector;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.utils.O2DateFormatFactory;
import io.reactivex.subjects.BehaviorSubject;
import javax.inject.Provider;

/**
 * Outer holder for the application component; all wiring lives in the nested AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Each getter hands back whatever its Provider field returns, so whether callers share one
   * object or get a fresh one is decided by that provider, not here. Every Provider field must be
   * assigned before any getter or inject method runs; an unassigned one throws
   * NullPointerException on first use.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept for the getters that call module factory methods directly (config call parameter
     * collector, connection type icon, device type) instead of going through a Provider field.
     */
    private final AppModule appModule;

    private Provider<IHandler> providesIHandlerProvider;

    /**
     * This subject is read both by getDeepLinkBehaviorSubject and by MainActivity injection. A
     * BehaviorSubject replays its latest DeepLink to each new subscriber, so a link pushed before
     * the activity subscribes still reaches it, provided both receive the same subject.
     */
    private Provider<BehaviorSubject<DeepLink>> providesDeepLinkBehaviorSubjectProvider;

    private Provider<AccountManager> providesAccountManagerProvider;

    private Provider<UserPrefs> userPrefsProvider;

    private Provider<AppInitializationManager> providesAppInitializationManagerProvider;

    private Provider<DowndetectorPushPerformanceMonitor> providesDowndetectorPushPerformanceMonitorProvider;

    private Provider<ConfigurationProvider.ConfigRefetchSentinel> providesConfigRefetchSentinelProvider;

    private Provider<ConfigurationManager> providesConfigurationManagerProvider;

    private Provider<ReportQueueProcessor> providesReportQueueProcessorProvider;

    private Provider<BGReportManager> providesBGReportManagerProvider;

    private Provider<SignificantMotionMonitor> providesSignificantMotionMonitorProvider;

    private Provider<SettingsDb> providesSettingsDbProvider;

    private Provider<Context> providesAppContextProvider;

    private Provider<LegacyDeviceIdDataSource> providesLegacyDeviceIdDataSourceProvider;

    private Provider<O2NetworkService> o2NetworkServiceProvider;

    private Provider<AppVersionManager> providesAppVersionManagerProvider;

    private Provider<StAccountUserIdPublisher> providesStAccountUserIdPublisherProvider;

    private Provider<ResultsManager> providesResultsManagerProvider;

    private Provider<O2RatingNetworkService> o2RatingNetworkServiceProvider;

    private Provider<DeviceIdManager> providesDeviceIdManagerProvider;

    private Provider<Application> providesApplicationProvider;

    private Provider<CurrentLocationManager> providesCurrentLocationManagerProvider;

    private Provider<ConnectivityChangeCoordinator> providesConnectivityChangeCoordinatorProvider;

    private Provider<ReportVpnInfo> providesReportVpnInfoProvider;

    private Provider<PermissionsChecker> providesPermissionsCheckerProvider;

    private Provider<SubscriptionInspector> providesSubscriptionInspectorProvider;

    private Provider<LegacyNetworkDataSource> providesLegacyNetworkDataSourceProvider;

    private Provider<CardsAnalytics> provideCardsAnalyticsProvider;

    private Provider<CardsDisplayLayout> provideCardsDisplayLayoutProvider;

    private Provider<CardsManager> providesCardsManagerProvider;

    private Provider<ConsentManager> provideConsentManagerProvider;

    private Provider<AppVisibilityMonitor> providesAppVisibilityMonitorProvider;

    private Provider<BannerAdManager> providesBannerAdManagerProvider;

    private Provider<AmazonAdsManager> providesAmazonAdsManagerProvider;

    private Provider<AdsFreeAdapter> providesAdsFreeAdapterProvider;

    private Provider<AdsManager> providesAdsManagerProvider;

    private Provider<DowndetectorConstants> providesDowndetectorConstantsProvider;

    private Provider<DowndetectorFlags> providesDowndetectorFlagsProvider;

    private Provider<Clock> providesClockProvider;

    private Provider<DDPushNotificationManager> providesDDPushNotificationManagerProvider;

    private Provider<DDPushFcmServiceHelper> providesDDPushFcmServiceHelperProvider;

    private Provider<DDPushNotificationChannel> providesDDPushNotificationChannelProvider;

    private Provider<BGReportTriggerManager> providesBGReportTriggerManagerProvider;

    private Provider<AutomationUsageManager> providesAutomationUsageDataSourceImplProvider;

    private Provider<AlertManagerHelper> providesAlertManagerProvider;

    private Provider<SpeedTestDbShim> providesSpeedTestDbShimProvider;

    private Provider<AccountCredentialsDataSource> providesAccountCredentialsDataSourceProvider;

    private Provider<AccountCredentialsRepository> providesAccountCredentialsRepositoryProvider;

    private Provider<AccountAnalytics> providesAccountAnalyticsProvider;

    private Provider<UserConfirmationPromptManager> providesAccountUserConfirmationPromptManagerProvider;

    private Provider<O2DateFormatFactory> provideDateFormatFactoryProvider;

    private Provider<AppDatabase> getAppDatabaseProvider;

    private Provider<AccountSignInManager> providesAccountSignInManagerProvider;

    private Provider<BackgroundScansHandler> providesBackgroundScansHandlerProvider;

    private Provider<AppPermissionsManagerProxy> providesAppPermissionsManagerProxyProvider;

    private Provider<BGReportManagerUserPrefs> providesBGReportPrefsProvider;

    private Provider<ChoicesConfirmationPromptManager> providesChoicesConfirmationPromptManagerProvider;

    private Provider<ConfigurationHandler> providesConfigurationHandlerProvider;

    private Provider<ConfigDataSource> providesConfigDataSourceProvider;

    private Provider<AppVersionManagerRx> providesAppVersionManagerRxProvider;

    private Provider<DfpRequestHelper> providesDfpRequestHelperProvider;

    private Provider<DeepLinkChecker> providesDeepLinkCheckerProvider;

    private Provider<CoverageMapDataSource> providesCoverageMapDataSourceProvider;

    /**
     * Written with its full package name, like the getter that returns it, rather than through an
     * import.
     */
    private Provider<com.dranenor.mobile4.app.data.DispatcherProvider> providesDispatcherProvider2;

    @Override
    public DowndetectorNavigator getDowndetectorNavigator() {
      return providesNavigatorProvider.get();
    }

    @Override
    public AccountAnalytics getAccountAnalytics() {
      return providesAccountAnalyticsProvider.get();
    }

    @Override
    public AccountCredentialsDataSource getAccountCredentialsDataSource() {
      return providesAccountCredentialsDataSourceProvider.get();
    }

    @Override
    public AccountCredentialsRepository getAccountCredentialsRepository() {
      return providesAccountCredentialsRepositoryProvider.get();
    }

    @Override
    public AccountManager getAccountManager() {
      return providesAccountManagerProvider.get();
    }

    @Override
    public AccountSignInManager getAccountSignInManager() {
      return providesAccountSignInManagerProvider.get();
    }

    @Override
    public UserConfirmationPromptManager getAccountUserConfirmationPromptManager(
        ) {
      return providesAccountUserConfirmationPromptManagerProvider.get();
    }

    @Override
    public AdsFreeAdapter getAdsFreeAdapter() {
      return providesAdsFreeAdapterProvider.get();
    }

    @Override
    public AdsManager getAdsManager() {
      return providesAdsManagerProvider.get();
    }

    @Override
    public AlertManagerHelper getAlertManagerHelper() {
      return providesAlertManagerProvider.get();
    }

    @Override
    public AmazonAdsManager getAmazonAdsManager() {
      return providesAmazonAdsManagerProvider.get();
    }

    @Override
    public Context getAppContext() {
      return providesAppContextProvider.get();
    }

    @Override
    public AppDatabase getAppDatabase() {
      return getAppDatabaseProvider.get();
    }

    @Override
    public AppInitializationManager getAppInitializationManager() {
      return providesAppInitializationManagerProvider.get();
    }

    @Override
    public AppPermissionsManagerProxy getAppPermissionsManagerProxy() {
      return providesAppPermissionsManagerProxyProvider.get();
    }

    @Override
    public AppVersionManager getAppVersionManager() {
      return providesAppVersionManagerProvider.get();
    }

    @Override
    public AppVersionManagerRx getAppVersionManagerRx() {
      return providesAppVersionManagerRxProvider.get();
    }

    @Override
    public AppVisibilityMonitor getAppVisibilityMonitor() {
      return providesAppVisibilityMonitorProvider.get();
    }

    @Override
    public Application getApplication() {
      return providesApplicationProvider.get();
    }

    @Override
    public AutomationUsageManager getAutomationUsageDataSourceImpl(
        ) {
      return providesAutomationUsageDataSourceImplProvider.get();
    }

    @Override
    public BGReportManager getBGReportManager() {
      return providesBGReportManagerProvider.get();
    }

    @Override
    public BGReportManagerUserPrefs getBGReportManagerUserPrefs() {
      return providesBGReportPrefsProvider.get();
    }

    @Override
    public BGReportTriggerManager getBGReportTriggerManager() {
      return providesBGReportTriggerManagerProvider.get();
    }

    @Override
    public BackgroundScansHandler getBackgroundScansHandler() {
      return providesBackgroundScansHandlerProvider.get();
    }

    @Override
    public BannerAdManager getBannerAdManager() {
      return providesBannerAdManagerProvider.get();
    }

    @Override
    public CardsAnalytics getCardsAnalytics() {
      return provideCardsAnalyticsProvider.get();
    }

    @Override
    public CardsDisplayLayout getCardsDisplayLayout() {
      return provideCardsDisplayLayoutProvider.get();
    }

    @Override
    public CardsManager getCardsManager() {
      return providesCardsManagerProvider.get();
    }

    @Override
    public ChoicesConfirmationPromptManager getChoicesConfirmationPromptManager(
        ) {
      return providesChoicesConfirmationPromptManagerProvider.get();
    }

    @Override
    public Clock getClock() {
      return providesClockProvider.get();
    }

    @Override
    public ConfigCallParameterCollector getConfigCallParameterCollector(
        ) {
      // No Provider field backs this type, so every call runs the module method again and passes
      // nine dependencies, each resolved at call time. Argument order must match the module
      // method's parameter list; swapping two of the same type would compile and wire them
      // wrongly.
      return AppModule_ProvidesConfigCallParameterCollectorFactory.providesConfigCallParameterCollector(appModule, providesAppContextProvider.get(), providesLegacyDeviceIdDataSourceProvider.get(), providesLegacyNetworkDataSourceProvider.get(), providesSettingsDbProvider.get(), providesCurrentLocationManagerProvider.get(), providesConnectivityChangeCoordinatorProvider.get(), providesReportVpnInfoProvider.get(), providesPermissionsCheckerProvider.get(), providesSubscriptionInspectorProvider.get());
    }

    @Override
    public ConfigDataSource getConfigDataSource() {
      return providesConfigDataSourceProvider.get();
    }

    @Override
    public ConfigurationHandler getConfigurationHandler() {
      return providesConfigurationHandlerProvider.get();
    }

    @Override
    public ConfigurationManager getConfigurationManager() {
      return providesConfigurationManagerProvider.get();
    }

    @Override
    public ConnectionTypeIconFactory getConnectionTypeIconFactory(
        ) {
      // Takes no dependencies besides the module, and is evaluated anew on every call rather than
      // cached in a field.
      return AppModule_ProvideConnectionTypeIconFactoryFactory.provideConnectionTypeIconFactory(appModule);
    }

    @Override
    public ConnectivityChangeCoordinator getConnectivityChangeCoordinator(
        ) {
      return providesConnectivityChangeCoordinatorProvider.get();
    }

    @Override
    public ConsentManager getConsentManager() {
      return provideConsentManagerProvider.get();
    }

    @Override
    public CoverageMapDataSource getCoverageMapDataSource() {
      return providesCoverageMapDataSourceProvider.get();
    }

    @Override
    public CurrentLocationManager getCurrentLocationManager() {
      return providesCurrentLocationManagerProvider.get();
    }

    @Override
    public DDPushFcmServiceHelper getDDPushFcmServiceHelper() {
      return providesDDPushFcmServiceHelperProvider.get();
    }

    @Override
    public DDPushNotificationChannel getDDPushNotificationChannel(
        ) {
      return providesDDPushNotificationChannelProvider.get();
    }

    @Override
    public DDPushNotificationManager getDDPushNotificationManager(
        ) {
      return providesDDPushNotificationManagerProvider.get();
    }

    @Override
    public O2DateFormatFactory getDateFormatFactory() {
      return provideDateFormatFactoryProvider.get();
    }

    @Override
    public SpeedTestDbShim getDbShim() {
      return providesSpeedTestDbShimProvider.get();
    }

    @Override
    public BehaviorSubject<DeepLink> getDeepLinkBehaviorSubject() {
      return providesDeepLinkBehaviorSubjectProvider.get();
    }

    @Override
    public DeepLinkChecker getDeepLinkChecker() {
      return providesDeepLinkCheckerProvider.get();
    }

    @Override
    public DeviceIdManager getDeviceIdManager() {
      return providesDeviceIdManagerProvider.get();
    }

    @Override
    public DeviceType getDeviceType() {
      // Worked out from the app Context on every call, so a caller holding the result keeps a
      // value from that moment.
      return AppModule_ProvidesDeviceTypeFactory.providesDeviceType(appModule, providesAppContextProvider.get());
    }

    @Override
    public DfpRequestHelper getDfpRequestHelper() {
      return providesDfpRequestHelperProvider.get();
    }

    @Override
    public com.dranenor.mobile4.app.data.DispatcherProvider getDispatcherProvider() {
      return providesDispatcherProvider2.get();
    }

    @Override
    public DowndetectorConstants getDowndetectorConstants() {
      return providesDowndetectorConstantsProvider.get();
    }

    @Override
    public DowndetectorFlags getDowndetectorFlags() {
      return providesDowndetectorFlagsProvider.get();
    }

    /**
     * Like the other inject methods, fills fields on an instance built elsewhere and returns that
     * same instance so the call can be chained.
     */
    private AppInitializationManagerProxy injectAppInitializationManagerProxy(
        AppInitializationManagerProxy instance) {
      // Resolved now, so the proxy holds a concrete AppInitializationManager from the moment
      // injection returns.
      AppInitializationManagerProxy_MembersInjector.injectAppInitializationManager(instance, providesAppInitializationManagerProvider.get());
      return instance;
    }

    private BGReportJobServiceImpl injectBGReportJobServiceImpl(
        BGReportJobServiceImpl instance) {
      // Fields declared on the BGReportJobService base are set before the ones on
      // BGReportJobServiceImpl. The handler is resolved immediately, while the next three pass the
      // Provider itself. Building the BGReport manager, motion monitor and settings db is
      // therefore left until the service calls get(), and a later get() may yield a different
      // object if the provider is unscoped.
      BGReportJobService_MembersInjector.injectMHandler(instance, providesIHandlerProvider.get());
      BGReportJobService_MembersInjector.injectMBGRManagerProvider(instance, providesBGReportManagerProvider);
      BGReportJobService_MembersInjector.injectMSignificantMotionMonitorProvider(instance, providesSignificantMotionMonitorProvider);
      BGReportJobService_MembersInjector.injectMSettingsDbProvider(instance, providesSettingsDbProvider);
      // Unlike the three providers above, the initialization manager is resolved during injection,
      // so the service holds it directly.
      BGReportJobServiceImpl_MembersInjector.injectMAppInitializationManager(instance, providesAppInitializationManagerProvider.get());
      return instance;
    }

    /**
     * All four members are resolved during injection, so creating any of them runs before the
     * activity's injected fields are usable. A failure in any provider surfaces here rather than
     * later in the activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMUserPrefs(instance, userPrefsProvider.get());
      // Comes from the same provider as getDeepLinkBehaviorSubject, so the activity can observe
      // links pushed through that getter.
      MainActivity_MembersInjector.injectMDeepLinkBehaviorSubject(instance, providesDeepLinkBehaviorSubjectProvider.get());
      MainActivity_MembersInjector.injectMAppInitializationManager(instance, providesAppInitializationManagerProvider.get());
      MainActivity_MembersInjector.injectMDowndetectorPushPerformanceMonitor(instance, providesDowndetectorPushPerformanceMonitorProvider.get());
      return instance;
    }

    private NetworkConnectJobService injectNetworkConnectJobService(
        NetworkConnectJobService instance) {
      // Only the initialization manager is resolved eagerly. The config refetch sentinel,
      // configuration manager, report queue processor and BGReport manager go in as Providers, so
      // the job service creates them only on demand.
      NetworkConnectJobService_MembersInjector.injectMAppInitializationManager(instance, providesAppInitializationManagerProvider.get());
      NetworkConnectJobService_MembersInjector.injectMConfigRefetchSentinelProvider(instance, providesConfigRefetchSentinelProvider);
      NetworkConnectJobService_MembersInjector.injectMConfigurationManagerProvider(instance, providesConfigurationManagerProvider);
      NetworkConnectJobService_MembersInjector.injectMReportQueueProcessorProvider(instance, providesReportQueueProcessorProvider);
      NetworkConnectJobService_MembersInjector.injectMBGReportManagerProvider(instance, providesBGReportManagerProvider);
      return instance;
    }

    private SubmitFeedbackService injectSubmitFeedbackService(
        SubmitFeedbackService instance) {
      // Shares o2NetworkServiceProvider with SubmitRatingService's NetworkV1, so both services
      // talk through the same network service type.
      SubmitFeedbackService_MembersInjector.injectMO2NetworkService(instance, o2NetworkServiceProvider.get());
      // Same legacy device id source that SubmitRatingService receives, so feedback and ratings
      // report the device under one id source.
      SubmitFeedbackService_MembersInjector.injectMLegacyDeviceIdDataSource(instance, providesLegacyDeviceIdDataSourceProvider.get());
      SubmitFeedbackService_MembersInjector.injectMAppVersionManager(instance, providesAppVersionManagerProvider.get());
      SubmitFeedbackService_MembersInjector.injectMStAccountUserIdPublisher(instance, providesStAccountUserIdPublisherProvider.get());
      return instance;
    }

    private SubmitRatingService injectSubmitRatingService(SubmitRatingService instance) {
      // All five dependencies are resolved during injection; none is deferred behind a Provider.
      SubmitRatingService_MembersInjector.injectResultsManager(instance, providesResultsManagerProvider.get());
      // NetworkV2 is the rating-specific O2RatingNetworkService, while NetworkV1 below is the
      // general O2NetworkService. The two take different types, so mixing them up fails to
      // compile.
      SubmitRatingService_MembersInjector.injectNetworkV2(instance, o2RatingNetworkServiceProvider.get());
      SubmitRatingService_MembersInjector.injectNetworkV1(instance, o2NetworkServiceProvider.get());
      // The service receives both DeviceIdManager and LegacyDeviceIdDataSource, so either id
      // source is available to it.
      SubmitRatingService_MembersInjector.injectDeviceIdManager(instance, providesDeviceIdManagerProvider.get());
      SubmitRatingService_MembersInjector.injectLegacyDeviceIdDataSource(instance, providesLegacyDeviceIdDataSourceProvider.get());
      return instance;
    }
  }
}
