/*
 * Supplies the MigrationManager by delegating to VpnSdkModule.provideMigrationManager on each get
 * call, with nothing else to resolve.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.db.sqlite.MigrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideMigrationManagerFactory
    implements Factory<MigrationManager> {
  private final VpnSdkModule module;

  public VpnSdkModule_ProvideMigrationManagerFactory(VpnSdkModule module) {
    this.module = module;
  }

  public static VpnSdkModule_ProvideMigrationManagerFactory create(VpnSdkModule module) {
    return new VpnSdkModule_ProvideMigrationManagerFactory(module);
  }

  public static MigrationManager provideMigrationManager(VpnSdkModule instance) {
    // If the module returns null, get throws a NullPointerException with this message instead of
    // passing null on.
    return Preconditions.checkNotNull(
        instance.provideMigrationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MigrationManager get() {
    return provideMigrationManager(module);
  }
}
