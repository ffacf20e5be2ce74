/*
 * Binds the favorites section of the site list under a ConstraintLayout root: a count, a title, a
 * RecyclerView, a signed-in header and a signed-out call-to-action. inflate builds
 * view_site_list_favorites and passes its root to bind. FragmentSiteListBinding calls bind
 * directly on its favorites section view. bind checks five ids in order and throws on the first
 * missing one. favoritesContainer needs no lookup because it is the root itself.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class ViewSiteListFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout favoritesContainer;

  @NonNull
  public final O2TextView favoritesCount;

  @NonNull
  public final RecyclerView favoritesList;

  @NonNull
  public final O2TextView favoritesTitle;

  @NonNull
  public final LinearLayout signedInHeader;

  @NonNull
  public final O2TextView signedOutCta;

  private ViewSiteListFavoritesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout favoritesContainer, @NonNull O2TextView favoritesCount, @NonNull RecyclerView favoritesList, @NonNull O2TextView favoritesTitle, @NonNull LinearLayout signedInHeader, @NonNull O2TextView signedOutCta) {
    this.rootView = rootView;
    this.favoritesContainer = favoritesContainer;
    this.favoritesCount = favoritesCount;
    this.favoritesList = favoritesList;
    this.favoritesTitle = favoritesTitle;
    this.signedInHeader = signedInHeader;
    this.signedOutCta = signedOutCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSiteListFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSiteListFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. The attach below keeps the
    // inflated view as bind's root.
    View root = inflater.inflate(R.layout.view_site_list_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSiteListFavoritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup runs for favoritesContainer. The chain starts at favorites_count, so a missing
      // count is reported even when later ids are also absent.
      id = R.id.favorites_count;
      O2TextView favoritesCount = ViewBindings.findChildViewById(rootView, id);
      if (favoritesCount == null) {
        break missingId;
      }

      id = R.id.favorites_list;
      RecyclerView favoritesList = ViewBindings.findChildViewById(rootView, id);
      if (favoritesList == null) {
        break missingId;
      }

      id = R.id.favorites_title;
      O2TextView favoritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTitle == null) {
        break missingId;
      }

      id = R.id.signed_in_header;
      // signedInHeader is a LinearLayout, while signedOutCta is an O2TextView.
      LinearLayout signedInHeader = ViewBindings.findChildViewById(rootView, id);
      if (signedInHeader == null) {
        break missingId;
      }

      id = R.id.signed_out_cta;
      O2TextView signedOutCta = ViewBindings.findChildViewById(rootView, id);
      if (signedOutCta == null) {
        break missingId;
      }

      // Both casts act on the same view. A root of another type therefore fails at the first cast,
      // after all five lookups have succeeded.
      return new ViewSiteListFavoritesBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, favoritesCount, favoritesList, favoritesTitle, signedInHeader, signedOutCta);
    }
    // Worked case: with favorites_list missing, the count lookup succeeds, the break leaves id at
    // R.id.favorites_list, and that name appears in the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
