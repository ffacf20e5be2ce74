/*
 * Supplies the app-level IspManager for Dagger: get fetches an IspManager from
 * ispManagerImplProvider. The static providesSpeedtestVpnIspManager passes it to the module to be
 * wrapped, then null-checks the wrapper.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.network.IspManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnModule_ProvidesSpeedtestVpnIspManagerFactory implements Factory<IspManager> {
  private final VpnModule module;

  private final Provider<IspManager> ispManagerImplProvider;

  public VpnModule_ProvidesSpeedtestVpnIspManagerFactory(VpnModule module, Provider<IspManager> ispManagerImplProvider) {
    this.module = module;
    this.ispManagerImplProvider = ispManagerImplProvider;
  }

  @Override
  public IspManager get() {
    return providesSpeedtestVpnIspManager(module, ispManagerImplProvider.get());
  }

  public static VpnModule_ProvidesSpeedtestVpnIspManagerFactory create(VpnModule module, Provider<IspManager> ispManagerImplProvider) {
    return new VpnModule_ProvidesSpeedtestVpnIspManagerFactory(module, ispManagerImplProvider);
  }

  public static IspManager providesSpeedtestVpnIspManager(VpnModule instance, IspManager ispManagerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedtestVpnIspManager(ispManagerImpl));
  }
}
