/*
 * Hands out a SubscriptionManagerReportFactory built by SDKModule from a Context. get() resolves
 * the Context provider on each call and passes it to the static helper. The helper calls the
 * module and refuses a null result, and is also usable without a provider.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReportFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesSubscriptionManagerReportFactoryFactory implements Factory<SubscriptionManagerReportFactory> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesSubscriptionManagerReportFactoryFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionManagerReportFactory get() {
    // No instance is kept, so each call yields whatever the module method returns at that time.
    return providesSubscriptionManagerReportFactory(module, contextProvider.get());
  }

  public static SDKModule_ProvidesSubscriptionManagerReportFactoryFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesSubscriptionManagerReportFactoryFactory(module, contextProvider);
  }

  public static SubscriptionManagerReportFactory providesSubscriptionManagerReportFactory(
      SDKModule instance, Context context) {
    // A null from providesSubscriptionManagerReportFactory becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionManagerReportFactory(context));
  }
}
