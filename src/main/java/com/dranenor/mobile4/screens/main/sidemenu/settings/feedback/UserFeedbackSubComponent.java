/*
 * Declares the Dagger subcomponent that injects the feedback fragment. It combines the feedback,
 * navigator and side-menu modules under FragmentScope, so the scoped presenter and interactor live
 * as long as one subcomponent. The nested provider interface is the type the fragment's injector
 * searches its context chain for.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigatorModule;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuClientModule;

import dagger.Subcomponent;

@Subcomponent(modules = {UserFeedbackModule.class, FragmentStackNavigatorModule.class, SideMenuClientModule.class})
@FragmentScope
public interface UserFeedbackSubComponent {

    void inject(UserFeedbackFragment fragment);

    interface UserFeedbackSubComponentProvider {
        UserFeedbackSubComponent createUserFeedbackSubComponent(UserFeedbackFragment fragment);
    }
}
