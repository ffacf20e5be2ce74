/*
 * Fills the rating bar and wifi ring fields of a RateProviderViewHolderDelegateBucket3 by looking
 * each one up in the source view by ID and type, and clears both fields on unbind.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.RingImageView;
import com.dranenor.mobile4.views.rating.StarRatingView;

import org.syrario.android.speedtest.gworld.R;

public class RateProviderViewHolderDelegateBucket3_ViewBinding implements Unbinder {
  private RateProviderViewHolderDelegateBucket3 target;

  @UiThread
  public RateProviderViewHolderDelegateBucket3_ViewBinding(RateProviderViewHolderDelegateBucket3 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is absent or has the wrong type, and the quoted
    // field name appears in that error.
    target.mRatingView = Utils.findRequiredViewAsType(source, R.id.speedtest_completed_rating_bar, "field 'mRatingView'", StarRatingView.class);
    target.mWifiRingImageView = Utils.findRequiredViewAsType(source, org.syrario.android.speedtest.R.id.wifi_ring_image_view, "field 'mWifiRingImageView'", RingImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateProviderViewHolderDelegateBucket3 target = this.target;
    // Unbinding works only once, because the target is nulled below and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRatingView = null;
    target.mWifiRingImageView = null;
  }
}
