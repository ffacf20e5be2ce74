/*
 * Sets and clears PrivacyViewHolder's two view fields. The constructor finds both views in the
 * source view by id and assigns them, and unbind() nulls them and drops the holder, so unbinding
 * works only once.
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

public class PrivacyViewHolder_ViewBinding implements Unbinder {
  private PrivacyViewHolder target;

  @UiThread
  public PrivacyViewHolder_ViewBinding(PrivacyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view has a different type.
    target.mPrivacyActionButton = Utils.findRequiredViewAsType(source, R.id.gdpr_privacy_next_button, "field 'mPrivacyActionButton'", PillButton.class);
    target.mPrivacySubtitle2 = Utils.findRequiredViewAsType(source, R.id.gdpr_privacy_sub_title_2_text_view, "field 'mPrivacySubtitle2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyViewHolder target = this.target;
    // A second unbind() throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrivacyActionButton = null;
    target.mPrivacySubtitle2 = null;
  }
}
