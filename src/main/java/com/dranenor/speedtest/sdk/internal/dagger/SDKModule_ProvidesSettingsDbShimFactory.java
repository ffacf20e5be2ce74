/*
 * Creates a SettingsDbShim from a Context through the module's providesSettingsDbShim. This is the
 * first step of the chain that SDKModule_ProvidesSettingsDbFactory completes by turning the shim
 * into a SettingsDb. get() fetches the Context and forwards to the static helper each time.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtestengine.SettingsDbShim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesSettingsDbShimFactory implements Factory<SettingsDbShim> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesSettingsDbShimFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsDbShim get() {
    return providesSettingsDbShim(module, contextProvider.get());
  }

  public static SDKModule_ProvidesSettingsDbShimFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesSettingsDbShimFactory(module, contextProvider);
  }

  public static SettingsDbShim providesSettingsDbShim(SDKModule instance, Context context) {
    // A null shim from the module becomes a NullPointerException, so the SettingsDb step never
    // receives null from here.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsDbShim(context));
  }
}
