/*
 * Builds a SpeedtestAdapterDelegate by fetching a UserSuiteEngine from its provider and passing it
 * to CardsModule.providesSpeedtestAdapterDelegate. The static method allows the same call without
 * a factory instance, and a null result is rejected.
 */
package com.dranenor.mobile4.app;

import com.dranenor.commoncardsframework.speedtest.SpeedtestAdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsModule_ProvidesSpeedtestAdapterDelegateFactory implements Factory<SpeedtestAdapterDelegate> {
  private final CardsModule module;

  /**
   * Read on every get call; whether the engine is shared depends on what this provider returns.
   */
  private final Provider<UserSuiteEngine> userSuiteEngineProvider;

  public CardsModule_ProvidesSpeedtestAdapterDelegateFactory(CardsModule module,
      Provider<UserSuiteEngine> userSuiteEngineProvider) {
    this.module = module;
    this.userSuiteEngineProvider = userSuiteEngineProvider;
  }

  public static CardsModule_ProvidesSpeedtestAdapterDelegateFactory create(CardsModule module,
      Provider<UserSuiteEngine> userSuiteEngineProvider) {
    return new CardsModule_ProvidesSpeedtestAdapterDelegateFactory(module, userSuiteEngineProvider);
  }

  public static SpeedtestAdapterDelegate providesSpeedtestAdapterDelegate(CardsModule instance,
      UserSuiteEngine userSuiteEngine) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedtestAdapterDelegate(userSuiteEngine));
  }

  @Override
  public SpeedtestAdapterDelegate get() {
    // The engine is resolved first; an exception from its provider propagates out of get.
    return providesSpeedtestAdapterDelegate(module, userSuiteEngineProvider.get());
  }
}
