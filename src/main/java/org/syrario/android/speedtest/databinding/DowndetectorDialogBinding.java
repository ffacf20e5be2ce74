/*
 * Gives typed access to the views of a dialog layout, either by inflating that layout through
 * inflate or by binding a hierarchy that already exists. inflate creates the view tree, optionally
 * adds it to the parent, then hands it to bind. bind looks up ten required children in order and
 * stops at the first one missing, throwing a NullPointerException that names its ID. One further
 * child is optional and may stay null, and the root itself is exposed twice, through getRoot and
 * as dialogRoot.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;
import com.dranenor.view.O2ImageView;

import org.syrario.android.speedtest.gworld.R;

public final class DowndetectorDialogBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final O2TextView bodyText;

  public final O2ImageView closeButton;

  public final View dialogBackground;

  public final ConstraintLayout dialogContent;

  public final ConstraintLayout dialogHolder;

  /**
   * Same object as root; bind fills it by casting rootView rather than by a lookup.
   */
  public final ConstraintLayout dialogRoot;

  public final O2TextView dialogSubtitle;

  public final O2TextView dialogTitle;

  public final Flow flow;

  public final PillButtonV2 primaryButton;

  public final PillButtonV2 secondaryButton;

  /**
   * The only field that can be null, since bind does not check its lookup; callers must test it
   * before use.
   */
  public final O2ImageView speedtestDdImage;

  private DowndetectorDialogBinding(ConstraintLayout rootView, O2TextView bodyText,
      O2ImageView closeButton, View dialogBackground, ConstraintLayout dialogContent,
      ConstraintLayout dialogHolder, ConstraintLayout dialogRoot, O2TextView dialogSubtitle,
      O2TextView dialogTitle, Flow flow, PillButtonV2 primaryButton,
      PillButtonV2 secondaryButton, O2ImageView speedtestDdImage) {
    this.root = rootView;
    this.bodyText = bodyText;
    this.closeButton = closeButton;
    this.dialogBackground = dialogBackground;
    this.dialogContent = dialogContent;
    this.dialogHolder = dialogHolder;
    this.dialogRoot = dialogRoot;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.flow = flow;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.speedtestDdImage = speedtestDdImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Expects rootView to be a ConstraintLayout that holds all the required IDs. Each lookup casts
   * its result to the declared type, so a view of another class fails with ClassCastException
   * rather than with the missing-view error.
   */
  public static DowndetectorDialogBinding bind(View rootView) {
    int id;
    // Every null lookup breaks out of this block to the error code after it; id is assigned just
    // before each lookup so that it names the view that was missing.
    missingId: {
      id = R.id.body_text;
      O2TextView bodyText = ViewBindings.findChildViewById(rootView, R.id.body_text);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.close_button;
      O2ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_background;
      View dialogBackground = ViewBindings.findChildViewById(rootView, R.id.dialog_background);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, R.id.dialog_content);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_holder;
      ConstraintLayout dialogHolder = ViewBindings.findChildViewById(rootView, R.id.dialog_holder);
      if (dialogHolder == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, so a root of another class fails here with
      // ClassCastException; because the cast sits between lookups, that failure happens only after
      // the first five children were found.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.dialog_subtitle;
      O2TextView dialogSubtitle = ViewBindings.findChildViewById(rootView, R.id.dialog_subtitle);
      if (dialogSubtitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      O2TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, R.id.flow);
      if (flow == null) {
        break missingId;
      }

      id = R.id.primary_button;
      PillButtonV2 primaryButton = ViewBindings.findChildViewById(rootView, R.id.primary_button);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      PillButtonV2 secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondary_button);
      if (secondaryButton == null) {
        break missingId;
      }

      // Not required; may be null.
      O2ImageView speedtestDdImage = ViewBindings.findChildViewById(rootView, R.id.speedtest_dd_image);

      // root and dialogRoot receive the same cast rootView; the optional image is passed whether
      // or not it was found.
      return new DowndetectorDialogBinding((ConstraintLayout) rootView, bodyText, closeButton,
          dialogBackground, dialogContent, dialogHolder, dialogRoot, dialogSubtitle, dialogTitle,
          flow, primaryButton, secondaryButton, speedtestDdImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is inflated without attaching, so that inflate returns the new view itself, with
   * parent only supplying layout parameters; attaching is then done explicitly. A true
   * attachToParent needs a non-null parent, because addView is called on it.
   */
  public static DowndetectorDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.downdetector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing required child throws while the new view
    // is already in parent's hierarchy.
    return bind(root);
  }

}
