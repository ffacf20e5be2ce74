/*
 * Builds a VideoTestReportManager through AppModule.providesVideoTestReportManager. get() resolves
 * the executor, report builder, test harness and ISP provider. WifiConfig is not resolved; its
 * provider itself is handed to the module, so building the manager does not build a WifiConfig.
 * The module's non-null result is returned, and a null one raises an exception.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtest.video.VideoTestReportBuilder;
import com.dranenor.speedtest.video.VideoTestReportManager;
import com.dranenor.speedtestengine.WifiConfig;
import com.dranenor.speedtestengine.reporting.IspInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppModule_ProvidesVideoTestReportManagerFactory implements Factory<VideoTestReportManager> {
  private final AppModule module;

  /**
   * Resolved on each get() to the Executor passed as serialBackgroundWorker. Whether it is one
   * shared executor depends on its binding.
   */
  private final Provider<Executor> serialBackgroundWorkerProvider;

  /**
   * Resolving this runs the VideoTestReportBuilder binding, which may resolve eight further
   * dependencies of its own.
   */
  private final Provider<VideoTestReportBuilder> videoTestReportBuilderProvider;

  private final Provider<VideoTestHarness> videoTestHarnessProvider;

  /**
   * A provider of IspInfo.Provider: calling get() here yields the IspInfo.Provider object the
   * module expects, not ISP data.
   */
  private final Provider<IspInfo.Provider> ispProvider;

  /**
   * Kept as a Provider and passed on unresolved. This lets the manager obtain WifiConfig later, or
   * repeatedly, rather than once at build time.
   */
  private final Provider<WifiConfig> wifiConfigProvider;

  public AppModule_ProvidesVideoTestReportManagerFactory(AppModule module, Provider<Executor> serialBackgroundWorkerProvider, Provider<VideoTestReportBuilder> videoTestReportBuilderProvider, Provider<VideoTestHarness> videoTestHarnessProvider, Provider<IspInfo.Provider> ispProvider, Provider<WifiConfig> wifiConfigProvider) {
    this.module = module;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.videoTestReportBuilderProvider = videoTestReportBuilderProvider;
    this.videoTestHarnessProvider = videoTestHarnessProvider;
    this.ispProvider = ispProvider;
    this.wifiConfigProvider = wifiConfigProvider;
  }

  public static AppModule_ProvidesVideoTestReportManagerFactory create(AppModule module, Provider<Executor> serialBackgroundWorkerProvider, Provider<VideoTestReportBuilder> videoTestReportBuilderProvider, Provider<VideoTestHarness> videoTestHarnessProvider, Provider<IspInfo.Provider> ispProvider, Provider<WifiConfig> wifiConfigProvider) {
    return new AppModule_ProvidesVideoTestReportManagerFactory(module, serialBackgroundWorkerProvider, videoTestReportBuilderProvider, videoTestHarnessProvider, ispProvider, wifiConfigProvider);
  }

  /**
   * Unlike the other parameters, wifiConfigProvider stays a Provider. Callers of this static
   * method must pass a provider, not a WifiConfig instance.
   */
  public static VideoTestReportManager providesVideoTestReportManager(AppModule instance, Executor serialBackgroundWorker, VideoTestReportBuilder videoTestReportBuilder, VideoTestHarness videoTestHarness, IspInfo.Provider ispProvider, Provider<WifiConfig> wifiConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoTestReportManager(serialBackgroundWorker, videoTestReportBuilder, videoTestHarness, ispProvider, wifiConfigProvider));
  }

  @Override
  public VideoTestReportManager get() {
    // wifiConfigProvider is passed without get(), so no WifiConfig is built during this call.
    return providesVideoTestReportManager(module, serialBackgroundWorkerProvider.get(), videoTestReportBuilderProvider.get(), videoTestHarnessProvider.get(), ispProvider.get(), wifiConfigProvider);
  }
}
