/*
 * Obtains a SensorManager from the module's providesSensorManager, given the Context held by
 * appContextProvider. get() forwards to the static helper. If the module yields null for that
 * Context, injection fails with NullPointerException rather than later at first use.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesSensorManagerFactory implements Factory<SensorManager> {
  private final SDKModule module;

  /**
   * Only a Context is needed. Whatever Context the component binds here is what the module
   * receives.
   */
  private final Provider<Context> appContextProvider;

  public SDKModule_ProvidesSensorManagerFactory(SDKModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SensorManager get() {
    return providesSensorManager(module, appContextProvider.get());
  }

  public static SDKModule_ProvidesSensorManagerFactory create(SDKModule module,
      Provider<Context> appContextProvider) {
    return new SDKModule_ProvidesSensorManagerFactory(module, appContextProvider);
  }

  /**
   * The component can call this static method directly, skipping the factory instance, when it
   * already has the Context.
   */
  public static SensorManager providesSensorManager(SDKModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesSensorManager(appContext));
  }
}
