/*
 * Shares the current speed test result from an activity. When a sharable result exists, it
 * launches a share intent built from the result's platform and id; otherwise it shows an error
 * dialog. Both paths first check that the activity is not null, destroyed or finishing. The single
 * dialog reference lets a new error dialog replace the old one and lets onDestroy dismiss it; the
 * other lifecycle callbacks do nothing.
 */
package com.dranenor.mobile4.useractions.sharing;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.dranenor.framework.ScopedComponent;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.IntentFactory;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.tools.logging.O2DevMetrics;

import org.syrario.android.speedtest.gworld.R;

public class ShareResultManager implements ScopedComponent {

    private final AlertManagerHelper mAlertManagerHelper;
    private final Activity mActivity;
    private final SpeedTestHandler mSpeedTestHandler;
    private final IntentFactory mIntentFactory;
    /**
     * The error dialog last shown, or null when none was shown or the activity could not host one.
     */
    private AlertDialog mDialog;

    public ShareResultManager(
            Activity activity,
            SpeedTestHandler speedTestHandler,
            IntentFactory intentFactory,
            AlertManagerHelper alertManagerHelper) {
        mActivity = activity;
        mSpeedTestHandler = speedTestHandler;
        mIntentFactory = intentFactory;
        mAlertManagerHelper = alertManagerHelper;
    }

    @Override
    public void onStart() {}

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    @Override
    public void onStop() {}

    @Override
    public void onDestroy() {
        dismissExistingDialog();
        mDialog = null;
    }

    public void shareCurrentResult() {
        TestResult testResult = mSpeedTestHandler.getCurrentTestResult();

        // A null result and one that reports itself not sharable are handled alike: no intent is
        // built, and the error dialog is shown instead.
        if ((testResult == null) || !testResult.isSharable()) {
            mDialog = displaySharingErrorMessage();
            return;
        }

        Intent intent =
                mIntentFactory.createShareIntentForResultId(
                        testResult.getPlatform(), testResult.getResultId());

        // When the activity can't host the new screen, the share is dropped and only a log line is
        // written.
        if ((mActivity != null) && !(mActivity.isDestroyed()) && !(mActivity.isFinishing())) {
            mActivity.startActivity(intent);
        } else {
            O2DevMetrics.info("Warning: can't startActivity() with a null Context/Activity.");
        }
    }

    private void dismissExistingDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private AlertDialog displaySharingErrorMessage() {
        dismissExistingDialog();
        if ((mActivity != null) && !(mActivity.isDestroyed()) && !(mActivity.isFinishing())) {
            return mAlertManagerHelper.showMessageWithTitle(
                    mActivity,
                    R.string.dranenor_sharing_failed_title,
                    R.string.dranenor_sharing_failed_message,
                    null);
        }
        // Returning null here also sets mDialog to null in shareCurrentResult; the earlier dialog
        // has already been dismissed above.
        return null;
    }
}
