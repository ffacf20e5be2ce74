/*
 * Supplies the AlertManagerHelper to Dagger by calling AppUiModule.providesAlertManager, which
 * takes no arguments, so this class holds only the module; a null from the module method raises a
 * NullPointerException in the static helper.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.AlertManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUiModule_ProvidesAlertManagerFactory implements Factory<AlertManagerHelper> {
  private final AppUiModule module;

  public AppUiModule_ProvidesAlertManagerFactory(AppUiModule module) {
    this.module = module;
  }

  public static AppUiModule_ProvidesAlertManagerFactory create(AppUiModule module) {
    return new AppUiModule_ProvidesAlertManagerFactory(module);
  }

  public static AlertManagerHelper providesAlertManager(AppUiModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesAlertManager());
  }

  @Override
  public AlertManagerHelper get() {
    return providesAlertManager(module);
  }
}
