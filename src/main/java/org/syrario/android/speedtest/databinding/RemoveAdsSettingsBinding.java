/*
 * Binds the remove-ads section of settings, giving typed access to its header text, button and
 * button container. Only bind is offered, so the caller must supply a view that is already
 * inflated. The three children are looked up in order, and the first missing one is reported in a
 * NullPointerException.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class RemoveAdsSettingsBinding implements ViewBinding {
  /**
   * Kept as a plain View. bind never casts the root, so any view type can serve as the parent of
   * the three children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final O2TextView adsHeader;

  @NonNull
  public final PillButtonV2 removeAdsButton;

  @NonNull
  public final ConstraintLayout removeAdsLayout;

  private RemoveAdsSettingsBinding(@NonNull View rootView, @NonNull O2TextView adsHeader,
      @NonNull PillButtonV2 removeAdsButton, @NonNull ConstraintLayout removeAdsLayout) {
    this.rootView = rootView;
    this.adsHeader = adsHeader;
    this.removeAdsButton = removeAdsButton;
    this.removeAdsLayout = removeAdsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveAdsSettingsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error path reports the exact missing view. For example,
    // if the button layout is absent, id is settings_remove_ads_button_layout.
    int id;
    missingId: {
      id = R.id.ads_header;
      O2TextView adsHeader = ViewBindings.findChildViewById(rootView, id);
      if (adsHeader == null) {
        break missingId;
      }

      id = R.id.settings_remove_ads_button;
      PillButtonV2 removeAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsButton == null) {
        break missingId;
      }

      id = R.id.settings_remove_ads_button_layout;
      ConstraintLayout removeAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsLayout == null) {
        break missingId;
      }

      // All three lookups succeeded, and the root is passed through without a cast.
      return new RemoveAdsSettingsBinding(rootView, adsHeader, removeAdsButton, removeAdsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
