/*
 * Creates the InternetFragmentUnitsAndScaleHandler from UserPrefs through
 * InternetFragmentModule.providesUnitsAndScaleHandler. Its output is one of the inputs of
 * InternetFragmentModule_ProvidesUserEventHandlerFactory.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentUnitsAndScaleHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternetFragmentModule_ProvidesUnitsAndScaleHandlerFactory implements Factory<InternetFragmentUnitsAndScaleHandler> {
  private final InternetFragmentModule module;

  private final Provider<UserPrefs> userPrefsProvider;

  public InternetFragmentModule_ProvidesUnitsAndScaleHandlerFactory(InternetFragmentModule module,
      Provider<UserPrefs> userPrefsProvider) {
    this.module = module;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public InternetFragmentUnitsAndScaleHandler get() {
    // UserPrefs is fetched when get() runs, not at construction, so this factory can exist before
    // prefs are resolved.
    return providesUnitsAndScaleHandler(module, userPrefsProvider.get());
  }

  public static InternetFragmentModule_ProvidesUnitsAndScaleHandlerFactory create(
      InternetFragmentModule module, Provider<UserPrefs> userPrefsProvider) {
    return new InternetFragmentModule_ProvidesUnitsAndScaleHandlerFactory(module, userPrefsProvider);
  }

  public static InternetFragmentUnitsAndScaleHandler providesUnitsAndScaleHandler(
      InternetFragmentModule instance, UserPrefs userPrefs) {
    // A null handler from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesUnitsAndScaleHandler(userPrefs));
  }
}
