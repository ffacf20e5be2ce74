/*
 * Wraps the label-blob layout, a ConstraintLayout holding an icon and two text views, and exposes
 * each child as a non-null field. Callers either use inflate, which builds the layout and hands
 * its root to bind, or call bind on a tree they already have. The constructor is reached only
 * through bind, which resolves every child first, so a binding exists only when all three are
 * present.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.VpnRingImageView;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class ViewResultDetailLabelBlobBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final VpnRingImageView dranenorViewResultDetailsBlobIcon;

    @NonNull
    public final O2TextView dranenorViewResultDetailsBlobLabel;

    @NonNull
    public final O2TextView dranenorViewResultDetailsBlobSublabel;

    private ViewResultDetailLabelBlobBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull VpnRingImageView dranenorViewResultDetailsBlobIcon,
        @NonNull O2TextView dranenorViewResultDetailsBlobLabel,
        @NonNull O2TextView dranenorViewResultDetailsBlobSublabel) {
      this.rootView = rootView;
      this.dranenorViewResultDetailsBlobIcon = dranenorViewResultDetailsBlobIcon;
      this.dranenorViewResultDetailsBlobLabel = dranenorViewResultDetailsBlobLabel;
      this.dranenorViewResultDetailsBlobSublabel = dranenorViewResultDetailsBlobSublabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewResultDetailLabelBlobBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the root gets layout params suited to it; attachToRoot stays
      // false, so the inflater returns the layout's own root rather than the parent, and that root
      // is what bind expects.
      View root = inflater.inflate(R.layout.view_result_detail_label_blob, parent, false);
      if (attachToParent) {
        // When attachToParent is true the parent must be non-null, because it is dereferenced
        // here.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewResultDetailLabelBlobBinding inflate(@NonNull LayoutInflater inflater) {
      // No container is given, so the root gets no layout params from a parent and stays detached
      // for the caller to add.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewResultDetailLabelBlobBinding bind(@NonNull View rootView) {
      // Each lookup records its id so a missing view can be named in the exception.
      int id;
      // Lookups run in field order, and the first null breaks out with id still holding that
      // child's id, so only the first missing view is reported.
      missingId: {
        id = R.id.dranenor_view_result_details_blob_icon;
        VpnRingImageView dranenorViewResultDetailsBlobIcon = ViewBindings.findChildViewById(rootView, id);
        if (dranenorViewResultDetailsBlobIcon == null) {
          break missingId;
        }

        id = R.id.dranenor_view_result_details_blob_label;
        O2TextView dranenorViewResultDetailsBlobLabel = ViewBindings.findChildViewById(rootView, id);
        if (dranenorViewResultDetailsBlobLabel == null) {
          break missingId;
        }

        id = R.id.dranenor_view_result_details_blob_sublabel;
        O2TextView dranenorViewResultDetailsBlobSublabel = ViewBindings.findChildViewById(rootView, id);
        if (dranenorViewResultDetailsBlobSublabel == null) {
          break missingId;
        }

        // All three children were found; the cast assumes the root is a ConstraintLayout and
        // throws ClassCastException otherwise.
        return new ViewResultDetailLabelBlobBinding((ConstraintLayout) rootView,
            dranenorViewResultDetailsBlobIcon, dranenorViewResultDetailsBlobLabel,
            dranenorViewResultDetailsBlobSublabel);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
