/*
 * Supplies a ContextCompatWrapper from SDKModule without other dependencies; each get() calls the
 * module's providesContextCompatWrapper through the static helper.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.mobile4.app.ContextCompatWrapper;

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
public final class SDKModule_ProvidesContextCompatWrapperFactory implements Factory<ContextCompatWrapper> {
  private final SDKModule module;

  public SDKModule_ProvidesContextCompatWrapperFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public ContextCompatWrapper get() {
    return providesContextCompatWrapper(module);
  }

  public static SDKModule_ProvidesContextCompatWrapperFactory create(SDKModule module) {
    return new SDKModule_ProvidesContextCompatWrapperFactory(module);
  }

  public static ContextCompatWrapper providesContextCompatWrapper(SDKModule instance) {
    // A null from the module surfaces as NullPointerException at injection time, not later when
    // the wrapper is used.
    return Preconditions.checkNotNullFromProvides(instance.providesContextCompatWrapper());
  }
}
