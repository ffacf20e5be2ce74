/*
 * Supplies DeepLinkChecker by taking a ResultsManager and a SpeedTestHandler from their providers
 * and passing both to AppModule.providesDeepLinkChecker. Both dependencies are resolved on each
 * get(), the results manager first. The module's return value is checked, so a null checker fails
 * with NullPointerException instead of being injected.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.screens.main.DeepLinkChecker;
import com.dranenor.speedtestengine.SpeedTestHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDeepLinkCheckerFactory implements
    Factory<DeepLinkChecker> {
  private final AppModule module;

  private final Provider<ResultsManager> resultsManagerProvider;

  private final Provider<SpeedTestHandler> speedTestHandlerProvider;

  public AppModule_ProvidesDeepLinkCheckerFactory(AppModule module,
      Provider<ResultsManager> resultsManagerProvider,
      Provider<SpeedTestHandler> speedTestHandlerProvider) {
    this.module = module;
    this.resultsManagerProvider = resultsManagerProvider;
    this.speedTestHandlerProvider = speedTestHandlerProvider;
  }

  @Override
  public DeepLinkChecker get() {
    return providesDeepLinkChecker(module, resultsManagerProvider.get(),
        speedTestHandlerProvider.get());
  }

  public static AppModule_ProvidesDeepLinkCheckerFactory create(AppModule module,
      Provider<ResultsManager> resultsManagerProvider,
      Provider<SpeedTestHandler> speedTestHandlerProvider) {
    return new AppModule_ProvidesDeepLinkCheckerFactory(module, resultsManagerProvider, speedTestHandlerProvider);
  }

  /**
   * Static form that lets a caller pass dependencies it has already built, bypassing the two
   * providers an instance holds.
   */
  public static DeepLinkChecker providesDeepLinkChecker(AppModule instance,
      ResultsManager resultsManager, SpeedTestHandler speedTestHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeepLinkChecker(resultsManager, speedTestHandler));
  }
}
