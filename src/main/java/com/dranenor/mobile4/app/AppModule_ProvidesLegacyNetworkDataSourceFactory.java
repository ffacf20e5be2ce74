/*
 * Creates a LegacyNetworkDataSource through AppModule.providesLegacyNetworkDataSource from a
 * Context and a ConnectivityChangeCoordinator, both taken from providers. The same coordinator
 * type also feeds the ISP manager factory in this package; whether the two share an instance
 * depends on how that provider is bound, not on this class. Each get resolves both providers
 * afresh and rejects a null result with a NullPointerException.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLegacyNetworkDataSourceFactory
    implements Factory<LegacyNetworkDataSource> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider;

  public AppModule_ProvidesLegacyNetworkDataSourceFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
  }

  /**
   * The context is resolved before the coordinator, and both are fetched only when a data source
   * is requested.
   */
  @Override
  public LegacyNetworkDataSource get() {
    return providesLegacyNetworkDataSource(
        module, contextProvider.get(), connectivityChangeCoordinatorProvider.get());
  }

  public static AppModule_ProvidesLegacyNetworkDataSourceFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
    return new AppModule_ProvidesLegacyNetworkDataSourceFactory(
        module, contextProvider, connectivityChangeCoordinatorProvider);
  }

  public static LegacyNetworkDataSource providesLegacyNetworkDataSource(
      AppModule instance,
      Context context,
      ConnectivityChangeCoordinator connectivityChangeCoordinator) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesLegacyNetworkDataSource(context, connectivityChangeCoordinator));
  }
}
