/*
 * Binds the feedback screen's views to fields of a UserFeedbackFragment and sends clicks on the
 * done label to its onDoneClicked method. The constructor looks up both views inside the given
 * root view and attaches a debounced click listener. unbind reverses this by clearing the
 * fragment's fields and the listener, and it may run only once per binding.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public class UserFeedbackFragment_ViewBinding implements Unbinder {
  private UserFeedbackFragment target;

  private View view7f0b049e;

  @UiThread
  public UserFeedbackFragment_ViewBinding(final UserFeedbackFragment target, View source) {
    this.target = target;

    View view;
    target.mFeedbackText = Utils.findRequiredViewAsType(source, R.id.user_feedback_entry_text, "field 'mFeedbackText'", EditText.class);
    // One lookup serves both the mDoneText field and the click handler, so the same view is cast,
    // kept in a field and later has its listener removed.
    view = Utils.findRequiredView(source, R.id.user_feedback_done_label, "field 'mDoneText' and method 'onDoneClicked'");
    target.mDoneText = Utils.castView(view, R.id.user_feedback_done_label, "field 'mDoneText'", O2TextView.class);
    view7f0b049e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDoneClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFeedbackFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeedbackText = null;
    target.mDoneText = null;

    // The anonymous listener holds the fragment, so removing it keeps a surviving view from
    // holding on to that fragment.
    view7f0b049e.setOnClickListener(null);
    view7f0b049e = null;
  }
}
