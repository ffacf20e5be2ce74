/*
 * Builds a DowndetectorDialogManager from four inputs by passing them to the module's
 * providesDowndetectorDialogManager: flags, a push-permission delegate, a favorites manager and an
 * AndroidDisposableScope. The constructor and create() only store the module and the four
 * providers, so no dependency is touched until get(). get() takes one value from each provider and
 * forwards them to the static method, which rejects a null result. The favorites manager is the
 * same type that DowndetectorModule_ProvidesDowndetectorFavoritesManagerFactory produces, and the
 * flags are the type that DowndetectorModule_ProvidesDowndetectorFlagsFactory produces.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorPushPermissionDelegate;
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;
import com.dranenor.downdetectorcore.extras.DowndetectorFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesDowndetectorDialogManagerFactory implements Factory<DowndetectorDialogManager> {
  private final DowndetectorModule module;

  private final Provider<DowndetectorFlags> downdetectorFlagsProvider;

  private final Provider<DowndetectorPushPermissionDelegate> downdetectorPushPermissionDelegateProvider;

  private final Provider<DowndetectorFavoritesManager> downdetectorFavoritesManagerProvider;

  /**
   * Supplies the AndroidDisposableScope that goes in as the last argument, named scope on the
   * module method.
   */
  private final Provider<AndroidDisposableScope> scopeProvider;

  public DowndetectorModule_ProvidesDowndetectorDialogManagerFactory(DowndetectorModule module,
      Provider<DowndetectorFlags> downdetectorFlagsProvider,
      Provider<DowndetectorPushPermissionDelegate> downdetectorPushPermissionDelegateProvider,
      Provider<DowndetectorFavoritesManager> downdetectorFavoritesManagerProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
    this.module = module;
    this.downdetectorFlagsProvider = downdetectorFlagsProvider;
    this.downdetectorPushPermissionDelegateProvider = downdetectorPushPermissionDelegateProvider;
    this.downdetectorFavoritesManagerProvider = downdetectorFavoritesManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Same result as calling the constructor with the same five arguments in the same order.
   */
  public static DowndetectorModule_ProvidesDowndetectorDialogManagerFactory create(
      DowndetectorModule module, Provider<DowndetectorFlags> downdetectorFlagsProvider,
      Provider<DowndetectorPushPermissionDelegate> downdetectorPushPermissionDelegateProvider,
      Provider<DowndetectorFavoritesManager> downdetectorFavoritesManagerProvider,
      Provider<AndroidDisposableScope> scopeProvider) {
    return new DowndetectorModule_ProvidesDowndetectorDialogManagerFactory(module, downdetectorFlagsProvider, downdetectorPushPermissionDelegateProvider, downdetectorFavoritesManagerProvider, scopeProvider);
  }

  /**
   * Lets a caller pass ready-made dependencies without any providers. A null result from the
   * module throws a NullPointerException.
   */
  public static DowndetectorDialogManager providesDowndetectorDialogManager(
      DowndetectorModule instance, DowndetectorFlags downdetectorFlags,
      DowndetectorPushPermissionDelegate downdetectorPushPermissionDelegate,
      DowndetectorFavoritesManager downdetectorFavoritesManager, AndroidDisposableScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorDialogManager(downdetectorFlags, downdetectorPushPermissionDelegate, downdetectorFavoritesManager, scope));
  }

  @Override
  public DowndetectorDialogManager get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order flags,
    // permission delegate, favorites manager, scope. If one throws, the later ones are not queried
    // and no manager is built.
    return providesDowndetectorDialogManager(module, downdetectorFlagsProvider.get(), downdetectorPushPermissionDelegateProvider.get(), downdetectorFavoritesManagerProvider.get(), scopeProvider.get());
  }
}
