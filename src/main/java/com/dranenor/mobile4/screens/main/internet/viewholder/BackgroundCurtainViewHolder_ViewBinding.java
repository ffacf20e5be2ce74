/*
 * Looks up the background curtain, its upper counterpart and the gauge as required views, assigns
 * them into a BackgroundCurtainViewHolder, and nulls all three on unbind.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class BackgroundCurtainViewHolder_ViewBinding implements Unbinder {
  private BackgroundCurtainViewHolder target;

  @UiThread
  public BackgroundCurtainViewHolder_ViewBinding(BackgroundCurtainViewHolder target, View source) {
    this.target = target;

    target.mBackground = Utils.findRequiredView(source, R.id.background_curtain, "field 'mBackground'");
    target.mBackgroundUp = Utils.findRequiredView(source, R.id.background_curtain_up, "field 'mBackgroundUp'");
    target.mGauge = Utils.findRequiredView(source, R.id.gauge, "field 'mGauge'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BackgroundCurtainViewHolder target = this.target;
    // Unbind is one-shot: target is nulled before the fields, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mBackgroundUp = null;
    target.mGauge = null;
  }
}
