/*
 * Wires a BottomStatsBlob's four view fields to children of one stats view and clears them again.
 * The constructor looks up each child by resource id and casts it to the declared widget type.
 * unbind may run only once, because it drops the target reference on the first call.
 */
package com.dranenor.mobile4.screens.main.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class LiveFragment$AppDetailViewHolder$BottomStatsBlob_ViewBinding implements Unbinder {
  private LiveFragment.AppDetailViewHolder.BottomStatsBlob target;

  @UiThread
  public LiveFragment$AppDetailViewHolder$BottomStatsBlob_ViewBinding(
      LiveFragment.AppDetailViewHolder.BottomStatsBlob target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, so every stats
    // layout must contain all four ids.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.live_detail_bottom_stats_icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.live_detail_bottom_stats_title, "field 'mTitle'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.live_detail_ping_value, "field 'mValue'", TextView.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.live_detail_bottom_stats_speed, "field 'mUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment.AppDetailViewHolder.BottomStatsBlob target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
    target.mValue = null;
    target.mUnit = null;
  }
}
