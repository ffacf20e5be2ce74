/*
 * Builds an AndroidDeviceInfo for Dagger by taking eleven dependencies from their providers and
 * passing them, with the SDKModule, to the module's providesDeviceInfo method. The constructor and
 * create only store the providers, and nothing is resolved until get() runs. Each get() resolves
 * every provider and then calls the static providesDeviceInfo, which null-checks the module's
 * result. The class keeps no cache of its own, so whether callers share one AndroidDeviceInfo
 * depends on how the graph wraps this factory.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.net.ConnectivityMonitor;
import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo;
import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;
import com.dranenor.speedtestengine.reporting.ConnectionTracker;
import com.dranenor.speedtest.sdk.internal.ReportManagerImpl;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.LocationMonitor;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesDeviceInfoFactory implements Factory<AndroidDeviceInfo> {
  /**
   * The SDKModule whose providesDeviceInfo method does the actual construction; apart from the
   * providers, this is the only state held here.
   */
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ReportBuilderFactory> reportBuilderFactoryProvider;

  private final Provider<ReportManagerImpl> reportManagerProvider;

  private final Provider<LocationMonitor> locationMonitorProvider;

  private final Provider<AppVersionManager> appVersionManagerProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  /**
   * The download and upload trackers are both of type ConnectionTracker, so the compiler cannot
   * catch the two being swapped. Their positions in the constructor, in create and in
   * providesDeviceInfo must stay in step.
   */
  private final Provider<ConnectionTracker> connectionTrackerDownloadProvider;

  private final Provider<ConnectionTracker> connectionTrackerUploadProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  /**
   * This field holds a Provider of FusedLocationProvider, although its name lacks the Provider
   * suffix; get() calls it like the others.
   */
  private final Provider<FusedLocationProvider> fusedLocationProvider;

  private final Provider<AndroidPersistenceManager> androidPersistenceManagerProvider;

  public SDKModule_ProvidesDeviceInfoFactory(SDKModule module,
      Provider<Context> contextProvider,
      Provider<ReportBuilderFactory> reportBuilderFactoryProvider,
      Provider<ReportManagerImpl> reportManagerProvider,
      Provider<LocationMonitor> locationMonitorProvider,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<ConnectionTracker> connectionTrackerDownloadProvider,
      Provider<ConnectionTracker> connectionTrackerUploadProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<FusedLocationProvider> fusedLocationProvider,
      Provider<AndroidPersistenceManager> androidPersistenceManagerProvider) {
    // These lines only store references and call no provider, so building the factory creates none
    // of its dependencies.
    this.module = module;
    this.contextProvider = contextProvider;
    this.reportBuilderFactoryProvider = reportBuilderFactoryProvider;
    this.reportManagerProvider = reportManagerProvider;
    this.locationMonitorProvider = locationMonitorProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.connectionTrackerDownloadProvider = connectionTrackerDownloadProvider;
    this.connectionTrackerUploadProvider = connectionTrackerUploadProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.fusedLocationProvider = fusedLocationProvider;
    this.androidPersistenceManagerProvider = androidPersistenceManagerProvider;
  }

  @Override
  public AndroidDeviceInfo get() {
    // All eleven provider calls happen on every invocation, in argument order, before the module
    // method runs. For example, if the sixth call (the permissions checker) throws, the last five
    // are never made and no AndroidDeviceInfo is produced.
    return providesDeviceInfo(module, contextProvider.get(), reportBuilderFactoryProvider.get(), reportManagerProvider.get(), locationMonitorProvider.get(), appVersionManagerProvider.get(), permissionsCheckerProvider.get(), connectionTrackerDownloadProvider.get(), connectionTrackerUploadProvider.get(), connectivityMonitorProvider.get(), fusedLocationProvider.get(), androidPersistenceManagerProvider.get());
  }

  /**
   * Static factory equivalent to calling the constructor with the same arguments in the same
   * order.
   */
  public static SDKModule_ProvidesDeviceInfoFactory create(SDKModule module,
      Provider<Context> contextProvider,
      Provider<ReportBuilderFactory> reportBuilderFactoryProvider,
      Provider<ReportManagerImpl> reportManagerProvider,
      Provider<LocationMonitor> locationMonitorProvider,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<ConnectionTracker> connectionTrackerDownloadProvider,
      Provider<ConnectionTracker> connectionTrackerUploadProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<FusedLocationProvider> fusedLocationProvider,
      Provider<AndroidPersistenceManager> androidPersistenceManagerProvider) {
    return new SDKModule_ProvidesDeviceInfoFactory(module, contextProvider, reportBuilderFactoryProvider, reportManagerProvider, locationMonitorProvider, appVersionManagerProvider, permissionsCheckerProvider, connectionTrackerDownloadProvider, connectionTrackerUploadProvider, connectivityMonitorProvider, fusedLocationProvider, androidPersistenceManagerProvider);
  }

  public static AndroidDeviceInfo providesDeviceInfo(SDKModule instance, Context context,
      ReportBuilderFactory reportBuilderFactory, ReportManagerImpl reportManager,
      LocationMonitor locationMonitor, AppVersionManager appVersionManager,
      PermissionsChecker permissionsChecker, ConnectionTracker connectionTrackerDownload,
      ConnectionTracker connectionTrackerUpload, ConnectivityMonitor connectivityMonitor,
      FusedLocationProvider fusedLocationProvider,
      AndroidPersistenceManager androidPersistenceManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands back null; a non-null result is returned as it is. Because this method is
    // static, a caller that already holds all eleven values can call it without a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceInfo(context, reportBuilderFactory, reportManager, locationMonitor, appVersionManager, permissionsChecker, connectionTrackerDownload, connectionTrackerUpload, connectivityMonitor, fusedLocationProvider, androidPersistenceManager));
  }
}
