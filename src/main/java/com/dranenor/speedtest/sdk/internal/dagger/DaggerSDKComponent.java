/*
 * Wires the SDK's object graph from one SDKModule, which the Builder checks and hands to the
 * private constructor. Each binding is a Provider field whose module factory receives the module
 * plus the provider fields of its dependencies. Nearly every binding is wrapped in Dagger's
 * DoubleCheck, so each object is built once, on its first get(), and that same instance then
 * reaches every binding, accessor and injected receiver that depends on it. initialize must run
 * before initialize2, and inside each the assignments follow dependency order, because a factory
 * keeps the provider field values it is given at the moment it is created.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.safetimer.SafeTimerManager_AlarmReceiver_MembersInjector;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.SensorManager;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.location.google.FusedClientProvider;
import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy;
import com.dranenor.manufacturers.samsung.SamsungConnectivityListener;
import com.dranenor.speedtest.android.IdleMonitor;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.BuildInfoManager;
import com.dranenor.speedtest.app.RootedDeviceChecker;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.net.ConnectivityMonitor;
import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G;
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride;
import com.dranenor.speedtest.safetimer.SafeTimerManager;
import com.dranenor.speedtest.sdk.internal.AndroidCaptureDeviceTask;
import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo;
import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;
import com.dranenor.speedtest.sdk.internal.ConfigParameterCollector;
import com.dranenor.speedtestengine.reporting.ConnectionTracker;
import com.dranenor.mobile4.app.ContextCompatWrapper;
import com.dranenor.speedtest.sdk.internal.FailedPartialConfigProviderImpl;
import com.dranenor.speedtest.sdk.internal.NativeBackgroundService;
import com.dranenor.speedtest.sdk.internal.NativeCaptureDeviceTask;
import com.dranenor.speedtest.sdk.internal.NativeReportQueueManagerImpl;
import com.dranenor.speedtest.sdk.internal.NativeThreadFactoryPooled;
import com.dranenor.speedtest.sdk.internal.OkHttpRequestFactory;
import com.dranenor.speedtest.sdk.internal.ReportManagerImpl;
import com.dranenor.speedtest.sdk.internal.SDKSQLiteDatabase;
import com.dranenor.speedtest.utils.SimListener;
import com.dranenor.mobile4.app.data.network.SubscriptionInspector;
import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtest.sensors.SignificantMotionMonitor;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtestengine.ActiveVpnData;
import com.dranenor.speedtestengine.BatteryReport;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DaoAccessor;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.DeviceLockedStatusBroadcastReceiver;
import com.dranenor.speedtestengine.DeviceLockedStatusTimestamp;
import com.dranenor.speedtestengine.EnvironmentReport;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SettingsDbShim;
import com.dranenor.speedtestengine.SpeedTestSimListener;
import com.dranenor.speedtestengine.reporting.ActiveReportFactory;
import com.dranenor.speedtestengine.reporting.FailedPartialConfigProvider;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.InternalTunnelVpnStatusProvider;
import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.speedtestengine.reporting.LegacyReportUploadListener;
import com.dranenor.speedtestengine.reporting.LocationMonitor;
import com.dranenor.speedtestengine.reporting.PartialFailedConfigStorage;
import com.dranenor.speedtestengine.reporting.ReportBuilderConfigProvider;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactory;
import com.dranenor.speedtestengine.reporting.ReportLogger;
import com.dranenor.speedtestengine.reporting.ReportPipeline;
import com.dranenor.speedtestengine.reporting.ReportQueue;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory;
import com.dranenor.speedtestengine.reporting.SpeedtestVpnStatusProvider;
import com.dranenor.speedtestengine.reporting.VpnStatusProvider;
import com.dranenor.speedtestengine.reporting.asyncbuilder.AsyncDataReportFactory;
import com.dranenor.speedtestengine.reporting.asyncbuilder.SensorBuilderFactory;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStore;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManagerPersistence;
import com.dranenor.speedtestengine.reporting.bgreports.policy.CreatePolicyActionsFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider;
import com.dranenor.speedtestengine.reporting.bgreports.policy.GetLastKnownLocation;
import com.dranenor.speedtestengine.reporting.bgreports.policy.LocationEndpoint;
import com.dranenor.speedtestengine.reporting.bgreports.policy.UpdateCurrentLocation;
import com.dranenor.speedtestengine.reporting.bgreports.policy.UpdateLocationConfigTransformer;
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate;
import com.dranenor.speedtestengine.reporting.data.GitCommitDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.reporting.models.ActivityManagerReport;
import com.dranenor.speedtestengine.reporting.models.AppReport;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import com.dranenor.speedtestengine.reporting.models.KeyguardManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.MemoryInfoReport;
import com.dranenor.speedtestengine.reporting.models.StorageReport;
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyManagerReportFactory;
import com.dranenor.speedtestengine.reporting.subreports.FusedLocationReport;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;
import com.dranenor.speedtestengine.reporting.subreports.ManufacturerReport;
import com.dranenor.speedtestengine.reporting.subreports.PowerReport;
import com.dranenor.telephony.ServiceStateMonitor;
import com.dranenor.telephony.SignalStrengthMonitor;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Implements SDKComponent by holding one Provider per binding; the provider fields are not final
 * because they are assigned inside initialize and initialize2 rather than in their declarations or
 * directly in the constructor.
 */
@DaggerGenerated
public final class DaggerSDKComponent implements SDKComponent {
  private final DaggerSDKComponent sDKComponent = this;

  private Provider<Application> providesApplicationProvider;

  /**
   * The single cached Context is an input to many of the factories below, including the telephony
   * monitors, the database, the sensor manager and several report factories.
   */
  private Provider<Context> providesContextProvider;

  private Provider<AppVisibilityMonitor> providesAppVisibilityMonitorProvider;

  /**
   * One cached Clock reaches SafeTimerManager, the Samsung connectivity listener and the
   * background-report create policy, so changing what the module returns changes the time source
   * for all three together.
   */
  private Provider<Clock> providesClockProvider;

  private Provider<IdleMonitor> providesIdleMonitorProvider;

  /**
   * The same cached SafeTimerManager goes to SensorListenerManager, to the UpdateCurrentLocation
   * factory and, through inject, to every SafeTimerManager.AlarmReceiver handed to this component.
   */
  private Provider<SafeTimerManager> providesSafeTimerManagerProvider;

  private Provider<Executor> providesMainThreadExecutorProvider;

  /**
   * This ExecutorService goes to ReportManagerImpl, ReportPipeline, ReportBuilderFactory and
   * ConnectionTracker, and it is also the source from which the plain Executor binding below is
   * built.
   */
  private Provider<ExecutorService> providesSerialBackgroundWorkerExecutorServiceProvider;

  /**
   * The Executor binding's factory takes the ExecutorService provider, and its consumers are
   * InProgressReportFactory and the single-value ISP info provider.
   */
  private Provider<Executor> providesSerialBackgroundWorkerProvider;

  /**
   * Declared before the shim, but the shim is assigned first, because the SettingsDb factory takes
   * the shim provider as its input.
   */
  private Provider<SettingsDb> providesSettingsDbProvider;

  private Provider<ActiveVpnData> providesActiveVpnDataProvider;

  private Provider<SettingsDbShim> providesSettingsDbShimProvider;

  private Provider<OverrideDispatcher5G> providesOverrideDispatcher5GProvider;

  private Provider<PermissionsManager> providesPermissionsManagerProvider;

  private Provider<ActiveSubscriptionMonitor> providesActiveSubscriptionMonitorProvider;

  private Provider<CombinedActiveCellNetworkChangeMonitor> providesCombinedActiveCellNetworkChangeMonitorProvider;

  private Provider<ServiceStateMonitor> providesServiceStateMonitorProvider;

  private Provider<TelephonyNetworkTypeOverride> providesTelephonyNetworkTypeOverrideProvider;

  private Provider<TelephonyDisplayInfoMonitor> providesTelephonyDisplayInfoMonitorProvider;

  private Provider<ConnectivityMonitor> providesConnectivityConnectivityMonitorProvider;

  private Provider<ConnectivityChangeCoordinator> providesConnectivityChangeCoordinatorProvider;

  private Provider<VpnStatusProvider> providesVpnStatusProvider;

  private Provider<InternalTunnelVpnStatusProvider> providesInternalTunnelVpnStatusProvider;

  private Provider<SpeedtestVpnStatusProvider> providesSpeedtestVpnStatusProvider;

  /**
   * Combines three status sources: the general VPN status, the internal tunnel status and the
   * Speedtest VPN status, each a cached binding of its own.
   */
  private Provider<ReportVpnInfo> providesReportVpnInfoProvider;

  private Provider<SDKSQLiteDatabase> providesSQLiteDatabaseProvider;

  private Provider<DaoAccessor> providesDaoAccessorProvider;

  private Provider<ActiveReportFactory> providesActiveReportFactoryProvider;

  private Provider<ReportManagerImpl> providesReportManagerProvider;

  private Provider<ReportPipeline> providesReportPipelineProvider;

  /**
   * Unlike its neighbours, this binding is not wrapped in DoubleCheck, so every get() goes back to
   * the module factory instead of returning a cached instance.
   */
  private Provider<InProgressReportFactory> providesInProgressReportFactoryProvider;

  private Provider<LegacyNetworkDataSource> providesLegacyNetworkDataSourceProvider;

  private Provider<CurrentLocationManager> providesCurrentLocationManagerProvider;

  private Provider<PermissionsChecker> providesPermissionCheckerProvider;

  private Provider<ContextCompatWrapper> providesContextCompatWrapperProvider;

  private Provider<CurrentLocationManager.BackgroundLocationRefresher> providesBackgroundLocationRefresherProvider;

  private Provider<SimListener> providesSimListenerProvider;

  private Provider<SpeedTestSimListener> providesSpeedTestSimListenerProvider;

  private Provider<SignalStrengthMonitor> providesSignalStrengthMonitorProvider;

  private Provider<EnvironmentReport> providesEnvironmentReportProvider;

  private Provider<AppVersionManager> providesAppVersionManagerProvider;

  private Provider<GitCommitDataSource> providesGitCommitDataSourceProvider;

  private Provider<AppReport.Factory> providesAppReport_FactoryProvider;

  private Provider<BatteryReport> providesBatteryReportProvider;

  private Provider<PowerReport> providesPowerReportProvider;

  private Provider<FusedClientProvider> providesFusedClientProvider;

  private Provider<FusedLocationProvider> provideFusedLocationProvider;

  private Provider<FusedLocationReport> providesFusedLocationReportProvider;

  private Provider<LocationReport> providesLocationReportProvider;

  private Provider<FailedPartialConfigProviderImpl> providesFailedPartialConfigImplProvider;

  /**
   * The interface binding is built from the Impl binding, while AndroidCaptureDeviceTask takes the
   * Impl binding directly, so both read from one cached FailedPartialConfigProviderImpl.
   */
  private Provider<FailedPartialConfigProvider> providesFailedPartialConfigProvider;

  private Provider<PartialFailedConfigStorage> providesPartialFailedConfigStorageProvider;

  private Provider<ReportBuilderConfigProvider> providesReportBuilderConfigProvider;

  private Provider<SensorManager> providesSensorManagerProvider;

  private Provider<SensorListenerManager> providesSensorListenerManagerProvider;

  private Provider<SensorBuilderFactory> providesSensorBuilderFactoryProvider;

  private Provider<AsyncDataReportFactory> providesAsyncDataReportFactoryProvider;

  private Provider<DeviceSpecificConnectivityListenerPolicy> providesDeviceSpecificConnectivityListenerPolicyProvider;

  private Provider<SamsungConnectivityListener> providesSamsungConnectivityListenerProvider;

  private Provider<ManufacturerReport> providesManufacturerReportProvider;

  private Provider<ServiceStateReportFactory> providesServiceStateReportFactoryProvider;

  private Provider<TelephonyManagerReportFactory> providesTelephonyManagerReportFactoryProvider;

  private Provider<SubscriptionManagerReportFactory> providesSubscriptionManagerReportFactoryProvider;

  private Provider<KeyguardManager> providesKeyguardManagerProvider;

  private Provider<StorageReport.Factory> providesStorageReport_FactoryProvider;

  private Provider<RootedDeviceChecker> providesRootedDeviceCheckerProvider;

  private Provider<LegacyDeviceIdDataSource> providesLegacyDeviceIdDataSourceProvider;

  private Provider<BuildInfoManager> providesBuildInfoManagerProvider;

  private Provider<DeviceReport.Factory> providesDeviceReport_FactoryProvider;

  private Provider<DeviceLockedStatusTimestamp> providesDeviceLockedStatusTimestampProvider;

  private Provider<DeviceLockedStatusBroadcastReceiver> providesDeviceLockedStatusBroadcastReceiverProvider;

  private Provider<KeyguardManagerReportFactory> providesKeyguardManagerReportFactoryProvider;

  private Provider<MemoryInfoReport.Factory> providesMemoryInfoReport_FactoryProvider;

  private Provider<ActivityManagerReport.Factory> providesActivityManagerReport_FactoryProvider;

  private Provider<ReportLogger> providesReportLoggerProvider;

  private Provider<DeviceIdManager> providesDeviceIdManagerProvider;

  private Provider<LegacyReportUploadListener> providesLegacyUploadReportListenerProvider;

  private Provider<SubscriptionInspector> providesSubscriptionInspectorProvider;

  private Provider<IspInfo.Provider> providesIspInfoProvider;

  private Provider<IspInfo.RxSingleProvider> providesSingleIspInfoProvider;

  private Provider<ConsumerReportBuilderDelegate> providesConsumerReportBuilderDelegateProvider;

  private Provider<ReportBuilderFactory> providesReportBuilderFactoryProvider;

  private Provider<LocationMonitor> providesLocationMonitorProvider;

  private Provider<ConnectionTracker> providesConnectionTrackerProvider;

  private Provider<AndroidPersistenceManager> providesAndroidPersistenceManagerProvider;

  private Provider<AndroidDeviceInfo> providesDeviceInfoProvider;

  private Provider<BGReportManagerPersistence> providesBGReportManagerPersistenceProvider;

  /**
   * The two BGReportJobInfo bindings share a type and are told apart only by field, so their order
   * in the scheduler's factory call decides which one plays the background role and which one
   * plays the network role.
   */
  private Provider<BGReportJobScheduler.BGReportJobInfo> providesBackgroundBGReportJobInfoProvider;

  private Provider<BGReportJobScheduler.BGReportJobInfo> providesNetworkBGReportJobInfoProvider;

  private Provider<BGReportJobScheduler> providesBGReportJobSchedulerProvider;

  private Provider<BGReportDataStore> providesBGReportDataStoreProvider;

  private Provider<GetLastKnownLocation> providesGetLastKnownLocationFusedImplProvider;

  private Provider<UpdateCurrentLocation> providesUpdateCurrentLocationFactoryProvider;

  private Provider<UpdateLocationConfigTransformer> providesUpdateLocationConfigTransformerProvider;

  private Provider<LocationEndpoint> providesLocationEndpointProvider;

  private Provider<CreatePolicyActionsFactory> providesCreatePolicyActionsFactoryProvider;

  private Provider<BGReportCreatePolicy> providesBGReportCreatePolicyProvider;

  private Provider<BGReportManager> providesBGReportManagerProvider;

  private Provider<SignificantMotionMonitor> providesSignificantMotionMonitorProvider;

  private Provider<PartialFailedConfig> providesDefaultPartialFailedConfigProvider;

  private Provider<ReportQueue> providesReportQueueProvider;

  private Provider<NativeReportQueueManagerImpl> providesNativeReportQueueManagerProvider;

  private Provider<AndroidCaptureDeviceTask> providesAndroidNativeCaptureDeviceTaskProvider;

  private Provider<OkHttpRequestFactory> providesOkHttpRequestFactoryProvider;

  private Provider<NativeThreadFactoryPooled> providesNativeThreadFactoryPooledProvider;

  private Provider<ConfigParameterCollector> providesConfigParameterCollectorProvider;

  private Provider<NativeCaptureDeviceTask> providesNativeCaptureDeviceTaskProvider;

  private Provider<NativeBackgroundService> providesNativeBackgroundServiceProvider;

  /**
   * Private, so a component can only come from Builder.build(), which has already checked that the
   * module is present. initialize runs first because initialize2 passes on providers it sets, such
   * as the context and AndroidCaptureDeviceTask providers.
   */
  private DaggerSDKComponent(SDKModule sDKModuleParam) {

    initialize(sDKModuleParam);
    initialize2(sDKModuleParam);

  }

  /**
   * Start point for building a component; the returned Builder still needs a module before build()
   * will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the provider fields in dependency order. Each create call copies the provider field
   * values as they stand at that moment, so a field passed before its own assignment would be
   * handed over as null. For example, the settings shim is assigned just before SettingsDb, whose
   * factory takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SDKModule sDKModuleParam) {
    // DoubleCheck.provider wraps a factory so the first get() builds the object under a lock and
    // every later get() returns that same instance; wrapping it creates nothing, so no object here
    // is constructed until something asks for it.
    this.providesApplicationProvider = DoubleCheck.provider(SDKModule_ProvidesApplicationFactory.create(sDKModuleParam));
    this.providesContextProvider = DoubleCheck.provider(SDKModule_ProvidesContextFactory.create(sDKModuleParam));
    // AppVisibilityMonitor is built from Application rather than Context; the cached monitor is
    // shared by PowerReport, the device-specific connectivity listener policy and
    // ConnectionTracker.
    this.providesAppVisibilityMonitorProvider = DoubleCheck.provider(SDKModule_ProvidesAppVisibilityMonitorFactory.create(sDKModuleParam, providesApplicationProvider));
    this.providesClockProvider = DoubleCheck.provider(SDKModule_ProvidesClockFactory.create(sDKModuleParam));
    this.providesIdleMonitorProvider = DoubleCheck.provider(SDKModule_ProvidesIdleMonitorFactory.create(sDKModuleParam, providesContextProvider));
    // Needs Context, Clock and IdleMonitor, so all three are assigned in the lines above it.
    this.providesSafeTimerManagerProvider = DoubleCheck.provider(SDKModule_ProvidesSafeTimerManagerFactory.create(sDKModuleParam, providesContextProvider, providesClockProvider, providesIdleMonitorProvider));
    // The main-thread executor reaches CurrentLocationManager, ReportBuilderFactory and
    // BGReportManager.
    this.providesMainThreadExecutorProvider = DoubleCheck.provider(SDKModule_ProvidesMainThreadExecutorFactory.create(sDKModuleParam));
    this.providesSerialBackgroundWorkerExecutorServiceProvider = DoubleCheck.provider(SDKModule_ProvidesSerialBackgroundWorkerExecutorServiceFactory.create(sDKModuleParam));
    this.providesSerialBackgroundWorkerProvider = DoubleCheck.provider(SDKModule_ProvidesSerialBackgroundWorkerFactory.create(sDKModuleParam, providesSerialBackgroundWorkerExecutorServiceProvider));
    this.providesSettingsDbShimProvider = DoubleCheck.provider(SDKModule_ProvidesSettingsDbShimFactory.create(sDKModuleParam, providesContextProvider));
    // SettingsDb feeds PartialFailedConfigStorage, the DeviceReport factory, ReportBuilderFactory,
    // BGReportManagerPersistence and BGReportDataStore. AndroidPersistenceManager and
    // AndroidCaptureDeviceTask take the shim directly instead.
    this.providesSettingsDbProvider = DoubleCheck.provider(SDKModule_ProvidesSettingsDbFactory.create(sDKModuleParam, providesSettingsDbShimProvider));
    this.providesActiveVpnDataProvider = DoubleCheck.provider(SDKModule_ProvidesActiveVpnDataFactory.create(sDKModuleParam));
    this.providesOverrideDispatcher5GProvider = DoubleCheck.provider(SDKModule_ProvidesOverrideDispatcher5GFactory.create(sDKModuleParam, providesContextProvider));
    this.providesContextCompatWrapperProvider = DoubleCheck.provider(SDKModule_ProvidesContextCompatWrapperFactory.create(sDKModuleParam));
    // PermissionsChecker depends on ContextCompatWrapper, so the wrapper is assigned first; the
    // checker is then passed to many of the location, telephony and report factories below.
    this.providesPermissionCheckerProvider = DoubleCheck.provider(SDKModule_ProvidesPermissionCheckerFactory.create(sDKModuleParam, providesContextCompatWrapperProvider, providesContextProvider));
    // The service state and display info monitors follow the combined cell network monitor, which
    // needs the subscription monitor and both permission bindings.
    this.providesPermissionsManagerProvider = DoubleCheck.provider(SDKModule_ProvidesPermissionsManagerFactory.create(sDKModuleParam, providesContextProvider));
    this.providesActiveSubscriptionMonitorProvider = DoubleCheck.provider(SDKModule_ProvidesActiveSubscriptionMonitorFactory.create(sDKModuleParam, providesContextProvider, providesPermissionsManagerProvider, providesPermissionCheckerProvider));
    this.providesCombinedActiveCellNetworkChangeMonitorProvider = DoubleCheck.provider(SDKModule_ProvidesCombinedActiveCellNetworkChangeMonitorFactory.create(sDKModuleParam, providesActiveSubscriptionMonitorProvider, providesPermissionCheckerProvider, providesPermissionsManagerProvider));
    this.providesServiceStateMonitorProvider = DoubleCheck.provider(SDKModule_ProvidesServiceStateMonitorFactory.create(sDKModuleParam, providesContextProvider, providesCombinedActiveCellNetworkChangeMonitorProvider));
    // Takes both the 5G override dispatcher and ServiceStateMonitor, so it must follow the
    // assignment of each.
    this.providesTelephonyNetworkTypeOverrideProvider = DoubleCheck.provider(SDKModule_ProvidesTelephonyNetworkTypeOverrideFactory.create(sDKModuleParam, providesContextProvider, providesOverrideDispatcher5GProvider, providesServiceStateMonitorProvider));
    this.providesTelephonyDisplayInfoMonitorProvider = DoubleCheck.provider(SDKModule_ProvidesTelephonyDisplayInfoMonitorFactory.create(sDKModuleParam, providesContextProvider, providesPermissionsManagerProvider, providesPermissionCheckerProvider, providesCombinedActiveCellNetworkChangeMonitorProvider));
    // ConnectivityMonitor takes six telephony and VPN inputs, and it is assigned only after all of
    // them exist.
    this.providesConnectivityConnectivityMonitorProvider = DoubleCheck.provider(SDKModule_ProvidesConnectivityConnectivityMonitorFactory.create(sDKModuleParam, providesContextProvider, providesOverrideDispatcher5GProvider, providesActiveVpnDataProvider, providesServiceStateMonitorProvider, providesTelephonyNetworkTypeOverrideProvider, providesTelephonyDisplayInfoMonitorProvider));
    // Consumers such as the VPN status provider, LegacyNetworkDataSource, the ISP info provider
    // and ConfigParameterCollector receive the coordinator that wraps ConnectivityMonitor, not the
    // monitor itself.
    this.providesConnectivityChangeCoordinatorProvider = DoubleCheck.provider(SDKModule_ProvidesConnectivityChangeCoordinatorFactory.create(sDKModuleParam, providesConnectivityConnectivityMonitorProvider));
    this.providesVpnStatusProvider = DoubleCheck.provider(SDKModule_ProvidesVpnStatusProviderFactory.create(sDKModuleParam, providesActiveVpnDataProvider, providesConnectivityChangeCoordinatorProvider));
    this.providesInternalTunnelVpnStatusProvider = DoubleCheck.provider(SDKModule_ProvidesInternalTunnelVpnStatusProviderFactory.create(sDKModuleParam, providesActiveVpnDataProvider));
    this.providesSpeedtestVpnStatusProvider = DoubleCheck.provider(SDKModule_ProvidesSpeedtestVpnStatusProviderFactory.create(sDKModuleParam));
    // All three VPN status providers must be assigned before this line, since ReportVpnInfo takes
    // each of them.
    this.providesReportVpnInfoProvider = DoubleCheck.provider(SDKModule_ProvidesReportVpnInfoFactory.create(sDKModuleParam, providesVpnStatusProvider, providesInternalTunnelVpnStatusProvider, providesSpeedtestVpnStatusProvider));
    this.providesSQLiteDatabaseProvider = DoubleCheck.provider(SDKModule_ProvidesSQLiteDatabaseFactory.create(sDKModuleParam, providesContextProvider));
    // Database, then DaoAccessor, then ActiveReportFactory form a chain. The same cached
    // DaoAccessor later also feeds ReportQueue and NativeReportQueueManagerImpl.
    this.providesDaoAccessorProvider = DoubleCheck.provider(SDKModule_ProvidesDaoAccessorFactory.create(sDKModuleParam, providesSQLiteDatabaseProvider));
    this.providesActiveReportFactoryProvider = DoubleCheck.provider(SDKModule_ProvidesActiveReportFactoryFactory.create(sDKModuleParam, providesDaoAccessorProvider));
    // The single ReportManagerImpl built here is shared by ReportPipeline, AndroidDeviceInfo and
    // AndroidCaptureDeviceTask.
    this.providesReportManagerProvider = DoubleCheck.provider(SDKModule_ProvidesReportManagerFactory.create(sDKModuleParam, providesSerialBackgroundWorkerExecutorServiceProvider));
    this.providesReportPipelineProvider = DoubleCheck.provider(SDKModule_ProvidesReportPipelineFactory.create(sDKModuleParam, providesContextProvider, providesSerialBackgroundWorkerExecutorServiceProvider, providesReportManagerProvider));
    // With no DoubleCheck around it, ReportBuilderFactory holds a provider that reaches the module
    // factory on every get(). The serial worker, active report factory and pipeline it takes are
    // each still cached singletons.
    this.providesInProgressReportFactoryProvider = SDKModule_ProvidesInProgressReportFactoryFactory.create(sDKModuleParam, providesSerialBackgroundWorkerProvider, providesActiveReportFactoryProvider, providesReportPipelineProvider);
    this.providesLegacyNetworkDataSourceProvider = DoubleCheck.provider(SDKModule_ProvidesLegacyNetworkDataSourceFactory.create(sDKModuleParam, providesContextProvider, providesConnectivityChangeCoordinatorProvider));
    this.providesCurrentLocationManagerProvider = DoubleCheck.provider(SDKModule_ProvidesCurrentLocationManagerFactory.create(sDKModuleParam, providesContextProvider, providesMainThreadExecutorProvider, providesPermissionCheckerProvider));
    // The background refresher is built from the cached CurrentLocationManager, so it must come
    // after it.
    this.providesBackgroundLocationRefresherProvider = DoubleCheck.provider(SDKModule_ProvidesBackgroundLocationRefresherFactory.create(sDKModuleParam, providesCurrentLocationManagerProvider));
    this.providesSimListenerProvider = DoubleCheck.provider(SDKModule_ProvidesSimListenerFactory.create(sDKModuleParam, providesServiceStateMonitorProvider));
    // SpeedTestSimListener wraps SimListener, which in turn depends on ServiceStateMonitor.
    this.providesSpeedTestSimListenerProvider = DoubleCheck.provider(SDKModule_ProvidesSpeedTestSimListenerFactory.create(sDKModuleParam, providesSimListenerProvider));
    this.providesSignalStrengthMonitorProvider = DoubleCheck.provider(SDKModule_ProvidesSignalStrengthMonitorFactory.create(sDKModuleParam, providesContextProvider));
    this.providesEnvironmentReportProvider = DoubleCheck.provider(SDKModule_ProvidesEnvironmentReportFactory.create(sDKModuleParam, providesContextProvider, providesPermissionCheckerProvider));
    this.providesAppVersionManagerProvider = DoubleCheck.provider(SDKModule_ProvidesAppVersionManagerFactory.create(sDKModuleParam, providesContextProvider));
    this.providesGitCommitDataSourceProvider = DoubleCheck.provider(SDKModule_ProvidesGitCommitDataSourceFactory.create(sDKModuleParam));
    // AppVersionManager is also an input to AndroidDeviceInfo, AndroidCaptureDeviceTask and
    // ConfigParameterCollector, so all of them share one instance with the app report factory.
    this.providesAppReport_FactoryProvider = DoubleCheck.provider(SDKModule_ProvidesAppReport_FactoryFactory.create(sDKModuleParam, providesAppVersionManagerProvider, providesGitCommitDataSourceProvider));
    this.providesBatteryReportProvider = DoubleCheck.provider(SDKModule_ProvidesBatteryReportFactory.create(sDKModuleParam));
    this.providesPowerReportProvider = DoubleCheck.provider(SDKModule_ProvidesPowerReportFactory.create(sDKModuleParam, providesContextProvider, providesBatteryReportProvider, providesAppVisibilityMonitorProvider));
    this.providesFusedClientProvider = DoubleCheck.provider(SDKModule_ProvidesFusedClientProviderFactory.create(sDKModuleParam, providesContextProvider));
    // The fused location provider field is named provideFusedLocationProvider, without the s. It
    // feeds FusedLocationReport, AndroidDeviceInfo, GetLastKnownLocation and
    // UpdateCurrentLocation.
    this.provideFusedLocationProvider = DoubleCheck.provider(SDKModule_ProvideFusedLocationProviderFactory.create(sDKModuleParam, providesPermissionCheckerProvider, providesFusedClientProvider));
    this.providesFusedLocationReportProvider = DoubleCheck.provider(SDKModule_ProvidesFusedLocationReportFactory.create(sDKModuleParam, provideFusedLocationProvider, providesPermissionCheckerProvider));
    // LocationReport takes FusedLocationReport, so it is assigned after the fused chain is in
    // place.
    this.providesLocationReportProvider = DoubleCheck.provider(SDKModule_ProvidesLocationReportFactory.create(sDKModuleParam, providesContextProvider, providesFusedLocationReportProvider, providesPermissionCheckerProvider));
    this.providesFailedPartialConfigImplProvider = DoubleCheck.provider(SDKModule_ProvidesFailedPartialConfigImplProviderFactory.create(sDKModuleParam));
    this.providesFailedPartialConfigProvider = DoubleCheck.provider(SDKModule_ProvidesFailedPartialConfigProviderFactory.create(sDKModuleParam, providesFailedPartialConfigImplProvider));
    this.providesPartialFailedConfigStorageProvider = DoubleCheck.provider(SDKModule_ProvidesPartialFailedConfigStorageFactory.create(sDKModuleParam, providesSettingsDbProvider));
    // The report builder config depends on both the failed partial config provider and its
    // storage. The storage in turn depends on SettingsDb.
    this.providesReportBuilderConfigProvider = DoubleCheck.provider(SDKModule_ProvidesReportBuilderConfigProviderFactory.create(sDKModuleParam, providesFailedPartialConfigProvider, providesPartialFailedConfigStorageProvider));
    this.providesSensorManagerProvider = DoubleCheck.provider(SDKModule_ProvidesSensorManagerFactory.create(sDKModuleParam, providesContextProvider));
    this.providesSensorListenerManagerProvider = DoubleCheck.provider(SDKModule_ProvidesSensorListenerManagerFactory.create(sDKModuleParam, providesSafeTimerManagerProvider, providesSensorManagerProvider));
    this.providesSensorBuilderFactoryProvider = DoubleCheck.provider(SDKModule_ProvidesSensorBuilderFactoryFactory.create(sDKModuleParam, providesSensorManagerProvider, providesSensorListenerManagerProvider));
    // SensorManager, SensorListenerManager and SensorBuilderFactory are all assigned above,
    // because the async data report factory takes all three along with the builder config.
    this.providesAsyncDataReportFactoryProvider = DoubleCheck.provider(SDKModule_ProvidesAsyncDataReportFactoryFactory.create(sDKModuleParam, providesReportBuilderConfigProvider, providesSensorBuilderFactoryProvider, providesSensorManagerProvider, providesSensorListenerManagerProvider));
    this.providesDeviceSpecificConnectivityListenerPolicyProvider = DoubleCheck.provider(SDKModule_ProvidesDeviceSpecificConnectivityListenerPolicyFactory.create(sDKModuleParam, providesAppVisibilityMonitorProvider));
    this.providesSamsungConnectivityListenerProvider = DoubleCheck.provider(SDKModule_ProvidesSamsungConnectivityListenerFactory.create(sDKModuleParam, providesContextProvider, providesClockProvider, providesDeviceSpecificConnectivityListenerPolicyProvider));
    // ManufacturerReport is built from the Samsung connectivity listener. That listener depends on
    // Context, Clock and the device-specific policy.
    this.providesManufacturerReportProvider = DoubleCheck.provider(SDKModule_ProvidesManufacturerReportFactory.create(sDKModuleParam, providesSamsungConnectivityListenerProvider));
    this.providesServiceStateReportFactoryProvider = DoubleCheck.provider(SDKModule_ProvidesServiceStateReportFactoryFactory.create(sDKModuleParam, providesPermissionCheckerProvider));
    this.providesTelephonyManagerReportFactoryProvider = DoubleCheck.provider(SDKModule_ProvidesTelephonyManagerReportFactoryFactory.create(sDKModuleParam, providesContextProvider, providesPermissionCheckerProvider, providesSignalStrengthMonitorProvider, providesServiceStateReportFactoryProvider));
    this.providesSubscriptionManagerReportFactoryProvider = DoubleCheck.provider(SDKModule_ProvidesSubscriptionManagerReportFactoryFactory.create(sDKModuleParam, providesContextProvider));
    this.providesKeyguardManagerProvider = DoubleCheck.provider(SDKModule_ProvidesKeyguardManagerFactory.create(sDKModuleParam, providesContextProvider));
    this.providesStorageReport_FactoryProvider = DoubleCheck.provider(SDKModule_ProvidesStorageReport_FactoryFactory.create(sDKModuleParam, providesContextProvider));
    this.providesRootedDeviceCheckerProvider = DoubleCheck.provider(SDKModule_ProvidesRootedDeviceCheckerFactory.create(sDKModuleParam, providesContextProvider));
    this.providesLegacyDeviceIdDataSourceProvider = DoubleCheck.provider(SDKModule_ProvidesLegacyDeviceIdDataSourceFactory.create(sDKModuleParam, providesContextProvider));
    this.providesBuildInfoManagerProvider = DoubleCheck.provider(SDKModule_ProvidesBuildInfoManagerFactory.create(sDKModuleParam));
    // The DeviceReport factory takes eight providers, including the keyguard manager, the storage
    // factory, the rooted-device checker, the legacy device id source and SettingsDb, so each is
    // assigned before it.
    this.providesDeviceReport_FactoryProvider = DoubleCheck.provider(SDKModule_ProvidesDeviceReport_FactoryFactory.create(sDKModuleParam, providesContextProvider, providesPermissionCheckerProvider, providesKeyguardManagerProvider, providesStorageReport_FactoryProvider, providesRootedDeviceCheckerProvider, providesLegacyDeviceIdDataSourceProvider, providesBuildInfoManagerProvider, providesSettingsDbProvider));
    // The broadcast receiver is assigned before the timestamp even though its field is declared
    // after, because the timestamp factory takes the receiver provider.
    this.providesDeviceLockedStatusBroadcastReceiverProvider = DoubleCheck.provider(SDKModule_ProvidesDeviceLockedStatusBroadcastReceiverFactory.create(sDKModuleParam, providesKeyguardManagerProvider, providesContextProvider));
    this.providesDeviceLockedStatusTimestampProvider = DoubleCheck.provider(SDKModule_ProvidesDeviceLockedStatusTimestampFactory.create(sDKModuleParam, providesDeviceLockedStatusBroadcastReceiverProvider));
    // The keyguard report factory takes both KeyguardManager and the locked-status timestamp; that
    // same KeyguardManager also reaches the receiver and the DeviceReport factory.
    this.providesKeyguardManagerReportFactoryProvider = DoubleCheck.provider(SDKModule_ProvidesKeyguardManagerReportFactoryFactory.create(sDKModuleParam, providesKeyguardManagerProvider, providesDeviceLockedStatusTimestampProvider));
    this.providesMemoryInfoReport_FactoryProvider = DoubleCheck.provider(SDKModule_ProvidesMemoryInfoReport_FactoryFactory.create(sDKModuleParam, providesContextProvider));
    this.providesActivityManagerReport_FactoryProvider = DoubleCheck.provider(SDKModule_ProvidesActivityManagerReport_FactoryFactory.create(sDKModuleParam, providesMemoryInfoReport_FactoryProvider));
    this.providesReportLoggerProvider = DoubleCheck.provider(SDKModule_ProvidesReportLoggerFactory.create(sDKModuleParam));
    this.providesDeviceIdManagerProvider = DoubleCheck.provider(SDKModule_ProvidesDeviceIdManagerFactory.create(sDKModuleParam));
    this.providesLegacyUploadReportListenerProvider = DoubleCheck.provider(SDKModule_ProvidesLegacyUploadReportListenerFactory.create(sDKModuleParam));
    this.providesSubscriptionInspectorProvider = DoubleCheck.provider(SDKModule_ProvidesSubscriptionInspectorFactory.create(sDKModuleParam, providesContextProvider));
    this.providesIspInfoProvider = DoubleCheck.provider(SDKModule_ProvidesIspInfoProviderFactory.create(sDKModuleParam, providesConnectivityChangeCoordinatorProvider, providesSubscriptionInspectorProvider));
    // The single-value ISP info binding wraps the ISP info provider and also takes the serial
    // background Executor.
    this.providesSingleIspInfoProvider = DoubleCheck.provider(SDKModule_ProvidesSingleIspInfoFactory.create(sDKModuleParam, providesIspInfoProvider, providesSerialBackgroundWorkerProvider));
    this.providesConsumerReportBuilderDelegateProvider = DoubleCheck.provider(SDKModule_ProvidesConsumerReportBuilderDelegateFactory.create(sDKModuleParam));
    // ReportBuilderFactory takes 33 providers, which is why it comes after all of its report,
    // telephony, location and config inputs. The cached instance is then shared by
    // AndroidDeviceInfo and BGReportManager.
    this.providesReportBuilderFactoryProvider = DoubleCheck.provider(SDKModule_ProvidesReportBuilderFactoryFactory.create(sDKModuleParam, providesContextProvider, providesMainThreadExecutorProvider, providesSerialBackgroundWorkerExecutorServiceProvider, providesSettingsDbProvider, providesReportVpnInfoProvider, providesInProgressReportFactoryProvider, providesLegacyNetworkDataSourceProvider, providesBackgroundLocationRefresherProvider, providesSpeedTestSimListenerProvider, providesSignalStrengthMonitorProvider, providesEnvironmentReportProvider, providesAppReport_FactoryProvider, providesPowerReportProvider, providesLocationReportProvider, providesAsyncDataReportFactoryProvider, providesManufacturerReportProvider, providesPermissionCheckerProvider, providesTelephonyManagerReportFactoryProvider, providesSubscriptionManagerReportFactoryProvider, providesDeviceReport_FactoryProvider, providesKeyguardManagerReportFactoryProvider, providesActivityManagerReport_FactoryProvider, providesReportLoggerProvider, providesServiceStateMonitorProvider, providesDeviceIdManagerProvider, providesLegacyUploadReportListenerProvider, providesTelephonyDisplayInfoMonitorProvider, providesSingleIspInfoProvider, providesServiceStateReportFactoryProvider, providesConsumerReportBuilderDelegateProvider, providesPermissionsManagerProvider, providesActiveSubscriptionMonitorProvider, providesReportBuilderConfigProvider));
    this.providesLocationMonitorProvider = DoubleCheck.provider(SDKModule_ProvidesLocationMonitorFactory.create(sDKModuleParam, providesContextProvider, providesPermissionCheckerProvider));
    this.providesConnectionTrackerProvider = DoubleCheck.provider(SDKModule_ProvidesConnectionTrackerFactory.create(sDKModuleParam, providesContextProvider, providesAppVisibilityMonitorProvider, providesSerialBackgroundWorkerExecutorServiceProvider, providesServiceStateReportFactoryProvider));
    this.providesAndroidPersistenceManagerProvider = DoubleCheck.provider(SDKModule_ProvidesAndroidPersistenceManagerFactory.create(sDKModuleParam, providesSettingsDbShimProvider, providesContextProvider));
    // AndroidDeviceInfo depends on ReportBuilderFactory, ReportManagerImpl, LocationMonitor,
    // ConnectionTracker, ConnectivityMonitor, the fused location provider and
    // AndroidPersistenceManager, so it is assigned after each of them.
    this.providesDeviceInfoProvider = DoubleCheck.provider(SDKModule_ProvidesDeviceInfoFactory.create(sDKModuleParam, providesContextProvider, providesReportBuilderFactoryProvider, providesReportManagerProvider, providesLocationMonitorProvider, providesAppVersionManagerProvider, providesPermissionCheckerProvider, providesConnectionTrackerProvider, providesConnectionTrackerProvider, providesConnectivityConnectivityMonitorProvider, provideFusedLocationProvider, providesAndroidPersistenceManagerProvider));
    this.providesBGReportManagerPersistenceProvider = DoubleCheck.provider(SDKModule_ProvidesBGReportManagerPersistenceFactory.create(sDKModuleParam, providesSettingsDbProvider));
    this.providesBackgroundBGReportJobInfoProvider = DoubleCheck.provider(SDKModule_ProvidesBackgroundBGReportJobInfoFactory.create(sDKModuleParam));
    this.providesNetworkBGReportJobInfoProvider = DoubleCheck.provider(SDKModule_ProvidesNetworkBGReportJobInfoFactory.create(sDKModuleParam));
    // Receives the background job info first and the network job info second. Because both have
    // the same type, swapping them would still compile but would hand each value to the other
    // parameter.
    this.providesBGReportJobSchedulerProvider = DoubleCheck.provider(SDKModule_ProvidesBGReportJobSchedulerFactory.create(sDKModuleParam, providesContextProvider, providesBackgroundBGReportJobInfoProvider, providesNetworkBGReportJobInfoProvider));
    this.providesBGReportDataStoreProvider = DoubleCheck.provider(SDKModule_ProvidesBGReportDataStoreFactory.create(sDKModuleParam, providesSettingsDbProvider));
    this.providesGetLastKnownLocationFusedImplProvider = DoubleCheck.provider(SDKModule_ProvidesGetLastKnownLocationFusedImplFactory.create(sDKModuleParam, provideFusedLocationProvider));
    this.providesUpdateCurrentLocationFactoryProvider = DoubleCheck.provider(SDKModule_ProvidesUpdateCurrentLocationFactoryFactory.create(sDKModuleParam, provideFusedLocationProvider, providesSafeTimerManagerProvider));
    this.providesUpdateLocationConfigTransformerProvider = DoubleCheck.provider(SDKModule_ProvidesUpdateLocationConfigTransformerFactory.create(sDKModuleParam));
    // LocationEndpoint combines last-known lookup, current-location update and the config
    // transformer. All three are assigned in the lines just above.
    this.providesLocationEndpointProvider = DoubleCheck.provider(SDKModule_ProvidesLocationEndpointFactory.create(sDKModuleParam, providesGetLastKnownLocationFusedImplProvider, providesUpdateCurrentLocationFactoryProvider, providesUpdateLocationConfigTransformerProvider));
    this.providesCreatePolicyActionsFactoryProvider = DoubleCheck.provider(SDKModule_ProvidesCreatePolicyActionsFactoryFactory.create(sDKModuleParam, providesBGReportDataStoreProvider, providesLocationEndpointProvider));
    this.providesBGReportCreatePolicyProvider = DoubleCheck.provider(SDKModule_ProvidesBGReportCreatePolicyFactory.create(sDKModuleParam, providesClockProvider, providesCreatePolicyActionsFactoryProvider));
    // BGReportManager closes the background-report chain: persistence, the main-thread executor,
    // ReportBuilderFactory, the job scheduler and the create policy. The create policy itself
    // depends on Clock and the actions factory.
    this.providesBGReportManagerProvider = DoubleCheck.provider(SDKModule_ProvidesBGReportManagerFactory.create(sDKModuleParam, providesBGReportManagerPersistenceProvider, providesMainThreadExecutorProvider, providesReportBuilderFactoryProvider, providesBGReportJobSchedulerProvider, providesBGReportCreatePolicyProvider));
    this.providesSignificantMotionMonitorProvider = DoubleCheck.provider(SDKModule_ProvidesSignificantMotionMonitorFactory.create(sDKModuleParam, providesContextProvider));
    this.providesDefaultPartialFailedConfigProvider = DoubleCheck.provider(SDKModule_ProvidesDefaultPartialFailedConfigFactory.create(sDKModuleParam, providesPartialFailedConfigStorageProvider));
    // ReportQueue takes the default partial failed config, built from PartialFailedConfigStorage,
    // and the shared DaoAccessor.
    this.providesReportQueueProvider = DoubleCheck.provider(SDKModule_ProvidesReportQueueFactory.create(sDKModuleParam, providesDefaultPartialFailedConfigProvider, providesDaoAccessorProvider));
    this.providesNativeReportQueueManagerProvider = DoubleCheck.provider(SDKModule_ProvidesNativeReportQueueManagerFactory.create(sDKModuleParam, providesReportQueueProvider, providesDaoAccessorProvider));
    // AndroidCaptureDeviceTask takes eight providers, among them BGReportManager and
    // NativeReportQueueManagerImpl, so it is among the last bindings assigned in initialize.
    this.providesAndroidNativeCaptureDeviceTaskProvider = DoubleCheck.provider(SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory.create(sDKModuleParam, providesBGReportManagerProvider, providesSettingsDbShimProvider, providesSignificantMotionMonitorProvider, providesReportManagerProvider, providesNativeReportQueueManagerProvider, providesFailedPartialConfigImplProvider, providesContextProvider, providesAppVersionManagerProvider));
  }

  /**
   * Runs only after initialize, because it passes on providers set there: Context,
   * AppVersionManager, the legacy data sources, the VPN status provider, the coordinator,
   * AndroidCaptureDeviceTask and the job scheduler.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final SDKModule sDKModuleParam) {
    this.providesOkHttpRequestFactoryProvider = DoubleCheck.provider(SDKModule_ProvidesOkHttpRequestFactoryFactory.create(sDKModuleParam));
    this.providesNativeThreadFactoryPooledProvider = DoubleCheck.provider(SDKModule_ProvidesNativeThreadFactoryPooledFactory.create(sDKModuleParam));
    // ConfigParameterCollector reuses the same cached legacy device id and network sources that
    // the DeviceReport factory and ReportBuilderFactory receive.
    this.providesConfigParameterCollectorProvider = DoubleCheck.provider(SDKModule_ProvidesConfigParameterCollectorFactory.create(sDKModuleParam, providesContextProvider, providesAppVersionManagerProvider, providesLegacyDeviceIdDataSourceProvider, providesLegacyNetworkDataSourceProvider, providesSpeedtestVpnStatusProvider, providesConnectivityChangeCoordinatorProvider));
    // Built from the AndroidCaptureDeviceTask provider, so the androidCaptureDeviceTask accessor
    // returns the same cached instance this factory is given.
    this.providesNativeCaptureDeviceTaskProvider = DoubleCheck.provider(SDKModule_ProvidesNativeCaptureDeviceTaskFactory.create(sDKModuleParam, providesAndroidNativeCaptureDeviceTaskProvider));
    // Shares the cached BGReportJobScheduler with BGReportManager.
    this.providesNativeBackgroundServiceProvider = DoubleCheck.provider(SDKModule_ProvidesNativeBackgroundServiceFactory.create(sDKModuleParam, providesBGReportJobSchedulerProvider, providesContextProvider));
  }

  /**
   * Each accessor returns its binding's cached instance. The first call on a binding builds it
   * together with any cached dependencies that are not yet built, and later calls return that same
   * object.
   */
  @Override
  public Context context() {
    return providesContextProvider.get();
  }

  @Override
  public AndroidCaptureDeviceTask androidCaptureDeviceTask() {
    return providesAndroidNativeCaptureDeviceTaskProvider.get();
  }

  /**
   * Returns the same BGReportManager that AndroidCaptureDeviceTask was given.
   */
  @Override
  public BGReportManager bgReportManager() {
    return providesBGReportManagerProvider.get();
  }

  @Override
  public AndroidDeviceInfo deviceInfo() {
    // The first call here also causes ReportBuilderFactory and ReportManagerImpl to be built if
    // nothing else has requested them yet.
    return providesDeviceInfoProvider.get();
  }

  @Override
  public AndroidPersistenceManager nativePersistenceManager() {
    // Returns the AndroidPersistenceManager that AndroidDeviceInfo also received.
    return providesAndroidPersistenceManagerProvider.get();
  }

  @Override
  public ConfigParameterCollector configParameterCollector() {
    return providesConfigParameterCollectorProvider.get();
  }

  @Override
  public OkHttpRequestFactory okHttpRequestFactory() {
    return providesOkHttpRequestFactoryProvider.get();
  }

  @Override
  public NativeThreadFactoryPooled nativeThreadFactoryPooled() {
    return providesNativeThreadFactoryPooledProvider.get();
  }

  @Override
  public SignificantMotionMonitor significationMotionMonitor() {
    // The accessor name is significationMotionMonitor. It returns the same monitor instance that
    // AndroidCaptureDeviceTask receives.
    return providesSignificantMotionMonitorProvider.get();
  }

  @Override
  public NativeReportQueueManagerImpl nativeReportQueueManager() {
    // Returns the NativeReportQueueManagerImpl that AndroidCaptureDeviceTask was given, not a new
    // manager.
    return providesNativeReportQueueManagerProvider.get();
  }

  @Override
  public NativeCaptureDeviceTask nativeCaptureDeviceTask() {
    return providesNativeCaptureDeviceTaskProvider.get();
  }

  @Override
  public NativeBackgroundService nativeBackgroundService() {
    return providesNativeBackgroundServiceProvider.get();
  }

  /**
   * Sets the receiver's SafeTimerManager through its members injector, using the component's
   * single cached instance, and returns the same receiver object it was given.
   */
  private SafeTimerManager.AlarmReceiver injectAlarmReceiver(SafeTimerManager.AlarmReceiver instance) {
    SafeTimerManager_AlarmReceiver_MembersInjector.injectSafeTimerManager(instance, providesSafeTimerManagerProvider.get());
    return instance;
  }

  /**
   * For AlarmReceiver objects created outside this graph; after this call the receiver shares one
   * SafeTimerManager with SensorListenerManager and UpdateCurrentLocation.
   */
  @Override
  public void inject(SafeTimerManager.AlarmReceiver alarmReceiver) {
    injectAlarmReceiver(alarmReceiver);
  }

  /**
   * Collects the one required SDKModule; the component is built only when build() is called.
   */
  public static final class Builder {
    private SDKModule sDKModule;

    private Builder() {
    }

    /**
     * checkNotNull throws at once on a null module. Calling this method again replaces the module
     * set earlier.
     */
    public Builder sDKModule(SDKModule sDKModule) {
      this.sDKModule = Preconditions.checkNotNull(sDKModule);
      return this;
    }

    /**
     * Throws IllegalStateException if sDKModule was never set. Each call builds a new component
     * with its own DoubleCheck caches, so two components do not share cached instances through
     * this class.
     */
    public SDKComponent build() {
      Preconditions.checkBuilderRequirement(sDKModule, SDKModule.class);
      return new DaggerSDKComponent(sDKModule);
    }
  }
}
