/*
 * Binds a ConstraintLayout screen made of an app bar with a collapsing toolbar, an
 * AutoSelectionView, a RecyclerView, a SwipeRefreshLayout and two included layouts. bind finds
 * each child by ID in order. The two includes are found as plain views and then wrapped by
 * DeviceFavoritesBinding.bind and SearchBoxBinding.bind, so their own children are resolved as
 * part of this call. Any absent required ID ends the lookup and raises a NullPointerException
 * naming it. Otherwise every reference, including the nested bindings, goes to the private
 * constructor.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection.AutoSelectionView;

import org.syrario.android.speedtest.gworld.R;

/**
 * @noinspection all
 */
public final class SiteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoSelectionView autoSelectView;

  @NonNull
  public final AppBarLayout ddAppBar;

  @NonNull
  public final CollapsingToolbarLayout ddCollapsingLayout;

  /**
   * Holds the nested binding built from the included view with ID dd_favorites rather than the
   * view itself.
   */
  @NonNull
  public final DeviceFavoritesBinding ddFavorites;

  /**
   * Set to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ddLayout;

  /**
   * Nested binding for the view with ID poweredby_dd_heading, built by SearchBoxBinding.bind; the
   * field type, not its name, tells what it wraps.
   */
  @NonNull
  public final SearchBoxBinding poweredbyDdHeading;

  @NonNull
  public final RecyclerView siteList;

  @NonNull
  public final SwipeRefreshLayout siteListSwipeToRefresh;

  private SiteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoSelectionView autoSelectView, @NonNull AppBarLayout ddAppBar,
      @NonNull CollapsingToolbarLayout ddCollapsingLayout,
      @NonNull DeviceFavoritesBinding ddFavorites, @NonNull ConstraintLayout ddLayout,
      @NonNull SearchBoxBinding poweredbyDdHeading, @NonNull RecyclerView siteList,
      @NonNull SwipeRefreshLayout siteListSwipeToRefresh) {
    this.rootView = rootView;
    this.autoSelectView = autoSelectView;
    this.ddAppBar = ddAppBar;
    this.ddCollapsingLayout = ddCollapsingLayout;
    this.ddFavorites = ddFavorites;
    this.ddLayout = ddLayout;
    this.poweredbyDdHeading = poweredbyDdHeading;
    this.siteList = siteList;
    this.siteListSwipeToRefresh = siteListSwipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auto_select_view;
      AutoSelectionView autoSelectView = ViewBindings.findChildViewById(rootView, id);
      if (autoSelectView == null) {
        break missingId;
      }

      id = R.id.dd_app_bar;
      AppBarLayout ddAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ddAppBar == null) {
        break missingId;
      }

      id = R.id.dd_collapsing_layout;
      CollapsingToolbarLayout ddCollapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ddCollapsingLayout == null) {
        break missingId;
      }

      id = R.id.dd_favorites;
      // Found as a plain View because the included layout's own binding resolves its inner
      // children; the null check comes first so that bind is never handed a missing view.
      View ddFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ddFavorites == null) {
        break missingId;
      }
      DeviceFavoritesBinding binding_ddFavorites = DeviceFavoritesBinding.bind(ddFavorites);

      // Only a cast of the root, with no lookup, so it has no null check and does not change id.
      ConstraintLayout ddLayout = (ConstraintLayout) rootView;

      id = R.id.poweredby_dd_heading;
      View poweredbyDdHeading = ViewBindings.findChildViewById(rootView, id);
      if (poweredbyDdHeading == null) {
        break missingId;
      }
      SearchBoxBinding binding_poweredbyDdHeading = SearchBoxBinding.bind(poweredbyDdHeading);

      id = R.id.site_list;
      RecyclerView siteList = ViewBindings.findChildViewById(rootView, id);
      if (siteList == null) {
        break missingId;
      }

      id = R.id.site_list_swipe_to_refresh;
      SwipeRefreshLayout siteListSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (siteListSwipeToRefresh == null) {
        break missingId;
      }

      return new SiteListBinding((ConstraintLayout) rootView, autoSelectView, ddAppBar,
          ddCollapsingLayout, binding_ddFavorites, ddLayout, binding_poweredbyDdHeading, siteList,
          siteListSwipeToRefresh);
    }
    // id still holds the last ID assigned before the break, e.g. site_list if the RecyclerView was
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
