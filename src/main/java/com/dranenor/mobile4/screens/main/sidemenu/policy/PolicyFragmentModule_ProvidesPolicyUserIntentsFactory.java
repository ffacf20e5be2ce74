package com.dranenor.mobile4.screens.main.sidemenu.policy;

import com.dranenor.mobile4.app.SideMenuWebViewNavigationManager;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Supplies PolicyUserIntents from PolicyFragmentModule, built on the
 * SideMenuWebViewNavigationManager.
 */
public final class PolicyFragmentModule_ProvidesPolicyUserIntentsFactory implements c<PolicyUserIntents> {
  private final PolicyFragmentModule module;

  private final b<SideMenuWebViewNavigationManager> sideMenuNavigationManagerProvider;

  public PolicyFragmentModule_ProvidesPolicyUserIntentsFactory(PolicyFragmentModule module, b<SideMenuWebViewNavigationManager> sideMenuNavigationManagerProvider) {
    this.module = module;
    this.sideMenuNavigationManagerProvider = sideMenuNavigationManagerProvider;
  }

  /**
   * The navigation manager is requested on every call, not once at construction, so each result
   * uses whatever the holder returns at that moment.
   */
  @Override
  public PolicyUserIntents get() {
    return providesPolicyUserIntents(module, sideMenuNavigationManagerProvider.get());
  }

  public static PolicyFragmentModule_ProvidesPolicyUserIntentsFactory create(PolicyFragmentModule module, b<SideMenuWebViewNavigationManager> sideMenuNavigationManagerProvider) {
    return new PolicyFragmentModule_ProvidesPolicyUserIntentsFactory(module, sideMenuNavigationManagerProvider);
  }

  public static PolicyUserIntents providesPolicyUserIntents(PolicyFragmentModule instance,
      SideMenuWebViewNavigationManager sideMenuNavigationManager) {
    return e.e(instance.providesPolicyUserIntents(sideMenuNavigationManager));
  }
}
