/*
 * Binds a confirmation dialog layout with a background, title, body and two PillButtons for the
 * primary and negative actions. The inflate overloads inflate the layout and pass its root to
 * bind, attaching it to a parent only when asked. bind resolves each child by id in a fixed order,
 * casts the root for dialogRoot, and stops at the first missing child with an exception naming it.
 * The fields are final and set only by the private constructor, so an instance exists only when
 * every child was found.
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
public final class ViewUserConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final AppCompatTextView dialogBody;

  @NonNull
  public final ConstraintLayout dialogContent;

  /**
   * A PillButton like the primary action, so both actions can be styled and handled the same way.
   */
  @NonNull
  public final PillButton dialogNegativeCta;

  @NonNull
  public final PillButton dialogPrimaryCta;

  /**
   * Same object as rootView, exposed publicly under the dialog's own name.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private ViewUserConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogBackground, @NonNull AppCompatTextView dialogBody,
      @NonNull ConstraintLayout dialogContent, @NonNull PillButton dialogNegativeCta,
      @NonNull PillButton dialogPrimaryCta, @NonNull ConstraintLayout dialogRoot,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogBody = dialogBody;
    this.dialogContent = dialogContent;
    this.dialogNegativeCta = dialogNegativeCta;
    this.dialogPrimaryCta = dialogPrimaryCta;
    this.dialogRoot = dialogRoot;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent skips layout parameter generation from the layout's root attributes; the
    // caller provides parameters when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(
        org.syrario.android.speedtest.R.layout.view_user_confirmation_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; null here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the first child that was not found
    // and skips the rest.
    missingId: {
      // This id resolves through the imported R class; the later ids go through the fully
      // qualified R class.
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

      id = org.syrario.android.speedtest.R.id.dialog_negative_cta;
      PillButton dialogNegativeCta = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeCta == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.dialog_primary_cta;
      PillButton dialogPrimaryCta = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrimaryCta == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another type throws ClassCastException here,
      // provided all earlier lookups passed.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = org.syrario.android.speedtest.R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Every check above passed, so no argument is null.
      return new ViewUserConfirmationDialogBinding((ConstraintLayout) rootView, dialogBackground,
          dialogBody, dialogContent, dialogNegativeCta, dialogPrimaryCta, dialogRoot, dialogTitle);
    }
    // For a missing dialog_negative_cta the message ends in id/dialog_negative_cta, since
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
