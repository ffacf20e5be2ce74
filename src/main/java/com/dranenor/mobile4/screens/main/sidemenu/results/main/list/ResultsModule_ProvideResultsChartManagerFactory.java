/*
 * Dagger Factory for the ResultsChartManager binding. It holds the module and a single
 * ResultsManager provider, and each get() resolves that provider and wraps the result through
 * ResultsModule.provideResultsChartManager. The static helper rejects a null return, and nothing
 * is cached here.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ResultsChartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultsModule_ProvideResultsChartManagerFactory implements Factory<ResultsChartManager> {
  private final ResultsModule module;

  private final Provider<ResultsManager> resultsManagerProvider;

  public ResultsModule_ProvideResultsChartManagerFactory(ResultsModule module,
      Provider<ResultsManager> resultsManagerProvider) {
    this.module = module;
    this.resultsManagerProvider = resultsManagerProvider;
  }

  @Override
  public ResultsChartManager get() {
    // The ResultsManager is fetched on each call, so a fresh chart manager is built around
    // whatever instance the provider currently returns.
    return provideResultsChartManager(module, resultsManagerProvider.get());
  }

  public static ResultsModule_ProvideResultsChartManagerFactory create(ResultsModule module,
      Provider<ResultsManager> resultsManagerProvider) {
    return new ResultsModule_ProvideResultsChartManagerFactory(module, resultsManagerProvider);
  }

  public static ResultsChartManager provideResultsChartManager(ResultsModule instance,
      ResultsManager resultsManager) {
    // Throws if the module returns null, keeping the non-null contract of the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideResultsChartManager(resultsManager));
  }
}
