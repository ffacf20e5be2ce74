/*
 * Assembles SignInUserIntents from four dependencies: the credentials repository, the sign-in
 * manager, the side-menu web-view navigation manager and account analytics. It passes them to
 * SignInModule.providesSignInUserIntents. It uses the same dependency types as the interactor and
 * presenter factories but holds its own providers, so whether the objects are shared instances
 * depends on what create() receives. Each get() queries all four providers and calls the module
 * again.
 */
package com.dranenor.mobile4.screens.main.sidemenu.signin;

import com.dranenor.mobile4.app.SideMenuWebViewNavigationManager;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepository;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SignInModule_ProvidesSignInUserIntentsFactory implements Factory<SignInUserIntents> {
  private final SignInModule module;

  private final Provider<AccountCredentialsRepository> accountCredentialsRepositoryProvider;

  private final Provider<AccountSignInManager> accountSignInManagerProvider;

  private final Provider<SideMenuWebViewNavigationManager> sideMenuWebViewNavigationManagerProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  // Takes providers rather than instances, so nothing is resolved until get(). Constructing the
  // factory creates no dependencies.
  public SignInModule_ProvidesSignInUserIntentsFactory(SignInModule module,
      Provider<AccountCredentialsRepository> accountCredentialsRepositoryProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider,
      Provider<SideMenuWebViewNavigationManager> sideMenuWebViewNavigationManagerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider) {
    this.module = module;
    this.accountCredentialsRepositoryProvider = accountCredentialsRepositoryProvider;
    this.accountSignInManagerProvider = accountSignInManagerProvider;
    this.sideMenuWebViewNavigationManagerProvider = sideMenuWebViewNavigationManagerProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
  }

  @Override
  public SignInUserIntents get() {
    // Providers are read left to right in parameter order. If any one throws, the module is not
    // called and no intents object is produced.
    return providesSignInUserIntents(module, accountCredentialsRepositoryProvider.get(), accountSignInManagerProvider.get(), sideMenuWebViewNavigationManagerProvider.get(), accountAnalyticsProvider.get());
  }

  public static SignInModule_ProvidesSignInUserIntentsFactory create(SignInModule module,
      Provider<AccountCredentialsRepository> accountCredentialsRepositoryProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider,
      Provider<SideMenuWebViewNavigationManager> sideMenuWebViewNavigationManagerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider) {
    return new SignInModule_ProvidesSignInUserIntentsFactory(module, accountCredentialsRepositoryProvider, accountSignInManagerProvider, sideMenuWebViewNavigationManagerProvider, accountAnalyticsProvider);
  }

  // A null result from the module becomes a NullPointerException carrying the non-@Nullable
  // message, so SignInFragment's intents field is never set to null through this path.
  public static SignInUserIntents providesSignInUserIntents(SignInModule instance,
      AccountCredentialsRepository accountCredentialsRepository,
      AccountSignInManager accountSignInManager,
      SideMenuWebViewNavigationManager sideMenuWebViewNavigationManager,
      AccountAnalytics accountAnalytics) {
    return Preconditions.checkNotNull(instance.providesSignInUserIntents(accountCredentialsRepository, accountSignInManager, sideMenuWebViewNavigationManager, accountAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
