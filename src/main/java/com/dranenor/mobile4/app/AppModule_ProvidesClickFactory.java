/*
 * Dagger factory for Clock with no dependencies: get() and the static providesClick both just call
 * the AppModule's providesClick and reject a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.utils.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesClickFactory implements Factory<Clock> {
  private final AppModule module;

  public AppModule_ProvidesClickFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return providesClick(module);
  }

  public static AppModule_ProvidesClickFactory create(AppModule module) {
    return new AppModule_ProvidesClickFactory(module);
  }

  public static Clock providesClick(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesClick());
  }
}
