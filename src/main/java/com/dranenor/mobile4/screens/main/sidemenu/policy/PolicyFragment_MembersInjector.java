/*
 * Injects three fields into a PolicyFragment. injectMembers takes a presenter, user intents and a
 * side menu from their providers, in that order, and assigns each through a static setter that
 * writes the field directly. A caller can use the setters alone to set one field with a value it
 * already has. Because the fields are written from outside the fragment, they must stay
 * non-private.
 */
package com.dranenor.mobile4.screens.main.sidemenu.policy;

import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;

import dagger.MembersInjector;

public final class PolicyFragment_MembersInjector implements MembersInjector<PolicyFragment> {
  private final javax.inject.Provider<PolicyPresenter> presenterProvider;

  private final javax.inject.Provider<PolicyUserIntents> userIntentsProvider;

  private final javax.inject.Provider<SideMenu> sideMenuProvider;

  public PolicyFragment_MembersInjector(javax.inject.Provider<PolicyPresenter> presenterProvider, javax.inject.Provider<PolicyUserIntents> userIntentsProvider, javax.inject.Provider<SideMenu> sideMenuProvider) {
    this.presenterProvider = presenterProvider;
    this.userIntentsProvider = userIntentsProvider;
    this.sideMenuProvider = sideMenuProvider;
  }

  public static MembersInjector<PolicyFragment> create(javax.inject.Provider<PolicyPresenter> presenterProvider, javax.inject.Provider<PolicyUserIntents> userIntentsProvider, javax.inject.Provider<SideMenu> sideMenuProvider) {
    return new PolicyFragment_MembersInjector(presenterProvider, userIntentsProvider, sideMenuProvider);
  }

  /**
   * Each setter writes its own field, so the order below changes only which provider runs first,
   * not the fields that result.
   */
  @Override
  public void injectMembers(PolicyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectUserIntents(instance, userIntentsProvider.get());
    injectSideMenu(instance, sideMenuProvider.get());
  }

  public static void injectPresenter(PolicyFragment instance, PolicyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIntents(PolicyFragment instance, PolicyUserIntents userIntents) {
    instance.userIntents = userIntents;
  }

  public static void injectSideMenu(PolicyFragment instance, SideMenu sideMenu) {
    instance.sideMenu = sideMenu;
  }
}
