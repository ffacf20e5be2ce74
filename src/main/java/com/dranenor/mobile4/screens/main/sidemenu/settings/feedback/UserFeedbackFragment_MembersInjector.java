/*
 * Fills the fragment's three @Inject fields from Dagger providers. injectMembers asks each
 * provider for an instance, in the order presenter, navigator, side menu, and writes it through a
 * static setter. The setters can also be called alone to set a single field. Whether an instance
 * is new or shared depends on the provider's binding, not on this class.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFeedbackFragment_MembersInjector implements MembersInjector<UserFeedbackFragment> {
  /**
   * Providers are stored instead of instances, so every injectMembers call asks them again.
   */
  private final Provider<UserFeedbackPresenter> mPresenterProvider;

  private final Provider<FragmentStackNavigator> mFragmentStackNavigatorProvider;

  private final Provider<SideMenu> mSideMenuProvider;

  public UserFeedbackFragment_MembersInjector(Provider<UserFeedbackPresenter> mPresenterProvider,
      Provider<FragmentStackNavigator> mFragmentStackNavigatorProvider,
      Provider<SideMenu> mSideMenuProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentStackNavigatorProvider = mFragmentStackNavigatorProvider;
    this.mSideMenuProvider = mSideMenuProvider;
  }

  public static MembersInjector<UserFeedbackFragment> create(
      Provider<UserFeedbackPresenter> mPresenterProvider,
      Provider<FragmentStackNavigator> mFragmentStackNavigatorProvider,
      Provider<SideMenu> mSideMenuProvider) {
    return new UserFeedbackFragment_MembersInjector(mPresenterProvider, mFragmentStackNavigatorProvider, mSideMenuProvider);
  }

  /**
   * Assigns the fields directly, which only works because they are non-private and in the same
   * package.
   */
  @Override
  public void injectMembers(UserFeedbackFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMFragmentStackNavigator(instance, mFragmentStackNavigatorProvider.get());
    injectMSideMenu(instance, mSideMenuProvider.get());
  }

  public static void injectMPresenter(UserFeedbackFragment instance,
      UserFeedbackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMFragmentStackNavigator(UserFeedbackFragment instance,
      FragmentStackNavigator mFragmentStackNavigator) {
    instance.mFragmentStackNavigator = mFragmentStackNavigator;
  }

  public static void injectMSideMenu(UserFeedbackFragment instance, SideMenu mSideMenu) {
    instance.mSideMenu = mSideMenu;
  }
}
