/*
 * Supplies DowndetectorSignInManager objects to Dagger by asking a DowndetectorModule instance for
 * one. A caller obtains the factory through create. Each later get call first pulls a
 * DowndetectorSignInManagerDelegate from its provider, then passes it to the static helper, which
 * invokes the module method and rejects a null result. The factory holds no cached instance, so
 * every get call reaches the module method again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManager;
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManagerDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for
 * creating {@linkplain DowndetectorModule#providesDowndetectorSignInManager(DowndetectorSignInManagerDelegate)}
 * instances.
 */
public final class DowndetectorModule_ProvidesDowndetectorSignInManagerFactory implements Factory<DowndetectorSignInManager> {
  /**
   * Module whose providesDowndetectorSignInManager method builds the result; every get call on
   * this factory uses it.
   */
  private final DowndetectorModule module;

  private final Provider<DowndetectorSignInManagerDelegate> downdetectorSignInManagerDelegateProvider;

  public DowndetectorModule_ProvidesDowndetectorSignInManagerFactory(DowndetectorModule module,
      Provider<DowndetectorSignInManagerDelegate> downdetectorSignInManagerDelegateProvider) {
    this.module = module;
    this.downdetectorSignInManagerDelegateProvider = downdetectorSignInManagerDelegateProvider;
  }

  /**
   * The delegate provider is resolved on each call, before the module method runs; if that
   * provider throws, the module is never invoked.
   */
  @Override
  public DowndetectorSignInManager get() {
    return providesDowndetectorSignInManager(module, downdetectorSignInManagerDelegateProvider.get());
  }

  public static DowndetectorModule_ProvidesDowndetectorSignInManagerFactory create(
      DowndetectorModule module,
      Provider<DowndetectorSignInManagerDelegate> downdetectorSignInManagerDelegateProvider) {
    return new DowndetectorModule_ProvidesDowndetectorSignInManagerFactory(module, downdetectorSignInManagerDelegateProvider);
  }

  /**
   * Static so it can be used without a factory instance; checkNotNullFromProvides throws
   * NullPointerException when the module method returns null, so callers never receive a null
   * manager.
   */
  public static DowndetectorSignInManager providesDowndetectorSignInManager(
      DowndetectorModule instance, DowndetectorSignInManagerDelegate delegate) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesDowndetectorSignInManager(delegate));
  }
}
