/*
 * Supplies an AnalyticsInteractor on demand. It takes one AdvancedTrackingUserPref and one
 * AdvancedTrackingSessionPref from their providers and passes them to
 * AnalyticsModule.providesInteractor. create builds the factory from the module and both
 * providers, and get is the instance path the graph calls. The static providesInteractor makes the
 * real call, so it can also be used without a factory. A null result from the module method
 * becomes an exception instead of being returned.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.analytics;

import com.dranenor.speedtest.app.privacy.AdvancedTrackingSessionPref;
import com.dranenor.speedtest.app.privacy.AdvancedTrackingUserPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvidesInteractorFactory implements Factory<AnalyticsInteractor> {
  // Module whose providesInteractor method builds the interactor; it is kept so each get can call
  // it.
  private final AnalyticsModule module;

  private final Provider<AdvancedTrackingUserPref> advancedTrackingUserPrefProvider;

  private final Provider<AdvancedTrackingSessionPref> advancedTrackingSessionPrefProvider;

  public AnalyticsModule_ProvidesInteractorFactory(AnalyticsModule module,
      Provider<AdvancedTrackingUserPref> advancedTrackingUserPrefProvider,
      Provider<AdvancedTrackingSessionPref> advancedTrackingSessionPrefProvider) {
    this.module = module;
    this.advancedTrackingUserPrefProvider = advancedTrackingUserPrefProvider;
    this.advancedTrackingSessionPrefProvider = advancedTrackingSessionPrefProvider;
  }

  @Override
  public AnalyticsInteractor get() {
    // Both providers are asked at every get, and this factory keeps no copy, so any sharing of the
    // prefs depends only on the providers' own scoping.
    return providesInteractor(module, advancedTrackingUserPrefProvider.get(), advancedTrackingSessionPrefProvider.get());
  }

  public static AnalyticsModule_ProvidesInteractorFactory create(AnalyticsModule module,
      Provider<AdvancedTrackingUserPref> advancedTrackingUserPrefProvider,
      Provider<AdvancedTrackingSessionPref> advancedTrackingSessionPrefProvider) {
    return new AnalyticsModule_ProvidesInteractorFactory(module, advancedTrackingUserPrefProvider, advancedTrackingSessionPrefProvider);
  }

  public static AnalyticsInteractor providesInteractor(AnalyticsModule instance,
      AdvancedTrackingUserPref userPref, AdvancedTrackingSessionPref stateManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller of this
    // binding never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(userPref, stateManager));
  }
}
