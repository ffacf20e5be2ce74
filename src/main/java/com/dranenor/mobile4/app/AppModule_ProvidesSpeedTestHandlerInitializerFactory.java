/*
 * Supplies SpeedTestHandlerInitializer instances through Dagger's Factory interface by delegating
 * to AppModule.providesSpeedTestHandlerInitializer. get() asks the two stored providers for a
 * SpeedTestHandler and an AppVisibilityMonitor. It then passes them with the module to the static
 * helper, which makes the module call and checks the result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.speedtestengine.SpeedTestHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSpeedTestHandlerInitializerFactory implements Factory<SpeedTestHandlerInitializer> {
   private final AppModule module;

   private final Provider<SpeedTestHandler> speedTestHandlerProvider;

   private final Provider<AppVisibilityMonitor> appVisibilityMonitorProvider;

   public AppModule_ProvidesSpeedTestHandlerInitializerFactory(AppModule module, Provider<SpeedTestHandler> speedTestHandlerProvider, Provider<AppVisibilityMonitor> appVisibilityMonitorProvider) {
      this.module = module;
      this.speedTestHandlerProvider = speedTestHandlerProvider;
      this.appVisibilityMonitorProvider = appVisibilityMonitorProvider;
   }

   @Override
   public SpeedTestHandlerInitializer get() {
      // Java evaluates arguments left to right, so the handler provider is queried before the
      // visibility-monitor provider on every call.
      return providesSpeedTestHandlerInitializer(module, speedTestHandlerProvider.get(), appVisibilityMonitorProvider.get());
   }

   public static AppModule_ProvidesSpeedTestHandlerInitializerFactory create(AppModule module, Provider<SpeedTestHandler> speedTestHandlerProvider, Provider<AppVisibilityMonitor> appVisibilityMonitorProvider) {
      return new AppModule_ProvidesSpeedTestHandlerInitializerFactory(module, speedTestHandlerProvider, appVisibilityMonitorProvider);
   }

   public static SpeedTestHandlerInitializer providesSpeedTestHandlerInitializer(AppModule instance, SpeedTestHandler speedTestHandler, AppVisibilityMonitor appVisibilityMonitor) {
      // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
      // null initializer never reaches callers.
      return Preconditions.checkNotNullFromProvides(instance.providesSpeedTestHandlerInitializer(speedTestHandler, appVisibilityMonitor));
   }
}
