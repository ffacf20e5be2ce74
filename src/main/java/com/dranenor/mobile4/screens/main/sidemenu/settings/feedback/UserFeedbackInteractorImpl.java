/*
 * Forwards feedback to the submitter with the SETTINGS source fixed, so every submission from here
 * is labelled "settings".
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

class UserFeedbackInteractorImpl implements UserFeedbackInteractor {
    private final FeedbackSubmitter mSubmitter;

    UserFeedbackInteractorImpl(FeedbackSubmitter submitter) {
        mSubmitter = submitter;
    }

    @Override
    public void submitFeedback(String feedback) {
        mSubmitter.submit(feedback, FeedbackSubmitter.FeedbackSource.SETTINGS);
    }
}
