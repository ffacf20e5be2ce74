/*
 * Creates SettingsInteractorImpl objects through dagger's Factory interface and keeps one
 * javax.inject Provider for each constructor dependency. get asks every provider for its value in
 * the constructor's parameter order and passes the results to newInstance, which calls the
 * constructor directly. create is a static way to build the factory from the same providers.
 * Nothing is cached here, so each call to get constructs a new interactor. Whether its
 * dependencies are shared depends on what each Provider returns.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import com.dranenor.mobile4.app.Navigator;
import com.dranenor.mobile4.app.data.AdsManagerUserPrefs;
import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs;
import com.dranenor.mobile4.app.data.PurchaseManagerUserPrefs;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.purchase.PurchaseDataSource;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtest.vpn.VpnAccountManager;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory<SettingsInteractorImpl>, so each request for the interactor made through this
 * class ends in a call to get.
 */
public final class SettingsInteractorImpl_Factory implements Factory<SettingsInteractorImpl> {
  /**
   * The fourteen provider fields are final and set once in the constructor. They are only asked
   * for values when get is called, never when the factory is built.
   */
  private final Provider<UserPrefs> userPrefsProvider;

  private final Provider<AdsManagerUserPrefs> adsManagerUserPrefsProvider;

  private final Provider<PurchaseManagerUserPrefs> purchaseManagerUserPrefsProvider;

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
   * Only stores the providers without calling them, so building the factory creates and touches no
   * dependency. Nothing is checked for null here; a null provider would fail only when get calls
   * it.
   */
  public SettingsInteractorImpl_Factory(Provider<UserPrefs> userPrefsProvider,
      Provider<AdsManagerUserPrefs> adsManagerUserPrefsProvider,
      Provider<PurchaseManagerUserPrefs> purchaseManagerUserPrefsProvider,
      Provider<BGReportManagerUserPrefs> bgReportManagerUserPrefsProvider,
      Provider<PurchaseDataSource> purchaseDataSourceProvider,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<VpnFeaturePolicy> vpnFeaturePolicyProvider,
      Provider<VpnConnectionManager> vpnConnectionManagerProvider,
      Provider<VpnAccountManager> vpnAccountManagerProvider, Provider<VpnController> vpnControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.adsManagerUserPrefsProvider = adsManagerUserPrefsProvider;
    this.purchaseManagerUserPrefsProvider = purchaseManagerUserPrefsProvider;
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

  @Override
  public SettingsInteractorImpl get() {
    // Calls get on every provider once per call, in the interactor's constructor order, so a
    // provider that returns fresh objects gives each new interactor its own dependencies.
    return newInstance(userPrefsProvider.get(), adsManagerUserPrefsProvider.get(), purchaseManagerUserPrefsProvider.get(), bgReportManagerUserPrefsProvider.get(), purchaseDataSourceProvider.get(), purchaseManagerProvider.get(), vpnFeaturePolicyProvider.get(), vpnConnectionManagerProvider.get(), vpnAccountManagerProvider.get(), vpnControllerProvider.get(), navigatorProvider.get(), sideMenuAnalyticsManagerProvider.get(), consentManagerProvider.get(), accountSignInManagerProvider.get());
  }

  /**
   * Static helper that gives the same result as the public constructor and takes the providers in
   * the same order.
   */
  public static SettingsInteractorImpl_Factory create(Provider<UserPrefs> userPrefsProvider,
      Provider<AdsManagerUserPrefs> adsManagerUserPrefsProvider,
      Provider<PurchaseManagerUserPrefs> purchaseManagerUserPrefsProvider,
      Provider<BGReportManagerUserPrefs> bgReportManagerUserPrefsProvider,
      Provider<PurchaseDataSource> purchaseDataSourceProvider,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<VpnFeaturePolicy> vpnFeaturePolicyProvider,
      Provider<VpnConnectionManager> vpnConnectionManagerProvider,
      Provider<VpnAccountManager> vpnAccountManagerProvider, Provider<VpnController> vpnControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider) {
    return new SettingsInteractorImpl_Factory(userPrefsProvider, adsManagerUserPrefsProvider, purchaseManagerUserPrefsProvider, bgReportManagerUserPrefsProvider, purchaseDataSourceProvider, purchaseManagerProvider, vpnFeaturePolicyProvider, vpnConnectionManagerProvider, vpnAccountManagerProvider, vpnControllerProvider, navigatorProvider, sideMenuAnalyticsManagerProvider, consentManagerProvider, accountSignInManagerProvider);
  }

  /**
   * Builds the interactor from dependencies that have already been resolved, without using any
   * provider. Adding, removing or reordering constructor parameters in SettingsInteractorImpl
   * requires matching changes here, in get and in create.
   */
  public static SettingsInteractorImpl newInstance(UserPrefs userPrefs,
      AdsManagerUserPrefs adsManagerUserPrefs, PurchaseManagerUserPrefs purchaseManagerUserPrefs,
      BGReportManagerUserPrefs BGReportManagerUserPrefs, PurchaseDataSource purchaseDataSource,
      PurchaseManager purchaseManager, VpnFeaturePolicy vpnFeaturePolicy,
      VpnConnectionManager vpnConnectionManager, VpnAccountManager vpnAccountManager,
      VpnController vpnController, Navigator navigator,
      SideMenuAnalyticsManager sideMenuAnalyticsManager, ConsentManager consentManager,
      AccountSignInManager accountSignInManager) {
    return new SettingsInteractorImpl(userPrefs, adsManagerUserPrefs, purchaseManagerUserPrefs, BGReportManagerUserPrefs, purchaseDataSource, purchaseManager, vpnFeaturePolicy, vpnConnectionManager, vpnAccountManager, vpnController, navigator, sideMenuAnalyticsManager, consentManager, accountSignInManager);
  }
}
