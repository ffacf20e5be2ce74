/*
 * Binds a native ad layout made of eight views: a placeholder, a FrameLayout container, a close
 * button with its touch-target space and touchable area, a top guideline, and a remove-ads
 * PillButton with its O2TextView. The layout is inflated into a parent that must be given, and
 * that parent is stored as the root as a plain View. bind checks the eight children in a fixed
 * order and creates the instance only when all of them exist. If one is missing, bind throws a
 * NullPointerException naming the first missing ID.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButton;
import com.dranenor.speedtest.view.O2TextView;

import java.util.Objects;

import org.syrario.android.speedtest.R;

public final class NativeAdViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This field and suiteCompletedCloseAdButtonTouchableArea are typed as plain View, so callers
   * need a cast to use any subclass method on them.
   */
  @NonNull
  public final View nativeAdPlaceholder;

  @NonNull
  public final FrameLayout suiteCompletedAdsContainer;

  @NonNull
  public final ImageView suiteCompletedCloseAdButton;

  /**
   * This field is a Space even though its name mentions a guideline. If the view under that ID has
   * another type, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space suiteCompletedCloseAdButtonTouchTargetGuideline;

  @NonNull
  public final View suiteCompletedCloseAdButtonTouchableArea;

  @NonNull
  public final Guideline suiteCompletedLayoutTopGuideline;

  @NonNull
  public final PillButton suiteCompletedRemoveAdsButton;

  @NonNull
  public final O2TextView suiteCompletedRemoveAdsTextView;

  private NativeAdViewLayoutBinding(@NonNull View rootView, @NonNull View nativeAdPlaceholder,
      @NonNull FrameLayout suiteCompletedAdsContainer,
      @NonNull ImageView suiteCompletedCloseAdButton,
      @NonNull Space suiteCompletedCloseAdButtonTouchTargetGuideline,
      @NonNull View suiteCompletedCloseAdButtonTouchableArea,
      @NonNull Guideline suiteCompletedLayoutTopGuideline,
      @NonNull PillButton suiteCompletedRemoveAdsButton,
      @NonNull O2TextView suiteCompletedRemoveAdsTextView) {
    this.rootView = rootView;
    this.nativeAdPlaceholder = nativeAdPlaceholder;
    this.suiteCompletedAdsContainer = suiteCompletedAdsContainer;
    this.suiteCompletedCloseAdButton = suiteCompletedCloseAdButton;
    this.suiteCompletedCloseAdButtonTouchTargetGuideline = suiteCompletedCloseAdButtonTouchTargetGuideline;
    this.suiteCompletedCloseAdButtonTouchableArea = suiteCompletedCloseAdButtonTouchableArea;
    this.suiteCompletedLayoutTopGuideline = suiteCompletedLayoutTopGuideline;
    this.suiteCompletedRemoveAdsButton = suiteCompletedRemoveAdsButton;
    this.suiteCompletedRemoveAdsTextView = suiteCompletedRemoveAdsTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops with a NullPointerException whose message is "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, two-argument inflate attaches the inflated views to it. bind then
    // searches under the parent, and getRoot returns that parent.
    inflater.inflate(R.layout.native_ad_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NativeAdViewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      View nativeAdPlaceholder;
      id = R.id.native_ad_placeholder;
      nativeAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.suite_completed_ads_container;
      FrameLayout suiteCompletedAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (suiteCompletedAdsContainer == null) {
        break missingId;
      }

      id = R.id.suite_completed_close_ad_button;
      ImageView suiteCompletedCloseAdButton = ViewBindings.findChildViewById(rootView, id);
      if (suiteCompletedCloseAdButton == null) {
        break missingId;
      }

      id = R.id.suite_completed_close_ad_button_touch_target_guideline;
      Space suiteCompletedCloseAdButtonTouchTargetGuideline = ViewBindings.findChildViewById(rootView, id);
      if (suiteCompletedCloseAdButtonTouchTargetGuideline == null) {
        break missingId;
      }

      View suiteCompletedCloseAdButtonTouchableArea;
      id = R.id.suite_completed_close_ad_button_touchable_area;
      suiteCompletedCloseAdButtonTouchableArea = ViewBindings.findChildViewById(rootView, id);
      if (suiteCompletedCloseAdButtonTouchableArea == null) {
        break missingId;
      }

      id = R.id.suite_completed_layout_top_guideline;
      Guideline suiteCompletedLayoutTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (suiteCompletedLayoutTopGuideline == null) {
        break missingId;
      }

      id = R.id.suite_completed_remove_ads_button;
      PillButton suiteCompletedRemoveAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (suiteCompletedRemoveAdsButton == null) {
        break missingId;
      }

      id = R.id.suite_completed_remove_ads_text_view;
      O2TextView suiteCompletedRemoveAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (suiteCompletedRemoveAdsTextView == null) {
        break missingId;
      }

      // The root is passed on uncast, so any View can serve as the root. Only the eight children
      // are checked for presence.
      return new NativeAdViewLayoutBinding(rootView, nativeAdPlaceholder,
          suiteCompletedAdsContainer, suiteCompletedCloseAdButton,
          suiteCompletedCloseAdButtonTouchTargetGuideline, suiteCompletedCloseAdButtonTouchableArea,
          suiteCompletedLayoutTopGuideline, suiteCompletedRemoveAdsButton,
          suiteCompletedRemoveAdsTextView);
    }
    // Example: if only suite_completed_remove_ads_text_view is missing, the first seven lookups
    // succeed and the message names that last ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
