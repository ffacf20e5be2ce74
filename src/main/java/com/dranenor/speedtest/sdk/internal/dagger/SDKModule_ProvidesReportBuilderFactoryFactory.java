/*
 * Adapts SDKModule.providesReportBuilderFactory to Dagger's Factory contract. The constructor, or
 * create(), which only calls it, records the module and the provider objects. get() then pulls one
 * value from each provider and passes them, with the module, to the static
 * providesReportBuilderFactory. That method calls the module and rejects a null result. The only
 * state is final references set at construction, so no setup call is needed between creating the
 * factory and calling get(). Code that already holds all the values can call the static method
 * directly.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.ReportBuilderConfigProvider;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import android.content.Context;

import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.EnvironmentReport;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SpeedTestSimListener;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.speedtestengine.reporting.LegacyReportUploadListener;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactory;
import com.dranenor.speedtestengine.reporting.ReportLogger;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory;
import com.dranenor.speedtestengine.reporting.asyncbuilder.AsyncDataReportFactory;
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.reporting.models.ActivityManagerReport;
import com.dranenor.speedtestengine.reporting.models.AppReport;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import com.dranenor.speedtestengine.reporting.models.KeyguardManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReportFactory;
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyManagerReportFactory;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;
import com.dranenor.speedtestengine.reporting.subreports.ManufacturerReport;
import com.dranenor.speedtestengine.reporting.subreports.PowerReport;
import com.dranenor.telephony.ServiceStateMonitor;
import com.dranenor.telephony.SignalStrengthMonitor;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Supplies a ReportBuilderFactory by handing thirty-three dependencies to
 * SDKModule.providesReportBuilderFactory. The class holds no built instance. Each get() asks the
 * module for a new factory, unless the module itself returns a shared one.
 */
@DaggerGenerated
public final class SDKModule_ProvidesReportBuilderFactoryFactory implements Factory<ReportBuilderFactory> {
  /**
   * Receiver of every providesReportBuilderFactory call. The same module object serves each get(),
   * so whatever state it keeps is seen by every factory it builds.
   */
  private final SDKModule module;

  /**
   * First value fetched in get() and first argument to the module. It is pulled on each call, so
   * the provider alone decides whether the same Context comes back every time.
   */
  private final Provider<Context> contextProvider;

  /**
   * Typed as a plain Executor rather than an ExecutorService, so through this parameter the module
   * can only call execute(). It cannot submit tasks, await them or shut the executor down.
   */
  private final Provider<Executor> mainThreadExecutorProvider;

  /**
   * Typed as an ExecutorService, so the module gets the full submit and shutdown interface.
   * Providers with this same type and name also feed SDKModule_ProvidesReportManagerFactory and
   * SDKModule_ProvidesReportPipelineFactory.
   */
  private final Provider<ExecutorService> serialBackgroundWorkerProvider;

  private final Provider<SettingsDb> settingsProvider;

  /**
   * Its type is the one SDKModule_ProvidesReportVpnInfoFactory builds. Which provider is actually
   * passed in is chosen by whoever calls the constructor or create().
   */
  private final Provider<ReportVpnInfo> reportVpnInfoProvider;

  private final Provider<InProgressReportFactory> inProgressReportFactoryProvider;

  private final Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider;

  /**
   * Only the nested CurrentLocationManager.BackgroundLocationRefresher type is injected, not the
   * enclosing CurrentLocationManager.
   */
  private final Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider;

  private final Provider<SpeedTestSimListener> speedTestSimListenerProvider;

  private final Provider<SignalStrengthMonitor> signalStrengthMonitorProvider;

  private final Provider<EnvironmentReport> environmentReportProvider;

  private final Provider<AppReport.Factory> appReportFactoryProvider;

  private final Provider<PowerReport> powerReportProvider;

  private final Provider<LocationReport> locationReportProvider;

  private final Provider<AsyncDataReportFactory> asyncBuilderFactoryProvider;

  private final Provider<ManufacturerReport> manufacturerReportProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<TelephonyManagerReportFactory> telephonyManagerReportFactoryProvider;

  private final Provider<SubscriptionManagerReportFactory> subscriptionManagerReportFactoryProvider;

  private final Provider<DeviceReport.Factory> deviceReportFactoryProvider;

  private final Provider<KeyguardManagerReportFactory> keyguardManagerReportFactoryProvider;

  private final Provider<ActivityManagerReport.Factory> activityManagerReportFactoryProvider;

  /**
   * Same type that SDKModule_ProvidesReportLoggerFactory supplies. It is the twenty-third value
   * fetched in get().
   */
  private final Provider<ReportLogger> reportLoggerProvider;

  private final Provider<ServiceStateMonitor> serviceStateMonitorProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<LegacyReportUploadListener> legacyReportUploadListenerProvider;

  private final Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider;

  /**
   * Yields an IspInfo.RxSingleProvider object, not an IspInfo, even though the module parameter
   * that receives it is named ispInfo.
   */
  private final Provider<IspInfo.RxSingleProvider> ispInfoProvider;

  private final Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider;

  private final Provider<ConsumerReportBuilderDelegate> consumerReportBuilderDelegateProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider;

  /**
   * Last parameter in the constructor, create(), get() and both module calls. A dependency added
   * after it must take the same place in all five, or the argument lists stop lining up.
   */
  private final Provider<ReportBuilderConfigProvider> reportBuilderConfigProviderProvider;

  /**
   * Only stores references and calls no provider's get(), so constructing the factory requests
   * none of the thirty-three dependencies. They are first requested on the first get().
   */
  public SDKModule_ProvidesReportBuilderFactoryFactory(SDKModule module,
      Provider<Context> contextProvider, Provider<Executor> mainThreadExecutorProvider,
      Provider<ExecutorService> serialBackgroundWorkerProvider,
      Provider<SettingsDb> settingsProvider, Provider<ReportVpnInfo> reportVpnInfoProvider,
      Provider<InProgressReportFactory> inProgressReportFactoryProvider,
      Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider,
      Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider,
      Provider<SpeedTestSimListener> speedTestSimListenerProvider,
      Provider<SignalStrengthMonitor> signalStrengthMonitorProvider,
      Provider<EnvironmentReport> environmentReportProvider,
      Provider<AppReport.Factory> appReportFactoryProvider, Provider<PowerReport> powerReportProvider,
      Provider<LocationReport> locationReportProvider,
      Provider<AsyncDataReportFactory> asyncBuilderFactoryProvider,
      Provider<ManufacturerReport> manufacturerReportProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<TelephonyManagerReportFactory> telephonyManagerReportFactoryProvider,
      Provider<SubscriptionManagerReportFactory> subscriptionManagerReportFactoryProvider,
      Provider<DeviceReport.Factory> deviceReportFactoryProvider,
      Provider<KeyguardManagerReportFactory> keyguardManagerReportFactoryProvider,
      Provider<ActivityManagerReport.Factory> activityManagerReportFactoryProvider,
      Provider<ReportLogger> reportLoggerProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<LegacyReportUploadListener> legacyReportUploadListenerProvider,
      Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider,
      Provider<IspInfo.RxSingleProvider> ispInfoProvider,
      Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider,
      Provider<ConsumerReportBuilderDelegate> consumerReportBuilderDelegateProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider, Provider<ReportBuilderConfigProvider> reportBuilderConfigProviderProvider) {
    // No argument is checked for null here. A null module or provider only shows up later, as a
    // NullPointerException inside get().
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.settingsProvider = settingsProvider;
    this.reportVpnInfoProvider = reportVpnInfoProvider;
    this.inProgressReportFactoryProvider = inProgressReportFactoryProvider;
    this.legacyNetworkDataSourceProvider = legacyNetworkDataSourceProvider;
    this.backgroundLocationRefresherProvider = backgroundLocationRefresherProvider;
    this.speedTestSimListenerProvider = speedTestSimListenerProvider;
    this.signalStrengthMonitorProvider = signalStrengthMonitorProvider;
    this.environmentReportProvider = environmentReportProvider;
    this.appReportFactoryProvider = appReportFactoryProvider;
    this.powerReportProvider = powerReportProvider;
    this.locationReportProvider = locationReportProvider;
    this.asyncBuilderFactoryProvider = asyncBuilderFactoryProvider;
    this.manufacturerReportProvider = manufacturerReportProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.telephonyManagerReportFactoryProvider = telephonyManagerReportFactoryProvider;
    this.subscriptionManagerReportFactoryProvider = subscriptionManagerReportFactoryProvider;
    this.deviceReportFactoryProvider = deviceReportFactoryProvider;
    this.keyguardManagerReportFactoryProvider = keyguardManagerReportFactoryProvider;
    this.activityManagerReportFactoryProvider = activityManagerReportFactoryProvider;
    this.reportLoggerProvider = reportLoggerProvider;
    this.serviceStateMonitorProvider = serviceStateMonitorProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.legacyReportUploadListenerProvider = legacyReportUploadListenerProvider;
    this.telephonyDisplayInfoMonitorProvider = telephonyDisplayInfoMonitorProvider;
    this.ispInfoProvider = ispInfoProvider;
    this.serviceStateReportFactoryProvider = serviceStateReportFactoryProvider;
    this.consumerReportBuilderDelegateProvider = consumerReportBuilderDelegateProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.activeSubscriptionMonitorProvider = activeSubscriptionMonitorProvider;
    // Every field is final, so once this assignment runs, the set of providers that get() uses can
    // never change.
    this.reportBuilderConfigProviderProvider = reportBuilderConfigProviderProvider;
  }

  /**
   * Resolves all thirty-three providers on every call, left to right in argument order, and only then
   * calls the module. If any provider throws, the providers after it are not called and the module
   * method never runs.
   */
  @Override
  public ReportBuilderFactory get() {
    // Nothing from an earlier call is reused; each call fetches anew. Whether two built factories
    // share a dependency therefore depends only on that dependency's provider.
    return providesReportBuilderFactory(module, contextProvider.get(), mainThreadExecutorProvider.get(), serialBackgroundWorkerProvider.get(), settingsProvider.get(), reportVpnInfoProvider.get(), inProgressReportFactoryProvider.get(), legacyNetworkDataSourceProvider.get(), backgroundLocationRefresherProvider.get(), speedTestSimListenerProvider.get(), signalStrengthMonitorProvider.get(), environmentReportProvider.get(), appReportFactoryProvider.get(), powerReportProvider.get(), locationReportProvider.get(), asyncBuilderFactoryProvider.get(), manufacturerReportProvider.get(), permissionsCheckerProvider.get(), telephonyManagerReportFactoryProvider.get(), subscriptionManagerReportFactoryProvider.get(), deviceReportFactoryProvider.get(), keyguardManagerReportFactoryProvider.get(), activityManagerReportFactoryProvider.get(), reportLoggerProvider.get(), serviceStateMonitorProvider.get(), deviceIdManagerProvider.get(), legacyReportUploadListenerProvider.get(), telephonyDisplayInfoMonitorProvider.get(), ispInfoProvider.get(), serviceStateReportFactoryProvider.get(), consumerReportBuilderDelegateProvider.get(), permissionsManagerProvider.get(), activeSubscriptionMonitorProvider.get(), reportBuilderConfigProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order. It adds no checks,
   * scoping or caching.
   */
  public static SDKModule_ProvidesReportBuilderFactoryFactory create(SDKModule module,
      Provider<Context> contextProvider, Provider<Executor> mainThreadExecutorProvider,
      Provider<ExecutorService> serialBackgroundWorkerProvider,
      Provider<SettingsDb> settingsProvider, Provider<ReportVpnInfo> reportVpnInfoProvider,
      Provider<InProgressReportFactory> inProgressReportFactoryProvider,
      Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider,
      Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider,
      Provider<SpeedTestSimListener> speedTestSimListenerProvider,
      Provider<SignalStrengthMonitor> signalStrengthMonitorProvider,
      Provider<EnvironmentReport> environmentReportProvider,
      Provider<AppReport.Factory> appReportFactoryProvider, Provider<PowerReport> powerReportProvider,
      Provider<LocationReport> locationReportProvider,
      Provider<AsyncDataReportFactory> asyncBuilderFactoryProvider,
      Provider<ManufacturerReport> manufacturerReportProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<TelephonyManagerReportFactory> telephonyManagerReportFactoryProvider,
      Provider<SubscriptionManagerReportFactory> subscriptionManagerReportFactoryProvider,
      Provider<DeviceReport.Factory> deviceReportFactoryProvider,
      Provider<KeyguardManagerReportFactory> keyguardManagerReportFactoryProvider,
      Provider<ActivityManagerReport.Factory> activityManagerReportFactoryProvider,
      Provider<ReportLogger> reportLoggerProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<LegacyReportUploadListener> legacyReportUploadListenerProvider,
      Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider,
      Provider<IspInfo.RxSingleProvider> ispInfoProvider,
      Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider,
      Provider<ConsumerReportBuilderDelegate> consumerReportBuilderDelegateProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider, Provider<ReportBuilderConfigProvider> reportBuilderConfigProviderProvider) {
    // Each provider parameter has a distinct generic type, and Provider types do not convert to
    // one another. Two swapped arguments here therefore fail to compile rather than routing a
    // dependency to the wrong slot.
    return new SDKModule_ProvidesReportBuilderFactoryFactory(module, contextProvider, mainThreadExecutorProvider, serialBackgroundWorkerProvider, settingsProvider, reportVpnInfoProvider, inProgressReportFactoryProvider, legacyNetworkDataSourceProvider, backgroundLocationRefresherProvider, speedTestSimListenerProvider, signalStrengthMonitorProvider, environmentReportProvider, appReportFactoryProvider, powerReportProvider, locationReportProvider, asyncBuilderFactoryProvider, manufacturerReportProvider, permissionsCheckerProvider, telephonyManagerReportFactoryProvider, subscriptionManagerReportFactoryProvider, deviceReportFactoryProvider, keyguardManagerReportFactoryProvider, activityManagerReportFactoryProvider, reportLoggerProvider, serviceStateMonitorProvider, deviceIdManagerProvider, legacyReportUploadListenerProvider, telephonyDisplayInfoMonitorProvider, ispInfoProvider, serviceStateReportFactoryProvider, consumerReportBuilderDelegateProvider, permissionsManagerProvider, activeSubscriptionMonitorProvider, reportBuilderConfigProviderProvider);
  }

  /**
   * Does the same work as get() from plain values instead of providers, so code holding all
   * thirty-three objects can build a ReportBuilderFactory without any Provider.
   */
  public static ReportBuilderFactory providesReportBuilderFactory(SDKModule instance,
      Context context, Executor mainThreadExecutor, ExecutorService serialBackgroundWorker,
      SettingsDb settings, ReportVpnInfo reportVpnInfo,
      InProgressReportFactory inProgressReportFactory,
      LegacyNetworkDataSource legacyNetworkDataSource,
      CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher,
      SpeedTestSimListener speedTestSimListener, SignalStrengthMonitor signalStrengthMonitor,
      EnvironmentReport environmentReport, AppReport.Factory appReportFactory, PowerReport powerReport,
      LocationReport locationReport, AsyncDataReportFactory asyncBuilderFactory,
      ManufacturerReport manufacturerReport, PermissionsChecker permissionsChecker,
      TelephonyManagerReportFactory telephonyManagerReportFactory,
      SubscriptionManagerReportFactory subscriptionManagerReportFactory,
      DeviceReport.Factory deviceReportFactory,
      KeyguardManagerReportFactory keyguardManagerReportFactory,
      ActivityManagerReport.Factory activityManagerReportFactory, ReportLogger reportLogger,
      ServiceStateMonitor serviceStateMonitor, DeviceIdManager deviceIdManager,
      LegacyReportUploadListener legacyReportUploadListener,
      TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor, IspInfo.RxSingleProvider ispInfo,
      ServiceStateReportFactory serviceStateReportFactory,
      ConsumerReportBuilderDelegate consumerReportBuilderDelegate, PermissionsManager permissionsManager, ActiveSubscriptionMonitor activeSubscriptionMonitor, ReportBuilderConfigProvider reportBuilderConfigProvider) {
    // The module receives the values in the same order, minus the receiver.
    // checkNotNullFromProvides returns the module's result unchanged, or throws a
    // NullPointerException here if the module returned null, so null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesReportBuilderFactory(context, mainThreadExecutor, serialBackgroundWorker, settings, reportVpnInfo, inProgressReportFactory, legacyNetworkDataSource, backgroundLocationRefresher, speedTestSimListener, signalStrengthMonitor, environmentReport, appReportFactory, powerReport, locationReport, asyncBuilderFactory, manufacturerReport, permissionsChecker, telephonyManagerReportFactory, subscriptionManagerReportFactory, deviceReportFactory, keyguardManagerReportFactory, activityManagerReportFactory, reportLogger, serviceStateMonitor, deviceIdManager, legacyReportUploadListener, telephonyDisplayInfoMonitor, ispInfo, serviceStateReportFactory, consumerReportBuilderDelegate, permissionsManager, activeSubscriptionMonitor, reportBuilderConfigProvider));
  }
}
