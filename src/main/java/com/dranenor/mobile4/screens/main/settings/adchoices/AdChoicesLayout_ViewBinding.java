/*
 * Fills AdChoicesLayout's four bound fields by looking up required views by id, and clears them on
 * unbind. The one-argument constructor searches the layout's own children. A missing id or a view
 * of the wrong type throws during construction.
 */
package com.dranenor.mobile4.screens.main.settings.adchoices;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.gworld.R;

public class AdChoicesLayout_ViewBinding implements Unbinder {
  private AdChoicesLayout target;

  public AdChoicesLayout_ViewBinding(AdChoicesLayout target) {
    // Uses the layout as its own search root, because its children are inflated into it.
    this(target, target);
  }

  public AdChoicesLayout_ViewBinding(AdChoicesLayout target, View source) {
    this.target = target;

    target.mAdChoicesSwitch = Utils.findRequiredViewAsType(source, R.id.ad_choices_switch, "field 'mAdChoicesSwitch'", Switch.class);
    target.mBackIcon = Utils.findRequiredView(source, R.id.backIcon, "field 'mBackIcon'");
    target.mPrivacyPolicyText = Utils.findRequiredViewAsType(source, R.id.ad_choices_boy_text_2, "field 'mPrivacyPolicyText'", TextView.class);
    target.mConsumersTextView = Utils.findRequiredViewAsType(source, R.id.ad_choices_boy_text_3, "field 'mConsumersTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AdChoicesLayout target = this.target;
    // A second unbind throws, because the first one has already set target to null. No listeners
    // are detached here, since this binding attaches none.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdChoicesSwitch = null;
    target.mBackIcon = null;
    target.mPrivacyPolicyText = null;
    target.mConsumersTextView = null;
  }
}
