package com.dranenor.mobile4.screens.main.sidemenu;

import com.dranenor.mobile4.app.SideMenuWebViewNavigationManager;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Supplies SideMenuHomeUserIntents by asking the module for a new value on every get(). This class
 * keeps no instance between calls.
 */
public final class SideMenuHomeModule_ProvidesSideMenuHomeUserIntentsFactory implements c<SideMenuHomeUserIntents> {
   private final SideMenuHomeModule module;

   private final b<AccountSignInManager> accountSignInManagerProvider;

   private final b<UserConfirmationPromptManager> userConfirmationPromptManagerProvider;

   private final b<SideMenuWebViewNavigationManager> sideMenuWebViewNavigationManagerProvider;

   private final b<AccountAnalytics> accountAnalyticsProvider;

   /**
    * Only stores the providers. None of them is called until get() runs.
    */
   public SideMenuHomeModule_ProvidesSideMenuHomeUserIntentsFactory(SideMenuHomeModule module,
       b<AccountSignInManager> accountSignInManagerProvider,
       b<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
       b<SideMenuWebViewNavigationManager> sideMenuWebViewNavigationManagerProvider,
       b<AccountAnalytics> accountAnalyticsProvider) {
     this.module = module;
     this.accountSignInManagerProvider = accountSignInManagerProvider;
     this.userConfirmationPromptManagerProvider = userConfirmationPromptManagerProvider;
     this.sideMenuWebViewNavigationManagerProvider = sideMenuWebViewNavigationManagerProvider;
     this.accountAnalyticsProvider = accountAnalyticsProvider;
   }

   @Override
  public SideMenuHomeUserIntents get() {
     // Each provider is asked once per call, in parameter order. If one throws, the later
     // providers are not asked and the module method is never reached.
     return providesSideMenuHomeUserIntents(module, accountSignInManagerProvider.get(), userConfirmationPromptManagerProvider.get(), sideMenuWebViewNavigationManagerProvider.get(), accountAnalyticsProvider.get());
   }

   public static SideMenuHomeModule_ProvidesSideMenuHomeUserIntentsFactory create(
       SideMenuHomeModule module,
       b<AccountSignInManager> accountSignInManagerProvider,
       b<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
       b<SideMenuWebViewNavigationManager> sideMenuWebViewNavigationManagerProvider,
       b<AccountAnalytics> accountAnalyticsProvider) {
     return new SideMenuHomeModule_ProvidesSideMenuHomeUserIntentsFactory(module, accountSignInManagerProvider, userConfirmationPromptManagerProvider, sideMenuWebViewNavigationManagerProvider, accountAnalyticsProvider);
   }

   /**
    * Static so a caller that already holds the four dependencies can skip the providers. The
    * module's result passes through e.e before it is returned.
    */
   public static SideMenuHomeUserIntents providesSideMenuHomeUserIntents(SideMenuHomeModule module,
       AccountSignInManager accountSignInManager,
       UserConfirmationPromptManager userConfirmationPromptManager,
       SideMenuWebViewNavigationManager sideMenuWebViewNavigationManager,
       AccountAnalytics accountAnalytics) {
     return e.e(module.providesSideMenuHomeUserIntents(accountSignInManager, userConfirmationPromptManager, sideMenuWebViewNavigationManager, accountAnalytics));
   }
}
