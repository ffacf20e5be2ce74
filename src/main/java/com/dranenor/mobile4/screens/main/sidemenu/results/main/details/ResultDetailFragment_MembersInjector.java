/*
 * Dagger members injector that fills six @Inject fields of ResultDetailFragment from providers
 * supplied at construction. injectMembers takes one instance from each provider in a fixed order
 * and writes it through a static helper, and the same helpers let other code set a single field.
 * Because the helpers assign the fields directly, those fields in the fragment must stay
 * non-private and reachable from this package.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsDialogManager;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultDetailFragment_MembersInjector implements MembersInjector<ResultDetailFragment> {

  /**
   * One provider per injected field; the providers are kept, not their values, so each
   * injectMembers call asks them again.
   */
  private final Provider<FragmentStackNavigator> mFragmentStackNavigatorProvider;
  private final Provider<SideMenu> mSideMenuProvider;
  private final Provider<ResultDetailPresenter> mPresenterProvider;
  private final Provider<AlertManagerHelper> mAlertManagerHelperProvider;
  private final Provider<ResultsDialogManager> mResultsDialogManagerProvider;
  private final Provider<ResultsPrompFeedHandler> mResultsPrompFeedHandlerProvider;

  public ResultDetailFragment_MembersInjector(
      Provider<FragmentStackNavigator> mFragmentStackNavigatorProvider,
      Provider<SideMenu> mSideMenuProvider,
      Provider<ResultDetailPresenter> mPresenterProvider,
      Provider<AlertManagerHelper> mAlertManagerHelperProvider,
      Provider<ResultsDialogManager> mResultsDialogManagerProvider,
      Provider<ResultsPrompFeedHandler> mResultsPrompFeedHandlerProvider) {

    this.mFragmentStackNavigatorProvider = mFragmentStackNavigatorProvider;
    this.mSideMenuProvider = mSideMenuProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAlertManagerHelperProvider = mAlertManagerHelperProvider;
    this.mResultsDialogManagerProvider = mResultsDialogManagerProvider;
    this.mResultsPrompFeedHandlerProvider = mResultsPrompFeedHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ResultDetailFragment> create(
      Provider<FragmentStackNavigator> mFragmentStackNavigatorProvider,
      Provider<SideMenu> mSideMenuProvider,
      Provider<ResultDetailPresenter> mPresenterProvider,
      Provider<AlertManagerHelper> mAlertManagerHelperProvider,
      Provider<ResultsDialogManager> mResultsDialogManagerProvider,
      Provider<ResultsPrompFeedHandler> mResultsPrompFeedHandlerProvider) {
    return new ResultDetailFragment_MembersInjector(
        mFragmentStackNavigatorProvider,
        mSideMenuProvider,
        mPresenterProvider,
        mAlertManagerHelperProvider,
        mResultsDialogManagerProvider,
        mResultsPrompFeedHandlerProvider);
  }

  @Override
  public void injectMembers(ResultDetailFragment instance) {
    // Calls get() on every provider on each injection, so whether the fragment receives a shared
    // or a fresh object depends on how each binding is scoped; the module marks the presenter and
    // the prompt-feed handler as fragment-scoped.
    injectMFragmentStackNavigator(instance, mFragmentStackNavigatorProvider.get());
    injectMSideMenu(instance, mSideMenuProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAlertManagerHelper(instance, mAlertManagerHelperProvider.get());
    injectMResultsDialogManager(instance, mResultsDialogManagerProvider.get());
    injectMResultsPrompFeedHandler(instance, mResultsPrompFeedHandlerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so whatever the provider returns, null
   * included, lands in the fragment.
   */
  public static void injectMFragmentStackNavigator(
      ResultDetailFragment instance, FragmentStackNavigator mFragmentStackNavigator) {
    instance.mFragmentStackNavigator = mFragmentStackNavigator;
  }

  public static void injectMSideMenu(ResultDetailFragment instance, SideMenu mSideMenu) {
    instance.mSideMenu = mSideMenu;
  }

  public static void injectMPresenter(
      ResultDetailFragment instance, ResultDetailPresenter mPresenter) {
    // This presenter is the one the fragment later gives its view, its delegate and the GUID to
    // load.
    instance.mPresenter = mPresenter;
  }

  public static void injectMAlertManagerHelper(
      ResultDetailFragment instance, AlertManagerHelper mAlertManagerHelper) {
    instance.mAlertManagerHelper = mAlertManagerHelper;
  }

  public static void injectMResultsDialogManager(
      ResultDetailFragment instance, ResultsDialogManager mResultsDialogManager) {
    instance.mResultsDialogManager = mResultsDialogManager;
  }

  public static void injectMResultsPrompFeedHandler(
      ResultDetailFragment instance, ResultsPrompFeedHandler mResultsPrompFeedHandler) {
    // The handler set here is the observer the fragment adds to its view lifecycle in
    // onViewCreated.
    instance.mResultsPrompFeedHandler = mResultsPrompFeedHandler;
  }
}
