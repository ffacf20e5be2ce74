/*
 * Holds direct references to the views of the bottom sheet contents layout so callers can reach
 * them without repeated lookups. inflate adds the layout's children straight into the given parent
 * and then passes that parent to bind, so the parent itself becomes the root. bind looks up each
 * required child by id in a fixed order and either builds the holder or fails on the first child
 * that is absent. The constructor is private, so every instance comes from bind with all eight
 * child references filled in.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import org.syrario.android.speedtest.R;

public final class BottomSheetCoordinatorLayoutContentsBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the caller's parent group, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bottomSheetConstraintLayout;

  @NonNull
  public final FrameLayout bottomSheetHandle;

  @NonNull
  public final ImageView bottomSheetImageView;

  @NonNull
  public final ConstraintLayout contentAndCoverConstraintLayout;

  @NonNull
  public final View coverView;

  @NonNull
  public final View endCover;

  @NonNull
  public final View middleCover;

  @NonNull
  public final View startCover;

  private BottomSheetCoordinatorLayoutContentsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout bottomSheetConstraintLayout, @NonNull FrameLayout bottomSheetHandle,
      @NonNull ImageView bottomSheetImageView,
      @NonNull ConstraintLayout contentAndCoverConstraintLayout, @NonNull View coverView,
      @NonNull View endCover, @NonNull View middleCover, @NonNull View startCover) {
    this.rootView = rootView;
    this.bottomSheetConstraintLayout = bottomSheetConstraintLayout;
    this.bottomSheetHandle = bottomSheetHandle;
    this.bottomSheetImageView = bottomSheetImageView;
    this.contentAndCoverConstraintLayout = contentAndCoverConstraintLayout;
    this.coverView = coverView;
    this.endCover = endCover;
    this.middleCover = middleCover;
    this.startCover = startCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * requireNonNull throws NullPointerException with the message "parent" before anything is
   * inflated. The two-argument inflate call always attaches the inflated children to parent, so
   * this variant cannot inflate detached.
   */
  @NonNull
  public static BottomSheetCoordinatorLayoutContentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.bottom_sheet_coordinator_layout_contents, parent);
    return bind(parent);
  }

  /**
   * findChildViewById returns null for an id it cannot find below rootView, and the labeled block
   * lets every null check jump to one shared failure path.
   */
  @NonNull
  public static BottomSheetCoordinatorLayoutContentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // not found.
      id = R.id.bottom_sheet_constraint_layout;
      ConstraintLayout bottomSheetConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_handle;
      FrameLayout bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_image_view;
      ImageView bottomSheetImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetImageView == null) {
        break missingId;
      }

      id = R.id.content_and_cover_constraint_layout;
      ConstraintLayout contentAndCoverConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentAndCoverConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cover_view;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.end_cover;
      View endCover = ViewBindings.findChildViewById(rootView, id);
      if (endCover == null) {
        break missingId;
      }

      id = R.id.middle_cover;
      View middleCover = ViewBindings.findChildViewById(rootView, id);
      if (middleCover == null) {
        break missingId;
      }

      id = R.id.start_cover;
      View startCover = ViewBindings.findChildViewById(rootView, id);
      if (startCover == null) {
        break missingId;
      }

      return new BottomSheetCoordinatorLayoutContentsBinding(rootView, bottomSheetConstraintLayout,
          bottomSheetHandle, bottomSheetImageView, contentAndCoverConstraintLayout, coverView,
          endCover, middleCover, startCover);
    }
    // If the first lookup fails, id still holds the bottom_sheet_constraint_layout id and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
