/*
 * Builds a PrivacyWizardPolicy by calling AppModule.providesPrivacyWizardPolicy with five inputs:
 * the GDPR restriction manager, the AdsManager, the behavioral-ads and advanced-tracking user
 * preferences, and the consumer-sentiment page state. The constructor and create keep the module
 * and five providers in one fixed parameter order, and the static proxy expects the resolved
 * values in that same order. get resolves every provider once per call, then the proxy calls the
 * module and rejects a null policy with Dagger's Preconditions check. Values are passed by
 * position, so any change to the module method's signature must be mirrored in create, the
 * constructor, get and the proxy.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.app.privacy.AdvancedTrackingUserPref;
import com.dranenor.speedtest.app.privacy.BehavioralAdsUserPref;
import com.dranenor.speedtest.app.privacy.ConsumerSentimentPageStateManager;
import com.dranenor.speedtest.app.privacy.GDPRPrivacyRestrictedManager;
import com.dranenor.speedtest.app.privacy.PrivacyWizardPolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesPrivacyWizardPolicyFactory implements Factory<PrivacyWizardPolicy> {
  private final AppModule module;

  private final Provider<GDPRPrivacyRestrictedManager> gDPRPrivacyRestrictedManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  /**
   * Behavioral ads and advanced tracking each have their own preference provider, and the module
   * method receives them as distinct arguments.
   */
  private final Provider<BehavioralAdsUserPref> behavioralAdsUserPrefProvider;

  private final Provider<AdvancedTrackingUserPref> advancedTrackingUserPrefProvider;

  /**
   * Supplies the ConsumerSentimentPageStateManager, which is the last argument in every signature
   * of this class.
   */
  private final Provider<ConsumerSentimentPageStateManager> consumerSentimentPageStateManagerProvider;

  public AppModule_ProvidesPrivacyWizardPolicyFactory(
      AppModule module,
      Provider<GDPRPrivacyRestrictedManager> gDPRPrivacyRestrictedManagerProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<BehavioralAdsUserPref> behavioralAdsUserPrefProvider,
      Provider<AdvancedTrackingUserPref> advancedTrackingUserPrefProvider,
      Provider<ConsumerSentimentPageStateManager> consumerSentimentPageStateManagerProvider) {
    this.module = module;
    this.gDPRPrivacyRestrictedManagerProvider = gDPRPrivacyRestrictedManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.behavioralAdsUserPrefProvider = behavioralAdsUserPrefProvider;
    this.advancedTrackingUserPrefProvider = advancedTrackingUserPrefProvider;
    this.consumerSentimentPageStateManagerProvider = consumerSentimentPageStateManagerProvider;
  }

  @Override
  public PrivacyWizardPolicy get() {
    // Providers are resolved left to right in field order. If one throws, the later providers are
    // not queried and the module method is not called.
    return providesPrivacyWizardPolicy(module, gDPRPrivacyRestrictedManagerProvider.get(), adsManagerProvider.get(), behavioralAdsUserPrefProvider.get(), advancedTrackingUserPrefProvider.get(), consumerSentimentPageStateManagerProvider.get());
  }

  public static AppModule_ProvidesPrivacyWizardPolicyFactory create(
      AppModule module,
      Provider<GDPRPrivacyRestrictedManager> gDPRPrivacyRestrictedManagerProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<BehavioralAdsUserPref> behavioralAdsUserPrefProvider,
      Provider<AdvancedTrackingUserPref> advancedTrackingUserPrefProvider,
      Provider<ConsumerSentimentPageStateManager> consumerSentimentPageStateManagerProvider) {
    return new AppModule_ProvidesPrivacyWizardPolicyFactory(module, gDPRPrivacyRestrictedManagerProvider, adsManagerProvider, behavioralAdsUserPrefProvider, advancedTrackingUserPrefProvider, consumerSentimentPageStateManagerProvider);
  }

  /** Proxies {@link AppModule#providesPrivacyWizardPolicy(GDPRPrivacyRestrictedManager, AdsManager, BehavioralAdsUserPref, AdvancedTrackingUserPref, ConsumerSentimentPageStateManager)}. */
  public static PrivacyWizardPolicy providesPrivacyWizardPolicy(
      AppModule instance,
      GDPRPrivacyRestrictedManager gDPRPrivacyRestrictedManager,
      AdsManager adsManager,
      BehavioralAdsUserPref behavioralAdsUserPref,
      AdvancedTrackingUserPref advancedTrackingUserPref,
      ConsumerSentimentPageStateManager consumerSentimentPageStateManager) {
    // Fails with a NullPointerException if the module hands back null, so get returns only a
    // non-null policy.
    return Preconditions.checkNotNullFromProvides(instance.providesPrivacyWizardPolicy(gDPRPrivacyRestrictedManager, adsManager, behavioralAdsUserPref, advancedTrackingUserPref, consumerSentimentPageStateManager));
  }
}
