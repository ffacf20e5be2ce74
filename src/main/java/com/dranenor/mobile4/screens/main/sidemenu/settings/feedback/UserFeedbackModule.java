/*
 * Wires the feedback screen's objects for Dagger: the presenter wraps the interactor, and the
 * interactor wraps a submitter built from a Context. Presenter and interactor are fragment-scoped,
 * so one of each serves a subcomponent. The submitter has no scope, so each request for it builds
 * a new one.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import android.content.Context;

import com.dranenor.framework.di.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UserFeedbackModule {

    @Provides
    @FragmentScope
    UserFeedbackInteractor provideInteractor(FeedbackSubmitter submitter) {
        return new UserFeedbackInteractorImpl(submitter);
    }

    @Provides
    @FragmentScope
    UserFeedbackPresenter providePresenter(UserFeedbackInteractor interactor) {
        return new UserFeedbackPresenterImpl(interactor);
    }

    @Provides
    FeedbackSubmitter provideFeedbackSubmitter(Context context) {
        return new FeedbackSubmitter.FeedbackSubmitterImpl(context);
    }
}
