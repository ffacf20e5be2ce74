/*
 * Builds the ShareResultManager binding, despite the method being named
 * providesTestResultShareUtils. get() gathers an Activity, a SpeedTestHandler, an IntentFactory
 * and an AlertManagerHelper from their providers, in that order, and passes them to the module's
 * providesTestResultShareUtils through the static helper. The helper throws NullPointerException
 * if the module returns null. The ShareResultManager produced here is the type the
 * SpeedtestDelegate factory at the top requests.
 */
package com.dranenor.mobile4.screens.main;

import android.app.Activity;

import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.IntentFactory;
import com.dranenor.mobile4.useractions.sharing.ShareResultManager;
import com.dranenor.speedtestengine.SpeedTestHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewActivityModule_ProvidesTestResultShareUtilsFactory
    implements Factory<ShareResultManager> {
  private final MainViewActivityModule module;

  /**
   * Four providers are kept unresolved until get(), so constructing the factory triggers none of
   * the dependencies.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<SpeedTestHandler> speedTestHandlerProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<AlertManagerHelper> alertManagerHelperProvider;

  public MainViewActivityModule_ProvidesTestResultShareUtilsFactory(
      MainViewActivityModule module,
      Provider<Activity> activityProvider,
      Provider<SpeedTestHandler> speedTestHandlerProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<AlertManagerHelper> alertManagerHelperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.speedTestHandlerProvider = speedTestHandlerProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.alertManagerHelperProvider = alertManagerHelperProvider;
  }

  @Override
  public ShareResultManager get() {
    // Every call asks all four providers again before building a new manager; this class holds no
    // instance between calls.
    return providesTestResultShareUtils(
        module,
        activityProvider.get(),
        speedTestHandlerProvider.get(),
        intentFactoryProvider.get(),
        alertManagerHelperProvider.get());
  }

  public static MainViewActivityModule_ProvidesTestResultShareUtilsFactory create(
      MainViewActivityModule module,
      Provider<Activity> activityProvider,
      Provider<SpeedTestHandler> speedTestHandlerProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<AlertManagerHelper> alertManagerHelperProvider) {
    return new MainViewActivityModule_ProvidesTestResultShareUtilsFactory(
        module,
        activityProvider,
        speedTestHandlerProvider,
        intentFactoryProvider,
        alertManagerHelperProvider);
  }

  public static ShareResultManager providesTestResultShareUtils(
      MainViewActivityModule instance,
      Activity activity,
      SpeedTestHandler speedTestHandler,
      IntentFactory intentFactory,
      AlertManagerHelper alertManagerHelper) {
    // The module method receives its arguments in the same order the providers were asked.
    return Preconditions.checkNotNullFromProvides(
        instance.providesTestResultShareUtils(
            activity, speedTestHandler, intentFactory, alertManagerHelper));
  }
}
