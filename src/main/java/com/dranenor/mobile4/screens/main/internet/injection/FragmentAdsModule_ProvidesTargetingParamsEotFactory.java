/*
 * Supplies TargetingParams through FragmentAdsModule.providesTargetingParamsEot, using a
 * DfpRequestHelper taken from its provider. It takes the same dependency as the banner variant but
 * calls the Eot module method.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.speedtest.ads.dfp.targetingparams.TargetingParams;
import com.dranenor.speedtest.nativead.google.DfpRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesTargetingParamsEotFactory
    implements Factory<TargetingParams> {
  private final FragmentAdsModule module;

  private final Provider<DfpRequestHelper> dfpRequestHelperProvider;

  public FragmentAdsModule_ProvidesTargetingParamsEotFactory(
      FragmentAdsModule module, Provider<DfpRequestHelper> dfpRequestHelperProvider) {
    this.module = module;
    this.dfpRequestHelperProvider = dfpRequestHelperProvider;
  }

  /**
   * Static equivalent of the constructor, taking the module and the helper provider in the same
   * order.
   */
  public static FragmentAdsModule_ProvidesTargetingParamsEotFactory create(
      FragmentAdsModule module, Provider<DfpRequestHelper> dfpRequestHelperProvider) {
    return new FragmentAdsModule_ProvidesTargetingParamsEotFactory(module, dfpRequestHelperProvider);
  }

  public static TargetingParams providesTargetingParamsEot(
      FragmentAdsModule instance, DfpRequestHelper dfpRequestHelper) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providesTargetingParamsEot(dfpRequestHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TargetingParams get() {
    // Every call fetches the helper from the provider and builds through the module again.
    return providesTargetingParamsEot(module, dfpRequestHelperProvider.get());
  }
}
