/*
 * Produces a PrivacyPolicyReminder from a PrivacyPolicyPromptManager, a
 * GDPRPrivacyRestrictedManager and a SettingsDb, with AppModule.providesPrivacyPolicyReminder
 * doing the construction. The factory holds the module plus three providers. get resolves them in
 * that order and feeds the values to the static proxy, which null-checks the result. The prompt
 * manager taken here is the same type that AppModule_ProvidesPrivacyPolicyPromptManagerFactory
 * yields.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.privacy.GDPRPrivacyRestrictedManager;
import com.dranenor.speedtest.app.privacy.PrivacyPolicyPromptManager;
import com.dranenor.speedtest.app.privacy.PrivacyPolicyReminder;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesPrivacyPolicyReminderFactory implements Factory<PrivacyPolicyReminder> {
  private final AppModule module;

  private final Provider<PrivacyPolicyPromptManager> promptManagerProvider;

  private final Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider;

  /**
   * Supplies the SettingsDb given as the module method's third argument, named setting there.
   */
  private final Provider<SettingsDb> settingProvider;

  public AppModule_ProvidesPrivacyPolicyReminderFactory(
      AppModule module,
      Provider<PrivacyPolicyPromptManager> promptManagerProvider,
      Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider,
      Provider<SettingsDb> settingProvider) {
    this.module = module;
    this.promptManagerProvider = promptManagerProvider;
    this.gdprPrivacyRestrictedManagerProvider = gdprPrivacyRestrictedManagerProvider;
    this.settingProvider = settingProvider;
  }

  @Override
  public PrivacyPolicyReminder get() {
    // Each call queries all three providers before the module runs. An exception from any provider
    // stops construction before the module is reached.
    return providesPrivacyPolicyReminder(module, promptManagerProvider.get(), gdprPrivacyRestrictedManagerProvider.get(), settingProvider.get());
  }

  public static AppModule_ProvidesPrivacyPolicyReminderFactory create(
      AppModule module,
      Provider<PrivacyPolicyPromptManager> promptManagerProvider,
      Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider,
      Provider<SettingsDb> settingProvider) {
    return new AppModule_ProvidesPrivacyPolicyReminderFactory(module, promptManagerProvider, gdprPrivacyRestrictedManagerProvider, settingProvider);
  }

  /** Proxies {@link AppModule#providesPrivacyPolicyReminder(PrivacyPolicyPromptManager, GDPRPrivacyRestrictedManager, SettingsDb)}. */
  public static PrivacyPolicyReminder providesPrivacyPolicyReminder(
      AppModule instance,
      PrivacyPolicyPromptManager promptManager,
      GDPRPrivacyRestrictedManager gdprPrivacyRestrictedManager,
      SettingsDb setting) {
    // A null reminder from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPrivacyPolicyReminder(promptManager, gdprPrivacyRestrictedManager, setting));
  }
}
