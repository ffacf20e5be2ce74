/*
 * Supplies a ResultReporterImpl.IntegrationHelper through the Factory interface by delegating to
 * AppModule's providesResultReporterImpl_IntegrationHelper. The constructor, or the static create,
 * stores the module and twenty-three providers. Each get() resolves every provider once, in the
 * order they are declared, and hands the results to the static helper. That helper calls the
 * module method and rejects a null result, so the module alone decides how the helper object is
 * built. Nothing is stored between calls, so each get() asks the module again with freshly
 * resolved arguments.
 */
package com.dranenor.mobile4.app;

import android.content.Context;
import android.location.Geocoder;

import com.dranenor.framework.O2Provider;
import com.dranenor.speedtest.app.RootedDeviceChecker;
import com.dranenor.speedtest.app.ZDBBEvents;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.utils.Salter;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.ResultReporterImpl;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SpeedTestHandlerMetrics;
import com.dranenor.speedtestengine.SpeedTestResultPersistenceHandler;
import com.dranenor.speedtestengine.SpeedTestSimListener;
import com.dranenor.speedtestengine.reporting.FailedPartialConfigProvider;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;
import com.dranenor.speedtestengine.server.TraceRouteReportBuilder;
import com.dranenor.telephony.SignalStrengthMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AppModule_ProvidesResultReporterImpl_IntegrationHelperFactory
  implements Factory<ResultReporterImpl.IntegrationHelper> {

  /**
   * Module whose providesResultReporterImpl_IntegrationHelper does the actual construction. It is
   * kept as an instance because that method is called on it and is not static.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both this field and backgroundExecutorProvider have the type Provider<ExecutorService>, so
   * only their position in the constructor and create parameter lists tells them apart. Swapping
   * the two arguments still compiles, but the module would then get each executor in the other's
   * slot.
   */
  private final Provider<ExecutorService> serialBackgroundWorkerProvider;

  private final Provider<ExecutorService> backgroundExecutorProvider;

  private final Provider<SpeedTestHandlerMetrics> metricsProvider;

  private final Provider<ZDBBEvents> zddbProvider;

  private final Provider<SettingsDb> settingsProvider;

  private final Provider<RootedDeviceChecker> rootedDeviceCheckerProvider;

  private final Provider<TraceRouteReportBuilder> traceRouteReportBuilderProvider;

  private final Provider<Salter> salterProvider;

  private final Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider;

  private final Provider<SpeedTestSimListener> dualSimListenerProvider;

  private final Provider<SignalStrengthMonitor> signalStrengthMonitorProvider;

  private final Provider<LocationReport> locationReportProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<DeviceReport.Factory> deviceReportFactoryProvider;

  /**
   * This field is a provider of O2Provider<Geocoder>. get() unwraps only the outer Provider, so
   * the module receives the O2Provider itself, not a Geocoder.
   */
  private final Provider<O2Provider<Geocoder>> geocoderProvider;

  private final Provider<ReportVpnInfo> reportVpnInfoProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  /**
   * Despite its name, this field is the Provider of a ConfigurationProvider. get() calls it once
   * and passes the ConfigurationProvider object on, which is what the static method's parameter of
   * the same name holds.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<FailedPartialConfigProvider> failedPartialConfigProvider;

  private final Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider;

  private final Provider<LegacyDeviceIdDataSource> legacyDeviceIdDataSourceProvider;

  private final Provider<SpeedTestResultPersistenceHandler> speedTestResultPersistenceHandlerProvider;

  /**
   * Stores each argument as given, with no null checks, and calls none of the providers, so
   * building the factory resolves nothing. A null provider would only show up as a
   * NullPointerException on the first get().
   */
  public AppModule_ProvidesResultReporterImpl_IntegrationHelperFactory(AppModule module,
        Provider<Context> contextProvider, Provider<ExecutorService> serialBackgroundWorkerProvider,
        Provider<ExecutorService> backgroundExecutorProvider,
        Provider<SpeedTestHandlerMetrics> metricsProvider, Provider<ZDBBEvents> zddbProvider,
        Provider<SettingsDb> settingsProvider, Provider<RootedDeviceChecker> rootedDeviceCheckerProvider,
        Provider<TraceRouteReportBuilder> traceRouteReportBuilderProvider, Provider<Salter> salterProvider,
        Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider,
        Provider<SpeedTestSimListener> dualSimListenerProvider,
        Provider<SignalStrengthMonitor> signalStrengthMonitorProvider,
        Provider<LocationReport> locationReportProvider,
        Provider<PermissionsChecker> permissionsCheckerProvider,
        Provider<DeviceReport.Factory> deviceReportFactoryProvider,
        Provider<O2Provider<Geocoder>> geocoderProvider, Provider<ReportVpnInfo> reportVpnInfoProvider,
        Provider<DeviceIdManager> deviceIdManagerProvider,
        Provider<ConfigurationProvider> configurationProvider,
        Provider<FailedPartialConfigProvider> failedPartialConfigProvider,
        Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider,
        Provider<LegacyDeviceIdDataSource> legacyDeviceIdDataSourceProvider,
        Provider<SpeedTestResultPersistenceHandler> speedTestResultPersistenceHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.metricsProvider = metricsProvider;
    this.zddbProvider = zddbProvider;
    this.settingsProvider = settingsProvider;
    this.rootedDeviceCheckerProvider = rootedDeviceCheckerProvider;
    this.traceRouteReportBuilderProvider = traceRouteReportBuilderProvider;
    this.salterProvider = salterProvider;
    this.backgroundLocationRefresherProvider = backgroundLocationRefresherProvider;
    this.dualSimListenerProvider = dualSimListenerProvider;
    this.signalStrengthMonitorProvider = signalStrengthMonitorProvider;
    this.locationReportProvider = locationReportProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.deviceReportFactoryProvider = deviceReportFactoryProvider;
    this.geocoderProvider = geocoderProvider;
    this.reportVpnInfoProvider = reportVpnInfoProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.configurationProvider = configurationProvider;
    this.failedPartialConfigProvider = failedPartialConfigProvider;
    this.legacyNetworkDataSourceProvider = legacyNetworkDataSourceProvider;
    this.legacyDeviceIdDataSourceProvider = legacyDeviceIdDataSourceProvider;
    this.speedTestResultPersistenceHandlerProvider = speedTestResultPersistenceHandlerProvider;
  }

  /**
   * Each call fetches a fresh value from every provider. Java evaluates the arguments left to
   * right, so if one provider throws, the later providers and the module method are never reached.
   * Whether two calls share objects depends only on what each provider returns, since this class
   * keeps nothing.
   */
  @Override
  public ResultReporterImpl.IntegrationHelper get() {
    return providesResultReporterImpl_IntegrationHelper(module, contextProvider.get(), serialBackgroundWorkerProvider.get(), backgroundExecutorProvider.get(), metricsProvider.get(), zddbProvider.get(), settingsProvider.get(), rootedDeviceCheckerProvider.get(), traceRouteReportBuilderProvider.get(), salterProvider.get(), backgroundLocationRefresherProvider.get(), dualSimListenerProvider.get(), signalStrengthMonitorProvider.get(), locationReportProvider.get(), permissionsCheckerProvider.get(), deviceReportFactoryProvider.get(), geocoderProvider.get(), reportVpnInfoProvider.get(), deviceIdManagerProvider.get(), configurationProvider.get(), failedPartialConfigProvider.get(), legacyNetworkDataSourceProvider.get(), legacyDeviceIdDataSourceProvider.get(), speedTestResultPersistenceHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order. It adds no checks and
   * returns a new factory on every call.
   */
  public static AppModule_ProvidesResultReporterImpl_IntegrationHelperFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ExecutorService> serialBackgroundWorkerProvider,
      Provider<ExecutorService> backgroundExecutorProvider,
      Provider<SpeedTestHandlerMetrics> metricsProvider, Provider<ZDBBEvents> zddbProvider,
      Provider<SettingsDb> settingsProvider, Provider<RootedDeviceChecker> rootedDeviceCheckerProvider,
      Provider<TraceRouteReportBuilder> traceRouteReportBuilderProvider, Provider<Salter> salterProvider,
      Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider,
      Provider<SpeedTestSimListener> dualSimListenerProvider,
      Provider<SignalStrengthMonitor> signalStrengthMonitorProvider,
      Provider<LocationReport> locationReportProvider, Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<DeviceReport.Factory> deviceReportFactoryProvider,
      Provider<O2Provider<Geocoder>> geocoderProvider, Provider<ReportVpnInfo> reportVpnInfoProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<FailedPartialConfigProvider> failedPartialConfigProvider,
      Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider,
      Provider<LegacyDeviceIdDataSource> legacyDeviceIdDataSourceProvider,
      Provider<SpeedTestResultPersistenceHandler> speedTestResultPersistenceHandlerProvider) {
    return new AppModule_ProvidesResultReporterImpl_IntegrationHelperFactory(module, contextProvider, serialBackgroundWorkerProvider, backgroundExecutorProvider, metricsProvider, zddbProvider, settingsProvider, rootedDeviceCheckerProvider, traceRouteReportBuilderProvider, salterProvider, backgroundLocationRefresherProvider, dualSimListenerProvider, signalStrengthMonitorProvider, locationReportProvider, permissionsCheckerProvider, deviceReportFactoryProvider, geocoderProvider, reportVpnInfoProvider, deviceIdManagerProvider, configurationProvider, failedPartialConfigProvider, legacyNetworkDataSourceProvider, legacyDeviceIdDataSourceProvider, speedTestResultPersistenceHandlerProvider);
  }

  /**
   * Lets a caller that already holds resolved values build the helper without any Provider. The
   * parameters mirror the module method's, with the module passed first as instance.
   */
  public static ResultReporterImpl.IntegrationHelper providesResultReporterImpl_IntegrationHelper(
      AppModule instance, Context context, ExecutorService serialBackgroundWorker,
      ExecutorService backgroundExecutor, SpeedTestHandlerMetrics metrics, ZDBBEvents zddb,
      SettingsDb settings, RootedDeviceChecker rootedDeviceChecker,
      TraceRouteReportBuilder traceRouteReportBuilder, Salter salter,
      CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher,
      SpeedTestSimListener dualSimListener, SignalStrengthMonitor signalStrengthMonitor,
      LocationReport locationReport, PermissionsChecker permissionsChecker,
      DeviceReport.Factory deviceReportFactory, O2Provider<Geocoder> geocoder,
      ReportVpnInfo reportVpnInfo, DeviceIdManager deviceIdManager,
      ConfigurationProvider configurationProvider,
      FailedPartialConfigProvider failedPartialConfigProvider,
      LegacyNetworkDataSource legacyNetworkDataSource,
      LegacyDeviceIdDataSource legacyDeviceIdDataSource,
      SpeedTestResultPersistenceHandler speedTestResultPersistenceHandler) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when it is null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesResultReporterImpl_IntegrationHelper(context, serialBackgroundWorker, backgroundExecutor, metrics, zddb, settings, rootedDeviceChecker, traceRouteReportBuilder, salter, backgroundLocationRefresher, dualSimListener, signalStrengthMonitor, locationReport, permissionsChecker, deviceReportFactory, geocoder, reportVpnInfo, deviceIdManager, configurationProvider, failedPartialConfigProvider, legacyNetworkDataSource, legacyDeviceIdDataSource, speedTestResultPersistenceHandler));
  }
}
