/*
 * Fills the presenter, userIntents and sideMenu fields of a SupportFragment from three providers.
 * injectMembers sets them in that fixed order, while the static inject methods let a caller assign
 * single fields with objects it already holds. The fields are assigned directly from this class,
 * so they cannot be private in SupportFragment.
 */
package com.dranenor.mobile4.screens.main.sidemenu.support;

import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;

import dagger.MembersInjector;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final javax.inject.Provider<SupportPresenter> presenterProvider;

  private final javax.inject.Provider<SupportUserIntents> userIntentsProvider;

  private final javax.inject.Provider<SideMenu> sideMenuProvider;

  public SupportFragment_MembersInjector(
      javax.inject.Provider<SupportPresenter> presenterProvider, javax.inject.Provider<SupportUserIntents> userIntentsProvider,
      javax.inject.Provider<SideMenu> sideMenuProvider) {
    this.presenterProvider = presenterProvider;
    this.userIntentsProvider = userIntentsProvider;
    this.sideMenuProvider = sideMenuProvider;
  }

  public static MembersInjector<SupportFragment> create(
      javax.inject.Provider<SupportPresenter> presenterProvider, javax.inject.Provider<SupportUserIntents> userIntentsProvider,
      javax.inject.Provider<SideMenu> sideMenuProvider) {
    return new SupportFragment_MembersInjector(presenterProvider, userIntentsProvider, sideMenuProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Each provider is queried once per injectMembers call. If one provider throws, the sequence
    // stops and the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectUserIntents(instance, userIntentsProvider.get());
    injectSideMenu(instance, sideMenuProvider.get());
  }

  /**
   * Overwrites any earlier value without checks, so a null presenter is stored as null.
   */
  public static void injectPresenter(SupportFragment instance, SupportPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIntents(SupportFragment instance, SupportUserIntents userIntents) {
    instance.userIntents = userIntents;
  }

  public static void injectSideMenu(SupportFragment instance, SideMenu sideMenu) {
    instance.sideMenu = sideMenu;
  }
}
