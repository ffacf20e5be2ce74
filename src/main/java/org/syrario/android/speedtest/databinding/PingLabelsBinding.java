/*
 * Wraps a ConstraintLayout holding two O2TextView children, a label and a metric. Static bind is
 * the only factory: it looks up ping_label then ping_metric and builds the binding only when both
 * exist.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

/**
 * @noinspection all
 */
public final class PingLabelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final O2TextView pingLabel;

  @NonNull
  public final O2TextView pingMetric;

  private PingLabelsBinding(@NonNull ConstraintLayout rootView, @NonNull O2TextView pingLabel,
      @NonNull O2TextView pingMetric) {
    this.rootView = rootView;
    this.pingLabel = pingLabel;
    this.pingMetric = pingMetric;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PingLabelsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: if both views are absent the exception names
    // ping_label, because the block exits at the first null.
    missingId: {
      id = R.id.ping_label;
      O2TextView pingLabel = ViewBindings.findChildViewById(rootView, id);
      if (pingLabel == null) {
        break missingId;
      }

      id = R.id.ping_metric;
      O2TextView pingMetric = ViewBindings.findChildViewById(rootView, id);
      if (pingMetric == null) {
        break missingId;
      }

      return new PingLabelsBinding((ConstraintLayout) rootView, pingLabel, pingMetric);
    }
    // getResourceName turns the numeric ID into its resource name, e.g. a name ending in
    // id/ping_metric when only the label was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
