/*
 * Binds the enable-feature request dialog, gathering its buttons, texts, background and content
 * container into one holder. inflate creates the tree and passes the root to bind. bind first
 * looks up two views it tolerates as null, then seven required views in order, stopping at the
 * first one missing. An included permission item is bound through ConstraintRootBinding only when
 * its container view exists. So the three @Nullable fields may be null, while all the others are
 * always set.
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

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class EnableFeatureRequestDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null when the inflated layout has no bg_sampling_image_placeholder view, so callers must check
   * it before use.
   */
  @Nullable
  public final ImageView placeholderImage;

  @Nullable
  public final ConstraintLayout dialogContent;

  @NonNull
  public final PillButtonV2 allowButton;

  @NonNull
  public final View background;

  @NonNull
  public final O2TextView body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final O2TextView disclaimer;

  @NonNull
  public final PillButtonV2 rejectButton;

  @NonNull
  public final O2TextView title;

  /**
   * Nested binding for the included permission row. It is null when foreground_permission_item is
   * not in the layout.
   */
  @Nullable
  public final ConstraintRootBinding permissionItem;

  private EnableFeatureRequestDialogBinding(@NonNull FrameLayout rootView,
      @Nullable ImageView placeholderImage, @Nullable ConstraintLayout dialogContent,
      @NonNull PillButtonV2 allowButton, @NonNull View background, @NonNull O2TextView body,
      @NonNull ConstraintLayout content, @NonNull O2TextView disclaimer,
      @NonNull PillButtonV2 rejectButton, @NonNull O2TextView title,
      @Nullable ConstraintRootBinding permissionItem) {
    this.rootView = rootView;
    this.placeholderImage = placeholderImage;
    this.dialogContent = dialogContent;
    this.allowButton = allowButton;
    this.background = background;
    this.body = body;
    this.content = content;
    this.disclaimer = disclaimer;
    this.rejectButton = rejectButton;
    this.title = title;
    this.permissionItem = permissionItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableFeatureRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enable_feature_request, parent, false);
    // The view is always inflated detached, so the parent's layout params still apply. Adding it
    // here is a separate step, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableFeatureRequestDialogBinding bind(@NonNull View rootView) {
    // Optional views: may be absent from the inflated layout
    ImageView placeholderImage = ViewBindings.findChildViewById(rootView, R.id.bg_sampling_image_placeholder);
    // These two lookups sit outside the labeled block, so a null result is stored as it is and
    // does not trigger the exception.
    ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, R.id.dialog_feature_content);
    int id;
    // Each required lookup records its ID in id before searching. A break leaves id at the failing
    // ID, which the code after the block turns into the message. Lookups run in the order shown,
    // so if both allow and reject are absent, only the allow ID is reported.
    missingId: {
      id = R.id.enable_feature_request_allow;
      PillButtonV2 allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.enable_feature_request_background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.enable_feature_request_body;
      O2TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.enable_feature_request_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enable_feature_request_disclaimer;
      O2TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.enable_feature_request_reject;
      PillButtonV2 rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.enable_feature_request_title;
      O2TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ConstraintRootBinding permissionItem;
      // When this container is found, it is handed to ConstraintRootBinding.bind to build the
      // nested holder. Otherwise the field stays null, and no exception is thrown.
      View foregroundPermissionItem = ViewBindings.findChildViewById(rootView, R.id.foreground_permission_item);
      if (foregroundPermissionItem != null) {
        permissionItem = ConstraintRootBinding.bind(foregroundPermissionItem);
      } else {
        permissionItem = null;
      }

      // The root is cast to FrameLayout only here, after all required lookups succeed. So a root
      // of another type fails with a ClassCastException, not with the missing-view error.
      return new EnableFeatureRequestDialogBinding((FrameLayout) rootView, placeholderImage,
          dialogContent, allowButton, background, body, content, disclaimer, rejectButton, title,
          permissionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
