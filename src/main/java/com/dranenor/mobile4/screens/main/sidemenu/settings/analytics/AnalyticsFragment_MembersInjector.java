/*
 * Fills the two injected fields of an AnalyticsFragment, mAnalyticsPresenter and mSideMenu, by
 * taking one value from each provider and assigning it straight to the field. injectMembers is the
 * instance path, create builds the injector from its providers, and the two static inject methods
 * do the assignments and can also be called alone. Because the fields are written directly, they
 * must stay non-private and keep the names recorded in InjectedFieldSignature.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.analytics;

import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsFragment_MembersInjector implements MembersInjector<AnalyticsFragment> {
  private final Provider<AnalyticsPresenter> mAnalyticsPresenterProvider;

  private final Provider<SideMenu> mSideMenuProvider;

  public AnalyticsFragment_MembersInjector(
      Provider<AnalyticsPresenter> mAnalyticsPresenterProvider,
      Provider<SideMenu> mSideMenuProvider) {
    this.mAnalyticsPresenterProvider = mAnalyticsPresenterProvider;
    this.mSideMenuProvider = mSideMenuProvider;
  }

  public static MembersInjector<AnalyticsFragment> create(
      Provider<AnalyticsPresenter> mAnalyticsPresenterProvider,
      Provider<SideMenu> mSideMenuProvider) {
    return new AnalyticsFragment_MembersInjector(mAnalyticsPresenterProvider, mSideMenuProvider);
  }

  @Override
  public void injectMembers(AnalyticsFragment instance) {
    // Each provider is asked once per injected fragment, the presenter first, then the side menu.
    injectMAnalyticsPresenter(instance, mAnalyticsPresenterProvider.get());
    injectMSideMenu(instance, mSideMenuProvider.get());
  }

  @InjectedFieldSignature("com.dranenor.mobile4.screens.main.sidemenu.settings.analytics.AnalyticsFragment.mAnalyticsPresenter")
  public static void injectMAnalyticsPresenter(AnalyticsFragment instance,
      AnalyticsPresenter mAnalyticsPresenter) {
    instance.mAnalyticsPresenter = mAnalyticsPresenter;
  }

  @InjectedFieldSignature("com.dranenor.mobile4.screens.main.sidemenu.settings.analytics.AnalyticsFragment.mSideMenu")
  public static void injectMSideMenu(AnalyticsFragment instance, SideMenu mSideMenu) {
    instance.mSideMenu = mSideMenu;
  }
}
