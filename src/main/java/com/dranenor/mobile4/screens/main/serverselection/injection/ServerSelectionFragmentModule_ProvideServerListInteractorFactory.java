/*
 * Dagger factory that produces the server list interactor through
 * ServerSelectionFragmentModule.provideServerListInteractor. It holds the module and four
 * providers. get reads each provider once, in parameter order, and hands the values to the static
 * helper, which calls the module and fails on a null return. The scheduler and the DisplayLayout
 * are not requested from providers here, because both come from inside the module.
 */
package com.dranenor.mobile4.screens.main.serverselection.injection;

import com.dranenor.mobile4.app.data.ServerListInteractor;
import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.speedtestengine.ConfigCallParameterCollector;
import com.dranenor.speedtestengine.ConfigDataSource;
import com.dranenor.speedtestengine.ServerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServerSelectionFragmentModule_ProvideServerListInteractorFactory implements Factory<ServerListInteractor> {
  /**
   * Source of the DisplayLayout and the main-thread scheduler that end up in each interactor.
   */
  private final ServerSelectionFragmentModule module;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<O2NetworkService> networkServiceProvider;

  private final Provider<ConfigCallParameterCollector> parameterCollectorProvider;

  private final Provider<ConfigDataSource> configDataSourceProvider;

  public ServerSelectionFragmentModule_ProvideServerListInteractorFactory(
      ServerSelectionFragmentModule module,
      Provider<ServerManager> serverManagerProvider,
      Provider<O2NetworkService> networkServiceProvider,
      Provider<ConfigCallParameterCollector> parameterCollectorProvider,
      Provider<ConfigDataSource> configDataSourceProvider) {
    this.module = module;
    this.serverManagerProvider = serverManagerProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.parameterCollectorProvider = parameterCollectorProvider;
    this.configDataSourceProvider = configDataSourceProvider;
  }

  /**
   * Builds a fresh interactor on each call; this class does not remember previous results.
   */
  @Override
  public ServerListInteractor get() {
    return provideServerListInteractor(module, serverManagerProvider.get(), networkServiceProvider.get(), parameterCollectorProvider.get(), configDataSourceProvider.get());
  }

  /**
   * Same as the constructor; no argument is checked for null here.
   */
  public static ServerSelectionFragmentModule_ProvideServerListInteractorFactory create(
      ServerSelectionFragmentModule module,
      Provider<ServerManager> serverManagerProvider,
      Provider<O2NetworkService> networkServiceProvider,
      Provider<ConfigCallParameterCollector> parameterCollectorProvider,
      Provider<ConfigDataSource> configDataSourceProvider) {
    return new ServerSelectionFragmentModule_ProvideServerListInteractorFactory(module, serverManagerProvider, networkServiceProvider, parameterCollectorProvider, configDataSourceProvider);
  }

  /**
   * Proxies {@link ServerSelectionFragmentModule#provideServerListInteractor(ServerManager, O2NetworkService, ConfigCallParameterCollector, ConfigDataSource)}.
   */
  public static ServerListInteractor provideServerListInteractor(
      ServerSelectionFragmentModule instance, ServerManager serverManager,
      O2NetworkService networkService, ConfigCallParameterCollector collector,
      ConfigDataSource configDataSource) {
    // Throws NullPointerException instead of returning null when the module yields null, so
    // callers receive a non-null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideServerListInteractor(serverManager, networkService, collector, configDataSource));
  }
}
