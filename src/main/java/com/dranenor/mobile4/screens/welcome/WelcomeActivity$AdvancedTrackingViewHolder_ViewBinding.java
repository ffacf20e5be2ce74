/*
 * Binds an AdvancedTrackingViewHolder's allow and do-not-allow pill buttons to the views found
 * under a given root, and releases them later. The constructor looks up each view by id and writes
 * it into the holder's fields, and unbind nulls those fields. Call unbind at most once: a second
 * call finds the target already cleared and throws.
 */
package com.dranenor.mobile4.screens.welcome;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.R;

public class WelcomeActivity$AdvancedTrackingViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WelcomeActivity.AdvancedTrackingViewHolder target;

  @UiThread
  public WelcomeActivity$AdvancedTrackingViewHolder_ViewBinding(WelcomeActivity.AdvancedTrackingViewHolder target,
      View source) {
    this.target = target;

    target.mAllowATrackButton = Utils.findRequiredViewAsType(source, R.id.gdpr_atrack_allow_button, "field 'mAllowATrackButton'", PillButton.class);
    target.mDoNotAllowATrackButton = Utils.findRequiredViewAsType(source, R.id.gdpr_atrack_do_not_allow_button, "field 'mDoNotAllowATrackButton'", PillButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity.AdvancedTrackingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllowATrackButton = null;
    target.mDoNotAllowATrackButton = null;
  }
}
