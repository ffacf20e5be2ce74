/*
 * Dagger factory that builds a CoverageMap: it fetches a UserCoverageCarrierProvider from its
 * provider and passes it to CoverageModule.provideCoverageMap, and the static method checks that
 * the result is not null.
 */
package com.dranenor.mobile4.screens.main.coverage;

import com.dranenor.mobile4.coverage.CoverageMap;
import com.dranenor.mobile4.coverage.UserCoverageCarrierProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CoverageModule_ProvideCoverageMapFactory implements Factory<CoverageMap> {
  private final CoverageModule module;

  /**
   * A javax Provider wrapping the UserCoverageCarrierProvider type; get is called on it once per
   * map built.
   */
  private final Provider<UserCoverageCarrierProvider> userCoverageCarrierProvider;

  public CoverageModule_ProvideCoverageMapFactory(CoverageModule module,
      Provider<UserCoverageCarrierProvider> userCoverageCarrierProvider) {
    this.module = module;
    this.userCoverageCarrierProvider = userCoverageCarrierProvider;
  }

  @Override
  public CoverageMap get() {
    // Builds a new map on each call; FragmentScope caching is applied by the component, not here.
    return provideCoverageMap(module, userCoverageCarrierProvider.get());
  }

  public static CoverageMap provideCoverageMap(CoverageModule instance,
      UserCoverageCarrierProvider userCoverageCarrierProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoverageMap(userCoverageCarrierProvider));
  }

  public static CoverageModule_ProvideCoverageMapFactory create(CoverageModule module,
      Provider<UserCoverageCarrierProvider> userCoverageCarrierProvider) {
    return new CoverageModule_ProvideCoverageMapFactory(module, userCoverageCarrierProvider);
  }
}
