/*
 * Sets a SideMenuFragment's sideMenuAnalyticsManager field in one of two ways. injectMembers uses
 * the stored provider, while the static injectSideMenuAnalyticsManager takes a ready value and is
 * what DaggerSideMenu_FragmentComponent calls with a value from AppComponent.
 */
package com.dranenor.mobile4.screens.main.sidemenu;

import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;

import dagger.MembersInjector;

public final class SideMenuFragment_MembersInjector implements MembersInjector<SideMenuFragment> {
  private final javax.inject.Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider;

  public SideMenuFragment_MembersInjector(
      javax.inject.Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider) {
    this.sideMenuAnalyticsManagerProvider = sideMenuAnalyticsManagerProvider;
  }

  public static MembersInjector<SideMenuFragment> create(
      javax.inject.Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider) {
    return new SideMenuFragment_MembersInjector(sideMenuAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(SideMenuFragment instance) {
    injectSideMenuAnalyticsManager(instance, sideMenuAnalyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be non-private and visible within this package.
   * No null check happens here.
   */
  public static void injectSideMenuAnalyticsManager(SideMenuFragment instance,
      SideMenuAnalyticsManager sideMenuAnalyticsManager) {
    instance.sideMenuAnalyticsManager = sideMenuAnalyticsManager;
  }
}
