/*
 * Shows the results screen's alert dialogs and keeps at most one tracked dialog in mDialog, so
 * repeated requests do not stack dialogs. The packet-loss and share-error paths check and set
 * mDialog. Their listeners clear it when the user responds, and onStop dismisses it and clears it.
 * Sharing first tries to launch the intent and falls back to a dialog only when no activity can
 * handle it.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dranenor.android.PackageManagerUtils;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.mobile4.screens.AlertManagerHelper;

import org.syrario.android.speedtest.gworld.R;

public class ResultsDialogManager {

    private final AlertManagerHelper mAlertManagerHelper;
    /**
     * Non-null while a tracked dialog is showing. onDialogDismissed and onStop reset it to null.
     */
    @VisibleForInnerAccess
    Dialog mDialog;

    public ResultsDialogManager(AlertManagerHelper alertManagerHelper) {
        mAlertManagerHelper = alertManagerHelper;
    }

    private boolean isShowingDialog() {
        return mDialog != null;
    }

    private void onDialogDismissed() {
        mDialog = null;
    }

    /**
     * Dismisses the tracked dialog and nulls the field, so the dialog does not outlive the stopped
     * screen and a stale reference cannot block the next show call.
     */
    public void onStop() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void showPacketLossDialog(final Activity activity) {
        if (isShowingDialog()) {
            return;
        }

        mDialog = mAlertManagerHelper.showMessageWithTitle(
                activity,
                R.string.dranenor_speedtest_packet_loss_data_alert_title,
                R.string.dranenor_speedtest_packet_loss_data_alert_message,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onDialogDismissed();
                    }
                }
        );
    }

    public void showResultCanNotBeSharedDialog(Activity activity) {
        // This path skips the mDialog check and does not store the result. It shows even while
        // another dialog is tracked, and onStop does not dismiss it.
        mAlertManagerHelper.showMessageWithTitle(
                activity,
                R.string.dranenor_sharing_failed_title,
                R.string.dranenor_sharing_failed_message,
                null
        );
    }

    public void showShareResultWithIntent(Intent intent, Activity activity) {
        if (PackageManagerUtils.hasTargetActivity(activity, intent)) {
            activity.startActivity(intent);
        } else {
            // Reached only when no activity matches the intent. Returning early keeps repeated
            // taps to a single error dialog.
            if (isShowingDialog()) {
                return;
            }

            AlertManagerHelper.DialogInterfaceAdapter listener = new AlertManagerHelper.DialogInterfaceAdapter() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    ResultsDialogManager.this.onDialogDismissed();
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ResultsDialogManager.this.onDialogDismissed();
                }
            };

            // One listener handles both the positive button and cancel, so mDialog is cleared
            // whether the user taps or dismisses.
            mDialog = mAlertManagerHelper.getThemedDialogBuilder(activity)
                    .setTitle(R.string.dranenor_speedtest_results_sharing_error_no_email_title)
                    .setMessage(R.string.dranenor_speedtest_results_sharing_error_no_email_body)
                    .setPositiveButton(R.string.dranenor_speedtest_results_sharing_error_no_email_positive, listener)
                    .setOnCancelListener(listener)
                    .show();
        }
    }

    /**
     * Base listener for dialogs tracked by a ResultsDialogManager. On a click it runs onPositive
     * only for BUTTON_POSITIVE, then clears the manager's dialog. For example, which ==
     * BUTTON_NEGATIVE skips onPositive but still clears the field. A cancel clears it too.
     */
    public static abstract class DialogListenerHandler
            implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
        private final ResultsDialogManager mResultsDialogManager;

        public DialogListenerHandler(ResultsDialogManager resultsDialogManager) {
            mResultsDialogManager = resultsDialogManager;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            mResultsDialogManager.onDialogDismissed();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                onPositive();
            }
            mResultsDialogManager.onDialogDismissed();
        }

        protected abstract void onPositive();
    }
}
