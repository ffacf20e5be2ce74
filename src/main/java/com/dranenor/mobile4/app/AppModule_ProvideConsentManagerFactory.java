/*
 * Supplies a ConsentManager that the module builds from six inputs: an Android Context, the
 * OTPublishersHeadlessSDK, the OneTrustConfig, and the LegacyOnboardingRepository,
 * UpdateToCmpRepository and LegacyCmpRepository. get() pulls all six from their providers and
 * passes them to the static helper, which calls the module and rejects a null result. No instance
 * is held here, so every get() pulls the inputs and builds through the module again.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.data.onboarding.LegacyOnboardingRepository;
import com.dranenor.mobile4.app.privacy.OneTrustConfig;
import com.dranenor.mobile4.app.privacy.UpdateToCmpRepository;
import com.dranenor.speedtest.ads.LegacyCmpRepository;
import com.dranenor.speedtest.app.ConsentManager;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConsentManagerFactory implements Factory<ConsentManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OTPublishersHeadlessSDK> otSDKProvider;

  private final Provider<OneTrustConfig> oneTrustConfigProvider;

  private final Provider<LegacyOnboardingRepository> legacyOnboardingRepositoryProvider;

  private final Provider<UpdateToCmpRepository> updateToCmpRepositoryProvider;

  private final Provider<LegacyCmpRepository> legacyCmpRepositoryProvider;

  /**
   * The constructor only stores the module and the providers. No provider is read until get(), so
   * creating this factory creates neither the SDK nor any repository.
   */
  public AppModule_ProvideConsentManagerFactory(AppModule module, Provider<Context> contextProvider, Provider<OTPublishersHeadlessSDK> otSDKProvider, Provider<OneTrustConfig> oneTrustConfigProvider, Provider<LegacyOnboardingRepository> legacyOnboardingRepositoryProvider, Provider<UpdateToCmpRepository> updateToCmpRepositoryProvider, Provider<LegacyCmpRepository> legacyCmpRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.otSDKProvider = otSDKProvider;
    this.oneTrustConfigProvider = oneTrustConfigProvider;
    this.legacyOnboardingRepositoryProvider = legacyOnboardingRepositoryProvider;
    this.updateToCmpRepositoryProvider = updateToCmpRepositoryProvider;
    this.legacyCmpRepositoryProvider = legacyCmpRepositoryProvider;
  }

  @Override
  public ConsentManager get() {
    // Providers are read left to right in the order the module method takes its parameters:
    // context, SDK, config, onboarding repository, update-to-CMP repository, legacy CMP
    // repository. The first provider that throws stops the rest from being read.
    return provideConsentManager(module, contextProvider.get(), otSDKProvider.get(), oneTrustConfigProvider.get(), legacyOnboardingRepositoryProvider.get(), updateToCmpRepositoryProvider.get(), legacyCmpRepositoryProvider.get());
  }

  public static AppModule_ProvideConsentManagerFactory create(AppModule module, Provider<Context> contextProvider, Provider<OTPublishersHeadlessSDK> otSDKProvider, Provider<OneTrustConfig> oneTrustConfigProvider, Provider<LegacyOnboardingRepository> legacyOnboardingRepositoryProvider, Provider<UpdateToCmpRepository> updateToCmpRepositoryProvider, Provider<LegacyCmpRepository> legacyCmpRepositoryProvider) {
    return new AppModule_ProvideConsentManagerFactory(module, contextProvider, otSDKProvider, oneTrustConfigProvider, legacyOnboardingRepositoryProvider, updateToCmpRepositoryProvider, legacyCmpRepositoryProvider);
  }

  public static ConsentManager provideConsentManager(AppModule instance, Context context, OTPublishersHeadlessSDK otSDK, OneTrustConfig oneTrustConfig, LegacyOnboardingRepository legacyOnboardingRepository, UpdateToCmpRepository updateToCmpRepository, LegacyCmpRepository legacyCmpRepository) {
    // Parameters are passed through unchanged and in the same order, and a null return becomes
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentManager(context, otSDK, oneTrustConfig, legacyOnboardingRepository, updateToCmpRepository, legacyCmpRepository));
  }
}
