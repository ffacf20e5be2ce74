/*
 * Builds a ConfigCallParameterCollector through Dagger's Factory contract by taking nine
 * dependencies from their providers and passing them, with the AppModule instance, to the module's
 * providesConfigCallParameterCollector. The constructor and the static create only store the
 * providers. get() resolves the providers at call time and forwards to the static
 * providesConfigCallParameterCollector, which also accepts values that are already resolved. The
 * collector type made here is the type AppModule_ProvidesConfigurationManagerFactory takes as a
 * Provider rather than as a resolved value.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.data.network.SubscriptionInspector;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.ConfigCallParameterCollector;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.reporting.ReportVpnInfo;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConfigCallParameterCollectorFactory implements Factory<ConfigCallParameterCollector> {
  /**
   * Module instance whose providesConfigCallParameterCollector does the actual construction; this
   * class only fetches the arguments and forwards them.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LegacyDeviceIdDataSource> legacyDeviceIdDataSourceProvider;

  private final Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider;

  private final Provider<SettingsDb> settingsDbProvider;

  private final Provider<CurrentLocationManager> currentLocationManagerProvider;

  private final Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider;

  private final Provider<ReportVpnInfo> reportVpnInfoProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<SubscriptionInspector> subscriptionInspectorProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency. None
   * of the arguments is null-checked here, so a null provider only fails later with a
   * NullPointerException inside get().
   */
  public AppModule_ProvidesConfigCallParameterCollectorFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<LegacyDeviceIdDataSource> legacyDeviceIdDataSourceProvider,
      Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider,
      Provider<SettingsDb> settingsDbProvider,
      Provider<CurrentLocationManager> currentLocationManagerProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider,
      Provider<ReportVpnInfo> reportVpnInfoProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<SubscriptionInspector> subscriptionInspectorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.legacyDeviceIdDataSourceProvider = legacyDeviceIdDataSourceProvider;
    this.legacyNetworkDataSourceProvider = legacyNetworkDataSourceProvider;
    this.settingsDbProvider = settingsDbProvider;
    this.currentLocationManagerProvider = currentLocationManagerProvider;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
    this.reportVpnInfoProvider = reportVpnInfoProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.subscriptionInspectorProvider = subscriptionInspectorProvider;
  }

  @Override
  public ConfigCallParameterCollector get() {
    // Each call asks every provider again, left to right in parameter order, from context first to
    // subscription inspector last, then asks the module for a collector. Whether the dependencies
    // are shared between calls depends only on what the providers return, and if one provider
    // throws, the later ones are not called.
    return providesConfigCallParameterCollector(module, contextProvider.get(), legacyDeviceIdDataSourceProvider.get(), legacyNetworkDataSourceProvider.get(), settingsDbProvider.get(), currentLocationManagerProvider.get(), connectivityChangeCoordinatorProvider.get(), reportVpnInfoProvider.get(), permissionsCheckerProvider.get(), subscriptionInspectorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten arguments in the same order.
   */
  public static AppModule_ProvidesConfigCallParameterCollectorFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<LegacyDeviceIdDataSource> legacyDeviceIdDataSourceProvider,
      Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider,
      Provider<SettingsDb> settingsDbProvider,
      Provider<CurrentLocationManager> currentLocationManagerProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider,
      Provider<ReportVpnInfo> reportVpnInfoProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<SubscriptionInspector> subscriptionInspectorProvider) {
    return new AppModule_ProvidesConfigCallParameterCollectorFactory(module, contextProvider, legacyDeviceIdDataSourceProvider, legacyNetworkDataSourceProvider, settingsDbProvider, currentLocationManagerProvider, connectivityChangeCoordinatorProvider, reportVpnInfoProvider, permissionsCheckerProvider, subscriptionInspectorProvider);
  }

  public static ConfigCallParameterCollector providesConfigCallParameterCollector(AppModule module,
      Context context, LegacyDeviceIdDataSource legacyDeviceIdDataSource,
      LegacyNetworkDataSource legacyNetworkDataSource, SettingsDb settingsDb,
      CurrentLocationManager currentLocationManager,
      ConnectivityChangeCoordinator connectivityChangeCoordinator,
      ReportVpnInfo reportVpnInfo, PermissionsChecker permissionsChecker,
      SubscriptionInspector subscriptionInspector) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null collector.
    return Preconditions.checkNotNullFromProvides(module.providesConfigCallParameterCollector(context, legacyDeviceIdDataSource, legacyNetworkDataSource, settingsDb, currentLocationManager, connectivityChangeCoordinator, reportVpnInfo, permissionsChecker, subscriptionInspector));
  }
}
