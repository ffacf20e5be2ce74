/*
 * Fills the delegate's view fields from the source view by resource id, and nulls all of them on
 * unbind. Seven views are required and fail the bind if missing or of the wrong type. The wifi
 * ring is looked up loosely, so layouts without it still bind.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.egg;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.go.GoButton;

import org.syrario.android.speedtest.gworld.R;

public class EggAdsEnabledViewHolderDelegate_ViewBinding implements Unbinder {
  private EggAdsEnabledViewHolderDelegate delegate;

  public EggAdsEnabledViewHolderDelegate_ViewBinding(EggAdsEnabledViewHolderDelegate delegate,
      View source) {
    this.delegate = delegate;
    delegate.mGoButton = Utils.findRequiredViewAsType(source, R.id.suite_completed_go_button, "field 'mGoButton'", GoButton.class);
    delegate.mEggBusterSymbol = Utils.findRequiredViewAsType(source, R.id.suite_completed_layout_bottom_egg_buster_symbol, "field 'mEggBusterSymbol'", ImageView.class);
    delegate.mSuiteCompletedLayoutBottom = Utils.findRequiredViewAsType(source, R.id.suite_completed_layout_bottom, "field 'mSuiteCompletedLayoutBottom'", ConstraintLayout.class);
    delegate.mEggFinalLayout = Utils.findRequiredView(source, R.id.suite_completed_layout_bottom_egg_final_layout, "field 'mEggFinalLayout'");
    delegate.mRateCarrierTextView = Utils.findRequiredView(source, R.id.rate_your_carrier_text_view, "field 'mRateCarrierTextView'");
    delegate.mTestCompletedCarrierTextView = Utils.findRequiredView(source, R.id.speedtest_completed_carrier_text_view, "field 'mTestCompletedCarrierTextView'");
    delegate.mRatingBar = Utils.findRequiredView(source, R.id.speedtest_completed_rating_bar, "field 'mRatingBar'");
    // A plain lookup, so a missing wifi ring yields null. The delegate's constructor checks that
    // null to choose between three and four ring views.
    delegate.mWifiRingImageView = source.findViewById(R.id.wifi_ring_image_view);
  }

  @Override
  public void unbind() {
    EggAdsEnabledViewHolderDelegate delegate = this.delegate;
    if (delegate == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any second unbind throw at the check above.
    this.delegate = null;

    delegate.mGoButton = null;
    delegate.mEggBusterSymbol = null;
    delegate.mSuiteCompletedLayoutBottom = null;
    delegate.mEggFinalLayout = null;
    delegate.mRateCarrierTextView = null;
    delegate.mTestCompletedCarrierTextView = null;
    delegate.mRatingBar = null;
    delegate.mWifiRingImageView = null;
  }
}
