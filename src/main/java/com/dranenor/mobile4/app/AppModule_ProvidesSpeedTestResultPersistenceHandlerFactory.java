/*
 * Supplies SpeedTestResultPersistenceHandler by passing a ResultsRepository, fetched from its
 * provider on each get(), to AppModule.providesSpeedTestResultPersistenceHandler through the
 * static helper. The helper both makes the module call and refuses a null result, and create()
 * builds the factory from the module and the repository provider.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.accounts.results.ResultsRepository;
import com.dranenor.speedtestengine.SpeedTestResultPersistenceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSpeedTestResultPersistenceHandlerFactory
        implements Factory<SpeedTestResultPersistenceHandler> {
   private final AppModule module;

   private final Provider<ResultsRepository> resultsRepositoryProvider;

   public AppModule_ProvidesSpeedTestResultPersistenceHandlerFactory(AppModule module,
           Provider<ResultsRepository> resultsRepositoryProvider) {
      this.module = module;
      this.resultsRepositoryProvider = resultsRepositoryProvider;
   }

   @Override
   public SpeedTestResultPersistenceHandler get() {
      // The repository is resolved only when a handler is requested, not at construction time.
      return providesSpeedTestResultPersistenceHandler(module, resultsRepositoryProvider.get());
   }

   public static AppModule_ProvidesSpeedTestResultPersistenceHandlerFactory create(AppModule module, Provider<ResultsRepository> resultsRepositoryProvider) {
      return new AppModule_ProvidesSpeedTestResultPersistenceHandlerFactory(module, resultsRepositoryProvider);
   }

   public static SpeedTestResultPersistenceHandler providesSpeedTestResultPersistenceHandler(AppModule instance, ResultsRepository resultsRepository) {
      // A null handler from the module raises NullPointerException here.
      return Preconditions.checkNotNullFromProvides(instance.providesSpeedTestResultPersistenceHandler(resultsRepository));
   }
}
