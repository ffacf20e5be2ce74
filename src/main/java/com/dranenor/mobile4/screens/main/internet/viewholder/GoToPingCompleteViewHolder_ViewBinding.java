/*
 * Assigns the results assembly layout, as a ViewGroup, and the gauge, as a Gauge, into a
 * GoToPingCompleteViewHolder, and clears both on unbind.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.gauge.Gauge;

import org.syrario.android.speedtest.R;

public class GoToPingCompleteViewHolder_ViewBinding implements Unbinder {
  private GoToPingCompleteViewHolder target;

  @UiThread
  public GoToPingCompleteViewHolder_ViewBinding(GoToPingCompleteViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either view is missing or cannot be cast to the requested
    // type, so a layout change shows up at bind time rather than later.
    target.mResultsAssemblyLayout = Utils.findRequiredViewAsType(source, R.id.results_assembly_layout, "field 'mResultsAssemblyLayout'", ViewGroup.class);
    target.mGauge = Utils.findRequiredViewAsType(source, R.id.gauge, "field 'mGauge'", Gauge.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoToPingCompleteViewHolder target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResultsAssemblyLayout = null;
    target.mGauge = null;
  }
}
