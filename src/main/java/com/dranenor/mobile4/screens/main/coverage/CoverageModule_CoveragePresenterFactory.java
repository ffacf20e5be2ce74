/*
 * Dagger factory that produces a CoveragePresenter: it fetches a CoverageMap, a CoverageInteractor
 * and a CoverageAnalytics from their providers and hands them to CoverageModule.coveragePresenter.
 * No scoping is applied here, and each get call builds a new presenter, so caching for
 * FragmentScope is left to the component that holds this factory.
 */
package com.dranenor.mobile4.screens.main.coverage;

import com.dranenor.mobile4.coverage.CoverageMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CoverageModule_CoveragePresenterFactory implements Factory<CoveragePresenter> {
  private final CoverageModule module;

  private final Provider<CoverageMap> coverageMapProvider;

  private final Provider<CoverageInteractor> coverageInteractorProvider;

  private final Provider<CoverageAnalytics> analyticsProvider;

  public CoverageModule_CoveragePresenterFactory(CoverageModule module,
      Provider<CoverageMap> coverageMapProvider,
      Provider<CoverageInteractor> coverageInteractorProvider,
      Provider<CoverageAnalytics> analyticsProvider) {
    this.module = module;
    this.coverageMapProvider = coverageMapProvider;
    this.coverageInteractorProvider = coverageInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CoveragePresenter get() {
    // Providers are read in parameter order: map, then interactor, then analytics.
    return coveragePresenter(module, coverageMapProvider.get(), coverageInteractorProvider.get(), analyticsProvider.get());
  }

  public static CoveragePresenter coveragePresenter(CoverageModule instance,
      CoverageMap coverageMap, CoverageInteractor coverageInteractor,
      CoverageAnalytics coverageOverflowTracker) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // because that binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.coveragePresenter(coverageMap, coverageInteractor, coverageOverflowTracker));
  }

  public static CoverageModule_CoveragePresenterFactory create(CoverageModule module,
      Provider<CoverageMap> coverageMapProvider,
      Provider<CoverageInteractor> coverageInteractorProvider,
      Provider<CoverageAnalytics> analyticsProvider) {
    return new CoverageModule_CoveragePresenterFactory(module, coverageMapProvider, coverageInteractorProvider, analyticsProvider);
  }
}
