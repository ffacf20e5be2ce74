/*
 * Binds the site list screen under a CoordinatorLayout root: an app bar, an auto selection view,
 * favorites and search sections that each have their own binding, the site RecyclerView and a
 * SwipeRefreshLayout. The inflate overloads inflate fragment_site_list and pass the new root to
 * bind. bind looks up each id in order and throws with the resource name of the first one missing.
 * The favorites and search bindings are built from section views found here, so their own checks
 * run during this bind and can fail before the later lookups.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection.AutoSelectionView;
import com.google.android.material.appbar.AppBarLayout;

import org.syrario.android.speedtest.gworld.R;

public final class FragmentSiteListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AutoSelectionView autoSelectView;

  @NonNull
  public final ViewSiteListFavoritesBinding favoritesSection;

  @NonNull
  public final ViewSiteListSearchBinding searchLayout;

  @NonNull
  public final RecyclerView siteList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentSiteListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull AutoSelectionView autoSelectView, @NonNull ViewSiteListFavoritesBinding favoritesSection, @NonNull ViewSiteListSearchBinding searchLayout, @NonNull RecyclerView siteList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.autoSelectView = autoSelectView;
    this.favoritesSection = favoritesSection;
    this.searchLayout = searchLayout;
    this.siteList = siteList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no LayoutParams from a container, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams. Attaching
    // is done by hand below, which keeps the return value as the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_site_list, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, so a caller that asks to attach
      // must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.auto_select_view;
      AutoSelectionView autoSelectView = ViewBindings.findChildViewById(rootView, id);
      if (autoSelectView == null) {
        break missingId;
      }

      id = R.id.favorites_section;
      View favoritesSection = ViewBindings.findChildViewById(rootView, id);
      if (favoritesSection == null) {
        break missingId;
      }
      // ViewSiteListFavoritesBinding.bind is given the section view itself as its root, and it
      // runs its five lookups below that view.
      ViewSiteListFavoritesBinding binding_favoritesSection = ViewSiteListFavoritesBinding.bind(favoritesSection);

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      ViewSiteListSearchBinding binding_searchLayout = ViewSiteListSearchBinding.bind(searchLayout);

      id = R.id.site_list;
      RecyclerView siteList = ViewBindings.findChildViewById(rootView, id);
      if (siteList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a root that is not a
      // CoordinatorLayout fails the cast.
      return new FragmentSiteListBinding((CoordinatorLayout) rootView, appBar, autoSelectView, binding_favoritesSection, binding_searchLayout, siteList, swipeRefresh);
    }
    // id holds whichever lookup broke out of the block. For example, a missing search_layout makes
    // the message name that resource, even though app_bar and the favorites section were already
    // found.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
