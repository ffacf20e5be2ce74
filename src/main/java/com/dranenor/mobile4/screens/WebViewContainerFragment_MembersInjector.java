/*
 * Injects the three @Inject fields of WebViewContainerFragment. Each injectMembers call takes one
 * fresh value from every provider and assigns the fields in the order navigator, URL builder, side
 * menu. The static inject methods write a single field directly, which needs the fields to be
 * package-visible in this package. A provider that returns null leaves that field null;
 * onCreateView handles this only for the navigator, by hiding the back icon.
 */
package com.dranenor.mobile4.screens;

import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewContainerFragment_MembersInjector implements MembersInjector<WebViewContainerFragment> {
    private final Provider<FragmentStackNavigator> mFragmentStackNavigatorProvider;

    private final Provider<WebViewContainerFragment.WebViewUrlBuilder> mUrlBuilderProvider;

    private final Provider<SideMenu> mSideMenuProvider;

    /**
     * Stores the providers without calling them; values are drawn only when injectMembers runs.
     */
    public WebViewContainerFragment_MembersInjector(Provider<FragmentStackNavigator> mFragmentStackNavigatorProvider, Provider<WebViewContainerFragment.WebViewUrlBuilder> mUrlBuilderProvider, Provider<SideMenu> mSideMenuProvider) {
        this.mFragmentStackNavigatorProvider = mFragmentStackNavigatorProvider;
        this.mUrlBuilderProvider = mUrlBuilderProvider;
        this.mSideMenuProvider = mSideMenuProvider;
    }

    /**
     * Equivalent to the constructor, offered as a static factory.
     */
    public static MembersInjector<WebViewContainerFragment> create(Provider<FragmentStackNavigator> mFragmentStackNavigatorProvider, Provider<WebViewContainerFragment.WebViewUrlBuilder> mUrlBuilderProvider, Provider<SideMenu> mSideMenuProvider) {
        return new WebViewContainerFragment_MembersInjector(mFragmentStackNavigatorProvider, mUrlBuilderProvider, mSideMenuProvider);
    }

    @Override
    public void injectMembers(WebViewContainerFragment instance) {
        injectMFragmentStackNavigator(instance, mFragmentStackNavigatorProvider.get());
        injectMUrlBuilder(instance, mUrlBuilderProvider.get());
        injectMSideMenu(instance, mSideMenuProvider.get());
    }

    public static void injectMFragmentStackNavigator(WebViewContainerFragment instance, FragmentStackNavigator mFragmentStackNavigator) {
        instance.mFragmentStackNavigator = mFragmentStackNavigator;
    }

    public static void injectMUrlBuilder(WebViewContainerFragment instance, WebViewContainerFragment.WebViewUrlBuilder mUrlBuilder) {
        instance.mUrlBuilder = mUrlBuilder;
    }

    public static void injectMSideMenu(WebViewContainerFragment instance, SideMenu mSideMenu) {
        instance.mSideMenu = mSideMenu;
    }
}
