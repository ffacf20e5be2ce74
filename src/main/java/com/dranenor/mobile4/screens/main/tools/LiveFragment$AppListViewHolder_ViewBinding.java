/*
 * Binds an AppListViewHolder's RecyclerView and its active-apps container from a page view, and
 * releases both on unbind. The holder's bindView relies on this running first, because it
 * configures mLiveAppList right after super.bindView.
 */
package com.dranenor.mobile4.screens.main.tools;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class LiveFragment$AppListViewHolder_ViewBinding implements Unbinder {
  private LiveFragment.AppListViewHolder target;

  @UiThread
  public LiveFragment$AppListViewHolder_ViewBinding(LiveFragment.AppListViewHolder target,
      View source) {
    this.target = target;

    target.mLiveAppList = Utils.findRequiredViewAsType(source, R.id.live_app_list, "field 'mLiveAppList'", RecyclerView.class);
    target.mActiveAppsLayout = Utils.findRequiredView(source, R.id.active_apps_item, "field 'mActiveAppsLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment.AppListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.mLiveAppList = null;
    target.mActiveAppsLayout = null;
  }
}
