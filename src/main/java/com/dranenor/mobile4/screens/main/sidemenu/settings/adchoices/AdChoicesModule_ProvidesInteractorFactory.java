/*
 * Supplies an AdChoicesInteractor on demand. It takes one BehavioralAdsUserPref and one
 * BehavioralAdsSessionPref from their providers and passes them to
 * AdChoicesModule.providesInteractor. create builds the factory from the module and both
 * providers, and get is the instance path the graph calls. The static providesInteractor makes the
 * real call, so it can also be used without a factory. A null result from the module method
 * becomes an exception instead of being handed on.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.adchoices;

import com.dranenor.speedtest.app.privacy.BehavioralAdsSessionPref;
import com.dranenor.speedtest.app.privacy.BehavioralAdsUserPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdChoicesModule_ProvidesInteractorFactory implements Factory<AdChoicesInteractor> {
  // Module whose providesInteractor method builds the interactor; it is kept so each get can call
  // it.
  private final AdChoicesModule module;

  private final Provider<BehavioralAdsUserPref> behavioralAdsUserPrefProvider;

  private final Provider<BehavioralAdsSessionPref> behavioralAdsSessionPrefProvider;

  public AdChoicesModule_ProvidesInteractorFactory(AdChoicesModule module,
      Provider<BehavioralAdsUserPref> behavioralAdsUserPrefProvider,
      Provider<BehavioralAdsSessionPref> behavioralAdsSessionPrefProvider) {
    this.module = module;
    this.behavioralAdsUserPrefProvider = behavioralAdsUserPrefProvider;
    this.behavioralAdsSessionPrefProvider = behavioralAdsSessionPrefProvider;
  }

  @Override
  public AdChoicesInteractor get() {
    // Both providers are asked at every get, not in the constructor, and this factory keeps no
    // copy, so any sharing of the prefs depends only on the providers' own scoping.
    return providesInteractor(module, behavioralAdsUserPrefProvider.get(), behavioralAdsSessionPrefProvider.get());
  }

  public static AdChoicesModule_ProvidesInteractorFactory create(AdChoicesModule module,
      Provider<BehavioralAdsUserPref> behavioralAdsUserPrefProvider,
      Provider<BehavioralAdsSessionPref> behavioralAdsSessionPrefProvider) {
    return new AdChoicesModule_ProvidesInteractorFactory(module, behavioralAdsUserPrefProvider, behavioralAdsSessionPrefProvider);
  }

  public static AdChoicesInteractor providesInteractor(AdChoicesModule instance,
      BehavioralAdsUserPref behavioralAdsUserPref, BehavioralAdsSessionPref behavioralAdsSessionPref) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller of this
    // binding never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(behavioralAdsUserPref, behavioralAdsSessionPref));
  }
}
