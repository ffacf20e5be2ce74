/*
 * Binds the feedback fragment to its inflated view. It fills the text field and done label fields
 * by id and routes taps on the done label and close icon to onDoneClicked and onCloseClicked.
 * Clicks go through debouncing listeners, so a rapid repeat tap is ignored. The clicked views are
 * kept so that unbind can detach their listeners as well as null the fields, after which no tap
 * reaches the fragment.
 */
package com.dranenor.mobile4.screens.main.settings.feedback;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public class UserFeedbackFragment_ViewBinding implements Unbinder {
    private UserFeedbackFragment target;

    private View doneClickView;
    private View closeClickView;

    public UserFeedbackFragment_ViewBinding(UserFeedbackFragment target, View source) {
        this.target = target;

        target.mFeedbackText = Utils.findRequiredViewAsType(source, R.id.user_feedback_entry_text, "field 'mFeedbackText'", EditText.class);
        // The done label is looked up once and used both as the field, after a type check to
        // O2TextView, and as a click target.
        View view = Utils.findRequiredView(source, R.id.user_feedback_done_label, "field 'mDoneText' and method 'onDoneClicked'");
        target.mDoneText = Utils.castView(view, R.id.user_feedback_done_label, "field 'mDoneText'", O2TextView.class);
        doneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDoneClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.user_feedback_close_icon, "method 'onCloseClicked'");
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        UserFeedbackFragment target = this.target;
        // A second unbind throws because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFeedbackText = null;
        target.mDoneText = null;

        doneClickView.setOnClickListener(null);
        doneClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
    }
}
