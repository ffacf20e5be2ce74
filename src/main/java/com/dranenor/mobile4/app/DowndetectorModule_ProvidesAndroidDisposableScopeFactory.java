/*
 * Factory for AndroidDisposableScope with no dependencies: each get() calls
 * DowndetectorModule.providesAndroidDisposableScope and rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DowndetectorModule_ProvidesAndroidDisposableScopeFactory implements Factory<AndroidDisposableScope> {
  private final DowndetectorModule module;

  public DowndetectorModule_ProvidesAndroidDisposableScopeFactory(DowndetectorModule module) {
    this.module = module;
  }

  public static DowndetectorModule_ProvidesAndroidDisposableScopeFactory create(
      DowndetectorModule module) {
    return new DowndetectorModule_ProvidesAndroidDisposableScopeFactory(module);
  }

  public static AndroidDisposableScope providesAndroidDisposableScope(DowndetectorModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidDisposableScope());
  }

  @Override
  public AndroidDisposableScope get() {
    // Keeps no instance of its own, so each call goes to the module again.
    return providesAndroidDisposableScope(module);
  }
}
