/*
 * Builds a ZendeskSdk from a ZendeskSupportManager via AppModule.providesZendeskSdk. The support
 * manager is resolved on each get(), and the module result is null-checked.
 * AppModule_ProvidesZendeskManagerFactory depends on this binding.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.support.ZendeskSdk;
import com.dranenor.mobile4.app.support.ZendeskSupportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesZendeskSdkFactory implements Factory<ZendeskSdk> {
  private final AppModule module;

  /**
   * The only dependency. It is resolved through AppModule_ProvidesZendeskSupportManagerFactory
   * when bound to that factory.
   */
  private final Provider<ZendeskSupportManager> zendeskSupportManagerProvider;

  public AppModule_ProvidesZendeskSdkFactory(AppModule module,
      Provider<ZendeskSupportManager> zendeskSupportManagerProvider) {
    this.module = module;
    this.zendeskSupportManagerProvider = zendeskSupportManagerProvider;
  }

  public static AppModule_ProvidesZendeskSdkFactory create(AppModule module,
      Provider<ZendeskSupportManager> zendeskSupportManagerProvider) {
    return new AppModule_ProvidesZendeskSdkFactory(module, zendeskSupportManagerProvider);
  }

  /**
   * Static path that takes an already-resolved support manager, with the same null check as get().
   */
  public static ZendeskSdk providesZendeskSdk(AppModule instance,
      ZendeskSupportManager zendeskSupportManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesZendeskSdk(zendeskSupportManager));
  }

  /**
   * Calls the module once per get(), after resolving the support manager.
   */
  @Override
  public ZendeskSdk get() {
    return providesZendeskSdk(module, zendeskSupportManagerProvider.get());
  }
}
