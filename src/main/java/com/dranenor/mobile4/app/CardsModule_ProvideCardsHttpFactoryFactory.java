/*
 * Exposes CardsModule.provideCardsHttpFactory as a Factory with no dependencies. get delegates to
 * the static method, which rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.commoncardsframework.httpClient.CardsHttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardsModule_ProvideCardsHttpFactoryFactory implements Factory<CardsHttpClientFactory> {
  private final CardsModule module;

  public CardsModule_ProvideCardsHttpFactoryFactory(CardsModule module) {
    this.module = module;
  }

  public static CardsModule_ProvideCardsHttpFactoryFactory create(CardsModule module) {
    return new CardsModule_ProvideCardsHttpFactoryFactory(module);
  }

  public static CardsHttpClientFactory provideCardsHttpFactory(CardsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCardsHttpFactory());
  }

  @Override
  public CardsHttpClientFactory get() {
    // Nothing is cached here; each get call runs the module method again.
    return provideCardsHttpFactory(module);
  }
}
