/*
 * Binds a video result detail block, all under a ConstraintLayout root: an icon, a label, a
 * metric, a value and a rendition text. bind() checks the five children in order and returns the
 * binding only when every lookup succeeds. There is no inflate method, so the caller supplies an
 * already inflated view.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class VideoDetailsBlobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blobIcon;

  @NonNull
  public final O2TextView blobLabel;

  @NonNull
  public final O2TextView blobMetric;

  @NonNull
  public final O2TextView blobValue;

  /**
   * Looked up by video_details_rendition_p, the one id here without the shared prefix that the
   * other four children use.
   */
  @NonNull
  public final O2TextView renditionP;

  private VideoDetailsBlobBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blobIcon,
      @NonNull O2TextView blobLabel, @NonNull O2TextView blobMetric, @NonNull O2TextView blobValue,
      @NonNull O2TextView renditionP) {
    this.rootView = rootView;
    this.blobIcon = blobIcon;
    this.blobLabel = blobLabel;
    this.blobMetric = blobMetric;
    this.blobValue = blobValue;
    this.renditionP = renditionP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailsBlobBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup's id is stored before the search so the throw below can name it; a missing
    // renditionP, the last lookup, is reported only after the other four succeed.
    missingId: {
      id = R.id.dranenor_view_video_result_details_blob_icon;
      ImageView blobIcon = ViewBindings.findChildViewById(rootView, id);
      if (blobIcon == null) {
        break missingId;
      }

      id = R.id.dranenor_view_video_result_details_blob_label;
      O2TextView blobLabel = ViewBindings.findChildViewById(rootView, id);
      if (blobLabel == null) {
        break missingId;
      }

      id = R.id.dranenor_view_video_result_details_blob_metric;
      O2TextView blobMetric = ViewBindings.findChildViewById(rootView, id);
      if (blobMetric == null) {
        break missingId;
      }

      id = R.id.dranenor_view_video_result_details_blob_value;
      O2TextView blobValue = ViewBindings.findChildViewById(rootView, id);
      if (blobValue == null) {
        break missingId;
      }

      id = R.id.video_details_rendition_p;
      O2TextView renditionP = ViewBindings.findChildViewById(rootView, id);
      if (renditionP == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; any other view type throws ClassCastException
      // even when all the children exist.
      return new VideoDetailsBlobBinding((ConstraintLayout) rootView, blobIcon, blobLabel,
          blobMetric, blobValue, renditionP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
