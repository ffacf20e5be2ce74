/*
 * Supplies PermissionsPolicyStatePublisher by calling
 * AppModule.providePermissionsPolicyStatePublisher, which needs no other dependencies, so only the
 * module is stored.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.permission.PermissionsPolicyStatePublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePermissionsPolicyStatePublisherFactory implements Factory<PermissionsPolicyStatePublisher> {
  private final AppModule module;

  public AppModule_ProvidePermissionsPolicyStatePublisherFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidePermissionsPolicyStatePublisherFactory create(AppModule module) {
    return new AppModule_ProvidePermissionsPolicyStatePublisherFactory(module);
  }

  /**
   * Static, so a caller holding a module can get the publisher without building a factory; it
   * applies the same null check as get.
   */
  public static PermissionsPolicyStatePublisher providePermissionsPolicyStatePublisher(
      AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePermissionsPolicyStatePublisher());
  }

  @Override
  public PermissionsPolicyStatePublisher get() {
    return providePermissionsPolicyStatePublisher(module);
  }
}
