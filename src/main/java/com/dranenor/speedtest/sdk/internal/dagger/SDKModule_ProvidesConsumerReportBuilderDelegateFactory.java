/*
 * Supplies a ConsumerReportBuilderDelegate from SDKModule, which needs no other bindings, so get()
 * simply calls providesConsumerReportBuilderDelegate on the stored module each time.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SDKModule_ProvidesConsumerReportBuilderDelegateFactory implements Factory<ConsumerReportBuilderDelegate> {
  private final SDKModule module;

  public SDKModule_ProvidesConsumerReportBuilderDelegateFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public ConsumerReportBuilderDelegate get() {
    return providesConsumerReportBuilderDelegate(module);
  }

  public static SDKModule_ProvidesConsumerReportBuilderDelegateFactory create(SDKModule module) {
    return new SDKModule_ProvidesConsumerReportBuilderDelegateFactory(module);
  }

  public static ConsumerReportBuilderDelegate providesConsumerReportBuilderDelegate(
      SDKModule instance) {
    // The module's result is checked for null, and a null return throws NullPointerException
    // rather than being injected. No caching happens here, so repeated get() calls repeat the
    // module call.
    return Preconditions.checkNotNullFromProvides(instance.providesConsumerReportBuilderDelegate());
  }
}
