/*
 * Dagger factory for SideMenuWebViewNavigationManager, built by
 * SideMenuClientModule.providesSideMenuWebViewNavigationPolicy from a SideMenu, a side menu
 * analytics manager and account analytics. On every call, get resolves the three providers in that
 * order and passes them, together with the module, to the static helper. That helper returns the
 * module's result or throws on null.
 */
package com.dranenor.mobile4.screens.main.sidemenu;

import com.dranenor.mobile4.app.SideMenuWebViewNavigationManager;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SideMenuClientModule_ProvidesSideMenuWebViewNavigationPolicyFactory implements Factory<SideMenuWebViewNavigationManager> {
  private final SideMenuClientModule module;

  private final Provider<SideMenu> sideMenuProvider;

  private final Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  public SideMenuClientModule_ProvidesSideMenuWebViewNavigationPolicyFactory(
      SideMenuClientModule module,
      Provider<SideMenu> sideMenuProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider) {
    this.module = module;
    this.sideMenuProvider = sideMenuProvider;
    this.sideMenuAnalyticsManagerProvider = sideMenuAnalyticsManagerProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
  }

  /**
   * Each call pulls fresh values from all three providers and builds a new manager; nothing is
   * cached here.
   */
  @Override
  public SideMenuWebViewNavigationManager get() {
    return providesSideMenuWebViewNavigationPolicy(module, sideMenuProvider.get(), sideMenuAnalyticsManagerProvider.get(), accountAnalyticsProvider.get());
  }

  /**
   * Stores the arguments unchecked, so a null provider surfaces only when get runs.
   */
  public static SideMenuClientModule_ProvidesSideMenuWebViewNavigationPolicyFactory create(
      SideMenuClientModule module,
      Provider<SideMenu> sideMenuProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider) {
    return new SideMenuClientModule_ProvidesSideMenuWebViewNavigationPolicyFactory(module, sideMenuProvider, sideMenuAnalyticsManagerProvider, accountAnalyticsProvider);
  }

  /**
   * Proxies {@link SideMenuClientModule#providesSideMenuWebViewNavigationPolicy(SideMenu, SideMenuAnalyticsManager, AccountAnalytics)}.
   */
  public static SideMenuWebViewNavigationManager providesSideMenuWebViewNavigationPolicy(
      SideMenuClientModule instance, SideMenu sideMenu,
      SideMenuAnalyticsManager sideMenuAnalyticsManager, AccountAnalytics accountAnalytics) {
    // A null from the module becomes a NullPointerException, so the returned manager is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesSideMenuWebViewNavigationPolicy(sideMenu, sideMenuAnalyticsManager, accountAnalytics));
  }
}
