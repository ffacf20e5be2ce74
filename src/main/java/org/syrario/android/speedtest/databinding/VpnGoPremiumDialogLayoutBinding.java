/*
 * Wraps an inflated premium-upgrade dialog layout whose root is a FrameLayout and exposes its
 * thirteen required child views as public final fields, so callers reach them without repeated id
 * lookups. Both inflate overloads end in bind, and bind can also be given a view inflated
 * elsewhere. bind resolves every child by id in a fixed order and constructs the binding only when
 * all are present. Otherwise it throws, so no instance ever holds a null view.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButton;
import com.dranenor.speedtest.view.MaxHeightScrollView;

import org.syrario.android.speedtest.gworld.R;

public final class VpnGoPremiumDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView pricingTextView;

  @NonNull
  public final MaxHeightScrollView testScrollView;

  @NonNull
  public final ConstraintLayout vpnGoPremiumDialog;

  @NonNull
  public final View vpnGoPremiumDialogBackground;

  @NonNull
  public final AppCompatTextView vpnGoPremiumIntro;

  @NonNull
  public final AppCompatTextView vpnPremiumDialogAdfreeDescription;

  @NonNull
  public final AppCompatTextView vpnPremiumDialogCancelButton;

  @NonNull
  public final AppCompatTextView vpnPremiumDialogDetails;

  @NonNull
  public final AppCompatTextView vpnPremiumDialogServerSelectionDescription;

  /**
   * Declared as TextView rather than AppCompatTextView like most of its siblings, so bind accepts
   * any TextView subclass under that id.
   */
  @NonNull
  public final TextView vpnPremiumDialogTitle;

  @NonNull
  public final AppCompatTextView vpnPremiumDialogUnlimitedDataDescription;

  @NonNull
  public final PillButton vpnPremiumDialogUpgradeButton;

  @NonNull
  public final AppCompatTextView vpnUpsellFooter;

  /**
   * Private, so instances come only from bind, which has already rejected every null view; the
   * constructor itself only stores its arguments.
   */
  private VpnGoPremiumDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView pricingTextView, @NonNull MaxHeightScrollView testScrollView,
      @NonNull ConstraintLayout vpnGoPremiumDialog, @NonNull View vpnGoPremiumDialogBackground,
      @NonNull AppCompatTextView vpnGoPremiumIntro,
      @NonNull AppCompatTextView vpnPremiumDialogAdfreeDescription,
      @NonNull AppCompatTextView vpnPremiumDialogCancelButton,
      @NonNull AppCompatTextView vpnPremiumDialogDetails,
      @NonNull AppCompatTextView vpnPremiumDialogServerSelectionDescription,
      @NonNull TextView vpnPremiumDialogTitle,
      @NonNull AppCompatTextView vpnPremiumDialogUnlimitedDataDescription,
      @NonNull PillButton vpnPremiumDialogUpgradeButton, @NonNull AppCompatTextView vpnUpsellFooter) {
    this.rootView = rootView;
    this.pricingTextView = pricingTextView;
    this.testScrollView = testScrollView;
    this.vpnGoPremiumDialog = vpnGoPremiumDialog;
    this.vpnGoPremiumDialogBackground = vpnGoPremiumDialogBackground;
    this.vpnGoPremiumIntro = vpnGoPremiumIntro;
    this.vpnPremiumDialogAdfreeDescription = vpnPremiumDialogAdfreeDescription;
    this.vpnPremiumDialogCancelButton = vpnPremiumDialogCancelButton;
    this.vpnPremiumDialogDetails = vpnPremiumDialogDetails;
    this.vpnPremiumDialogServerSelectionDescription = vpnPremiumDialogServerSelectionDescription;
    this.vpnPremiumDialogTitle = vpnPremiumDialogTitle;
    this.vpnPremiumDialogUnlimitedDataDescription = vpnPremiumDialogUnlimitedDataDescription;
    this.vpnPremiumDialogUpgradeButton = vpnPremiumDialogUpgradeButton;
    this.vpnUpsellFooter = vpnUpsellFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnGoPremiumDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnGoPremiumDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it; attaching
    // is held back here and done by hand below when requested.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.vpn_go_premium_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a view handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static VpnGoPremiumDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step writes its id into id before searching, so breaking out of this block leaves id
    // naming the first missing view, and the lookups after that one never run.
    missingId: {
      id = R.id.pricingTextView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      AppCompatTextView pricingTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricingTextView == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.testScrollView;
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
      // Typed as plain View, so the lookup accepts any view type that carries the background id.
      View vpnGoPremiumDialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (vpnGoPremiumDialogBackground == null) {
        break missingId;
      }

      id = R.id.vpn_go_premium_intro;
      AppCompatTextView vpnGoPremiumIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpnGoPremiumIntro == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.vpn_premium_dialog_adfree_description;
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

      id = org.syrario.android.speedtest.R.id.vpn_premium_dialog_server_selection_description;
      AppCompatTextView vpnPremiumDialogServerSelectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumDialogServerSelectionDescription == null) {
        break missingId;
      }

      id = R.id.vpn_premium_dialog_title;
      // Example: if the layout lacks the title, the nine lookups above succeed, this one returns
      // null, and the message names the title resource while the three lookups below are skipped.
      TextView vpnPremiumDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumDialogTitle == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.vpn_premium_dialog_unlimited_data_description;
      AppCompatTextView vpnPremiumDialogUnlimitedDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumDialogUnlimitedDataDescription == null) {
        break missingId;
      }

      id = R.id.vpn_premium_dialog_upgrade_button;
      PillButton vpnPremiumDialogUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumDialogUpgradeButton == null) {
        break missingId;
      }

      id = R.id.vpn_upsell_footer;
      AppCompatTextView vpnUpsellFooter = ViewBindings.findChildViewById(rootView, id);
      if (vpnUpsellFooter == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root view is not a FrameLayout.
      return new VpnGoPremiumDialogLayoutBinding((FrameLayout) rootView, pricingTextView,
          testScrollView, vpnGoPremiumDialog, vpnGoPremiumDialogBackground, vpnGoPremiumIntro,
          vpnPremiumDialogAdfreeDescription, vpnPremiumDialogCancelButton, vpnPremiumDialogDetails,
          vpnPremiumDialogServerSelectionDescription, vpnPremiumDialogTitle,
          vpnPremiumDialogUnlimitedDataDescription, vpnPremiumDialogUpgradeButton, vpnUpsellFooter);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time instead of later, at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
