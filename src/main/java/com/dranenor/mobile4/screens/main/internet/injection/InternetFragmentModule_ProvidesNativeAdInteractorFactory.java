/*
 * Builds a NativeAdInteractor from a NativeAdManager, the InternetFragmentUserEventHandler and a
 * PurchaseManager through InternetFragmentModule.providesNativeAdInteractor. The Providers are
 * stored at construction and asked only inside get(), once each per call. Its own output is the
 * input of InternetFragmentModule_ProvidesNativeAdPresenterFactory.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.mobile4.screens.main.internet.InternetFragmentUserEventHandler;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdInteractor;
import com.dranenor.speedtest.nativead.NativeAdManager;
import com.dranenor.speedtest.purchase.PurchaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternetFragmentModule_ProvidesNativeAdInteractorFactory implements Factory<NativeAdInteractor> {
  private final InternetFragmentModule module;

  private final Provider<NativeAdManager> nativeAdManagerProvider;

  /**
   * Same type that InternetFragmentModule_ProvidesUserEventHandlerFactory produces, so the
   * user-event handler must be obtainable before an interactor can be built.
   */
  private final Provider<InternetFragmentUserEventHandler> userEventHandlerProvider;

  private final Provider<PurchaseManager> purchaseManagerProvider;

  public InternetFragmentModule_ProvidesNativeAdInteractorFactory(InternetFragmentModule module,
      Provider<NativeAdManager> nativeAdManagerProvider,
      Provider<InternetFragmentUserEventHandler> userEventHandlerProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {
    this.module = module;
    this.nativeAdManagerProvider = nativeAdManagerProvider;
    this.userEventHandlerProvider = userEventHandlerProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
  }

  @Override
  public NativeAdInteractor get() {
    // Resolved in argument order: ad manager, then user event handler, then purchase manager. An
    // exception from an earlier Provider means the later ones are not asked, and each call makes a
    // new module call.
    return providesNativeAdInteractor(module, nativeAdManagerProvider.get(), userEventHandlerProvider.get(), purchaseManagerProvider.get());
  }

  public static InternetFragmentModule_ProvidesNativeAdInteractorFactory create(
      InternetFragmentModule module, Provider<NativeAdManager> nativeAdManagerProvider,
      Provider<InternetFragmentUserEventHandler> userEventHandlerProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {
    return new InternetFragmentModule_ProvidesNativeAdInteractorFactory(module, nativeAdManagerProvider, userEventHandlerProvider, purchaseManagerProvider);
  }

  public static NativeAdInteractor providesNativeAdInteractor(InternetFragmentModule instance,
      NativeAdManager nativeAdManager, InternetFragmentUserEventHandler userEventHandler,
      PurchaseManager purchaseManager) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(instance.providesNativeAdInteractor(nativeAdManager, userEventHandler, purchaseManager));
  }
}
