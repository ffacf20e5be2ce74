/*
 * Binds the view_feedback layout, whose root is a LinearLayout, to fields for its top bar, done
 * label and entry text field. The inflate overloads create the layout and pass its root to bind.
 * bind finds the three children in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class ViewFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final O2TextView userFeedbackDoneLabel;

  @NonNull
  public final EditText userFeedbackEntryText;

  private ViewFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout topBar,
      @NonNull O2TextView userFeedbackDoneLabel, @NonNull EditText userFeedbackEntryText) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.userFeedbackDoneLabel = userFeedbackDoneLabel;
    this.userFeedbackEntryText = userFeedbackEntryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The addView below does, so attachToParent set to true
    // requires a parent.
    View root = inflater.inflate(R.layout.view_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run in the order top_bar, user_feedback_done_label, user_feedback_entry_text. If the
    // first two exist and the third does not, id still holds user_feedback_entry_text when the
    // block is left.
    missingId: {
      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.user_feedback_done_label;
      O2TextView userFeedbackDoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (userFeedbackDoneLabel == null) {
        break missingId;
      }

      id = R.id.user_feedback_entry_text;
      EditText userFeedbackEntryText = ViewBindings.findChildViewById(rootView, id);
      if (userFeedbackEntryText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewFeedbackBinding((LinearLayout) rootView, topBar, userFeedbackDoneLabel,
          userFeedbackEntryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
