/*
 * Builds an IabConsentManager on demand by handing a Context, an AdsManager and a
 * GDPRPrivacyRestrictedManager to AppModule.providesIabConsentManager. The constructor or create
 * stores the module and three providers. On each call, get pulls one value from each provider and
 * passes them to the static proxy. The proxy calls the module method and rejects a null result
 * through Dagger's Preconditions check.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.iab.IabConsentManager;
import com.dranenor.speedtest.app.privacy.GDPRPrivacyRestrictedManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesIabConsentManagerFactory implements Factory<IabConsentManager> {
  /**
   * The module instance whose provides method does the real construction; get reuses it on every
   * call.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider;

  public AppModule_ProvidesIabConsentManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.gdprPrivacyRestrictedManagerProvider = gdprPrivacyRestrictedManagerProvider;
  }

  @Override
  public IabConsentManager get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order.
    // Whether each dependency is fresh or shared depends on what that Provider returns.
    return providesIabConsentManager(module, contextProvider.get(), adsManagerProvider.get(), gdprPrivacyRestrictedManagerProvider.get());
  }

  public static AppModule_ProvidesIabConsentManagerFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider) {
    return new AppModule_ProvidesIabConsentManagerFactory(module, contextProvider, adsManagerProvider, gdprPrivacyRestrictedManagerProvider);
  }

  /** Proxies {@link AppModule#providesIabConsentManager(Context, AdsManager, GDPRPrivacyRestrictedManager)}. */
  public static IabConsentManager providesIabConsentManager(
      AppModule instance,
      Context context,
      AdsManager adsManager,
      GDPRPrivacyRestrictedManager gdprPrivacyRestrictedManager) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesIabConsentManager(context, adsManager, gdprPrivacyRestrictedManager));
  }
}
