/*
 * Fills four fields of a SideMenuHomeFragment: the side menu, presenter, user intents and prompt
 * feed handler. injectMembers pulls one value from each stored provider and writes it through the
 * matching static setter. The static setters can also be called on their own with ready values.
 */
package com.dranenor.mobile4.screens.main.sidemenu;

import dagger.MembersInjector;

public final class SideMenuHomeFragment_MembersInjector implements MembersInjector<SideMenuHomeFragment> {
  private final javax.inject.Provider<SideMenu> sideMenuProvider;

  private final javax.inject.Provider<SideMenuHomePresenter> presenterProvider;

  private final javax.inject.Provider<SideMenuHomeUserIntents> intentsProvider;

  private final javax.inject.Provider<SideMenuHomePromptFeedHandler> feedHandlerProvider;

  public SideMenuHomeFragment_MembersInjector(javax.inject.Provider<SideMenu> sideMenuProvider,
      javax.inject.Provider<SideMenuHomePresenter> presenterProvider,
      javax.inject.Provider<SideMenuHomeUserIntents> intentsProvider,
      javax.inject.Provider<SideMenuHomePromptFeedHandler> feedHandlerProvider) {
    this.sideMenuProvider = sideMenuProvider;
    this.presenterProvider = presenterProvider;
    this.intentsProvider = intentsProvider;
    this.feedHandlerProvider = feedHandlerProvider;
  }

  public static MembersInjector<SideMenuHomeFragment> create(javax.inject.Provider<SideMenu> sideMenuProvider,
      javax.inject.Provider<SideMenuHomePresenter> presenterProvider,
      javax.inject.Provider<SideMenuHomeUserIntents> intentsProvider,
      javax.inject.Provider<SideMenuHomePromptFeedHandler> feedHandlerProvider) {
    return new SideMenuHomeFragment_MembersInjector(sideMenuProvider, presenterProvider, intentsProvider, feedHandlerProvider);
  }

  /**
   * Fields are set in a fixed order, side menu first and feed handler last, and each provider is
   * queried just before its own field. If a provider throws, the fields after it stay unset while
   * the earlier ones keep their new values.
   */
  @Override
  public void injectMembers(SideMenuHomeFragment instance) {
    injectSideMenu(instance, sideMenuProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectIntents(instance, intentsProvider.get());
    injectFeedHandler(instance, feedHandlerProvider.get());
  }

  /**
   * Direct field writes like this one need the fields to be accessible from this package, and they
   * accept null without complaint.
   */
  public static void injectSideMenu(SideMenuHomeFragment instance, SideMenu sideMenu) {
    instance.sideMenu = sideMenu;
  }

  public static void injectPresenter(SideMenuHomeFragment instance,
      SideMenuHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectIntents(SideMenuHomeFragment instance,
      SideMenuHomeUserIntents intents) {
    instance.intents = intents;
  }

  public static void injectFeedHandler(SideMenuHomeFragment instance,
      SideMenuHomePromptFeedHandler feedHandler) {
    instance.feedHandler = feedHandler;
  }
}
