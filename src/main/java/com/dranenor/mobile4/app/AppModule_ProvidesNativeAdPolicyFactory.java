/*
 * Dagger factory that supplies NativeAdPolicy. It resolves a NativeAdPolicyImpl from its provider,
 * hands it to AppModule.providesNativeAdPolicy and rejects a null result. get() repeats that whole
 * path on every call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.nativead.NativeAdPolicy;
import com.dranenor.speedtest.nativead.NativeAdPolicyImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNativeAdPolicyFactory implements Factory<NativeAdPolicy> {
  private final AppModule module;

  /**
   * Resolved again inside each get(), so the scoping of this provider decides whether one impl is
   * reused across injections.
   */
  private final Provider<NativeAdPolicyImpl> nativeAdPolicyProvider;

  public AppModule_ProvidesNativeAdPolicyFactory(
      AppModule module,
      Provider<NativeAdPolicyImpl> nativeAdPolicyProvider) {
    this.module = module;
    this.nativeAdPolicyProvider = nativeAdPolicyProvider;
  }

  @Override
  public NativeAdPolicy get() {
    return providesNativeAdPolicy(module, nativeAdPolicyProvider.get());
  }

  public static AppModule_ProvidesNativeAdPolicyFactory create(
      AppModule module,
      Provider<NativeAdPolicyImpl> nativeAdPolicyProvider) {
    return new AppModule_ProvidesNativeAdPolicyFactory(module, nativeAdPolicyProvider);
  }

  /**
   * Static, so a caller already holding the module and the impl can skip the factory.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static NativeAdPolicy providesNativeAdPolicy(AppModule instance, NativeAdPolicyImpl nativeAdPolicyImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesNativeAdPolicy(nativeAdPolicyImpl));
  }
}
