/*
 * Binds a confirmation dialog with a title, subtitle, body, a primary and a negative PillButtonV2,
 * a background view and a content container under a ConstraintLayout root. inflate() creates
 * view_user_confirmation_dialog, optionally adds it to the parent, and delegates to bind(), which
 * looks up seven children in order and throws for the first one missing. The root is exposed
 * twice, as getRoot() and as dialogRoot.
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

public final class UserConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final AppCompatTextView dialogBody;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final PillButtonV2 dialogNegativeCta;

  @NonNull
  public final PillButtonV2 dialogPrimaryCta;

  /**
   * Same instance as rootView, not a separately found child.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final AppCompatTextView dialogSubTitle;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private UserConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogBackground, @NonNull AppCompatTextView dialogBody,
      @NonNull ConstraintLayout dialogContent, @NonNull PillButtonV2 dialogNegativeCta,
      @NonNull PillButtonV2 dialogPrimaryCta, @NonNull ConstraintLayout dialogRoot,
      @NonNull AppCompatTextView dialogSubTitle, @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogBody = dialogBody;
    this.dialogContent = dialogContent;
    this.dialogNegativeCta = dialogNegativeCta;
    this.dialogPrimaryCta = dialogPrimaryCta;
    this.dialogRoot = dialogRoot;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.view_user_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field-name order, and the first null breaks out with id still holding that
    // lookup. A missing dialog_negative_cta, for example, is reported even if dialog_sub_title is
    // also absent, because the later lookups never run.
    missingId: {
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

      id = R.id.dialog_negative_cta;
      PillButtonV2 dialogNegativeCta = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeCta == null) {
        break missingId;
      }

      id = R.id.dialog_primary_cta;
      PillButtonV2 dialogPrimaryCta = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrimaryCta == null) {
        break missingId;
      }

      // Taken by casting the root, since findChildViewById searches only beneath it. The cast
      // throws ClassCastException for any other root type, before the subtitle and title are
      // checked.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.dialog_sub_title;
      AppCompatTextView dialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new UserConfirmationDialogBinding((ConstraintLayout) rootView, dialogBackground,
          dialogBody, dialogContent, dialogNegativeCta, dialogPrimaryCta, dialogRoot,
          dialogSubTitle, dialogTitle);
    }
    // getResourceName gives the full name of the failed id, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
