/*
 * Wires the reading value, unit label and mode icon of a SpeedDisplay to its fields, and clears
 * them on unbind.
 */
package com.dranenor.mobile4.views;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public class SpeedDisplay_ViewBinding implements Unbinder {
  private SpeedDisplay target;

  @UiThread
  public SpeedDisplay_ViewBinding(SpeedDisplay target) {
    // The display serves as its own search root.
    this(target, target);
  }

  @UiThread
  public SpeedDisplay_ViewBinding(SpeedDisplay target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class, which is
    // O2TextView for the two labels.
    target.mReadingLabel = Utils.findRequiredViewAsType(source, R.id.dranenor_speedtest_speed_display_reading, "field 'mReadingLabel'", O2TextView.class);
    target.mReadingUnitLabel = Utils.findRequiredViewAsType(source, R.id.dranenor_speedtest_speed_unit_label, "field 'mReadingUnitLabel'", O2TextView.class);
    target.mReadingIcon = Utils.findRequiredViewAsType(source, R.id.dranenor_speedtest_speed_display_mode, "field 'mReadingIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedDisplay target = this.target;
    // Unbind may run once; after that target is null and another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReadingLabel = null;
    target.mReadingUnitLabel = null;
    target.mReadingIcon = null;
  }
}
