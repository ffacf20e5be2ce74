/*
 * Builds a VpnDataUsageDisclaimerManager by passing VpnPrefs and a Context to
 * AppModule.providesVpnDataUsageDisclaimerManager. get() resolves VpnPrefs first and then the
 * Context, and it rejects a null result with an exception.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.screens.main.internet.VpnDataUsageDisclaimerManager;
import com.dranenor.mobile4.screens.main.vpn.VpnPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVpnDataUsageDisclaimerManagerFactory implements Factory<VpnDataUsageDisclaimerManager> {
  private final AppModule module;

  private final Provider<VpnPrefs> vpnPrefsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without resolving them, so VpnPrefs is not built when the factory is
   * built.
   */
  public AppModule_ProvidesVpnDataUsageDisclaimerManagerFactory(AppModule module,
      Provider<VpnPrefs> vpnPrefsProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.vpnPrefsProvider = vpnPrefsProvider;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidesVpnDataUsageDisclaimerManagerFactory create(AppModule module,
      Provider<VpnPrefs> vpnPrefsProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvidesVpnDataUsageDisclaimerManagerFactory(module, vpnPrefsProvider, contextProvider);
  }

  /**
   * Static variant taking resolved arguments. It shares the null check with get(), so both paths
   * fail the same way if the module returns null.
   */
  public static VpnDataUsageDisclaimerManager providesVpnDataUsageDisclaimerManager(AppModule instance,
      VpnPrefs vpnPrefs, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesVpnDataUsageDisclaimerManager(vpnPrefs, context));
  }

  /**
   * Resolves both providers on every call and asks the module for a manager each time.
   */
  @Override
  public VpnDataUsageDisclaimerManager get() {
    return providesVpnDataUsageDisclaimerManager(module, vpnPrefsProvider.get(), contextProvider.get());
  }
}
