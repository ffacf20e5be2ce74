/*
 * Gives typed access to the views of the input_text_dialog layout: a background view, a content
 * container, a title, an EditText and two PillButtonV2 buttons. inflate builds the view tree and
 * hands it to bind. bind looks up each child by ID in a fixed order, throws on the first absent
 * one and otherwise calls the private constructor. The root view also fills the dialogRoot field,
 * so both fields refer to the same ConstraintLayout.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

/**
 * @noinspection all
 */
public final class InputTextDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final ConstraintLayout dialogContent;

  /**
   * Filled from the view with ID dialog_primary_cta; the field name drops the dialog prefix that
   * the resource ID and constructor parameter carry, and secondaryCta does the same.
   */
  @NonNull
  public final PillButtonV2 primaryCta;

  /**
   * Not looked up by ID: bind stores the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final PillButtonV2 secondaryCta;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final EditText inputEditText;

  private InputTextDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogBackground, @NonNull ConstraintLayout dialogContent,
      @NonNull PillButtonV2 dialogPrimaryCta, @NonNull ConstraintLayout dialogRoot,
      @NonNull PillButtonV2 dialogSecondaryCta, @NonNull AppCompatTextView dialogTitle,
      @NonNull EditText inputEditText) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogContent = dialogContent;
    this.primaryCta = dialogPrimaryCta;
    this.dialogRoot = dialogRoot;
    this.secondaryCta = dialogSecondaryCta;
    this.dialogTitle = dialogTitle;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent lets the parent supply layout
    // parameters for the root without adding it yet; the optional add follows by hand. Passing
    // true with a null parent makes the addView call below throw a NullPointerException.
    View root = inflater.inflate(R.layout.input_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputTextDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_background;
      View dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_primary_cta;
      PillButtonV2 dialogPrimaryCta = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrimaryCta == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException once the first
      // three lookups succeed, before the later IDs are checked.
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

      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      return new InputTextDialogBinding((ConstraintLayout) rootView, dialogBackground,
          dialogContent, dialogPrimaryCta, dialogRoot, dialogSecondaryCta, dialogTitle,
          inputEditText);
    }
    // Reached only through a break; id names the first required view not found, so with
    // dialog_title absent the message ends with id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
