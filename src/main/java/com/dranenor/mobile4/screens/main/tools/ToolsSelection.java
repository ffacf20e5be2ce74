/*
 * Declares the tools selection screen's contract and wiring: the fragment reports lifecycle and
 * taps to a Presenter, which acts through an Interactor that commits tool actions, logs analytics
 * and answers the live onboarding query; FragmentComponent, built on AppComponent, injects the
 * fragment.
 */
package com.dranenor.mobile4.screens.main.tools;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.interactor.AnalyticsInteractor;

import dagger.Component;
import dagger.Module;
import dagger.Provides;

import io.reactivex.Single;

public interface ToolsSelection {

    interface Presenter {
        void onReady();
        void onUnready();
        void requestCoverage();
        void requestVPN();
        void requestLive();
    }

    interface Interactor extends ToolsActionCommiter, AnalyticsInteractor {

        Single<Boolean> hasUserOnboardedToLive();
    }

    @FragmentScope
    @Component(
            dependencies = AppComponent.class,
            modules = {
                    FragmentModule.class
            })
    interface FragmentComponent {
        void inject(ToolsSelectionFragment fragment);
    }

    @Module
    class FragmentModule {

        /**
         * FragmentScope gives one presenter per component; the Interactor has no binding in this
         * module, so AppComponent must supply it.
         */
        @FragmentScope
        @Provides
        Presenter toolsSelectionPresenter(Interactor interactor) {
            return new ToolsSelectionPresenterImpl(interactor);
        }
    }
}
