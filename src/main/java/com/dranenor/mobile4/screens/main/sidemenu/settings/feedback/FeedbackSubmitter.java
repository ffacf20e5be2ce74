/*
 * Sends feedback text off for delivery by building a SubmitFeedbackService intent from the text
 * and a source label and starting that service, so the caller gets no result back. The enum
 * supplies the label and the implementation does the hand-off.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import android.content.Context;

import com.dranenor.mobile4.app.data.SubmitFeedbackService;

public interface FeedbackSubmitter {

    void submit(String feedbackText, FeedbackSource source);

    /**
     * The lowercase string in value, not the constant's name, is what goes into the service
     * intent.
     */
    enum FeedbackSource {
        RATINGS("ratings"),
        SETTINGS("settings");

        public final String value;

        FeedbackSource(String value) {
            this.value = value;
        }
    }

    class FeedbackSubmitterImpl implements FeedbackSubmitter {

        private final Context mContext;

        public FeedbackSubmitterImpl(Context context) {
            // Only the application context is kept, so a submitter that outlives a screen does not
            // keep that screen's context.
            mContext = context.getApplicationContext();
        }

        @Override
        public void submit(String feedbackText, FeedbackSubmitter.FeedbackSource source) {
            mContext.startService(SubmitFeedbackService.intent(mContext, feedbackText, source.value));
        }
    }
}
