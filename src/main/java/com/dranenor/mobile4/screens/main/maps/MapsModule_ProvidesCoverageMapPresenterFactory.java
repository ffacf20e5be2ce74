/*
 * Builds the CoverageMapPresenter by joining a CoverageMap, a CoverageInteractor and
 * ConsumerMapAnalytics through MapsModule.providesCoverageMapPresenter. The map and the interactor
 * have their own bindings with their own inputs, so one get() here can also resolve those inputs.
 * Nothing is stored between calls.
 */
package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.consumermapssdk.core.ConsumerMapAnalytics;
import com.dranenor.speedtest.consumermapssdk.core.CoverageMap;
import com.dranenor.speedtest.consumermapssdk.mvp.CoverageInteractor;
import com.dranenor.speedtest.consumermapssdk.mvp.CoverageMapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_ProvidesCoverageMapPresenterFactory implements Factory<CoverageMapPresenter> {
  private final MapsModule module;

  private final Provider<CoverageMap> coverageMapProvider;

  private final Provider<CoverageInteractor> coverageInteractorProvider;

  /**
   * Same ConsumerMapAnalytics type that the CoverageMapFactory binding receives.
   */
  private final Provider<ConsumerMapAnalytics> analyticsProvider;

  public MapsModule_ProvidesCoverageMapPresenterFactory(MapsModule module,
      Provider<CoverageMap> coverageMapProvider,
      Provider<CoverageInteractor> coverageInteractorProvider,
      Provider<ConsumerMapAnalytics> analyticsProvider) {
    this.module = module;
    this.coverageMapProvider = coverageMapProvider;
    this.coverageInteractorProvider = coverageInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CoverageMapPresenter get() {
    // The map, interactor and analytics are resolved in that order, and the presenter is only
    // built once all three succeed.
    return providesCoverageMapPresenter(module, coverageMapProvider.get(), coverageInteractorProvider.get(), analyticsProvider.get());
  }

  public static MapsModule_ProvidesCoverageMapPresenterFactory create(MapsModule module,
      Provider<CoverageMap> coverageMapProvider,
      Provider<CoverageInteractor> coverageInteractorProvider,
      Provider<ConsumerMapAnalytics> analyticsProvider) {
    return new MapsModule_ProvidesCoverageMapPresenterFactory(module, coverageMapProvider, coverageInteractorProvider, analyticsProvider);
  }

  public static CoverageMapPresenter providesCoverageMapPresenter(MapsModule module,
      CoverageMap coverageMap, CoverageInteractor coverageInteractor,
      ConsumerMapAnalytics analytics) {
    // A null presenter from the module is turned into a NullPointerException with the fixed
    // message.
    return Preconditions.checkNotNull(module.providesCoverageMapPresenter(coverageMap, coverageInteractor, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
