/*
 * Supplies AccountAnalytics by resolving an AppVisibilityDetector and an AccountSignInManager from
 * their Providers and passing both to AppModule.providesAccountAnalytics. Both are fetched anew on
 * every get, the detector first, and the module's result is null-checked before it is returned.
 */
package com.dranenor.mobile4.app;

import com.dranenor.app.AppVisibilityDetector;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAccountAnalyticsFactory implements Factory<AccountAnalytics> {
  private final AppModule module;

  private final Provider<AppVisibilityDetector> appVisibilityDetectorProvider;

  /**
   * The sign-in factory in this package builds AccountSignInManager from an AccountManager and an
   * AccountCredentialsRepository, so if that factory backs this Provider, resolving this one value
   * pulls in that whole chain.
   */
  private final Provider<AccountSignInManager> accountSignInManagerProvider;

  public AppModule_ProvidesAccountAnalyticsFactory(AppModule module,
      Provider<AppVisibilityDetector> appVisibilityDetectorProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider) {
    this.module = module;
    this.appVisibilityDetectorProvider = appVisibilityDetectorProvider;
    this.accountSignInManagerProvider = accountSignInManagerProvider;
  }

  public static AppModule_ProvidesAccountAnalyticsFactory create(AppModule module,
      Provider<AppVisibilityDetector> appVisibilityDetectorProvider,
      Provider<AccountSignInManager> accountSignInManagerProvider) {
    return new AppModule_ProvidesAccountAnalyticsFactory(module, appVisibilityDetectorProvider, accountSignInManagerProvider);
  }

  public static AccountAnalytics providesAccountAnalytics(AppModule module,
      AppVisibilityDetector appVisibilityDetector, AccountSignInManager accountSignInManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesAccountAnalytics(appVisibilityDetector, accountSignInManager));
  }

  @Override
  public AccountAnalytics get() {
    return providesAccountAnalytics(module, appVisibilityDetectorProvider.get(), accountSignInManagerProvider.get());
  }
}
