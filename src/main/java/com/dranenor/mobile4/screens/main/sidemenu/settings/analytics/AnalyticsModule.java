/*
 * Tells the injection graph how to build the analytics interactor, from the user and session
 * tracking preferences, and the presenter, from that interactor. Both are fragment-scoped, so
 * within one subcomponent each is built once and shared.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.analytics;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.speedtest.app.privacy.AdvancedTrackingSessionPref;
import com.dranenor.speedtest.app.privacy.AdvancedTrackingUserPref;

import dagger.Provides;

@dagger.Module
public class AnalyticsModule {

    @FragmentScope
    @Provides
    AnalyticsInteractor providesInteractor(AdvancedTrackingUserPref userPref,
                                           AdvancedTrackingSessionPref stateManager) {
        return new AnalyticsInteractorImpl(userPref, stateManager);
    }

    @FragmentScope
    @Provides
    AnalyticsPresenter providesPresenter(AnalyticsInteractor interactor) {
        return new AnalyticsPresenterImpl(interactor);
    }
}
