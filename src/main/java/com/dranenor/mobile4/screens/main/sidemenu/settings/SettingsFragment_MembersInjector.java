/*
 * Dagger members injector for SettingsFragment: it holds three providers, and injectMembers takes
 * one value from each and assigns the fragment's presenter, side menu and consent manager fields.
 * The static inject methods set a single field directly, which needs the fields to be non-private
 * and in the same package.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.speedtest.app.ConsentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> mPresenterProvider;

  private final Provider<SideMenu> mSideMenuProvider;

  private final Provider<ConsentManager> mConsentManagerProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsPresenter> mPresenterProvider,
      Provider<SideMenu> mSideMenuProvider, Provider<ConsentManager> mConsentManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSideMenuProvider = mSideMenuProvider;
    this.mConsentManagerProvider = mConsentManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> mPresenterProvider, Provider<SideMenu> mSideMenuProvider,
      Provider<ConsentManager> mConsentManagerProvider) {
    return new SettingsFragment_MembersInjector(mPresenterProvider, mSideMenuProvider, mConsentManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Assigns in a fixed order, presenter, side menu, then consent manager, calling get() once on
    // each provider per injection.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSideMenu(instance, mSideMenuProvider.get());
    injectMConsentManager(instance, mConsentManagerProvider.get());
  }

  /**
   * Writes the field directly, with no checks, on the given instance.
   */
  public static void injectMPresenter(SettingsFragment instance, SettingsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSideMenu(SettingsFragment instance, SideMenu mSideMenu) {
    instance.mSideMenu = mSideMenu;
  }

  public static void injectMConsentManager(SettingsFragment instance, ConsentManager mConsentManager) {
    instance.mConsentManager = mConsentManager;
  }
}
