/*
 * Exposes SDKModule's providesContext() result as a Context binding, calling the module on each
 * get() and rejecting null through the static helper.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SDKModule_ProvidesContextFactory implements Factory<Context> {
  private final SDKModule module;

  public SDKModule_ProvidesContextFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static SDKModule_ProvidesContextFactory create(SDKModule module) {
    return new SDKModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(SDKModule instance) {
    // A null Context fails fast with NullPointerException here instead of being passed to whatever
    // consumes it.
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
