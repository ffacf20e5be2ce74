/*
 * Supplies the PopupMenuHelper to Dagger by calling AppUiModule.providesPopupMenuHelper, which
 * takes no arguments, so the module is the only field; the static helper throws a
 * NullPointerException if that method returns null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.PopupMenuHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUiModule_ProvidesPopupMenuHelperFactory implements Factory<PopupMenuHelper> {
  private final AppUiModule module;

  public AppUiModule_ProvidesPopupMenuHelperFactory(AppUiModule module) {
    this.module = module;
  }

  public static AppUiModule_ProvidesPopupMenuHelperFactory create(AppUiModule module) {
    return new AppUiModule_ProvidesPopupMenuHelperFactory(module);
  }

  public static PopupMenuHelper providesPopupMenuHelper(AppUiModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesPopupMenuHelper());
  }

  @Override
  public PopupMenuHelper get() {
    return providesPopupMenuHelper(module);
  }
}
