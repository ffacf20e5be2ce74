/*
 * Supplies SuiteRunnerCompatFactory from the argument-free
 * AppModule.providesSuiteRunnerCompatFactory. get() forwards the stored module to the static
 * helper, which invokes it and rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.SuiteRunnerCompatFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSuiteRunnerCompatFactoryFactory implements Factory<SuiteRunnerCompatFactory> {
   private final AppModule module;

   public AppModule_ProvidesSuiteRunnerCompatFactoryFactory(AppModule module) {
      this.module = module;
   }

   @Override
   public SuiteRunnerCompatFactory get() {
      // No caching happens here, so each get() asks the module for a value again.
      return providesSuiteRunnerCompatFactory(module);
   }

   public static AppModule_ProvidesSuiteRunnerCompatFactoryFactory create(AppModule module) {
      return new AppModule_ProvidesSuiteRunnerCompatFactoryFactory(module);
   }

   public static SuiteRunnerCompatFactory providesSuiteRunnerCompatFactory(AppModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.providesSuiteRunnerCompatFactory());
   }
}
