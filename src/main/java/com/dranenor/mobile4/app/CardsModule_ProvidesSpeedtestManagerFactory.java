/*
 * Builds a SpeedtestManager by fetching a SpeedtestAdapterDelegate from its provider and passing
 * it to CardsModule.providesSpeedtestManager. The static method allows the same call without a
 * factory instance, and a null result is rejected.
 */
package com.dranenor.mobile4.app;

import com.dranenor.commoncardsframework.speedtest.SpeedtestAdapterDelegate;
import com.dranenor.commoncardsframework.speedtest.SpeedtestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsModule_ProvidesSpeedtestManagerFactory implements Factory<SpeedtestManager> {
  private final CardsModule module;

  /**
   * Read on every get call; whether the delegate is reused depends on what this provider returns.
   */
  private final Provider<SpeedtestAdapterDelegate> speedtestAdapterDelegateProvider;

  public CardsModule_ProvidesSpeedtestManagerFactory(CardsModule module,
      Provider<SpeedtestAdapterDelegate> speedtestAdapterDelegateProvider) {
    this.module = module;
    this.speedtestAdapterDelegateProvider = speedtestAdapterDelegateProvider;
  }

  public static CardsModule_ProvidesSpeedtestManagerFactory create(CardsModule module,
      Provider<SpeedtestAdapterDelegate> speedtestAdapterDelegateProvider) {
    return new CardsModule_ProvidesSpeedtestManagerFactory(module, speedtestAdapterDelegateProvider);
  }

  public static SpeedtestManager providesSpeedtestManager(CardsModule instance,
      SpeedtestAdapterDelegate speedtestAdapterDelegate) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedtestManager(speedtestAdapterDelegate));
  }

  @Override
  public SpeedtestManager get() {
    // The delegate is resolved first; an exception from its provider propagates out of get before
    // the module runs.
    return providesSpeedtestManager(module, speedtestAdapterDelegateProvider.get());
  }
}
