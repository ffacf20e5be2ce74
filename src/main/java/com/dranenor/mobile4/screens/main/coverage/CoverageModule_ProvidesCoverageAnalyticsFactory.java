/*
 * Dagger factory for CoverageAnalytics with no dependencies: get forwards to the static
 * providesCoverageAnalytics, which calls the module method and throws if it returns null.
 */
package com.dranenor.mobile4.screens.main.coverage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoverageModule_ProvidesCoverageAnalyticsFactory implements Factory<CoverageAnalytics> {
  private final CoverageModule module;

  public CoverageModule_ProvidesCoverageAnalyticsFactory(CoverageModule module) {
    this.module = module;
  }

  @Override
  public CoverageAnalytics get() {
    // Each call yields a new CoverageAnalyticsImpl from the module; sharing under FragmentScope
    // relies on the component.
    return providesCoverageAnalytics(module);
  }

  public static CoverageAnalytics providesCoverageAnalytics(CoverageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCoverageAnalytics());
  }

  public static CoverageModule_ProvidesCoverageAnalyticsFactory create(CoverageModule module) {
    return new CoverageModule_ProvidesCoverageAnalyticsFactory(module);
  }
}
