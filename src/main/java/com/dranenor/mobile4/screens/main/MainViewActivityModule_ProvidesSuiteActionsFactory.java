/*
 * Produces SuiteActions from a UserSuiteEngine, an Activity and a RenderableLayer<RSApp> through
 * the module's providesSuiteActions. get() asks the three providers in that order, then calls the
 * static helper, which rejects a null result. The Activity and RenderableLayer<RSApp> inputs are
 * the same types that the Activity and ScenarioDriver factories in this package deal in.
 */
package com.dranenor.mobile4.screens.main;

import android.app.Activity;

import com.dranenor.mobile4.app.UserSuiteEngine;
import com.dranenor.mobile4.useractions.SuiteActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewActivityModule_ProvidesSuiteActionsFactory
    implements Factory<SuiteActions> {
  private final MainViewActivityModule module;

  private final Provider<UserSuiteEngine> userSuiteEngineProvider;

  private final Provider<Activity> activityProvider;

  /**
   * The parameterized type is part of the key, so this provider has to supply exactly
   * RenderableLayer<RSApp>.
   */
  private final Provider<RenderableLayer<RSApp>> renderableLayerProvider;

  public MainViewActivityModule_ProvidesSuiteActionsFactory(
      MainViewActivityModule module,
      Provider<UserSuiteEngine> userSuiteEngineProvider,
      Provider<Activity> activityProvider,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider) {
    this.module = module;
    this.userSuiteEngineProvider = userSuiteEngineProvider;
    this.activityProvider = activityProvider;
    this.renderableLayerProvider = renderableLayerProvider;
  }

  @Override
  public SuiteActions get() {
    // Arguments are evaluated left to right, so the engine is obtained before the activity and the
    // layer, and an exception from an earlier provider keeps the later ones from being called.
    return providesSuiteActions(
        module,
        userSuiteEngineProvider.get(),
        activityProvider.get(),
        renderableLayerProvider.get());
  }

  public static MainViewActivityModule_ProvidesSuiteActionsFactory create(
      MainViewActivityModule module,
      Provider<UserSuiteEngine> userSuiteEngineProvider,
      Provider<Activity> activityProvider,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider) {
    return new MainViewActivityModule_ProvidesSuiteActionsFactory(
        module, userSuiteEngineProvider, activityProvider, renderableLayerProvider);
  }

  public static SuiteActions providesSuiteActions(
      MainViewActivityModule instance,
      UserSuiteEngine userSuiteEngine,
      Activity activity,
      RenderableLayer<RSApp> renderableLayer) {
    // A null from the module becomes NullPointerException here rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(
        instance.providesSuiteActions(userSuiteEngine, activity, renderableLayer));
  }
}
