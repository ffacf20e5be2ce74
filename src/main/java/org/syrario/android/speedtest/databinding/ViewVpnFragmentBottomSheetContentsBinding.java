/*
 * Binds the contents of a VPN bottom sheet that the layout places directly into a parent given by
 * the caller, so that parent becomes the binding's root. inflate attaches the layout to the parent
 * and then binds the parent. bind looks up eight child views in order and throws for the first
 * missing one. Unlike the other bindings, there is no inflate overload without a parent, and the
 * root is held as a plain View rather than a layout type.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButton;
import com.dranenor.mobile4.views.vpn.VpnGoPremiumUpsell;
import com.dranenor.mobile4.views.vpn.VpnServerDrawerView;

import java.util.Objects;

import org.syrario.android.speedtest.R;

public final class ViewVpnFragmentBottomSheetContentsBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind; its type is whatever the caller
   * supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout goPremiumError;

  @NonNull
  public final VpnGoPremiumUpsell goPremiumUpsell;

  @NonNull
  public final RecyclerView recyclerviewListOfCountries;

  @NonNull
  public final TextView textViewCountriesTitle;

  @NonNull
  public final AppCompatTextView vpnBottomDrawerText;

  @NonNull
  public final PillButton vpnErrorBottomDrawerContinue;

  @NonNull
  public final VpnServerDrawerView vpnServerDrawer;

  private ViewVpnFragmentBottomSheetContentsBinding(@NonNull View rootView,
      @NonNull View divider, @NonNull LinearLayout goPremiumError,
      @NonNull VpnGoPremiumUpsell goPremiumUpsell,
      @NonNull RecyclerView recyclerviewListOfCountries,
      @NonNull TextView textViewCountriesTitle, @NonNull AppCompatTextView vpnBottomDrawerText,
      @NonNull PillButton vpnErrorBottomDrawerContinue,
      @NonNull VpnServerDrawerView vpnServerDrawer) {
    this.rootView = rootView;
    this.divider = divider;
    this.goPremiumError = goPremiumError;
    this.goPremiumUpsell = goPremiumUpsell;
    this.recyclerviewListOfCountries = recyclerviewListOfCountries;
    this.textViewCountriesTitle = textViewCountriesTitle;
    this.vpnBottomDrawerText = vpnBottomDrawerText;
    this.vpnErrorBottomDrawerContinue = vpnErrorBottomDrawerContinue;
    this.vpnServerDrawer = vpnServerDrawer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a parent because the inflated views are added straight into it; the caller has no choice
   * about attachment.
   */
  @NonNull
  public static ViewVpnFragmentBottomSheetContentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before any inflation, with a NullPointerException whose message is
    // "parent".
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated views to parent, so the children are then
    // found under parent rather than under a separate returned root.
    inflater.inflate(R.layout.view_vpn_fragment_bottom_sheet_contents, parent);
    // Binding the parent rather than a new root keeps rootView as the container that holds the
    // inflated children.
    return bind(parent);
  }

  @NonNull
  public static ViewVpnFragmentBottomSheetContentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup. For example, if the recycler view is absent,
    // the message names recyclerview_list_of_countries.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goPremiumError;
      LinearLayout goPremiumError = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumError == null) {
        break missingId;
      }

      id = R.id.goPremiumUpsell;
      VpnGoPremiumUpsell goPremiumUpsell = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumUpsell == null) {
        break missingId;
      }

      id = R.id.recyclerview_list_of_countries;
      RecyclerView recyclerviewListOfCountries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewListOfCountries == null) {
        break missingId;
      }

      id = R.id.textViewCountriesTitle;
      TextView textViewCountriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountriesTitle == null) {
        break missingId;
      }

      id = R.id.vpn_bottom_drawer_text;
      AppCompatTextView vpnBottomDrawerText = ViewBindings.findChildViewById(rootView, id);
      if (vpnBottomDrawerText == null) {
        break missingId;
      }

      id = R.id.vpn_error_bottom_drawer_continue;
      PillButton vpnErrorBottomDrawerContinue = ViewBindings.findChildViewById(rootView, id);
      if (vpnErrorBottomDrawerContinue == null) {
        break missingId;
      }

      id = R.id.vpn_server_drawer;
      VpnServerDrawerView vpnServerDrawer = ViewBindings.findChildViewById(rootView, id);
      if (vpnServerDrawer == null) {
        break missingId;
      }

      // The cast to View changes nothing; no layout-type cast is made, so any root type is
      // accepted.
      return new ViewVpnFragmentBottomSheetContentsBinding((View) rootView, divider, goPremiumError,
          goPremiumUpsell, recyclerviewListOfCountries, textViewCountriesTitle, vpnBottomDrawerText,
          vpnErrorBottomDrawerContinue, vpnServerDrawer);
    }
    // The resource name of the failed id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
