/*
 * Looks up the leading icon, title, value and placeholder views of an IconTitleValueResultView by
 * id and stores them in its fields; unbind nulls the same fields and rejects a second call.
 */
package com.dranenor.mobile4.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.syrario.android.speedtest.R;

public class IconTitleValueResultView_ViewBinding implements Unbinder {
  private IconTitleValueResultView target;

  @UiThread
  public IconTitleValueResultView_ViewBinding(IconTitleValueResultView target) {
    // The view is both the target and the tree searched for the ids.
    this(target, target);
  }

  @UiThread
  public IconTitleValueResultView_ViewBinding(IconTitleValueResultView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // provide all five views.
    target.mLeadingIcon = Utils.findRequiredViewAsType(source, R.id.iv_test_result_leading, "field 'mLeadingIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_test_result_title, "field 'mTitle'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.txt_test_result_value, "field 'mValue'", TextView.class);
    target.mPlaceholderContainer = Utils.findRequiredViewAsType(source, R.id.ll_test_result_placeholder_container, "field 'mPlaceholderContainer'", LinearLayout.class);
    target.mPlaceholderUnit = Utils.findRequiredViewAsType(source, R.id.txt_test_result_placeholder_unit, "field 'mPlaceholderUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTitleValueResultView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.mLeadingIcon = null;
    target.mTitle = null;
    target.mValue = null;
    target.mPlaceholderContainer = null;
    target.mPlaceholderUnit = null;
  }
}
