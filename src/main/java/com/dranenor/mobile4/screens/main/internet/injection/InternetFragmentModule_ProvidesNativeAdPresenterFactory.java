/*
 * Turns the NativeAdInteractor from its Provider into a NativeAdPresenter through
 * InternetFragmentModule.providesNativeAdPresenter on each get(). The presenter type is one of the
 * inputs of InternetFragmentModule_ProvidesInternetFragmentViewHolderFactoryFactory.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdInteractor;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternetFragmentModule_ProvidesNativeAdPresenterFactory implements Factory<NativeAdPresenter> {
  private final InternetFragmentModule module;

  private final Provider<NativeAdInteractor> nativeAdInteractorProvider;

  public InternetFragmentModule_ProvidesNativeAdPresenterFactory(InternetFragmentModule module,
      Provider<NativeAdInteractor> nativeAdInteractorProvider) {
    this.module = module;
    this.nativeAdInteractorProvider = nativeAdInteractorProvider;
  }

  @Override
  public NativeAdPresenter get() {
    // The interactor is fetched anew on every call, and this class keeps no presenter between
    // calls.
    return providesNativeAdPresenter(module, nativeAdInteractorProvider.get());
  }

  public static InternetFragmentModule_ProvidesNativeAdPresenterFactory create(
      InternetFragmentModule module,
      Provider<NativeAdInteractor> nativeAdInteractorProvider) {
    return new InternetFragmentModule_ProvidesNativeAdPresenterFactory(module, nativeAdInteractorProvider);
  }

  public static NativeAdPresenter providesNativeAdPresenter(InternetFragmentModule instance,
      NativeAdInteractor nativeAdInteractor) {
    // A null presenter from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesNativeAdPresenter(nativeAdInteractor));
  }
}
