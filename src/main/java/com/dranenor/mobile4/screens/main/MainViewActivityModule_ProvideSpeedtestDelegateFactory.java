/*
 * Supplies a SpeedtestDelegate to Dagger by calling
 * MainViewActivityModule.provideSpeedtestDelegate. get() takes a UserSuiteEngine and a
 * ShareResultManager from their providers and hands them, with the module, to the static
 * provideSpeedtestDelegate. That static method runs the module method and rejects a null result.
 * create and the constructor build the same factory, and the static method serves callers that
 * already hold the arguments.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.commoncardsframework.speedtest.SpeedtestDelegate;
import com.dranenor.mobile4.app.UserSuiteEngine;
import com.dranenor.mobile4.useractions.sharing.ShareResultManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewActivityModule_ProvideSpeedtestDelegateFactory
    implements Factory<SpeedtestDelegate> {
  private final MainViewActivityModule module;

  private final Provider<UserSuiteEngine> userSuiteEngineProvider;

  private final Provider<ShareResultManager> shareResultManagerProvider;

  public MainViewActivityModule_ProvideSpeedtestDelegateFactory(
      MainViewActivityModule module,
      Provider<UserSuiteEngine> userSuiteEngineProvider,
      Provider<ShareResultManager> shareResultManagerProvider) {
    this.module = module;
    this.userSuiteEngineProvider = userSuiteEngineProvider;
    this.shareResultManagerProvider = shareResultManagerProvider;
  }

  @Override
  public SpeedtestDelegate get() {
    // Both providers are asked on every get(), the engine first because Java evaluates arguments
    // left to right, and nothing is cached here, so each call builds a fresh delegate through the
    // module.
    return provideSpeedtestDelegate(
        module, userSuiteEngineProvider.get(), shareResultManagerProvider.get());
  }

  public static MainViewActivityModule_ProvideSpeedtestDelegateFactory create(
      MainViewActivityModule module,
      Provider<UserSuiteEngine> userSuiteEngineProvider,
      Provider<ShareResultManager> shareResultManagerProvider) {
    return new MainViewActivityModule_ProvideSpeedtestDelegateFactory(
        module, userSuiteEngineProvider, shareResultManagerProvider);
  }

  public static SpeedtestDelegate provideSpeedtestDelegate(
      MainViewActivityModule instance,
      UserSuiteEngine userSuiteEngine,
      ShareResultManager shareResultManager) {
    // A null from the module method raises NullPointerException here, so consumers of the binding
    // never see null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSpeedtestDelegate(userSuiteEngine, shareResultManager));
  }
}
