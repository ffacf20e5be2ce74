/*
 * Holds direct references to the seven views of the settings ads section, so callers need no id
 * lookups of their own. inflate adds the layout's views straight into a caller-supplied parent and
 * then passes that parent to bind, so the parent itself becomes the binding's root. bind looks up
 * each view by id in a fixed order. It builds the binding only when all seven are found; otherwise
 * it throws, naming the first id that was missing.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButton;
import com.dranenor.speedtest.view.O2TextView;

import java.util.Objects;

import org.syrario.android.speedtest.R;

public final class SettingsAdsSectionLayoutBinding implements ViewBinding {
  /**
   * The view the lookups ran against. When the binding comes from inflate, this is the parent
   * container, not a view created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View adChoicesClickableArea;

  @NonNull
  public final O2TextView adsHeader;

  @NonNull
  public final ImageView settingsAdChoicesIcon;

  @NonNull
  public final ImageView settingsAdChoicesImage;

  @NonNull
  public final O2TextView settingsAdChoicesLabel;

  @NonNull
  public final PillButton settingsRemoveAdsButton;

  @NonNull
  public final ConstraintLayout settingsRemoveAdsButtonLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private SettingsAdsSectionLayoutBinding(@NonNull View rootView,
      @NonNull View adChoicesClickableArea, @NonNull O2TextView adsHeader,
      @NonNull ImageView settingsAdChoicesIcon, @NonNull ImageView settingsAdChoicesImage,
      @NonNull O2TextView settingsAdChoicesLabel, @NonNull PillButton settingsRemoveAdsButton,
      @NonNull ConstraintLayout settingsRemoveAdsButtonLayout) {
    this.rootView = rootView;
    this.adChoicesClickableArea = adChoicesClickableArea;
    this.adsHeader = adsHeader;
    this.settingsAdChoicesIcon = settingsAdChoicesIcon;
    this.settingsAdChoicesImage = settingsAdChoicesImage;
    this.settingsAdChoicesLabel = settingsAdChoicesLabel;
    this.settingsRemoveAdsButton = settingsRemoveAdsButton;
    this.settingsRemoveAdsButtonLayout = settingsRemoveAdsButtonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate with a non-null root attaches the inflated views to
   * that root, so this method has no attach flag. The caller must supply the container the section
   * lives in.
   */
  @NonNull
  public static SettingsAdsSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent, because both the inflate call and bind need a real
    // container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.settings_ads_section_layout, parent);
    return bind(parent);
  }

  /**
   * Throws NullPointerException instead of returning null, so a layout edit that removes any of
   * these ids surfaces at bind time rather than later at first use.
   */
  @NonNull
  public static SettingsAdsSectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block and skips the constructor. id then still holds the
    // id just tried: if ads_header is absent, id equals R.id.ads_header and the message names it.
    missingId: {
      id = R.id.ad_choices_clickable_area;
      View adChoicesClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesClickableArea == null) {
        break missingId;
      }

      id = R.id.ads_header;
      O2TextView adsHeader = ViewBindings.findChildViewById(rootView, id);
      if (adsHeader == null) {
        break missingId;
      }

      id = R.id.settings_ad_choices_icon;
      ImageView settingsAdChoicesIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdChoicesIcon == null) {
        break missingId;
      }

      id = R.id.settings_ad_choices_image;
      ImageView settingsAdChoicesImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdChoicesImage == null) {
        break missingId;
      }

      id = R.id.settings_ad_choices_label;
      O2TextView settingsAdChoicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdChoicesLabel == null) {
        break missingId;
      }

      id = R.id.settings_remove_ads_button;
      PillButton settingsRemoveAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsRemoveAdsButton == null) {
        break missingId;
      }

      id = R.id.settings_remove_ads_button_layout;
      ConstraintLayout settingsRemoveAdsButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsRemoveAdsButtonLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast has no effect because rootView is
      // already a View.
      return new SettingsAdsSectionLayoutBinding((View) rootView, adChoicesClickableArea, adsHeader,
          settingsAdChoicesIcon, settingsAdChoicesImage, settingsAdChoicesLabel,
          settingsRemoveAdsButton, settingsRemoveAdsButtonLayout);
    }
    // Turns the numeric id into its resource name for the message, so the failure names the view,
    // such as settings_remove_ads_button, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
