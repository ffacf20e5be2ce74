package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.LivePrefs;
import com.dranenor.mobile4.app.interactor.LiveInteractorImpl;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.speedtest.live.DranenorLiveSDK;
import com.dranenor.speedtest.vpn.VpnConnectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the LiveInteractorImpl that the Live, LiveOnboarding, ToolsContainer and ToolsSelection
 * interactor factories in this package all take through a Provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveModule_ProvideLiveInteractorImplFactory implements Factory<LiveInteractorImpl> {
  private final LiveModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<LivePrefs> livePrefsProvider;

  private final Provider<DranenorLiveSDK> liveSDKProvider;

  private final Provider<VpnController> vpnControllerProvider;

  private final Provider<VpnConnectionManager> connectionManagerProvider;

  public LiveModule_ProvideLiveInteractorImplFactory(LiveModule module,
      Provider<Navigator> navigatorProvider, Provider<LivePrefs> livePrefsProvider,
      Provider<DranenorLiveSDK> liveSDKProvider, Provider<VpnController> vpnControllerProvider,
      Provider<VpnConnectionManager> connectionManagerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.livePrefsProvider = livePrefsProvider;
    this.liveSDKProvider = liveSDKProvider;
    this.vpnControllerProvider = vpnControllerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public LiveInteractorImpl get() {
    // All five providers are resolved in argument order before the module method runs. If any one
    // of them throws, the module method is never called. Nothing is cached, so each call reruns
    // provideLiveInteractorImpl unless the providers or this binding are scoped elsewhere.
    return provideLiveInteractorImpl(module, navigatorProvider.get(), livePrefsProvider.get(), liveSDKProvider.get(), vpnControllerProvider.get(), connectionManagerProvider.get());
  }

  public static LiveModule_ProvideLiveInteractorImplFactory create(LiveModule module,
      Provider<Navigator> navigatorProvider, Provider<LivePrefs> livePrefsProvider,
      Provider<DranenorLiveSDK> liveSDKProvider, Provider<VpnController> vpnControllerProvider,
      Provider<VpnConnectionManager> connectionManagerProvider) {
    return new LiveModule_ProvideLiveInteractorImplFactory(module, navigatorProvider, livePrefsProvider, liveSDKProvider, vpnControllerProvider, connectionManagerProvider);
  }

  // Argument order must match LiveModule.provideLiveInteractorImpl. A null return throws
  // NullPointerException.
  public static LiveInteractorImpl provideLiveInteractorImpl(LiveModule instance,
      Navigator navigator, LivePrefs livePrefs, DranenorLiveSDK liveSDK, VpnController vpnController,
      VpnConnectionManager connectionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveInteractorImpl(navigator, livePrefs, liveSDK, vpnController, connectionManager));
  }
}
