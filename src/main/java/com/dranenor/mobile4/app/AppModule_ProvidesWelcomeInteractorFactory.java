/*
 * Builds a Welcome.Interactor by pulling twenty dependencies from their providers and handing them
 * to AppModule.providesWelcomeInteractor. The factory stores the module and one Provider per
 * dependency when it is constructed. Each call to get() resolves every provider in a fixed order
 * and forwards the results to the static providesWelcomeInteractor, which calls the module
 * instance and rejects a null result. Nothing is cached here, so each get() yields whatever the
 * module method returns on that call. The static helpers let other wiring code either build the
 * factory (create) or call the module method directly with values it has already resolved.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.WelcomeDataSource;
import com.dranenor.mobile4.app.permission.BackgroundLocationManifestPermissionRepromptPolicy;
import com.dranenor.mobile4.app.permission.PermissionTutorialPolicy;
import com.dranenor.mobile4.app.permission.PermissionsDataSource;
import com.dranenor.mobile4.app.permission.PermissionsStateAnalyticsReporter;
import com.dranenor.mobile4.screens.IntentFactory;
import com.dranenor.mobile4.screens.welcome.PrivacyPageDisplayPolicy;
import com.dranenor.mobile4.screens.welcome.Welcome;
import com.dranenor.speedtest.app.privacy.AdvancedTrackingUserPref;
import com.dranenor.speedtest.app.privacy.BehavioralAdsUserPref;
import com.dranenor.speedtest.app.privacy.ConsumerSentimentPageStateManager;
import com.dranenor.speedtest.app.privacy.PrivacyPolicyReminder;
import com.dranenor.speedtest.app.privacy.PrivacyWizardPolicy;
import com.dranenor.speedtest.app.privacy.privacyoverride.PrivacyOverridesPolicy;
import com.dranenor.speedtest.purchase.PurchaseDataSource;
import com.dranenor.speedtestengine.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class is final and holds only its constructor arguments, so one factory can serve any number
 * of get() calls.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesWelcomeInteractorFactory implements Factory<Welcome.Interactor> {
  // The AppModule whose providesWelcomeInteractor does the real construction. get() passes it to
  // the static helper rather than calling it directly, which keeps the null check in that one
  // place.
  private final AppModule module;

  // Every Provider field is resolved lazily: nothing is fetched at construction time, only when
  // get() runs. A dependency that fails to build therefore fails at that call, not when the
  // factory is created.
  private final Provider<Context> contextProvider;

  private final Provider<WelcomeDataSource> welcomeDataSourceProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<PermissionsDataSource> permissionsDataSourceProvider;

  private final Provider<ReactiveConfigManager> reactiveConfigManagerProvider;

  private final Provider<BGReportManager> bgReportManagerProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PrivacyWizardPolicy> privacyWizardPolicyProvider;

  private final Provider<BGReportManagerUserPrefs> bgReportManagerUserPrefsProvider;

  private final Provider<AdvancedTrackingUserPref> advancedTrackingUserPrefProvider;

  private final Provider<BehavioralAdsUserPref> behavioralAdsUserPrefProvider;

  private final Provider<UserPrefs.PurchaseManagerPrefs> purchaseManagerUserPrefsProvider;

  private final Provider<PurchaseDataSource> purchaseDataSourceProvider;

  private final Provider<PrivacyPolicyReminder> privacyPolicyReminderProvider;

  private final Provider<ConsumerSentimentPageStateManager> consumerSentimentPageStateManagerProvider;

  private final Provider<PermissionsStateAnalyticsReporter> permissionsStateAnalyticsReporterProvider;

  private final Provider<BackgroundLocationManifestPermissionRepromptPolicy> backgroundLocationManifestPermissionRepromptPolicyProvider;

  private final Provider<PrivacyPageDisplayPolicy> privacyPageDisplayPolicyProvider;

  // Supplies the PrivacyOverridesPolicy that is passed as the module method's
  // privacyOverridesStore argument.
  private final Provider<PrivacyOverridesPolicy> privacyOverridesStoreProvider;

  private final Provider<PermissionTutorialPolicy> permissionTutorialPolicyProvider;

  // The constructor only stores references and neither calls nor null-checks any provider. A null
  // provider therefore surfaces as a NullPointerException from get() at its first use.
  public AppModule_ProvidesWelcomeInteractorFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<WelcomeDataSource> welcomeDataSourceProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<PermissionsDataSource> permissionsDataSourceProvider,
      Provider<ReactiveConfigManager> reactiveConfigManagerProvider,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PrivacyWizardPolicy> privacyWizardPolicyProvider,
      Provider<BGReportManagerUserPrefs> bgReportManagerUserPrefsProvider,
      Provider<AdvancedTrackingUserPref> advancedTrackingUserPrefProvider,
      Provider<BehavioralAdsUserPref> behavioralAdsUserPrefProvider,
      Provider<UserPrefs.PurchaseManagerPrefs> purchaseManagerUserPrefsProvider,
      Provider<PurchaseDataSource> purchaseDataSourceProvider,
      Provider<PrivacyPolicyReminder> privacyPolicyReminderProvider,
      Provider<ConsumerSentimentPageStateManager> consumerSentimentPageStateManagerProvider,
      Provider<PermissionsStateAnalyticsReporter> permissionsStateAnalyticsReporterProvider,
      Provider<BackgroundLocationManifestPermissionRepromptPolicy> backgroundLocationManifestPermissionRepromptPolicyProvider,
      Provider<PrivacyPageDisplayPolicy> privacyPageDisplayPolicyProvider,
      Provider<PrivacyOverridesPolicy> privacyOverridesStoreProvider,
      Provider<PermissionTutorialPolicy> permissionTutorialPolicyProvider) {
    // The assignments copy each argument one-to-one into its field; no provider is invoked or
    // wrapped here.
    this.module = module;
    this.contextProvider = contextProvider;
    this.welcomeDataSourceProvider = welcomeDataSourceProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.permissionsDataSourceProvider = permissionsDataSourceProvider;
    this.reactiveConfigManagerProvider = reactiveConfigManagerProvider;
    this.bgReportManagerProvider = bgReportManagerProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.privacyWizardPolicyProvider = privacyWizardPolicyProvider;
    this.bgReportManagerUserPrefsProvider = bgReportManagerUserPrefsProvider;
    this.advancedTrackingUserPrefProvider = advancedTrackingUserPrefProvider;
    this.behavioralAdsUserPrefProvider = behavioralAdsUserPrefProvider;
    this.purchaseManagerUserPrefsProvider = purchaseManagerUserPrefsProvider;
    this.purchaseDataSourceProvider = purchaseDataSourceProvider;
    this.privacyPolicyReminderProvider = privacyPolicyReminderProvider;
    this.consumerSentimentPageStateManagerProvider = consumerSentimentPageStateManagerProvider;
    this.permissionsStateAnalyticsReporterProvider = permissionsStateAnalyticsReporterProvider;
    this.backgroundLocationManifestPermissionRepromptPolicyProvider = backgroundLocationManifestPermissionRepromptPolicyProvider;
    this.privacyPageDisplayPolicyProvider = privacyPageDisplayPolicyProvider;
    this.privacyOverridesStoreProvider = privacyOverridesStoreProvider;
    this.permissionTutorialPolicyProvider = permissionTutorialPolicyProvider;
  }

  // Resolves all dependencies afresh on every call, so repeated calls may build a new interactor
  // each time unless the providers or the module return a shared instance.
  @Override
  public Welcome.Interactor get() {
    // Providers are called left to right in the module method's parameter order, starting with
    // context, so dependencies are built in that sequence. If one throws, the later providers are
    // never called and no interactor is created. Adding a dependency means adding a field, a
    // constructor parameter, a create parameter and an argument here, each in the matching slot.
    return providesWelcomeInteractor(module, contextProvider.get(), welcomeDataSourceProvider.get(), permissionsCheckerProvider.get(), permissionsDataSourceProvider.get(), reactiveConfigManagerProvider.get(), bgReportManagerProvider.get(), intentFactoryProvider.get(), privacyWizardPolicyProvider.get(), bgReportManagerUserPrefsProvider.get(), advancedTrackingUserPrefProvider.get(), behavioralAdsUserPrefProvider.get(), purchaseManagerUserPrefsProvider.get(), purchaseDataSourceProvider.get(), privacyPolicyReminderProvider.get(), consumerSentimentPageStateManagerProvider.get(), permissionsStateAnalyticsReporterProvider.get(), backgroundLocationManifestPermissionRepromptPolicyProvider.get(), privacyPageDisplayPolicyProvider.get(), privacyOverridesStoreProvider.get(), permissionTutorialPolicyProvider.get());
  }

  // Static entry point that wraps the constructor and takes the same twenty-one arguments, the
  // module plus twenty providers, in the same order.
  public static AppModule_ProvidesWelcomeInteractorFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<WelcomeDataSource> welcomeDataSourceProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<PermissionsDataSource> permissionsDataSourceProvider,
      Provider<ReactiveConfigManager> reactiveConfigManagerProvider,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PrivacyWizardPolicy> privacyWizardPolicyProvider,
      Provider<BGReportManagerUserPrefs> bgReportManagerUserPrefsProvider,
      Provider<AdvancedTrackingUserPref> advancedTrackingUserPrefProvider,
      Provider<BehavioralAdsUserPref> behavioralAdsUserPrefProvider,
      Provider<UserPrefs.PurchaseManagerPrefs> purchaseManagerUserPrefsProvider,
      Provider<PurchaseDataSource> purchaseDataSourceProvider,
      Provider<PrivacyPolicyReminder> privacyPolicyReminderProvider,
      Provider<ConsumerSentimentPageStateManager> consumerSentimentPageStateManagerProvider,
      Provider<PermissionsStateAnalyticsReporter> permissionsStateAnalyticsReporterProvider,
      Provider<BackgroundLocationManifestPermissionRepromptPolicy> backgroundLocationManifestPermissionRepromptPolicyProvider,
      Provider<PrivacyPageDisplayPolicy> privacyPageDisplayPolicyProvider,
      Provider<PrivacyOverridesPolicy> privacyOverridesStoreProvider,
      Provider<PermissionTutorialPolicy> permissionTutorialPolicyProvider) {
    // Returns a new factory on each call; no earlier instance is reused.
    return new AppModule_ProvidesWelcomeInteractorFactory(module, contextProvider, welcomeDataSourceProvider, permissionsCheckerProvider, permissionsDataSourceProvider, reactiveConfigManagerProvider, bgReportManagerProvider, intentFactoryProvider, privacyWizardPolicyProvider, bgReportManagerUserPrefsProvider, advancedTrackingUserPrefProvider, behavioralAdsUserPrefProvider, purchaseManagerUserPrefsProvider, purchaseDataSourceProvider, privacyPolicyReminderProvider, consumerSentimentPageStateManagerProvider, permissionsStateAnalyticsReporterProvider, backgroundLocationManifestPermissionRepromptPolicyProvider, privacyPageDisplayPolicyProvider, privacyOverridesStoreProvider, permissionTutorialPolicyProvider);
  }

  // Calls the module method with dependencies that are already resolved. Callers that hold
  // instances rather than providers can reuse the same null check without building a factory.
  public static Welcome.Interactor providesWelcomeInteractor(AppModule instance, Context context,
      WelcomeDataSource welcomeDataSource, PermissionsChecker permissionsChecker,
      PermissionsDataSource permissionsDataSource, ReactiveConfigManager reactiveConfigManager,
      BGReportManager bgReportManager, IntentFactory intentFactory,
      PrivacyWizardPolicy privacyWizardPolicy, BGReportManagerUserPrefs bgReportManagerUserPrefs,
      AdvancedTrackingUserPref advancedTrackingUserPref,
      BehavioralAdsUserPref behavioralAdsUserPref, UserPrefs.PurchaseManagerPrefs purchaseManagerUserPrefs,
      PurchaseDataSource purchaseDataSource, PrivacyPolicyReminder privacyPolicyReminder,
      ConsumerSentimentPageStateManager consumerSentimentPageStateManager,
      PermissionsStateAnalyticsReporter permissionsStateAnalyticsReporter,
      BackgroundLocationManifestPermissionRepromptPolicy backgroundLocationManifestPermissionRepromptPolicy,
      PrivacyPageDisplayPolicy privacyPageDisplayPolicy,
      PrivacyOverridesPolicy privacyOverridesStore,
      PermissionTutorialPolicy permissionTutorialPolicy) {
    // checkNotNullFromProvides passes a non-null result through unchanged. It throws a
    // NullPointerException if providesWelcomeInteractor returns null, so a null interactor never
    // reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesWelcomeInteractor(context, welcomeDataSource, permissionsChecker, permissionsDataSource, reactiveConfigManager, bgReportManager, intentFactory, privacyWizardPolicy, bgReportManagerUserPrefs, advancedTrackingUserPref, behavioralAdsUserPref, purchaseManagerUserPrefs, purchaseDataSource, privacyPolicyReminder, consumerSentimentPageStateManager, permissionsStateAnalyticsReporter, backgroundLocationManifestPermissionRepromptPolicy, privacyPageDisplayPolicy, privacyOverridesStore, permissionTutorialPolicy));
  }
}
