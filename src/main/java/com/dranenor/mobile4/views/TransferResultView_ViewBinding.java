/*
 * Binds the icon, title, value, placeholder and speed-unit views of a TransferResultView into its
 * fields, and clears them on unbind. Each lookup fails at construction if the id is absent from
 * the source or the view is not of the requested type.
 */
package com.dranenor.mobile4.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class TransferResultView_ViewBinding implements Unbinder {
  private TransferResultView target;

  @UiThread
  public TransferResultView_ViewBinding(TransferResultView target) {
    this(target, target);
  }

  @UiThread
  public TransferResultView_ViewBinding(TransferResultView target, View source) {
    this.target = target;

    // Fields are filled in this order, so a failure on a later id leaves the earlier fields
    // already assigned.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.iv_test_result, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_test_result_title, "field 'mTitle'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_test_result_value, "field 'mValue'", TextView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.iv_test_result_placeholder, "field 'mPlaceholder'", ImageView.class);
    target.mSpeedUnit = Utils.findRequiredViewAsType(source, R.id.txt_test_result_speed_unit, "field 'mSpeedUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferResultView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields means any later unbind on this object throws.
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
    target.mValue = null;
    target.mPlaceholder = null;
    target.mSpeedUnit = null;
  }
}
