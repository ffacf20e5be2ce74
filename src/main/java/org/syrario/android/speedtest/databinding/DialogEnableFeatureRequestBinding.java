/*
 * Wraps the inflated enable-feature-request dialog layout in an object whose fields point straight
 * at its child views. Either inflate method builds the view tree from
 * R.layout.dialog_enable_feature_request and hands the root to bind. bind looks up each child by
 * id, keeps that id in a local as it goes, and throws as soon as a required child is absent. Three
 * lookups are optional and leave their field null when the view is not found; one of these, the
 * foreground permission item, is wrapped in its own binding class. The object keeps the root and
 * the views in final fields.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButton;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class DialogEnableFeatureRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final ImageView bgSamplingImagePlaceholder;

  @Nullable
  public final ConstraintLayout dialogFeatureContent;

  @NonNull
  public final PillButton enableFeatureRequestAllow;

  @NonNull
  public final View enableFeatureRequestBackground;

  @NonNull
  public final O2TextView enableFeatureRequestBody;

  @NonNull
  public final ConstraintLayout enableFeatureRequestContent;

  @NonNull
  public final O2TextView enableFeatureRequestDisclaimer;

  @NonNull
  public final PillButton enableFeatureRequestReject;

  @NonNull
  public final O2TextView enableFeatureRequestTitle;

  /**
   * Null when the layout has no foreground_permission_item view; otherwise a nested binding over
   * that view, built by ItemForegroundPermissionEnableFeatureRequestBinding.bind.
   */
  @Nullable
  public final ItemForegroundPermissionEnableFeatureRequestBinding foregroundPermissionItem;

  private DialogEnableFeatureRequestBinding(@NonNull FrameLayout rootView,
      @Nullable ImageView bgSamplingImagePlaceholder,
      @Nullable ConstraintLayout dialogFeatureContent,
      @NonNull PillButton enableFeatureRequestAllow, @NonNull View enableFeatureRequestBackground,
      @NonNull O2TextView enableFeatureRequestBody,
      @NonNull ConstraintLayout enableFeatureRequestContent,
      @NonNull O2TextView enableFeatureRequestDisclaimer,
      @NonNull PillButton enableFeatureRequestReject, @NonNull O2TextView enableFeatureRequestTitle,
      @Nullable ItemForegroundPermissionEnableFeatureRequestBinding foregroundPermissionItem) {
    this.rootView = rootView;
    this.bgSamplingImagePlaceholder = bgSamplingImagePlaceholder;
    this.dialogFeatureContent = dialogFeatureContent;
    this.enableFeatureRequestAllow = enableFeatureRequestAllow;
    this.enableFeatureRequestBackground = enableFeatureRequestBackground;
    this.enableFeatureRequestBody = enableFeatureRequestBody;
    this.enableFeatureRequestContent = enableFeatureRequestContent;
    this.enableFeatureRequestDisclaimer = enableFeatureRequestDisclaimer;
    this.enableFeatureRequestReject = enableFeatureRequestReject;
    this.enableFeatureRequestTitle = enableFeatureRequestTitle;
    this.foregroundPermissionItem = foregroundPermissionItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnableFeatureRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnableFeatureRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // parent still supplies layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.dialog_enable_feature_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnableFeatureRequestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a required view is missing, the break leaves it
    // naming that view so the error after the block can report it.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return and landing on the
    // error path.
    missingId: {
      // Optional views: not present in every layout variant
      id = R.id.bg_sampling_image_placeholder;
      ImageView bgSamplingImagePlaceholder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dialog_feature_content;
      ConstraintLayout dialogFeatureContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.enable_feature_request_allow;
      PillButton enableFeatureRequestAllow = ViewBindings.findChildViewById(rootView, id);
      if (enableFeatureRequestAllow == null) {
        break missingId;
      }

      id = R.id.enable_feature_request_background;
      View enableFeatureRequestBackground = ViewBindings.findChildViewById(rootView, id);
      if (enableFeatureRequestBackground == null) {
        break missingId;
      }

      id = R.id.enable_feature_request_body;
      O2TextView enableFeatureRequestBody = ViewBindings.findChildViewById(rootView, id);
      if (enableFeatureRequestBody == null) {
        break missingId;
      }

      id = R.id.enable_feature_request_content;
      ConstraintLayout enableFeatureRequestContent = ViewBindings.findChildViewById(rootView, id);
      if (enableFeatureRequestContent == null) {
        break missingId;
      }

      id = R.id.enable_feature_request_disclaimer;
      O2TextView enableFeatureRequestDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (enableFeatureRequestDisclaimer == null) {
        break missingId;
      }

      id = R.id.enable_feature_request_reject;
      PillButton enableFeatureRequestReject = ViewBindings.findChildViewById(rootView, id);
      if (enableFeatureRequestReject == null) {
        break missingId;
      }

      id = R.id.enable_feature_request_title;
      O2TextView enableFeatureRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableFeatureRequestTitle == null) {
        break missingId;
      }

      // As with the two optional lookups above, a missing item here does not fail the bind; only a
      // found view is passed to the nested bind.
      id = R.id.foreground_permission_item;
      View foregroundPermissionItem = ViewBindings.findChildViewById(rootView, id);
      ItemForegroundPermissionEnableFeatureRequestBinding foregroundPermissionItemBinding = null;
      if (foregroundPermissionItem != null) {
        foregroundPermissionItemBinding = ItemForegroundPermissionEnableFeatureRequestBinding.bind(foregroundPermissionItem);
      }

      // The cast assumes the layout root is a FrameLayout; a different root type fails here with
      // ClassCastException rather than the missing-view error.
      return new DialogEnableFeatureRequestBinding((FrameLayout) rootView,
          bgSamplingImagePlaceholder, dialogFeatureContent, enableFeatureRequestAllow,
          enableFeatureRequestBackground, enableFeatureRequestBody, enableFeatureRequestContent,
          enableFeatureRequestDisclaimer, enableFeatureRequestReject, enableFeatureRequestTitle,
          foregroundPermissionItemBinding);
    }
    // Reached only by a break. For example, if enable_feature_request_body is absent, id still
    // holds R.id.enable_feature_request_body, so getResourceName yields its full name in
    // package:type/entry form and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
