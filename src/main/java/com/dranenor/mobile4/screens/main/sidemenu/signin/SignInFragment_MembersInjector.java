/*
 * Fills SignInFragment's sideMenu, presenter and intents fields from three providers.
 * injectMembers calls each provider once per injection, in the order side menu, presenter,
 * intents. It hands the results to the static setters, which a component can also call directly
 * with objects it already holds.
 */
package com.dranenor.mobile4.screens.main.sidemenu.signin;

import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<SideMenu> sideMenuProvider;

  private final Provider<SignInPresenter> presenterProvider;

  private final Provider<SignInUserIntents> intentsProvider;

  public SignInFragment_MembersInjector(Provider<SideMenu> sideMenuProvider,
      Provider<SignInPresenter> presenterProvider, Provider<SignInUserIntents> intentsProvider) {
    this.sideMenuProvider = sideMenuProvider;
    this.presenterProvider = presenterProvider;
    this.intentsProvider = intentsProvider;
  }

  // Each get() runs just before its own assignment, so if a later provider throws, the earlier
  // fields are already set on the fragment.
  @Override
  public void injectMembers(SignInFragment instance) {
    injectSideMenu(instance, sideMenuProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectIntents(instance, intentsProvider.get());
  }

  public static MembersInjector<SignInFragment> create(Provider<SideMenu> sideMenuProvider,
      Provider<SignInPresenter> presenterProvider, Provider<SignInUserIntents> intentsProvider) {
    return new SignInFragment_MembersInjector(sideMenuProvider, presenterProvider, intentsProvider);
  }

  // These are direct field writes, so the fields must be accessible from this package. A repeat
  // call replaces the earlier value.
  public static void injectSideMenu(SignInFragment instance, SideMenu sideMenu) {
    instance.sideMenu = sideMenu;
  }

  public static void injectPresenter(SignInFragment instance, SignInPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectIntents(SignInFragment instance, SignInUserIntents intents) {
    instance.intents = intents;
  }
}
