package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

/**
 * mGaugeGuideline is the only optional view here. The holder null-checks it before moving it.
 */
public class AdContainerViewHolder_ViewBinding implements Unbinder {
  private AdContainerViewHolder target;

  @UiThread
  public AdContainerViewHolder_ViewBinding(AdContainerViewHolder target, View source) {
    this.target = target;

    target.mBannerContainer = Utils.findRequiredView(source, R.id.banner_framelayout, "field 'mBannerContainer'");
    target.mBannerAdContent = Utils.findRequiredView(source, R.id.adsBackgroundLayout, "field 'mBannerAdContent'");
    // This returns null when the layout has no gauge_guideline, instead of throwing.
    target.mGaugeGuideline = Utils.findOptionalViewAsType(source, R.id.gauge_guideline, "field 'mGaugeGuideline'", Guideline.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdContainerViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerContainer = null;
    target.mBannerAdContent = null;
    target.mGaugeGuideline = null;
  }
}
