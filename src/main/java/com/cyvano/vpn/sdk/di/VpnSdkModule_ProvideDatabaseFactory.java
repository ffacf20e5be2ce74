/*
 * Supplies the IDatabase binding by calling VpnSdkModule.provideDatabase on each get, with no
 * other dependencies.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.db.sqlite.IDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideDatabaseFactory implements Factory<IDatabase> {
  private final VpnSdkModule module;

  public VpnSdkModule_ProvideDatabaseFactory(VpnSdkModule module) {
    this.module = module;
  }

  public static VpnSdkModule_ProvideDatabaseFactory create(VpnSdkModule module) {
    return new VpnSdkModule_ProvideDatabaseFactory(module);
  }

  public static IDatabase provideDatabase(VpnSdkModule instance) {
    // If the module returns null, this throws a NullPointerException with the message shown, so
    // get never yields null.
    return Preconditions.checkNotNull(
        instance.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IDatabase get() {
    return provideDatabase(module);
  }
}
