/*
 * Dagger factory that exposes NativeAdPolicyImpl.EventAdapter. get() resolves a
 * NativeAdPolicyImpl, passes it to AppModule.providesNativeAdPolicyImpl_EventAdapter and rejects a
 * null result. It depends on the same impl type as the NativeAdPolicy factory, so whether both get
 * one shared impl depends on the provider passed in.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.nativead.NativeAdPolicyImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNativeAdPolicyImpl_EventAdapterFactory implements Factory<NativeAdPolicyImpl.EventAdapter> {
  private final AppModule module;

  private final Provider<NativeAdPolicyImpl> nativeAdPolicyProvider;

  public AppModule_ProvidesNativeAdPolicyImpl_EventAdapterFactory(
      AppModule module,
      Provider<NativeAdPolicyImpl> nativeAdPolicyProvider) {
    this.module = module;
    this.nativeAdPolicyProvider = nativeAdPolicyProvider;
  }

  @Override
  public NativeAdPolicyImpl.EventAdapter get() {
    // The module method is called again on each get(); no adapter is kept between calls.
    return providesNativeAdPolicyImpl_EventAdapter(module, nativeAdPolicyProvider.get());
  }

  public static AppModule_ProvidesNativeAdPolicyImpl_EventAdapterFactory create(AppModule module,
      Provider<NativeAdPolicyImpl> nativeAdPolicyProvider) {
    return new AppModule_ProvidesNativeAdPolicyImpl_EventAdapterFactory(module, nativeAdPolicyProvider);
  }

  /**
   * Static entry for callers that already hold the impl. It throws NullPointerException when the
   * module yields null.
   */
  public static NativeAdPolicyImpl.EventAdapter providesNativeAdPolicyImpl_EventAdapter(
      AppModule instance, NativeAdPolicyImpl nativeAdPolicyImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesNativeAdPolicyImpl_EventAdapter(nativeAdPolicyImpl));
  }
}
