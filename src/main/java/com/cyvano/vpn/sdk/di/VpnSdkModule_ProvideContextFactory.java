/*
 * Exposes the Android Context held by VpnSdkModule, calling its provideContext method on each get.
 */
package com.cyvano.vpn.sdk.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideContextFactory implements Factory<Context> {
  private final VpnSdkModule module;

  public VpnSdkModule_ProvideContextFactory(VpnSdkModule module) {
    this.module = module;
  }

  public static VpnSdkModule_ProvideContextFactory create(VpnSdkModule module) {
    return new VpnSdkModule_ProvideContextFactory(module);
  }

  public static Context provideContext(VpnSdkModule instance) {
    // A null Context from the module fails here with a NullPointerException rather than reaching
    // code that needs a Context.
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
