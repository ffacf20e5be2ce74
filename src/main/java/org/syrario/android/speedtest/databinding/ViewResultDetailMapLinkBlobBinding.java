/*
 * Binds the map-link layout to typed fields for an icon and a text label, with its
 * ConstraintLayout root also serving as the link container. inflate builds the layout and passes
 * it to bind. bind looks up the two children and, if one is missing, throws a NullPointerException
 * naming the first one not found; otherwise it constructs the binding. getRoot and the container
 * field then return the same view object.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.R;

public final class ViewResultDetailMapLinkBlobBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dranenorViewResultDetailMapIcon;

    @NonNull
    public final AppCompatTextView dranenorViewResultDetailMapLabel;

    /**
     * This is the same instance as rootView, because bind assigns the root itself to both.
     */
    @NonNull
    public final ConstraintLayout dranenorViewResultDetailMapLinkContainer;

    private ViewResultDetailMapLinkBlobBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView dranenorViewResultDetailMapIcon,
        @NonNull AppCompatTextView dranenorViewResultDetailMapLabel,
        @NonNull ConstraintLayout dranenorViewResultDetailMapLinkContainer) {
      this.rootView = rootView;
      this.dranenorViewResultDetailMapIcon = dranenorViewResultDetailMapIcon;
      this.dranenorViewResultDetailMapLabel = dranenorViewResultDetailMapLabel;
      this.dranenorViewResultDetailMapLinkContainer = dranenorViewResultDetailMapLinkContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewResultDetailMapLinkBlobBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToRoot false, parent only supplies layout params. The root is attached below
      // when asked, and parent must then be non-null.
      View root = inflater.inflate(R.layout.view_result_detail_map_link_blob, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewResultDetailMapLinkBlobBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewResultDetailMapLinkBlobBinding bind(@NonNull View rootView) {
      // Each lookup records its id so a missing view can be named in the exception.
      int id;
      // Only the icon and label are looked up. If either is absent, break leaves the block with id
      // set to that child, and the exception below names it.
      missingId: {
        id = R.id.dranenor_view_result_detail_map_icon;
        ImageView dranenorViewResultDetailMapIcon = ViewBindings.findChildViewById(rootView, id);
        if (dranenorViewResultDetailMapIcon == null) {
          break missingId;
        }

        id = R.id.dranenor_view_result_detail_map_label;
        AppCompatTextView dranenorViewResultDetailMapLabel = ViewBindings.findChildViewById(rootView, id);
        if (dranenorViewResultDetailMapLabel == null) {
          break missingId;
        }

        // The container is the root view itself rather than a looked-up child, so it needs no null
        // check. The cast throws ClassCastException if the root is not a ConstraintLayout.
        ConstraintLayout dranenorViewResultDetailMapLinkContainer = (ConstraintLayout) rootView;

        return new ViewResultDetailMapLinkBlobBinding((ConstraintLayout) rootView,
            dranenorViewResultDetailMapIcon, dranenorViewResultDetailMapLabel,
            dranenorViewResultDetailMapLinkContainer);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
