/*
 * Supplies SpeedTestSimListener by passing a SimListener, taken from its provider, to
 * AppModule.providesSpeedTestSimListener. get() resolves the SimListener and defers to the static
 * helper, which calls the module and null-checks the result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.utils.SimListener;
import com.dranenor.speedtestengine.SpeedTestSimListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSpeedTestSimListenerFactory implements Factory<SpeedTestSimListener> {
   private final AppModule module;

   private final Provider<SimListener> simListenerProvider;

   public AppModule_ProvidesSpeedTestSimListenerFactory(AppModule module, Provider<SimListener> simListenerProvider) {
      this.module = module;
      this.simListenerProvider = simListenerProvider;
   }

   public static AppModule_ProvidesSpeedTestSimListenerFactory create(AppModule module, Provider<SimListener> simListenerProvider) {
      return new AppModule_ProvidesSpeedTestSimListenerFactory(module, simListenerProvider);
   }

   public static SpeedTestSimListener providesSpeedTestSimListener(AppModule instance, SimListener simListener) {
      // checkNotNullFromProvides throws NullPointerException rather than returning a null
      // listener.
      return Preconditions.checkNotNullFromProvides(instance.providesSpeedTestSimListener(simListener));
   }

   @Override
   public SpeedTestSimListener get() {
      // The SimListener is fetched anew from its provider on every call.
      return providesSpeedTestSimListener(module, simListenerProvider.get());
   }
}
