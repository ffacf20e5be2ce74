/*
 * Wraps an inflated premium-upsell layout whose root is a ScrollView and exposes its nine required
 * child views as public final fields. Either inflate overload inflates the layout and hands the
 * result to bind, which can also take a view inflated elsewhere. bind looks up each child by id in
 * a fixed order, stops at the first absent one and throws with that view's resource name, so a
 * returned binding holds no null fields.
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

import com.dranenor.mobile4.views.PillButton;

import org.syrario.android.speedtest.gworld.R;

public final class VpnGoPremiumUpsellLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ScrollView, narrower than the View the ViewBinding interface
   * promises.
   */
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

  /**
   * Only the title is declared as a plain TextView, so any TextView subclass under that id is
   * accepted.
   */
  @NonNull
  public final TextView vpnPremiumUpsellTitle;

  @NonNull
  public final AppCompatTextView vpnPremiumUpsellUnlimitedDataDescription;

  @NonNull
  public final PillButton vpnPremiumUpsellUpgradeButton;

  /**
   * Private and unchecked: it relies on bind having already found every view.
   */
  private VpnGoPremiumUpsellLayoutBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView pricingTextViewUpsell, @NonNull AppCompatTextView vpnFooterUpsell,
      @NonNull AppCompatTextView vpnGoPremiumIntroUpsell,
      @NonNull AppCompatTextView vpnPremiumUpsellAdfreeDescription,
      @NonNull AppCompatTextView vpnPremiumUpsellDetails,
      @NonNull AppCompatTextView vpnPremiumUpsellServerSelectionDescription,
      @NonNull TextView vpnPremiumUpsellTitle,
      @NonNull AppCompatTextView vpnPremiumUpsellUnlimitedDataDescription,
      @NonNull PillButton vpnPremiumUpsellUpgradeButton) {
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
  public static VpnGoPremiumUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root takes on none of a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnGoPremiumUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent only shapes layout params; the flag below
    // decides whether to attach.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.vpn_go_premium_upsell_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnGoPremiumUpsellLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so on a break it still holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.pricingTextViewUpsell;
      // Lookups run in the order of the constructor's parameters, and the first null skips the
      // rest.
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

      id = org.syrario.android.speedtest.R.id.vpn_premium_upsell_adfree_description;
      AppCompatTextView vpnPremiumUpsellAdfreeDescription = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumUpsellAdfreeDescription == null) {
        break missingId;
      }

      id = R.id.vpn_premium_upsell_details;
      AppCompatTextView vpnPremiumUpsellDetails = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumUpsellDetails == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.vpn_premium_upsell_server_selection_description;
      AppCompatTextView vpnPremiumUpsellServerSelectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumUpsellServerSelectionDescription == null) {
        break missingId;
      }

      id = R.id.vpn_premium_upsell_title;
      TextView vpnPremiumUpsellTitle = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumUpsellTitle == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.vpn_premium_upsell_unlimited_data_description;
      AppCompatTextView vpnPremiumUpsellUnlimitedDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumUpsellUnlimitedDataDescription == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.vpn_premium_upsell_upgrade_button;
      PillButton vpnPremiumUpsellUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      // Example: when only the upgrade button is absent, eight lookups succeed, this one returns
      // null, and the thrown message names the upgrade button's resource.
      if (vpnPremiumUpsellUpgradeButton == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a root that is not a ScrollView fails the
      // cast with ClassCastException.
      return new VpnGoPremiumUpsellLayoutBinding((ScrollView) rootView, pricingTextViewUpsell,
          vpnFooterUpsell, vpnGoPremiumIntroUpsell, vpnPremiumUpsellAdfreeDescription,
          vpnPremiumUpsellDetails, vpnPremiumUpsellServerSelectionDescription,
          vpnPremiumUpsellTitle, vpnPremiumUpsellUnlimitedDataDescription,
          vpnPremiumUpsellUpgradeButton);
    }
    // Resolves the numeric id held in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Turns a layout that lacks a required id into an immediate failure at bind time rather than a
    // null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
