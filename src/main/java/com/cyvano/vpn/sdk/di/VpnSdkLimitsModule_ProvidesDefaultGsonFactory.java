/*
 * Supplies a Gson instance by calling the limits module's providesDefaultGson method each time get
 * is called, with no dependencies to resolve.
 */
package com.cyvano.vpn.sdk.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkLimitsModule_ProvidesDefaultGsonFactory implements Factory<Gson> {
  private final VpnSdkLimitsModule module;

  public VpnSdkLimitsModule_ProvidesDefaultGsonFactory(VpnSdkLimitsModule module) {
    this.module = module;
  }

  public static VpnSdkLimitsModule_ProvidesDefaultGsonFactory create(VpnSdkLimitsModule module) {
    return new VpnSdkLimitsModule_ProvidesDefaultGsonFactory(module);
  }

  public static Gson providesDefaultGson(VpnSdkLimitsModule instance) {
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // get never receive null.
    return Preconditions.checkNotNull(instance.providesDefaultGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    return providesDefaultGson(module);
  }
}
