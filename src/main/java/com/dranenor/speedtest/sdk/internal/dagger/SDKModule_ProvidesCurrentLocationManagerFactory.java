/*
 * Supplies a CurrentLocationManager by passing SDKModule a Context, an Executor and a
 * PermissionsChecker. get() resolves the three providers in that order and forwards them to the
 * static helper, which calls the module and rejects a null return with NullPointerException. No
 * instance is kept, so each get() repeats the whole sequence.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SDKModule_ProvidesCurrentLocationManagerFactory implements Factory<CurrentLocationManager> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  // Plain Executor binding; the field name says main thread, but this class only passes along
  // whatever Executor the provider yields.
  private final Provider<Executor> mainThreadExecutorProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public SDKModule_ProvidesCurrentLocationManagerFactory(SDKModule module,
      Provider<Context> contextProvider, Provider<Executor> mainThreadExecutorProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public CurrentLocationManager get() {
    // If the permissions provider throws, the context and executor have already been resolved but
    // the module is not called.
    return providesCurrentLocationManager(module, contextProvider.get(), mainThreadExecutorProvider.get(), permissionsCheckerProvider.get());
  }

  public static SDKModule_ProvidesCurrentLocationManagerFactory create(SDKModule module,
      Provider<Context> contextProvider, Provider<Executor> mainThreadExecutorProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new SDKModule_ProvidesCurrentLocationManagerFactory(module, contextProvider, mainThreadExecutorProvider, permissionsCheckerProvider);
  }

  public static CurrentLocationManager providesCurrentLocationManager(SDKModule instance,
      Context context, Executor mainThreadExecutor, PermissionsChecker permissionsChecker) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentLocationManager(context, mainThreadExecutor, permissionsChecker));
  }
}
