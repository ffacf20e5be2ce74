/*
 * Looks up the about and disable items of the Live overflow menu inside the inflated menu view,
 * and clears them on unbind. MenuViewHolder keeps the returned Unbinder, and
 * LiveFragment.onDestroyView calls it.
 */
package com.dranenor.mobile4.screens.main.tools;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class LiveFragment$MenuViewHolder_ViewBinding implements Unbinder {
  private LiveFragment.MenuViewHolder target;

  @UiThread
  public LiveFragment$MenuViewHolder_ViewBinding(LiveFragment.MenuViewHolder target, View source) {
    this.target = target;

    target.aboutItem = Utils.findRequiredView(source, R.id.live_menu_about, "field 'aboutItem'");
    target.disableItem = Utils.findRequiredView(source, R.id.live_menu_disable, "field 'disableItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment.MenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A second call throws, because target is already null.
    target.aboutItem = null;
    target.disableItem = null;
  }
}
