/*
 * Fragment-scoped injection subcomponent for the ad choices screen, built from AdChoicesModule and
 * SideMenuClientModule. It fills an AdChoicesFragment through inject, and an
 * AdChoicesSubComponentProvider creates one for a given fragment.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.adchoices;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = {AdChoicesModule.class, SideMenuClientModule.class})
public interface AdChoicesSubComponent {

    void inject(AdChoicesFragment injectee);

    interface AdChoicesSubComponentProvider {
        AdChoicesSubComponent createAdChoicesSubComponent(
                AdChoicesFragment fragment);
    }
}
