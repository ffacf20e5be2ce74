package com.dranenor.mobile4.app;
import android.app.KeyguardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.framework.IHandler;
import com.dranenor.location.google.FusedClientProvider;
import com.dranenor.mobile4.app.data.PreferencesModule;
import com.dranenor.mobile4.app.data.accounts.results.AccountResultsDataSource;
import com.dranenor.mobile4.app.data.fcm.FirebaseMessagingAbstraction;
import com.dranenor.mobile4.app.data.network.NetworkModule;
import com.dranenor.mobile4.app.data.network.NetworkModule_O2ObfuscatedHttpClientFactory;
import com.dranenor.mobile4.app.data.network.NetworkModule_ObfuscationInterceptorFactory;
import com.dranenor.mobile4.screens.renderablelayer.AdsRLAdapter;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.android.IdleMonitor;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.BuildInfoManager;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;
import com.dranenor.speedtest.bannerad.BannerAdManager;
import com.dranenor.speedtest.nativead.NativeAdPolicyImpl;
import com.dranenor.speedtest.store.AppDatabase;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtest.utils.Digester;
import com.dranenor.speedtestengine.AndroidIdDataSource;
import com.dranenor.speedtestengine.BatteryReport;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DaoAccessor;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.DeviceLockedStatusBroadcastReceiver;
import com.dranenor.speedtestengine.DeviceLockedStatusTimestamp;
import com.dranenor.speedtestengine.EnvironmentReport;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.reporting.ActiveReportFactory;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.speedtestengine.reporting.ConfigReportManager;
import com.dranenor.speedtestengine.reporting.ConnectionTracker;
import com.dranenor.speedtestengine.reporting.FailedPartialConfigProvider;
import com.dranenor.speedtestengine.reporting.ImsManagerReportFactory;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.speedtestengine.reporting.ObfuscationInterceptor;
import com.dranenor.speedtestengine.reporting.asyncbuilder.AsyncDataReportFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.BGReportPolicyModule;
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider;
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate;
import com.dranenor.speedtestengine.reporting.data.GitCommitDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.reporting.models.ActivityManagerReport;
import com.dranenor.speedtestengine.reporting.models.AppReport;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import com.dranenor.speedtestengine.reporting.models.KeyguardManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.MemoryInfoReport;
import com.dranenor.speedtestengine.reporting.subreports.FusedLocationReport;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;
import com.dranenor.speedtestengine.reporting.subreports.ManufacturerReport;
import com.dranenor.telephony.ImsMmTelRegistrationInfoMonitor;
import com.dranenor.telephony.ImsRcsRegistrationInfoMonitor;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Holds the wiring for the app-wide object graph, built from the modules handed to the component.
 */
public final class DaggerAppComponent {

  /**
   * Each field holds a Provider, not an instance. Nothing in this class builds a dependency up
   * front. An object is only created when get() is called on its Provider.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Scoped below, so one AppDatabase is shared by everything that depends on this Provider,
     * including the purchase tokens manager.
     */
    private Provider<AppDatabase> getAppDatabaseProvider;
    private Provider<List<Interceptor>> interceptorsProvider;
    private Provider<OkHttpClient> o2ObfuscatedHttpClientProvider;
    private Provider<ObfuscationInterceptor> obfuscationInterceptorProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<FirebaseMessagingAbstraction> provideFirebaseAbstractionProvider;
    private Provider<FusedLocationProvider> provideFusedLocationProvider;
    private Provider<AccountResultsDataSource> providesAccountResultsDataSourceProvider;
    private Provider<ActiveReportFactory> providesActiveReportFactoryProvider;
    private Provider<ActiveSubscriptionMonitor> providesActiveSubscriptionMonitorProvider;
    private Provider<ActivityManagerReport.Factory>
        providesActivityManagerReport_FactoryProvider;
    private Provider<AdsManager> providesAdsManagerProvider;
    private Provider<AdsRLAdapter> providesAdsRLAdapterProvider;
    private Provider<AndroidIdDataSource> providesAndroidIdDataSourceProvider;
    /**
     * Scoped, so the Android ID string is read once per component and the same value is handed to
     * the results repository on every later lookup.
     */
    private Provider<String> providesAndroidIdProvider;
    private Provider<Context> providesAppContextProvider;
    private Provider<AppReport.Factory> providesAppReport_FactoryProvider;
    private Provider<AppVersionManager> providesAppVersionManagerProvider;
    private Provider<AppVisibilityMonitor> providesAppVisibilityMonitorProvider;
    private Provider<AsyncDataReportFactory> providesAsyncDataReportFactoryProvider;
    private Provider<AutomationUsageManager> providesAutomationUsageDataSourceImplProvider;
    private Provider<CurrentLocationManager.BackgroundLocationRefresher>
        providesBackgroundLocationRefresherProvider;
    private Provider<BannerAdManager> providesBannerAdManagerProvider;
    private Provider<BatteryReport> providesBatteryReportProvider;
    private Provider<BuildInfoManager> providesBuildInfoManagerProvider;
    private Provider<Clock> providesClockProvider;
    private Provider<ConfigReportManager> providesConfigReportManagerProvider;
    private Provider<ConfigurationManager> providesConfigurationManagerProvider;
    private Provider<ConfigurationProvider> providesConfigurationProvider;
    private Provider<ConnectionTracker> providesConnectionTrackerProvider;
    private Provider<ConnectivityChangeCoordinator> providesConnectivityChangeCoordinatorProvider;
    private Provider<ConsumerReportBuilderDelegate> providesConsumerReportBuilderDelegateProvider;
    private Provider<DaoAccessor> providesDaoAccessorProvider;
    private Provider<PartialFailedConfig> providesDefaultPartialFailedConfigProvider;
    private Provider<DeviceIdManager> providesDeviceIdManagerProvider;
    private Provider<DeviceLockedStatusBroadcastReceiver>
        providesDeviceLockedStatusBroadcastReceiverProvider;
    private Provider<DeviceLockedStatusTimestamp> providesDeviceLockedStatusTimestampProvider;
    private Provider<DeviceReport.Factory> providesDeviceReport_FactoryProvider;
    /**
     * Left unscoped, so every get() asks the module for a fresh DeviceType instead of reusing one.
     */
    private Provider<DeviceType> providesDeviceTypeProvider;
    private Provider<Digester> providesDigesterProvider;
    private Provider<DisplayMetrics> providesDisplayMetricsProvider;
    private Provider<EnvironmentReport> providesEnvironmentReportProvider;
    /**
     * Kept apart from the serial background worker executor service. Factories that take both
     * receive them as separate arguments, and the two are not interchangeable.
     */
    private Provider<ExecutorService> providesExecutorServiceProvider;
    private Provider<FailedPartialConfigProvider> providesFailedPartialConfigProvider;
    private Provider<FusedClientProvider> providesFusedClientProvider;
    private Provider<FusedLocationReport> providesFusedLocationReportProvider;
    private Provider<GitCommitDataSource> providesGitCommitDataSourceProvider;
    private Provider<IHandler> providesIHandlerProvider;
    private Provider<IdleMonitor> providesIdleMonitorProvider;
    private Provider<ImsManagerReportFactory> providesImsManagerReportFactoryProvider;
    private Provider<ImsMmTelRegistrationInfoMonitor> providesImsMmTelRegistrationInfoMonitorProvider;
    private Provider<ImsRcsRegistrationInfoMonitor> providesImsRcsRegistrationInfoMonitorProvider;
    private Provider<InProgressReportFactory> providesInProgressReportFactoryProvider;
    private Provider<IspInfo.Provider> providesIspInfoProvider;
    private Provider<KeyguardManager> providesKeyguardManagerProvider;
    private Provider<KeyguardManagerReportFactory> providesKeyguardManagerReportFactoryProvider;
    private Provider<LegacyDeviceIdDataSource> providesLegacyDeviceIdDataSourceProvider;
    private Provider<LegacyNetworkDataSource> providesLegacyNetworkDataSourceProvider;
    private Provider<LocationReport> providesLocationReportProvider;
    private Provider<Executor> providesMainThreadExecutorProvider;
    private Provider<ManufacturerReport> providesManufacturerReportProvider;
    private Provider<MemoryInfoReport.Factory> providesMemoryInfoReport_FactoryProvider;
    private Provider<NativeAdPolicyImpl> providesNativeAdPolicyImplProvider;
    private Provider<NativeAdPolicyImpl.EventAdapter> providesNativeAdPolicyImpl_EventAdapterProvider;

    /**
     * Assigns the second batch of providers. Every field read here that is not assigned in this
     * method must already be non-null when it runs. Each factory captures the Provider reference
     * it is given at create time, so a field that is still null stays null inside that factory,
     * and its get() fails later rather than here. Within this method, a field may only be passed
     * after the line that assigns it. Moving a line above the assignment of one of its inputs
     * reintroduces that null capture.
     */
    private void initialize2(AppModule appModule, AppUiModule appUiModule,
        DatabaseModule databaseModule, PreferencesModule preferencesModule,
        BGReportPolicyModule bGReportPolicyModule, NetworkModule networkModule,
        SurveyModule surveyModule, VpnModule vpnModule, LocationModule locationModule,
        DowndetectorModule downdetectorModule, CardsModule cardsModule,
        NetworkStatusModule networkStatusModule,
        DowndetectorPushModule downdetectorPushModule) {
      // DoubleCheck.provider caches the first result of get() and returns it on every later call.
      // This gives one shared instance per component. It also guards creation with a lock, so
      // concurrent first calls still yield a single instance. If a scoped provider is re-entered
      // during its own creation and produces a different object, DoubleCheck throws instead of
      // returning two instances. This depends on providesSimListenerProvider having been assigned
      // before this method.
      this.providesSpeedTestSimListenerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSpeedTestSimListenerFactory.create(appModule, this.providesSimListenerProvider));
      this.providesSignalStrengthMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSignalStrengthMonitorFactory.create(appModule));
      this.providesFusedClientProvider = dagger.internal.DoubleCheck.provider(LocationModule_ProvidesFusedClientProviderFactory.create(locationModule, this.providesAppContextProvider));
      // Needs the permissions checker provider and the fused client provider from the line above.
      // The fused location report and location report that follow build on this provider, so all
      // three share one fused client.
      this.provideFusedLocationProvider = dagger.internal.DoubleCheck.provider(LocationModule_ProvideFusedLocationProviderFactory.create(locationModule, this.providesPermissionsCheckerProvider, this.providesFusedClientProvider));
      this.providesFusedLocationReportProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesFusedLocationReportFactory.create(appModule, this.provideFusedLocationProvider, this.providesPermissionsCheckerProvider));
      this.providesLocationReportProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesLocationReportFactory.create(appModule, this.providesAppContextProvider, this.providesFusedLocationReportProvider, this.providesPermissionsCheckerProvider));
      this.providesAndroidIdDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAndroidIdDataSourceFactory.create(appModule));
      this.providesKeyguardManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesKeyguardManagerFactory.create(appModule, this.providesAppContextProvider));
      this.providesStorageReport_FactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesStorageReport_FactoryFactory.create(appModule, this.providesAppContextProvider));
      this.providesBuildInfoManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesBuildInfoManagerFactory.create(appModule));
      this.providesDeviceIdManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDeviceIdManagerFactory.create(appModule));
      this.providesAutomationUsageDataSourceImplProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAutomationUsageDataSourceImplFactory.create(appModule, this.providesSettingsDbProvider));
      // Arguments are positional and must follow the order of the factory's create signature. Two
      // Providers of the same type swapped here would still compile but would silently wire the
      // wrong dependency. The keyguard manager passed here is the same scoped instance later used
      // by the locked-status receiver.
      this.providesDeviceReport_FactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDeviceReport_FactoryFactory.create(appModule, this.providesAppContextProvider, this.providesPermissionsCheckerProvider, this.providesAndroidIdDataSourceProvider, this.providesKeyguardManagerProvider, this.providesStorageReport_FactoryProvider, this.providesRootedDeviceCheckerProvider, this.providesLegacyDeviceIdDataSourceProvider, this.providesBuildInfoManagerProvider, this.providesDeviceIdManagerProvider, this.providesAutomationUsageDataSourceImplProvider));
      // Unscoped, so each get() makes a new object from the app context. The geocoder provider on
      // the next line is also unscoped and calls this one on every use.
      this.providesProvider = AppModule_ProvidesFactory.create(appModule, this.providesAppContextProvider);
      this.providesO2GeocoderProvider = AppModule_ProvidesO2GeocoderProviderFactory.create(appModule, this.providesProvider);
      // Reads providesConfigurationManagerProvider, which must already be assigned because it is
      // not set in this method.
      this.providesFailedPartialConfigProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesFailedPartialConfigProviderFactory.create(appModule, this.providesConfigurationManagerProvider));
      this.providesAccountResultsDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAccountResultsDataSourceFactory.create(appModule));
      // The RxDB shim wraps the speed test DB shim, and the results shim wraps that in turn. Both
      // are scoped, so the results data source and repository all reach one chain of shims.
      this.providesRxDBShimProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesRxDBShimFactory.create(appModule, this.providesSpeedTestDbShimProvider));
      this.providesResultsRxDbShimProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesResultsRxDbShimFactory.create(appModule, this.providesRxDBShimProvider));
      this.providesResultDaoProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesResultDaoFactory.create(appModule, this.providesAppContextProvider));
      // Kept in a local so the same factory object can be stored in the field and also passed
      // straight into the results data source. Both references are the same unscoped factory, so
      // each use still gets a new DeviceType.
      AppModule_ProvidesDeviceTypeFactory deviceTypeFactory = AppModule_ProvidesDeviceTypeFactory.create(appModule, this.providesAppContextProvider);
      this.providesDeviceTypeProvider = deviceTypeFactory;
      this.providesResultsDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesResultsDataSourceFactory.create(appModule, this.providesResultsRxDbShimProvider, this.providesResultDaoProvider, this.providesSettingsDbProvider, deviceTypeFactory));
      this.providesAndroidIdProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAndroidIdFactory.create(appModule, this.providesAppContextProvider));
      // Combines account-side and local results with the device type and the Android ID. The
      // persistence handler below writes through this single repository instance.
      this.providesResultsRepositoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesResultsRepositoryFactory.create(appModule, this.providesAccountResultsDataSourceProvider, this.providesResultsDataSourceProvider, this.providesDeviceTypeProvider, this.providesAndroidIdProvider));
      this.providesSpeedTestResultPersistenceHandlerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSpeedTestResultPersistenceHandlerFactory.create(appModule, this.providesResultsRepositoryProvider));
      // Takes 23 dependencies in the exact order of the factory's create signature. The two
      // executor service providers sit next to each other, so swapping them would compile if their
      // types match but would change which executor runs which work.
      this.providesResultReporterImpl_IntegrationHelperProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesResultReporterImpl_IntegrationHelperFactory.create(appModule, this.providesAppContextProvider, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesExecutorServiceProvider, this.providesSpeedTestHandlerMetricsProvider, this.providesZDBBEventsProvider, this.providesSettingsDbProvider, this.providesRootedDeviceCheckerProvider, this.providesTraceRouteReportBuilderProvider, this.providesSalterProvider, this.providesBackgroundLocationRefresherProvider, this.providesSpeedTestSimListenerProvider, this.providesSignalStrengthMonitorProvider, this.providesLocationReportProvider, this.providesPermissionsCheckerProvider, this.providesDeviceReport_FactoryProvider, this.providesO2GeocoderProvider, this.providesReportVpnInfoProvider, this.providesDeviceIdManagerProvider, this.providesConfigurationProvider, this.providesFailedPartialConfigProvider, this.providesLegacyNetworkDataSourceProvider, this.providesLegacyDeviceIdDataSourceProvider, this.providesSpeedTestResultPersistenceHandlerProvider));
      this.providesResultReporterProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesResultReporterFactory.create(appModule, this.providesResultReporterImpl_IntegrationHelperProvider));
      this.providesSerialBackgroundWorkerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSerialBackgroundWorkerFactory.create(appModule, this.providesSerialBackgroundWorkerExecutorServiceProvider));
      this.providesDaoAccessorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDaoAccessorFactory.create(appModule, this.providesAppContextProvider));
      this.providesActiveReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesActiveReportFactoryFactory.create(appModule, this.providesDaoAccessorProvider));
      this.providesPartialFailedConfigStorageProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPartialFailedConfigStorageFactory.create(appModule, this.providesSettingsDbProvider));
      this.providesDefaultPartialFailedConfigProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDefaultPartialFailedConfigFactory.create(appModule, this.providesPartialFailedConfigStorageProvider));
      this.providesDigesterProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDigesterFactory.create(appModule, this.providesSalterProvider));
      this.obfuscationInterceptorProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ObfuscationInterceptorFactory.create(networkModule, this.providesDigesterProvider));
      this.o2ObfuscatedHttpClientProvider = dagger.internal.DoubleCheck.provider(NetworkModule_O2ObfuscatedHttpClientFactory.create(networkModule, this.okHttpClientProvider, this.obfuscationInterceptorProvider));
      // The report queue and its processor both take the same scoped default partial-failed config
      // and DAO accessor. Queue contents and processing rules therefore come from one source.
      this.providesReportQueueProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportQueueFactory.create(appModule, this.providesDefaultPartialFailedConfigProvider, this.providesDaoAccessorProvider));
      this.providesReportQueueProcessorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportQueueProcessorFactory.create(appModule, this.providesDefaultPartialFailedConfigProvider, this.o2ObfuscatedHttpClientProvider, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesReportQueueProvider, this.providesResultDaoProvider));
      // The report manager depends on the processor, the queue and the active report factory. It
      // is then reused by the report pipeline and the report manager policy, so all three operate
      // on one queue.
      this.providesReportManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportManagerFactory.create(appModule, this.providesReportQueueProcessorProvider, this.providesReportQueueProvider, this.providesActiveReportFactoryProvider));
      this.providesReportPipelineProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportPipelineFactory.create(appModule, this.providesAppContextProvider, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesReportManagerProvider));
      // Unscoped, so each injection site gets its own in-progress report factory. Its worker,
      // active report factory and pipeline are scoped, though, so those are still shared.
      this.providesInProgressReportFactoryProvider = AppModule_ProvidesInProgressReportFactoryFactory.create(appModule, this.providesSerialBackgroundWorkerProvider, this.providesActiveReportFactoryProvider, this.providesReportPipelineProvider);
      this.providesEnvironmentReportProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesEnvironmentReportFactory.create(appModule, this.providesAppContextProvider, this.providesPermissionsCheckerProvider));
      this.providesGitCommitDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesGitCommitDataSourceFactory.create(appModule));
      this.providesAppReport_FactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAppReport_FactoryFactory.create(appModule, this.providesAppVersionManagerProvider, this.providesGitCommitDataSourceProvider));
      this.providesBatteryReportProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesBatteryReportFactory.create(appModule));
      this.providesPowerReportProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPowerReportFactory.create(appModule, this.providesAppContextProvider, this.providesBatteryReportProvider, this.providesAppVisibilityMonitorProvider));
      // Uses the same partial-failed config storage instance as the default config and the report
      // manager policy. A value written through any of them is visible to the others.
      this.providesReportBuilderConfigProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportBuilderConfigProviderFactory.create(appModule, this.providesConfigurationProvider, this.providesPartialFailedConfigStorageProvider));
      this.providesSensorManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSensorManagerFactory.create(appModule, this.providesAppContextProvider));
      this.providesIdleMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesIdleMonitorFactory.create(appModule, this.providesAppContextProvider));
      // The safe timer manager is built from the clock and the idle monitor. The sensor listener
      // manager and sensor builder factory below are layered on it, so all sensor reporting shares
      // one timer manager and one sensor manager.
      this.providesSafeTimerManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSafeTimerManagerFactory.create(appModule, this.providesClockProvider, this.providesIdleMonitorProvider));
      this.providesSensorListenerManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSensorListenerManagerFactory.create(appModule, this.providesSafeTimerManagerProvider, this.providesSensorManagerProvider));
      this.providesSensorBuilderFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSensorBuilderFactoryFactory.create(appModule, this.providesSensorManagerProvider, this.providesSensorListenerManagerProvider));
      this.providesAsyncDataReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesAsyncDataReportFactoryFactory.create(appModule, this.providesReportBuilderConfigProvider, this.providesSensorBuilderFactoryProvider, this.providesSensorManagerProvider, this.providesSensorListenerManagerProvider));
      this.providesSamsungConnectivityListenerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSamsungConnectivityListenerFactory.create(appModule, this.providesAppContextProvider, this.providesClockProvider));
      this.providesManufacturerReportProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesManufacturerReportFactory.create(appModule, this.providesSamsungConnectivityListenerProvider));
      // Depends on the report manager assigned earlier and on the connectivity change coordinator.
      // The coordinator is not set in this method, so it must already be assigned.
      this.providesReportManagerPolicyProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportManagerPolicyFactory.create(appModule, this.providesPartialFailedConfigStorageProvider, this.providesReportManagerProvider, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesConnectivityChangeCoordinatorProvider));
      this.providesServiceStateReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesServiceStateReportFactoryFactory.create(appModule, this.providesPermissionsCheckerProvider));
      this.providesTelephonyManagerReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesTelephonyManagerReportFactoryFactory.create(appModule, this.providesAppContextProvider, this.providesPermissionsCheckerProvider, this.providesSignalStrengthMonitorProvider, this.providesServiceStateReportFactoryProvider));
      this.providesSubscriptionManagerReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSubscriptionManagerReportFactoryFactory.create(appModule, this.providesAppContextProvider));
      this.providesImsMmTelRegistrationInfoMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesImsMmTelRegistrationInfoMonitorFactory.create(appModule, this.providesAppContextProvider, this.providesPermissionsCheckerProvider));
      this.providesImsRcsRegistrationInfoMonitorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesImsRcsRegistrationInfoMonitorFactory.create(appModule, this.providesAppContextProvider, this.providesPermissionsCheckerProvider));
      this.providesImsManagerReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesImsManagerReportFactoryFactory.create(appModule, this.providesAppContextProvider, this.providesImsMmTelRegistrationInfoMonitorProvider, this.providesImsRcsRegistrationInfoMonitorProvider));
      // The broadcast receiver, the locked-status timestamp and the keyguard report factory are
      // chained in this order. Each line needs the provider assigned on the line before it.
      this.providesDeviceLockedStatusBroadcastReceiverProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDeviceLockedStatusBroadcastReceiverFactory.create(appModule, this.providesKeyguardManagerProvider));
      this.providesDeviceLockedStatusTimestampProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDeviceLockedStatusTimestampFactory.create(appModule, this.providesDeviceLockedStatusBroadcastReceiverProvider));
      this.providesKeyguardManagerReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesKeyguardManagerReportFactoryFactory.create(appModule, this.providesKeyguardManagerProvider, this.providesDeviceLockedStatusTimestampProvider));
      this.providesTransferReadingReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesTransferReadingReportFactoryFactory.create(appModule));
      this.providesTransferStageReportFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesTransferStageReportFactoryFactory.create(appModule, this.providesTransferReadingReportFactoryProvider));
      this.providesMemoryInfoReport_FactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesMemoryInfoReport_FactoryFactory.create(appModule, this.providesAppContextProvider));
      this.providesActivityManagerReport_FactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesActivityManagerReport_FactoryFactory.create(appModule, this.providesMemoryInfoReport_FactoryProvider));
      this.providesReportLoggerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportLoggerFactory.create(appModule));
      // Wraps providesIspInfoProvider with the serial background worker and caches the result.
      // Report builders therefore see one ISP info source, while the speed test handler receives
      // the unwrapped provider.
      this.providesSingleIspInfoProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSingleIspInfoFactory.create(appModule, this.providesIspInfoProvider, this.providesSerialBackgroundWorkerProvider));
      this.providesConsumerReportBuilderDelegateProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConsumerReportBuilderDelegateFactory.create(appModule));
      // The suite variant takes the trace route report builder, the server manager and the
      // transfer stage report factory. The plain report builder factory further down does not. Its
      // other arguments also appear in a different order. For example, the IMS monitors come after
      // the telephony display info monitor here but before the service state monitor there. A list
      // copied between the two calls would therefore miswire them.
      this.providesReportBuilderFactoryWithSuiteProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportBuilderFactoryWithSuiteFactory.create(appModule, this.providesAppContextProvider, this.providesMainThreadExecutorProvider, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesSettingsDbProvider, this.providesReportVpnInfoProvider, this.providesInProgressReportFactoryProvider, this.providesLegacyNetworkDataSourceProvider, this.providesBackgroundLocationRefresherProvider, this.providesSpeedTestSimListenerProvider, this.providesSignalStrengthMonitorProvider, this.providesTraceRouteReportBuilderProvider, this.providesEnvironmentReportProvider, this.providesAppReport_FactoryProvider, this.providesServerManagerProvider, this.providesPowerReportProvider, this.providesLocationReportProvider, this.providesAsyncDataReportFactoryProvider, this.providesManufacturerReportProvider, this.providesReportManagerPolicyProvider, this.providesPermissionsManagerProvider, this.providesPermissionsCheckerProvider, this.providesTelephonyManagerReportFactoryProvider, this.providesSubscriptionManagerReportFactoryProvider, this.providesImsManagerReportFactoryProvider, this.providesDeviceReport_FactoryProvider, this.providesKeyguardManagerReportFactoryProvider, this.providesTransferStageReportFactoryProvider, this.providesActivityManagerReport_FactoryProvider, this.providesReportLoggerProvider, this.providesServiceStateMonitorProvider, this.providesActiveSubscriptionMonitorProvider, this.providesDeviceIdManagerProvider, this.providesTelephonyDisplayInfoMonitorProvider, this.providesImsMmTelRegistrationInfoMonitorProvider, this.providesImsRcsRegistrationInfoMonitorProvider, this.providesSingleIspInfoProvider, this.providesServiceStateReportFactoryProvider, this.providesConsumerReportBuilderDelegateProvider, this.providesReportBuilderConfigProvider));
      this.providesConnectionTrackerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConnectionTrackerFactory.create(appModule, this.providesAppContextProvider, this.providesAppVisibilityMonitorProvider, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesServiceStateReportFactoryProvider));
      // Scoped, so the database is opened from the app context once per component, on the first
      // get().
      this.getAppDatabaseProvider = dagger.internal.DoubleCheck.provider(DatabaseModule_GetAppDatabaseFactory.create(databaseModule, this.providesAppContextProvider));
      this.providesPurchaseTokensManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesPurchaseTokensManagerFactory.create(appModule, this.getAppDatabaseProvider));
      // Combines the suite report builder factory with the connection tracker and the purchase
      // tokens manager, which all resolve to single instances.
      this.providesSuiteReportManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSuiteReportManagerFactory.create(appModule, this.providesReportBuilderFactoryWithSuiteProvider, this.providesConnectionTrackerProvider, this.providesPurchaseTokensManagerProvider));
      // Both the result reporter and the suite report manager feed this builder. The speed test
      // handler below consumes it.
      this.providesSpeedTestHandlerReportBuilderProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSpeedTestHandlerReportBuilderFactory.create(appModule, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesResultReporterProvider, this.providesSuiteReportManagerProvider));
      this.providesUserTestOptionsDataSourceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesUserTestOptionsDataSourceFactory.create(appModule, this.providesConnectivityChangeCoordinatorProvider));
      this.providesSuiteRunnerCompatFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSuiteRunnerCompatFactoryFactory.create(appModule));
      // Held in a local for the same reason as the device type factory: the field and the speed
      // test handler argument are one unscoped factory, so each use yields a new wifi config.
      AppModule_ProvidesWifiConfigFactory wifiConfigFactory = AppModule_ProvidesWifiConfigFactory.create(appModule, this.providesAppContextProvider, this.providesPermissionsCheckerProvider);
      this.providesWifiConfigProvider = wifiConfigFactory;
      // Scoped. The user suite engine, the banner ad manager and the report manager policy
      // initializer all receive this same handler instance.
      this.providesSpeedTestHandlerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSpeedTestHandlerFactory.create(appModule, this.providesSpeedTestHandlerMetricsProvider, this.providesZDBBEventsProvider, this.providesExecutorServiceProvider, this.providesConfigurationProvider, this.providesServerProvider, this.providesNativeLibraryLoaderProvider, this.providesTraceRouteManagerProvider, this.providesIspInfoProvider, this.providesSpeedTestHandlerReportBuilderProvider, this.providesUserTestOptionsDataSourceProvider, this.providesSuiteRunnerCompatFactoryProvider, wifiConfigFactory));
      this.providesReportBuilderFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesReportBuilderFactoryFactory.create(appModule, this.providesAppContextProvider, this.providesMainThreadExecutorProvider, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesSettingsDbProvider, this.providesReportVpnInfoProvider, this.providesInProgressReportFactoryProvider, this.providesLegacyNetworkDataSourceProvider, this.providesBackgroundLocationRefresherProvider, this.providesSpeedTestSimListenerProvider, this.providesSignalStrengthMonitorProvider, this.providesEnvironmentReportProvider, this.providesAppReport_FactoryProvider, this.providesPowerReportProvider, this.providesLocationReportProvider, this.providesAsyncDataReportFactoryProvider, this.providesManufacturerReportProvider, this.providesReportManagerPolicyProvider, this.providesPermissionsManagerProvider, this.providesPermissionsCheckerProvider, this.providesTelephonyManagerReportFactoryProvider, this.providesSubscriptionManagerReportFactoryProvider, this.providesImsManagerReportFactoryProvider, this.providesDeviceReport_FactoryProvider, this.providesKeyguardManagerReportFactoryProvider, this.providesActivityManagerReport_FactoryProvider, this.providesReportLoggerProvider, this.providesImsMmTelRegistrationInfoMonitorProvider, this.providesImsRcsRegistrationInfoMonitorProvider, this.providesServiceStateMonitorProvider, this.providesActiveSubscriptionMonitorProvider, this.providesDeviceIdManagerProvider, this.providesTelephonyDisplayInfoMonitorProvider, this.providesSingleIspInfoProvider, this.providesServiceStateReportFactoryProvider, this.providesConsumerReportBuilderDelegateProvider, this.providesReportBuilderConfigProvider));
      // Uses the plain report builder factory, not the suite variant, together with the
      // configuration manager.
      this.providesConfigReportManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesConfigReportManagerFactory.create(appModule, this.providesSerialBackgroundWorkerExecutorServiceProvider, this.providesReportBuilderFactoryProvider, this.providesConfigurationManagerProvider));
      // The renderable layer provider is shared by the suite engine state publisher, the server
      // manager adapter and the ads adapter. All three attach to the same layer.
      this.providesSuiteEngineStatePublisherProvider = dagger.internal.DoubleCheck.provider(AppUiModule_ProvidesSuiteEngineStatePublisherFactory.create(appUiModule, this.providesRenderableLayerProvider));
      this.providesUserSuiteEngineProvider = dagger.internal.DoubleCheck.provider(AppUiModule_ProvidesUserSuiteEngineFactory.create(appUiModule, this.providesSuiteEngineStatePublisherProvider, this.providesSpeedTestHandlerProvider));
      this.providesServerManagerRLAdapterProvider = dagger.internal.DoubleCheck.provider(AppUiModule_ProvidesServerManagerRLAdapterFactory.create(appUiModule, this.providesRenderableLayerProvider, this.providesServerManagerProvider));
      this.providesBannerAdManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesBannerAdManagerFactory.create(appModule, this.providesSpeedTestHandlerProvider));
      this.providesProcessLaunchTypeDetectorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesProcessLaunchTypeDetectorFactory.create(appModule, this.providesIHandlerProvider, this.providesAppVisibilityMonitorProvider));
      // Unscoped, so every get() builds a new initializer. Its dependencies are the shared scoped
      // policy, managers, handler and detector.
      this.providesReportManagerPolicy_InitializerProvider = AppModule_ProvidesReportManagerPolicy_InitializerFactory.create(appModule, this.providesReportManagerPolicyProvider, this.providesConfigurationManagerProvider, this.providesServerManagerProvider, this.providesSpeedTestHandlerProvider, this.providesConnectivityChangeCoordinatorProvider, this.providesProcessLaunchTypeDetectorProvider, this.providesNativeLibraryLoaderProvider);
      this.providesAdsRLAdapterProvider = dagger.internal.DoubleCheck.provider(AppUiModule_ProvidesAdsRLAdapterFactory.create(appUiModule, this.providesRenderableLayerProvider, this.providesAdsManagerProvider));
      this.providesDisplayMetricsProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesDisplayMetricsFactory.create(appModule, this.providesAppContextProvider));
      this.providesSessionManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSessionManagerFactory.create(appModule, this.providesClockProvider));
      // Display metrics and the session manager are both scoped. The native ad policy and its
      // event adapter therefore see one session state.
      this.providesNativeAdPolicyImplProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesNativeAdPolicyImplFactory.create(appModule, this.providesDisplayMetricsProvider, this.providesSessionManagerProvider));
      this.providesNativeAdPolicyImpl_EventAdapterProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesNativeAdPolicyImpl_EventAdapterFactory.create(appModule, this.providesNativeAdPolicyImplProvider));
      this.providesSchedulerFactoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidesSchedulerFactoryFactory.create(appModule));
      // The VPN serial scheduler is built from the shared scheduler factory, so it follows
      // whatever that factory produces for every other consumer.
      this.providesSerialSchedulerVpnProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesSerialSchedulerVpnFactory.create(vpnModule, this.providesSchedulerFactoryProvider));
      this.providesVpnUserAccessStoreProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesVpnUserAccessStoreFactory.create(vpnModule, this.providesSettingsDbProvider));
      this.providesSpeedtestUserApiClientProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesSpeedtestUserApiClientFactory.create(vpnModule, this.interceptorsProvider));
      this.providesVpnApiProvider = dagger.internal.DoubleCheck.provider(VpnModule_ProvidesVpnApiProviderFactory.create(vpnModule, this.providesSpeedtestUserApiClientProvider));
      this.provideFirebaseAbstractionProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideFirebaseAbstractionFactory.create(appModule));
    }
  }
}
