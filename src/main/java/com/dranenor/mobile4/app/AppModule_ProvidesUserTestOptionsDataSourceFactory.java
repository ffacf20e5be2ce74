/*
 * Builds a UserTestOptionsDataSource for Dagger by handing a ConnectivityChangeCoordinator, taken
 * from its provider, to the module's providesUserTestOptionsDataSource. The constructor and
 * create() only store the module and provider. get() resolves the coordinator and passes it
 * through the static helper, which calls the module and rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.UserTestOptionsDataSource;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that obtains a {@link UserTestOptionsDataSource} from {@link AppModule}.
 */
public final class AppModule_ProvidesUserTestOptionsDataSourceFactory
        implements Factory<UserTestOptionsDataSource> {
  private final AppModule module;

  private final javax.inject.Provider<ConnectivityChangeCoordinator>
      connectivityChangeCoordinatorProvider;

  public AppModule_ProvidesUserTestOptionsDataSourceFactory(
      AppModule module,
      javax.inject.Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {

    this.module = module;

    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
  }

  /**
   * Nothing is cached: each call fetches a coordinator again and invokes the module method again.
   */
  @Override
  public UserTestOptionsDataSource get() {

    return providesUserTestOptionsDataSource(
        module, connectivityChangeCoordinatorProvider.get());
  }

  public static AppModule_ProvidesUserTestOptionsDataSourceFactory create(
      AppModule module,
      javax.inject.Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {

    return new AppModule_ProvidesUserTestOptionsDataSourceFactory(
        module, connectivityChangeCoordinatorProvider);
  }

  /**
   * Static so wiring code can call the module without a factory instance; a null from the module
   * throws a NullPointerException instead of reaching an injection site.
   */
  public static UserTestOptionsDataSource providesUserTestOptionsDataSource(
      AppModule module, ConnectivityChangeCoordinator connectivityChangeCoordinator) {

    return Preconditions.checkNotNullFromProvides(
        module.providesUserTestOptionsDataSource(connectivityChangeCoordinator));
  }
}
