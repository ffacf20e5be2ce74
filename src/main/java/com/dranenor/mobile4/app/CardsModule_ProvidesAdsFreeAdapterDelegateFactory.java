/*
 * Builds an AdsFreeAdapterDelegate by fetching an AdsManager from its provider and handing it to
 * CardsModule.providesAdsFreeAdapterDelegate. A null result from the module is rejected.
 */
package com.dranenor.mobile4.app;

import com.dranenor.commoncardsframework.adapters.AdsFreeAdapterDelegate;
import com.dranenor.speedtest.ads.AdsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsModule_ProvidesAdsFreeAdapterDelegateFactory implements Factory<AdsFreeAdapterDelegate> {
  private final CardsModule module;

  /**
   * Read on every get call; this factory keeps no reference to the AdsManager it receives.
   */
  private final Provider<AdsManager> adsManagerProvider;

  public CardsModule_ProvidesAdsFreeAdapterDelegateFactory(CardsModule module,
      Provider<AdsManager> adsManagerProvider) {
    this.module = module;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static CardsModule_ProvidesAdsFreeAdapterDelegateFactory create(CardsModule module,
      Provider<AdsManager> adsManagerProvider) {
    return new CardsModule_ProvidesAdsFreeAdapterDelegateFactory(module, adsManagerProvider);
  }

  public static AdsFreeAdapterDelegate providesAdsFreeAdapterDelegate(CardsModule instance,
      AdsManager adsManager) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAdsFreeAdapterDelegate(adsManager));
  }

  @Override
  public AdsFreeAdapterDelegate get() {
    // The AdsManager is resolved first, so a failing provider stops get before the module runs.
    return providesAdsFreeAdapterDelegate(module, adsManagerProvider.get());
  }
}
