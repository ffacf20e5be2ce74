/*
 * Supplies NativeThreadFactoryPooled from SDKModule with no other dependencies, so the module
 * alone decides how the object is made.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.sdk.internal.NativeThreadFactoryPooled;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SDKModule_ProvidesNativeThreadFactoryPooledFactory implements Factory<NativeThreadFactoryPooled> {
  private final SDKModule module;

  public SDKModule_ProvidesNativeThreadFactoryPooledFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public NativeThreadFactoryPooled get() {
    // Calls the module on every get(); whether the same object comes back each time depends on the
    // module or on a scope around this factory.
    return providesNativeThreadFactoryPooled(module);
  }

  public static SDKModule_ProvidesNativeThreadFactoryPooledFactory create(SDKModule module) {
    return new SDKModule_ProvidesNativeThreadFactoryPooledFactory(module);
  }

  public static NativeThreadFactoryPooled providesNativeThreadFactoryPooled(SDKModule instance) {
    // A null from the module throws NullPointerException, so callers always receive an object.
    return Preconditions.checkNotNullFromProvides(instance.providesNativeThreadFactoryPooled());
  }
}
