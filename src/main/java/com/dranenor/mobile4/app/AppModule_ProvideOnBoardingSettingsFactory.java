/*
 * Supplies OnBoardingSettings by passing a SettingsDb and a LegacyOnboardingRepository, each taken
 * from its Provider when get runs, to AppModule.provideOnBoardingSettings.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.onboarding.LegacyOnboardingRepository;
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOnBoardingSettingsFactory implements Factory<OnBoardingSettings> {
  private final AppModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  /**
   * Resolved after settingsDbProvider in get, since Java evaluates arguments left to right.
   */
  private final Provider<LegacyOnboardingRepository> legacyOnboardingRepositoryProvider;

  public AppModule_ProvideOnBoardingSettingsFactory(AppModule module,
      Provider<SettingsDb> settingsDbProvider,
      Provider<LegacyOnboardingRepository> legacyOnboardingRepositoryProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
    this.legacyOnboardingRepositoryProvider = legacyOnboardingRepositoryProvider;
  }

  public static AppModule_ProvideOnBoardingSettingsFactory create(AppModule module,
      Provider<SettingsDb> settingsDbProvider,
      Provider<LegacyOnboardingRepository> legacyOnboardingRepositoryProvider) {
    return new AppModule_ProvideOnBoardingSettingsFactory(module, settingsDbProvider, legacyOnboardingRepositoryProvider);
  }

  public static OnBoardingSettings provideOnBoardingSettings(AppModule module, SettingsDb settingsDb,
      LegacyOnboardingRepository legacyOnboardingRepository) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(module.provideOnBoardingSettings(settingsDb, legacyOnboardingRepository));
  }

  /**
   * Calls both Providers and the module anew each time; any reuse of one OnBoardingSettings
   * instance has to come from outside this class.
   */
  @Override
  public OnBoardingSettings get() {
    return provideOnBoardingSettings(module, settingsDbProvider.get(), legacyOnboardingRepositoryProvider.get());
  }
}
