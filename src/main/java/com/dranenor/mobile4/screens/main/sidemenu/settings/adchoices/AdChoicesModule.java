package com.dranenor.mobile4.screens.main.sidemenu.settings.adchoices;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.speedtest.app.privacy.BehavioralAdsSessionPref;
import com.dranenor.speedtest.app.privacy.BehavioralAdsUserPref;

import dagger.Provides;

/**
 * AdChoices advertisement fragment module for providing dependencies used by
 * {@link AdChoicesFragment}.
 */

@dagger.Module
public class AdChoicesModule {


    /**
     * Provide the AdChoices fragment's interactor.
     */
    @FragmentScope
    @Provides
    AdChoicesInteractor providesInteractor(BehavioralAdsUserPref userPref,
                                           BehavioralAdsSessionPref sessionPref) {
        // Fragment scope gives one interactor per subcomponent, and the presenter below receives
        // that same instance.
        return new AdChoicesInteractorImpl(userPref, sessionPref);
    }

    /**
     * Provide the presenter for the AdChoices fragment.
     */
    @FragmentScope
    @Provides
    AdChoicesPresenter providesPresenter(AdChoicesInteractor interactor) {
        // The presenter gets the scoped interactor rather than creating its own.
        return new AdChoicesPresenterImpl(interactor);
    }
}
