/*
 * Builds the ZDBBEvents object from an OptOutTracker, an AdsManager and a ConsentManager through
 * AppModule.providesZDBBEvents. get() resolves the three providers in that order and null-checks
 * the result. The OptOutTracker is the type that AppModule_ProvidesZDBBFactory produces, so
 * resolving it may build that tracker along with its Context, ApiKeys and Executor.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.ZDBBEvents;
import com.weldelio.zdbbmobiletracker.OptOutTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesZDBBEventsFactory implements Factory<ZDBBEvents> {
  private final AppModule module;

  /**
   * Named zdbbTrackerProvider but typed as a provider of OptOutTracker. Its get() is the first
   * dependency resolved in get().
   */
  private final Provider<OptOutTracker> zdbbTrackerProvider;

  /**
   * Resolved second, so any building of the ads manager happens after the tracker.
   */
  private final Provider<AdsManager> adsManagerProvider;

  /**
   * Resolved last among the three dependencies.
   */
  private final Provider<ConsentManager> consentManagerProvider;

  public AppModule_ProvidesZDBBEventsFactory(AppModule module,
      Provider<OptOutTracker> zdbbTrackerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.module = module;
    this.zdbbTrackerProvider = zdbbTrackerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  public static AppModule_ProvidesZDBBEventsFactory create(AppModule module,
      Provider<OptOutTracker> zdbbTrackerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new AppModule_ProvidesZDBBEventsFactory(module, zdbbTrackerProvider, adsManagerProvider, consentManagerProvider);
  }

  /**
   * Static path taking resolved dependencies. A null return from the module becomes a
   * NullPointerException rather than a null injection.
   */
  public static ZDBBEvents providesZDBBEvents(AppModule instance, OptOutTracker zdbbTracker,
      AdsManager adsManager, ConsentManager consentManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesZDBBEvents(zdbbTracker, adsManager, consentManager));
  }

  /**
   * Argument evaluation order fixes the resolution order: tracker, ads manager, then consent
   * manager.
   */
  @Override
  public ZDBBEvents get() {
    return providesZDBBEvents(module, zdbbTrackerProvider.get(), adsManagerProvider.get(), consentManagerProvider.get());
  }
}
