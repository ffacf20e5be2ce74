/*
 * Builds a CardsManager by fetching a SpeedtestManager from its provider and passing it to
 * CardsModule.providesCardsManager. The static method allows the same call without a factory
 * instance, and a null result is rejected.
 */
package com.dranenor.mobile4.app;

import com.dranenor.commoncardsframework.mainview.CardsManager;
import com.dranenor.commoncardsframework.speedtest.SpeedtestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsModule_ProvidesCardsManagerFactory implements Factory<CardsManager> {
  private final CardsModule module;

  /**
   * Read on every get call; whether the SpeedtestManager is shared depends on this provider.
   */
  private final Provider<SpeedtestManager> speedtestManagerProvider;

  public CardsModule_ProvidesCardsManagerFactory(CardsModule module,
      Provider<SpeedtestManager> speedtestManagerProvider) {
    this.module = module;
    this.speedtestManagerProvider = speedtestManagerProvider;
  }

  public static CardsModule_ProvidesCardsManagerFactory create(CardsModule module,
      Provider<SpeedtestManager> speedtestManagerProvider) {
    return new CardsModule_ProvidesCardsManagerFactory(module, speedtestManagerProvider);
  }

  public static CardsManager providesCardsManager(CardsModule instance,
      SpeedtestManager speedtestManager) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCardsManager(speedtestManager));
  }

  @Override
  public CardsManager get() {
    // The SpeedtestManager is resolved first; a failure there ends get before the module runs.
    return providesCardsManager(module, speedtestManagerProvider.get());
  }
}
