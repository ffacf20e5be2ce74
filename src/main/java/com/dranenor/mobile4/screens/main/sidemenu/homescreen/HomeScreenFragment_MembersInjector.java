/*
 * Fills three fields of a HomeScreenFragment. injectMembers resolves a side menu, a presenter and
 * a user intent from their providers, in that order, and passes each one to a static setter that
 * writes the field directly. A caller can also use the static setters alone to assign one field
 * with a value it already holds, without touching the providers. Because the fields are written
 * directly from this class, they must stay non-private, or this code stops compiling.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen;

import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;

import dagger.MembersInjector;

public final class HomeScreenFragment_MembersInjector implements MembersInjector<HomeScreenFragment> {
  private final javax.inject.Provider<SideMenu> sideMenuProvider;

  private final javax.inject.Provider<HomeScreenPresenter> presenterProvider;

  private final javax.inject.Provider<HomeScreenUserIntent> userIntentProvider;

  public HomeScreenFragment_MembersInjector(javax.inject.Provider<SideMenu> sideMenuProvider, javax.inject.Provider<HomeScreenPresenter> presenterProvider, javax.inject.Provider<HomeScreenUserIntent> userIntentProvider) {
    this.sideMenuProvider = sideMenuProvider;
    this.presenterProvider = presenterProvider;
    this.userIntentProvider = userIntentProvider;
  }

  public static MembersInjector<HomeScreenFragment> create(javax.inject.Provider<SideMenu> sideMenuProvider, javax.inject.Provider<HomeScreenPresenter> presenterProvider, javax.inject.Provider<HomeScreenUserIntent> userIntentProvider) {
    return new HomeScreenFragment_MembersInjector(sideMenuProvider, presenterProvider, userIntentProvider);
  }

  /**
   * Each call asks every provider again, so whether fragments share objects or get new ones
   * depends on the providers, not on this class.
   */
  @Override
  public void injectMembers(HomeScreenFragment instance) {
    injectSideMenu(instance, sideMenuProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserIntent(instance, userIntentProvider.get());
  }

  public static void injectSideMenu(HomeScreenFragment instance, SideMenu sideMenu) {
    instance.sideMenu = sideMenu;
  }

  public static void injectPresenter(HomeScreenFragment instance,
      HomeScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIntent(HomeScreenFragment instance,
      HomeScreenUserIntent userIntent) {
    instance.userIntent = userIntent;
  }
}
