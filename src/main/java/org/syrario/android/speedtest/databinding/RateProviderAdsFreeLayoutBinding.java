/*
 * Inflates the provider rating layout and binds two text views, a star rating view and a ring
 * image view, with the ConstraintLayout root also exposed as suiteCompletedFeedbackAssembly. bind
 * looks up the four children in order and throws a NullPointerException naming the first id not
 * found, so a constructed binding holds no null view. The root cast comes after the rating view is
 * found and before the ring image lookup.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.RingImageView;
import com.dranenor.mobile4.views.rating.StarRatingView;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class RateProviderAdsFreeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object as suiteCompletedFeedbackAssembly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final O2TextView rateYourCarrierTextView;

  @NonNull
  public final O2TextView speedtestCompletedCarrierTextView;

  @NonNull
  public final StarRatingView speedtestCompletedRatingBar;

  /**
   * Not a child view: bind fills it by casting the root, since descendant lookups never match the
   * root.
   */
  @NonNull
  public final ConstraintLayout suiteCompletedFeedbackAssembly;

  @NonNull
  public final RingImageView wifiRingImageView;

  private RateProviderAdsFreeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull O2TextView rateYourCarrierTextView,
      @NonNull O2TextView speedtestCompletedCarrierTextView,
      @NonNull StarRatingView speedtestCompletedRatingBar,
      @NonNull ConstraintLayout suiteCompletedFeedbackAssembly,
      @NonNull RingImageView wifiRingImageView) {
    this.rootView = rootView;
    this.rateYourCarrierTextView = rateYourCarrierTextView;
    this.speedtestCompletedCarrierTextView = speedtestCompletedCarrierTextView;
    this.speedtestCompletedRatingBar = speedtestCompletedRatingBar;
    this.suiteCompletedFeedbackAssembly = suiteCompletedFeedbackAssembly;
    this.wifiRingImageView = wifiRingImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateProviderAdsFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateProviderAdsFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant is fully qualified to org.syrario.android.speedtest.R, while bare R in
    // this file is the gworld R. The parent supplies layout params only, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.rate_provider_ads_free_layout, parent, false);
    if (attachToParent) {
      // addView runs only when asked, after the inflater returned an unattached view; bind then
      // checks the same view either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateProviderAdsFreeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup returns a descendant matched by id and assigned to its declared type. A view
      // with the id but another class throws ClassCastException instead of being reported missing.
      O2TextView rateYourCarrierTextView = ViewBindings.findChildViewById(rootView, R.id.rate_your_carrier_text_view);
      if (rateYourCarrierTextView == null) {
        id = R.id.rate_your_carrier_text_view;
        break missingId;
      }

      O2TextView speedtestCompletedCarrierTextView = ViewBindings.findChildViewById(rootView, R.id.speedtest_completed_carrier_text_view);
      if (speedtestCompletedCarrierTextView == null) {
        id = R.id.speedtest_completed_carrier_text_view;
        break missingId;
      }

      StarRatingView speedtestCompletedRatingBar = ViewBindings.findChildViewById(rootView, R.id.speedtest_completed_rating_bar);
      if (speedtestCompletedRatingBar == null) {
        id = R.id.speedtest_completed_rating_bar;
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the three text and rating
      // lookups passed and before the ring image is checked.
      ConstraintLayout suiteCompletedFeedbackAssembly = (ConstraintLayout) rootView;

      // This id is fully qualified to org.syrario.android.speedtest.R, unlike the three lookups
      // above.
      RingImageView wifiRingImageView = ViewBindings.findChildViewById(rootView, org.syrario.android.speedtest.R.id.wifi_ring_image_view);
      if (wifiRingImageView == null) {
        id = org.syrario.android.speedtest.R.id.wifi_ring_image_view;
        break missingId;
      }

      return new RateProviderAdsFreeLayoutBinding((ConstraintLayout) rootView,
          rateYourCarrierTextView, speedtestCompletedCarrierTextView, speedtestCompletedRatingBar,
          suiteCompletedFeedbackAssembly, wifiRingImageView);
    }
    // Example: with all three earlier views present and the ring image missing, id holds the
    // speedtest R id and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
