package com.dranenor.mobile4.screens.main.sidemenu;

import com.dranenor.mobile4.app.SideMenuWebViewNavigationManager;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds a SideMenuWebViewNavigationManager through the module method named
 * providesSideMenuWebViewNavigationPolicy. The method name and the returned type differ, so search
 * for both.
 */
public final class SideMenuClientModule_ProvidesSideMenuWebViewNavigationPolicyFactory implements c<SideMenuWebViewNavigationManager> {
  private final SideMenuClientModule module;

  private final b<SideMenu> sideMenuProvider;

  private final b<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider;

  private final b<AccountAnalytics> accountAnalyticsProvider;

  /**
   * Only stores the module and the three sources. None is read here.
   */
  public SideMenuClientModule_ProvidesSideMenuWebViewNavigationPolicyFactory(
      SideMenuClientModule module,
      b<SideMenu> sideMenuProvider,
      b<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      b<AccountAnalytics> accountAnalyticsProvider) {
    this.module = module;
    this.sideMenuProvider = sideMenuProvider;
    this.sideMenuAnalyticsManagerProvider = sideMenuAnalyticsManagerProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
  }

  /**
   * Reads the side menu, the analytics manager and the account analytics in that order on every
   * call. A fresh result is requested from the module each time.
   */
  @Override
  public SideMenuWebViewNavigationManager get() {
    return providesSideMenuWebViewNavigationPolicy(module, sideMenuProvider.get(), sideMenuAnalyticsManagerProvider.get(), accountAnalyticsProvider.get());
  }

  public static SideMenuClientModule_ProvidesSideMenuWebViewNavigationPolicyFactory create(
      SideMenuClientModule module,
      b<SideMenu> sideMenuProvider,
      b<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      b<AccountAnalytics> accountAnalyticsProvider) {
    return new SideMenuClientModule_ProvidesSideMenuWebViewNavigationPolicyFactory(module, sideMenuProvider, sideMenuAnalyticsManagerProvider, accountAnalyticsProvider);
  }

  /**
   * Proxies {@link SideMenuClientModule#providesSideMenuWebViewNavigationPolicy(SideMenu, SideMenuAnalyticsManager, AccountAnalytics)}.
   */
  public static SideMenuWebViewNavigationManager providesSideMenuWebViewNavigationPolicy(
      SideMenuClientModule instance, SideMenu sideMenu,
      SideMenuAnalyticsManager sideMenuAnalyticsManager, AccountAnalytics accountAnalytics) {
    return e.e(instance.providesSideMenuWebViewNavigationPolicy(sideMenu, sideMenuAnalyticsManager, accountAnalytics));
  }
}
