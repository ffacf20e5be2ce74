/*
 * Supplies a LiveInitializer by resolving the Live SDK, a connection refresh trigger and a
 * connectivity coordinator from their providers. It passes them to
 * LiveModule.provideLiveInitializer, which builds a LiveInitializerImpl, and rejects a null
 * result. Every get() resolves all three providers again and invokes the module anew; no
 * initializer is cached here.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.tools.LiveInitializer;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.net.LiveConnectionRefreshTrigger;
import com.dranenor.speedtest.live.DranenorLiveSDK;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveModule_ProvideLiveInitializerFactory implements Factory<LiveInitializer> {
  private final LiveModule module;

  private final Provider<DranenorLiveSDK> dranenorLiveSDKProvider;

  // The trigger resolved through this provider is handed to the initializer and kept there.
  // LiveModule builds a new trigger per call, so the initializer only sees the instance resolved
  // for it.
  private final Provider<LiveConnectionRefreshTrigger> liveConnectionRefreshTriggerProvider;

  private final Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider;

  // Stores the module and the three providers without calling them; a failing dependency shows up
  // only when get() runs.
  public LiveModule_ProvideLiveInitializerFactory(LiveModule module,
      Provider<DranenorLiveSDK> dranenorLiveSDKProvider,
      Provider<LiveConnectionRefreshTrigger> liveConnectionRefreshTriggerProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
    this.module = module;
    this.dranenorLiveSDKProvider = dranenorLiveSDKProvider;
    this.liveConnectionRefreshTriggerProvider = liveConnectionRefreshTriggerProvider;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
  }

  @Override
  public LiveInitializer get() {
    // Providers are called in the order SDK, trigger, coordinator, matching the module method's
    // parameters. An exception from any of them stops the call before the module method runs.
    return provideLiveInitializer(module, dranenorLiveSDKProvider.get(), liveConnectionRefreshTriggerProvider.get(), connectivityChangeCoordinatorProvider.get());
  }

  public static LiveModule_ProvideLiveInitializerFactory create(LiveModule module,
      Provider<DranenorLiveSDK> dranenorLiveSDKProvider,
      Provider<LiveConnectionRefreshTrigger> liveConnectionRefreshTriggerProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
    return new LiveModule_ProvideLiveInitializerFactory(module, dranenorLiveSDKProvider, liveConnectionRefreshTriggerProvider, connectivityChangeCoordinatorProvider);
  }

  public static LiveInitializer provideLiveInitializer(LiveModule instance,
      DranenorLiveSDK dranenorLiveSDK, LiveConnectionRefreshTrigger liveConnectionRefreshTrigger,
      ConnectivityChangeCoordinator connectivityChangeCoordinator) {
    // Throws NullPointerException if provideLiveInitializer returns null; otherwise returns the
    // initializer unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveInitializer(dranenorLiveSDK, liveConnectionRefreshTrigger, connectivityChangeCoordinator));
  }
}
