/*
 * Builds an InteractorImpl by gathering ten collaborators from their providers and passing them,
 * together with the module, to AppModule.providesInteractorImpl. The constructor or create stores
 * the module and all the providers. Each get() resolves every provider once, left to right in
 * declaration order, from Navigator through HomeScreenManager, and hands the values to the static
 * providesInteractorImpl. That method rejects a null result with a NullPointerException. Each
 * get() call yields a fresh module call with freshly provided dependencies.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.SpeedTestCompletionDataSource;
import com.dranenor.mobile4.app.data.accounts.results.ResultsDataSource;
import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.app.interactor.InteractorImpl;
import com.dranenor.mobile4.screens.main.VideoPrefsManager;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestDataSource;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.TabSelectionStateObservable;
import com.dranenor.speedtest.vpn.VpnConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesInteractorImplFactory implements Factory<InteractorImpl> {
  private final AppModule module;

  /**
   * Navigator has no import, so it lives in com.dranenor.mobile4.app alongside AppModule.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<VpnController> vpnControllerProvider;

  /**
   * The field is named connectionManagerProvider but holds VpnConnectionManager; it sits third,
   * directly after the VpnController.
   */
  private final Provider<VpnConnectionManager> connectionManagerProvider;

  private final Provider<ResultsDataSource> resultsDataSourceProvider;

  private final Provider<VideoPrefsManager> videoPrefsManagerProvider;

  private final Provider<TabSelectionStateObservable> tabSelectionStateObservableProvider;

  private final Provider<SpeedTestCompletionDataSource> speedTestCompletionDataSourceProvider;

  private final Provider<SideMenuRequestDataSource> sideMenuRequestDataSourceProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<HomeScreenManager> homeScreenManagerProvider;

  /**
   * The constructor order, the create order, the field order and the argument order in get() all
   * match one another. Because several of these providers differ only by type, reordering them
   * would fail to compile rather than misroute silently.
   */
  public AppModule_ProvidesInteractorImplFactory(
      AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<VpnController> vpnControllerProvider,
      Provider<VpnConnectionManager> connectionManagerProvider,
      Provider<ResultsDataSource> resultsDataSourceProvider,
      Provider<VideoPrefsManager> videoPrefsManagerProvider,
      Provider<TabSelectionStateObservable> tabSelectionStateObservableProvider,
      Provider<SpeedTestCompletionDataSource> speedTestCompletionDataSourceProvider,
      Provider<SideMenuRequestDataSource> sideMenuRequestDataSourceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<HomeScreenManager> homeScreenManagerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.vpnControllerProvider = vpnControllerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.resultsDataSourceProvider = resultsDataSourceProvider;
    this.videoPrefsManagerProvider = videoPrefsManagerProvider;
    this.tabSelectionStateObservableProvider = tabSelectionStateObservableProvider;
    this.speedTestCompletionDataSourceProvider = speedTestCompletionDataSourceProvider;
    this.sideMenuRequestDataSourceProvider = sideMenuRequestDataSourceProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.homeScreenManagerProvider = homeScreenManagerProvider;
  }

  public static AppModule_ProvidesInteractorImplFactory create(
      AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<VpnController> vpnControllerProvider,
      Provider<VpnConnectionManager> connectionManagerProvider,
      Provider<ResultsDataSource> resultsDataSourceProvider,
      Provider<VideoPrefsManager> videoPrefsManagerProvider,
      Provider<TabSelectionStateObservable> tabSelectionStateObservableProvider,
      Provider<SpeedTestCompletionDataSource> speedTestCompletionDataSourceProvider,
      Provider<SideMenuRequestDataSource> sideMenuRequestDataSourceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<HomeScreenManager> homeScreenManagerProvider) {
    return new AppModule_ProvidesInteractorImplFactory(
        module,
        navigatorProvider,
        vpnControllerProvider,
        connectionManagerProvider,
        resultsDataSourceProvider,
        videoPrefsManagerProvider,
        tabSelectionStateObservableProvider,
        speedTestCompletionDataSourceProvider,
        sideMenuRequestDataSourceProvider,
        consentManagerProvider,
        homeScreenManagerProvider);
  }

  /**
   * Arguments pass straight through, in the same order the module method declares them. Callers
   * that already hold all ten values can skip the factory object. A null InteractorImpl from the
   * module raises NullPointerException here.
   */
  public static InteractorImpl providesInteractorImpl(
      AppModule instance,
      Navigator navigator,
      VpnController vpnController,
      VpnConnectionManager connectionManager,
      ResultsDataSource resultsDataSource,
      VideoPrefsManager videoPrefsManager,
      TabSelectionStateObservable tabSelectionStateObservable,
      SpeedTestCompletionDataSource speedTestCompletionDataSource,
      SideMenuRequestDataSource sideMenuRequestDataSource,
      ConsentManager consentManager,
      HomeScreenManager homeScreenManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesInteractorImpl(
            navigator,
            vpnController,
            connectionManager,
            resultsDataSource,
            videoPrefsManager,
            tabSelectionStateObservable,
            speedTestCompletionDataSource,
            sideMenuRequestDataSource,
            consentManager,
            homeScreenManager));
  }

  @Override
  public InteractorImpl get() {
    // Java evaluates these provider calls left to right, so Navigator is resolved first and
    // HomeScreenManager last; any side effects in those providers happen in that order.
    return providesInteractorImpl(
        module,
        navigatorProvider.get(),
        vpnControllerProvider.get(),
        connectionManagerProvider.get(),
        resultsDataSourceProvider.get(),
        videoPrefsManagerProvider.get(),
        tabSelectionStateObservableProvider.get(),
        speedTestCompletionDataSourceProvider.get(),
        sideMenuRequestDataSourceProvider.get(),
        consentManagerProvider.get(),
        homeScreenManagerProvider.get());
  }
}
