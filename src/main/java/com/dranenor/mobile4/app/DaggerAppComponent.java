package com.dranenor.mobile4.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.dranenor.app.AppVisibilityDetector;
import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.commoncardsframework.adapters.AdsFreeAdapter;
import com.dranenor.commoncardsframework.adapters.AdsFreeAdapterDelegate;
import com.dranenor.commoncardsframework.httpClient.CardsHttpClientFactory;
import com.dranenor.commoncardsframework.mainview.CardsDisplayLayout;
import com.dranenor.commoncardsframework.mainview.CardsManager;
import com.dranenor.commoncardsframework.survey.SurveyManagerDelegate;
import com.dranenor.contextualindicators.ContextualIndicatorsConfigProvider;
import com.dranenor.downdetectorcore.data.api.AuthTokenProvider;
import com.dranenor.downdetectorcore.data.api.AuthTokenRetriever;
import com.dranenor.downdetectorcore.data.api.ConfigApiHandler;
import com.dranenor.downdetectorcore.data.api.country.ConsumerCountryApi;
import com.dranenor.downdetectorcore.data.datasources.CountryDataSource;
import com.dranenor.downdetectorcore.data.repository.CountryRepository;
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;
import com.dranenor.mobile4.app.analytics.AnalyticsTrackerConnectionChangeListener;
import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs;
import com.dranenor.mobile4.app.data.ConnectivityChangeLogger;
import com.dranenor.mobile4.app.data.ConnectivityMonitorLogger;
import com.dranenor.mobile4.app.data.PreferencesModule;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsDataSource;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepository;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.results.AccountResultsDataSource;
import com.dranenor.mobile4.app.data.accounts.results.AmplifyInitializer;
import com.dranenor.mobile4.app.data.accounts.results.ResultsBackfiller;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.app.data.fcm.FirebaseMessagingAbstraction;
import com.dranenor.mobile4.app.data.network.NetworkModule;
import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.mobile4.app.data.network.O2RatingNetworkService;
import com.dranenor.mobile4.app.data.onboarding.LegacyOnboardingRepository;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingStatePublisher;
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings;
import com.dranenor.mobile4.app.permission.AutoRevokePolicy;
import com.dranenor.mobile4.app.permission.PermissionsPolicyStatePublisher;
import com.dranenor.mobile4.app.privacy.OneTrustConfig;
import com.dranenor.mobile4.app.privacy.UpdateToCmpRepository;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalytics;
import com.dranenor.mobile4.screens.main.maininternet.delegates.SurveyManagerDelegateImpl;
import com.dranenor.mobile4.screens.renderablelayer.AdsRLAdapter;
import com.dranenor.mobile4.screens.renderablelayer.ContextualIndicatorRLAdapter;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.AdsManagerImpl;
import com.dranenor.speedtest.ads.AdsManagerLoader;
import com.dranenor.speedtest.ads.AmazonAdsManager;
import com.dranenor.speedtest.ads.LegacyCmpRepository;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.AppVersionManagerRx;
import com.dranenor.speedtest.app.BuildInfoManager;
import com.dranenor.speedtest.app.ConfigMessageBroadcastReceiver;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.CrashlyticsManager;
import com.dranenor.speedtest.app.ScreenWakePolicy;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.net.ConnectivityMonitor;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor;
import com.dranenor.speedtest.app.userprompt.ChoicesConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.CompositeUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.speedtest.bannerad.BannerAdManager;
import com.dranenor.speedtest.consumermapssdk.data.CoverageMapDataSource;
import com.dranenor.speedtest.consumermapssdk.prompt.BackgroundScansHandler;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.AppPermissionsManagerProxy;
import com.dranenor.speedtest.store.AppDatabase;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtest.vpn.AccountManager;
import com.dranenor.speedtest.vpn.VpnDebugger;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;
import com.dranenor.speedtest.vpn.VpnInitializer;
import com.dranenor.speedtestengine.AndroidIdDataSource;
import com.dranenor.speedtestengine.BatteryReport;
import com.dranenor.speedtestengine.ConfigCallParameterCollector;
import com.dranenor.speedtestengine.ConfigDataSource;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.reporting.ActiveReportFactory;
import com.dranenor.speedtestengine.reporting.AppForegroundMonitor;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.speedtestengine.reporting.BGReportTriggerManager;
import com.dranenor.speedtestengine.reporting.ConfigReportManager;
import com.dranenor.speedtestengine.reporting.ConnectionTracker;
import com.dranenor.speedtestengine.reporting.ObfuscationInterceptor;
import com.dranenor.speedtestengine.reporting.asyncbuilder.AsyncDataReportFactory;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStore;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManagerPersistence;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule;
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider;
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate;
import com.dranenor.speedtestengine.reporting.models.ActivityManagerReport;
import com.dranenor.speedtestengine.reporting.models.AppReport;
import com.dranenor.speedtestengine.reporting.providers.ConsumerReportBuilderDelegateInitializer;
import com.dranenor.tools.logging.O2DevMetricsLogger;
import com.dranenor.utils.O2DateFormatFactory;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppComponent {
  /**
   * The constructor is private and nothing in the class calls it, so the class is never
   * instantiated. builder() is the only way in.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new builder with no modules set. Builders are not shared, so setting
   * modules on one has no effect on another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This builder is not thread-safe. Setters and build() mutate plain fields, so one builder
   * should be used from a single thread.
   */
  public static final class Builder {
    private AppModule appModule;

    private AppUiModule appUiModule;

    private DatabaseModule databaseModule;

    private PreferencesModule preferencesModule;

    private BGReportPolicyModule bGReportPolicyModule;

    private NetworkModule networkModule;

    private SurveyModule surveyModule;

    private VpnModule vpnModule;

    private LocationModule locationModule;

    private DowndetectorModule downdetectorModule;

    private CardsModule cardsModule;

    private NetworkStatusModule networkStatusModule;

    private DowndetectorPushModule downdetectorPushModule;

    private Builder() {
    }

    /**
     * appModule has no default. Skipping this setter makes build() fail.
     */
    public Builder appModule(AppModule appModule) {
      // A null argument throws at once instead of being stored, so null cannot be used to ask for
      // the default module; to get the default, leave the setter uncalled. Calling a setter twice
      // keeps only the last module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appUiModule(AppUiModule appUiModule) {
      this.appUiModule = Preconditions.checkNotNull(appUiModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder bGReportPolicyModule(BGReportPolicyModule bGReportPolicyModule) {
      this.bGReportPolicyModule = Preconditions.checkNotNull(bGReportPolicyModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder surveyModule(SurveyModule surveyModule) {
      this.surveyModule = Preconditions.checkNotNull(surveyModule);
      return this;
    }

    public Builder vpnModule(VpnModule vpnModule) {
      this.vpnModule = Preconditions.checkNotNull(vpnModule);
      return this;
    }

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder downdetectorModule(DowndetectorModule downdetectorModule) {
      this.downdetectorModule = Preconditions.checkNotNull(downdetectorModule);
      return this;
    }

    public Builder cardsModule(CardsModule cardsModule) {
      this.cardsModule = Preconditions.checkNotNull(cardsModule);
      return this;
    }

    public Builder networkStatusModule(NetworkStatusModule networkStatusModule) {
      this.networkStatusModule = Preconditions.checkNotNull(networkStatusModule);
      return this;
    }

    public Builder downdetectorPushModule(DowndetectorPushModule downdetectorPushModule) {
      this.downdetectorPushModule = Preconditions.checkNotNull(downdetectorPushModule);
      return this;
    }

    /**
     * When appModule was never set, build() fails here before any default module is created, so a
     * failed build leaves the builder's fields exactly as the setters left them.
     */
    public AppComponent build() {
      // AppModule must be supplied; every other module falls back to a default instance
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Defaults are written back into the builder fields, so calling build() a second time on the
      // same builder reuses these module instances, and any module state is shared between the two
      // components.
      if (appUiModule == null) {
        this.appUiModule = new AppUiModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (bGReportPolicyModule == null) {
        this.bGReportPolicyModule = new BGReportPolicyModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (surveyModule == null) {
        this.surveyModule = new SurveyModule();
      }
      if (vpnModule == null) {
        this.vpnModule = new VpnModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (downdetectorModule == null) {
        this.downdetectorModule = new DowndetectorModule();
      }
      if (cardsModule == null) {
        this.cardsModule = new CardsModule();
      }
      if (networkStatusModule == null) {
        this.networkStatusModule = new NetworkStatusModule();
      }
      if (downdetectorPushModule == null) {
        this.downdetectorPushModule = new DowndetectorPushModule();
      }
      // Every argument here is non-null: appModule passed the requirement check above and each
      // other module was either supplied through its setter or defaulted. The argument order has
      // to match the AppComponentImpl constructor, because several modules share no type and a
      // swap would only fail at compile time if the types differ.
      return new AppComponentImpl(appModule, appUiModule, databaseModule, preferencesModule, bGReportPolicyModule, networkModule, surveyModule, vpnModule, locationModule, downdetectorModule, cardsModule, networkStatusModule, downdetectorPushModule);
    }
  }

  /**
   * The component's only implementation. It is private, so callers see it only as AppComponent
   * through build(). Each field holds the Provider for one binding key.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<OnBoardingStatePublisher> provideOnBoardingStatePublisherProvider;

    private Provider<FirebaseMessagingAbstraction> provideFirebaseAbstractionProvider;

    private Provider<OnBoardingFlowManager> provideOnBoardingFlowManagerProvider;

    private Provider<LegacyOnboardingRepository> provideLegacyOnboardingRepositoryProvider;

    private Provider<O2NetworkService> o2NetworkServiceProvider;

    private Provider<O2RatingNetworkService> o2RatingNetworkServiceProvider;

    /**
     * Application and Context are separate keys. A consumer asking for Context is served by
     * providesAppContextProvider, not by this one.
     */
    private Provider<Application> providesApplicationProvider;

    private Provider<ObraZoManager> providesObraZoManagerProvider;

    private Provider<ConsentManager> provideConsentManagerProvider;

    private Provider<LegacyCmpRepository> provideLegacyCmpRepositoryProvider;

    private Provider<FusedLocationProvider> provideFusedLocationProvider;

    private Provider<ConnectivityChangeCoordinator> providesConnectivityChangeCoordinatorProvider;

    /**
     * This field and providesConnectivityMonitorNewV31Provider have the same type,
     * ConnectivityMonitor. They are separate bindings, so each consumer gets one or the other
     * through the qualifier at its injection site, and the two fields must not be swapped.
     */
    private Provider<ConnectivityMonitor> providesConnectivityConnectivityMonitorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * This binding's key is a plain String, so it can only be told apart from any other String
     * binding by its qualifier.
     */
    private Provider<String> providesAndroidIdProvider;

    private Provider<CardsHttpClientFactory> provideCardsHttpFactoryProvider;

    private Provider<ActiveSubscriptionMonitor> providesActiveSubscriptionMonitorProvider;

    private Provider<CombinedActiveCellNetworkChangeMonitor> providesCombinedActiveCellNetworkChangeMonitorProvider;

    private Provider<Context> providesAppContextProvider;

    private Provider<OTPublishersHeadlessSDK> provideOTPublisherHeadlessSDKProvider;

    private Provider<UpdateToCmpRepository> provideUpdateToCmpRepositoryProvider;

    private Provider<OneTrustConfig> provideOneTrustConfigProvider;

    private Provider<ChoicesConfirmationPromptManager> providesChoicesConfirmationPromptManagerProvider;

    /**
     * The video test feed and the welcome feed below share the type SilenceableUserPromptFeed.
     * Each is its own binding, and silencing one feed affects only the instance behind that
     * provider.
     */
    private Provider<SilenceableUserPromptFeed> provideVideoTestPromptFeedProvider;

    private Provider<SilenceableUserPromptFeed> provideWelcomePromptFeedProvider;

    private Provider<CompositeUserPromptFeed> providesCompositeUserPromptFeedProvider;

    private Provider<UserPromptFeed> provideUserPromptFeedProvider;

    private Provider<UserConfirmationPromptManager> providesAccountUserConfirmationPromptManagerProvider;

    private Provider<AmplifyInitializer> providesAmplifyInitializerProvider;

    private Provider<AccountCredentialsDataSource> providesAccountCredentialsDataSourceProvider;

    private Provider<AccountSignInManager> providesAccountSignInManagerProvider;

    private Provider<CrashlyticsManager> providesCrashlyticsManagerProvider;

    /**
     * This is the only O2DevMetricsLogger binding on the component; every consumer of that type is
     * served through this provider.
     */
    private Provider<O2DevMetricsLogger> bindsCrashlyticsDevMetricsLoggerToO2DevMetricsLoggerProvider;

    /**
     * This is the second ConnectivityMonitor binding; see
     * providesConnectivityConnectivityMonitorProvider.
     */
    private Provider<ConnectivityMonitor> providesConnectivityMonitorNewV31Provider;

    private Provider<VpnInitializer> provideVpnInitializerProvider;

    private Provider<AppInitializationManager> providesAppInitializationManagerProvider;

    private Provider<ConnectivityChangeLogger> providesConnectivityChangeLoggerProvider;

    private Provider<AnalyticsTrackerConnectionChangeListener> providesAnalyticsTrackerConnectionChangeListenerProvider;

    private Provider<ConnectivityMonitorLogger> providesConnectivityMonitorLoggerProvider;

    /**
     * The concrete AdsManagerImpl and the AdsManager interface below are two keys with two
     * providers. Whether they hand out the same object depends on how they are bound, not on the
     * type relation.
     */
    private Provider<AdsManagerImpl> providesAdsManagerImplProvider;

    private Provider<AdsManager> providesAdsManagerProvider;

    private Provider<AmazonAdsManager> providesAmazonAdsManagerProvider;

    private Provider<AdsManagerLoader> providesAdsManagerLoaderProvider;

    private Provider<SurveyManagerDelegate> provideSurveyManagerDelegateProvider;

    private Provider<CoverageMapDataSource> providesCoverageMapDataSourceProvider;

    private Provider<AutoRevokePolicy> providesAutoRevokePolicyProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<BannerAdManager> providesBannerAdManagerProvider;

    private Provider<AuthTokenProvider> providesAuthTokenProvider;

    private Provider<AuthTokenRetriever> providesAuthTokenRetrieverProvider;

    private Provider<ConfigApiHandler> providesConfigApiHandlerProvider;

    private Provider<ConsumerCountryApi> providesConsumerCountryApiProvider;

    private Provider<CountryDataSource> providesCountryDataSourceProvider;

    private Provider<CountryRepository> providesCountryRepositoryProvider;

    private Provider<AppLocalConfig> providesAppConfigProvider;

    private Provider<ApiKeys> providesApiKeysProvider;

    private Provider<SharedPreferences> providesAppSharedPreferencesProvider;

    private Provider<BuildInfoManager> providesBuildInfoManagerProvider;

    private Provider<AppVersionManagerRx> providesAppVersionManagerRxProvider;

    private Provider<AppVersionManager> providesAppVersionManagerProvider;

    /**
     * The key type is AutomationUsageManager, whatever the field name says. Consumers ask for
     * AutomationUsageManager.
     */
    private Provider<AutomationUsageManager> providesAutomationUsageDataSourceImplProvider;

    private Provider<Clock> providesClockProvider;

    private Provider<ConfigurationHandler> providesConfigurationHandlerProvider;

    private Provider<ConfigurationManager> providesConfigurationManagerProvider;

    private Provider<ConfigurationProvider> providesConfigurationProvider;

    private Provider<ObfuscationInterceptor> obfuscationInterceptorProvider;

    private Provider<AsyncDataReportFactory> providesAsyncDataReportFactoryProvider;

    private Provider<ComScore> providesComScoreProvider;

    private Provider<ConfigReportManager> providesConfigReportManagerProvider;

    private Provider<AccountResultsDataSource> providesAccountResultsDataSourceProvider;

    private Provider<AppForegroundMonitor> provideAppForegroundMonitorProvider;

    private Provider<AppPermissionsManagerProxy> providesAppPermissionsManagerProxyProvider;

    private Provider<BackgroundScansHandler> providesBackgroundScansHandlerProvider;

    private Provider<ConnectionTracker> providesConnectionTrackerProvider;

    private Provider<ActiveReportFactory> providesActiveReportFactoryProvider;

    /**
     * The nested Factory types of ActivityManagerReport and AppReport are keys of their own,
     * separate from the report classes.
     */
    private Provider<ActivityManagerReport.Factory> providesActivityManagerReport_FactoryProvider;

    /**
     * The key is the full generic type List<Interceptor>. A binding for a raw List, or a List of
     * another element type, does not satisfy it.
     */
    private Provider<List<Interceptor>> interceptorsProvider;

    private Provider<Gson> gsonProvider;

    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    /**
     * This is the second OkHttpClient binding, kept apart from okHttpClientProvider.
     */
    private Provider<OkHttpClient> o2ObfuscatedHttpClientProvider;

    private Provider<BatteryReport> providesBatteryReportProvider;

    private Provider<AppReport.Factory> providesAppReport_FactoryProvider;

    private Provider<ConfigCallParameterCollector> providesConfigCallParameterCollectorProvider;

    private Provider<AppDatabase> getAppDatabaseProvider;

    private Provider<ResultsBackfiller> getResultsBackfillerProvider;

    private Provider<ConsumerReportBuilderDelegateInitializer> providesConsumerReportBuilderDelegateInitializerProvider;

    private Provider<OnBoardingSettings> provideOnBoardingSettingsProvider;

    private Provider<ConfigDataSource> providesConfigDataSourceProvider;

    private Provider<BGReportManagerPersistence> providesBGReportManagerPersistenceProvider;

    private Provider<O2DateFormatFactory> provideDateFormatFactoryProvider;

    private Provider<AndroidIdDataSource> providesAndroidIdDataSourceProvider;

    /**
     * The ConfigRefetchSentinel nested in ConfigurationProvider and ConfigRefetchSentinelImpl have
     * separate providers. Injecting the Impl type directly goes through
     * providesConfigRefetchSentinelImplProvider instead of this one.
     */
    private Provider<ConfigurationProvider.ConfigRefetchSentinel> providesConfigRefetchSentinelProvider;

    private Provider<AccountManager> providesAccountManagerProvider;

    private Provider<ConsumerReportBuilderDelegate> providesConsumerReportBuilderDelegateProvider;

    private Provider<AppVisibilityMonitor> providesAppVisibilityMonitorProvider;

    private Provider<AppVisibilityDetector> providesAppVisibilityDetectorProvider;

    /**
     * AppInitializer and AppInitializerImpl are resolved through different providers, so injecting
     * the concrete type does not go through this field.
     */
    private Provider<AppInitializer> providesAppInitializerProvider;

    /**
     * This key is the BackgroundLocationRefresher nested in CurrentLocationManager. It is distinct
     * from any location binding in LocationModule unless that module provides this exact type.
     */
    private Provider<CurrentLocationManager.BackgroundLocationRefresher> providesBackgroundLocationRefresherProvider;

    /**
     * This is the job-info value nested in BGReportJobScheduler. It has its own provider, separate
     * from the scheduler binding below it.
     */
    private Provider<BGReportJobScheduler.BGReportJobInfo> providesBackgroundBGReportJobInfoProvider;

    private Provider<BGReportJobScheduler> providesBGReportJobSchedulerProvider;

    private Provider<BGReportCreatePolicy> providesBGReportCreatePolicyProvider;

    private Provider<BGReportDataStore> providesBGReportDataStoreProvider;

    private Provider<BGReportManagerUserPrefs> providesBGReportPrefsProvider;

    private Provider<BGReportManager> providesBGReportManagerProvider;

    private Provider<BGReportTriggerManager> providesBGReportTriggerManagerProvider;

    private Provider<AlertManagerHelper> providesAlertManagerProvider;

    private Provider<PermissionsPolicyStatePublisher> providePermissionsPolicyStatePublisherProvider;

    private Provider<VpnFeaturePolicy> provideVpnFeaturePolicyProvider;

    private Provider<AdsFreeAdapterDelegate> providesAdsFreeAdapterDelegateProvider;

    private Provider<AdsFreeAdapter> providesAdsFreeAdapterProvider;

    private Provider<CardsAnalytics> provideCardsAnalyticsProvider;

    private Provider<CardsManager> providesCardsManagerProvider;

    private Provider<CardsDisplayLayout> provideCardsDisplayLayoutProvider;

    private Provider<AppInitializerImpl> appInitializerImplProvider;

    private Provider<SurveyManagerDelegateImpl> provideSurveyManagerDelegateImplProvider;

    private Provider<VpnDebugger> provideVpnDebuggerProvider;

    private Provider<ConfigMessageBroadcastReceiver> providesConfigMessageBroadcastReceiverProvider;

    private Provider<ConfigRefetchSentinelImpl> providesConfigRefetchSentinelImplProvider;

    private Provider<AccountCredentialsRepository> providesAccountCredentialsRepositoryProvider;

    private Provider<AccountAnalytics> providesAccountAnalyticsProvider;

    private Provider<ScreenWakePolicy> provideScreenWakePolicyProvider;

    private Provider<AdsRLAdapter> providesAdsRLAdapterProvider;

    private Provider<ContextualIndicatorRLAdapter> providesContextualIndicatorRLAdapterProvider;

    private Provider<ContextualIndicatorsConfigProvider> providesContextualIndicatorsConfigProvider;

    private Provider<AndroidDisposableScope> providesAndroidDisposableScopeProvider;
  }
}
