/*
 * Supplies a ReportBuilderFactoryWithSuite to Dagger. It holds the AppModule instance and 39
 * dependency providers, and passes their values to
 * AppModule.providesReportBuilderFactoryWithSuite. The constructor and create only store these
 * providers, so nothing is resolved until get() runs. get() calls each provider once, in parameter
 * order, and passes the results to the module method by position. The module's result goes through
 * Dagger's non-null check. The static proxy method makes the same call for code that already holds
 * resolved instances.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.EnvironmentReport;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SpeedTestSimListener;
import com.dranenor.speedtestengine.reporting.ImsManagerReportFactory;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.speedtestengine.reporting.ReportBuilderConfigProvider;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactoryWithSuite;
import com.dranenor.speedtestengine.reporting.ReportLogger;
import com.dranenor.speedtestengine.reporting.ReportManagerPolicy;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory;
import com.dranenor.speedtestengine.reporting.asyncbuilder.AsyncDataReportFactory;
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.reporting.models.AppReport;
import com.dranenor.speedtestengine.reporting.models.KeyguardManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.suite.TransferStageReport;
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyManagerReportFactory;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;
import com.dranenor.speedtestengine.reporting.subreports.ManufacturerReport;
import com.dranenor.speedtestengine.reporting.subreports.PowerReport;
import com.dranenor.speedtestengine.server.TraceRouteReportBuilder;
import com.dranenor.telephony.ImsMmTelRegistrationInfoMonitor;
import com.dranenor.telephony.ImsRcsRegistrationInfoMonitor;
import com.dranenor.telephony.ServiceStateMonitor;
import com.dranenor.telephony.SignalStrengthMonitor;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so whoever holds this object asks it for a
 * ReportBuilderFactoryWithSuite through get(). The class keeps no built result, so each get() call
 * runs the module method again.
 */
public final class AppModule_ProvidesReportBuilderFactoryWithSuiteFactory implements Factory<ReportBuilderFactoryWithSuite> {
  /**
   * The module instance whose provides method builds the result. The same instance is used on
   * every get() call and by nothing else in this class.
   */
  private final AppModule module;

  /**
   * Each Provider field is stored untouched and is called only inside get(). Whatever a provider
   * returns at that moment is what the module receives, so its behaviour can change between get()
   * calls.
   */
  private final Provider<Context> contextProvider;

  /**
   * Typed as a plain Executor, unlike serialBackgroundWorkerProvider below, which is an
   * ExecutorService. The module receives this value as mainThreadExecutor, its second parameter.
   */
  private final Provider<Executor> mainThreadExecutorProvider;

  /**
   * ExecutorService passed as the module's third parameter, serialBackgroundWorker. Because its
   * Provider type differs from the Executor field above, a swap between the two positions is
   * rejected at compile time.
   */
  private final Provider<ExecutorService> serialBackgroundWorkerProvider;

  /**
   * Named settingsProvider but supplies a SettingsDb. The value goes to the module's fourth
   * parameter, settings.
   */
  private final Provider<SettingsDb> settingsProvider;

  private final Provider<ReportVpnInfo> reportVpnInfoProvider;

  private final Provider<InProgressReportFactory> inProgressReportFactoryProvider;

  /**
   * The name says speed test engine, but the type supplied is LegacyNetworkDataSource. It reaches
   * the module as its seventh parameter, speedTestEngine.
   */
  private final Provider<LegacyNetworkDataSource> speedTestEngineProvider;

  private final Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider;

  private final Provider<SpeedTestSimListener> speedTestSimListenerProvider;

  private final Provider<SignalStrengthMonitor> signalStrengthMonitorProvider;

  private final Provider<TraceRouteReportBuilder> traceRouteReportBuilderProvider;

  private final Provider<EnvironmentReport> environmentReportProvider;

  private final Provider<AppReport.Factory> appReportFactoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<PowerReport> powerReportProvider;

  private final Provider<LocationReport> locationReportProvider;

  /**
   * Named asyncBuilderFactoryProvider but supplies an AsyncDataReportFactory. The module receives
   * it as asyncBuilderFactory.
   */
  private final Provider<AsyncDataReportFactory> asyncBuilderFactoryProvider;

  private final Provider<ManufacturerReport> manufacturerReportProvider;

  /**
   * ReportManagerPolicy is also a type that AppModule.providesReportManagerPolicy builds from a
   * ReportManager. If this provider is backed by that binding, calling it inside get() can first
   * create or fetch a ReportManager.
   */
  private final Provider<ReportManagerPolicy> reportManagerPolicyProvider;

  /**
   * PermissionsManager and PermissionsChecker below are separate bindings with separate providers.
   * Each is resolved on its own and passed at its own position.
   */
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<TelephonyManagerReportFactory> telephonyManagerReportFactoryProvider;

  private final Provider<SubscriptionManagerReportFactory> subscriptionManagerReportFactoryProvider;

  private final Provider<ImsManagerReportFactory> imsManagerReportFactoryProvider;

  /**
   * This type is written with its full package name rather than imported, as is the
   * ActivityManagerReport.Factory field below. Keep that form when editing, so it still resolves
   * to the models package type rather than another class of the same simple name.
   */
  private final Provider<com.dranenor.speedtestengine.reporting.models.DeviceReport.Factory> deviceReportFactoryProvider;

  private final Provider<KeyguardManagerReportFactory> keyguardManagerReportFactoryProvider;

  private final Provider<TransferStageReport.Factory> transferStageReportFactoryProvider;

  private final Provider<com.dranenor.speedtestengine.reporting.models.ActivityManagerReport.Factory> activityManagerReportFactoryProvider;

  /**
   * The ReportLogger here is the same type that AppModule.providesReportLogger returns. Whether
   * both refer to one shared logger depends on how the component wires this provider.
   */
  private final Provider<ReportLogger> reportLoggerProvider;

  /**
   * The monitor providers from here through imsRcsRegistrationInfoMonitorProvider each supply a
   * monitor that goes straight into the module method. This class does not call any method on
   * them.
   */
  private final Provider<ServiceStateMonitor> serviceStateMonitorProvider;

  private final Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider;

  private final Provider<ImsMmTelRegistrationInfoMonitor> imsMmTelRegistrationInfoMonitorProvider;

  private final Provider<ImsRcsRegistrationInfoMonitor> imsRcsRegistrationInfoMonitorProvider;

  /**
   * Supplies an IspInfo.RxSingleProvider, which is itself a provider-style object. get() passes
   * that object to the module, not any ISP data it might later produce.
   */
  private final Provider<IspInfo.RxSingleProvider> ispInfoProvider;

  private final Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider;

  private final Provider<ConsumerReportBuilderDelegate> consumerReportBuilderDelegateProvider;

  /**
   * A Provider of a ReportBuilderConfigProvider. The outer get() returns the config provider
   * object, which the module receives as its last parameter.
   */
  private final Provider<ReportBuilderConfigProvider> reportBuilderConfigProvider;

  /**
   * Only stores the module and all 39 providers; none of them is called here, so building this
   * factory never forces a dependency to be created. No argument is null-checked at this point. A
   * null provider would fail with NullPointerException only when get() calls it.
   */
  public AppModule_ProvidesReportBuilderFactoryWithSuiteFactory(AppModule module,
      Provider<Context> contextProvider, Provider<Executor> mainThreadExecutorProvider,
      Provider<ExecutorService> serialBackgroundWorkerProvider, Provider<SettingsDb> settingsProvider,
      Provider<ReportVpnInfo> reportVpnInfoProvider,
      Provider<InProgressReportFactory> inProgressReportFactoryProvider,
      Provider<LegacyNetworkDataSource> speedTestEngineProvider,
      Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider,
      Provider<SpeedTestSimListener> speedTestSimListenerProvider,
      Provider<SignalStrengthMonitor> signalStrengthMonitorProvider,
      Provider<TraceRouteReportBuilder> traceRouteReportBuilderProvider,
      Provider<EnvironmentReport> environmentReportProvider, Provider<AppReport.Factory> appReportFactoryProvider,
      Provider<ServerManager> serverManagerProvider, Provider<PowerReport> powerReportProvider,
      Provider<LocationReport> locationReportProvider,
      Provider<AsyncDataReportFactory> asyncBuilderFactoryProvider,
      Provider<ManufacturerReport> manufacturerReportProvider,
      Provider<ReportManagerPolicy> reportManagerPolicyProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<TelephonyManagerReportFactory> telephonyManagerReportFactoryProvider,
      Provider<SubscriptionManagerReportFactory> subscriptionManagerReportFactoryProvider,
      Provider<ImsManagerReportFactory> imsManagerReportFactoryProvider,
      Provider<com.dranenor.speedtestengine.reporting.models.DeviceReport.Factory> deviceReportFactoryProvider,
      Provider<KeyguardManagerReportFactory> keyguardManagerReportFactoryProvider,
      Provider<TransferStageReport.Factory> transferStageReportFactoryProvider,
      Provider<com.dranenor.speedtestengine.reporting.models.ActivityManagerReport.Factory> activityManagerReportFactoryProvider,
      Provider<ReportLogger> reportLoggerProvider, Provider<ServiceStateMonitor> serviceStateMonitorProvider,
      Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider,
      Provider<ImsMmTelRegistrationInfoMonitor> imsMmTelRegistrationInfoMonitorProvider,
      Provider<ImsRcsRegistrationInfoMonitor> imsRcsRegistrationInfoMonitorProvider,
      Provider<IspInfo.RxSingleProvider> ispInfoProvider,
      Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider,
      Provider<ConsumerReportBuilderDelegate> consumerReportBuilderDelegateProvider,
      Provider<ReportBuilderConfigProvider> reportBuilderConfigProvider) {
    // All fields are final and are set in the same order as the constructor parameters. Each
    // provider stays fixed for the lifetime of this factory.
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.settingsProvider = settingsProvider;
    this.reportVpnInfoProvider = reportVpnInfoProvider;
    this.inProgressReportFactoryProvider = inProgressReportFactoryProvider;
    this.speedTestEngineProvider = speedTestEngineProvider;
    this.backgroundLocationRefresherProvider = backgroundLocationRefresherProvider;
    this.speedTestSimListenerProvider = speedTestSimListenerProvider;
    this.signalStrengthMonitorProvider = signalStrengthMonitorProvider;
    this.traceRouteReportBuilderProvider = traceRouteReportBuilderProvider;
    this.environmentReportProvider = environmentReportProvider;
    this.appReportFactoryProvider = appReportFactoryProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.powerReportProvider = powerReportProvider;
    this.locationReportProvider = locationReportProvider;
    this.asyncBuilderFactoryProvider = asyncBuilderFactoryProvider;
    this.manufacturerReportProvider = manufacturerReportProvider;
    this.reportManagerPolicyProvider = reportManagerPolicyProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.telephonyManagerReportFactoryProvider = telephonyManagerReportFactoryProvider;
    this.subscriptionManagerReportFactoryProvider = subscriptionManagerReportFactoryProvider;
    this.imsManagerReportFactoryProvider = imsManagerReportFactoryProvider;
    this.deviceReportFactoryProvider = deviceReportFactoryProvider;
    this.keyguardManagerReportFactoryProvider = keyguardManagerReportFactoryProvider;
    this.transferStageReportFactoryProvider = transferStageReportFactoryProvider;
    this.activityManagerReportFactoryProvider = activityManagerReportFactoryProvider;
    this.reportLoggerProvider = reportLoggerProvider;
    this.serviceStateMonitorProvider = serviceStateMonitorProvider;
    this.activeSubscriptionMonitorProvider = activeSubscriptionMonitorProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.telephonyDisplayInfoMonitorProvider = telephonyDisplayInfoMonitorProvider;
    this.imsMmTelRegistrationInfoMonitorProvider = imsMmTelRegistrationInfoMonitorProvider;
    this.imsRcsRegistrationInfoMonitorProvider = imsRcsRegistrationInfoMonitorProvider;
    this.ispInfoProvider = ispInfoProvider;
    this.serviceStateReportFactoryProvider = serviceStateReportFactoryProvider;
    this.consumerReportBuilderDelegateProvider = consumerReportBuilderDelegateProvider;
    this.reportBuilderConfigProvider = reportBuilderConfigProvider;
  }

  /**
   * Resolves every dependency on each call and asks the module for a new result. Nothing here
   * caches that result, so any sharing of one instance has to come from outside this class.
   */
  @Override
  public ReportBuilderFactoryWithSuite get() {
    // Java evaluates arguments left to right, so the providers run in the listed order, from
    // contextProvider to reportBuilderConfigProvider. If one throws, the later ones are not called
    // and the module method never runs. The list must match the module's parameter order, because
    // values are passed by position. checkNotNullFromProvides throws NullPointerException if the
    // module returns null; otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(
        module.providesReportBuilderFactoryWithSuite(
        contextProvider.get(), 
        mainThreadExecutorProvider.get(), 
        serialBackgroundWorkerProvider.get(), 
        settingsProvider.get(), 
        reportVpnInfoProvider.get(), 
        inProgressReportFactoryProvider.get(), 
        speedTestEngineProvider.get(), 
        backgroundLocationRefresherProvider.get(), 
        speedTestSimListenerProvider.get(), 
        signalStrengthMonitorProvider.get(), 
        traceRouteReportBuilderProvider.get(), 
        environmentReportProvider.get(), 
        appReportFactoryProvider.get(), 
        serverManagerProvider.get(), 
        powerReportProvider.get(), 
        locationReportProvider.get(), 
        asyncBuilderFactoryProvider.get(), 
        manufacturerReportProvider.get(), 
        reportManagerPolicyProvider.get(), 
        permissionsManagerProvider.get(), 
        permissionsCheckerProvider.get(), 
        telephonyManagerReportFactoryProvider.get(), 
        subscriptionManagerReportFactoryProvider.get(), 
        imsManagerReportFactoryProvider.get(), 
        deviceReportFactoryProvider.get(), 
        keyguardManagerReportFactoryProvider.get(), 
        transferStageReportFactoryProvider.get(), 
        activityManagerReportFactoryProvider.get(), 
        reportLoggerProvider.get(), 
        serviceStateMonitorProvider.get(), 
        activeSubscriptionMonitorProvider.get(), 
        deviceIdManagerProvider.get(), 
        telephonyDisplayInfoMonitorProvider.get(), 
        imsMmTelRegistrationInfoMonitorProvider.get(), 
        imsRcsRegistrationInfoMonitorProvider.get(), 
        ispInfoProvider.get(), 
        serviceStateReportFactoryProvider.get(), 
        consumerReportBuilderDelegateProvider.get(), 
        reportBuilderConfigProvider.get()));
  }

  /**
   * Static entry point that takes the same 40 arguments, in the same order, as the constructor and
   * simply calls it. When a dependency is added or removed, change the fields, constructor,
   * create, get() and the proxy together, keeping one order.
   */
  public static AppModule_ProvidesReportBuilderFactoryWithSuiteFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Executor> mainThreadExecutorProvider,
      Provider<ExecutorService> serialBackgroundWorkerProvider, Provider<SettingsDb> settingsProvider,
      Provider<ReportVpnInfo> reportVpnInfoProvider,
      Provider<InProgressReportFactory> inProgressReportFactoryProvider,
      Provider<LegacyNetworkDataSource> speedTestEngineProvider,
      Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider,
      Provider<SpeedTestSimListener> speedTestSimListenerProvider,
      Provider<SignalStrengthMonitor> signalStrengthMonitorProvider,
      Provider<TraceRouteReportBuilder> traceRouteReportBuilderProvider,
      Provider<EnvironmentReport> environmentReportProvider, Provider<AppReport.Factory> appReportFactoryProvider,
      Provider<ServerManager> serverManagerProvider, Provider<PowerReport> powerReportProvider,
      Provider<LocationReport> locationReportProvider,
      Provider<AsyncDataReportFactory> asyncBuilderFactoryProvider,
      Provider<ManufacturerReport> manufacturerReportProvider,
      Provider<ReportManagerPolicy> reportManagerPolicyProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<TelephonyManagerReportFactory> telephonyManagerReportFactoryProvider,
      Provider<SubscriptionManagerReportFactory> subscriptionManagerReportFactoryProvider,
      Provider<ImsManagerReportFactory> imsManagerReportFactoryProvider,
      Provider<com.dranenor.speedtestengine.reporting.models.DeviceReport.Factory> deviceReportFactoryProvider,
      Provider<KeyguardManagerReportFactory> keyguardManagerReportFactoryProvider,
      Provider<TransferStageReport.Factory> transferStageReportFactoryProvider,
      Provider<com.dranenor.speedtestengine.reporting.models.ActivityManagerReport.Factory> activityManagerReportFactoryProvider,
      Provider<ReportLogger> reportLoggerProvider, Provider<ServiceStateMonitor> serviceStateMonitorProvider,
      Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider,
      Provider<ImsMmTelRegistrationInfoMonitor> imsMmTelRegistrationInfoMonitorProvider,
      Provider<ImsRcsRegistrationInfoMonitor> imsRcsRegistrationInfoMonitorProvider,
      Provider<IspInfo.RxSingleProvider> ispInfoProvider,
      Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider,
      Provider<ConsumerReportBuilderDelegate> consumerReportBuilderDelegateProvider,
      Provider<ReportBuilderConfigProvider> reportBuilderConfigProvider) {  
    // Each parameter has a distinct Provider type. A misordered argument in this call is therefore
    // a compile-time type error rather than a silent swap of dependencies.
    return new AppModule_ProvidesReportBuilderFactoryWithSuiteFactory(module, contextProvider, mainThreadExecutorProvider, serialBackgroundWorkerProvider, settingsProvider, reportVpnInfoProvider, inProgressReportFactoryProvider, speedTestEngineProvider, backgroundLocationRefresherProvider, speedTestSimListenerProvider, signalStrengthMonitorProvider, traceRouteReportBuilderProvider, environmentReportProvider, appReportFactoryProvider, serverManagerProvider, powerReportProvider, locationReportProvider, asyncBuilderFactoryProvider, manufacturerReportProvider, reportManagerPolicyProvider, permissionsManagerProvider, permissionsCheckerProvider, telephonyManagerReportFactoryProvider, subscriptionManagerReportFactoryProvider, imsManagerReportFactoryProvider, deviceReportFactoryProvider, keyguardManagerReportFactoryProvider, transferStageReportFactoryProvider, activityManagerReportFactoryProvider, reportLoggerProvider, serviceStateMonitorProvider, activeSubscriptionMonitorProvider, deviceIdManagerProvider, telephonyDisplayInfoMonitorProvider, imsMmTelRegistrationInfoMonitorProvider, imsRcsRegistrationInfoMonitorProvider, ispInfoProvider, serviceStateReportFactoryProvider, consumerReportBuilderDelegateProvider, reportBuilderConfigProvider);
  }

  /**
   * Proxies {@link AppModule#providesReportBuilderFactoryWithSuite(Context, Executor, ExecutorService, SettingsDb, ReportVpnInfo, InProgressReportFactory, LegacyNetworkDataSource, CurrentLocationManager.BackgroundLocationRefresher, SpeedTestSimListener, SignalStrengthMonitor, TraceRouteReportBuilder, EnvironmentReport, AppReport.Factory, ServerManager, PowerReport, LocationReport, AsyncDataReportFactory, ManufacturerReport, ReportManagerPolicy, PermissionsManager, PermissionsChecker, TelephonyManagerReportFactory, SubscriptionManagerReportFactory, ImsManagerReportFactory, com.dranenor.speedtestengine.reporting.models.DeviceReport.Factory, KeyguardManagerReportFactory, TransferStageReport.Factory, com.dranenor.speedtestengine.reporting.models.ActivityManagerReport.Factory, ReportLogger, ServiceStateMonitor, ActiveSubscriptionMonitor, DeviceIdManager, TelephonyDisplayInfoMonitor, ImsMmTelRegistrationInfoMonitor, ImsRcsRegistrationInfoMonitor, IspInfo.RxSingleProvider, ServiceStateReportFactory, ConsumerReportBuilderDelegate, ReportBuilderConfigProvider)}
   */
  public static ReportBuilderFactoryWithSuite providesReportBuilderFactoryWithSuite(AppModule instance, Context context, Executor mainThreadExecutor, ExecutorService serialBackgroundWorker, SettingsDb settings, ReportVpnInfo reportVpnInfo, InProgressReportFactory inProgressReportFactory, LegacyNetworkDataSource speedTestEngine, CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher, SpeedTestSimListener speedTestSimListener, SignalStrengthMonitor signalStrengthMonitor, TraceRouteReportBuilder traceRouteReportBuilder, EnvironmentReport environmentReport, AppReport.Factory appReportFactory, ServerManager serverManager, PowerReport powerReport, LocationReport locationReport, AsyncDataReportFactory asyncBuilderFactory, ManufacturerReport manufacturerReport, ReportManagerPolicy reportManagerPolicy, PermissionsManager permissionsManager, PermissionsChecker permissionsChecker, TelephonyManagerReportFactory telephonyManagerReportFactory, SubscriptionManagerReportFactory subscriptionManagerReportFactory, ImsManagerReportFactory imsManagerReportFactory, com.dranenor.speedtestengine.reporting.models.DeviceReport.Factory deviceReportFactory, KeyguardManagerReportFactory keyguardManagerReportFactory, TransferStageReport.Factory transferStageReportFactory, com.dranenor.speedtestengine.reporting.models.ActivityManagerReport.Factory activityManagerReportFactory, ReportLogger reportLogger, ServiceStateMonitor serviceStateMonitor, ActiveSubscriptionMonitor activeSubscriptionMonitor, DeviceIdManager deviceIdManager, TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor, ImsMmTelRegistrationInfoMonitor imsMmTelRegistrationInfoMonitor, ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor, IspInfo.RxSingleProvider ispInfoProvider, ServiceStateReportFactory serviceStateReportFactory, ConsumerReportBuilderDelegate consumerReportBuilderDelegate, ReportBuilderConfigProvider reportBuilderConfigProvider) {
    // Makes the same module call as get(), but with instances the caller has already resolved, so
    // no Provider is touched. The caller decides when and in what order each dependency is
    // created. A null from the module still throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesReportBuilderFactoryWithSuite(context, mainThreadExecutor, serialBackgroundWorker, settings, reportVpnInfo, inProgressReportFactory, speedTestEngine, backgroundLocationRefresher, speedTestSimListener, signalStrengthMonitor, traceRouteReportBuilder, environmentReport, appReportFactory, serverManager, powerReport, locationReport, asyncBuilderFactory, manufacturerReport, reportManagerPolicy, permissionsManager, permissionsChecker, telephonyManagerReportFactory, subscriptionManagerReportFactory, imsManagerReportFactory, deviceReportFactory, keyguardManagerReportFactory, transferStageReportFactory, activityManagerReportFactory, reportLogger, serviceStateMonitor, activeSubscriptionMonitor, deviceIdManager, telephonyDisplayInfoMonitor, imsMmTelRegistrationInfoMonitor, imsRcsRegistrationInfoMonitor, ispInfoProvider, serviceStateReportFactory, consumerReportBuilderDelegate, reportBuilderConfigProvider));
  }
}
