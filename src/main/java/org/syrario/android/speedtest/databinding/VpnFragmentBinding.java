/*
 * Binds a screen layout whose root is a FrameLayout. bind finds twelve required children in order
 * and stops at the first missing one with a NullPointerException naming its ID. Four of those
 * children are included layouts: for each, bind first finds the include's root and then passes it
 * to that layout's own binding class, so those fields hold nested bindings rather than views. The
 * root is kept both as root and as layoutContainer. There is no inflate method, so callers bind a
 * hierarchy they inflated themselves.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout;
import com.dranenor.mobile4.views.vpn.VpnSwitch;

import org.syrario.android.speedtest.gworld.R;

public final class VpnFragmentBinding implements ViewBinding {
  private final FrameLayout root;

  public final BottomSheetCoordinatorLayout coordinatorLayout;

  public final Guideline guideline;

  public final Guideline guidelineBottomDrawer;

  public final FrameLayout layoutContainer;

  public final ImageView ipVanishLogo;

  public final ConstraintLayout fragmentLayoutContainer;

  public final VpnGoPremiumContainerBinding goPremiumContainer;

  public final ImageView premiumIcon;

  public final InclVpnTopBarBinding topBar;

  public final VpnConnectEnticementBinding vpnConnectEnticement;

  public final VpnSwitch vpnSwitch;

  public final VpnUsageBinding usage;

  public final AppCompatTextView warningMessage;

  private VpnFragmentBinding(FrameLayout rootView, BottomSheetCoordinatorLayout coordinatorLayout,
      Guideline guideline, Guideline guidelineBottomDrawer, ImageView ipVanishLogo,
      InclVpnTopBarBinding topBar, VpnConnectEnticementBinding vpnConnectEnticement, FrameLayout layoutContainer,
      ConstraintLayout fragmentLayoutContainer, VpnGoPremiumContainerBinding goPremiumContainer,
      ImageView premiumIcon, VpnSwitch vpnSwitch, VpnUsageBinding usage, AppCompatTextView warningMessage) {
    this.root = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.guideline = guideline;
    this.guidelineBottomDrawer = guidelineBottomDrawer;
    this.ipVanishLogo = ipVanishLogo;
    this.topBar = topBar;
    this.vpnConnectEnticement = vpnConnectEnticement;
    this.layoutContainer = layoutContainer;
    this.fragmentLayoutContainer = fragmentLayoutContainer;
    this.goPremiumContainer = goPremiumContainer;
    this.premiumIcon = premiumIcon;
    this.vpnSwitch = vpnSwitch;
    this.usage = usage;
    this.warningMessage = warningMessage;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Each plain lookup casts to its declared type, so a view of the wrong class under a known ID
   * throws ClassCastException instead of the missing-view error.
   */
  public static VpnFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_coordinator_layout;
      BottomSheetCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_coordinator_layout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineBottomDrawer;
      Guideline guidelineBottomDrawer = ViewBindings.findChildViewById(rootView, R.id.guidelineBottomDrawer);
      if (guidelineBottomDrawer == null) {
        break missingId;
      }

      id = R.id.ipVanishLogo;
      ImageView ipVanishLogo = ViewBindings.findChildViewById(rootView, R.id.ipVanishLogo);
      if (ipVanishLogo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // The include's root view is found first, so a missing include is reported by its own ID
      // before InclVpnTopBarBinding binds its children.
      View topBar = ViewBindings.findChildViewById(rootView, R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      // Nothing here catches what the nested bind throws, so a failure inside the include passes
      // straight out of this method without going through the break.
      InclVpnTopBarBinding binding_topBar = InclVpnTopBarBinding.bind(topBar);

      id = R.id.vpn_connect_enticement;
      View vpnConnectEnticement = ViewBindings.findChildViewById(rootView, R.id.vpn_connect_enticement);
      if (vpnConnectEnticement == null) {
        break missingId;
      }
      VpnConnectEnticementBinding binding_vpnConnectEnticement = VpnConnectEnticementBinding.bind(vpnConnectEnticement);

      // Taken from rootView by cast, not found by ID; a root that is not a FrameLayout fails here,
      // after the first six lookups have already succeeded.
      FrameLayout layoutContainer = (FrameLayout) rootView;

      id = R.id.vpn_fragment_layout_container;
      ConstraintLayout fragmentLayoutContainer = ViewBindings.findChildViewById(rootView, R.id.vpn_fragment_layout_container);
      if (fragmentLayoutContainer == null) {
        break missingId;
      }

      id = R.id.vpn_go_premium_container;
      View goPremiumContainer = ViewBindings.findChildViewById(rootView, R.id.vpn_go_premium_container);
      if (goPremiumContainer == null) {
        break missingId;
      }
      VpnGoPremiumContainerBinding binding_goPremiumContainer = VpnGoPremiumContainerBinding.bind(goPremiumContainer);

      id = R.id.vpn_premium_icon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, R.id.vpn_premium_icon);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.vpn_switch;
      VpnSwitch vpnSwitch = ViewBindings.findChildViewById(rootView, R.id.vpn_switch);
      if (vpnSwitch == null) {
        break missingId;
      }

      id = R.id.vpn_usage;
      View usage = ViewBindings.findChildViewById(rootView, R.id.vpn_usage);
      if (usage == null) {
        break missingId;
      }
      // As with top_bar and vpn_connect_enticement, the include is first found as a plain View and
      // only then bound, so the field holds a VpnUsageBinding built from this view.
      VpnUsageBinding binding_usage = VpnUsageBinding.bind(usage);

      id = R.id.vpn_warning_message;
      AppCompatTextView warningMessage = ViewBindings.findChildViewById(rootView, R.id.vpn_warning_message);
      if (warningMessage == null) {
        break missingId;
      }

      // Arguments are positional and the constructor's order differs from the field order. Several
      // neighbours share a type (the two Guidelines, the two ImageViews, root and
      // layoutContainer), so a swap still compiles but wires the wrong view.
      return new VpnFragmentBinding((FrameLayout) rootView, coordinatorLayout, guideline,
          guidelineBottomDrawer, ipVanishLogo, binding_topBar, binding_vpnConnectEnticement,
          layoutContainer, fragmentLayoutContainer, binding_goPremiumContainer, premiumIcon,
          vpnSwitch, binding_usage, warningMessage);
    }
    // Reached only through a break; for example, a missing vpn_switch leaves id at
    // R.id.vpn_switch, and the message ends with the resource name id/vpn_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
