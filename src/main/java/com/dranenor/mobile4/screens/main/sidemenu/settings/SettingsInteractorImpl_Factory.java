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

import dagger.internal.c;

import javax.inject.b;

/**
 * Dagger factory for SettingsInteractorImpl backed by fourteen providers. The argument order in
 * get() and newInstance must match the constructor's parameter order. All fourteen types are
 * distinct, so a swapped pair fails to compile rather than miswiring silently.
 */
public final class SettingsInteractorImpl_Factory implements c<SettingsInteractorImpl> {
  private final b<UserPrefs> userPrefsProvider;

  private final b<AdsManagerUserPrefs> adsManagerUserPrefsProvider;

  private final b<PurchaseManagerUserPrefs> purchaseManagerUserPrefsProvider;

  private final b<BGReportManagerUserPrefs> bgReportManagerUserPrefsProvider;

  private final b<PurchaseDataSource> purchaseDataSourceProvider;

  private final b<PurchaseManager> purchaseManagerProvider;

  private final b<VpnFeaturePolicy> vpnFeaturePolicyProvider;

  private final b<VpnConnectionManager> vpnConnectionManagerProvider;

  private final b<VpnAccountManager> vpnAccountManagerProvider;

  private final b<VpnController> vpnControllerProvider;

  private final b<Navigator> navigatorProvider;

  private final b<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider;

  private final b<ConsentManager> consentManagerProvider;

  private final b<AccountSignInManager> accountSignInManagerProvider;

  /**
   * Only stores the providers. None is called here, so dependency creation is deferred until get()
   * and nothing is checked for null.
   */
  public SettingsInteractorImpl_Factory(b<UserPrefs> userPrefsProvider,
      b<AdsManagerUserPrefs> adsManagerUserPrefsProvider,
      b<PurchaseManagerUserPrefs> purchaseManagerUserPrefsProvider,
      b<BGReportManagerUserPrefs> bgReportManagerUserPrefsProvider,
      b<PurchaseDataSource> purchaseDataSourceProvider,
      b<PurchaseManager> purchaseManagerProvider,
      b<VpnFeaturePolicy> vpnFeaturePolicyProvider,
      b<VpnConnectionManager> vpnConnectionManagerProvider,
      b<VpnAccountManager> vpnAccountManagerProvider, b<VpnController> vpnControllerProvider,
      b<Navigator> navigatorProvider,
      b<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      b<ConsentManager> consentManagerProvider,
      b<AccountSignInManager> accountSignInManagerProvider) {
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

  /**
   * Every call resolves all fourteen providers again and builds a new interactor. Any sharing of
   * instances comes from how the providers themselves are scoped, not from this factory.
   */
  @Override
  public SettingsInteractorImpl get() {
    return newInstance(userPrefsProvider.get(), adsManagerUserPrefsProvider.get(), purchaseManagerUserPrefsProvider.get(), bgReportManagerUserPrefsProvider.get(), purchaseDataSourceProvider.get(), purchaseManagerProvider.get(), vpnFeaturePolicyProvider.get(), vpnConnectionManagerProvider.get(), vpnAccountManagerProvider.get(), vpnControllerProvider.get(), navigatorProvider.get(), sideMenuAnalyticsManagerProvider.get(), consentManagerProvider.get(), accountSignInManagerProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static SettingsInteractorImpl_Factory create(b<UserPrefs> userPrefsProvider,
      b<AdsManagerUserPrefs> adsManagerUserPrefsProvider,
      b<PurchaseManagerUserPrefs> purchaseManagerUserPrefsProvider,
      b<BGReportManagerUserPrefs> bgReportManagerUserPrefsProvider,
      b<PurchaseDataSource> purchaseDataSourceProvider,
      b<PurchaseManager> purchaseManagerProvider,
      b<VpnFeaturePolicy> vpnFeaturePolicyProvider,
      b<VpnConnectionManager> vpnConnectionManagerProvider,
      b<VpnAccountManager> vpnAccountManagerProvider, b<VpnController> vpnControllerProvider,
      b<Navigator> navigatorProvider,
      b<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      b<ConsentManager> consentManagerProvider,
      b<AccountSignInManager> accountSignInManagerProvider) {
    return new SettingsInteractorImpl_Factory(userPrefsProvider, adsManagerUserPrefsProvider, purchaseManagerUserPrefsProvider, bgReportManagerUserPrefsProvider, purchaseDataSourceProvider, purchaseManagerProvider, vpnFeaturePolicyProvider, vpnConnectionManagerProvider, vpnAccountManagerProvider, vpnControllerProvider, navigatorProvider, sideMenuAnalyticsManagerProvider, consentManagerProvider, accountSignInManagerProvider);
  }

  /**
   * Builds an instance directly from already resolved values, bypassing the providers. The
   * constructor is package-private, so this public method is how code outside the package can
   * create one.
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
