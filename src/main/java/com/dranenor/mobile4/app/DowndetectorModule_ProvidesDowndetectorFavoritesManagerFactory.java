/*
 * Builds a DowndetectorFavoritesManager from four inputs via the module's
 * providesDowndetectorFavoritesManager: a sign-in manager, a favorites-manager delegate, a site-id
 * cache and constants. The providers are only stored at construction and are each read once per
 * get(). The delegate, cache and constants match the output types of the delegate, site-ids-cache
 * and constants factories in this package. The manager it returns is the type the dialog-manager
 * factory consumes.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManagerDelegate;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesSiteIdsCache;
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManager;
import com.dranenor.downdetectorcore.extras.DowndetectorConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesDowndetectorFavoritesManagerFactory implements Factory<DowndetectorFavoritesManager> {
  private final DowndetectorModule module;

  private final Provider<DowndetectorSignInManager> signInManagerProvider;

  private final Provider<DowndetectorFavoritesManagerDelegate> favoritesManagerDelegateProvider;

  /**
   * Supplies the DowndetectorFavoritesSiteIdsCache, the same type that the module's no-argument
   * providesDowndetectorFavoritesSiteIdsCache returns.
   */
  private final Provider<DowndetectorFavoritesSiteIdsCache> cacheProvider;

  /**
   * Constants also feed the favorites data source factory, so the manager and that data source can
   * each receive a DowndetectorConstants value.
   */
  private final Provider<DowndetectorConstants> constantsProvider;

  public DowndetectorModule_ProvidesDowndetectorFavoritesManagerFactory(DowndetectorModule module,
      Provider<DowndetectorSignInManager> signInManagerProvider,
      Provider<DowndetectorFavoritesManagerDelegate> favoritesManagerDelegateProvider,
      Provider<DowndetectorFavoritesSiteIdsCache> cacheProvider,
      Provider<DowndetectorConstants> constantsProvider) {
    this.module = module;
    this.signInManagerProvider = signInManagerProvider;
    this.favoritesManagerDelegateProvider = favoritesManagerDelegateProvider;
    this.cacheProvider = cacheProvider;
    this.constantsProvider = constantsProvider;
  }

  public static DowndetectorModule_ProvidesDowndetectorFavoritesManagerFactory create(
      DowndetectorModule module, Provider<DowndetectorSignInManager> signInManagerProvider,
      Provider<DowndetectorFavoritesManagerDelegate> favoritesManagerDelegateProvider,
      Provider<DowndetectorFavoritesSiteIdsCache> cacheProvider,
      Provider<DowndetectorConstants> constantsProvider) {
    return new DowndetectorModule_ProvidesDowndetectorFavoritesManagerFactory(module, signInManagerProvider, favoritesManagerDelegateProvider, cacheProvider, constantsProvider);
  }

  public static DowndetectorFavoritesManager providesDowndetectorFavoritesManager(
      DowndetectorModule instance, DowndetectorSignInManager signInManager,
      DowndetectorFavoritesManagerDelegate favoritesManagerDelegate,
      DowndetectorFavoritesSiteIdsCache cache, DowndetectorConstants constants) {
    // Takes all four dependencies already resolved. If the module returns null,
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorFavoritesManager(signInManager, favoritesManagerDelegate, cache, constants));
  }

  @Override
  public DowndetectorFavoritesManager get() {
    // Arguments are evaluated left to right, so the order is sign-in manager, delegate, cache,
    // constants. An exception from one provider stops the later ones and the module call.
    return providesDowndetectorFavoritesManager(module, signInManagerProvider.get(), favoritesManagerDelegateProvider.get(), cacheProvider.get(), constantsProvider.get());
  }
}
