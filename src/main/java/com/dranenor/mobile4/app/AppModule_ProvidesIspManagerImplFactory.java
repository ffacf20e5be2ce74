/*
 * Supplies an IspManager by resolving a ConnectivityChangeCoordinator and a ConfigurationHandler
 * from their providers and passing both to AppModule.providesIspManagerImpl. The factory keeps no
 * manager of its own. Every get call resolves both providers again and calls the module method
 * again, so any reuse of instances depends on the providers and the module. A null result from the
 * module is rejected with a NullPointerException rather than handed on.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.network.IspManager;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesIspManagerImplFactory implements Factory<IspManager> {
  private final AppModule module;

  private final Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider;

  private final Provider<ConfigurationHandler> configurationHandlerProvider;

  public AppModule_ProvidesIspManagerImplFactory(
      AppModule module,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider) {
    this.module = module;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
    this.configurationHandlerProvider = configurationHandlerProvider;
  }

  /**
   * Resolves the coordinator before the configuration handler, matching the module method's
   * parameter order. It then delegates to the static method so both entry paths share the same
   * null check.
   */
  @Override
  public IspManager get() {
    return providesIspManagerImpl(
        module, connectivityChangeCoordinatorProvider.get(), configurationHandlerProvider.get());
  }

  public static AppModule_ProvidesIspManagerImplFactory create(
      AppModule module,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider) {
    return new AppModule_ProvidesIspManagerImplFactory(
        module, connectivityChangeCoordinatorProvider, configurationHandlerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the manager without a factory instance.
   * checkNotNullFromProvides throws if the module returns null.
   */
  public static IspManager providesIspManagerImpl(
      AppModule instance,
      ConnectivityChangeCoordinator connectivityChangeCoordinator,
      ConfigurationHandler configurationHandler) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesIspManagerImpl(connectivityChangeCoordinator, configurationHandler));
  }
}
