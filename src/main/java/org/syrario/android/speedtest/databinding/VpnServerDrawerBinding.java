/*
 * Binds a server drawer layout. bind finds eight required children under the given root, in order,
 * and on the first missing one throws a NullPointerException naming its resource. The divider ID
 * is read from the imported R, while every other ID is written with the fully qualified gworld R,
 * so the IDs come from two different resource classes. Only bind creates instances, and the root
 * is kept as a plain View without a cast.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.engine.R;
import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.mobile4.views.vpn.VpnGoPremiumUpsell;
import com.dranenor.mobile4.views.vpn.VpnServerDrawerView;

public final class VpnServerDrawerBinding implements ViewBinding {
  private final View root;

  public final View divider;

  public final LinearLayout goPremiumError;

  public final VpnGoPremiumUpsell goPremiumUpsell;

  public final RecyclerView recyclerviewListOfCountries;

  public final TextView textViewCountriesTitle;

  public final AppCompatTextView bottomDrawerText;

  public final PillButtonV2 errorContinueButton;

  public final VpnServerDrawerView vpnServerDrawer;

  /**
   * Several parameter names differ from the field names they fill (countriesList, countriesTitle,
   * serverDrawer), so the assignments below are the only mapping from arguments to fields.
   */
  private VpnServerDrawerBinding(View rootView, View divider, LinearLayout goPremiumError,
      VpnGoPremiumUpsell goPremiumUpsell, RecyclerView countriesList, TextView countriesTitle,
      AppCompatTextView bottomDrawerText, PillButtonV2 errorContinueButton,
      VpnServerDrawerView serverDrawer) {
    this.root = rootView;
    this.divider = divider;
    this.goPremiumError = goPremiumError;
    this.goPremiumUpsell = goPremiumUpsell;
    this.recyclerviewListOfCountries = countriesList;
    this.textViewCountriesTitle = countriesTitle;
    this.bottomDrawerText = bottomDrawerText;
    this.errorContinueButton = errorContinueButton;
    this.vpnServerDrawer = serverDrawer;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Each result is cast to its declared type; a view found under the right ID but of another class
   * fails with ClassCastException rather than with the missing-view error.
   */
  public static VpnServerDrawerBinding bind(View rootView) {
    int id;
    missingId: {
      // This ID comes from the imported com.dranenor.engine.R, unlike the other lookups. Changing
      // that import changes which divider ID is searched for.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      // The fully qualified name is needed because the simple name R refers to the imported class
      // here. id and the lookup must use the same qualified constant, or a break would report a
      // different ID from the one searched for.
      id = org.syrario.android.speedtest.gworld.R.id.goPremiumError;
      LinearLayout goPremiumError = ViewBindings.findChildViewById(rootView, org.syrario.android.speedtest.gworld.R.id.goPremiumError);
      if (goPremiumError == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.gworld.R.id.goPremiumUpsell;
      VpnGoPremiumUpsell goPremiumUpsell = ViewBindings.findChildViewById(rootView, org.syrario.android.speedtest.gworld.R.id.goPremiumUpsell);
      if (goPremiumUpsell == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.gworld.R.id.recyclerview_list_of_countries;
      RecyclerView countriesList = ViewBindings.findChildViewById(rootView, org.syrario.android.speedtest.gworld.R.id.recyclerview_list_of_countries);
      if (countriesList == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.gworld.R.id.textViewCountriesTitle;
      TextView countriesTitle = ViewBindings.findChildViewById(rootView, org.syrario.android.speedtest.gworld.R.id.textViewCountriesTitle);
      if (countriesTitle == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.gworld.R.id.vpn_bottom_drawer_text;
      AppCompatTextView bottomDrawerText = ViewBindings.findChildViewById(rootView, org.syrario.android.speedtest.gworld.R.id.vpn_bottom_drawer_text);
      if (bottomDrawerText == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.gworld.R.id.vpn_error_bottom_drawer_continue;
      PillButtonV2 errorContinueButton = ViewBindings.findChildViewById(rootView, org.syrario.android.speedtest.gworld.R.id.vpn_error_bottom_drawer_continue);
      if (errorContinueButton == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.gworld.R.id.vpn_server_drawer;
      VpnServerDrawerView serverDrawer = ViewBindings.findChildViewById(rootView, org.syrario.android.speedtest.gworld.R.id.vpn_server_drawer);
      if (serverDrawer == null) {
        break missingId;
      }

      // countriesTitle and bottomDrawerText could be swapped and still compile, since
      // AppCompatTextView extends TextView, so the argument order must be kept in step with the
      // constructor.
      return new VpnServerDrawerBinding(rootView, divider, goPremiumError, goPremiumUpsell,
          countriesList, countriesTitle, bottomDrawerText, errorContinueButton, serverDrawer);
    }
    // The message uses the full resource name of the ID left in id; for example, it ends in
    // id/vpn_server_drawer when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
