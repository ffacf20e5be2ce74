/*
 * Supplies a ConfigParameterCollector, which SDKModule builds from six inputs: a Context, an
 * AppVersionManager, legacy device-id and network data sources, a VPN status provider and a
 * ConnectivityChangeCoordinator. Construction only stores providers. get() resolves all six in
 * sequence and passes them by position to the module, whose result must be non-null. The six
 * parameters all have distinct types, so putting them in the wrong order fails to compile instead
 * of silently misrouting a value.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.sdk.internal.ConfigParameterCollector;
import com.dranenor.speedtestengine.reporting.SpeedtestVpnStatusProvider;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesConfigParameterCollectorFactory implements Factory<ConfigParameterCollector> {
  private final SDKModule module;

  // Context comes from whatever Context binding the component holds; this class does not choose
  // which kind of Context it is.
  private final Provider<Context> contextProvider;

  private final Provider<AppVersionManager> appVersionManagerProvider;

  // Provider field names differ from the module parameter names (legacyDeviceIdSourceProvider
  // feeds legacyDeviceIdSource, vpnStatusProvider feeds vpnStatus); the mapping is by position, so
  // the names need not match.
  private final Provider<LegacyDeviceIdDataSource> legacyDeviceIdSourceProvider;

  private final Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider;

  private final Provider<SpeedtestVpnStatusProvider> vpnStatusProvider;

  private final Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider;

  public SDKModule_ProvidesConfigParameterCollectorFactory(SDKModule module,
      Provider<Context> contextProvider, Provider<AppVersionManager> appVersionManagerProvider,
      Provider<LegacyDeviceIdDataSource> legacyDeviceIdSourceProvider,
      Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider,
      Provider<SpeedtestVpnStatusProvider> vpnStatusProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
    this.legacyDeviceIdSourceProvider = legacyDeviceIdSourceProvider;
    this.legacyNetworkDataSourceProvider = legacyNetworkDataSourceProvider;
    this.vpnStatusProvider = vpnStatusProvider;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
  }

  @Override
  public ConfigParameterCollector get() {
    // Six provider lookups per call, left to right; if any provider throws, the module is never
    // invoked and no collector is built.
    return providesConfigParameterCollector(module, contextProvider.get(), appVersionManagerProvider.get(), legacyDeviceIdSourceProvider.get(), legacyNetworkDataSourceProvider.get(), vpnStatusProvider.get(), connectivityChangeCoordinatorProvider.get());
  }

  public static SDKModule_ProvidesConfigParameterCollectorFactory create(SDKModule module,
      Provider<Context> contextProvider, Provider<AppVersionManager> appVersionManagerProvider,
      Provider<LegacyDeviceIdDataSource> legacyDeviceIdSourceProvider,
      Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider,
      Provider<SpeedtestVpnStatusProvider> vpnStatusProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
    return new SDKModule_ProvidesConfigParameterCollectorFactory(module, contextProvider, appVersionManagerProvider, legacyDeviceIdSourceProvider, legacyNetworkDataSourceProvider, vpnStatusProvider, connectivityChangeCoordinatorProvider);
  }

  public static ConfigParameterCollector providesConfigParameterCollector(SDKModule instance,
      Context context, AppVersionManager appVersionManager,
      LegacyDeviceIdDataSource legacyDeviceIdSource,
      LegacyNetworkDataSource legacyNetworkDataSource, SpeedtestVpnStatusProvider vpnStatus,
      ConnectivityChangeCoordinator connectivityChangeCoordinator) {
    // The static variant accepts already-resolved values; checkNotNullFromProvides turns a null
    // module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigParameterCollector(context, appVersionManager, legacyDeviceIdSource, legacyNetworkDataSource, vpnStatus, connectivityChangeCoordinator));
  }
}
