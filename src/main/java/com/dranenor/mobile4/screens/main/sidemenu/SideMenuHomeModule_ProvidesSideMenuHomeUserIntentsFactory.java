/*
 * Supplies SideMenuHomeUserIntents to the dependency graph by holding a SideMenuHomeModule and
 * four providers. On each get() it pulls one value from every provider and passes them to the
 * module's provides method. The instance path (get) and the static path
 * (providesSideMenuHomeUserIntents) end in the same null-checked module call, so the module method
 * runs once per request. Nothing is cached here: each get() makes a fresh call into the module,
 * and any reuse of objects depends on how the providers and the module are bound.
 */
package com.dranenor.mobile4.screens.main.sidemenu;

import com.dranenor.mobile4.app.SideMenuWebViewNavigationManager;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SideMenuHomeModule_ProvidesSideMenuHomeUserIntentsFactory implements Factory<SideMenuHomeUserIntents> {
   /**
    * The module is not null-checked here; a null module shows up only as a NullPointerException
    * when get() calls its provides method.
    */
   private final SideMenuHomeModule module;

   private final Provider<AccountSignInManager> accountSignInManagerProvider;

   private final Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider;

   private final Provider<SideMenuWebViewNavigationManager> sideMenuWebViewNavigationManagerProvider;

   private final Provider<AccountAnalytics> accountAnalyticsProvider;

   public SideMenuHomeModule_ProvidesSideMenuHomeUserIntentsFactory(SideMenuHomeModule module,
       Provider<AccountSignInManager> accountSignInManagerProvider,
       Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
       Provider<SideMenuWebViewNavigationManager> sideMenuWebViewNavigationManagerProvider,
       Provider<AccountAnalytics> accountAnalyticsProvider) {
     this.module = module;
     this.accountSignInManagerProvider = accountSignInManagerProvider;
     this.userConfirmationPromptManagerProvider = userConfirmationPromptManagerProvider;
     this.sideMenuWebViewNavigationManagerProvider = sideMenuWebViewNavigationManagerProvider;
     this.accountAnalyticsProvider = accountAnalyticsProvider;
   }

   @Override
  public SideMenuHomeUserIntents get() {
     // Providers are resolved left to right, in Java's argument evaluation order; if any provider
     // throws, the later providers are not asked and the module method is not called.
     return providesSideMenuHomeUserIntents(module, accountSignInManagerProvider.get(), userConfirmationPromptManagerProvider.get(), sideMenuWebViewNavigationManagerProvider.get(), accountAnalyticsProvider.get());
   }

   /**
    * Adds nothing beyond the constructor: it passes the same five arguments straight through, so
    * the new factory holds providers, not resolved values.
    */
   public static SideMenuHomeModule_ProvidesSideMenuHomeUserIntentsFactory create(
       SideMenuHomeModule module,
       Provider<AccountSignInManager> accountSignInManagerProvider,
       Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
       Provider<SideMenuWebViewNavigationManager> sideMenuWebViewNavigationManagerProvider,
       Provider<AccountAnalytics> accountAnalyticsProvider) {
     return new SideMenuHomeModule_ProvidesSideMenuHomeUserIntentsFactory(module, accountSignInManagerProvider, userConfirmationPromptManagerProvider, sideMenuWebViewNavigationManagerProvider, accountAnalyticsProvider);
   }

   /**
    * Static so a caller that already holds the four dependencies can skip the providers. The
    * module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    */
   public static SideMenuHomeUserIntents providesSideMenuHomeUserIntents(SideMenuHomeModule module,
       AccountSignInManager accountSignInManager,
       UserConfirmationPromptManager userConfirmationPromptManager,
       SideMenuWebViewNavigationManager sideMenuWebViewNavigationManager,
       AccountAnalytics accountAnalytics) {
     return Preconditions.checkNotNullFromProvides(module.providesSideMenuHomeUserIntents(accountSignInManager, userConfirmationPromptManager, sideMenuWebViewNavigationManager, accountAnalytics));
   }
}
