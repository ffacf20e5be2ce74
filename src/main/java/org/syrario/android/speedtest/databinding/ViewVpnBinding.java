/*
 * Binds the VPN screen layout, whose root is a FrameLayout, to typed fields for its views and for
 * four included sub-layouts, each of which gets its own binding object. inflate builds the tree
 * from the layout and hands the root to bind. bind walks the children in a fixed order, stops at
 * the first missing id and reports it by resource name. Ids come from two generated resource
 * classes, the imported one and the fully qualified org.syrario.android.speedtest.R, so each
 * lookup must use the class where its id is declared. The root view is exposed twice, through
 * getRoot and through vpnFragmentLayout.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout;
import com.dranenor.mobile4.views.vpn.VpnSwitch;

import org.syrario.android.speedtest.gworld.R;

public final class ViewVpnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the view with id bottom_sheet_coordinator_layout; the field name and the id
   * differ.
   */
  @NonNull
  public final BottomSheetCoordinatorLayout coordinatorLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBottomDrawer;

  @NonNull
  public final ImageView ipVanishLogo;

  /**
   * Binding object for an included layout. Views inside the include are reached through this
   * nested binding rather than through fields of this class.
   */
  @NonNull
  public final InclVpnTopBarBinding topBar;

  @NonNull
  public final VpnConnectEnticementBinding vpnConnectEnticement;

  /**
   * Same object as the root; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final FrameLayout vpnFragmentLayout;

  @NonNull
  public final ConstraintLayout vpnFragmentLayoutContainer;

  @NonNull
  public final VpnGoPremiumContainerBinding vpnGoPremiumContainer;

  @NonNull
  public final ImageView vpnPremiumIcon;

  @NonNull
  public final VpnSwitch vpnSwitch;

  @NonNull
  public final VpnUsageLayoutBinding vpnUsage;

  @NonNull
  public final AppCompatTextView warningMessage;

  private ViewVpnBinding(@NonNull FrameLayout rootView,
      @NonNull BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout,
      @NonNull Guideline guideline, @NonNull Guideline guidelineBottomDrawer,
      @NonNull ImageView ipVanishLogo, @NonNull InclVpnTopBarBinding topBar,
      @NonNull VpnConnectEnticementBinding vpnConnectEnticement,
      @NonNull FrameLayout vpnFragmentLayout,
      @NonNull ConstraintLayout vpnFragmentLayoutContainer,
      @NonNull VpnGoPremiumContainerBinding vpnGoPremiumContainer,
      @NonNull ImageView vpnPremiumIcon, @NonNull VpnSwitch vpnSwitch,
      @NonNull VpnUsageLayoutBinding vpnUsage, @NonNull AppCompatTextView warningMessage) {
    this.rootView = rootView;
    // The parameter name follows the id, while the field is named coordinatorLayout.
    this.coordinatorLayout = bottomSheetCoordinatorLayout;
    this.guideline = guideline;
    this.guidelineBottomDrawer = guidelineBottomDrawer;
    this.ipVanishLogo = ipVanishLogo;
    this.topBar = topBar;
    this.vpnConnectEnticement = vpnConnectEnticement;
    this.vpnFragmentLayout = vpnFragmentLayout;
    this.vpnFragmentLayoutContainer = vpnFragmentLayoutContainer;
    this.vpnGoPremiumContainer = vpnGoPremiumContainer;
    this.vpnPremiumIcon = vpnPremiumIcon;
    this.vpnSwitch = vpnSwitch;
    this.vpnUsage = vpnUsage;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the fully qualified R class, not the imported one. The root is
    // inflated without attaching so that a given parent only supplies layout params. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.view_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVpnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the failed lookup, and the code after the block
    // turns that id into a resource name for the exception message. Only the first missing view in
    // lookup order is reported, even if later ones are also absent.
    missingId: {
      id = R.id.bottom_sheet_coordinator_layout;
      BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCoordinatorLayout == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.guidelineBottomDrawer;
      Guideline guidelineBottomDrawer = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomDrawer == null) {
        break missingId;
      }

      id = R.id.ipVanishLogo;
      ImageView ipVanishLogo = ViewBindings.findChildViewById(rootView, id);
      if (ipVanishLogo == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The included layout is bound right after its container is found. That nested bind runs its
      // own checks and can throw for a view missing inside the include before the later lookups
      // here run.
      InclVpnTopBarBinding binding_topBar = InclVpnTopBarBinding.bind(topBar);

      id = R.id.vpn_connect_enticement;
      View vpnConnectEnticement = ViewBindings.findChildViewById(rootView, id);
      if (vpnConnectEnticement == null) {
        break missingId;
      }
      VpnConnectEnticementBinding binding_vpnConnectEnticement = VpnConnectEnticementBinding.bind(vpnConnectEnticement);

      // No lookup happens here, so id keeps the previous value. The root itself is the
      // FrameLayout, and a root of another type throws ClassCastException.
      FrameLayout vpnFragmentLayout = (FrameLayout) rootView;

      id = org.syrario.android.speedtest.R.id.vpn_fragment_layout_container;
      ConstraintLayout vpnFragmentLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpnFragmentLayoutContainer == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.vpn_go_premium_container;
      View vpnGoPremiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpnGoPremiumContainer == null) {
        break missingId;
      }
      VpnGoPremiumContainerBinding binding_vpnGoPremiumContainer = VpnGoPremiumContainerBinding.bind(vpnGoPremiumContainer);

      id = R.id.vpn_premium_icon;
      ImageView vpnPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (vpnPremiumIcon == null) {
        break missingId;
      }

      id = R.id.vpn_switch;
      VpnSwitch vpnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vpnSwitch == null) {
        break missingId;
      }

      id = R.id.vpn_usage;
      View vpnUsage = ViewBindings.findChildViewById(rootView, id);
      if (vpnUsage == null) {
        break missingId;
      }
      VpnUsageLayoutBinding binding_vpnUsage = VpnUsageLayoutBinding.bind(vpnUsage);

      id = R.id.vpn_warning_message;
      AppCompatTextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // Reaching this point means all twelve lookups succeeded and the four included layouts were
      // bound.
      return new ViewVpnBinding((FrameLayout) rootView, bottomSheetCoordinatorLayout, guideline,
          guidelineBottomDrawer, ipVanishLogo, binding_topBar, binding_vpnConnectEnticement,
          vpnFragmentLayout, vpnFragmentLayoutContainer, binding_vpnGoPremiumContainer,
          vpnPremiumIcon, vpnSwitch, binding_vpnUsage, warningMessage);
    }
    // Only the view that was being looked up when the block was left is named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
