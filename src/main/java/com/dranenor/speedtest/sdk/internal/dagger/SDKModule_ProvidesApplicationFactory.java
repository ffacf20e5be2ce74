/*
 * Supplies the Application directly from SDKModule.providesApplication, which takes no arguments,
 * so whatever the module holds or builds is returned. get() adds only the non-null check.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesApplicationFactory implements Factory<Application> {
  private final SDKModule module;

  public SDKModule_ProvidesApplicationFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static SDKModule_ProvidesApplicationFactory create(SDKModule module) {
    return new SDKModule_ProvidesApplicationFactory(module);
  }

  public static Application providesApplication(SDKModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
