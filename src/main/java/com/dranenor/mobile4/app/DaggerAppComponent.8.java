package com.dranenor.mobile4.app;

import android.app.Application;
import android.content.Context;
import com.dranenor.app.AppVisibilityDetector;
import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.commoncardsframework.survey.SurveyManagerDelegate;
import com.dranenor.downdetectorcore.data.api.AuthTokenProvider;
import com.dranenor.downdetectorcore.data.api.AuthTokenRetriever;
import com.dranenor.downdetectorcore.data.api.ConfigApiHandler;
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;
import com.dranenor.mobile4.app.analytics.AnalyticsTrackerConnectionChangeListener;
import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs;
import com.dranenor.mobile4.app.data.PreferencesModule;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsDataSource;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepository;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.results.AccountResultsDataSource;
import com.dranenor.mobile4.app.data.accounts.results.AmplifyInitializer;
import com.dranenor.mobile4.app.data.accounts.results.ResultsBackfiller;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.app.data.network.NetworkModule;
import com.dranenor.mobile4.app.data.network.NetworkModule_O2RatingNetworkServiceFactory;
import com.dranenor.mobile4.app.data.network.O2RatingNetworkService;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingStatePublisher;
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.main.maininternet.delegates.SurveyManagerDelegateImpl;
import com.dranenor.mobile4.screens.renderablelayer.AdsRLAdapter;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.AmazonAdsManager;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.ConfigMessageBroadcastReceiver;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.ScreenWakePolicy;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor;
import com.dranenor.speedtest.app.userprompt.ChoicesConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.CompositeUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.speedtest.bannerad.BannerAdManager;
import com.dranenor.speedtest.vpn.AccountManager;
import com.dranenor.speedtest.vpn.VpnDebugger;
import com.dranenor.speedtest.vpn.VpnInitializer;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.reporting.AppForegroundMonitor;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.speedtestengine.reporting.BGReportTriggerManager;
import com.dranenor.speedtestengine.reporting.ConfigReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule;
import com.dranenor.utils.O2DateFormatFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger component for the app graph. Every provider is stored in a field, and factories read
 * those fields when they are created. A field's value at the moment it is passed on is what the
 * consumer keeps for good.
 */
public final class DaggerAppComponent {
  /**
   * Holds one provider per binding. Most are wrapped in DoubleCheck, so each scoped binding builds
   * at most one instance per component. That instance is created lazily on the first get(), and
   * the check is thread-safe.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * This is the only provider in this block not wrapped in DoubleCheck. Each get() on it builds
     * a new AppInitializerImpl.
     */
    private Provider<AppInitializerImpl> appInitializerImplProvider;

    private Provider<ResultsBackfiller> getResultsBackfillerProvider;

    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private Provider<OkHttpClient> o2ObfuscatedHttpClientProvider;

    private Provider<O2RatingNetworkService> o2RatingNetworkServiceProvider;

    private Provider<AppForegroundMonitor> provideAppForegroundMonitorProvider;

    private Provider<ConsentManager> provideConsentManagerProvider;

    private Provider<O2DateFormatFactory> provideDateFormatFactoryProvider;

    private Provider<OnBoardingFlowManager> provideOnBoardingFlowManagerProvider;

    private Provider<OnBoardingSettings> provideOnBoardingSettingsProvider;

    private Provider<OnBoardingStatePublisher> provideOnBoardingStatePublisherProvider;

    private Provider<ScreenWakePolicy> provideScreenWakePolicyProvider;

    private Provider<SurveyManagerDelegateImpl> provideSurveyManagerDelegateImplProvider;

    private Provider<SurveyManagerDelegate> provideSurveyManagerDelegateProvider;

    private Provider<UserPromptFeed> provideUserPromptFeedProvider;

    /**
     * This field has the same type as provideWelcomePromptFeedProvider. The compiler cannot catch
     * a swap between the two, so only the field name tells them apart.
     */
    private Provider<SilenceableUserPromptFeed> provideVideoTestPromptFeedProvider;

    private Provider<VpnDebugger> provideVpnDebuggerProvider;

    private Provider<VpnInitializer> provideVpnInitializerProvider;

    private Provider<SilenceableUserPromptFeed> provideWelcomePromptFeedProvider;

    private Provider<AccountAnalytics> providesAccountAnalyticsProvider;

    private Provider<AccountCredentialsDataSource> providesAccountCredentialsDataSourceProvider;

    private Provider<AccountCredentialsRepository> providesAccountCredentialsRepositoryProvider;

    private Provider<AccountManager> providesAccountManagerProvider;

    private Provider<AccountResultsDataSource> providesAccountResultsDataSourceProvider;

    private Provider<AccountSignInManager> providesAccountSignInManagerProvider;

    private Provider<ActiveSubscriptionMonitor> providesActiveSubscriptionMonitorProvider;

    private Provider<AdsManager> providesAdsManagerProvider;

    private Provider<AdsRLAdapter> providesAdsRLAdapterProvider;

    private Provider<AlertManagerHelper> providesAlertManagerProvider;

    private Provider<AmazonAdsManager> providesAmazonAdsManagerProvider;

    private Provider<AmplifyInitializer> providesAmplifyInitializerProvider;

    private Provider<AnalyticsTrackerConnectionChangeListener> providesAnalyticsTrackerConnectionChangeListenerProvider;

    private Provider<AndroidDisposableScope> providesAndroidDisposableScopeProvider;

    /**
     * Both this field and providesPlatformProvider are Provider<String>. Passing one where the
     * other is expected still compiles, so argument position is the only guard.
     */
    private Provider<String> providesAndroidIdProvider;

    private Provider<AppLocalConfig> providesAppConfigProvider;

    private Provider<Context> providesAppContextProvider;

    private Provider<AppInitializationManager> providesAppInitializationManagerProvider;

    private Provider<AppInitializer> providesAppInitializerProvider;

    private Provider<AppVersionManager> providesAppVersionManagerProvider;

    private Provider<AppVisibilityDetector> providesAppVisibilityDetectorProvider;

    private Provider<AppVisibilityMonitor> providesAppVisibilityMonitorProvider;

    private Provider<Application> providesApplicationProvider;

    private Provider<AuthTokenProvider> providesAuthTokenProvider;

    private Provider<AuthTokenRetriever> providesAuthTokenRetrieverProvider;

    private Provider<AutomationUsageManager> providesAutomationUsageDataSourceImplProvider;

    private Provider<BGReportManager> providesBGReportManagerProvider;

    private Provider<BGReportManagerUserPrefs> providesBGReportPrefsProvider;

    private Provider<BGReportTriggerManager> providesBGReportTriggerManagerProvider;

    private Provider<CurrentLocationManager.BackgroundLocationRefresher> providesBackgroundLocationRefresherProvider;

    private Provider<BannerAdManager> providesBannerAdManagerProvider;

    private Provider<ObraZoManager> providesObraZoManagerProvider;

    private Provider<ChoicesConfirmationPromptManager> providesChoicesConfirmationPromptManagerProvider;

    private Provider<ComScore> providesComScoreProvider;

    private Provider<CombinedActiveCellNetworkChangeMonitor> providesCombinedActiveCellNetworkChangeMonitorProvider;

    private Provider<CompositeUserPromptFeed> providesCompositeUserPromptFeedProvider;

    private Provider<ConfigApiHandler> providesConfigApiHandlerProvider;

    private Provider<ConfigMessageBroadcastReceiver> providesConfigMessageBroadcastReceiverProvider;

    private Provider<ConfigRefetchSentinelImpl> providesConfigRefetchSentinelImplProvider;

    private Provider<ConfigurationProvider.ConfigRefetchSentinel> providesConfigRefetchSentinelProvider;

    private Provider<ConfigReportManager> providesConfigReportManagerProvider;

    private Provider<ConfigurationHandler> providesConfigurationHandlerProvider;

    private Provider<ConfigurationManager> providesConfigurationManagerProvider;

    private Provider<ConfigurationProvider> providesConfigurationProvider;

    /**
     * Feeds the config API handler alongside providesAndroidIdProvider. Both have the same type,
     * so their order in that call matters.
     */
    private Provider<String> providesPlatformProvider;

    // Wires the scoped providers for permissions, accounts, notifications, Downdetector,
    // surveys, app initialization and user prompts.
    private void initialize4(final AppModule appModuleParam, final AppUiModule appUiModuleParam,
        final DatabaseModule databaseModuleParam, final PreferencesModule preferencesModuleParam,
        final BGReportPolicyModule bgReportPolicyModuleParam,
        final NetworkModule networkModuleParam, final SurveyModule surveyModuleParam,
        final VpnModule vpnModuleParam, final LocationModule locationModuleParam,
        final DowndetectorModule downdetectorModuleParam, final CardsModule cardsModuleParam,
        final NetworkStatusModule networkStatusModuleParam,
        final DowndetectorPushModule downdetectorPushModuleParam) {
      // Java passes each provider field's current value into create(), so every provider named in
      // this method must already be assigned. A field assigned later in this method, or not at
      // all, would reach its consumer as null. That is why each step below stays under the lines
      // that set its inputs.
      this.providesPermissionRequestManagerProvider = DoubleCheck.provider(AppModule_ProvidesPermissionRequestManagerFactory.create(appModuleParam, providesPermissionRequestManagerImplProvider));
      this.providesPermissionsUtilsProvider = DoubleCheck.provider(AppModule_ProvidesPermissionsUtilsFactory.create(appModuleParam));
      // Depends on providesBGReportManagerProvider. That field therefore has to be set before this
      // line runs.
      this.providesBGReportPrefsProvider = DoubleCheck.provider(AppModule_ProvidesBGReportPrefsFactory.create(appModuleParam, providesBGReportManagerProvider));
      // Must precede the onboarding flow manager on the next line, which takes this provider as an
      // input.
      this.providesReactiveConfigManagerProvider = DoubleCheck.provider(AppModule_ProvidesReactiveConfigManagerFactory.create(appModuleParam, providesConfigurationProvider, providesConfigRefetchSentinelProvider));
      // Reads the permission, prefs and reactive config providers assigned on the lines just
      // above. Moving this line higher would hand it unassigned fields.
      this.provideOnBoardingFlowManagerProvider = DoubleCheck.provider(AppModule_ProvideOnBoardingFlowManagerFactory.create(appModuleParam, provideConsentManagerProvider, provideOnBoardingStatePublisherProvider, providesPermissionRequestManagerProvider, providesPermissionsUtilsProvider, providesPermissionsCheckerProvider, providesBGReportPrefsProvider, providesReactiveConfigManagerProvider, provideOnBoardingSettingsProvider));
      this.providesAccountCredentialsDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesAccountCredentialsDataSourceFactory.create(appModuleParam));
      // The chain runs from credentials data source to repository to sign-in manager. It has to
      // stay in this order, because each step captures the provider set on the line before it.
      this.providesAccountCredentialsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesAccountCredentialsRepositoryFactory.create(appModuleParam, providesAccountCredentialsDataSourceProvider));
      this.providesAccountSignInManagerProvider = DoubleCheck.provider(AppModule_ProvidesAccountSignInManagerFactory.create(appModuleParam, providesAccountManagerProvider, providesAccountCredentialsRepositoryProvider));
      // The Downdetector constants feed the favorites data source. That source in turn feeds the
      // disposer used by the data store manager, so these three lines must stay ahead of it.
      this.providesDowndetectorConstantsProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorConstantsFactory.create(downdetectorModuleParam, providesAppContextProvider));
      this.providesDowndetectorFavoritesDataSourceProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorFavoritesDataSourceFactory.create(downdetectorModuleParam, providesDowndetectorConstantsProvider));
      this.providesDataSourceDisposerProvider = DoubleCheck.provider(AppModule_ProvidesDataSourceDisposerFactory.create(appModuleParam, providesDowndetectorFavoritesDataSourceProvider));
      // The data store manager takes the sign-in manager and the disposer set above. It then
      // becomes an input to the results manager, the results migrator and the OIDC auth provider
      // below.
      this.providesDataStoreManagerProvider = DoubleCheck.provider(AppModule_ProvidesDataStoreManagerFactory.create(appModuleParam, providesAppVisibilityDetectorProvider, providesAccountSignInManagerProvider, providesDataSourceDisposerProvider));
      this.providesIntentFactoryProvider = DoubleCheck.provider(AppModule_ProvidesIntentFactoryFactory.create(appModuleParam, providesAppContextProvider));
      this.provideDateFormatFactoryProvider = DoubleCheck.provider(AppModule_ProvideDateFormatFactoryFactory.create(appModuleParam, providesAppContextProvider));
      // Needs the intent factory and the date format factory assigned on the two previous lines.
      this.providesShareResultsIntentFactoryProvider = DoubleCheck.provider(AppModule_ProvidesShareResultsIntentFactoryFactory.create(appModuleParam, providesAppContextProvider, providesIntentFactoryProvider, provideDateFormatFactoryProvider, userPrefsProvider));
      // The results manager is later consumed by the notification permission manager and the deep
      // link checker. Both of those lines must stay below this one.
      this.providesResultsManagerProvider = DoubleCheck.provider(AppModule_ProvidesResultsManagerFactory.create(appModuleParam, providesResultsRepositoryProvider, providesDataStoreManagerProvider, providesShareResultsIntentFactoryProvider));
      this.providesResultsMigratorProvider = DoubleCheck.provider(AppModule_ProvidesResultsMigratorFactory.create(appModuleParam, providesAccountResultsDataSourceProvider, providesResultsDataSourceProvider, providesDataStoreManagerProvider, providesDeviceTypeProvider, providesAndroidIdProvider));
      // The OIDC auth provider is built from the data store manager. It is then handed to the
      // Amplify initializer on the next line.
      this.providesOidcAuthProvider = DoubleCheck.provider(AppModule_ProvidesOidcAuthProviderFactory.create(appModuleParam, providesDataStoreManagerProvider));
      this.providesAmplifyInitializerProvider = DoubleCheck.provider(AppModule_ProvidesAmplifyInitializerFactory.create(appModuleParam, providesAppContextProvider, providesOidcAuthProvider));
      this.providesAccountAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesAccountAnalyticsFactory.create(appModuleParam, providesAppVisibilityDetectorProvider, providesAccountSignInManagerProvider));
      this.getResultsBackfillerProvider = DoubleCheck.provider(AppModule_GetResultsBackfillerFactory.create(appModuleParam, providesResultsDataSourceProvider, providesSettingsDbProvider));
      this.providesStAccountUserIdPublisherProvider = DoubleCheck.provider(AppModule_ProvidesStAccountUserIdPublisherFactory.create(appModuleParam));
      this.providesNotificationAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesNotificationAnalyticsFactory.create(appModuleParam));
      // Takes the notification analytics provider assigned on the line before.
      this.providesEotNotificationManagerProvider = DoubleCheck.provider(AppModule_ProvidesEotNotificationManagerFactory.create(appModuleParam, providesAppContextProvider, providesSpeedTestHandlerProvider, providesAppVisibilityMonitorProvider, providesNotificationAnalyticsProvider));
      this.providesEotNotificationChannelProvider = DoubleCheck.provider(AppModule_ProvidesEotNotificationChannelFactory.create(appModuleParam, providesAppContextProvider));
      this.providesDDPushNotificationChannelProvider = DoubleCheck.provider(AppModule_ProvidesDDPushNotificationChannelFactory.create(appModuleParam, providesAppContextProvider));
      // This is the widest notification dependency. It needs the permission request manager and
      // permission utils from the top of this method, plus the results manager and notification
      // analytics. All of them have to be assigned first.
      this.providesNotificationPermissionManagerImplProvider = DoubleCheck.provider(AppModule_ProvidesNotificationPermissionManagerImplFactory.create(appModuleParam, providesAppContextProvider, providesSpeedTestHandlerProvider, providesPermissionsCheckerProvider, providesAppVisibilityMonitorProvider, providesNotificationAnalyticsProvider, providesPermissionAccountingProvider, providesPermissionRequestManagerProvider, providesPermissionsUtilsProvider, providesResultsManagerProvider));
      // Wraps the impl provider from the previous line. It must stay after that line, and it must
      // precede the FCM token synchronizer that consumes it.
      this.providesNotificationPermissionManagerProvider = DoubleCheck.provider(AppModule_ProvidesNotificationPermissionManagerFactory.create(appModuleParam, providesNotificationPermissionManagerImplProvider));
      this.providesDeepLinkCheckerProvider = DoubleCheck.provider(AppModule_ProvidesDeepLinkCheckerFactory.create(appModuleParam, providesResultsManagerProvider, providesSpeedTestHandlerProvider));
      this.providesNetworkStatusRLAdapterProvider = DoubleCheck.provider(AppUiModule_ProvidesNetworkStatusRLAdapterFactory.create(appUiModuleParam, providesRenderableLayerProvider, providesNetworkStatusProvider, providesDispatcherProvider2));
      this.providesSpeedTestHandlerListenerRxProvider = DoubleCheck.provider(AppModule_ProvidesSpeedTestHandlerListenerRxFactory.create(appModuleParam, providesSpeedTestHandlerProvider));
      this.providesUserSuiteEngineListenerRxProvider = DoubleCheck.provider(AppModule_ProvidesUserSuiteEngineListenerRxFactory.create(appModuleParam, providesUserSuiteEngineProvider));
      this.providesDowndetectorFlagsProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorFlagsFactory.create(downdetectorModuleParam));
      // Needs both the notification permission manager and the Downdetector flags provider set on
      // the line just above.
      this.providesDowndetectorPushFcmTokenScynchronizerProvider = DoubleCheck.provider(AppModule_ProvidesDowndetectorPushFcmTokenScynchronizerFactory.create(appModuleParam, providesAccountSignInManagerProvider, providesAccountManagerProvider, providesNotificationPermissionManagerProvider, providesFcmTokenManagerProvider, providesDowndetectorFlagsProvider));
      // Navigator chain: display layout, then navigator delegate factory, then the Downdetector
      // delegate factory, then the navigator. Each factory captures the one created on the line
      // before it.
      this.providesDowndetectorDisplayLayoutProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorDisplayLayoutFactory.create(downdetectorModuleParam, providesAppContextProvider));
      this.providesNavigatorDelegateFactoryProvider = DoubleCheck.provider(DowndetectorModule_ProvidesNavigatorDelegateFactoryFactory.create(downdetectorModuleParam, providesDowndetectorDisplayLayoutProvider));
      this.providesDowndetectorNavigatorDelegateFactoryProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorNavigatorDelegateFactoryFactory.create(downdetectorModuleParam, providesNavigatorDelegateFactoryProvider));
      this.providesNavigatorProvider = DoubleCheck.provider(DowndetectorModule_ProvidesNavigatorFactory.create(downdetectorModuleParam, providesDowndetectorNavigatorDelegateFactoryProvider));
      // Must be assigned before the config API handler below, which takes it as its second String
      // input.
      this.providesPlatformProvider = DoubleCheck.provider(AppModule_ProvidesPlatformFactory.create(appModuleParam));
      this.providesDdUserLocationDataSourceProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDdUserLocationDataSourceFactory.create(downdetectorModuleParam, providesBackgroundLocationRefresherProvider));
      this.providesHttpClientConfiguratorProvider = DoubleCheck.provider(DowndetectorModule_ProvidesHttpClientConfiguratorFactory.create(downdetectorModuleParam, providesAppContextProvider));
      // The android id and platform providers share the type Provider<String>. Swapping them here
      // would compile and silently send each value in the other's place.
      this.providesConfigApiHandlerProvider = DoubleCheck.provider(DowndetectorModule_ProvidesConfigApiHandlerFactory.create(downdetectorModuleParam, providesAndroidIdProvider, providesPlatformProvider, providesDdUserLocationDataSourceProvider, providesHttpClientConfiguratorProvider));
      // Token retrieval goes through the config API handler. So the handler, retriever, token
      // provider and HTTP client factory must be assigned in this order.
      this.providesAuthTokenRetrieverProvider = DoubleCheck.provider(DowndetectorModule_ProvidesAuthTokenRetrieverFactory.create(downdetectorModuleParam, providesConfigApiHandlerProvider));
      this.providesAuthTokenProvider = DoubleCheck.provider(DowndetectorModule_ProvidesAuthTokenProviderFactory.create(downdetectorModuleParam, providesAuthTokenRetrieverProvider));
      // The site list, favorites and site details APIs below are all built from this one scoped
      // factory. They share whatever auth token provider and client configurator it was given.
      this.providesHttpClientFactoryProvider2 = DoubleCheck.provider(DowndetectorModule_ProvidesHttpClientFactoryFactory.create(downdetectorModuleParam, providesAuthTokenProvider, providesHttpClientConfiguratorProvider));
      this.providesSiteListApiProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSiteListApiFactory.create(downdetectorModuleParam, providesHttpClientFactoryProvider2));
      this.providesFavoriteSiteListApiProvider = DoubleCheck.provider(DowndetectorModule_ProvidesFavoriteSiteListApiFactory.create(downdetectorModuleParam, providesHttpClientFactoryProvider2));
      this.providesSiteStatusMapperProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSiteStatusMapperFactory.create(downdetectorModuleParam));
      this.providesSiteMapperProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSiteMapperFactory.create(downdetectorModuleParam, providesSiteStatusMapperProvider));
      this.providesDateTimeProvider2 = DoubleCheck.provider(DowndetectorModule_ProvidesDateTimeProviderFactory.create(downdetectorModuleParam));
      // Combines the favorites API with the site mapper and date-time provider assigned just
      // above.
      this.providesFavoriteDataSourceProvider = DoubleCheck.provider(DowndetectorModule_ProvidesFavoriteDataSourceFactory.create(downdetectorModuleParam, providesFavoriteSiteListApiProvider, providesSiteMapperProvider, providesDateTimeProvider2));
      this.providesSiteSelectionDataSourceProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSiteSelectionDataSourceFactory.create(downdetectorModuleParam));
      // The site repository depends on the favorites data source, the site selection source and
      // the user location source. It is consumed by three use cases below, which all get the same
      // scoped instance.
      this.providesSiteRepositoryProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSiteRepositoryFactory.create(downdetectorModuleParam, providesSiteListApiProvider, providesFavoriteDataSourceProvider, providesSiteMapperProvider, providesSiteSelectionDataSourceProvider, providesDateTimeProvider2, providesDdUserLocationDataSourceProvider));
      this.providesConsumerCountryApiProvider = DoubleCheck.provider(DowndetectorModule_ProvidesConsumerCountryApiFactory.create(downdetectorModuleParam, providesConfigApiHandlerProvider));
      this.providesCountryDataSourceProvider = DoubleCheck.provider(DowndetectorModule_ProvidesCountryDataSourceFactory.create(downdetectorModuleParam, providesConsumerCountryApiProvider));
      this.providesCountryRepositoryProvider = DoubleCheck.provider(DowndetectorModule_ProvidesCountryRepositoryFactory.create(downdetectorModuleParam, providesCountryDataSourceProvider));
      this.providesDowndetectorSignInManagerDelegateProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorSignInManagerDelegateFactory.create(downdetectorModuleParam, providesAccountSignInManagerProvider));
      this.providesDowndetectorSignInManagerProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorSignInManagerFactory.create(downdetectorModuleParam, providesDowndetectorSignInManagerDelegateProvider));
      this.providesDowndetectorFavoritesManagerDelegateProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorFavoritesManagerDelegateFactory.create(downdetectorModuleParam, providesDowndetectorFavoritesDataSourceProvider));
      this.providesDowndetectorFavoritesSiteIdsCacheProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorFavoritesSiteIdsCacheFactory.create(downdetectorModuleParam));
      // Needs the Downdetector sign-in manager, the favorites manager delegate, the site id cache
      // and the constants. All four are set earlier in this method.
      this.providesDowndetectorFavoritesManagerProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorFavoritesManagerFactory.create(downdetectorModuleParam, providesDowndetectorSignInManagerProvider, providesDowndetectorFavoritesManagerDelegateProvider, providesDowndetectorFavoritesSiteIdsCacheProvider, providesDowndetectorConstantsProvider));
      // This one scoped disposable scope is passed to every use case below. They therefore share a
      // single instance rather than each getting their own.
      this.providesAndroidDisposableScopeProvider = DoubleCheck.provider(DowndetectorModule_ProvidesAndroidDisposableScopeFactory.create(downdetectorModuleParam));
      this.providesGetSiteListUseCaseProvider = DoubleCheck.provider(DowndetectorModule_ProvidesGetSiteListUseCaseFactory.create(downdetectorModuleParam, providesSiteRepositoryProvider, providesCountryRepositoryProvider, providesDowndetectorFavoritesManagerProvider, providesAndroidDisposableScopeProvider));
      this.providesSiteDetailsApiProvider = DoubleCheck.provider(DowndetectorModule_ProvidesSiteDetailsApiFactory.create(downdetectorModuleParam, providesHttpClientFactoryProvider2));
      // Depends on the site details API on the previous line. It must precede the site details and
      // refresh use cases.
      this.providesIndicatorRepositoryProvider = DoubleCheck.provider(DowndetectorModule_ProvidesIndicatorRepositoryFactory.create(downdetectorModuleParam, providesSiteDetailsApiProvider, providesDdUserLocationDataSourceProvider));
      this.providesGetSiteDetailsUseCaseProvider = DoubleCheck.provider(DowndetectorModule_ProvidesGetSiteDetailsUseCaseFactory.create(downdetectorModuleParam, providesIndicatorRepositoryProvider, providesSiteRepositoryProvider, providesAndroidDisposableScopeProvider));
      // The refresh use case takes the two use cases above plus the repositories. It has to follow
      // all of them.
      this.providesRefreshSiteListUseCaseProvider = DoubleCheck.provider(DowndetectorModule_ProvidesRefreshSiteListUseCaseFactory.create(downdetectorModuleParam, providesGetSiteListUseCaseProvider, providesGetSiteDetailsUseCaseProvider, providesSiteRepositoryProvider, providesIndicatorRepositoryProvider, providesAndroidDisposableScopeProvider));
      this.providesPushNotificationUseCaseProvider = DoubleCheck.provider(DowndetectorModule_ProvidesPushNotificationUseCaseFactory.create(downdetectorModuleParam, providesRefreshSiteListUseCaseProvider, providesGetSiteListUseCaseProvider));
      this.providesDowndetectorAnalyticsProvider = DoubleCheck.provider(DowndetectorModule_ProvidesDowndetectorAnalyticsFactory.create(downdetectorModuleParam));
      // The push navigator needs the navigator, the push notification use case and Downdetector
      // analytics. These are the last three Downdetector bindings assigned above.
      this.providesDowndetectorPushNavigatorProvider = DoubleCheck.provider(AppModule_ProvidesDowndetectorPushNavigatorFactory.create(appModuleParam, providesNavigatorProvider, providesPushNotificationUseCaseProvider, providesDowndetectorAnalyticsProvider));
      this.providesDeviceInfoRLAdapterProvider = DoubleCheck.provider(AppModule_ProvidesDeviceInfoRLAdapterFactory.create(appModuleParam, providesRenderableLayerProvider, providesAppContextProvider, providesDispatcherProvider2));
      // Survey chain: delegate impl, then the SurveyManagerDelegate binding, then the survey
      // manager. Each step reads the provider set on the line before.
      this.provideSurveyManagerDelegateImplProvider = DoubleCheck.provider(CardsModule_ProvideSurveyManagerDelegateImplFactory.create(cardsModuleParam, providesTestResultSurveyPolicyProvider));
      this.provideSurveyManagerDelegateProvider = DoubleCheck.provider(CardsModule_ProvideSurveyManagerDelegateFactory.create(cardsModuleParam, provideSurveyManagerDelegateImplProvider));
      this.providesSurveyManagerProvider = DoubleCheck.provider(AppModule_ProvidesSurveyManagerFactory.create(appModuleParam, provideSurveyManagerDelegateProvider));
      this.providesContextualIndicatorsConfigProvider = DoubleCheck.provider(AppModule_ProvidesContextualIndicatorsConfigProviderFactory.create(appModuleParam));
      this.providesNetworkScoresProvider = DoubleCheck.provider(AppModule_ProvidesNetworkScoresFactory.create(appModuleParam, providesContextualIndicatorsConfigProvider));
      this.providesContextualIndicatorRLAdapterProvider = DoubleCheck.provider(AppModule_ProvidesContextualIndicatorRLAdapterFactory.create(appModuleParam, providesRenderableLayerProvider, providesUserSuiteEngineListenerRxProvider, providesFirebaseRemoteConfigManagerProvider, providesNetworkScoresProvider));
      // Arguments are positional and must follow the order of the AppInitializerImpl constructor
      // parameters. Every provider listed must already be assigned, including the ones set above
      // in this method. Adding a dependency means adding it both here and to the constructor in
      // the same position.
      this.appInitializerImplProvider = AppInitializerImpl_Factory.create(providesIHandlerProvider, providesApplicationProvider, providesAppContextProvider, providesPermissionsManagerProvider, providesLockoutPromptManagerProvider, providesNativeLibraryLoaderProvider, providesConfigMessageBroadcastReceiverProvider, providesAppConfigProvider, providesDefaultEngineConfigProvider, providesSpeedTestEngineProvider, providesServerManagerProvider, providesO2NetworkProviderEventAdapterProvider, providesSpeedtestVpnIspManagerProvider, providesSpeedTestHandlerProvider, providesConfigReportManagerProvider, providesUserSuiteEngineProvider, providesServerManagerRLAdapterProvider, providesBannerAdManagerProvider, providesConfigRefetchSentinelImplProvider, providesProcessLaunchTypeDetectorProvider, providesReportManagerPolicy_InitializerProvider, providesAppVisibilityMonitorProvider, providesConfigurationHandlerProvider, providesAdsRLAdapterProvider, providesAdsManagerProvider, providesNativeAdPolicyImpl_EventAdapterProvider, providesPurchaseManagerProvider, providesReceiptSynchronizerProvider, provideScreenWakePolicyProvider, providesSimListenerProvider, providesSignalStrengthMonitorProvider, providesCombinedActiveCellNetworkChangeMonitorProvider, providesActiveSubscriptionMonitorProvider, providesServiceStateMonitorProvider, providesTelephonyDisplayInfoMonitorProvider, providesGlobalAnalyticsProvider, providesBGReportTriggerManagerProvider, providesComScoreProvider, providesZDBBProvider, providesLocationUpdatePolicyProvider, providesSessionManagerProvider, providesSpeedTestHandlerInitializerProvider, providesUserPrefsAnalyticsReporterProvider, providesServerSelectionAnalyticsReporterProvider, providesAmazonAdsManagerProvider, providesPubnativeAdsManagerProvider, providesCurrentLocationManagerProvider, providesConnectivityChangeCoordinatorProvider, providesUserTestOptionsDataSourceProvider, providesConfigurationManagerProvider, providesGoogleAdvertisingIdPrefProvider, providesCrashlyticsManagerProvider, providesZDBBEventsProvider, providesSerialBackgroundWorkerExecutorServiceProvider, providesReportManagerProvider, providesIdleMonitorProvider, providesSafeTimerManagerProvider, providesUserPrefsEventRLAdapterProvider, providesPurchaseActivityLifecycleAdapterProvider, providesDeviceSpecificConnectivityListenerPolicyProvider, providesSamsungConnectivityListenerProvider, providesSpeedtestStatusListenerProvider, providesPermissionsReminderProvider, providesPermissionsStateAnalyticsReporterProvider, providesAnalyticsTrackerConnectionChangeListenerProvider, providesLaunchActivityRouterProvider, providesDeviceLockedStatusBroadcastReceiverProvider, providesReportConfigListenerProvider, providesConnectivityChangeLoggerProvider, providesSurveyQuestionStoreProvider, providesTestResultSurveyPolicyProvider, providesSurveyRLAdapterProvider, provideVpnInitializerProvider, providesVpnConnectionManagerProvider, providesAccountManagerProvider, providesStAccountAdsFreePublisherProvider, providesLoggingInitializerProvider, providesZendeskTicketListPresenterProvider, providesConnectivityConnectivityMonitorProvider, providesAppVersionManagerProvider, providesZendeskInitializationManagerProvider, providesVideoConfigProvider, providesNetworkStatusConfigManagerProvider, providesVideoTestReportManagerProvider, providesHarnessProvider, providesUserTestManagerProvider, providesVideoAnalyticsManagerProvider, providesVideoTestAutoplayerProvider, providesVideoTestCombinedResultManagerProvider, providesTabSelectionStateObserverProvider, providesSideMenuAnalyticsManagerProvider, providesIASplashManagerProvider, providesInstallReferrerManagerProvider, providesHomeScreenManagerProvider, providesLLEducationalDialogPolicyProvider, provideAppForegroundMonitorProvider, providesConsumerReportBuilderDelegateProvider, providesConsumerReportBuilderDelegateInitializerProvider, providesBGReportManagerProvider, providesPurchaseTokensManagerProvider, providesPurchaseTokenReportShimInitializerProvider, providesConnectivityMonitorNewV31Provider, providesConnectivityMonitorLoggerProvider, providesFcmProcessLifecycleInitializerProvider, providesFcmBgScanManagerProvider, providesObraZoManagerProvider, provideConsentManagerProvider, providesFirebaseAnalyticsManagerProvider, provideOnBoardingFlowManagerProvider, providesDataStoreManagerProvider, providesResultsManagerProvider, providesResultsMigratorProvider, providesAppVisibilityDetectorProvider, providesAutomationUsageDataSourceImplProvider, providesAmplifyInitializerProvider, providesAccountAnalyticsProvider, getResultsBackfillerProvider, providesStAccountUserIdPublisherProvider, providesEotNotificationManagerProvider, providesEotNotificationChannelProvider, providesDDPushNotificationChannelProvider, providesNotificationPermissionManagerProvider, providesDeepLinkCheckerProvider, providesFirebaseRemoteConfigManagerProvider, providesNetworkStatusRLAdapterProvider, providesSpeedTestHandlerListenerRxProvider, providesUserSuiteEngineListenerRxProvider, providesAccountSignInManagerProvider, providesDowndetectorPushFcmTokenScynchronizerProvider, providesDowndetectorPushNavigatorProvider, providesDeviceInfoRLAdapterProvider, providesSurveyManagerProvider, providesContextualIndicatorRLAdapterProvider);
      // Scoped wrapper over the unscoped initializer provider. The module method behind it runs at
      // most once, so a single AppInitializer comes out of the component.
      this.providesAppInitializerProvider = DoubleCheck.provider(AppModule_ProvidesAppInitializerFactory.create(appModuleParam, appInitializerImplProvider));
      // Built on the scoped AppInitializer from the previous line. It must stay below it.
      this.providesAppInitializationManagerProvider = DoubleCheck.provider(AppModule_ProvidesAppInitializationManagerFactory.create(appModuleParam, providesAppInitializerProvider));
      this.provideVpnDebuggerProvider = DoubleCheck.provider(VpnModule_ProvideVpnDebuggerFactory.create(vpnModuleParam));
      this.providesFontManagerProvider = DoubleCheck.provider(AppModule_ProvidesFontManagerFactory.create(appModuleParam, providesAppContextProvider));
      this.provideVideoTestPromptFeedProvider = DoubleCheck.provider(AppModule_ProvideVideoTestPromptFeedFactory.create(appModuleParam, providesVideoTestPromptManagerProvider));
      this.providesVideoEndOfTestPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesVideoEndOfTestPromptManagerFactory.create(appModuleParam));
      this.providesRemovableUserPromptFeedProvider = DoubleCheck.provider(AppModule_ProvidesRemovableUserPromptFeedFactory.create(appModuleParam));
      // Scoped, so the welcome prompt feed on the next line and the composite feed below both
      // receive this same manager instance.
      this.providesWelcomeUserConfirmationPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesWelcomeUserConfirmationPromptManagerFactory.create(appModuleParam));
      // This feed has the same Java type as the video test prompt feed. In the composite call the
      // two are told apart only by argument position.
      this.provideWelcomePromptFeedProvider = DoubleCheck.provider(AppModule_ProvideWelcomePromptFeedFactory.create(appModuleParam, providesWelcomeUserConfirmationPromptManagerProvider));
      this.providesInputTextConfirmationPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesInputTextConfirmationPromptManagerFactory.create(appModuleParam));
      this.providesRatingsUserConfirmationPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesRatingsUserConfirmationPromptManagerFactory.create(appModuleParam));
      this.providesChoicesConfirmationPromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesChoicesConfirmationPromptManagerFactory.create(appModuleParam));
      this.providesPermissionPrePromptManagerProvider = DoubleCheck.provider(AppModule_ProvidesPermissionPrePromptManagerFactory.create(appModuleParam));
      // Arguments are positional. Two of them are SilenceableUserPromptFeed providers, so
      // reordering them would compile without error. Every prompt manager and feed listed here
      // must be assigned above or before this method runs.
      this.providesCompositeUserPromptFeedProvider = DoubleCheck.provider(AppModule_ProvidesCompositeUserPromptFeedFactory.create(appModuleParam, providesOneTimePromptManagerProvider, providesUpgradePromptManagerProvider, providesFeedbackPromptManagerProvider, providesLockoutPromptManagerProvider, provideVideoTestPromptFeedProvider, providesVideoEndOfTestPromptManagerProvider, providesRemovableUserPromptFeedProvider, provideWelcomePromptFeedProvider, providesWelcomeUserConfirmationPromptManagerProvider, providesInputTextConfirmationPromptManagerProvider, providesRatingsUserConfirmationPromptManagerProvider, providesChoicesConfirmationPromptManagerProvider, providesPermissionPrePromptManagerProvider));
      // Exposes the composite feed as the general UserPromptFeed. The service registry on the next
      // line depends on this.
      this.provideUserPromptFeedProvider = DoubleCheck.provider(AppModule_ProvideUserPromptFeedFactory.create(appModuleParam, providesCompositeUserPromptFeedProvider));
      // Needs the font manager and user prompt feed set just above. It must therefore stay after
      // the prompt feed lines.
      this.providesServiceRegistryProvider = DoubleCheck.provider(AppModule_ProvidesServiceRegistryFactory.create(appModuleParam, providesFontManagerProvider, provideUserPromptFeedProvider, providesBGReportManagerProvider, providesSensorListenerManagerProvider, providesConfigurationManagerProvider, providesConfigRefetchSentinelProvider, providesSignificantMotionMonitorProvider, providesReportQueueProcessorProvider));
      this.providesDfpRequestHelperProvider = DoubleCheck.provider(AppModule_ProvidesDfpRequestHelperFactory.create(appModuleParam, providesAppContextProvider, providesAdsManagerProvider, providesSpeedTestHandlerProvider, providesConfigurationHandlerProvider, providesCurrentLocationManagerProvider, providesConnectivityChangeCoordinatorProvider, providesPermissionsCheckerProvider));
      this.providesAlertManagerProvider = DoubleCheck.provider(AppUiModule_ProvidesAlertManagerFactory.create(appUiModuleParam));
      // The HTTP client and Gson converter factory providers must already be assigned when this
      // line runs. The service captures them here.
      this.o2RatingNetworkServiceProvider = DoubleCheck.provider(NetworkModule_O2RatingNetworkServiceFactory.create(networkModuleParam, o2ObfuscatedHttpClientProvider, gsonConverterFactoryProvider));
      this.providesNativeAdPolicyProvider = DoubleCheck.provider(AppModule_ProvidesNativeAdPolicyFactory.create(appModuleParam, providesNativeAdPolicyImplProvider));
      this.providesPurchaseDataSourceProvider = DoubleCheck.provider(AppModule_ProvidesPurchaseDataSourceFactory.create(appModuleParam, providesPurchaseManagerProvider, providesAdsManagerProvider));
      // Takes the purchase data source from the previous line, so the two lines cannot be swapped.
      this.providesPurchaseManagerPrefsProvider = DoubleCheck.provider(AppModule_ProvidesPurchaseManagerPrefsFactory.create(appModuleParam, providesPurchaseManagerProvider, providesPurchaseDataSourceProvider));
    }
  }
}
