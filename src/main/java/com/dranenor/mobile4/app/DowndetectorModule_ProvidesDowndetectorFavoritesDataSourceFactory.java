/*
 * Produces a DowndetectorFavoritesDataSource by giving DowndetectorConstants to the module's
 * providesDowndetectorFavoritesDataSource. Its output type is the input that
 * DowndetectorModule_ProvidesDowndetectorFavoritesManagerDelegateFactory takes, and its own input
 * type is what DowndetectorModule_ProvidesDowndetectorConstantsFactory yields.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.extras.DowndetectorConstants;
import com.dranenor.mobile4.screens.main.downdetector.favorites.DowndetectorFavoritesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesDowndetectorFavoritesDataSourceFactory implements Factory<DowndetectorFavoritesDataSource> {
  private final DowndetectorModule module;

  /**
   * Read only inside get(), so the constants are not resolved when the factory is built.
   */
  private final Provider<DowndetectorConstants> constantsProvider;

  public DowndetectorModule_ProvidesDowndetectorFavoritesDataSourceFactory(
      DowndetectorModule module, Provider<DowndetectorConstants> constantsProvider) {
    this.module = module;
    this.constantsProvider = constantsProvider;
  }

  public static DowndetectorModule_ProvidesDowndetectorFavoritesDataSourceFactory create(
      DowndetectorModule module, Provider<DowndetectorConstants> constantsProvider) {
    return new DowndetectorModule_ProvidesDowndetectorFavoritesDataSourceFactory(module, constantsProvider);
  }

  public static DowndetectorFavoritesDataSource providesDowndetectorFavoritesDataSource(
      DowndetectorModule instance, DowndetectorConstants constants) {
    // A null result from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorFavoritesDataSource(constants));
  }

  @Override
  public DowndetectorFavoritesDataSource get() {
    // One constants lookup and one module call happen per get(), and no instance is stored.
    return providesDowndetectorFavoritesDataSource(module, constantsProvider.get());
  }
}
