/*
 * Dagger factory that supplies SideMenu by calling SideMenuClientModule.providesSideMenu on the
 * stored module, with no other inputs.
 */
package com.dranenor.mobile4.screens.main.sidemenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SideMenuClientModule_ProvidesSideMenuFactory implements Factory<SideMenu> {
  private final SideMenuClientModule module;

  public SideMenuClientModule_ProvidesSideMenuFactory(SideMenuClientModule module) {
    this.module = module;
  }

  @Override
  public SideMenu get() {
    return providesSideMenu(module);
  }

  public static SideMenuClientModule_ProvidesSideMenuFactory create(SideMenuClientModule module) {
    return new SideMenuClientModule_ProvidesSideMenuFactory(module);
  }

  /**
   * Proxies {@link SideMenuClientModule#providesSideMenu()}.
   */
  public static SideMenu providesSideMenu(SideMenuClientModule instance) {
    // Fails with NullPointerException if the module returns null. Each get call invokes the module
    // again, and nothing is cached here.
    return Preconditions.checkNotNullFromProvides(instance.providesSideMenu());
  }
}
