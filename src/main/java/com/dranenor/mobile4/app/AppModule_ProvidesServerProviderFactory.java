/*
 * Supplies a ServerProvider by passing a ServerManager to AppModule.providesServerProvider. The
 * ServerManager type is the one the ServerManager factory in this package produces, and it is
 * resolved on each get().
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.ServerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesServerProviderFactory implements Factory<ServerProvider> {
  private final AppModule module;

  private final Provider<ServerManager> serverManagerProvider;

  public AppModule_ProvidesServerProviderFactory(
      AppModule module, Provider<ServerManager> serverManagerProvider) {
    this.module = module;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public ServerProvider get() {
    // Every call resolves the server manager again and re-runs the module method. This class holds
    // no instance.
    return providesServerProvider(module, serverManagerProvider.get());
  }

  public static AppModule_ProvidesServerProviderFactory create(
      AppModule module, Provider<ServerManager> serverManagerProvider) {
    return new AppModule_ProvidesServerProviderFactory(module, serverManagerProvider);
  }

  public static ServerProvider providesServerProvider(AppModule instance,
      ServerManager serverManager) {
    // A null ServerProvider from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesServerProvider(serverManager));
  }
}
