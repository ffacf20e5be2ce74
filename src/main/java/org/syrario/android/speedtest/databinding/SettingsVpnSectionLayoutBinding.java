/*
 * Binds the VPN section of settings: the section title, a learn-more icon and label, and a
 * go-premium button with its surrounding layout. inflate attaches the layout into a given parent,
 * and bind then runs against that parent, which becomes the binding's root. bind needs all five
 * views. It checks them in a fixed order and throws, naming the first id that is missing.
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

public final class SettingsVpnSectionLayoutBinding implements ViewBinding {
  /**
   * The container the five lookups searched, returned as is by getRoot.
   */
  @NonNull
  private final View rootView;

  /**
   * Named settingsGoPremiumButtonLayout, without the vpn prefix the button's own field has; it is
   * looked up by R.id.settings_go_premium_button_layout.
   */
  @NonNull
  public final ConstraintLayout settingsGoPremiumButtonLayout;

  @NonNull
  public final PillButton settingsVpnGoPremiumButton;

  @NonNull
  public final O2TextView settingsVpnLearnMoreLabel;

  @NonNull
  public final ImageView vpnLearnMoreIcon;

  @NonNull
  public final O2TextView vpnSectionTitle;

  /**
   * Private, so callers go through bind or inflate, and every field is guaranteed non-null.
   */
  private SettingsVpnSectionLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout settingsGoPremiumButtonLayout,
      @NonNull PillButton settingsVpnGoPremiumButton, @NonNull O2TextView settingsVpnLearnMoreLabel,
      @NonNull ImageView vpnLearnMoreIcon, @NonNull O2TextView vpnSectionTitle) {
    this.rootView = rootView;
    this.settingsGoPremiumButtonLayout = settingsGoPremiumButtonLayout;
    this.settingsVpnGoPremiumButton = settingsVpnGoPremiumButton;
    this.settingsVpnLearnMoreLabel = settingsVpnLearnMoreLabel;
    this.vpnLearnMoreIcon = vpnLearnMoreIcon;
    this.vpnSectionTitle = vpnSectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsVpnSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the views are attached to it and bind
    // searches it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, LayoutInflater adds the views to parent itself, so the returned view
    // is not used and bind receives parent.
    inflater.inflate(R.layout.settings_vpn_section_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsVpnSectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The button layout is checked first and the section title last. If the title alone is
    // missing, the four earlier lookups pass and id is R.id.vpn_section_title at the break.
    missingId: {
      id = R.id.settings_go_premium_button_layout;
      ConstraintLayout settingsGoPremiumButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsGoPremiumButtonLayout == null) {
        break missingId;
      }

      id = R.id.settings_vpn_go_premium_button;
      PillButton settingsVpnGoPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsVpnGoPremiumButton == null) {
        break missingId;
      }

      id = R.id.settings_vpn_learn_more_label;
      O2TextView settingsVpnLearnMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsVpnLearnMoreLabel == null) {
        break missingId;
      }

      // The learn-more icon and label are separate ids, so both must be present even though they
      // form one visual entry.
      id = R.id.vpn_learn_more_icon;
      ImageView vpnLearnMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (vpnLearnMoreIcon == null) {
        break missingId;
      }

      id = R.id.vpn_section_title;
      O2TextView vpnSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (vpnSectionTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast on rootView has no effect.
      return new SettingsVpnSectionLayoutBinding((View) rootView, settingsGoPremiumButtonLayout,
          settingsVpnGoPremiumButton, settingsVpnLearnMoreLabel, vpnLearnMoreIcon, vpnSectionTitle);
    }
    // Only a break reaches this line, and it resolves the failed id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
