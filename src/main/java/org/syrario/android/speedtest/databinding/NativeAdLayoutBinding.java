/*
 * Binds an ad slot whose views are inflated straight into a parent, with that parent serving as
 * the root. inflate needs a non-null parent: it inflates native_ad_layout into it and then binds
 * against the parent. bind looks up six children in order and throws with the resource name of the
 * first one missing. The root is kept as a plain View and is never cast, so any container type
 * works.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class NativeAdLayoutBinding implements ViewBinding {
  /**
   * Plain View, so bind accepts any container type without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final O2TextView adClosedMessage;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View adPlaceholder;

  @NonNull
  public final ImageView closeAdButton;

  @NonNull
  public final FrameLayout closeAdFrame;

  @NonNull
  public final PillButtonV2 removeAdsButton;

  private NativeAdLayoutBinding(@NonNull View rootView, @NonNull O2TextView adClosedMessage, @NonNull FrameLayout adContainer, @NonNull View adPlaceholder, @NonNull ImageView closeAdButton, @NonNull FrameLayout closeAdFrame, @NonNull PillButtonV2 removeAdsButton) {
    this.rootView = rootView;
    this.adClosedMessage = adClosedMessage;
    this.adContainer = adContainer;
    this.adPlaceholder = adPlaceholder;
    this.closeAdButton = closeAdButton;
    this.closeAdFrame = closeAdFrame;
    this.removeAdsButton = removeAdsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag. The two-argument inflate attaches the new views to parent, and bind
   * is then run on parent itself rather than on an inflated root.
   */
  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time. A null parent fails here
    // with the message "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.native_ad_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_closed_message;
      O2TextView adClosedMessage = ViewBindings.findChildViewById(rootView, id);
      if (adClosedMessage == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_placeholder;
      // adPlaceholder is a plain View, so any view type with ad_placeholder passes.
      View adPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.close_ad_button;
      ImageView closeAdButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAdButton == null) {
        break missingId;
      }

      id = R.id.close_ad_frame;
      FrameLayout closeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (closeAdFrame == null) {
        break missingId;
      }

      id = R.id.remove_ads_button;
      PillButtonV2 removeAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsButton == null) {
        break missingId;
      }

      // rootView is passed through unchanged. When it comes from inflate, it is the caller's
      // parent, which can also hold children other than the ad views.
      return new NativeAdLayoutBinding(rootView, adClosedMessage, adContainer, adPlaceholder, closeAdButton, closeAdFrame, removeAdsButton);
    }
    // Worked case: if close_ad_frame is absent, the four earlier lookups succeed, id stays at
    // R.id.close_ad_frame, and that name goes into the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
