/*
 * Fragment-scoped Dagger subcomponent that injects a SettingsFragment with SettingsModule and
 * SideMenuClientModule bindings; the nested interface creates it for a given fragment.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = {SettingsModule.class, SideMenuClientModule.class})
public interface SettingsSubComponent {

  void inject(SettingsFragment settingsFragment);

  interface SettingsSubComponentProvider {
    SettingsSubComponent createSettingsSubComponent(SettingsFragment settingsFragment);
  }
}
