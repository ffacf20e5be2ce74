/*
 * Supplies a ZendeskSupportManager by calling the argument-free
 * AppModule.providesZendeskSupportManager and null-checking the result. Both the Zendesk SDK and
 * manager bindings request this type.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.support.ZendeskSupportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesZendeskSupportManagerFactory implements Factory<ZendeskSupportManager> {
  private final AppModule module;

  public AppModule_ProvidesZendeskSupportManagerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesZendeskSupportManagerFactory create(AppModule module) {
    return new AppModule_ProvidesZendeskSupportManagerFactory(module);
  }

  /**
   * With no dependencies, this only forwards to the module and applies the NullPointerException
   * check.
   */
  public static ZendeskSupportManager providesZendeskSupportManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesZendeskSupportManager());
  }

  /**
   * Each call runs the module method again, so a shared instance depends on the module or on
   * scoping.
   */
  @Override
  public ZendeskSupportManager get() {
    return providesZendeskSupportManager(module);
  }
}
