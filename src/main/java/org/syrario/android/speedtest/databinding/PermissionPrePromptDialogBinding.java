/*
 * Binds the permission pre-prompt dialog's views and can also create them: inflate builds the
 * dialog layout, optionally adds it to a parent, and hands the new root to bind. bind looks up
 * nine children by id in order, stops at the first missing one and throws with its resource name.
 * It exposes the root twice, as rootView for getRoot and as the public rootLayout field.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;
import com.dranenor.view.O2ImageView;

import org.syrario.android.speedtest.gworld.R;

public final class PermissionPrePromptDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PillButtonV2 continueButton;

  public final View dialogBackground;

  public final ConstraintLayout dialogContent;

  public final O2ImageView illustrationGuageImage;

  public final O2TextView locationPermissionText;

  public final PillButtonV2 notNowButton;

  public final O2TextView phonePermissionText;

  /**
   * Refers to the same object as rootView, which getRoot returns; it is filled from the root
   * itself, not from a child lookup.
   */
  public final ConstraintLayout rootLayout;

  public final O2TextView revisitPermissionText;

  public final O2TextView welcomeBackText;

  private PermissionPrePromptDialogBinding(ConstraintLayout rootView, PillButtonV2 continueButton,
      View dialogBackground, ConstraintLayout dialogContent, O2ImageView illustrationGuageImage,
      O2TextView locationPermissionText, PillButtonV2 notNowButton, O2TextView phonePermissionText,
      ConstraintLayout rootLayout, O2TextView revisitPermissionText, O2TextView welcomeBackText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dialogBackground = dialogBackground;
    this.dialogContent = dialogContent;
    this.illustrationGuageImage = illustrationGuageImage;
    this.locationPermissionText = locationPermissionText;
    this.notNowButton = notNowButton;
    this.phonePermissionText = phonePermissionText;
    this.rootLayout = rootLayout;
    this.revisitPermissionText = revisitPermissionText;
    this.welcomeBackText = welcomeBackText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PermissionPrePromptDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.continue_button;
      PillButtonV2 continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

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

      id = R.id.illustration_guage_image;
      O2ImageView illustrationGuageImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationGuageImage == null) {
        break missingId;
      }

      id = R.id.location_permission_text;
      O2TextView locationPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionText == null) {
        break missingId;
      }

      id = R.id.not_now_button;
      PillButtonV2 notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.phone_permission_text;
      O2TextView phonePermissionText = ViewBindings.findChildViewById(rootView, id);
      if (phonePermissionText == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point, after the earlier seven lookups succeed and before the
      // text lookups that follow.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.revisit_permission_text;
      O2TextView revisitPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (revisitPermissionText == null) {
        break missingId;
      }

      id = R.id.welcome_back_text;
      O2TextView welcomeBackText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackText == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object.
      return new PermissionPrePromptDialogBinding((ConstraintLayout) rootView, continueButton, dialogBackground, dialogContent, illustrationGuageImage, locationPermissionText, notNowButton, phonePermissionText, rootLayout, revisitPermissionText, welcomeBackText);
    }
    // Only a break from the block gets here; id then names the child that was missing, for example
    // R.id.not_now_button if that button alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PermissionPrePromptDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so adding is left to attachToParent below.
    View root = inflater.inflate(R.layout.permission_preprompt_dialog, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // with false, a null parent is accepted and the view stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new view itself, so its lookups search the dialog's own children.
    return bind(root);
  }
}
