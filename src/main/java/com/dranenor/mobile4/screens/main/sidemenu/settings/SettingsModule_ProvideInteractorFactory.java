/*
 * Builds a SettingsInteractor for Dagger from fourteen dependencies by passing them to the
 * module's provideInteractor method. The constructor, or the static create method that forwards to
 * it, stores the module and one Provider per dependency; nothing is resolved at that point. get()
 * then takes a value from every Provider in the order the fields are declared and passes them
 * through the static provideInteractor, which calls the module and rejects a null result. No
 * interactor is cached here, so each get() asks every Provider again and calls the module again;
 * any sharing depends only on how the supplied Providers are scoped.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import com.dranenor.mobile4.app.Navigator;
import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.UserPrefs.PurchaseManagerPrefs;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.purchase.PurchaseDataSource;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtest.vpn.VpnAccountManager;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideInteractorFactory implements Factory<SettingsInteractor> {
  /**
   * Module instance whose provideInteractor method does the actual construction; it is called
   * again on every get().
   */
  private final SettingsModule module;

  /**
   * Each Provider field is read only inside get(), once per request, so a Provider that creates
   * new objects gives every interactor it builds a fresh dependency.
   */
  private final Provider<UserPrefs> userPrefsProvider;

  private final Provider<PurchaseManagerPrefs> purchaseManagerPrefsProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<BGReportManagerUserPrefs> bgReportManagerUserPrefsProvider;

  private final Provider<PurchaseDataSource> purchaseDataSourceProvider;

  private final Provider<PurchaseManager> purchaseManagerProvider;

  private final Provider<VpnFeaturePolicy> vpnFeaturePolicyProvider;

  private final Provider<VpnConnectionManager> vpnConnectionManagerProvider;

  private final Provider<VpnAccountManager> vpnAccountManagerProvider;

  private final Provider<VpnController> vpnControllerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<AccountSignInManager> accountSignInManagerProvider;

  /**
   * Takes the module and the Providers in the same order as the module method's parameters;
   * nothing is resolved here, so building the factory does not create any dependency.
   */
  public SettingsModule_ProvideInteractorFactory(final SettingsModule module,
      final Provider<UserPrefs> userPrefsProvider,
      final Provider<PurchaseManagerPrefs> purchaseManagerPrefsProvider,
      final Provider<AdsManager> adsManagerProvider,
      final Provider<BGReportManagerUserPrefs> bgReportManagerUserPrefsProvider,
      final Provider<PurchaseDataSource> purchaseDataSourceProvider,
      final Provider<PurchaseManager> purchaseManagerProvider,
      final Provider<VpnFeaturePolicy> vpnFeaturePolicyProvider,
      final Provider<VpnConnectionManager> vpnConnectionManagerProvider,
      final Provider<VpnAccountManager> vpnAccountManagerProvider,
      final Provider<VpnController> vpnControllerProvider, final Provider<Navigator> navigatorProvider,
      final Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      final Provider<ConsentManager> consentManagerProvider,
      final Provider<AccountSignInManager> accountSignInManagerProvider) {
    this.module = module;
    this.userPrefsProvider = userPrefsProvider;
    this.purchaseManagerPrefsProvider = purchaseManagerPrefsProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.bgReportManagerUserPrefsProvider = bgReportManagerUserPrefsProvider;
    this.purchaseDataSourceProvider = purchaseDataSourceProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.vpnFeaturePolicyProvider = vpnFeaturePolicyProvider;
    this.vpnConnectionManagerProvider = vpnConnectionManagerProvider;
    this.vpnAccountManagerProvider = vpnAccountManagerProvider;
    this.vpnControllerProvider = vpnControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.sideMenuAnalyticsManagerProvider = sideMenuAnalyticsManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.accountSignInManagerProvider = accountSignInManagerProvider;
  }

  /**
   * Static counterpart of the constructor that forwards every argument unchanged, so callers can
   * build the factory without naming the constructor.
   */
  public static SettingsModule_ProvideInteractorFactory create(final SettingsModule module,
      final Provider<UserPrefs> userPrefsProvider,
      final Provider<PurchaseManagerPrefs> purchaseManagerPrefsProvider,
      final Provider<AdsManager> adsManagerProvider,
      final Provider<BGReportManagerUserPrefs> bgReportManagerUserPrefsProvider,
      final Provider<PurchaseDataSource> purchaseDataSourceProvider,
      final Provider<PurchaseManager> purchaseManagerProvider,
      final Provider<VpnFeaturePolicy> vpnFeaturePolicyProvider,
      final Provider<VpnConnectionManager> vpnConnectionManagerProvider,
      final Provider<VpnAccountManager> vpnAccountManagerProvider,
      final Provider<VpnController> vpnControllerProvider, final Provider<Navigator> navigatorProvider,
      final Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      final Provider<ConsentManager> consentManagerProvider,
      final Provider<AccountSignInManager> accountSignInManagerProvider) {
    return new SettingsModule_ProvideInteractorFactory(module, userPrefsProvider,
        purchaseManagerPrefsProvider, adsManagerProvider, bgReportManagerUserPrefsProvider,
        purchaseDataSourceProvider, purchaseManagerProvider, vpnFeaturePolicyProvider,
        vpnConnectionManagerProvider, vpnAccountManagerProvider, vpnControllerProvider,
        navigatorProvider, sideMenuAnalyticsManagerProvider, consentManagerProvider,
        accountSignInManagerProvider);
  }

  /**
   * Usable without a factory instance when the caller already has every dependency. The module's
   * result goes through Preconditions.checkNotNullFromProvides before it is returned, and the argument order here must match
   * provideInteractor on the module.
   */
  public static SettingsInteractor provideInteractor(final SettingsModule module,
      final UserPrefs userPrefs, final PurchaseManagerPrefs purchaseManagerPrefs,
      final AdsManager adsManager, final BGReportManagerUserPrefs bgReportManagerUserPrefs,
      final PurchaseDataSource purchaseDataSource, final PurchaseManager purchaseManager,
      final VpnFeaturePolicy vpnFeaturePolicy, final VpnConnectionManager vpnConnectionManager,
      final VpnAccountManager vpnAccountManager, final VpnController vpnController,
      final Navigator navigator, final SideMenuAnalyticsManager sideMenuAnalyticsManager,
      final ConsentManager consentManager, final AccountSignInManager accountSignInManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null interactor fails here when it is built instead of later, when it is first used.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(userPrefs, purchaseManagerPrefs, adsManager,
        bgReportManagerUserPrefs, purchaseDataSource, purchaseManager, vpnFeaturePolicy,
        vpnConnectionManager, vpnAccountManager, vpnController, navigator, sideMenuAnalyticsManager,
        consentManager, accountSignInManager));
  }

  @Override
  public SettingsInteractor get() {
    // Java evaluates arguments left to right, so all fourteen Providers are resolved in the listed
    // order before the module is called; if any Provider throws, the module is never reached and
    // the exception propagates to the caller of get().
    return provideInteractor(module, userPrefsProvider.get(), purchaseManagerPrefsProvider.get(),
        adsManagerProvider.get(), bgReportManagerUserPrefsProvider.get(),
        purchaseDataSourceProvider.get(), purchaseManagerProvider.get(),
        vpnFeaturePolicyProvider.get(), vpnConnectionManagerProvider.get(),
        vpnAccountManagerProvider.get(), vpnControllerProvider.get(), navigatorProvider.get(),
        sideMenuAnalyticsManagerProvider.get(), consentManagerProvider.get(),
        accountSignInManagerProvider.get());
  }
}
