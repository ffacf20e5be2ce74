/*
 * Supplies SpeedTestHandlerMetrics by passing an Android Context and a NetworkStatusMetricProvider
 * to AppModule.providesSpeedTestHandlerMetrics. get() resolves both from their providers, Context
 * first, and the static helper performs the module call and the null check. create() only wraps
 * the constructor so the factory can be built from providers.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.networkstatus.NetworkStatusMetricProvider;
import com.dranenor.speedtestengine.SpeedTestHandlerMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSpeedTestHandlerMetricsFactory implements Factory<SpeedTestHandlerMetrics> {
   private final AppModule module;

   private final Provider<Context> contextProvider;

   /**
    * Despite its name, this holds the Provider wrapper whose get() yields the
    * NetworkStatusMetricProvider argument.
    */
   private final Provider<NetworkStatusMetricProvider> networkStatusMetricProvider;

   public AppModule_ProvidesSpeedTestHandlerMetricsFactory(AppModule module, Provider<Context> contextProvider, Provider<NetworkStatusMetricProvider> networkStatusMetricProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.networkStatusMetricProvider = networkStatusMetricProvider;
   }

   @Override
   public SpeedTestHandlerMetrics get() {
      return providesSpeedTestHandlerMetrics(module, contextProvider.get(), networkStatusMetricProvider.get());
   }

   public static AppModule_ProvidesSpeedTestHandlerMetricsFactory create(AppModule module, Provider<Context> contextProvider, Provider<NetworkStatusMetricProvider> networkStatusMetricProvider) {
      return new AppModule_ProvidesSpeedTestHandlerMetricsFactory(module, contextProvider, networkStatusMetricProvider);
   }

   public static SpeedTestHandlerMetrics providesSpeedTestHandlerMetrics(AppModule instance, Context context, NetworkStatusMetricProvider networkStatusMetricProvider) {
      // Throws NullPointerException if the module yields null metrics.
      return Preconditions.checkNotNullFromProvides(instance.providesSpeedTestHandlerMetrics(context, networkStatusMetricProvider));
   }
}
