/*
 * Binds the five child views of the blob result-detail layout to typed final fields, so callers
 * can reach them without repeated lookups. Callers either inflate the layout, which always ends by
 * calling bind on the new root, or pass an already inflated root straight to bind. bind throws on
 * the first absent child, so a returned binding never holds a null field.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class ViewResultDetailXloadBlobBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dranenorViewResultDetailsBlobIcon;

  @NonNull
  public final O2TextView dranenorViewResultDetailsBlobLabel;

  @NonNull
  public final O2TextView dranenorViewResultDetailsBlobMetric;

  @NonNull
  public final O2TextView dranenorViewResultDetailsBlobSize;

  @NonNull
  public final O2TextView dranenorViewResultDetailsBlobValue;

  /**
   * Private, so instances come only from bind after every argument has been null-checked.
   */
  private ViewResultDetailXloadBlobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dranenorViewResultDetailsBlobIcon,
      @NonNull O2TextView dranenorViewResultDetailsBlobLabel,
      @NonNull O2TextView dranenorViewResultDetailsBlobMetric,
      @NonNull O2TextView dranenorViewResultDetailsBlobSize,
      @NonNull O2TextView dranenorViewResultDetailsBlobValue) {
    this.rootView = rootView;
    this.dranenorViewResultDetailsBlobIcon = dranenorViewResultDetailsBlobIcon;
    this.dranenorViewResultDetailsBlobLabel = dranenorViewResultDetailsBlobLabel;
    this.dranenorViewResultDetailsBlobMetric = dranenorViewResultDetailsBlobMetric;
    this.dranenorViewResultDetailsBlobSize = dranenorViewResultDetailsBlobSize;
    this.dranenorViewResultDetailsBlobValue = dranenorViewResultDetailsBlobValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResultDetailXloadBlobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResultDetailXloadBlobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root instead of the parent. Binding
    // the parent would make the child lookups run against the wrong tree.
    View root = inflater.inflate(R.layout.view_result_detail_xload_blob, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it dereferences parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResultDetailXloadBlobBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each break leaves the block with id still holding the lookup that just failed, which the
    // code after the block reports.
    missingId: {
      id = R.id.dranenor_view_result_details_blob_icon;
      ImageView dranenorViewResultDetailsBlobIcon = ViewBindings.findChildViewById(rootView, id);
      if (dranenorViewResultDetailsBlobIcon == null) {
        break missingId;
      }

      id = R.id.dranenor_view_result_details_blob_label;
      O2TextView dranenorViewResultDetailsBlobLabel = ViewBindings.findChildViewById(rootView, id);
      if (dranenorViewResultDetailsBlobLabel == null) {
        break missingId;
      }

      id = R.id.dranenor_view_result_details_blob_metric;
      O2TextView dranenorViewResultDetailsBlobMetric = ViewBindings.findChildViewById(rootView, id);
      if (dranenorViewResultDetailsBlobMetric == null) {
        break missingId;
      }

      id = R.id.dranenor_view_result_details_blob_size;
      O2TextView dranenorViewResultDetailsBlobSize = ViewBindings.findChildViewById(rootView, id);
      if (dranenorViewResultDetailsBlobSize == null) {
        break missingId;
      }

      id = R.id.dranenor_view_result_details_blob_value;
      O2TextView dranenorViewResultDetailsBlobValue = ViewBindings.findChildViewById(rootView, id);
      if (dranenorViewResultDetailsBlobValue == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view message.
      return new ViewResultDetailXloadBlobBinding((ConstraintLayout) rootView,
          dranenorViewResultDetailsBlobIcon, dranenorViewResultDetailsBlobLabel,
          dranenorViewResultDetailsBlobMetric, dranenorViewResultDetailsBlobSize,
          dranenorViewResultDetailsBlobValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
