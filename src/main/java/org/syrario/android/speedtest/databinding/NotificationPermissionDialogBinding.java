/*
 * Binds a notification permission dialog: a title, a body, two PillButtonV2 actions in a footer, a
 * background view and a don't-ask-again row with a checkbox and its text. inflate() creates
 * dialog_notification_permission and hands the root to bind(), which looks up ten children in a
 * fixed order and stops at the first one missing. The root serves twice, as getRoot() and as
 * dialogRoot, so both fields point at the same ConstraintLayout.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

public final class NotificationPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox choiceCheckbox;

  @NonNull
  public final AppCompatTextView choiceText;

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final AppCompatTextView dialogBody;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final ConstraintLayout dialogCtaFooter;

  @NonNull
  public final PillButtonV2 dialogPrimaryCta;

  /**
   * Same object as rootView; it is taken from the root rather than looked up, because the root is
   * not among the views searched.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final PillButtonV2 dialogSecondaryCta;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final ConstraintLayout dontAskAgain;

  private NotificationPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox choiceCheckbox, @NonNull AppCompatTextView choiceText,
      @NonNull View dialogBackground, @NonNull AppCompatTextView dialogBody,
      @NonNull ConstraintLayout dialogContent, @NonNull ConstraintLayout dialogCtaFooter,
      @NonNull PillButtonV2 dialogPrimaryCta, @NonNull ConstraintLayout dialogRoot,
      @NonNull PillButtonV2 dialogSecondaryCta, @NonNull AppCompatTextView dialogTitle,
      @NonNull ConstraintLayout dontAskAgain) {
    this.rootView = rootView;
    this.choiceCheckbox = choiceCheckbox;
    this.choiceText = choiceText;
    this.dialogBackground = dialogBackground;
    this.dialogBody = dialogBody;
    this.dialogContent = dialogContent;
    this.dialogCtaFooter = dialogCtaFooter;
    this.dialogPrimaryCta = dialogPrimaryCta;
    this.dialogRoot = dialogRoot;
    this.dialogSecondaryCta = dialogSecondaryCta;
    this.dialogTitle = dialogTitle;
    this.dontAskAgain = dontAskAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind() runs against the detached root; the parent, if given,
    // still supplies layout params. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order. After the first null, id keeps that lookup's value and
    // control skips straight to the throw. If dialog_title is missing, for instance, the eight
    // earlier lookups succeed and the message names dialog_title.
    missingId: {
      id = R.id.choice_checkbox;
      CheckBox choiceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (choiceCheckbox == null) {
        break missingId;
      }

      id = R.id.choice_text;
      AppCompatTextView choiceText = ViewBindings.findChildViewById(rootView, id);
      if (choiceText == null) {
        break missingId;
      }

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

      id = R.id.dialog_cta_footer;
      ConstraintLayout dialogCtaFooter = ViewBindings.findChildViewById(rootView, id);
      if (dialogCtaFooter == null) {
        break missingId;
      }

      id = R.id.dialog_primary_cta;
      PillButtonV2 dialogPrimaryCta = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrimaryCta == null) {
        break missingId;
      }

      // findChildViewById does not inspect the root, so this field comes from casting rootView
      // directly. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.dialog_secondary_cta;
      PillButtonV2 dialogSecondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondaryCta == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dont_ask_again;
      ConstraintLayout dontAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (dontAskAgain == null) {
        break missingId;
      }

      return new NotificationPermissionDialogBinding((ConstraintLayout) rootView, choiceCheckbox,
          choiceText, dialogBackground, dialogBody, dialogContent, dialogCtaFooter,
          dialogPrimaryCta, dialogRoot, dialogSecondaryCta, dialogTitle, dontAskAgain);
    }
    // Builds the message from the resource name of the id left by the failed lookup, so the
    // exception names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
