/*
 * Supplies the String bound as the platform value by calling AppModule.providesPlatform, which
 * takes no inputs. The result is null-checked on every call.
 */
package com.dranenor.mobile4.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPlatformFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesPlatformFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesPlatform(module);
  }

  public static AppModule_ProvidesPlatformFactory create(AppModule module) {
    return new AppModule_ProvidesPlatformFactory(module);
  }

  public static String providesPlatform(AppModule instance) {
    // A null platform string raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPlatform());
  }
}
