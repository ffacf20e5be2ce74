/*
 * Turns LiveModule's enable-status method into a Factory: get() fetches a DranenorLiveSDK from
 * implProvider and passes it, with the stored module, to provideDranenorLiveSDKEnableStatus, which
 * calls the module and returns its result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.live.DranenorLiveSDK;
import com.dranenor.speedtest.live.DranenorLiveSDKEnableStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes an DranenorLiveSDKEnableStatus obtained from an DranenorLiveSDK through LiveModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveModule_ProvideDranenorLiveSDKEnableStatusFactory implements Factory<DranenorLiveSDKEnableStatus> {
  private final LiveModule module;

  private final Provider<DranenorLiveSDK> implProvider;

  public LiveModule_ProvideDranenorLiveSDKEnableStatusFactory(LiveModule module,
      Provider<DranenorLiveSDK> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DranenorLiveSDKEnableStatus get() {
    // Nothing is cached, so every call asks implProvider again and runs the module method again.
    return provideDranenorLiveSDKEnableStatus(module, implProvider.get());
  }

  public static LiveModule_ProvideDranenorLiveSDKEnableStatusFactory create(LiveModule module,
      Provider<DranenorLiveSDK> implProvider) {
    return new LiveModule_ProvideDranenorLiveSDKEnableStatusFactory(module, implProvider);
  }

  public static DranenorLiveSDKEnableStatus provideDranenorLiveSDKEnableStatus(LiveModule instance,
      DranenorLiveSDK impl) {
    // A null from the module method raises NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDranenorLiveSDKEnableStatus(impl));
  }
}
