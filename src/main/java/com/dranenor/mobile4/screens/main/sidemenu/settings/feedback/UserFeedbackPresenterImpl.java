/*
 * Keeps the feedback screen's logic in two subjects. feedbackChanged pushes whether the text is
 * non-empty into a PublishSubject. submitRequested sends non-empty text to the interactor and then
 * completes the dismiss CompletableSubject, while null or empty text only completes it.
 * unreadyForData completes both subjects and clears this object's disposables.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import com.dranenor.framework.VisibleForInnerAccess;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.CompletableSubject;
import io.reactivex.subjects.PublishSubject;

class UserFeedbackPresenterImpl implements UserFeedbackPresenter {

    @VisibleForInnerAccess
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private final UserFeedbackInteractor mInteractor;

    /**
     * A PublishSubject keeps no last value, so a subscriber sees only changes made after it
     * subscribes. This is why the fragment sets the button's starting state itself.
     */
    final PublishSubject<Boolean> mAllowSubmissionChangesSubject = PublishSubject.create();
    /**
     * A CompletableSubject ends once, and later onComplete calls have no effect, so a close after
     * a submit does not dismiss a second time.
     */
    final CompletableSubject mDismissSubject = CompletableSubject.create();

    /**
     * Adds its Disposable to mCompositeDisposable. Its success and error handlers do nothing.
     */
    private final SingleObserver<UserFeedbackModel.Response> mUserFeedbackResponseObserver = new SingleObserver<UserFeedbackModel.Response>() {

        @Override
        public void onSubscribe(Disposable d) {
            mCompositeDisposable.add(d);
        }

        @Override
        public void onSuccess(UserFeedbackModel.Response response) {
        }

        @Override
        public void onError(Throwable e) {
        }
    };

    public UserFeedbackPresenterImpl(
            UserFeedbackInteractor interactor) {
        mInteractor = interactor;
    }

    @Override
    public void readyForData() {
        // no-op;
    }

    @Override
    public void unreadyForData() {
        mDismissSubject.onComplete();
        mAllowSubmissionChangesSubject.onComplete();
        mCompositeDisposable.clear();
    }

    @Override
    public void feedbackChanged(CharSequence newFeedback) {
        // Only emptiness is checked. For example "a" emits true, deleting it gives length 0 and
        // emits false, and "  " emits true.
        mAllowSubmissionChangesSubject.onNext(newFeedback.length() > 0);
    }

    @Override
    public void submitRequested(String feedback) {
        // Whitespace counts as content, so "  " is submitted. Null or "" falls through to
        // closeRequested.
        boolean userWantsToSubmit = (feedback != null) && !feedback.isEmpty();
        if (userWantsToSubmit) {
            mInteractor.submitFeedback(feedback);
            mDismissSubject.onComplete();
        } else {
            // Close dialog instead
            closeRequested();
        }
    }

    @Override
    public void closeRequested() {
        mDismissSubject.onComplete();
    }

    @Override
    public Observable<Boolean> submissionChangesObservable() {
        return mAllowSubmissionChangesSubject;
    }

    @Override
    public Completable dismissEventCompletable() {
        return mDismissSubject;
    }
}
