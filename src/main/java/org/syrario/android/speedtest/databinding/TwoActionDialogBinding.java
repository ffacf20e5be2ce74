/*
 * Binds the two-action dialog: a background view, a title, a body, a content container, a
 * PillButtonV2 primary action and a text secondary action. inflate builds the tree from
 * view_two_action_dialog and passes the root to bind. bind resolves six children in order and
 * throws a NullPointerException naming the first missing ID. The root ConstraintLayout appears
 * twice, through getRoot and as container.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

public final class TwoActionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final AppCompatTextView dialogBody;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final PillButtonV2 primaryButton;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as AppCompatTextView, so callers set its label and click listener as they would on a
   * text view.
   */
  @NonNull
  public final AppCompatTextView secondaryButton;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private TwoActionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogBackground, @NonNull AppCompatTextView dialogBody,
      @NonNull ConstraintLayout dialogContent, @NonNull PillButtonV2 primaryButton,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView secondaryButton,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogBody = dialogBody;
    this.dialogContent = dialogContent;
    this.primaryButton = primaryButton;
    this.container = container;
    this.secondaryButton = secondaryButton;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Attaching is a separate step, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_two_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoActionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the ID being searched for, so a break sends the right name to the message. For
      // example, a missing dialog_content leaves id at R.id.dialog_content.
      id = R.id.dialog_background;
      View dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.dialog_body;
      AppCompatTextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_primary_cta;
      PillButtonV2 primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. So a root that is not a ConstraintLayout
      // throws a ClassCastException before dialog_secondary_cta is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dialog_secondary_cta;
      AppCompatTextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new TwoActionDialogBinding((ConstraintLayout) rootView, dialogBackground, dialogBody,
          dialogContent, primaryButton, container, secondaryButton, dialogTitle);
    }
    // Reached only by a break, so id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
