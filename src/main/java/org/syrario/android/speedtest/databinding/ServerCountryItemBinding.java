/*
 * Binds a server country list row: a FlagImageView, a favorite ImageButton and a country name text
 * inside a ConstraintLayout root. bind looks up the three children by their resource ids in order
 * and uses the root itself as itemRoot. If any lookup returns null, it throws with that id's
 * resource name.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.vpn.FlagImageView;

import org.syrario.android.speedtest.gworld.R;

public final class ServerCountryItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final FlagImageView flagImage;

  @NonNull public final ImageButton favoriteButton;

  /**
   * The same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull public final ConstraintLayout itemRoot;

  @NonNull public final AppCompatTextView countryName;

  private ServerCountryItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FlagImageView flagImage,
      @NonNull ImageButton favoriteButton,
      @NonNull ConstraintLayout itemRoot,
      @NonNull AppCompatTextView countryName) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.favoriteButton = favoriteButton;
    this.itemRoot = itemRoot;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerCountryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids differ from field names: flagImage comes from flag_image_country_list_raw,
      // favoriteButton from image_fav_sever and countryName from txv_server_country_name.
      id = R.id.flag_image_country_list_raw;
      FlagImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.image_fav_sever;
      ImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      // Sits between the second and third lookups, so it is never reached if the favorite lookup
      // fails. A non-ConstraintLayout root throws ClassCastException here, before the name lookup
      // runs.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.txv_server_country_name;
      AppCompatTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      return new ServerCountryItemBinding(
          (ConstraintLayout) rootView, flagImage, favoriteButton, itemRoot, countryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
