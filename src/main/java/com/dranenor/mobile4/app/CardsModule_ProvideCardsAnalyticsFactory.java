/*
 * Exposes CardsModule.provideCardsAnalytics as a Factory with no dependencies. get delegates to
 * the static method, which rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardsModule_ProvideCardsAnalyticsFactory implements Factory<CardsAnalytics> {
  private final CardsModule module;

  public CardsModule_ProvideCardsAnalyticsFactory(CardsModule module) {
    this.module = module;
  }

  public static CardsModule_ProvideCardsAnalyticsFactory create(CardsModule module) {
    return new CardsModule_ProvideCardsAnalyticsFactory(module);
  }

  public static CardsAnalytics provideCardsAnalytics(CardsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCardsAnalytics());
  }

  @Override
  public CardsAnalytics get() {
    // No instance is kept here; each get call invokes the module method again.
    return provideCardsAnalytics(module);
  }
}
