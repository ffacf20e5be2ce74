/*
 * Supplies a CurrentLocationManager that AppModule builds from a Context, an Executor and a
 * PermissionsChecker. The three providers are fetched when get() runs and passed through the
 * static method to the module, whose result is checked for null. The static method also accepts
 * ready instances, with the executor under the name mainExecutor and the checker under
 * s4PermissionsChecker.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.CurrentLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppModule_ProvidesCurrentLocationManagerFactory implements Factory<CurrentLocationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Whoever calls create() decides which Executor is wired in here; the module receives it as its
   * mainExecutor argument.
   */
  private final Provider<Executor> mainThreadExecutorProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public AppModule_ProvidesCurrentLocationManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<Executor> mainThreadExecutorProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public CurrentLocationManager get() {
    // Resolves the context, executor and permissions checker in that order on every call, and
    // keeps none of them.
    return providesCurrentLocationManager(module, contextProvider.get(), mainThreadExecutorProvider.get(), permissionsCheckerProvider.get());
  }

  public static AppModule_ProvidesCurrentLocationManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Executor> mainThreadExecutorProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new AppModule_ProvidesCurrentLocationManagerFactory(module, contextProvider, mainThreadExecutorProvider, permissionsCheckerProvider);
  }

  public static CurrentLocationManager providesCurrentLocationManager(AppModule instance,
      Context context, Executor mainExecutor, PermissionsChecker s4PermissionsChecker) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentLocationManager(context, mainExecutor, s4PermissionsChecker));
  }
}
