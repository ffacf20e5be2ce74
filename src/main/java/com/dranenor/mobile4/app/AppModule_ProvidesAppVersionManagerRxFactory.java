/*
 * Wraps an AppVersionManager into an AppVersionManagerRx through
 * AppModule.providesAppVersionManagerRx, fetching the wrapped manager from its provider each time
 * get() runs. Data flows from the provider to the static method and then to the module. A null
 * result from the module is rejected before it reaches any consumer.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.app.AppVersionManagerRx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppVersionManagerRxFactory
    implements Factory<AppVersionManagerRx> {
  private final AppModule module;

  private final Provider<AppVersionManager> appVersionManagerProvider;

  public AppModule_ProvidesAppVersionManagerRxFactory(
      AppModule module, Provider<AppVersionManager> appVersionManagerProvider) {
    this.module = module;
    this.appVersionManagerProvider = appVersionManagerProvider;
  }

  public static AppModule_ProvidesAppVersionManagerRxFactory create(
      AppModule module, Provider<AppVersionManager> appVersionManagerProvider) {
    return new AppModule_ProvidesAppVersionManagerRxFactory(module, appVersionManagerProvider);
  }

  public static AppVersionManagerRx providesAppVersionManagerRx(
      AppModule module, AppVersionManager appVersionManager) {
    return Preconditions.checkNotNullFromProvides(
        module.providesAppVersionManagerRx(appVersionManager));
  }

  @Override
  public AppVersionManagerRx get() {
    // The AppVersionManager provider is asked anew on every call, and this class keeps nothing.
    // Whether the caller gets one shared instance depends on how that provider was built.
    return providesAppVersionManagerRx(module, appVersionManagerProvider.get());
  }
}
