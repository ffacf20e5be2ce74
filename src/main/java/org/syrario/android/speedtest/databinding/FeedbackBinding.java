/*
 * Binds a feedback form made of a text entry field and a PillButtonV2 submit button under a
 * ConstraintLayout root. inflate() creates the view_feedback layout and passes it to bind(), which
 * finds both children or throws for the first missing id.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PillButtonV2 submitButton;

  @NonNull
  public final EditText userFeedbackEntryText;

  private FeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull PillButtonV2 submitButton,
      @NonNull EditText userFeedbackEntryText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.userFeedbackEntryText = userFeedbackEntryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing the parent lets the parent supply layout
    // params, and the add stays under this method's control. attachToParent true requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control jumps past the return to the throw below, with id still naming the
    // view that failed.
    missingId: {
      id = R.id.submit_button;
      PillButtonV2 submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.user_feedback_entry_text;
      EditText userFeedbackEntryText = ViewBindings.findChildViewById(rootView, id);
      if (userFeedbackEntryText == null) {
        break missingId;
      }

      return new FeedbackBinding((ConstraintLayout) rootView, submitButton, userFeedbackEntryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
