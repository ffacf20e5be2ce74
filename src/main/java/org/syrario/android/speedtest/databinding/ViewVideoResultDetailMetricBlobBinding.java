/*
 * Binds a small result block layout with an icon and four O2TextView fields to typed final fields.
 * An inflate overload inflates the layout, optionally attaches it to a parent, and passes the root
 * to bind. bind looks up all five children by id and builds the binding only when each is present.
 * It casts the root to ConstraintLayout only inside the constructor call, so a root of the wrong
 * type is caught after every lookup has passed.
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

@SuppressWarnings("PMD.UnnecessaryFullyQualifiedName")
public final class ViewVideoResultDetailMetricBlobBinding implements ViewBinding {
  /**
   * The only handle on the root; unlike the other bindings, no separately named field refers to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dranenorViewVideoResultDetailsBlobIcon;

  @NonNull
  public final O2TextView dranenorViewVideoResultDetailsBlobLabel;

  @NonNull
  public final O2TextView dranenorViewVideoResultDetailsBlobMetric;

  @NonNull
  public final O2TextView dranenorViewVideoResultDetailsBlobValue;

  @NonNull
  public final O2TextView videoDetailsRenditionP;

  private ViewVideoResultDetailMetricBlobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dranenorViewVideoResultDetailsBlobIcon,
      @NonNull O2TextView dranenorViewVideoResultDetailsBlobLabel,
      @NonNull O2TextView dranenorViewVideoResultDetailsBlobMetric,
      @NonNull O2TextView dranenorViewVideoResultDetailsBlobValue,
      @NonNull O2TextView videoDetailsRenditionP) {
    this.rootView = rootView;
    this.dranenorViewVideoResultDetailsBlobIcon = dranenorViewVideoResultDetailsBlobIcon;
    this.dranenorViewVideoResultDetailsBlobLabel = dranenorViewVideoResultDetailsBlobLabel;
    this.dranenorViewVideoResultDetailsBlobMetric = dranenorViewVideoResultDetailsBlobMetric;
    this.dranenorViewVideoResultDetailsBlobValue = dranenorViewVideoResultDetailsBlobValue;
    this.videoDetailsRenditionP = videoDetailsRenditionP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoResultDetailMetricBlobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must supply layout parameters when adding the returned
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoResultDetailMetricBlobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root, which bind then wraps.
    View root = inflater.inflate(R.layout.view_video_result_detail_metric_blob, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoResultDetailMetricBlobBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out with id still holding the child just searched for; the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.dranenor_view_video_result_details_blob_icon;
      // findChildViewById returns null when no descendant of the root has this id, which leads to
      // the break below.
      ImageView dranenorViewVideoResultDetailsBlobIcon = ViewBindings.findChildViewById(rootView, id);
      if (dranenorViewVideoResultDetailsBlobIcon == null) {
        break missingId;
      }

      id = R.id.dranenor_view_video_result_details_blob_label;
      O2TextView dranenorViewVideoResultDetailsBlobLabel = ViewBindings.findChildViewById(rootView, id);
      if (dranenorViewVideoResultDetailsBlobLabel == null) {
        break missingId;
      }

      id = R.id.dranenor_view_video_result_details_blob_metric;
      O2TextView dranenorViewVideoResultDetailsBlobMetric = ViewBindings.findChildViewById(rootView, id);
      if (dranenorViewVideoResultDetailsBlobMetric == null) {
        break missingId;
      }

      id = R.id.dranenor_view_video_result_details_blob_value;
      O2TextView dranenorViewVideoResultDetailsBlobValue = ViewBindings.findChildViewById(rootView, id);
      if (dranenorViewVideoResultDetailsBlobValue == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the four blob views were all found.
      id = R.id.video_details_rendition_p;
      O2TextView videoDetailsRenditionP = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsRenditionP == null) {
        break missingId;
      }

      // The cast sits here, after all lookups, so a non-ConstraintLayout root with all children
      // present throws ClassCastException rather than the missing-id exception.
      return new ViewVideoResultDetailMetricBlobBinding((ConstraintLayout) rootView,
          dranenorViewVideoResultDetailsBlobIcon, dranenorViewVideoResultDetailsBlobLabel,
          dranenorViewVideoResultDetailsBlobMetric, dranenorViewVideoResultDetailsBlobValue,
          videoDetailsRenditionP);
    }
    // getResourceName returns package:type/entry, so a missing video_details_rendition_p gives a
    // message ending in id/video_details_rendition_p.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
