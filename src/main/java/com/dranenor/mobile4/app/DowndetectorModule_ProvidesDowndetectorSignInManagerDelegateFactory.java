/*
 * Adapts an AccountSignInManager into a DowndetectorSignInManagerDelegate through the module's
 * providesDowndetectorSignInManagerDelegate, exposed as a Dagger Factory. The provider is stored
 * at construction and read only on get().
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManagerDelegate;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesDowndetectorSignInManagerDelegateFactory implements Factory<DowndetectorSignInManagerDelegate> {
  private final DowndetectorModule module;

  /**
   * Supplies the AccountSignInManager. Its value is requested once per get() call.
   */
  private final Provider<AccountSignInManager> signInManagerProvider;

  public DowndetectorModule_ProvidesDowndetectorSignInManagerDelegateFactory(
      DowndetectorModule module, Provider<AccountSignInManager> signInManagerProvider) {
    this.module = module;
    this.signInManagerProvider = signInManagerProvider;
  }

  public static DowndetectorModule_ProvidesDowndetectorSignInManagerDelegateFactory create(
      DowndetectorModule module, Provider<AccountSignInManager> signInManagerProvider) {
    return new DowndetectorModule_ProvidesDowndetectorSignInManagerDelegateFactory(module, signInManagerProvider);
  }

  public static DowndetectorSignInManagerDelegate providesDowndetectorSignInManagerDelegate(
      DowndetectorModule instance, AccountSignInManager signInManager) {
    // Works with an AccountSignInManager the caller already holds. If the module returns null,
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorSignInManagerDelegate(signInManager));
  }

  @Override
  public DowndetectorSignInManagerDelegate get() {
    // Each call obtains an AccountSignInManager and asks the module for a new delegate, and this
    // class keeps no result.
    return providesDowndetectorSignInManagerDelegate(module, signInManagerProvider.get());
  }
}
