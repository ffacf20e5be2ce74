/*
 * The contract between the feedback view and its logic. The view reports text edits and taps. It
 * reads back a Boolean stream that allows or blocks submission and a Completable that tells it to
 * close. readyForData and unreadyForData bracket the time it is shown.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface UserFeedbackPresenter {

    void feedbackChanged(CharSequence newFeedback);

    void submitRequested(String feedback);

    void closeRequested();

    Observable<Boolean> submissionChangesObservable();

    Completable dismissEventCompletable();

    void readyForData();

    void unreadyForData();
}
