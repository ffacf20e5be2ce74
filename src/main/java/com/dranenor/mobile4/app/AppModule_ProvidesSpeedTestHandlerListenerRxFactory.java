/*
 * Supplies SpeedTestHandlerListenerRx through Dagger's Factory interface. get() fetches a
 * SpeedTestHandler from the stored provider, and the static helper passes it to
 * AppModule.providesSpeedTestHandlerListenerRx and rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.SpeedTestHandlerListenerRx;
import com.dranenor.speedtestengine.SpeedTestHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSpeedTestHandlerListenerRxFactory implements Factory<SpeedTestHandlerListenerRx> {
   private final AppModule module;

   private final Provider<SpeedTestHandler> speedTestHandlerProvider;

   public AppModule_ProvidesSpeedTestHandlerListenerRxFactory(AppModule module, Provider<SpeedTestHandler> speedTestHandlerProvider) {
      this.module = module;
      this.speedTestHandlerProvider = speedTestHandlerProvider;
   }

   @Override
   public SpeedTestHandlerListenerRx get() {
      // The handler is looked up on each get(), so whether callers share one handler depends on
      // what that provider returns.
      return providesSpeedTestHandlerListenerRx(module, speedTestHandlerProvider.get());
   }

   public static AppModule_ProvidesSpeedTestHandlerListenerRxFactory create(AppModule module, Provider<SpeedTestHandler> speedTestHandlerProvider) {
      return new AppModule_ProvidesSpeedTestHandlerListenerRxFactory(module, speedTestHandlerProvider);
   }

   public static SpeedTestHandlerListenerRx providesSpeedTestHandlerListenerRx(AppModule instance, SpeedTestHandler speedTestHandler) {
      // A null return from the module method becomes a NullPointerException here rather than being
      // handed on.
      return Preconditions.checkNotNullFromProvides(instance.providesSpeedTestHandlerListenerRx(speedTestHandler));    }
}
