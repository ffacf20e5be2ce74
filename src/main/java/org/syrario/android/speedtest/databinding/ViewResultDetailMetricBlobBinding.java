/*
 * Binds the metric-blob layout, a ConstraintLayout with an icon image and three text views, to
 * typed non-null fields. inflate creates the layout without letting the inflater attach it,
 * optionally adds it to the parent, and delegates to bind. bind resolves the four children in
 * order and either builds the binding or throws, naming the first child it could not find. The
 * icon and label use the same id constants as the label-blob binding, though the icon here is
 * typed as a plain ImageView.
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

public final class ViewResultDetailMetricBlobBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dranenorViewResultDetailsBlobIcon;

    @NonNull
    public final O2TextView dranenorViewResultDetailsBlobLabel;

    @NonNull
    public final O2TextView dranenorViewResultDetailsBlobMetric;

    @NonNull
    public final O2TextView dranenorViewResultDetailsBlobValue;

    private ViewResultDetailMetricBlobBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView dranenorViewResultDetailsBlobIcon,
        @NonNull O2TextView dranenorViewResultDetailsBlobLabel,
        @NonNull O2TextView dranenorViewResultDetailsBlobMetric,
        @NonNull O2TextView dranenorViewResultDetailsBlobValue) {
      this.rootView = rootView;
      this.dranenorViewResultDetailsBlobIcon = dranenorViewResultDetailsBlobIcon;
      this.dranenorViewResultDetailsBlobLabel = dranenorViewResultDetailsBlobLabel;
      this.dranenorViewResultDetailsBlobMetric = dranenorViewResultDetailsBlobMetric;
      this.dranenorViewResultDetailsBlobValue = dranenorViewResultDetailsBlobValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewResultDetailMetricBlobBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent while attachToRoot is false gives the root layout params suited to that
      // parent without adding it. With attachToParent true, parent must be non-null for the
      // addView below.
      View root = inflater.inflate(R.layout.view_result_detail_metric_blob, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewResultDetailMetricBlobBinding inflate(@NonNull LayoutInflater inflater) {
      // The root is inflated with no container, so it stays detached and the caller adds it to a
      // hierarchy.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewResultDetailMetricBlobBinding bind(@NonNull View rootView) {
      // Each lookup records its id so a missing view can be named in the exception.
      int id;
      // The lookups run in order: icon, label, metric, value. For example, if metric is missing,
      // id holds the metric id when break fires, and value is never looked up.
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

        id = R.id.dranenor_view_result_details_blob_value;
        O2TextView dranenorViewResultDetailsBlobValue = ViewBindings.findChildViewById(rootView, id);
        if (dranenorViewResultDetailsBlobValue == null) {
          break missingId;
        }

        // Every child was found; the root is cast to ConstraintLayout, which throws
        // ClassCastException for any other root type.
        return new ViewResultDetailMetricBlobBinding((ConstraintLayout) rootView,
            dranenorViewResultDetailsBlobIcon, dranenorViewResultDetailsBlobLabel,
            dranenorViewResultDetailsBlobMetric, dranenorViewResultDetailsBlobValue);
      }
      // The resource name of the recorded id goes into the message, so the failure identifies the
      // exact missing child.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
