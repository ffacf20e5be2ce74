/*
 * Dagger factory for NativeAdPolicyImpl. Each get() pulls a DisplayMetrics and a SessionManager
 * from their providers, passes both to AppModule.providesNativeAdPolicyImpl and null-checks the
 * result. The NativeAdPolicy and EventAdapter factories take a Provider<NativeAdPolicyImpl>, a
 * type this factory can serve.
 */
package com.dranenor.mobile4.app;

import android.util.DisplayMetrics;

import com.dranenor.speedtest.app.SessionManager;
import com.dranenor.speedtest.nativead.NativeAdPolicyImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNativeAdPolicyImplFactory implements Factory<NativeAdPolicyImpl> {
  private final AppModule module;

  private final Provider<DisplayMetrics> displayMetricsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppModule_ProvidesNativeAdPolicyImplFactory(
      AppModule module,
      Provider<DisplayMetrics> displayMetricsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.displayMetricsProvider = displayMetricsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NativeAdPolicyImpl get() {
    // Java evaluates arguments left to right, so display metrics are resolved before the session
    // manager and both before the module method runs. Neither value is cached here.
    return providesNativeAdPolicyImpl(module, displayMetricsProvider.get(), sessionManagerProvider.get());
  }

  public static AppModule_ProvidesNativeAdPolicyImplFactory create(AppModule module,
      Provider<DisplayMetrics> displayMetricsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppModule_ProvidesNativeAdPolicyImplFactory(module, displayMetricsProvider, sessionManagerProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides when the module returns null, so
   * consumers never receive a null impl through this path.
   */
  public static NativeAdPolicyImpl providesNativeAdPolicyImpl(AppModule instance,
      DisplayMetrics displayMetrics, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesNativeAdPolicyImpl(displayMetrics, sessionManager));
  }
}
