/*
 * Supplies SubscriptionManagerReportFactory by passing an Android Context to
 * AppModule.providesSubscriptionManagerReportFactory. get() resolves the Context and forwards it
 * with the module to the static helper. create() wraps the constructor so the factory can be built
 * from the module and the context provider alone.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReportFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSubscriptionManagerReportFactoryFactory
        implements Factory<SubscriptionManagerReportFactory> {
   private final AppModule module;

   private final Provider<Context> contextProvider;

   public AppModule_ProvidesSubscriptionManagerReportFactoryFactory(AppModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public SubscriptionManagerReportFactory get() {
      // The Context is resolved per call and never stored in the factory.
      return providesSubscriptionManagerReportFactory(module, contextProvider.get());
   }

   public static AppModule_ProvidesSubscriptionManagerReportFactoryFactory create(AppModule module, Provider<Context> contextProvider) {
      return new AppModule_ProvidesSubscriptionManagerReportFactoryFactory(module, contextProvider);
   }

   public static SubscriptionManagerReportFactory providesSubscriptionManagerReportFactory(AppModule instance, Context context) {
      // checkNotNullFromProvides converts a null module result into a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionManagerReportFactory(context));
   }
}
