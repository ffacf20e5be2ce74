/*
 * Supplies PolicyUserIntents by taking a SideMenuWebViewNavigationManager from its provider on
 * each get() call and passing it to the module's providesPolicyUserIntents method. The static
 * helper makes the same call with a manager the caller already has. Both paths reject a null
 * result from the module with a NullPointerException, and create() only wraps the constructor.
 */
package com.dranenor.mobile4.screens.main.sidemenu.policy;

import com.dranenor.mobile4.app.SideMenuWebViewNavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolicyFragmentModule_ProvidesPolicyUserIntentsFactory implements Factory<PolicyUserIntents> {
  private final PolicyFragmentModule module;

  private final Provider<SideMenuWebViewNavigationManager> sideMenuNavigationManagerProvider;

  public PolicyFragmentModule_ProvidesPolicyUserIntentsFactory(PolicyFragmentModule module, Provider<SideMenuWebViewNavigationManager> sideMenuNavigationManagerProvider) {
    this.module = module;
    this.sideMenuNavigationManagerProvider = sideMenuNavigationManagerProvider;
  }

  /**
   * The provider is read only here, not in the constructor, so building this factory does not
   * build a navigation manager.
   */
  @Override
  public PolicyUserIntents get() {
    return providesPolicyUserIntents(module, sideMenuNavigationManagerProvider.get());
  }

  public static PolicyFragmentModule_ProvidesPolicyUserIntentsFactory create(PolicyFragmentModule module, Provider<SideMenuWebViewNavigationManager> sideMenuNavigationManagerProvider) {
    return new PolicyFragmentModule_ProvidesPolicyUserIntentsFactory(module, sideMenuNavigationManagerProvider);
  }

  public static PolicyUserIntents providesPolicyUserIntents(PolicyFragmentModule instance,
      SideMenuWebViewNavigationManager sideMenuNavigationManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesPolicyUserIntents(sideMenuNavigationManager));
  }
}
