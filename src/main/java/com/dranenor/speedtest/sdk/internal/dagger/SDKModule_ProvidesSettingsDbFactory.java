/*
 * Turns a SettingsDbShim from its provider into the SettingsDb binding through the module's
 * providesSettingsDb. SDKModule_ProvidesSettingsDbShimFactory shows that the module builds that
 * shim from a Context, so resolving SettingsDb runs the chain Context, then SettingsDbShim, then
 * SettingsDb.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SettingsDbShim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesSettingsDbFactory implements Factory<SettingsDb> {
  private final SDKModule module;

  private final Provider<SettingsDbShim> settingsShimProvider;

  public SDKModule_ProvidesSettingsDbFactory(SDKModule module,
      Provider<SettingsDbShim> settingsShimProvider) {
    this.module = module;
    this.settingsShimProvider = settingsShimProvider;
  }

  @Override
  public SettingsDb get() {
    // The shim is resolved on each call. Whether all SettingsDb instances share one shim depends
    // on the shim binding's scope.
    return providesSettingsDb(module, settingsShimProvider.get());
  }

  public static SDKModule_ProvidesSettingsDbFactory create(SDKModule module,
      Provider<SettingsDbShim> settingsShimProvider) {
    return new SDKModule_ProvidesSettingsDbFactory(module, settingsShimProvider);
  }

  public static SettingsDb providesSettingsDb(SDKModule instance, SettingsDbShim settingsShim) {
    // A null SettingsDb from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsDb(settingsShim));
  }
}
