/*
 * Supplies PermissionsUtils straight from AppModule.providesPermissionsUtils, which takes no
 * inputs, so the factory needs only the module.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.permission.PermissionsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPermissionsUtilsFactory implements Factory<PermissionsUtils> {
  private final AppModule module;

  public AppModule_ProvidesPermissionsUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PermissionsUtils get() {
    return providesPermissionsUtils(module);
  }

  public static AppModule_ProvidesPermissionsUtilsFactory create(AppModule module) {
    return new AppModule_ProvidesPermissionsUtilsFactory(module);
  }

  public static PermissionsUtils providesPermissionsUtils(AppModule instance) {
    // Every get() calls the module again; a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionsUtils());
  }
}
