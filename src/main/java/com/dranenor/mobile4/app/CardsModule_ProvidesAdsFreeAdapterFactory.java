/*
 * Builds an AdsFreeAdapter by fetching an AdsFreeAdapterDelegate from its provider and passing it
 * to CardsModule.providesAdsFreeAdapter. The static method allows the same call without a factory
 * instance, and a null result is rejected.
 */
package com.dranenor.mobile4.app;

import com.dranenor.commoncardsframework.adapters.AdsFreeAdapter;
import com.dranenor.commoncardsframework.adapters.AdsFreeAdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsModule_ProvidesAdsFreeAdapterFactory implements Factory<AdsFreeAdapter> {
  private final CardsModule module;

  /**
   * Read on every get call, so whether the delegate is shared depends on what this provider
   * returns.
   */
  private final Provider<AdsFreeAdapterDelegate> adsFreeAdapterDelegateProvider;

  public CardsModule_ProvidesAdsFreeAdapterFactory(CardsModule module,
      Provider<AdsFreeAdapterDelegate> adsFreeAdapterDelegateProvider) {
    this.module = module;
    this.adsFreeAdapterDelegateProvider = adsFreeAdapterDelegateProvider;
  }

  public static CardsModule_ProvidesAdsFreeAdapterFactory create(CardsModule module,
      Provider<AdsFreeAdapterDelegate> adsFreeAdapterDelegateProvider) {
    return new CardsModule_ProvidesAdsFreeAdapterFactory(module, adsFreeAdapterDelegateProvider);
  }

  public static AdsFreeAdapter providesAdsFreeAdapter(CardsModule instance,
      AdsFreeAdapterDelegate adsFreeAdapterDelegate) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAdsFreeAdapter(adsFreeAdapterDelegate));
  }

  @Override
  public AdsFreeAdapter get() {
    // The delegate is resolved first; an exception from its provider propagates out of get.
    return providesAdsFreeAdapter(module, adsFreeAdapterDelegateProvider.get());
  }
}
