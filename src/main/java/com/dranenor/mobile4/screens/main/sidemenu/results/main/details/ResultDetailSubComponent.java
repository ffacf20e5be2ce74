/*
 * Declares the fragment-scoped Dagger subcomponent for the result detail screen. It combines the
 * detail module with the shared results, navigation and side menu modules, and injects the
 * resulting bindings into ResultDetailFragment.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigatorModule;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsCommonsModule;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = {ResultDetailModule.class, ResultsCommonsModule.class, FragmentStackNavigatorModule.class,
        SideMenuClientModule.class})
public interface ResultDetailSubComponent {

    void inject(ResultDetailFragment fragment);

    interface ResultDetailSubComponentProvider {

        ResultDetailSubComponent createResultDetailSubComponent(ResultDetailFragment fragment);
    }
}
