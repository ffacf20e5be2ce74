/*
 * Binds the views of one VPN server country row (flag, favourite button, country name) to typed
 * fields. The inflate overloads inflate the row layout and pass its root to bind. bind requires
 * all three children and throws on the first one missing, so the holder never contains nulls. The
 * root doubles as rowContainer.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.vpn.FlagImageView;

import org.syrario.android.speedtest.gworld.R;

public final class RowCountryListVpnServerSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlagImageView flagImageCountryListRaw;

  @NonNull
  public final ImageButton imageFavSever;

  /**
   * Same object as the root view; bind casts the root instead of finding a child.
   */
  @NonNull
  public final ConstraintLayout rowContainer;

  @NonNull
  public final AppCompatTextView txvServerCountryName;

  private RowCountryListVpnServerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlagImageView flagImageCountryListRaw, @NonNull ImageButton imageFavSever,
      @NonNull ConstraintLayout rowContainer, @NonNull AppCompatTextView txvServerCountryName) {
    this.rootView = rootView;
    this.flagImageCountryListRaw = flagImageCountryListRaw;
    this.imageFavSever = imageFavSever;
    this.rowContainer = rowContainer;
    this.txvServerCountryName = txvServerCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryListVpnServerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryListVpnServerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.row_country_list_vpn_server_selection,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryListVpnServerSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Flag and country-name ids come from the imported R class, while the favourite button id
      // uses the fully qualified one. All three must exist in the inflated row, or bind throws.
      id = R.id.flag_image_country_list_raw;
      FlagImageView flagImageCountryListRaw = ViewBindings.findChildViewById(rootView, id);
      if (flagImageCountryListRaw == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.image_fav_sever;
      ImageButton imageFavSever = ViewBindings.findChildViewById(rootView, id);
      if (imageFavSever == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view is not a ConstraintLayout. It runs before
      // the country-name check, so a wrong root type is reported ahead of a missing name view.
      ConstraintLayout rowContainer = (ConstraintLayout) rootView;

      id = R.id.txv_server_country_name;
      AppCompatTextView txvServerCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txvServerCountryName == null) {
        break missingId;
      }

      return new RowCountryListVpnServerSelectionBinding((ConstraintLayout) rootView,
          flagImageCountryListRaw, imageFavSever, rowContainer, txvServerCountryName);
    }
    // Reached only via break; id holds the failing view's id, which is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
