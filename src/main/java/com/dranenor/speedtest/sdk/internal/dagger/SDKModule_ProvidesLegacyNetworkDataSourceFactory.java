/*
 * Builds a LegacyNetworkDataSource through the module from a Context and a
 * ConnectivityChangeCoordinator. Both arrive as providers and are resolved only when get() is
 * called, Context first. The static helper then forwards them to the module and rejects a null
 * result, so callers either get an object or an exception.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesLegacyNetworkDataSourceFactory implements Factory<LegacyNetworkDataSource> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  /**
   * Held as a provider so that the coordinator is only requested when a data source is built.
   */
  private final Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider;

  public SDKModule_ProvidesLegacyNetworkDataSourceFactory(SDKModule module,
      Provider<Context> contextProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
  }

  @Override
  public LegacyNetworkDataSource get() {
    // Left-to-right evaluation fetches the Context before the coordinator; if the Context provider
    // throws, the coordinator is never requested.
    return providesLegacyNetworkDataSource(module, contextProvider.get(), connectivityChangeCoordinatorProvider.get());
  }

  public static SDKModule_ProvidesLegacyNetworkDataSourceFactory create(SDKModule module,
      Provider<Context> contextProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
    return new SDKModule_ProvidesLegacyNetworkDataSourceFactory(module, contextProvider, connectivityChangeCoordinatorProvider);
  }

  /**
   * Static entry point for callers that already hold both values; the argument order matches the
   * module method.
   */
  public static LegacyNetworkDataSource providesLegacyNetworkDataSource(SDKModule instance,
      Context context, ConnectivityChangeCoordinator connectivityChangeCoordinator) {
    // Raises NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLegacyNetworkDataSource(context, connectivityChangeCoordinator));
  }
}
