/*
 * Supplies a BannerAdManager built by AppModule from a SpeedTestHandler. get() resolves the
 * handler from its provider, passes it to the static helper, and the helper fails with a
 * NullPointerException if the module returns null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.bannerad.BannerAdManager;
import com.dranenor.speedtestengine.SpeedTestHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBannerAdManagerFactory implements Factory<BannerAdManager> {
  private final AppModule module;

  /**
   * The handler is looked up lazily, on each get(), rather than when the factory is created.
   */
  private final Provider<SpeedTestHandler> speedTestHandlerProvider;

  public AppModule_ProvidesBannerAdManagerFactory(final AppModule module,
      final Provider<SpeedTestHandler> speedTestHandlerProvider) {
    this.module = module;
    this.speedTestHandlerProvider = speedTestHandlerProvider;
  }

  @Override
  public BannerAdManager get() {
    return providesBannerAdManager(module, speedTestHandlerProvider.get());
  }

  public static AppModule_ProvidesBannerAdManagerFactory create(AppModule module,
      Provider<SpeedTestHandler> speedTestHandlerProvider) {
    return new AppModule_ProvidesBannerAdManagerFactory(module, speedTestHandlerProvider);
  }

  public static BannerAdManager providesBannerAdManager(AppModule instance,
      SpeedTestHandler speedTestHandler) {
    // This can be called directly with a resolved handler, and the module's result is still
    // checked for null.
    return Preconditions.checkNotNullFromProvides(instance.providesBannerAdManager(speedTestHandler));
  }
}
