/*
 * Assigns the gauge, the download and upload speed displays and the graph container into an
 * InternetTransferTestViewHolder, each as a required, typed view, and nulls them on unbind.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.SpeedDisplay;
import com.dranenor.mobile4.views.gauge.Gauge;
import com.dranenor.mobile4.views.graph.GraphViewContainer;

import org.syrario.android.speedtest.R;

public class InternetTransferTestViewHolder_ViewBinding implements Unbinder {
  private InternetTransferTestViewHolder target;

  @UiThread
  public InternetTransferTestViewHolder_ViewBinding(InternetTransferTestViewHolder target,
      View source) {
    this.target = target;

    target.mGauge = Utils.findRequiredViewAsType(source, R.id.gauge, "field 'mGauge'", Gauge.class);
    // The two speed displays share the SpeedDisplay type and differ only by id, so swapping the
    // ids would silently swap download and upload.
    target.mSpeedDisplayDownload = Utils.findRequiredViewAsType(source, R.id.speedDisplayDownload, "field 'mSpeedDisplayDownload'", SpeedDisplay.class);
    target.mSpeedDisplayUpload = Utils.findRequiredViewAsType(source, R.id.speedDisplayUpload, "field 'mSpeedDisplayUpload'", SpeedDisplay.class);
    target.mGraphView = Utils.findRequiredViewAsType(source, R.id.graph_view, "field 'mGraphView'", GraphViewContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternetTransferTestViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears target before it nulls the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGauge = null;
    target.mSpeedDisplayDownload = null;
    target.mSpeedDisplayUpload = null;
    target.mGraphView = null;
  }
}
