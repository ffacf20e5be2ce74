/*
 * Builds a VideoTestReportBuilder by calling AppModule.providesVideoTestReportBuilder with eight
 * dependencies. The factory holds one provider per dependency and resolves none of them until
 * get() runs. On each get() it resolves all eight providers in argument order and hands the
 * results to the module. The result goes through a null check before it is returned. This builder
 * is in turn the input that AppModule_ProvidesVideoTestReportManagerFactory resolves when it
 * builds the report manager.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.net.ConnectivityMonitor;
import com.dranenor.speedtest.video.VideoAnalyticsManager;
import com.dranenor.speedtest.video.VideoTestReportBuilder;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactory;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.videostore.ResultDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVideoTestReportBuilderFactory implements Factory<VideoTestReportBuilder> {
  /**
   * The module whose method does the actual construction; this factory only gathers arguments for
   * it.
   */
  private final AppModule module;

  /**
   * The providers below are held unresolved, so building the factory builds no dependencies. Each
   * get() call resolves every one of them again, and whether that yields fresh or shared instances
   * depends on how each provider is bound.
   */
  private final Provider<ReportBuilderFactory> reportBuilderFactoryProvider;

  private final Provider<ResultDao> resultDaoProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider;

  private final Provider<SettingsDb> settingsDbProvider;

  private final Provider<VideoAnalyticsManager> analyticsManagerProvider;

  private final Provider<ReportVpnInfo> reportVpnInfoProvider;

  private final Provider<AppVersionManager> appVersionManagerProvider;

  /**
   * Only stores references. No provider is touched here, so a dependency that fails to build
   * surfaces on the first get(), not at construction.
   */
  public AppModule_ProvidesVideoTestReportBuilderFactory(AppModule module, Provider<ReportBuilderFactory> reportBuilderFactoryProvider, Provider<ResultDao> resultDaoProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider, Provider<SettingsDb> settingsDbProvider, Provider<VideoAnalyticsManager> analyticsManagerProvider, Provider<ReportVpnInfo> reportVpnInfoProvider, Provider<AppVersionManager> appVersionManagerProvider) {
    this.module = module;
    this.reportBuilderFactoryProvider = reportBuilderFactoryProvider;
    this.resultDaoProvider = resultDaoProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.backgroundLocationRefresherProvider = backgroundLocationRefresherProvider;
    this.settingsDbProvider = settingsDbProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.reportVpnInfoProvider = reportVpnInfoProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
  }

  /**
   * Static entry point with the same arguments as the constructor, used to wire this factory into
   * a component.
   */
  public static AppModule_ProvidesVideoTestReportBuilderFactory create(AppModule module, Provider<ReportBuilderFactory> reportBuilderFactoryProvider, Provider<ResultDao> resultDaoProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider, Provider<SettingsDb> settingsDbProvider, Provider<VideoAnalyticsManager> analyticsManagerProvider, Provider<ReportVpnInfo> reportVpnInfoProvider, Provider<AppVersionManager> appVersionManagerProvider) {
    return new AppModule_ProvidesVideoTestReportBuilderFactory(module, reportBuilderFactoryProvider, resultDaoProvider, connectivityMonitorProvider, backgroundLocationRefresherProvider, settingsDbProvider, analyticsManagerProvider, reportVpnInfoProvider, appVersionManagerProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the builder without any
   * providers. If the module method returns null, checkNotNullFromProvides throws a
   * NullPointerException instead of passing null on to whoever injected the builder.
   */
  public static VideoTestReportBuilder providesVideoTestReportBuilder(AppModule instance, ReportBuilderFactory reportBuilderFactory, ResultDao resultDao, ConnectivityMonitor connectivityMonitor, CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher, SettingsDb settingsDb, VideoAnalyticsManager analyticsManager, ReportVpnInfo reportVpnInfo, AppVersionManager appVersionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoTestReportBuilder(reportBuilderFactory, resultDao, connectivityMonitor, backgroundLocationRefresher, settingsDb, analyticsManager, reportVpnInfo, appVersionManager));
  }

  /**
   * Java evaluates arguments left to right, so the providers run in the order written, from
   * reportBuilderFactory to appVersionManager. Any side effects of building them follow that
   * order.
   */
  @Override
  public VideoTestReportBuilder get() {
    return providesVideoTestReportBuilder(module, reportBuilderFactoryProvider.get(), resultDaoProvider.get(), connectivityMonitorProvider.get(), backgroundLocationRefresherProvider.get(), settingsDbProvider.get(), analyticsManagerProvider.get(), reportVpnInfoProvider.get(), appVersionManagerProvider.get());
  }
}
