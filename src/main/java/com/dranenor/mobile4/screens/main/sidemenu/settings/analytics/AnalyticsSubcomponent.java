/*
 * Fragment-scoped injection subcomponent for the analytics screen, built from AnalyticsModule and
 * SideMenuClientModule. AnalyticsFragment obtains it through AnalyticsSubComponentProvider during
 * onAttach and calls inject to fill its fields.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.analytics;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = {AnalyticsModule.class, SideMenuClientModule.class})
public interface AnalyticsSubcomponent {

    void inject(AnalyticsFragment fragment);

    public interface AnalyticsSubComponentProvider {

        public AnalyticsSubcomponent createAnalyticsSubComponent(
                AnalyticsFragment fragment);

    }
}
