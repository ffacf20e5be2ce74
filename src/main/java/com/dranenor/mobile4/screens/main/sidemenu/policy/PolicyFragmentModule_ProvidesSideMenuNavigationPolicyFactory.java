/*
 * Adapts the module's providesSideMenuNavigationPolicy method into a Dagger Factory for
 * SideMenuNavigationManager. The constructor and create() only store the module and three
 * providers, so nothing is resolved at construction. Each get() pulls a Context, SideMenu and
 * SideMenuAnalyticsManager from the providers and hands them, with the stored module, to the
 * static helper. The helper calls the module and turns a null result into an exception.
 */
package com.dranenor.mobile4.screens.main.sidemenu.policy;

import android.content.Context;

import com.dranenor.mobile4.app.SideMenuNavigationManager;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PolicyFragmentModule_ProvidesSideMenuNavigationPolicyFactory implements Factory<SideMenuNavigationManager> {
  private final PolicyFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SideMenu> sideMenuProvider;

  private final Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider;

  public PolicyFragmentModule_ProvidesSideMenuNavigationPolicyFactory(PolicyFragmentModule module,
      Provider<Context> contextProvider, Provider<SideMenu> sideMenuProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sideMenuProvider = sideMenuProvider;
    this.sideMenuAnalyticsManagerProvider = sideMenuAnalyticsManagerProvider;
  }

  @Override
  public SideMenuNavigationManager get() {
    // The providers are asked for values on every call, so whether callers share one manager
    // depends on how those providers and this factory are scoped, not on this method.
    return providesSideMenuNavigationPolicy(module, contextProvider.get(), sideMenuProvider.get(), sideMenuAnalyticsManagerProvider.get());
  }

  public static PolicyFragmentModule_ProvidesSideMenuNavigationPolicyFactory create(
      PolicyFragmentModule module, Provider<Context> contextProvider,
      Provider<SideMenu> sideMenuProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider) {
    return new PolicyFragmentModule_ProvidesSideMenuNavigationPolicyFactory(module, contextProvider, sideMenuProvider, sideMenuAnalyticsManagerProvider);
  }

  public static SideMenuNavigationManager providesSideMenuNavigationPolicy(PolicyFragmentModule instance,
      Context context, SideMenu sideMenu, SideMenuAnalyticsManager sideMenuAnalyticsManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesSideMenuNavigationPolicy(context, sideMenu, sideMenuAnalyticsManager));
  }
}
