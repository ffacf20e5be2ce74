/*
 * Sends a user's feedback text to the feedback service from a background IntentService. Callers
 * build the start intent with intent(), which carries the text and source as extras. onCreate
 * injects the dependencies from the application component before any intent is handled.
 * onHandleIntent wraps the text with the user id, source and short app version into a comment,
 * packs it with the device id into a request, and blocks until the call completes.
 */
package com.dranenor.mobile4.app.data;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.AppLocalConfig;
import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackModel;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.vpn.StAccountUserIdPublisher;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.tools.logging.O2EventLog;

import javax.inject.Inject;

/**
 * IntentService to submit user feedback to the server.
 */
public class SubmitFeedbackService extends IntentService {
    static final String EXTRA_FEEDBACK = "extra_feedback";
    static final String EXTRA_SOURCE = "extra_source";

    @Inject
    LegacyDeviceIdDataSource mLegacyDeviceIdDataSource;

    @Inject
    StAccountUserIdPublisher mStAccountUserIdPublisher;

    @Inject
    AppVersionManager mAppVersionManager;

    @Inject
    O2NetworkService mO2NetworkService;

    public SubmitFeedbackService() {
        super(SubmitFeedbackService.class.getSimpleName());
    }

    private String buildFeedbackData(String feedback, String source) {
        UserFeedbackModel.Comment feedbackData = UserFeedbackModel.Comment.create(
                feedback,
                mStAccountUserIdPublisher.getUserId(),
                source,
                mAppVersionManager.getAppVersionShort().getVersion()
        );
        return feedbackData.toString();
    }

    public static Intent intent(Context context, String text, String source) {
        // A null text is stored as empty, which onHandleIntent then skips, so no request is sent.
        if (text == null) {
            text = "";
        }

        return new Intent(context, SubmitFeedbackService.class)
                .putExtra(EXTRA_FEEDBACK, text)
                .putExtra(EXTRA_SOURCE, source);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The application object must implement AppComponentProvider or this cast throws; the
        // fields are filled here, before onHandleIntent uses them.
        AppComponent.AppComponentProvider app = (AppComponent.AppComponentProvider)getApplicationContext();
        app.getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String feedback = intent.getStringExtra(EXTRA_FEEDBACK);
        String source = intent.getStringExtra(EXTRA_SOURCE);

        // Empty or missing feedback ends the call without contacting the server.
        if (feedback == null || feedback.isEmpty()) {
            return;
        }

        try {
            String deviceId = mLegacyDeviceIdDataSource.getDeviceId();
            String feedbackData = buildFeedbackData(feedback, source);

            UserFeedbackModel.Request request = UserFeedbackModel.Request.create(
                    "android",
                    deviceId,
                    feedbackData);

            // blockingGet waits on the service's worker thread, so the success event is logged
            // only after the request completes.
            mO2NetworkService.sendFeedback(AppLocalConfig.load(this, false).url("https://api.example/feedback"), request).blockingGet();

            O2EventLog.addEvent("submitFeedbackSuccess");
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
