/*
 * Supplies a ConsumerReportBuilderDelegate by calling
 * AppModule.providesConsumerReportBuilderDelegate, which takes no inputs, so the factory holds
 * only the module.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesConsumerReportBuilderDelegateFactory implements Factory<ConsumerReportBuilderDelegate> {
  private final AppModule module;

  public AppModule_ProvidesConsumerReportBuilderDelegateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConsumerReportBuilderDelegate get() {
    return providesConsumerReportBuilderDelegate(module);
  }

  public static AppModule_ProvidesConsumerReportBuilderDelegateFactory create(AppModule module) {
    return new AppModule_ProvidesConsumerReportBuilderDelegateFactory(module);
  }

  public static ConsumerReportBuilderDelegate providesConsumerReportBuilderDelegate(AppModule instance) {
    // A null result from the module raises a NullPointerException. Nothing is cached, so each
    // get() asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesConsumerReportBuilderDelegate());
  }
}
