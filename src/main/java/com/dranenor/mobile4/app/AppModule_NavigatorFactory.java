/*
 * Supplies the module's Navigator on each get(), with no input besides the module, and fails with
 * NullPointerException if the module returns null.
 */
package com.dranenor.mobile4.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_NavigatorFactory implements Factory<Navigator> {
  private final AppModule module;

  public AppModule_NavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return navigator(module);
  }

  /**
   * Same result as calling the constructor.
   */
  public static AppModule_NavigatorFactory create(AppModule module) {
    return new AppModule_NavigatorFactory(module);
  }

  public static Navigator navigator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.navigator());
  }
}
