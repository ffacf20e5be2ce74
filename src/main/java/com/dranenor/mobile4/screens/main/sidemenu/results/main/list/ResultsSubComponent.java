/*
 * Dagger fragment-scoped subcomponent that injects ResultsFragment from ResultsModule and
 * SideMenuClientModule, created through ResultsSubComponentProvider for a given fragment.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = {ResultsModule.class, SideMenuClientModule.class})
public interface ResultsSubComponent {
    void inject(ResultsFragment resultsFragment);

    interface ResultsSubComponentProvider {
        ResultsSubComponent createResultSubComponent(ResultsFragment f);
    }
}
