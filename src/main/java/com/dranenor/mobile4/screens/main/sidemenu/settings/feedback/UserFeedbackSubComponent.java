package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import com.dranenor.framework.di.FragmentScope;

import dagger.Subcomponent;

/**
 * Fragment-scoped graph for one feedback screen. It is created per fragment by a provider found in
 * the fragment's context chain.
 */
@Subcomponent
@FragmentScope
public interface UserFeedbackSubComponent {

    void inject(UserFeedbackFragment fragment);

    interface UserFeedbackSubComponentProvider {
        UserFeedbackSubComponent createUserFeedbackSubComponent(UserFeedbackFragment fragment);
    }
}
