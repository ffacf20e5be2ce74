package com.dranenor.mobile4.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.dranenor.app.AppVisibilityDetector;
import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.framework.IHandler;
import com.dranenor.mobile4.app.data.PreferencesModule;
import com.dranenor.mobile4.app.data.network.IspManager;
import com.dranenor.mobile4.app.data.network.NetworkModule;
import com.dranenor.mobile4.app.data.network.NetworkModule_GsonConverterFactoryFactory;
import com.dranenor.mobile4.app.data.network.NetworkModule_GsonFactory;
import com.dranenor.mobile4.app.data.network.NetworkModule_InterceptorsFactory;
import com.dranenor.mobile4.app.data.network.NetworkModule_O2NetworkServiceFactory;
import com.dranenor.mobile4.app.data.network.NetworkModule_OkHttpClientFactory;
import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusConfigManager;
import com.dranenor.mobile4.app.data.onboarding.LegacyOnboardingRepository;
import com.dranenor.mobile4.app.privacy.OneTrustConfig;
import com.dranenor.mobile4.app.privacy.UpdateToCmpRepository;
import com.dranenor.networkstatus.business.DOHRequestFactory;
import com.dranenor.networkstatus.business.DateTimeProvider;
import com.dranenor.networkstatus.business.HttpClientFactory;
import com.dranenor.networkstatus.business.HttpClientProvider;
import com.dranenor.networkstatus.business.NetworkStatusEngine;
import com.dranenor.networkstatus.business.config.NetworkStatusConfigProvider;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.AdsManagerImpl;
import com.dranenor.speedtest.ads.AdsManagerLoader;
import com.dranenor.speedtest.ads.LegacyCmpRepository;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.ConfigMessageBroadcastReceiver;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.NativeLibraryLoader;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.net.ConnectivityMonitor;
import com.dranenor.speedtest.app.networkstatus.NetworkStatusMetricProvider;
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdPref;
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdQuery;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.LockoutPromptManager;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtest.utils.Salter;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;
import com.dranenor.speedtestengine.ConfigCallParameterCollector;
import com.dranenor.speedtestengine.ConfigDataSource;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Holds the app-wide object graph. Nothing here is built when the class loads; each binding is
 * created the first time something asks its provider for it.
 */
public final class DaggerAppComponent {
  /**
   * Holds one Provider field per binding. Every field stays null until initialize assigns it, so
   * no provider may be fetched before that call returns.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private Provider<Gson> gsonProvider;

    private Provider<List<Interceptor>> interceptorsProvider;

    private Provider<O2NetworkService> o2NetworkServiceProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<ConsentManager> provideConsentManagerProvider;

    private Provider<LegacyCmpRepository> provideLegacyCmpRepositoryProvider;

    private Provider<LegacyOnboardingRepository> provideLegacyOnboardingRepositoryProvider;

    private Provider<OTPublishersHeadlessSDK> provideOTPublisherHeadlessSDKProvider;

    private Provider<OneTrustConfig> provideOneTrustConfigProvider;

    private Provider<UpdateToCmpRepository> provideUpdateToCmpRepositoryProvider;

    private Provider<VpnFeaturePolicy> provideVpnFeaturePolicyProvider;

    private Provider<ActiveSubscriptionMonitor> providesActiveSubscriptionMonitorProvider;

    private Provider<AdsManagerImpl> providesAdsManagerImplProvider;

    private Provider<AdsManagerLoader> providesAdsManagerLoaderProvider;

    private Provider<AdsManager> providesAdsManagerProvider;

    private Provider<ApiKeys> providesApiKeysProvider;

    private Provider<AppLocalConfig> providesAppConfigProvider;

    private Provider<Context> providesAppContextProvider;

    private Provider<SharedPreferences> providesAppSharedPreferencesProvider;

    private Provider<AppVersionManager> providesAppVersionManagerProvider;

    private Provider<AppVisibilityDetector> providesAppVisibilityDetectorProvider;

    private Provider<AppVisibilityMonitor> providesAppVisibilityMonitorProvider;

    private Provider<Application> providesApplicationProvider;

    private Provider<CurrentLocationManager.BackgroundLocationRefresher> providesBackgroundLocationRefresherProvider;

    private Provider<Clock> providesClockProvider;

    private Provider<CombinedActiveCellNetworkChangeMonitor> providesCombinedActiveCellNetworkChangeMonitorProvider;

    private Provider<ConfigCallParameterCollector> providesConfigCallParameterCollectorProvider;

    private Provider<ConfigDataSource> providesConfigDataSourceProvider;

    private Provider<ConfigMessageBroadcastReceiver> providesConfigMessageBroadcastReceiverProvider;

    private Provider<ConfigRefetchSentinelImpl> providesConfigRefetchSentinelImplProvider;

    private Provider<ConfigurationProvider.ConfigRefetchSentinel> providesConfigRefetchSentinelProvider;

    private Provider<ConfigurationHandler> providesConfigurationHandlerProvider;

    private Provider<ConfigurationManager> providesConfigurationManagerProvider;

    private Provider<ConfigurationProvider> providesConfigurationProvider;

    private Provider<ConnectivityChangeCoordinator> providesConnectivityChangeCoordinatorProvider;

    private Provider<ConnectivityMonitor> providesConnectivityConnectivityMonitorProvider;

    private Provider<CurrentLocationManager> providesCurrentLocationManagerProvider;

    private Provider<DOHRequestFactory> providesDOHRequestFactoryProvider;

    private Provider<DateTimeProvider> providesDateTimeProvider;

    private Provider<EngineConfig> providesDefaultEngineConfigProvider;

    private Provider<com.dranenor.networkstatus.business.DispatcherProvider> providesDispatcherProvider;

    private Provider<com.dranenor.mobile4.app.data.DispatcherProvider> providesDispatcherProvider2;

    private Provider<Executor> providesExecutorProvider;

    private Provider<ExecutorService> providesExecutorServiceProvider;

    private Provider<FeedbackPromptManager> providesFeedbackPromptManagerProvider;

    private Provider<GoogleAdvertisingIdPref> providesGoogleAdvertisingIdPrefProvider;

    private Provider<GoogleAdvertisingIdQuery> providesGoogleAdvertisingIdQueryProvider;

    private Provider<HttpClientFactory> providesHttpClientFactoryProvider;

    private Provider<HttpClientProvider> providesHttpClientProvider;

    private Provider<IHandler> providesIHandlerProvider;

    private Provider<IspInfo.Provider> providesIspInfoProvider;

    private Provider<IspManager> providesIspManagerImplProvider;

    private Provider<LegacyDeviceIdDataSource> providesLegacyDeviceIdDataSourceProvider;

    private Provider<LegacyNetworkDataSource> providesLegacyNetworkDataSourceProvider;

    private Provider<LocalBroadcastManager> providesLocalBroadcastManagerProvider;

    private Provider<LockoutPromptManager> providesLockoutPromptManagerProvider;

    private Provider<Executor> providesMainThreadExecutorProvider;

    private Provider<NativeLibraryLoader> providesNativeLibraryLoaderProvider;

    private Provider<NetworkStatusConfigManager> providesNetworkStatusConfigManagerProvider;

    private Provider<NetworkStatusConfigProvider> providesNetworkStatusConfigProvider;

    private Provider<NetworkStatusEngine> providesNetworkStatusEngineProvider;

    private Provider<NetworkStatusMetricProvider> providesNetworkStatusMetricProvider;

    private Provider<Salter> providesSalterProvider;

    // Providers are built in dependency order: each one is wired to providers created before it.
    private void initialize(final AppModule appModuleParam, final AppUiModule appUiModuleParam, final DatabaseModule databaseModuleParam, final PreferencesModule preferencesModuleParam, final BGReportPolicyModule bGReportPolicyModuleParam, final NetworkModule networkModuleParam, final SurveyModule surveyModuleParam, final VpnModule vpnModuleParam, final LocationModule locationModuleParam, final DowndetectorModule downdetectorModuleParam, final CardsModule cardsModuleParam, final NetworkStatusModule networkStatusModuleParam, final DowndetectorPushModule downdetectorPushModuleParam) {
      // The Application binding comes first because the Context on the next line, and through it
      // most later providers, is derived from it.
      this.providesApplicationProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
      // Almost every later factory takes this provider. Moving any of them above this line would
      // hand them a null field, and that would only fail at the first get().
      this.providesAppContextProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAppContextFactory.create(appModuleParam, providesApplicationProvider));
      this.providesClockProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesClockFactory.create(appModuleParam));
      this.providesAppVisibilityMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAppVisibilityMonitorFactory.create(appModuleParam));
      this.providesIHandlerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesIHandlerFactory.create(appModuleParam));
      // The permissions manager implementation is scoped here once. The interface binding on the
      // next line and the permissions checker below both take this provider as their input, rather
      // than a factory of their own.
      this.providesPermissionsManagerImplProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPermissionsManagerImplFactory.create(appModuleParam, providesAppContextProvider));
      this.providesPermissionsManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPermissionsManagerFactory.create(appModuleParam, providesPermissionsManagerImplProvider));
      this.providesLockoutPromptManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesLockoutPromptManagerFactory.create(appModuleParam, providesAppContextProvider));
      this.providesSettingsDbProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSettingsDbFactory.create(appModuleParam, providesAppContextProvider));
      // Needs the settings DB provider, so the settings DB has to be assigned on the line above.
      this.providesNativeLibraryLoaderProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesNativeLibraryLoaderFactory.create(appModuleParam, providesAppContextProvider, providesSettingsDbProvider));
      this.providesUpgradePromptManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesUpgradePromptManagerFactory.create(appModuleParam, providesAppContextProvider));
      this.providesOneTimePromptManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesOneTimePromptManagerFactory.create(appModuleParam, providesAppContextProvider));
      this.providesLocalBroadcastManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesLocalBroadcastManagerFactory.create(appModuleParam, providesAppContextProvider));
      // Depends on three prompt and broadcast providers, all assigned on the lines just above it.
      this.providesConfigMessageBroadcastReceiverProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigMessageBroadcastReceiverFactory.create(appModuleParam, providesUpgradePromptManagerProvider, providesOneTimePromptManagerProvider, providesLocalBroadcastManagerProvider));
      this.providesAppConfigProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAppConfigFactory.create(appModuleParam, providesAppContextProvider));
      // This provider is not wrapped in DoubleCheck, so every get() calls the module again and
      // returns a new EngineConfig. The settings processor below receives this provider as it is.
      this.providesDefaultEngineConfigProvider = AppModule_ProvidesDefaultEngineConfigFactory.create(appModuleParam);
      this.providesSpeedTestEngineProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSpeedTestEngineFactory.create(appModuleParam));
      this.providesExecutorServiceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesExecutorServiceFactory.create(appModuleParam));
      this.providesSpeedTestDbShimProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSpeedTestDbShimFactory.create(appModuleParam));
      this.providesMainThreadExecutorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesMainThreadExecutorFactory.create(appModuleParam));
      // Built from the scoped permissions implementation provider, the same input used for the
      // permissions manager interface.
      this.providesPermissionsCheckerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPermissionsCheckerFactory.create(appModuleParam, providesPermissionsManagerImplProvider));
      // Needs the main-thread executor and the permissions checker, so both must already be
      // assigned. The server manager, config collector and configuration manager below all read
      // this field.
      this.providesCurrentLocationManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesCurrentLocationManagerFactory.create(appModuleParam, providesAppContextProvider, providesMainThreadExecutorProvider, providesPermissionsCheckerProvider));
      // Takes six providers. The current location manager on the line above is the last of them to
      // be assigned.
      this.providesServerManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesServerManagerFactory.create(appModuleParam, providesExecutorServiceProvider, providesNativeLibraryLoaderProvider, providesSettingsDbProvider, providesSpeedTestDbShimProvider, providesIHandlerProvider, providesCurrentLocationManagerProvider));
      this.providesRenderableLayerProvider = dagger.internal.DoubleCheck.provider(AppUiModule_ProvidesRenderableLayerFactory.create(appUiModuleParam));
      // The telephony monitors and the connectivity monitor below all take this provider, so it
      // has to be set before the block that follows.
      this.providesOverrideDispatcher5GProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesOverrideDispatcher5GFactory.create(appModuleParam, providesAppContextProvider));
      this.providesActiveSubscriptionMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesActiveSubscriptionMonitorFactory.create(appModuleParam, providesAppContextProvider, providesPermissionsManagerProvider, providesPermissionsCheckerProvider));
      this.providesCombinedActiveCellNetworkChangeMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesCombinedActiveCellNetworkChangeMonitorFactory.create(appModuleParam, providesActiveSubscriptionMonitorProvider, providesPermissionsCheckerProvider, providesPermissionsManagerProvider));
      this.providesServiceStateMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesServiceStateMonitorFactory.create(appModuleParam, providesAppContextProvider, providesCombinedActiveCellNetworkChangeMonitorProvider));
      this.providesTelephonyDisplayInfoMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesTelephonyDisplayInfoMonitorFactory.create(appModuleParam, providesAppContextProvider, providesPermissionsManagerProvider, providesPermissionsCheckerProvider));
      // Combines the 5G override dispatcher, the service state monitor and the display info
      // monitor. All three must be assigned before this line.
      this.providesTelephonyNetworkTypeOverrideProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesTelephonyNetworkTypeOverrideFactory.create(appModuleParam, providesAppContextProvider, providesOverrideDispatcher5GProvider, providesServiceStateMonitorProvider, providesTelephonyDisplayInfoMonitorProvider));
      // Receives the same three telephony inputs plus the network type override, so it has to come
      // after all four.
      this.providesConnectivityConnectivityMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConnectivityConnectivityMonitorFactory.create(appModuleParam, providesAppContextProvider, providesOverrideDispatcher5GProvider, providesServiceStateMonitorProvider, providesTelephonyDisplayInfoMonitorProvider, providesTelephonyNetworkTypeOverrideProvider));
      // The coordinator wraps the connectivity monitor. The ISP manager, the legacy network
      // source, the VPN status provider, the config collector and the refetch sentinel all read
      // this field.
      this.providesConnectivityChangeCoordinatorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConnectivityChangeCoordinatorFactory.create(appModuleParam, providesConnectivityConnectivityMonitorProvider));
      this.providesConfigurationHandlerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigurationHandlerFactory.create(appModuleParam, providesIHandlerProvider));
      this.providesIspManagerImplProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesIspManagerImplFactory.create(appModuleParam, providesConnectivityChangeCoordinatorProvider, providesConfigurationHandlerProvider));
      // The VPN ISP manager is layered over the plain implementation. The event adapter below and
      // the IspInfo binding take this layered provider, not the implementation one.
      this.providesSpeedtestVpnIspManagerProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesSpeedtestVpnIspManagerFactory.create(vpnModuleParam, providesIspManagerImplProvider));
      this.providesO2NetworkProviderEventAdapterProvider = dagger.internal.DoubleCheck.provider(AppUiModule_ProvidesO2NetworkProviderEventAdapterFactory.create(appUiModuleParam, providesRenderableLayerProvider, providesSpeedtestVpnIspManagerProvider));
      // Start of the network status chain: HTTP client factory, then HTTP client provider, DOH
      // request factory, probe executor, engine and status. Each link needs the one before it.
      this.providesHttpClientFactoryProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesHttpClientFactoryFactory.create(networkStatusModuleParam));
      this.providesHttpClientProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesHttpClientProviderFactory.create(networkStatusModuleParam, providesHttpClientFactoryProvider));
      this.providesDateTimeProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesDateTimeProviderFactory.create(networkStatusModuleParam));
      this.providesDOHRequestFactoryProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesDOHRequestFactoryFactory.create(networkStatusModuleParam, providesHttpClientProvider, providesDateTimeProvider));
      // Takes the DOH request factory and the same DateTimeProvider that the DOH factory uses.
      this.providesProbeExecutorProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesProbeExecutorFactory.create(networkStatusModuleParam, providesDOHRequestFactoryProvider, providesDateTimeProvider));
      this.providesNetworkStatusConfigManagerProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesNetworkStatusConfigManagerFactory.create(networkStatusModuleParam, providesSettingsDbProvider));
      this.providesNetworkStatusConfigProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesNetworkStatusConfigProviderFactory.create(networkStatusModuleParam, providesNetworkStatusConfigManagerProvider));
      this.providesDispatcherProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesDispatcherProviderFactory.create(networkStatusModuleParam));
      // The engine needs the probe executor, the config provider, the HTTP client provider and the
      // networkstatus-package dispatcher provider.
      this.providesNetworkStatusEngineProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesNetworkStatusEngineFactory.create(networkStatusModuleParam, providesProbeExecutorProvider, providesNetworkStatusConfigProvider, providesHttpClientProvider, providesDispatcherProvider));
      this.providesNetworkStatusProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesNetworkStatusFactory.create(networkStatusModuleParam, providesNetworkStatusEngineProvider));
      // This is the app-package DispatcherProvider, a separate type from the networkstatus one
      // assigned above. Both can exist because the types differ. The metric provider on the next
      // line is given this one.
      this.providesDispatcherProvider2 = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDispatcherProviderFactory.create(appModuleParam));
      this.providesNetworkStatusMetricProvider = dagger.internal.DoubleCheck.provider(NetworkStatusModule_ProvidesNetworkStatusMetricProviderFactory.create(networkStatusModuleParam, providesNetworkStatusProvider, providesDispatcherProvider2));
      // The speed test handler metrics take the network status metric provider, so the whole
      // network status chain has to come first.
      this.providesSpeedTestHandlerMetricsProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSpeedTestHandlerMetricsFactory.create(appModuleParam, providesAppContextProvider, providesNetworkStatusMetricProvider));
      // Not wrapped in DoubleCheck, so each get() produces a fresh ApiKeys from the module.
      this.providesApiKeysProvider = AppModule_ProvidesApiKeysFactory.create(appModuleParam);
      // The Executor binding is built from the ExecutorService provider assigned near the top.
      this.providesExecutorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesExecutorFactory.create(appModuleParam, providesExecutorServiceProvider));
      // Needs the context, the API keys and the executor, which are all assigned by this point.
      this.providesZDBBProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesZDBBFactory.create(appModuleParam, providesAppContextProvider, providesApiKeysProvider, providesExecutorProvider));
      this.providesAdsManagerLoaderProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAdsManagerLoaderFactory.create(appModuleParam));
      this.providesAppSharedPreferencesProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAppSharedPreferencesFactory.create(appModuleParam, providesAppContextProvider));
      this.providesPurchaseManagerLoaderProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPurchaseManagerLoaderFactory.create(appModuleParam));
      this.providesFeedbackPromptManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesFeedbackPromptManagerFactory.create(appModuleParam));
      // The purchase manager needs the configuration handler and the feedback prompt manager. The
      // ads manager and the legacy consent repository below depend on it.
      this.providesPurchaseManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPurchaseManagerFactory.create(appModuleParam, providesAppContextProvider, providesAppSharedPreferencesProvider, providesConfigurationHandlerProvider, providesPurchaseManagerLoaderProvider, providesFeedbackPromptManagerProvider));
      this.providesGoogleAdvertisingIdQueryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesGoogleAdvertisingIdQueryFactory.create(appModuleParam, providesAppContextProvider));
      this.providesGoogleAdvertisingIdPrefProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesGoogleAdvertisingIdPrefFactory.create(appModuleParam, providesGoogleAdvertisingIdQueryProvider));
      this.providesStAccountAdsFreePublisherProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesStAccountAdsFreePublisherFactory.create(vpnModuleParam));
      // Takes the purchase manager, the advertising ID pref, the ads-free publisher from the VPN
      // module and the settings DB.
      this.providesAdsManagerImplProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAdsManagerImplFactory.create(appModuleParam, providesAdsManagerLoaderProvider, providesPurchaseManagerProvider, providesGoogleAdvertisingIdPrefProvider, providesStAccountAdsFreePublisherProvider, providesSettingsDbProvider));
      // The AdsManager interface binding is fed from the scoped implementation provider above.
      this.providesAdsManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAdsManagerFactory.create(appModuleParam, providesAdsManagerImplProvider));
      // The consent SDK binding is built from the Application itself, not from the derived
      // Context.
      this.provideOTPublisherHeadlessSDKProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideOTPublisherHeadlessSDKFactory.create(appModuleParam, providesApplicationProvider));
      this.provideOneTrustConfigProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideOneTrustConfigFactory.create(appModuleParam));
      this.provideLegacyOnboardingRepositoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideLegacyOnboardingRepositoryFactory.create(appModuleParam, providesAppContextProvider));
      this.provideUpdateToCmpRepositoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideUpdateToCmpRepositoryFactory.create(appModuleParam, providesSettingsDbProvider));
      this.provideLegacyCmpRepositoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideLegacyCmpRepositoryFactory.create(appModuleParam, providesAppContextProvider, providesSettingsDbProvider, providesPurchaseManagerProvider));
      // The consent manager takes five providers created on the five lines above it, plus the
      // context.
      this.provideConsentManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideConsentManagerFactory.create(appModuleParam, providesAppContextProvider, provideOTPublisherHeadlessSDKProvider, provideOneTrustConfigProvider, provideLegacyOnboardingRepositoryProvider, provideUpdateToCmpRepositoryProvider, provideLegacyCmpRepositoryProvider));
      // ZDBB events depend on both the ads manager and the consent manager, so this line has to
      // follow the whole consent block.
      this.providesZDBBEventsProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesZDBBEventsFactory.create(appModuleParam, providesZDBBProvider, providesAdsManagerProvider, provideConsentManagerProvider));
      this.providesLegacyDeviceIdDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesLegacyDeviceIdDataSourceFactory.create(appModuleParam, providesAppContextProvider));
      this.providesLegacyNetworkDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesLegacyNetworkDataSourceFactory.create(appModuleParam, providesAppContextProvider, providesConnectivityChangeCoordinatorProvider));
      this.providesVpnStatusProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesVpnStatusProviderFactory.create(appModuleParam, providesConnectivityChangeCoordinatorProvider));
      this.provideVpnFeaturePolicyProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvideVpnFeaturePolicyFactory.create(vpnModuleParam));
      this.providesVpnConnectionManagerProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesVpnConnectionManagerFactory.create(vpnModuleParam));
      this.providesSpeedtestVpnStatusProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesSpeedtestVpnStatusProviderFactory.create(vpnModuleParam, provideVpnFeaturePolicyProvider, providesVpnConnectionManagerProvider));
      // VPN reporting combines the connectivity-based VPN status with the VPN module's status
      // provider. Both must already be assigned.
      this.providesReportVpnInfoProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportVpnInfoFactory.create(appModuleParam, providesVpnStatusProvider, providesSpeedtestVpnStatusProvider));
      this.providesSubscriptionInspectorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSubscriptionInspectorFactory.create(appModuleParam, providesAppContextProvider));
      // Not wrapped in DoubleCheck, so a new collector is created on each get(). It reads nine
      // other providers, and the configuration manager below receives this unscoped provider.
      this.providesConfigCallParameterCollectorProvider = AppModule_ProvidesConfigCallParameterCollectorFactory.create(appModuleParam, providesAppContextProvider, providesLegacyDeviceIdDataSourceProvider, providesLegacyNetworkDataSourceProvider, providesSettingsDbProvider, providesCurrentLocationManagerProvider, providesConnectivityChangeCoordinatorProvider, providesReportVpnInfoProvider, providesPermissionsCheckerProvider, providesSubscriptionInspectorProvider);
      // OkHttp setup: the interceptors feed the client, Gson feeds the converter factory, and the
      // client and converter together feed the O2 service.
      this.interceptorsProvider = dagger.internal.DoubleCheck.provider(NetworkModule_InterceptorsFactory.create(networkModuleParam, providesAppContextProvider));
      this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(NetworkModule_OkHttpClientFactory.create(networkModuleParam, interceptorsProvider));
      this.gsonProvider = dagger.internal.DoubleCheck.provider(NetworkModule_GsonFactory.create(networkModuleParam));
      this.gsonConverterFactoryProvider = dagger.internal.DoubleCheck.provider(NetworkModule_GsonConverterFactoryFactory.create(networkModuleParam, gsonProvider));
      this.o2NetworkServiceProvider = dagger.internal.DoubleCheck.provider(NetworkModule_O2NetworkServiceFactory.create(networkModuleParam, okHttpClientProvider, gsonConverterFactoryProvider));
      // Receives the unscoped EngineConfig provider, so each get() it makes sees a new config
      // object.
      this.providesSettingsProcessorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSettingsProcessorFactory.create(appModuleParam, providesAppContextProvider, providesSpeedTestEngineProvider, providesCurrentLocationManagerProvider, providesSettingsDbProvider, providesDefaultEngineConfigProvider));
      // The config data source needs the O2 service and the settings processor from the two steps
      // above.
      this.providesConfigDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigDataSourceFactory.create(appModuleParam, o2NetworkServiceProvider, providesSettingsProcessorProvider));
      this.providesAppVisibilityDetectorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAppVisibilityDetectorFactory.create(appModuleParam, providesAppVisibilityMonitorProvider));
      // The refetch sentinel implementation watches connectivity changes and app visibility. The
      // sentinel interface on the next line is built from it.
      this.providesConfigRefetchSentinelImplProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigRefetchSentinelImplFactory.create(appModuleParam, providesConnectivityChangeCoordinatorProvider, providesAppVisibilityDetectorProvider));
      this.providesConfigRefetchSentinelProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigRefetchSentinelFactory.create(appModuleParam, providesConfigRefetchSentinelImplProvider));
      // The configuration manager takes nine providers, the largest set here, so it sits after
      // every one of them, including the sentinel and the config data source.
      this.providesConfigurationManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigurationManagerFactory.create(appModuleParam, providesAppContextProvider, providesExecutorServiceProvider, providesSpeedTestEngineProvider, providesConfigurationHandlerProvider, providesServerManagerProvider, providesConfigCallParameterCollectorProvider, providesConfigDataSourceProvider, providesConfigRefetchSentinelProvider, providesCurrentLocationManagerProvider));
      // The ConfigurationProvider binding is built from the configuration manager provider on the
      // line above.
      this.providesConfigurationProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigurationProviderFactory.create(appModuleParam, providesConfigurationManagerProvider));
      this.providesServerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesServerProviderFactory.create(appModuleParam, providesServerManagerProvider));
      this.providesTraceRouteReportBuilderProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesTraceRouteReportBuilderFactory.create(appModuleParam, providesClockProvider));
      // Needs the trace route report builder, assigned on the line before, along with the library
      // loader, settings DB and main-thread executor.
      this.providesTraceRouteManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesTraceRouteManagerFactory.create(appModuleParam, providesNativeLibraryLoaderProvider, providesTraceRouteReportBuilderProvider, providesSettingsDbProvider, providesMainThreadExecutorProvider));
      this.providesIspInfoProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesIspInfoFactory.create(appModuleParam, providesSpeedtestVpnIspManagerProvider));
      this.providesSerialBackgroundWorkerExecutorServiceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSerialBackgroundWorkerExecutorServiceFactory.create(appModuleParam));
      this.providesRootedDeviceCheckerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesRootedDeviceCheckerFactory.create(appModuleParam, providesAppContextProvider));
      this.providesAppVersionManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAppVersionManagerFactory.create(appModuleParam, providesAppContextProvider));
      // The Salter takes the app version manager, so that provider is assigned first.
      this.providesSalterProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSalterFactory.create(appModuleParam, providesAppContextProvider, providesAppVersionManagerProvider));
      this.providesBackgroundLocationRefresherProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesBackgroundLocationRefresherFactory.create(appModuleParam, providesCurrentLocationManagerProvider));
      // Built from the service state monitor assigned in the telephony block above.
      this.providesSimListenerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSimListenerFactory.create(appModuleParam, providesServiceStateMonitorProvider));
    }
  }
}
