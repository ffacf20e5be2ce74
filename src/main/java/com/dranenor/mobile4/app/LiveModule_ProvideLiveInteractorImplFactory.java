/*
 * Builds the LiveInteractorImpl that the Live, LiveOnboarding, ToolsContainer and ToolsSelection
 * interactor factories in this package take as input. The constructor stores twelve providers
 * beside the module. get() resolves them and hands the resulting objects to the static
 * provideLiveInteractorImpl, which forwards them unchanged to LiveModule.provideLiveInteractorImpl
 * and rejects a null return. The constructor, create and the static provide method list the
 * dependencies in the same order, so adding or removing one means editing all three plus the call
 * in get().
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.LivePrefs;
import com.dranenor.mobile4.app.data.SpeedTestCompletionDataSource;
import com.dranenor.mobile4.app.data.accounts.results.ResultsDataSource;
import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.app.interactor.LiveInteractorImpl;
import com.dranenor.mobile4.screens.main.VideoPrefsManager;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestDataSource;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.TabSelectionStateObservable;
import com.dranenor.speedtest.live.DranenorLiveSDK;
import com.dranenor.speedtest.vpn.VpnConnectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveModule_ProvideLiveInteractorImplFactory implements Factory<LiveInteractorImpl> {
  private final LiveModule module;

  // Navigator has no import, so it resolves to the type of that name in com.dranenor.mobile4.app.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<LivePrefs> livePrefsProvider;

  // The same DranenorLiveSDK type is the input of the enable-status factory in this package.
  private final Provider<DranenorLiveSDK> liveSDKProvider;

  private final Provider<VpnController> vpnControllerProvider;

  // Holds the VpnConnectionManager binding, separate from vpnControllerProvider, which supplies
  // the app-side VpnController.
  private final Provider<VpnConnectionManager> connectionManagerProvider;

  private final Provider<ResultsDataSource> resultsDataSourceProvider;

  private final Provider<VideoPrefsManager> videoPrefsManagerProvider;

  private final Provider<TabSelectionStateObservable> tabSelectionStateObservableProvider;

  private final Provider<SpeedTestCompletionDataSource> speedTestCompletionDataSourceProvider;

  // Named sideMenuDataSource here but typed SideMenuRequestDataSource, and the parameter name
  // passes through to the module method unchanged.
  private final Provider<SideMenuRequestDataSource> sideMenuDataSourceProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<HomeScreenManager> homeScreenManagerProvider;

  // Every provider type is distinct, so passing two providers in swapped positions fails to
  // compile instead of silently cross-wiring. None is null-checked here, so a null provider only
  // fails with NullPointerException when get() is first called.
  public LiveModule_ProvideLiveInteractorImplFactory(LiveModule module,
      Provider<Navigator> navigatorProvider, Provider<LivePrefs> livePrefsProvider,
      Provider<DranenorLiveSDK> liveSDKProvider, Provider<VpnController> vpnControllerProvider,
      Provider<VpnConnectionManager> connectionManagerProvider,
      Provider<ResultsDataSource> resultsDataSourceProvider,
      Provider<VideoPrefsManager> videoPrefsManagerProvider,
      Provider<TabSelectionStateObservable> tabSelectionStateObservableProvider,
      Provider<SpeedTestCompletionDataSource> speedTestCompletionDataSourceProvider,
      Provider<SideMenuRequestDataSource> sideMenuDataSourceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<HomeScreenManager> homeScreenManagerProvider) {
    // Fields are final and set once, so a factory instance always delegates to the same module and
    // providers.
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.livePrefsProvider = livePrefsProvider;
    this.liveSDKProvider = liveSDKProvider;
    this.vpnControllerProvider = vpnControllerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.resultsDataSourceProvider = resultsDataSourceProvider;
    this.videoPrefsManagerProvider = videoPrefsManagerProvider;
    this.tabSelectionStateObservableProvider = tabSelectionStateObservableProvider;
    this.speedTestCompletionDataSourceProvider = speedTestCompletionDataSourceProvider;
    this.sideMenuDataSourceProvider = sideMenuDataSourceProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.homeScreenManagerProvider = homeScreenManagerProvider;
  }

  @Override
  public LiveInteractorImpl get() {
    // All the providers are resolved in argument order before the module method runs. If any one
    // of them throws, the module method is never called. Nothing is cached, so each call reruns
    // provideLiveInteractorImpl unless the providers or this binding are scoped elsewhere.
    return provideLiveInteractorImpl(module, navigatorProvider.get(), livePrefsProvider.get(), liveSDKProvider.get(), vpnControllerProvider.get(), connectionManagerProvider.get(), resultsDataSourceProvider.get(), videoPrefsManagerProvider.get(), tabSelectionStateObservableProvider.get(), speedTestCompletionDataSourceProvider.get(), sideMenuDataSourceProvider.get(), consentManagerProvider.get(), homeScreenManagerProvider.get());
  }

  // Static entry point mirroring the constructor argument for argument; it adds no checks or
  // caching of its own.
  public static LiveModule_ProvideLiveInteractorImplFactory create(LiveModule module,
      Provider<Navigator> navigatorProvider, Provider<LivePrefs> livePrefsProvider,
      Provider<DranenorLiveSDK> liveSDKProvider, Provider<VpnController> vpnControllerProvider,
      Provider<VpnConnectionManager> connectionManagerProvider,
      Provider<ResultsDataSource> resultsDataSourceProvider,
      Provider<VideoPrefsManager> videoPrefsManagerProvider,
      Provider<TabSelectionStateObservable> tabSelectionStateObservableProvider,
      Provider<SpeedTestCompletionDataSource> speedTestCompletionDataSourceProvider,
      Provider<SideMenuRequestDataSource> sideMenuDataSourceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<HomeScreenManager> homeScreenManagerProvider) {
    return new LiveModule_ProvideLiveInteractorImplFactory(module, navigatorProvider, livePrefsProvider, liveSDKProvider, vpnControllerProvider, connectionManagerProvider, resultsDataSourceProvider, videoPrefsManagerProvider, tabSelectionStateObservableProvider, speedTestCompletionDataSourceProvider, sideMenuDataSourceProvider, consentManagerProvider, homeScreenManagerProvider);
  }

  // Usable without a factory instance, for example when a component already holds all twelve
  // dependencies and wants to call the module directly.
  public static LiveInteractorImpl provideLiveInteractorImpl(LiveModule instance,
      Navigator navigator, LivePrefs livePrefs, DranenorLiveSDK liveSDK, VpnController vpnController,
      VpnConnectionManager connectionManager, ResultsDataSource resultsDataSource,
      VideoPrefsManager videoPrefsManager, TabSelectionStateObservable tabSelectionStateObservable,
      SpeedTestCompletionDataSource speedTestCompletionDataSource,
      SideMenuRequestDataSource sideMenuDataSource, ConsentManager consentManager,
      HomeScreenManager homeScreenManager) {
    // The module method's return value goes through checkNotNullFromProvides, so a null result
    // throws NullPointerException and a non-null one is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveInteractorImpl(navigator, livePrefs, liveSDK, vpnController, connectionManager, resultsDataSource, videoPrefsManager, tabSelectionStateObservable, speedTestCompletionDataSource, sideMenuDataSource, consentManager, homeScreenManager));
  }
}
