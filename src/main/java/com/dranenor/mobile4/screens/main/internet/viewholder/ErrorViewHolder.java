/*
 * Presents test errors. It fades the error screen's view hierarchy in or out through the fade
 * delegate, can zero the alpha of every child except the top bar, and shows an error dialog
 * through AlertManagerHelper. The holder keeps at most one dialog in mErrorDialog. Showing a new
 * message and stopping both dismiss the previous dialog first, so a stopped screen leaves no
 * dialog up.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.dranenor.framework.EventListener;
import com.dranenor.mobile4.screens.AlertManagerHelper;

import org.syrario.android.speedtest.gworld.R;

public class ErrorViewHolder extends InternetFragmentViewHolderBase {

    private final FadeAnimationViewHolderDelegate mAnimationDelegate;
    /**
     * The dialog last returned by showMessageWithTitle, or null once it has been dismissed.
     */
    private AlertDialog mErrorDialog;
    private final AlertManagerHelper mAlertManagerHelper;

    public ErrorViewHolder(
            Context context,
            ViewGroup rootView,
            Resources resources,
            FadeAnimationViewHolderDelegate animationDelegate,
            AlertManagerHelper alertManagerHelper) {
        super(context, rootView, resources);
        mAnimationDelegate = animationDelegate;
        mAlertManagerHelper = alertManagerHelper;
    }

    /**
     * Dismisses the dialog only if it is still showing. The field is cleared in every case, so a
     * dialog the user already closed is also dropped.
     */
    private void dismissDialogIfShown() {
        Dialog errorDialog = mErrorDialog;
        if (errorDialog != null && errorDialog.isShowing()) {
            mErrorDialog.dismiss();
        }
        mErrorDialog = null;
    }

    public void fadeInViewHierarchy(final EventListener<ErrorViewHolder> onFinishedListener) {
        mAnimationDelegate.fadeInViewHierarchy(
            null,
            new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onFinishedListener.onEvent(ErrorViewHolder.this);
                }
            }
        );
    }

    public void fadeOutViewHierarchy(final EventListener<ErrorViewHolder> onFinishedListener) {
        mAnimationDelegate.fadeOutViewHierarchy(
                null,
            new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onFinishedListener.onEvent(ErrorViewHolder.this);
                }
            }
        );
    }


    @Override
    public void onStop() {
        // The dialog is dismissed before the base class's stop logic runs.
        dismissDialogIfShown();
        super.onStop();
    }

    /**
     * Skips the top bar the same way the fade delegate does, leaving it at its current alpha; only
     * direct children of the root are changed.
     */
    public void setViewHierarchyAlphaToZeroImmediate() {
        for (int i = 0; i < getRootView().getChildCount(); i++) {
            View child = getRootView().getChildAt(i);
            if (child.getId() != R.id.app_top_bar) {
                child.setAlpha(0f);
            }
        }
    }

    /**
     * Any earlier dialog is closed first. For example, errorMessage 2 picks the no-server title
     * and body, while 0, 1 or any other value picks the generic speed test error strings. The
     * dialog's click listener passes this holder to onMessageDismissedListener.
     */
    public void showErrorMessage(int errorMessage, final EventListener<ErrorViewHolder> onMessageDismissedListener) {
        dismissDialogIfShown();
        int errorTitleId;
        int errorBody;
        // 2 is the "no server" error code
        if (errorMessage == 2) {
            errorTitleId = R.string.error_no_server_title;
            errorBody = R.string.error_no_server_body;
        } else {
            errorTitleId = R.string.dranenor_speedtest_error_message_title;
            errorBody = R.string.dranenor_speedtest_error_message_body;
        }
        mErrorDialog = mAlertManagerHelper.showMessageWithTitle(
                getContext(),
                errorTitleId,
                errorBody,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onMessageDismissedListener.onEvent(ErrorViewHolder.this);
                    }
                });
    }

}
