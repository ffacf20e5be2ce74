/*
 * Binds the views of the rate-provider layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up each child by id, throws on the first required child that is missing, and builds the
 * immutable holder. getRoot returns the inflated ConstraintLayout so it can be placed on screen.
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
import com.dranenor.mobile4.views.survey.SurveyView;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class RateProviderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final O2TextView rateYourCarrierTextView;

  @NonNull
  public final O2TextView speedtestCompletedCarrierTextView;

  @NonNull
  public final StarRatingView speedtestCompletedRatingBar;

  /**
   * Nullable fields: bind fetches the survey and the ring image without a null check, so each is
   * null when the inflated layout has no view with that id. Callers must test these fields before
   * use.
   */
  @Nullable
  public final SurveyView speedtestCompletedSurvey;

  /**
   * Same object as the root view, because bind casts the root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout suiteCompletedFeedbackAssembly;

  @Nullable
  public final RingImageView wifiRingImageView;

  private RateProviderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull O2TextView rateYourCarrierTextView,
      @NonNull O2TextView speedtestCompletedCarrierTextView,
      @NonNull StarRatingView speedtestCompletedRatingBar,
      @Nullable SurveyView speedtestCompletedSurvey,
      @NonNull ConstraintLayout suiteCompletedFeedbackAssembly,
      @Nullable RingImageView wifiRingImageView) {
    this.rootView = rootView;
    this.rateYourCarrierTextView = rateYourCarrierTextView;
    this.speedtestCompletedCarrierTextView = speedtestCompletedCarrierTextView;
    this.speedtestCompletedRatingBar = speedtestCompletedRatingBar;
    this.speedtestCompletedSurvey = speedtestCompletedSurvey;
    this.suiteCompletedFeedbackAssembly = suiteCompletedFeedbackAssembly;
    this.wifiRingImageView = wifiRingImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateProviderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateProviderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching the view; attaching happens next only on request. With attachToParent true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.rate_provider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateProviderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Most ids here come from the imported R class, while the layout and the ring image id use
      // the fully qualified one. Each id must exist in the inflated view tree, or the lookup
      // returns null.
      id = R.id.rate_your_carrier_text_view;
      O2TextView rateYourCarrierTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateYourCarrierTextView == null) {
        break missingId;
      }

      id = R.id.speedtest_completed_carrier_text_view;
      O2TextView speedtestCompletedCarrierTextView = ViewBindings.findChildViewById(rootView, id);
      if (speedtestCompletedCarrierTextView == null) {
        break missingId;
      }

      id = R.id.speedtest_completed_rating_bar;
      StarRatingView speedtestCompletedRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (speedtestCompletedRatingBar == null) {
        break missingId;
      }

      // No check follows, so a missing survey leaves the field null instead of throwing.
      id = R.id.speedtestCompletedSurvey;
      SurveyView speedtestCompletedSurvey = ViewBindings.findChildViewById(rootView, id);

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, for
      // example a child view instead of the layout root.
      ConstraintLayout suiteCompletedFeedbackAssembly = (ConstraintLayout) rootView;

      id = org.syrario.android.speedtest.R.id.wifi_ring_image_view;
      RingImageView wifiRingImageView = ViewBindings.findChildViewById(rootView, id);

      return new RateProviderLayoutBinding((ConstraintLayout) rootView, rateYourCarrierTextView,
          speedtestCompletedCarrierTextView, speedtestCompletedRatingBar, speedtestCompletedSurvey,
          suiteCompletedFeedbackAssembly, wifiRingImageView);
    }
    // Reached only through a break, so id still holds the failing view's id; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
