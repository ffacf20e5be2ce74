/*
 * Supplies the UserSuiteEngine to Dagger by calling AppUiModule.providesUserSuiteEngine. The
 * engine needs a UserSuiteEngineListener and a SpeedTestHandler; get() resolves both from their
 * providers and passes them to the static helper, which calls the module method and throws a
 * NullPointerException on a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.SpeedTestHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUiModule_ProvidesUserSuiteEngineFactory implements Factory<UserSuiteEngine> {
  private final AppUiModule module;

  private final Provider<UserSuiteEngineListener> statePublisherProvider;

  private final Provider<SpeedTestHandler> speedTestHandlerProvider;

  public AppUiModule_ProvidesUserSuiteEngineFactory(AppUiModule module,
      Provider<UserSuiteEngineListener> statePublisherProvider,
      Provider<SpeedTestHandler> speedTestHandlerProvider) {
    this.module = module;
    this.statePublisherProvider = statePublisherProvider;
    this.speedTestHandlerProvider = speedTestHandlerProvider;
  }

  public static AppUiModule_ProvidesUserSuiteEngineFactory create(AppUiModule module,
      Provider<UserSuiteEngineListener> statePublisherProvider,
      Provider<SpeedTestHandler> speedTestHandlerProvider) {
    return new AppUiModule_ProvidesUserSuiteEngineFactory(module, statePublisherProvider, speedTestHandlerProvider);
  }

  public static UserSuiteEngine providesUserSuiteEngine(AppUiModule module,
      UserSuiteEngineListener statePublisher, SpeedTestHandler speedTestHandler) {
    return Preconditions.checkNotNullFromProvides(module.providesUserSuiteEngine(statePublisher, speedTestHandler));
  }

  @Override
  public UserSuiteEngine get() {
    // Resolving the listener provider first means its own dependency, the renderable layer, is
    // resolved before the SpeedTestHandler; both are looked up again on each call.
    return providesUserSuiteEngine(module, statePublisherProvider.get(), speedTestHandlerProvider.get());
  }
}
