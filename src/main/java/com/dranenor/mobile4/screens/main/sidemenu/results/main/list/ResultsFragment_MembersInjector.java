/*
 * Assigns a ResultsFragment's presenter and side-menu fields from two providers, asking each
 * provider for a value on every injectMembers call.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for {@link ResultsFragment}.
 */
public final class ResultsFragment_MembersInjector implements MembersInjector<ResultsFragment> {
  private final Provider<ResultsPresenter> mPresenterProvider;

  private final Provider<SideMenu> mSideMenuProvider;

  public ResultsFragment_MembersInjector(
      Provider<ResultsPresenter> mPresenterProvider,
      Provider<SideMenu> mSideMenuProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSideMenuProvider = mSideMenuProvider;
  }

  public static MembersInjector<ResultsFragment> create(
      Provider<ResultsPresenter> mPresenterProvider,
      Provider<SideMenu> mSideMenuProvider) {
    return new ResultsFragment_MembersInjector(mPresenterProvider, mSideMenuProvider);
  }

  @Override
  public void injectMembers(ResultsFragment instance) {
    // The presenter is assigned before the side menu. Whether repeated calls share instances
    // depends on how each provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSideMenu(instance, mSideMenuProvider.get());
  }

  /**
   * These static setters write the fragment's package-private fields directly, which is why those
   * fields cannot be private.
   */
  public static void injectMPresenter(
      ResultsFragment instance, ResultsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSideMenu(ResultsFragment instance, SideMenu mSideMenu) {
    instance.mSideMenu = mSideMenu;
  }
}
