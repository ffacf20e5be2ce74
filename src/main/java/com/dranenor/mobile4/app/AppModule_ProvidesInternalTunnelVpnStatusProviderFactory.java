/*
 * Produces an InternalTunnelVpnStatusProvider from the ActiveVpnData that its provider yields,
 * passing both through the static proxy to AppModule.providesInternalTunnelVpnStatusProvider. The
 * module and the provider are fixed at construction, and each get reads activeVpnDataProvider
 * again before delegating.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.ActiveVpnData;
import com.dranenor.speedtestengine.reporting.InternalTunnelVpnStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesInternalTunnelVpnStatusProviderFactory implements Factory<InternalTunnelVpnStatusProvider> {
  private final AppModule module;

  private final Provider<ActiveVpnData> activeVpnDataProvider;

  public AppModule_ProvidesInternalTunnelVpnStatusProviderFactory(AppModule module, Provider<ActiveVpnData> activeVpnDataProvider) {
    this.module = module;
    this.activeVpnDataProvider = activeVpnDataProvider;
  }

  @Override
  public InternalTunnelVpnStatusProvider get() {
    // The ActiveVpnData is fetched now, not at construction, so the factory can exist before that
    // dependency is asked for.
    return providesInternalTunnelVpnStatusProvider(module, activeVpnDataProvider.get());
  }

  public static AppModule_ProvidesInternalTunnelVpnStatusProviderFactory create(AppModule module, Provider<ActiveVpnData> activeVpnDataProvider) {
    return new AppModule_ProvidesInternalTunnelVpnStatusProviderFactory(module, activeVpnDataProvider);
  }

  /**
   * Proxies {@link AppModule#providesInternalTunnelVpnStatusProvider(ActiveVpnData)}.
   */
  public static InternalTunnelVpnStatusProvider providesInternalTunnelVpnStatusProvider(AppModule instance, ActiveVpnData activeVpnData) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // caller of get.
    return Preconditions.checkNotNullFromProvides(instance.providesInternalTunnelVpnStatusProvider(activeVpnData));
  }
}
