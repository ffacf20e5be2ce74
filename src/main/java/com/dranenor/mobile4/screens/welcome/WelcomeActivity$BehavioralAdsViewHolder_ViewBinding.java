/*
 * Connects a BehavioralAdsViewHolder to its layout. The constructor looks up the allow,
 * do-not-allow and purchase pill buttons, plus the purchase container, by id under source and
 * writes them into the holder; unbind nulls the same four fields. Each lookup fails at
 * construction when its id is absent or the view has another type, so a layout missing any of the
 * four views cannot be bound.
 */
package com.dranenor.mobile4.screens.welcome;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.R;

public class WelcomeActivity$BehavioralAdsViewHolder_ViewBinding implements Unbinder {
  private WelcomeActivity.BehavioralAdsViewHolder target;

  @UiThread
  public WelcomeActivity$BehavioralAdsViewHolder_ViewBinding(WelcomeActivity.BehavioralAdsViewHolder target,
      View source) {
    this.target = target;

    target.mAllowATrackButton = Utils.findRequiredViewAsType(source, R.id.gdpr_oba_allow_button, "field 'mAllowATrackButton'", PillButton.class);
    target.mDoNotAllowATrackButton = Utils.findRequiredViewAsType(source, R.id.gdpr_oba_do_not_allow_button, "field 'mDoNotAllowATrackButton'", PillButton.class);
    target.mPurchaseAdsFreeButton = Utils.findRequiredViewAsType(source, R.id.gdpr_oba_purchase_button, "field 'mPurchaseAdsFreeButton'", PillButton.class);
    // Typed only as ViewGroup, so any group view satisfies the check; the holder only changes its
    // visibility.
    target.mPurchaseContainer = Utils.findRequiredViewAsType(source, R.id.gdpr_ota_purchase_container, "field 'mPurchaseContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity.BehavioralAdsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllowATrackButton = null;
    target.mDoNotAllowATrackButton = null;
    target.mPurchaseAdsFreeButton = null;
    target.mPurchaseContainer = null;
  }
}
