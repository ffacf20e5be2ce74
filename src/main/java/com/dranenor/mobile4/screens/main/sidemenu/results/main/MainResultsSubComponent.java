/*
 * A fragment-scoped subcomponent combining MainResultsModule and SideMenuClientModule. inject
 * fills a MainResultsFragment's fields, and the nested provider interface creates a subcomponent
 * for a given fragment.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = {MainResultsModule.class, SideMenuClientModule.class})
public interface MainResultsSubComponent {
    void inject(MainResultsFragment fragment);

    interface MainResultsSubComponentProvider {
        MainResultsSubComponent createMainResultsSubcomponent(MainResultsFragment fragment);
    }
}
