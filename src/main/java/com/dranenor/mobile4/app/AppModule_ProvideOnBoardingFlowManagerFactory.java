/*
 * Supplies an OnBoardingFlowManager by handing eight dependencies to
 * AppModule.provideOnBoardingFlowManager, which holds the construction logic. The constructor only
 * stores the module and eight Providers. Each get call resolves every Provider in the listed order
 * and passes the results to the static provideOnBoardingFlowManager method. That method rejects a
 * null result from the module. The static create method builds the same object as the constructor.
 * The static provide method can also be called directly with already resolved instances, which
 * skips the Providers.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager;
import com.dranenor.mobile4.app.data.onboarding.OnBoardingStatePublisher;
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings;
import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.mobile4.app.permission.PermissionsUtils;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOnBoardingFlowManagerFactory implements Factory<OnBoardingFlowManager> {
  /**
   * Every product of this factory comes from this module's provideOnBoardingFlowManager method.
   */
  private final AppModule module;

  /**
   * Each Provider field is asked for a value on every get call, not once here, so whether an
   * instance is shared or fresh is decided by that Provider, not by this factory.
   */
  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<OnBoardingStatePublisher> onBoardingStatePublisherProvider;

  private final Provider<PermissionRequestManager> permissionRequestManagerProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<BGReportManagerUserPrefs> bgReportManagerUserPrefsProvider;

  private final Provider<ReactiveConfigManager> reactiveConfigManagerProvider;

  private final Provider<OnBoardingSettings> onBoardingSettingsProvider;

  /**
   * Stores the module and the Providers without calling any of them; nothing is resolved until get
   * runs.
   */
  public AppModule_ProvideOnBoardingFlowManagerFactory(AppModule module,
      Provider<ConsentManager> consentManagerProvider,
      Provider<OnBoardingStatePublisher> onBoardingStatePublisherProvider,
      Provider<PermissionRequestManager> permissionRequestManagerProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<BGReportManagerUserPrefs> bgReportManagerUserPrefsProvider,
      Provider<ReactiveConfigManager> reactiveConfigManagerProvider,
      Provider<OnBoardingSettings> onBoardingSettingsProvider) {
    this.module = module;
    this.consentManagerProvider = consentManagerProvider;
    this.onBoardingStatePublisherProvider = onBoardingStatePublisherProvider;
    this.permissionRequestManagerProvider = permissionRequestManagerProvider;
    this.permissionsUtilsProvider = permissionsUtilsProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.bgReportManagerUserPrefsProvider = bgReportManagerUserPrefsProvider;
    this.reactiveConfigManagerProvider = reactiveConfigManagerProvider;
    this.onBoardingSettingsProvider = onBoardingSettingsProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the arguments in the same order.
   */
  public static AppModule_ProvideOnBoardingFlowManagerFactory create(AppModule module,
      Provider<ConsentManager> consentManagerProvider,
      Provider<OnBoardingStatePublisher> onBoardingStatePublisherProvider,
      Provider<PermissionRequestManager> permissionRequestManagerProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<BGReportManagerUserPrefs> bgReportManagerUserPrefsProvider,
      Provider<ReactiveConfigManager> reactiveConfigManagerProvider,
      Provider<OnBoardingSettings> onBoardingSettingsProvider) {
    return new AppModule_ProvideOnBoardingFlowManagerFactory(module, consentManagerProvider, onBoardingStatePublisherProvider, permissionRequestManagerProvider, permissionsUtilsProvider, permissionsCheckerProvider, bgReportManagerUserPrefsProvider, reactiveConfigManagerProvider, onBoardingSettingsProvider);
  }

  /**
   * The parameter order matches the module method's argument order one for one, so a new
   * dependency on the module method has to be added here, in create, in the constructor and in
   * get, at the same position.
   */
  public static OnBoardingFlowManager provideOnBoardingFlowManager(AppModule module,
      ConsentManager consentManager, OnBoardingStatePublisher onBoardingStatePublisher,
      PermissionRequestManager permissionRequestManager, PermissionsUtils permissionsUtils,
      PermissionsChecker permissionsChecker, BGReportManagerUserPrefs bgReportManagerUserPrefs,
      ReactiveConfigManager reactiveConfigManager, OnBoardingSettings onBoardingSettings) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // manager fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(module.provideOnBoardingFlowManager(consentManager, onBoardingStatePublisher, permissionRequestManager, permissionsUtils, permissionsChecker, bgReportManagerUserPrefs, reactiveConfigManager, onBoardingSettings));
  }

  /**
   * Calls the module again on each invocation; if any of the eight Provider lookups throws, the
   * whole call stops before the module method runs.
   */
  @Override
  public OnBoardingFlowManager get() {
    return provideOnBoardingFlowManager(module, consentManagerProvider.get(), onBoardingStatePublisherProvider.get(), permissionRequestManagerProvider.get(), permissionsUtilsProvider.get(), permissionsCheckerProvider.get(), bgReportManagerUserPrefsProvider.get(), reactiveConfigManagerProvider.get(), onBoardingSettingsProvider.get());
  }
}
