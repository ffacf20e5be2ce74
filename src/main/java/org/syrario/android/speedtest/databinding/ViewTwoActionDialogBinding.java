/*
 * Binds a dialog layout that has a background, title, body, a primary PillButton and a text-style
 * secondary action, all held in typed final fields. inflate inflates the layout without attaching,
 * optionally adds it to the given parent, and passes the root to bind. bind finds each child by
 * id, casts the root for dialogRoot, and builds the instance only when nothing is missing. On the
 * first missing child it throws with that child's resource name.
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

import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.gworld.R;

@SuppressWarnings("PMD.UnnecessaryFullyQualifiedName")
public final class ViewTwoActionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dialogBackground;

  @NonNull
  public final AppCompatTextView dialogBody;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final PillButton dialogPrimaryCta;

  @NonNull
  public final ConstraintLayout dialogRoot;

  /**
   * The secondary action is a text view, not a PillButton, so it exposes text styling rather than
   * button styling.
   */
  @NonNull
  public final AppCompatTextView dialogSecondaryCta;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private ViewTwoActionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogBackground, @NonNull AppCompatTextView dialogBody,
      @NonNull ConstraintLayout dialogContent, @NonNull PillButton dialogPrimaryCta,
      @NonNull ConstraintLayout dialogRoot, @NonNull AppCompatTextView dialogSecondaryCta,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogBody = dialogBody;
    this.dialogContent = dialogContent;
    this.dialogPrimaryCta = dialogPrimaryCta;
    this.dialogRoot = dialogRoot;
    this.dialogSecondaryCta = dialogSecondaryCta;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwoActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTwoActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs; the parent
    // only guides layout parameter generation.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.view_two_action_dialog,
        parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTwoActionDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this block with id still set to the view just searched for,
    // which is the id the exception reports.
    missingId: {
      // dialog_background resolves through the imported R class, while the remaining ids use the
      // fully qualified one.
      id = R.id.dialog_background;
      View dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.dialog_body;
      AppCompatTextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.dialog_content;
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.dialog_primary_cta;
      PillButton dialogPrimaryCta = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrimaryCta == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if dialog_primary_cta is missing, the missing-id
      // exception fires before this cast is reached.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = org.syrario.android.speedtest.R.id.dialog_secondary_cta;
      AppCompatTextView dialogSecondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondaryCta == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, so every constructor argument is non-null.
      return new ViewTwoActionDialogBinding((ConstraintLayout) rootView, dialogBackground,
          dialogBody, dialogContent, dialogPrimaryCta, dialogRoot, dialogSecondaryCta, dialogTitle);
    }
    // getResourceName gives a package:type/entry name, so a missing dialog_title yields a message
    // ending in id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
