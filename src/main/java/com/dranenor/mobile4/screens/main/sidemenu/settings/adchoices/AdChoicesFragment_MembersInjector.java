/*
 * Fills an AdChoicesFragment's two injected fields from providers. injectMembers asks each
 * provider for a value and writes it into the matching field, presenter first, then side menu. The
 * static inject methods each set one field and can be called on their own.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.adchoices;

import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdChoicesFragment_MembersInjector implements MembersInjector<AdChoicesFragment> {
  // Providers are held rather than values, so each injectMembers call fetches again; whether that
  // yields a new object depends on the provider.
  private final Provider<AdChoicesPresenter> mAdChoicesPresenterProvider;

  private final Provider<SideMenu> mSideMenuProvider;

  public AdChoicesFragment_MembersInjector(
      Provider<AdChoicesPresenter> mAdChoicesPresenterProvider,
      Provider<SideMenu> mSideMenuProvider) {
    this.mAdChoicesPresenterProvider = mAdChoicesPresenterProvider;
    this.mSideMenuProvider = mSideMenuProvider;
  }

  public static MembersInjector<AdChoicesFragment> create(
      Provider<AdChoicesPresenter> mAdChoicesPresenterProvider,
      Provider<SideMenu> mSideMenuProvider) {
    return new AdChoicesFragment_MembersInjector(mAdChoicesPresenterProvider, mSideMenuProvider);
  }

  @Override
  public void injectMembers(AdChoicesFragment instance) {
    // No null check is done, so whatever the provider returns is stored.
    injectMAdChoicesPresenter(instance, mAdChoicesPresenterProvider.get());
    injectMSideMenu(instance, mSideMenuProvider.get());
  }

  @InjectedFieldSignature("com.dranenor.mobile4.screens.main.sidemenu.settings.adchoices.AdChoicesFragment.mAdChoicesPresenter")
  public static void injectMAdChoicesPresenter(AdChoicesFragment instance,
      AdChoicesPresenter mAdChoicesPresenter) {
    instance.mAdChoicesPresenter = mAdChoicesPresenter;
  }

  @InjectedFieldSignature("com.dranenor.mobile4.screens.main.sidemenu.settings.adchoices.AdChoicesFragment.mSideMenu")
  public static void injectMSideMenu(AdChoicesFragment instance, SideMenu mSideMenu) {
    instance.mSideMenu = mSideMenu;
  }
}
