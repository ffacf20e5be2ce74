/*
 * Wraps MapsModule.providesConsumerMapAnalytics as a Factory with no inputs beyond the module;
 * get() delegates to the static method, which calls the module each time and throws
 * NullPointerException on null.
 */
package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.consumermapssdk.core.ConsumerMapAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapsModule_ProvidesConsumerMapAnalyticsFactory
    implements Factory<ConsumerMapAnalytics> {
  private final MapsModule module;

  public MapsModule_ProvidesConsumerMapAnalyticsFactory(MapsModule module) {
    this.module = module;
  }

  @Override
  public ConsumerMapAnalytics get() {
    return providesConsumerMapAnalytics(module);
  }

  public static MapsModule_ProvidesConsumerMapAnalyticsFactory create(MapsModule module) {
    return new MapsModule_ProvidesConsumerMapAnalyticsFactory(module);
  }

  /**
   * Callers holding a module can use this directly and skip the factory object.
   */
  public static ConsumerMapAnalytics providesConsumerMapAnalytics(MapsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesConsumerMapAnalytics());
  }
}
