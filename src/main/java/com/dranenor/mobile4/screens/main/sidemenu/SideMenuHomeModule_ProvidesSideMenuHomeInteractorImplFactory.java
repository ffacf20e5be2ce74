/*
 * Dagger factory that yields a SideMenuHomeInteractor from
 * SideMenuHomeModule.providesSideMenuHomeInteractorImpl. Its single input is an
 * AccountSignInManager, fetched from the stored provider on each get. The produced interactor is
 * the input type taken by the side menu home presenter factory.
 */
package com.dranenor.mobile4.screens.main.sidemenu;

import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SideMenuHomeModule_ProvidesSideMenuHomeInteractorImplFactory implements Factory<SideMenuHomeInteractor> {
  private final SideMenuHomeModule module;

  private final Provider<AccountSignInManager> accountSignInManagerProvider;

  public SideMenuHomeModule_ProvidesSideMenuHomeInteractorImplFactory(SideMenuHomeModule module,
      Provider<AccountSignInManager> accountSignInManagerProvider) {
    this.module = module;
    this.accountSignInManagerProvider = accountSignInManagerProvider;
  }

  /**
   * Resolves the sign-in manager and builds a new interactor on every call, with no caching in
   * this class.
   */
  @Override
  public SideMenuHomeInteractor get() {
    return providesSideMenuHomeInteractorImpl(module, accountSignInManagerProvider.get());
  }

  /**
   * Same as the constructor; nothing is checked.
   */
  public static SideMenuHomeModule_ProvidesSideMenuHomeInteractorImplFactory create(SideMenuHomeModule module,
      Provider<AccountSignInManager> accountSignInManagerProvider) {
    return new SideMenuHomeModule_ProvidesSideMenuHomeInteractorImplFactory(module, accountSignInManagerProvider);
  }

  /**
   * Proxies {@link SideMenuHomeModule#providesSideMenuHomeInteractorImpl(AccountSignInManager)}.
   */
  public static SideMenuHomeInteractor providesSideMenuHomeInteractorImpl(
      SideMenuHomeModule instance, AccountSignInManager accountSignInManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSideMenuHomeInteractorImpl(accountSignInManager));
  }
}
