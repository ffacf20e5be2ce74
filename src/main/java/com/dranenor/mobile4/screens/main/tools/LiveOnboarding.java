/*
 * Declares the contract and the injection wiring for the live onboarding screen. It holds a Dagger
 * component that injects LiveOnboardingFragment, a module that builds its presenter, and the
 * interactor and presenter interfaces the two sides talk through. The module does not provide the
 * interactor, so AppComponent, the component's only dependency, must expose it.
 */
package com.dranenor.mobile4.screens.main.tools;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.interactor.AnalyticsInteractor;
import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.mobile4.screens.main.tools.event.LiveOnboardingEvent;

import dagger.Component;
import dagger.Provides;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface LiveOnboarding {
    @FragmentScope
    @Component(dependencies = AppComponent.class,
            modules = {FragmentModule.class})
    interface FragmentComponent {
        void inject(LiveOnboardingFragment liveOnboardingFragment);
    }

    @dagger.Module
    class FragmentModule {
        /**
         * FragmentScope makes each component instance hand out a single presenter, so everything
         * injected from one component shares the same presenter.
         */
        @Provides
        @FragmentScope
        LiveOnboarding.Presenter liveOnboardingPresenter(LiveOnboarding.Interactor interactor) {
            return new LiveOnboardingPresenterImpl(interactor);
        }
    }

    interface Interactor
            extends
            ToolsActionCommiter,
            NavInteractor,
            AnalyticsInteractor {
        Single<Boolean> isVpnEnabled();

        /**
         * LiveOnboardingPresenterImpl passes true here.
         */
        Completable enableVpn(boolean explictUserRequest);

        Completable storeLiveOnboardingCompleted();
    }

    interface Presenter {
        Observable<LiveOnboardingEvent> eventObservable();

        void navClose();

        void onReady();

        void onUnready();

        void requestEnableLive();

        void onCancelEnableLiveButtonPressed();

        void onEnabledLiveButtonPressed();

        /**
         * The fragment calls this when the platform reports that no permission dialog is needed.
         * It replaces userRespondedToVpnPermissionRequest in that case.
         */
        void onNullVpnServicePrepareIntent();

        void userRespondedToVpnPermissionRequest(boolean enabled);
    }
}
