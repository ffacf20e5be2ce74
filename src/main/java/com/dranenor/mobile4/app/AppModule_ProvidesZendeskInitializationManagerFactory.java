/*
 * Builds a ZendeskInitializationManager from a Context and a ZendeskManager via
 * AppModule.providesZendeskInitializationManager. The ZendeskManager is itself produced by
 * AppModule_ProvidesZendeskManagerFactory, so resolving it can pull in the SDK, user prefs, VPN
 * account manager and support manager. A null module result raises an exception.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.support.ZendeskInitializationManager;
import com.dranenor.mobile4.app.support.ZendeskManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesZendeskInitializationManagerFactory implements Factory<ZendeskInitializationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolving this may build the whole Zendesk chain: the manager, the SDK and the support
   * manager.
   */
  private final Provider<ZendeskManager> zendeskManagerProvider;

  /**
   * Only stores the providers, so none of that chain is built with the factory.
   */
  public AppModule_ProvidesZendeskInitializationManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<ZendeskManager> zendeskManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.zendeskManagerProvider = zendeskManagerProvider;
  }

  public static AppModule_ProvidesZendeskInitializationManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ZendeskManager> zendeskManagerProvider) {
    return new AppModule_ProvidesZendeskInitializationManagerFactory(module, contextProvider, zendeskManagerProvider);
  }

  /**
   * Static path for callers that already hold a Context and a ZendeskManager, with the same null
   * check.
   */
  public static ZendeskInitializationManager providesZendeskInitializationManager(AppModule instance,
      Context context, ZendeskManager zendeskManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesZendeskInitializationManager(context, zendeskManager));
  }

  /**
   * The Context is resolved before the ZendeskManager on each call.
   */
  @Override
  public ZendeskInitializationManager get() {
    return providesZendeskInitializationManager(module, contextProvider.get(), zendeskManagerProvider.get());
  }
}
