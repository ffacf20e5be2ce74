/*
 * Supplies a String binding whose value comes from SDKModule.providesPlatform, fetched anew on
 * each get().
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SDKModule_ProvidesPlatformFactory implements Factory<String> {
  private final SDKModule module;

  public SDKModule_ProvidesPlatformFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesPlatform(module);
  }

  public static SDKModule_ProvidesPlatformFactory create(SDKModule module) {
    return new SDKModule_ProvidesPlatformFactory(module);
  }

  public static String providesPlatform(SDKModule instance) {
    // A null platform string is rejected with NullPointerException, so this binding never injects
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlatform());
  }
}
