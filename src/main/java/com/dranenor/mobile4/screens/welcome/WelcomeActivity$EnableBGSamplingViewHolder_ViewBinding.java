/*
 * Ties an EnableBGSamplingViewHolder to its layout by finding the enable and do-not-enable pill
 * buttons and the learn-more text view by id under source; unbind drops all three references and
 * the target. The holder's bindView needs these fields non-null when it wires click listeners and
 * sets the link text, so a layout lacking any of the three ids fails here, at construction.
 */
package com.dranenor.mobile4.screens.welcome;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.R;

public class WelcomeActivity$EnableBGSamplingViewHolder_ViewBinding implements Unbinder {
  private WelcomeActivity.EnableBGSamplingViewHolder target;

  @UiThread
  public WelcomeActivity$EnableBGSamplingViewHolder_ViewBinding(WelcomeActivity.EnableBGSamplingViewHolder target,
      View source) {
    this.target = target;

    target.mEnableBgSamplingButton = Utils.findRequiredViewAsType(source, R.id.enable_bg_sampling_allow_button, "field 'mEnableBgSamplingButton'", PillButton.class);
    target.mDoNotEnableBgSamplingButton = Utils.findRequiredViewAsType(source, R.id.enable_bg_sampling_do_not_allow_button, "field 'mDoNotEnableBgSamplingButton'", PillButton.class);
    // Any TextView subclass in the layout passes this type check.
    target.mLearnMoreView = Utils.findRequiredViewAsType(source, R.id.enable_bg_sampling_text_2, "field 'mLearnMoreView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity.EnableBGSamplingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnableBgSamplingButton = null;
    target.mDoNotEnableBgSamplingButton = null;
    target.mLearnMoreView = null;
  }
}
