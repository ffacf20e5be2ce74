/*
 * Assembles the DeviceReport.Factory binding from a Context and nine other collaborators. The
 * constructor and create() only store the providers. get() resolves each one and passes the
 * results, with the module, to the static method. That method calls
 * AppModule.providesDeviceReport_Factory and throws NullPointerException if it returns null.
 * Because every dependency is obtained on each get(), building one report factory fetches all ten
 * inputs, and a failure in any provider aborts the call before the module method runs.
 */
package com.dranenor.mobile4.app;

import android.app.KeyguardManager;
import android.content.Context;

import com.dranenor.speedtest.app.BuildInfoManager;
import com.dranenor.speedtest.app.RootedDeviceChecker;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.AndroidIdDataSource;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;
import com.dranenor.speedtestengine.reporting.models.StorageReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDeviceReport_FactoryFactory implements
    Factory<DeviceReport.Factory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  /**
   * Three identity sources are held side by side: AndroidIdDataSource, LegacyDeviceIdDataSource
   * and DeviceIdManager. The module receives all three, and this factory does not choose among
   * them.
   */
  private final Provider<AndroidIdDataSource> androidIdDataSourceProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  /**
   * Holds a StorageReport.Factory rather than a StorageReport, so the module gets a way to build
   * storage reports instead of one fixed value.
   */
  private final Provider<StorageReport.Factory> storageReportFactoryProvider;

  private final Provider<RootedDeviceChecker> rootedDeviceCheckerProvider;

  private final Provider<LegacyDeviceIdDataSource> legacyDeviceIdDataSourceProvider;

  private final Provider<BuildInfoManager> buildInfoManagerProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<AutomationUsageManager> automationUsageManagerProvider;

  /**
   * All ten provider types differ, so passing them in the wrong order is a compile error rather
   * than a silent mix-up. create() forwards them in this same order.
   */
  public AppModule_ProvidesDeviceReport_FactoryFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<AndroidIdDataSource> androidIdDataSourceProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<StorageReport.Factory> storageReportFactoryProvider,
      Provider<RootedDeviceChecker> rootedDeviceCheckerProvider,
      Provider<LegacyDeviceIdDataSource> legacyDeviceIdDataSourceProvider,
      Provider<BuildInfoManager> buildInfoManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<AutomationUsageManager> automationUsageManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.androidIdDataSourceProvider = androidIdDataSourceProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.storageReportFactoryProvider = storageReportFactoryProvider;
    this.rootedDeviceCheckerProvider = rootedDeviceCheckerProvider;
    this.legacyDeviceIdDataSourceProvider = legacyDeviceIdDataSourceProvider;
    this.buildInfoManagerProvider = buildInfoManagerProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.automationUsageManagerProvider = automationUsageManagerProvider;
  }

  @Override
  public DeviceReport.Factory get() {
    // Arguments are evaluated left to right, so the Context is fetched first and the
    // AutomationUsageManager last. Each get() draws a new set of inputs from the providers before
    // the module sees any of them.
    return providesDeviceReport_Factory(module, contextProvider.get(), permissionsCheckerProvider.get(), androidIdDataSourceProvider.get(), keyguardManagerProvider.get(), storageReportFactoryProvider.get(), rootedDeviceCheckerProvider.get(), legacyDeviceIdDataSourceProvider.get(), buildInfoManagerProvider.get(), deviceIdManagerProvider.get(), automationUsageManagerProvider.get());
  }

  public static AppModule_ProvidesDeviceReport_FactoryFactory create(
      AppModule module, Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<AndroidIdDataSource> androidIdDataSourceProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<StorageReport.Factory> storageReportFactoryProvider,
      Provider<RootedDeviceChecker> rootedDeviceCheckerProvider,
      Provider<LegacyDeviceIdDataSource> legacyDeviceIdDataSourceProvider,
      Provider<BuildInfoManager> buildInfoManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<AutomationUsageManager> automationUsageManagerProvider) {
    return new AppModule_ProvidesDeviceReport_FactoryFactory(module, contextProvider, permissionsCheckerProvider, androidIdDataSourceProvider, keyguardManagerProvider, storageReportFactoryProvider, rootedDeviceCheckerProvider, legacyDeviceIdDataSourceProvider, buildInfoManagerProvider, deviceIdManagerProvider, automationUsageManagerProvider);
  }

  /**
   * Static form for callers that already hold all ten inputs; it skips the providers and applies
   * the same null check to the module's result.
   */
  public static DeviceReport.Factory providesDeviceReport_Factory(
      AppModule instance, Context context,
      PermissionsChecker permissionsChecker,
      AndroidIdDataSource androidIdDataSource,
      KeyguardManager keyguardManager,
      StorageReport.Factory storageReportFactory,
      RootedDeviceChecker rootedDeviceChecker,
      LegacyDeviceIdDataSource legacyDeviceIdDataSource,
      BuildInfoManager buildInfoManager, DeviceIdManager deviceIdManager,
      AutomationUsageManager automationUsageManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceReport_Factory(context, permissionsChecker, androidIdDataSource, keyguardManager, storageReportFactory, rootedDeviceChecker, legacyDeviceIdDataSource, buildInfoManager, deviceIdManager, automationUsageManager));
  }
}
