/*
 * Looks up the device favorites section's seven views under a ConstraintLayout root and holds them
 * in public final fields. bind checks each id in turn and, at the first null, leaves the labeled
 * block and throws with that id's resource name. Only when all seven are found does it cast the
 * root and call the private constructor.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;
import com.dranenor.view.O2ImageView;

import org.syrario.android.speedtest.gworld.R;

public final class DeviceFavoritesBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot hands callers the layout without a cast of their own.
   */
  private final ConstraintLayout rootView;

  public final View ddFavoriteSpacing;

  public final O2TextView ddFavoritesCount;

  public final O2TextView ddFavoritesHeader;

  public final O2ImageView ddHeaderStar;

  public final O2TextView ddSignInBlurb;

  public final O2TextView ddSignedOutCta;

  public final RecyclerView favoriteSiteList;

  private DeviceFavoritesBinding(ConstraintLayout rootView, View ddFavoriteSpacing,
      O2TextView ddFavoritesCount, O2TextView ddFavoritesHeader, O2ImageView ddHeaderStar,
      O2TextView ddSignInBlurb, O2TextView ddSignedOutCta, RecyclerView favoriteSiteList) {
    this.rootView = rootView;
    this.ddFavoriteSpacing = ddFavoriteSpacing;
    this.ddFavoritesCount = ddFavoritesCount;
    this.ddFavoritesHeader = ddFavoritesHeader;
    this.ddHeaderStar = ddHeaderStar;
    this.ddSignInBlurb = ddSignInBlurb;
    this.ddSignedOutCta = ddSignedOutCta;
    this.favoriteSiteList = favoriteSiteList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DeviceFavoritesBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one is named
      // in the exception; if the spacing view is among them, it is the one named.
      id = R.id.dd_favorite_spacing;
      View ddFavoriteSpacing = ViewBindings.findChildViewById(rootView, id);
      if (ddFavoriteSpacing == null) {
        break missingId;
      }

      id = R.id.dd_favorites_count;
      O2TextView ddFavoritesCount = ViewBindings.findChildViewById(rootView, id);
      if (ddFavoritesCount == null) {
        break missingId;
      }

      id = R.id.dd_favorites_header;
      O2TextView ddFavoritesHeader = ViewBindings.findChildViewById(rootView, id);
      if (ddFavoritesHeader == null) {
        break missingId;
      }

      id = R.id.dd_header_star;
      O2ImageView ddHeaderStar = ViewBindings.findChildViewById(rootView, id);
      if (ddHeaderStar == null) {
        break missingId;
      }

      id = R.id.dd_sign_in_blurb;
      O2TextView ddSignInBlurb = ViewBindings.findChildViewById(rootView, id);
      if (ddSignInBlurb == null) {
        break missingId;
      }

      id = R.id.dd_signed_out_cta;
      O2TextView ddSignedOutCta = ViewBindings.findChildViewById(rootView, id);
      if (ddSignedOutCta == null) {
        break missingId;
      }

      id = R.id.favorite_site_list;
      RecyclerView favoriteSiteList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSiteList == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds; a root that is a ViewGroup but not a
      // ConstraintLayout passes all the lookups and then fails here with ClassCastException, not
      // the missing-view exception.
      return new DeviceFavoritesBinding((ConstraintLayout) rootView, ddFavoriteSpacing,
          ddFavoritesCount, ddFavoritesHeader, ddHeaderStar, ddSignInBlurb, ddSignedOutCta,
          favoriteSiteList);
    }
    // Worked case: if only favorite_site_list is absent, the first six lookups succeed, id ends as
    // R.id.favorite_site_list, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
