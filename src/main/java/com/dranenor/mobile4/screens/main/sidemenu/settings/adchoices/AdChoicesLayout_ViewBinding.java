/*
 * Binds the switch and two text views of an AdChoicesLayout from its view tree into its fields,
 * and nulls them on unbind, which may run only once.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.adchoices;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class AdChoicesLayout_ViewBinding implements Unbinder {
  private AdChoicesLayout target;

  @UiThread
  public AdChoicesLayout_ViewBinding(AdChoicesLayout target) {
    // Looks up inside the layout itself, which works because the layout has already inflated its
    // content by the time it binds.
    this(target, target);
  }

  @UiThread
  public AdChoicesLayout_ViewBinding(AdChoicesLayout target, View source) {
    this.target = target;

    target.mAdChoicesSwitch = Utils.findRequiredViewAsType(source, R.id.ad_choices_switch, "field 'mAdChoicesSwitch'", Switch.class);
    target.mPrivacyPolicyText = Utils.findRequiredViewAsType(source, R.id.ad_choices_boy_text_2, "field 'mPrivacyPolicyText'", TextView.class);
    target.mConsumersTextView = Utils.findRequiredViewAsType(source, R.id.ad_choices_boy_text_3, "field 'mConsumersTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdChoicesLayout target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdChoicesSwitch = null;
    target.mPrivacyPolicyText = null;
    target.mConsumersTextView = null;
  }
}
