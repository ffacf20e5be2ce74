/*
 * Binds six views of NativeAdLayout to its fields: the placeholder, the ad container, the close
 * button and its larger touch area, the remove-ads text and the remove-ads pill button. unbind
 * sets every one back to null, and a second unbind throws.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.R;

public class NativeAdLayout_ViewBinding implements Unbinder {
  private NativeAdLayout target;

  @UiThread
  public NativeAdLayout_ViewBinding(NativeAdLayout target) {
    // Uses the layout itself as the search root, so all six views must be descendants of the
    // layout.
    this(target, target);
  }

  @UiThread
  public NativeAdLayout_ViewBinding(NativeAdLayout target, View source) {
    this.target = target;

    // The placeholder, the close button and its touch area are bound as plain View with no cast;
    // the other three are checked against ViewGroup, TextView and PillButton.
    target.mPlaceholder = Utils.findRequiredView(source, R.id.native_ad_placeholder, "field 'mPlaceholder'");
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.suite_completed_ads_container, "field 'mContainer'", ViewGroup.class);
    target.mCloseAdsButton = Utils.findRequiredView(source, R.id.suite_completed_close_ad_button, "field 'mCloseAdsButton'");
    target.mCloseAdsButtonTouchableArea = Utils.findRequiredView(source, R.id.suite_completed_close_ad_button_touchable_area, "field 'mCloseAdsButtonTouchableArea'");
    target.mDisableAdsTextView = Utils.findRequiredViewAsType(source, R.id.suite_completed_remove_ads_text_view, "field 'mDisableAdsTextView'", TextView.class);
    target.mRemoveAdsButtons = Utils.findRequiredViewAsType(source, R.id.suite_completed_remove_ads_button, "field 'mRemoveAdsButtons'", PillButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeAdLayout target = this.target;
    // Any later unbind fails here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaceholder = null;
    target.mContainer = null;
    target.mCloseAdsButton = null;
    target.mCloseAdsButtonTouchableArea = null;
    target.mDisableAdsTextView = null;
    target.mRemoveAdsButtons = null;
  }
}
