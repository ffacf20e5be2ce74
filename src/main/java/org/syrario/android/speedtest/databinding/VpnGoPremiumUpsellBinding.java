/*
 * Binds the premium upsell screen, whose root is a ScrollView, exposing its title, description
 * texts, pricing text, footer and upgrade button as typed fields. inflate builds the tree with the
 * parent used only as a layout-params source, optionally attaches it, and hands the root to bind.
 * bind looks up each view by id in a fixed order and throws on the first one it cannot find,
 * naming that id.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class VpnGoPremiumUpsellBinding implements ViewBinding {
  // ScrollView is the declared root type; bind casts the root view to it only after every child
  // lookup has succeeded.
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView pricingTextViewUpsell;

  @NonNull
  public final AppCompatTextView vpnFooterUpsell;

  @NonNull
  public final AppCompatTextView vpnGoPremiumIntroUpsell;

  @NonNull
  public final AppCompatTextView vpnPremiumUpsellAdfreeDescription;

  @NonNull
  public final AppCompatTextView vpnPremiumUpsellDetails;

  @NonNull
  public final AppCompatTextView vpnPremiumUpsellServerSelectionDescription;

  // The title is the only plain TextView field and every other text field is AppCompatTextView, so
  // the views in the layout must match these classes or the typed lookups throw
  // ClassCastException.
  @NonNull
  public final TextView vpnPremiumUpsellTitle;

  @NonNull
  public final AppCompatTextView vpnPremiumUpsellUnlimitedDataDescription;

  @NonNull
  public final PillButtonV2 vpnPremiumUpsellUpgradeButton;

  // Six AppCompatTextView parameters sit in a row, so arguments given in a different order still
  // compile but bind texts to the wrong fields.
  private VpnGoPremiumUpsellBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView pricingTextViewUpsell,
      @NonNull AppCompatTextView vpnFooterUpsell,
      @NonNull AppCompatTextView vpnGoPremiumIntroUpsell,
      @NonNull AppCompatTextView vpnPremiumUpsellAdfreeDescription,
      @NonNull AppCompatTextView vpnPremiumUpsellDetails,
      @NonNull AppCompatTextView vpnPremiumUpsellServerSelectionDescription,
      @NonNull TextView vpnPremiumUpsellTitle,
      @NonNull AppCompatTextView vpnPremiumUpsellUnlimitedDataDescription,
      @NonNull PillButtonV2 vpnPremiumUpsellUpgradeButton) {
    this.rootView = rootView;
    this.pricingTextViewUpsell = pricingTextViewUpsell;
    this.vpnFooterUpsell = vpnFooterUpsell;
    this.vpnGoPremiumIntroUpsell = vpnGoPremiumIntroUpsell;
    this.vpnPremiumUpsellAdfreeDescription = vpnPremiumUpsellAdfreeDescription;
    this.vpnPremiumUpsellDetails = vpnPremiumUpsellDetails;
    this.vpnPremiumUpsellServerSelectionDescription = vpnPremiumUpsellServerSelectionDescription;
    this.vpnPremiumUpsellTitle = vpnPremiumUpsellTitle;
    this.vpnPremiumUpsellUnlimitedDataDescription = vpnPremiumUpsellUnlimitedDataDescription;
    this.vpnPremiumUpsellUpgradeButton = vpnPremiumUpsellUpgradeButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnGoPremiumUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; a null parent is
    // allowed here.
    View root = inflater.inflate(R.layout.vpn_go_premium_upsell_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnGoPremiumUpsellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a null result breaks out of this block with id holding the id
    // that failed.
    missingId: {
      // As the first lookup, this one is reported whenever it is absent; its R.id name is
      // camelCase, unlike the rest.
      id = R.id.pricingTextViewUpsell;
      AppCompatTextView pricingTextViewUpsell = ViewBindings.findChildViewById(rootView, id);
      if (pricingTextViewUpsell == null) {
        break missingId;
      }

      id = R.id.vpn_footer_upsell;
      AppCompatTextView vpnFooterUpsell = ViewBindings.findChildViewById(rootView, id);
      if (vpnFooterUpsell == null) {
        break missingId;
      }

      id = R.id.vpn_go_premium_intro_upsell;
      AppCompatTextView vpnGoPremiumIntroUpsell = ViewBindings.findChildViewById(rootView, id);
      if (vpnGoPremiumIntroUpsell == null) {
        break missingId;
      }

      id = R.id.vpn_premium_upsell_adfree_description;
      AppCompatTextView vpnPremiumUpsellAdfreeDescription = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumUpsellAdfreeDescription == null) {
        break missingId;
      }

      id = R.id.vpn_premium_upsell_details;
      AppCompatTextView vpnPremiumUpsellDetails = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumUpsellDetails == null) {
        break missingId;
      }

      id = R.id.vpn_premium_upsell_server_selection_description;
      AppCompatTextView vpnPremiumUpsellServerSelectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumUpsellServerSelectionDescription == null) {
        break missingId;
      }

      id = R.id.vpn_premium_upsell_title;
      TextView vpnPremiumUpsellTitle = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumUpsellTitle == null) {
        break missingId;
      }

      id = R.id.vpn_premium_upsell_unlimited_data_description;
      AppCompatTextView vpnPremiumUpsellUnlimitedDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumUpsellUnlimitedDataDescription == null) {
        break missingId;
      }

      id = R.id.vpn_premium_upsell_upgrade_button;
      // The button is the last lookup, so its absence is reported only when all eight text views
      // were found.
      PillButtonV2 vpnPremiumUpsellUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumUpsellUpgradeButton == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here rather than the
      // missing-view error.
      return new VpnGoPremiumUpsellBinding((ScrollView) rootView, pricingTextViewUpsell,
          vpnFooterUpsell, vpnGoPremiumIntroUpsell, vpnPremiumUpsellAdfreeDescription,
          vpnPremiumUpsellDetails, vpnPremiumUpsellServerSelectionDescription, vpnPremiumUpsellTitle,
          vpnPremiumUpsellUnlimitedDataDescription, vpnPremiumUpsellUpgradeButton);
    }
    // Example: if only the footer is absent, the pricing text is found first, then id stops at
    // R.id.vpn_footer_upsell and the message ends with package:id/vpn_footer_upsell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
