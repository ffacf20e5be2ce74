/*
 * Fills an AppDetailViewHolder's ten view fields from the detail layout in one pass, and nulls the
 * same fields on unbind. unbind sets the stored target to null before clearing the fields, so a
 * second call throws IllegalStateException instead of doing nothing.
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

public class LiveFragment$AppDetailViewHolder_ViewBinding implements Unbinder {
  private LiveFragment.AppDetailViewHolder target;

  @UiThread
  public LiveFragment$AppDetailViewHolder_ViewBinding(LiveFragment.AppDetailViewHolder target,
      View source) {
    this.target = target;

    // A missing id aborts the binding with an exception, and the fields already assigned keep
    // their values.
    target.mAppIcon = Utils.findRequiredViewAsType(source, R.id.live_detail_app_icon, "field 'mAppIcon'", ImageView.class);
    target.mAppName = Utils.findRequiredViewAsType(source, R.id.live_detail_app_name, "field 'mAppName'", TextView.class);
    target.mSpeedDownloadValue = Utils.findRequiredViewAsType(source, R.id.live_detail_speed_download_value, "field 'mSpeedDownloadValue'", TextView.class);
    target.mSpeedUploadValue = Utils.findRequiredViewAsType(source, R.id.live_detail_speed_upload_value, "field 'mSpeedUploadValue'", TextView.class);
    target.mDataUsedDownloadValue = Utils.findRequiredViewAsType(source, R.id.live_detail_data_used_download_value, "field 'mDataUsedDownloadValue'", TextView.class);
    target.mDataUsedUploadValue = Utils.findRequiredViewAsType(source, R.id.live_detail_data_used_upload_value, "field 'mDataUsedUploadValue'", TextView.class);
    // The three stats containers are bound as plain View without a cast. The holder later binds a
    // BottomStatsBlob to each of them.
    target.mPingView = Utils.findRequiredView(source, R.id.live_detail_ping_stats, "field 'mPingView'");
    target.mJitterView = Utils.findRequiredView(source, R.id.live_detail_jitter_stats, "field 'mJitterView'");
    target.mLossView = Utils.findRequiredView(source, R.id.live_detail_loss_stats, "field 'mLossView'");
    target.mAppDetailsInactive = Utils.findRequiredViewAsType(source, R.id.app_details_inactive, "field 'mAppDetailsInactive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment.AppDetailViewHolder target = this.target;
    // Callers must track whether they have unbound; LivePagerAdapterViewHolder does this through
    // its nullable mUnbinder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppIcon = null;
    target.mAppName = null;
    target.mSpeedDownloadValue = null;
    target.mSpeedUploadValue = null;
    target.mDataUsedDownloadValue = null;
    target.mDataUsedUploadValue = null;
    target.mPingView = null;
    target.mJitterView = null;
    target.mLossView = null;
    target.mAppDetailsInactive = null;
  }
}
