/*
 * Fills a MainResultsFragment's presenter, user-intent, prompt feed handler and side-menu fields
 * from the providers given at construction. injectMembers takes one value from each provider in
 * that order and assigns it directly to the fragment's field, so those fields cannot be private.
 * Each static inject method sets a single field, for callers that already hold the value.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main;

import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainResultsFragment_MembersInjector implements MembersInjector<MainResultsFragment> {
  private final Provider<MainResultsPresenter> presenterProvider;

  private final Provider<MainResultsUserIntent> userIntentsProvider;

  private final Provider<ResultsPrompFeedHandler> mResultsPrompFeedHandlerProvider;

  private final Provider<SideMenu> sideMenuProvider;

  public MainResultsFragment_MembersInjector(Provider<MainResultsPresenter> presenterProvider,
      Provider<MainResultsUserIntent> userIntentsProvider,
      Provider<ResultsPrompFeedHandler> mResultsPrompFeedHandlerProvider,
      Provider<SideMenu> sideMenuProvider) {
    this.presenterProvider = presenterProvider;
    this.userIntentsProvider = userIntentsProvider;
    this.mResultsPrompFeedHandlerProvider = mResultsPrompFeedHandlerProvider;
    this.sideMenuProvider = sideMenuProvider;
  }

  /**
   * Same as the constructor, but returns the instance typed as MembersInjector.
   */
  public static MembersInjector<MainResultsFragment> create(Provider<MainResultsPresenter> presenterProvider,
      Provider<MainResultsUserIntent> userIntentsProvider,
      Provider<ResultsPrompFeedHandler> mResultsPrompFeedHandlerProvider,
      Provider<SideMenu> sideMenuProvider) {
    return new MainResultsFragment_MembersInjector(presenterProvider, userIntentsProvider, mResultsPrompFeedHandlerProvider, sideMenuProvider);
  }

  @Override
  public void injectMembers(MainResultsFragment instance) {
    // A get() is made on each injection. Whether it yields a shared or a fresh object depends on
    // how that binding is scoped in the graph.
    injectPresenter(instance, presenterProvider.get());
    injectUserIntents(instance, userIntentsProvider.get());
    injectMResultsPrompFeedHandler(instance, mResultsPrompFeedHandlerProvider.get());
    injectSideMenu(instance, sideMenuProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(MainResultsFragment instance, MainResultsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIntents(MainResultsFragment instance, MainResultsUserIntent userIntents) {
    instance.userIntents = userIntents;
  }

  public static void injectMResultsPrompFeedHandler(MainResultsFragment instance,
      ResultsPrompFeedHandler mResultsPrompFeedHandler) {
    instance.mResultsPrompFeedHandler = mResultsPrompFeedHandler;
  }

  public static void injectSideMenu(MainResultsFragment instance, SideMenu sideMenu) {
    instance.sideMenu = sideMenu;
  }
}
