/*
 * Binds the vpn_go_premium_dialog_layout tree. Its FrameLayout root contains a background view, a
 * ConstraintLayout dialog, a MaxHeightScrollView, a title, intro, details, three feature
 * descriptions, pricing text, a footer, a cancel text view and an upgrade PillButtonV2. inflate
 * builds the tree and passes it to bind. bind resolves fourteen children by ID in a fixed order,
 * throws on the first absent one and otherwise calls the private constructor. Several fields are
 * named differently from their resource IDs, so only the pairing in bind and the constructor fixes
 * which ID a field comes from.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.MaxHeightScrollView;

import org.syrario.android.speedtest.gworld.R;

/**
 * @noinspection all
 */
public final class VpnGoPremiumDialogBinding implements ViewBinding {
  /**
   * A FrameLayout, not a ConstraintLayout; bind casts the incoming view to it and getRoot returns
   * it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from ID pricingTextView; the field drops the View suffix.
   */
  @NonNull
  public final AppCompatTextView pricingText;

  @NonNull
  public final MaxHeightScrollView testScrollView;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout vpnGoPremiumDialog;

  @NonNull
  public final View vpnGoPremiumDialogBackground;

  /**
   * From ID vpn_go_premium_dialog_content; this field and premiumIntro, cancelButton,
   * premiumDetails, premiumTitle and upgradeButton all use shorter names than their IDs.
   */
  @NonNull
  public final LinearLayout premiumDialogContent;

  @NonNull
  public final AppCompatTextView premiumIntro;

  @NonNull
  public final AppCompatTextView vpnPremiumDialogAdfreeDescription;

  /**
   * Typed AppCompatTextView, while the upgrade action below is a PillButtonV2, so the two actions
   * expose different APIs.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView premiumDetails;

  @NonNull
  public final AppCompatTextView vpnPremiumDialogServerSelectionDescription;

  /**
   * Plain TextView, the only text field here not typed AppCompatTextView; since AppCompatTextView
   * extends TextView, either class in the layout satisfies this field.
   */
  @NonNull
  public final TextView premiumTitle;

  @NonNull
  public final AppCompatTextView vpnPremiumDialogUnlimitedDataDescription;

  @NonNull
  public final PillButtonV2 upgradeButton;

  /**
   * From ID vpn_upsell_footer, the last ID bind checks, so it is reported missing only if every
   * other view was found.
   */
  @NonNull
  public final AppCompatTextView vpnUpsellFooter;

  private VpnGoPremiumDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView pricingTextView, @NonNull MaxHeightScrollView testScrollView,
      @NonNull ConstraintLayout vpnGoPremiumDialog, @NonNull View vpnGoPremiumDialogBackground,
      @NonNull LinearLayout vpnGoPremiumDialogContent,
      @NonNull AppCompatTextView vpnGoPremiumIntro,
      @NonNull AppCompatTextView vpnPremiumDialogAdfreeDescription,
      @NonNull AppCompatTextView vpnPremiumDialogCancelButton,
      @NonNull AppCompatTextView vpnPremiumDialogDetails,
      @NonNull AppCompatTextView vpnPremiumDialogServerSelectionDescription,
      @NonNull TextView vpnPremiumDialogTitle,
      @NonNull AppCompatTextView vpnPremiumDialogUnlimitedDataDescription,
      @NonNull PillButtonV2 vpnPremiumDialogUpgradeButton,
      @NonNull AppCompatTextView vpnUpsellFooter) {
    this.rootView = rootView;
    this.pricingText = pricingTextView;
    this.testScrollView = testScrollView;
    this.vpnGoPremiumDialog = vpnGoPremiumDialog;
    this.vpnGoPremiumDialogBackground = vpnGoPremiumDialogBackground;
    this.premiumDialogContent = vpnGoPremiumDialogContent;
    this.premiumIntro = vpnGoPremiumIntro;
    this.vpnPremiumDialogAdfreeDescription = vpnPremiumDialogAdfreeDescription;
    this.cancelButton = vpnPremiumDialogCancelButton;
    this.premiumDetails = vpnPremiumDialogDetails;
    this.vpnPremiumDialogServerSelectionDescription = vpnPremiumDialogServerSelectionDescription;
    this.premiumTitle = vpnPremiumDialogTitle;
    this.vpnPremiumDialogUnlimitedDataDescription = vpnPremiumDialogUnlimitedDataDescription;
    this.upgradeButton = vpnPremiumDialogUpgradeButton;
    this.vpnUpsellFooter = vpnUpsellFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnGoPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attachment happens by hand below, and
    // attachToParent true with a null parent would make addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.vpn_go_premium_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnGoPremiumDialogBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in the order below; the first null jumps past the return with id
    // still set to that view's ID.
    missingId: {
      id = R.id.pricingTextView;
      AppCompatTextView pricingTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricingTextView == null) {
        break missingId;
      }

      id = R.id.testScrollView;
      MaxHeightScrollView testScrollView = ViewBindings.findChildViewById(rootView, id);
      if (testScrollView == null) {
        break missingId;
      }

      id = R.id.vpn_go_premium_dialog;
      ConstraintLayout vpnGoPremiumDialog = ViewBindings.findChildViewById(rootView, id);
      if (vpnGoPremiumDialog == null) {
        break missingId;
      }

      id = R.id.vpn_go_premium_dialog_background;
      View vpnGoPremiumDialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (vpnGoPremiumDialogBackground == null) {
        break missingId;
      }

      id = R.id.vpn_go_premium_dialog_content;
      LinearLayout vpnGoPremiumDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (vpnGoPremiumDialogContent == null) {
        break missingId;
      }

      id = R.id.vpn_go_premium_intro;
      AppCompatTextView vpnGoPremiumIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpnGoPremiumIntro == null) {
        break missingId;
      }

      id = R.id.vpn_premium_dialog_adfree_description;
      AppCompatTextView vpnPremiumDialogAdfreeDescription = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumDialogAdfreeDescription == null) {
        break missingId;
      }

      id = R.id.vpn_premium_dialog_cancel_button;
      AppCompatTextView vpnPremiumDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.vpn_premium_dialog_details;
      AppCompatTextView vpnPremiumDialogDetails = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumDialogDetails == null) {
        break missingId;
      }

      id = R.id.vpn_premium_dialog_server_selection_description;
      AppCompatTextView vpnPremiumDialogServerSelectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumDialogServerSelectionDescription == null) {
        break missingId;
      }

      id = R.id.vpn_premium_dialog_title;
      // Typed TextView to match the field; the generic lookup casts to the declared type, so a
      // narrower type here would fail on a plain TextView.
      TextView vpnPremiumDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumDialogTitle == null) {
        break missingId;
      }

      id = R.id.vpn_premium_dialog_unlimited_data_description;
      AppCompatTextView vpnPremiumDialogUnlimitedDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumDialogUnlimitedDataDescription == null) {
        break missingId;
      }

      id = R.id.vpn_premium_dialog_upgrade_button;
      PillButtonV2 vpnPremiumDialogUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumDialogUpgradeButton == null) {
        break missingId;
      }

      id = R.id.vpn_upsell_footer;
      AppCompatTextView vpnUpsellFooter = ViewBindings.findChildViewById(rootView, id);
      if (vpnUpsellFooter == null) {
        break missingId;
      }

      // The FrameLayout cast happens here, after all lookups succeeded, so a root of another class
      // passes every null check and then fails with ClassCastException.
      return new VpnGoPremiumDialogBinding((FrameLayout) rootView, pricingTextView, testScrollView,
          vpnGoPremiumDialog, vpnGoPremiumDialogBackground, vpnGoPremiumDialogContent,
          vpnGoPremiumIntro, vpnPremiumDialogAdfreeDescription, vpnPremiumDialogCancelButton,
          vpnPremiumDialogDetails, vpnPremiumDialogServerSelectionDescription,
          vpnPremiumDialogTitle, vpnPremiumDialogUnlimitedDataDescription,
          vpnPremiumDialogUpgradeButton, vpnUpsellFooter);
    }
    // For example, if the upgrade button is the first missing view, the message ends with
    // id/vpn_premium_dialog_upgrade_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
