package com.dranenor.mobile4.app;

import android.app.Application;
import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dranenor.app.AppVisibilityDetector;
import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.commoncardsframework.mainview.CardsManager;
import com.dranenor.framework.IHandler;
import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy;
import com.dranenor.mobile4.app.analytics.AnalyticsTrackerConnectionChangeListener;
import com.dranenor.mobile4.app.data.ConnectivityChangeLogger;
import com.dranenor.mobile4.app.data.ConnectivityMonitorLogger;
import com.dranenor.mobile4.app.data.PreferencesModule;
import com.dranenor.mobile4.app.data.PreferencesModule_ProvidesUserPrefsAnalyticsReporterFactory;
import com.dranenor.mobile4.app.data.PreferencesModule_UserPrefsFactory;
import com.dranenor.mobile4.app.data.fcm.FcmBGReportManager;
import com.dranenor.mobile4.app.data.fcm.FcmProcessLifecycleInitializer;
import com.dranenor.mobile4.app.data.fcm.FcmProcessLifecycleObserver;
import com.dranenor.mobile4.app.data.fcm.FcmTokenManager;
import com.dranenor.mobile4.app.data.fcm.FirebaseMessagingAbstraction;
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManager;
import com.dranenor.mobile4.app.data.network.NetworkModule;
import com.dranenor.mobile4.app.data.onboarding.LegacyOnboardingRepository;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingStatePublisher;
import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings;
import com.dranenor.mobile4.screens.main.IASplashManager;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.AmazonAdsManager;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.CrashlyticsManager;
import com.dranenor.speedtest.app.FirebaseAnalyticsManager;
import com.dranenor.speedtest.app.ScreenWakePolicy;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.net.ConnectivityMonitor;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.store.AppDatabase;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtest.vpn.AccountManager;
import com.dranenor.speedtest.vpn.VpnInitializer;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.reporting.AppForegroundMonitor;
import com.dranenor.speedtestengine.reporting.BGReportTriggerManager;
import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStore;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManagerPersistence;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule_ProvidesBGReportCreatePolicyFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule_ProvidesCreatePolicyActionsFactoryFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule_ProvidesGetLastKnownLocationFusedImplFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule_ProvidesLocationEndpointFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule_ProvidesUpdateCurrentLocationFactoryFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule_ProvidesUpdateLocationConfigTransformerFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.CreatePolicyActionsFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider;
import com.dranenor.speedtestengine.reporting.bgreports.policy.GetLastKnownLocation;
import com.dranenor.speedtestengine.reporting.models.AppReport;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import com.dranenor.speedtestengine.reporting.providers.ConsumerReportBuilderDelegateInitializer;
import com.dranenor.tools.logging.O2DevMetricsLogger;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import javax.inject.Provider;

/**
 * Dependency graph for the app, with one Provider field per binding. Providers wrapped in
 * DoubleCheck give one shared instance per component. The others call their factory again on every
 * get().
 */
public final class DaggerAppComponent {

  /**
   * Holds the provider fields. Each field must be assigned before any later create(...) call
   * passes it on, because create(...) receives the field's current value, not the field itself.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Scoped separately from providesO2DevMetricsLoggerProvider even though it is built from it.
     * This field is what feeds the O2DevMetricsLogger set at 261.
     */
    private Provider<O2DevMetricsLogger> bindsCrashlyticsDevMetricsLoggerToO2DevMetricsLoggerProvider;

    private Provider<AppDatabase> getAppDatabaseProvider;

    private Provider<AppForegroundMonitor> provideAppForegroundMonitorProvider;

    private Provider<ConsentManager> provideConsentManagerProvider;

    private Provider<FirebaseMessagingAbstraction> provideFirebaseAbstractionProvider;

    private Provider<FusedLocationProvider> provideFusedLocationProvider;

    private Provider<LegacyOnboardingRepository> provideLegacyOnboardingRepositoryProvider;

    private Provider<OnBoardingSettings> provideOnBoardingSettingsProvider;

    private Provider<OnBoardingStatePublisher> provideOnBoardingStatePublisherProvider;

    private Provider<ScreenWakePolicy> provideScreenWakePolicyProvider;

    private Provider<VpnInitializer> provideVpnInitializerProvider;

    private Provider<AccountManager> providesAccountManagerProvider;

    private Provider<AdsManager> providesAdsManagerProvider;

    private Provider<AmazonAdsManager> providesAmazonAdsManagerProvider;

    private Provider<AnalyticsTrackerConnectionChangeListener> providesAnalyticsTrackerConnectionChangeListenerProvider;

    /**
     * A plain String binding. The field name, not the type, is what tells it apart from other
     * String bindings.
     */
    private Provider<String> providesAndroidIdProvider;

    private Provider<Context> providesAppContextProvider;

    private Provider<AppReport.Factory> providesAppReport_FactoryProvider;

    private Provider<AppVersionManager> providesAppVersionManagerProvider;

    private Provider<AppVisibilityDetector> providesAppVisibilityDetectorProvider;

    private Provider<AppVisibilityMonitor> providesAppVisibilityMonitorProvider;

    private Provider<Application> providesApplicationProvider;

    private Provider<BGReportCreatePolicy> providesBGReportCreatePolicyProvider;

    private Provider<BGReportDataStore> providesBGReportDataStoreProvider;

    private Provider<BGReportJobScheduler> providesBGReportJobSchedulerProvider;

    private Provider<BGReportManagerPersistence> providesBGReportManagerPersistenceProvider;

    private Provider<BGReportManager> providesBGReportManagerProvider;

    private Provider<BGReportTriggerManager> providesBGReportTriggerManagerProvider;

    private Provider<BGReportJobScheduler.BGReportJobInfo> providesBackgroundBGReportJobInfoProvider;

    private Provider<CurrentLocationManager.BackgroundLocationRefresher> providesBackgroundLocationRefresherProvider;

    private Provider<CardsManager> providesCardsManagerProvider;

    private Provider<ObraZoManager> providesObraZoManagerProvider;

    private Provider<Clock> providesClockProvider;

    private Provider<ComScore> providesComScoreProvider;

    private Provider<ConfigurationHandler> providesConfigurationHandlerProvider;

    private Provider<ConfigurationManager> providesConfigurationManagerProvider;

    private Provider<ConnectivityChangeCoordinator> providesConnectivityChangeCoordinatorProvider;

    private Provider<ConnectivityChangeLogger> providesConnectivityChangeLoggerProvider;

    /**
     * Same type as the provider at 158. They are separate bindings, so they may hand out different
     * ConnectivityMonitor instances.
     */
    private Provider<ConnectivityMonitor> providesConnectivityConnectivityMonitorProvider;

    private Provider<ConnectivityMonitorLogger> providesConnectivityMonitorLoggerProvider;

    private Provider<ConnectivityMonitor> providesConnectivityMonitorNewV31Provider;

    private Provider<ConsumerReportBuilderDelegateInitializer> providesConsumerReportBuilderDelegateInitializerProvider;

    private Provider<CrashlyticsManager> providesCrashlyticsManagerProvider;

    private Provider<CreatePolicyActionsFactory> providesCreatePolicyActionsFactoryProvider;

    private Provider<CurrentLocationManager> providesCurrentLocationManagerProvider;

    private Provider<DeviceReport.Factory> providesDeviceReport_FactoryProvider;

    private Provider<DeviceSpecificConnectivityListenerPolicy> providesDeviceSpecificConnectivityListenerPolicyProvider;

    private Provider<FcmBGReportManager> providesFcmBgScanManagerProvider;

    private Provider<FcmProcessLifecycleInitializer> providesFcmProcessLifecycleInitializerProvider;

    private Provider<FcmProcessLifecycleObserver> providesFcmProcessLifecycleObserverProvider;

    private Provider<FcmTokenManager> providesFcmTokenManagerProvider;

    private Provider<FeedbackPromptManager> providesFeedbackPromptManagerProvider;

    private Provider<FirebaseAnalyticsManager> providesFirebaseAnalyticsManagerProvider;

    private Provider<FirebaseRemoteConfigManager> providesFirebaseRemoteConfigManagerProvider;

    private Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;

    private Provider<GetLastKnownLocation> providesGetLastKnownLocationFusedImplProvider;

    private Provider<GlobalAnalyticEventDetector> providesGlobalAnalyticsProvider;

    private Provider<VideoTestHarness> providesHarnessProvider;

    private Provider<HomeScreenManager> providesHomeScreenManagerProvider;

    private Provider<IASplashManager> providesIASplashManagerProvider;

    private Provider<IHandler> providesIHandlerProvider;

    private Provider<IspInfo.Provider> providesIspInfoProvider;

    /**
     * Assigns this group of providers in dependency order. Every provider field read here must
     * already hold a value when its line runs. A field that is still null when it is passed to
     * create(...) stays null inside that factory, even if it is assigned later. Moving a line
     * above the one that assigns its input breaks the graph silently until the first get().
     */
    private void initialize3(final AppModule appModuleParam,
        final AppUiModule appUiModuleParam, final DatabaseModule databaseModuleParam,
        final PreferencesModule preferencesModuleParam, final BGReportPolicyModule bgReportPolicyModuleParam,
        final NetworkModule networkModuleParam, final SurveyModule surveyModuleParam,
        final VpnModule vpnModuleParam, final LocationModule locationModuleParam,
        final DowndetectorModule downdetectorModuleParam, final CardsModule cardsModuleParam,
        final NetworkStatusModule networkStatusModuleParam,
        final DowndetectorPushModule downdetectorPushModuleParam) {
      // Must come before 211, which hands this token manager to the account manager.
      this.providesFcmTokenManagerProvider = DoubleCheck.provider(DowndetectorPushModule_ProvidesFcmTokenManagerFactory.create(downdetectorPushModuleParam, provideFirebaseAbstractionProvider, providesPermissionsCheckerProvider));
      // The account manager provider is assigned inside the argument list. The field is set before
      // the receipt uploader factory is built, and later code can read the same scoped instance.
      this.providesReceiptUploaderProvider = DoubleCheck.provider(VpnModule_ProvidesReceiptUploaderFactory.create(vpnModuleParam, providesAccountManagerProvider = DoubleCheck.provider(VpnModule_ProvidesAccountManagerFactory.create(vpnModuleParam, providesVpnUserAccessStoreProvider, providesVpnApiProvider, providesDeviceReport_FactoryProvider, providesBackgroundLocationRefresherProvider, providesFcmTokenManagerProvider))));
      // Depends on the receipt uploader assigned at 211, so it must stay below it.
      this.providesReceiptSynchronizerProvider = DoubleCheck.provider(VpnModule_ProvidesReceiptSynchronizerFactory.create(vpnModuleParam, providesSerialSchedulerVpnProvider, getAppDatabaseProvider, providesReceiptUploaderProvider));
      this.provideScreenWakePolicyProvider = DoubleCheck.provider(AppModule_ProvideScreenWakePolicyFactory.create(appModuleParam));
      this.providesBGReportManagerPersistenceProvider = DoubleCheck.provider(AppModule_ProvidesBGReportManagerPersistenceFactory.create(appModuleParam, providesSettingsDbProvider));
      this.providesBackgroundBGReportJobInfoProvider = DoubleCheck.provider(AppModule_ProvidesBackgroundBGReportJobInfoFactory.create(appModuleParam));
      this.providesNetworkBGReportJobInfoProvider = DoubleCheck.provider(AppModule_ProvidesNetworkBGReportJobInfoFactory.create(appModuleParam));
      // Reads both job-info providers, so it must follow 215 and 216.
      this.providesBGReportJobSchedulerProvider = DoubleCheck.provider(AppModule_ProvidesBGReportJobSchedulerFactory.create(appModuleParam, providesAppContextProvider, providesBackgroundBGReportJobInfoProvider, providesNetworkBGReportJobInfoProvider));
      this.providesBGReportDataStoreProvider = DoubleCheck.provider(AppModule_ProvidesBGReportDataStoreFactory.create(appModuleParam, providesSettingsDbProvider));
      // 219 and 220 share provideFusedLocationProvider. Both location paths therefore use the same
      // fused provider instance.
      this.providesGetLastKnownLocationFusedImplProvider = DoubleCheck.provider(BGReportPolicyModule_ProvidesGetLastKnownLocationFusedImplFactory.create(bgReportPolicyModuleParam, provideFusedLocationProvider));
      this.providesUpdateCurrentLocationFactoryProvider = DoubleCheck.provider(BGReportPolicyModule_ProvidesUpdateCurrentLocationFactoryFactory.create(bgReportPolicyModuleParam, provideFusedLocationProvider, providesSafeTimerManagerProvider));
      this.providesUpdateLocationConfigTransformerProvider = DoubleCheck.provider(BGReportPolicyModule_ProvidesUpdateLocationConfigTransformerFactory.create(bgReportPolicyModuleParam));
      // Combines the three providers from 219 to 221 and must come after all of them.
      this.providesLocationEndpointProvider = DoubleCheck.provider(BGReportPolicyModule_ProvidesLocationEndpointFactory.create(bgReportPolicyModuleParam, providesGetLastKnownLocationFusedImplProvider, providesUpdateCurrentLocationFactoryProvider, providesUpdateLocationConfigTransformerProvider));
      this.providesCreatePolicyActionsFactoryProvider = DoubleCheck.provider(BGReportPolicyModule_ProvidesCreatePolicyActionsFactoryFactory.create(bgReportPolicyModuleParam, providesBGReportDataStoreProvider, providesLocationEndpointProvider));
      // End of the create-policy chain: data store (218), location endpoint (222), actions factory
      // (223), then this policy.
      this.providesBGReportCreatePolicyProvider = DoubleCheck.provider(BGReportPolicyModule_ProvidesBGReportCreatePolicyFactory.create(bgReportPolicyModuleParam, providesClockProvider, providesCreatePolicyActionsFactoryProvider));
      // Needs persistence (214), job scheduler (217) and create policy (224). It must stay below
      // all three. The single scoped manager built here is shared with 226, 230, 288 and 292.
      this.providesBGReportManagerProvider = DoubleCheck.provider(AppModule_ProvidesBGReportManagerFactory.create(appModuleParam, providesBGReportManagerPersistenceProvider, providesMainThreadExecutorProvider, providesReportBuilderFactoryProvider, providesBGReportJobSchedulerProvider, providesBGReportCreatePolicyProvider));
      this.providesGlobalAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesGlobalAnalyticsFactory.create(appModuleParam, providesAppVisibilityMonitorProvider, providesBGReportManagerProvider, providesAppVersionManagerProvider, providesAppContextProvider));
      this.providesSignificantMotionMonitorProvider = DoubleCheck.provider(AppModule_ProvidesSignificantMotionMonitorFactory.create(appModuleParam, providesAppContextProvider));
      this.providesLocationMonitorProvider = DoubleCheck.provider(AppModule_ProvidesLocationMonitorFactory.create(appModuleParam, providesAppContextProvider, providesPermissionsCheckerProvider));
      this.provideAppForegroundMonitorProvider = DoubleCheck.provider(AppModule_ProvideAppForegroundMonitorFactory.create(appModuleParam));
      // Reads the BG report manager from 225 and the monitors assigned at 227 to 229, so its
      // position after them is required.
      this.providesBGReportTriggerManagerProvider = DoubleCheck.provider(AppModule_ProvidesBGReportTriggerManagerFactory.create(appModuleParam, providesBGReportManagerProvider, providesPermissionsCheckerProvider, providesSignificantMotionMonitorProvider, providesLocationMonitorProvider, provideAppForegroundMonitorProvider));
      this.providesComScoreProvider = DoubleCheck.provider(AppModule_ProvidesComScoreFactory.create(appModuleParam, provideConsentManagerProvider));
      this.providesLocationUpdatePolicyProvider = DoubleCheck.provider(AppModule_ProvidesLocationUpdatePolicyFactory.create(appModuleParam, providesCurrentLocationManagerProvider));
      // Not wrapped in DoubleCheck. Each get() builds a new initializer. The handler and
      // visibility monitor it receives are still whatever those providers return.
      this.providesSpeedTestHandlerInitializerProvider = AppModule_ProvidesSpeedTestHandlerInitializerFactory.create(appModuleParam, providesSpeedTestHandlerProvider, providesAppVisibilityMonitorProvider);
      // Three providers are assigned inline, innermost first: userPrefsProvider, then the change
      // observable built from it, then the analytics reporter. userPrefsProvider is read again at
      // 240, so this line must stay above that one.
      this.providesUserPrefsAnalyticsReporterProvider = DoubleCheck.provider(PreferencesModule_ProvidesUserPrefsAnalyticsReporterFactory.create(preferencesModuleParam, providesUserPrefChangeObservableProvider = DoubleCheck.provider(AppModule_ProvidesUserPrefChangeObservableFactory.create(appModuleParam, userPrefsProvider = DoubleCheck.provider(PreferencesModule_UserPrefsFactory.create(preferencesModuleParam, providesSettingsDbProvider))))));
      this.providesServerSelectionAnalyticsReporterProvider = DoubleCheck.provider(AppModule_ProvidesServerSelectionAnalyticsReporterFactory.create(appModuleParam, providesSettingsDbProvider, providesServerManagerProvider));
      this.providesAmazonAdsManagerProvider = DoubleCheck.provider(AppModule_ProvidesAmazonAdsManagerFactory.create(appModuleParam, providesAppContextProvider, providesAdsManagerProvider, providesConfigurationHandlerProvider));
      this.providesPubnativeAdsManagerProvider = DoubleCheck.provider(AppModule_ProvidesPubnativeAdsManagerFactory.create(appModuleParam, providesApplicationProvider, providesAdsManagerProvider, providesConfigurationHandlerProvider));
      this.providesO2DevMetricsLoggerProvider = DoubleCheck.provider(AppModule_ProvidesO2DevMetricsLoggerFactory.create(appModuleParam));
      this.providesCrashlyticsManagerProvider = DoubleCheck.provider(AppModule_ProvidesCrashlyticsManagerFactory.create(appModuleParam, provideConsentManagerProvider, providesO2DevMetricsLoggerProvider));
      // Uses userPrefsProvider assigned inline at 234.
      this.providesUserPrefsEventRLAdapterProvider = DoubleCheck.provider(AppUiModule_ProvidesUserPrefsEventRLAdapterFactory.create(appUiModuleParam, providesRenderableLayerProvider, userPrefsProvider));
      this.providesPurchaseActivityLifecycleAdapterProvider = DoubleCheck.provider(AppModule_ProvidesPurchaseActivityLifecycleAdapterFactory.create(appModuleParam));
      this.providesDeviceSpecificConnectivityListenerPolicyProvider = DoubleCheck.provider(AppModule_ProvidesDeviceSpecificConnectivityListenerPolicyFactory.create(appModuleParam));
      this.providesSpeedtestStatusListenerProvider = DoubleCheck.provider(AppModule_ProvidesSpeedtestStatusListenerFactory.create(appModuleParam));
      // The permissions data source provider is assigned inline. It exists only once this line has
      // run.
      this.providesPermissionsReminderProvider = DoubleCheck.provider(AppModule_ProvidesPermissionsReminderFactory.create(appModuleParam, providesPermissionsDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesPermissionsDataSourceFactory.create(appModuleParam, providesAppContextProvider)), providesPermissionsCheckerProvider));
      this.providesPermissionsStateAnalyticsReporterProvider = DoubleCheck.provider(AppModule_ProvidesPermissionsStateAnalyticsReporterFactory.create(appModuleParam, providesPermissionsCheckerProvider));
      this.providesAnalyticsTrackerConnectionChangeListenerProvider = DoubleCheck.provider(AppModule_ProvidesAnalyticsTrackerConnectionChangeListenerFactory.create(appModuleParam, providesConnectivityChangeCoordinatorProvider));
      // Unscoped, so every get() returns a freshly created router.
      this.providesLaunchActivityRouterProvider = AppModule_ProvidesLaunchActivityRouterFactory.create(appModuleParam);
      this.providesReportConfigListenerProvider = DoubleCheck.provider(AppModule_ProvidesReportConfigListenerFactory.create(appModuleParam, providesReportLoggerProvider));
      this.providesConnectivityChangeLoggerProvider = DoubleCheck.provider(AppModule_ProvidesConnectivityChangeLoggerFactory.create(appModuleParam, providesReportLoggerProvider));
      this.providesSurveyQuestionStoreProvider = DoubleCheck.provider(SurveyModule_ProvidesSurveyQuestionStoreFactory.create(surveyModuleParam));
      this.providesSurveyReportBuilderFactoryProvider = DoubleCheck.provider(SurveyModule_ProvidesSurveyReportBuilderFactoryFactory.create(surveyModuleParam, providesAppContextProvider, providesAppReport_FactoryProvider, providesSettingsDbProvider, providesDeviceReport_FactoryProvider, providesInProgressReportFactoryProvider));
      this.providesSurveyQuestionPolicyProvider = DoubleCheck.provider(SurveyModule_ProvidesSurveyQuestionPolicyFactory.create(surveyModuleParam, providesAppContextProvider, providesSurveyQuestionStoreProvider, providesSurveyReportBuilderFactoryProvider));
      this.providesRatingsServiceStarterProvider = DoubleCheck.provider(SurveyModule_ProvidesRatingsServiceStarterFactory.create(surveyModuleParam, providesAppContextProvider));
      // The remote config provider is assigned inline and wrapped by the manager. 256 depends on
      // the manager, so this line must come first.
      this.providesFirebaseRemoteConfigManagerProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseRemoteConfigManagerFactory.create(appModuleParam, providesFirebaseRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseRemoteConfigFactory.create(appModuleParam))));
      // Builds the adapter delegate, then the speedtest manager, then the cards manager. Each
      // inner provider is assigned to its field as it is created. 256 reads the cards manager, so
      // the order here matters.
      this.providesCardsManagerProvider = DoubleCheck.provider(CardsModule_ProvidesCardsManagerFactory.create(cardsModuleParam, providesSpeedtestManagerProvider = DoubleCheck.provider(CardsModule_ProvidesSpeedtestManagerFactory.create(cardsModuleParam, providesSpeedtestAdapterDelegateProvider = DoubleCheck.provider(CardsModule_ProvidesSpeedtestAdapterDelegateFactory.create(cardsModuleParam, providesUserSuiteEngineProvider))))));
      this.providesSurveyAnalyticsProvider = DoubleCheck.provider(SurveyModule_ProvidesSurveyAnalyticsFactory.create(surveyModuleParam, providesFirebaseRemoteConfigManagerProvider, providesCardsManagerProvider));
      // Needs the question policy (252), ratings starter (253) and survey analytics (256). It has
      // to follow all of them.
      this.providesTestResultSurveyPolicyProvider = DoubleCheck.provider(SurveyModule_ProvidesTestResultSurveyPolicyFactory.create(surveyModuleParam, providesSurveyQuestionPolicyProvider, providesSpeedTestHandlerProvider, providesRatingsServiceStarterProvider, providesSurveyAnalyticsProvider));
      // Wraps the survey policy from 257 for the renderable layer.
      this.providesSurveyRLAdapterProvider = DoubleCheck.provider(SurveyModule_ProvidesSurveyRLAdapterFactory.create(surveyModuleParam, providesRenderableLayerProvider, providesTestResultSurveyPolicyProvider));
      this.provideVpnInitializerProvider = DoubleCheck.provider(VpnModule_ProvideVpnInitializerFactory.create(vpnModuleParam));
      this.bindsCrashlyticsDevMetricsLoggerToO2DevMetricsLoggerProvider = DoubleCheck.provider(AppModule_BindsCrashlyticsDevMetricsLoggerToO2DevMetricsLoggerFactory.create(appModuleParam, providesO2DevMetricsLoggerProvider));
      // builder(1, 0) reserves room for one single-element provider and no collection providers.
      // The resulting set holds exactly the one logger added here. SetFactory is not scoped, so
      // each get() produces a new set. Its element is still the single scoped logger from 260.
      this.setOfO2DevMetricsLoggerProvider = SetFactory.<O2DevMetricsLogger>builder(1, 0).addProvider(bindsCrashlyticsDevMetricsLoggerToO2DevMetricsLoggerProvider).build();
      // Scoped, so the logger set from 261 is fetched only once, when this initializer is first
      // created.
      this.providesLoggingInitializerProvider = DoubleCheck.provider(AppModule_ProvidesLoggingInitializerFactory.create(appModuleParam, setOfO2DevMetricsLoggerProvider));
      // The Zendesk support manager is assigned inline before the SDK provider that wraps it. 266
      // reuses the same field.
      this.providesZendeskSdkProvider = DoubleCheck.provider(AppModule_ProvidesZendeskSdkFactory.create(appModuleParam, providesZendeskSupportManagerProvider = DoubleCheck.provider(AppModule_ProvidesZendeskSupportManagerFactory.create(appModuleParam))));
      this.providesZendeskUserPrefsProvider = DoubleCheck.provider(AppModule_ProvidesZendeskUserPrefsFactory.create(appModuleParam, providesSettingsDbProvider));
      this.providesVpnAccountManagerProvider = DoubleCheck.provider(VpnModule_ProvidesVpnAccountManagerFactory.create(vpnModuleParam));
      // Needs 263, 264 and 265 above it. The Zendesk manager is assigned inline here, and 267
      // reads that field.
      this.providesZendeskTicketListPresenterProvider = DoubleCheck.provider(AppModule_ProvidesZendeskTicketListPresenterFactory.create(appModuleParam, providesZendeskManagerProvider = DoubleCheck.provider(AppModule_ProvidesZendeskManagerFactory.create(appModuleParam, providesZendeskSdkProvider, providesZendeskUserPrefsProvider, providesVpnAccountManagerProvider, providesZendeskSupportManagerProvider))));
      this.providesZendeskInitializationManagerProvider = DoubleCheck.provider(AppModule_ProvidesZendeskInitializationManagerFactory.create(appModuleParam, providesAppContextProvider, providesZendeskManagerProvider));
      this.providesVideoConfigProvider = DoubleCheck.provider(AppModule_ProvidesVideoConfigProviderFactory.create(appModuleParam, providesConfigurationManagerProvider));
      this.providesVideoAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvidesVideoAnalyticsManagerFactory.create(appModuleParam, providesAppContextProvider, providesVideoConfigProvider));
      // Reads many providers assigned outside this method. All of them must already be set before
      // this runs.
      this.providesVideoTestReportBuilderProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestReportBuilderFactory.create(appModuleParam, providesReportBuilderFactoryProvider, providesResultDaoProvider, providesConnectivityConnectivityMonitorProvider, providesBackgroundLocationRefresherProvider, providesSettingsDbProvider, providesVideoAnalyticsManagerProvider, providesReportVpnInfoProvider, providesAppVersionManagerProvider));
      // One scoped harness instance, shared by 272, 273, 276 and 279, so they all see the same
      // harness.
      this.providesHarnessProvider = DoubleCheck.provider(AppModule_ProvidesHarnessFactory.create(appModuleParam, providesVideoConfigProvider));
      // Needs the report builder (270) and harness (271) above it.
      this.providesVideoTestReportManagerProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestReportManagerFactory.create(appModuleParam, providesSerialBackgroundWorkerProvider, providesVideoTestReportBuilderProvider, providesHarnessProvider, providesIspInfoProvider, providesWifiConfigProvider));
      this.providesUserTestManagerProvider = DoubleCheck.provider(AppModule_ProvidesUserTestManagerFactory.create(appModuleParam, providesUserSuiteEngineProvider, providesHarnessProvider));
      this.providesTabSelectionStateManagerProvider = DoubleCheck.provider(AppModule_ProvidesTabSelectionStateManagerFactory.create(appModuleParam));
      this.providesVideoTestPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestPromptManagerFactory.create(appModuleParam));
      // Needs the harness (271), prompt manager (275) and video analytics manager (269).
      this.providesVideoTestUiStateReducerProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestUiStateReducerFactory.create(appModuleParam, providesAppContextProvider, providesHarnessProvider, providesVideoTestPromptManagerProvider, providesVideoAnalyticsManagerProvider));
      // The video prefs provider is assigned inline. 278 uses the prefs manager built on it, so
      // 277 must come first.
      this.providesVideoPrefsManagerProvider = DoubleCheck.provider(AppModule_ProvidesVideoPrefsManagerFactory.create(appModuleParam, providesVideoPrefsProvider = DoubleCheck.provider(AppModule_ProvidesVideoPrefsFactory.create(appModuleParam, providesSettingsDbProvider))));
      // Combines tab selection (274), UI state reducer (276) and prefs manager (277).
      this.providesVideoTestAutoplayerProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestAutoplayerFactory.create(appModuleParam, providesTabSelectionStateManagerProvider, providesVideoTestUiStateReducerProvider, providesVideoPrefsManagerProvider));
      // Needs the report manager from 272 and the harness from 271.
      this.providesVideoTestCombinedResultManagerProvider = DoubleCheck.provider(AppModule_ProvidesVideoTestCombinedResultManagerFactory.create(appModuleParam, providesVideoTestReportManagerProvider, providesHarnessProvider));
      this.providesTabSelectionStateObserverProvider = DoubleCheck.provider(AppModule_ProvidesTabSelectionStateObserverFactory.create(appModuleParam, providesTabSelectionStateManagerProvider));
      this.providesSideMenuAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvidesSideMenuAnalyticsManagerFactory.create(appModuleParam));
      this.provideOnBoardingSettingsProvider = DoubleCheck.provider(AppModule_ProvideOnBoardingSettingsFactory.create(appModuleParam, providesSettingsDbProvider, provideLegacyOnboardingRepositoryProvider));
      // Depends on onboarding settings, so 282 must come before it.
      this.providesIASplashManagerProvider = DoubleCheck.provider(AppModule_ProvidesIASplashManagerFactory.create(appModuleParam, providesFeedbackPromptManagerProvider, providesSettingsDbProvider, provideOnBoardingSettingsProvider));
      this.providesInstallReferrerClientProvider = DoubleCheck.provider(AppModule_ProvidesInstallReferrerClientFactory.create(appModuleParam, providesAppContextProvider));
      // Uses the install referrer client from 284.
      this.providesInstallReferrerManagerProvider = DoubleCheck.provider(AppModule_ProvidesInstallReferrerManagerFactory.create(appModuleParam, providesInstallReferrerClientProvider, providesSettingsDbProvider, providesAppVisibilityDetectorProvider));
      // Uses the install referrer manager from 285.
      this.providesHomeScreenManagerProvider = DoubleCheck.provider(AppModule_ProvidesHomeScreenManagerFactory.create(appModuleParam, providesSettingsDbProvider, providesInstallReferrerManagerProvider));
      // Shares the onboarding settings instance from 282 with the splash manager at 283.
      this.providesLLEducationalDialogPolicyProvider = DoubleCheck.provider(AppModule_ProvidesLLEducationalDialogPolicyFactory.create(appModuleParam, providesAppContextProvider, providesFeedbackPromptManagerProvider, providesSettingsDbProvider, provideOnBoardingSettingsProvider));
      this.providesConsumerReportBuilderDelegateInitializerProvider = DoubleCheck.provider(AppModule_ProvidesConsumerReportBuilderDelegateInitializerFactory.create(appModuleParam, providesBGReportManagerProvider, providesReportQueueProvider, providesSerialBackgroundWorkerProvider));
      this.providesPurchaseTokenReportShimInitializerProvider = DoubleCheck.provider(AppModule_ProvidesPurchaseTokenReportShimInitializerFactory.create(appModuleParam));
      this.providesConnectivityMonitorNewV31Provider = DoubleCheck.provider(AppModule_ProvidesConnectivityMonitorNewV31Factory.create(appModuleParam, providesAppContextProvider, providesServiceStateMonitorProvider, providesTelephonyDisplayInfoMonitorProvider));
      this.providesConnectivityMonitorLoggerProvider = DoubleCheck.provider(AppModule_ProvidesConnectivityMonitorLoggerFactory.create(appModuleParam, providesReportLoggerProvider));
      // The FCM BG scan manager is assigned inline before the observer that wraps it. It reuses
      // the BG report manager instance from 225.
      this.providesFcmProcessLifecycleObserverProvider = DoubleCheck.provider(AppModule_ProvidesFcmProcessLifecycleObserverFactory.create(appModuleParam, providesFcmBgScanManagerProvider = DoubleCheck.provider(AppModule_ProvidesFcmBgScanManagerFactory.create(appModuleParam, providesBGReportManagerProvider, provideFirebaseAbstractionProvider, providesIHandlerProvider, providesSettingsDbProvider))));
      // Needs the observer from 292.
      this.providesFcmProcessLifecycleInitializerProvider = DoubleCheck.provider(AppModule_ProvidesFcmProcessLifecycleInitializerFactory.create(appModuleParam, providesApplicationProvider, providesFcmProcessLifecycleObserverProvider));
      this.providesObraZoManagerProvider = DoubleCheck.provider(AppModule_ProvidesObraZoManagerFactory.create(appModuleParam, providesApplicationProvider, providesAndroidIdProvider));
      this.providesFirebaseAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseAnalyticsManagerFactory.create(appModuleParam, provideConsentManagerProvider));
      this.provideOnBoardingStatePublisherProvider = DoubleCheck.provider(AppModule_ProvideOnBoardingStatePublisherFactory.create(appModuleParam));
      this.providesPermissionAccountingProvider = DoubleCheck.provider(AppModule_ProvidesPermissionAccountingFactory.create(appModuleParam, providesApplicationProvider, providesPermissionsCheckerProvider, providesSettingsDbProvider));
      // Needs the permission accounting provider from 297, so it stays below it.
      this.providesPermissionRequestManagerImplProvider = DoubleCheck.provider(AppModule_ProvidesPermissionRequestManagerImplFactory.create(appModuleParam, providesPermissionAccountingProvider, providesPermissionsManagerProvider, providesAppContextProvider));
    }
  }
}
