/*
 * Supplies banner TargetingParams by passing a DfpRequestHelper from its provider to
 * FragmentAdsModule.providesTargetingParamsBanner. The static method makes the call and does the
 * null check, and get delegates to it after resolving the provider.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.speedtest.ads.dfp.targetingparams.TargetingParams;
import com.dranenor.speedtest.nativead.google.DfpRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesTargetingParamsBannerFactory
    implements Factory<TargetingParams> {
  private final FragmentAdsModule module;

  private final Provider<DfpRequestHelper> dfpRequestHelperProvider;

  public FragmentAdsModule_ProvidesTargetingParamsBannerFactory(
      FragmentAdsModule module, Provider<DfpRequestHelper> dfpRequestHelperProvider) {
    this.module = module;
    this.dfpRequestHelperProvider = dfpRequestHelperProvider;
  }

  public static FragmentAdsModule_ProvidesTargetingParamsBannerFactory create(
      FragmentAdsModule module, Provider<DfpRequestHelper> dfpRequestHelperProvider) {
    return new FragmentAdsModule_ProvidesTargetingParamsBannerFactory(
        module, dfpRequestHelperProvider);
  }

  public static TargetingParams providesTargetingParamsBanner(
      FragmentAdsModule instance, DfpRequestHelper dfpRequestHelper) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesTargetingParamsBanner(dfpRequestHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TargetingParams get() {
    // Resolves the helper again on each call; any reuse of the result depends on the caller or the
    // module, not on this class.
    return providesTargetingParamsBanner(module, dfpRequestHelperProvider.get());
  }
}
