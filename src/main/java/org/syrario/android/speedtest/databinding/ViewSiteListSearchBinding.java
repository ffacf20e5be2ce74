/*
 * Binds the site list search section: a ConstraintLayout root holding one SearchView from
 * appcompat. inflate builds view_site_list_search and passes its root to bind.
 * FragmentSiteListBinding also calls bind directly on its search_layout view. bind throws with the
 * resource name when search_view is absent.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class ViewSiteListSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView searchView;

  private ViewSiteListSearchBinding(@NonNull ConstraintLayout rootView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSiteListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSiteListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. The attach below keeps the
    // inflated view as bind's root.
    View root = inflater.inflate(R.layout.view_site_list_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSiteListSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_view;
      // The view with search_view must be the appcompat SearchView. The platform
      // android.widget.SearchView would fail the implicit cast.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after the lookup, so a missing search_view is reported
      // first.
      return new ViewSiteListSearchBinding((ConstraintLayout) rootView, searchView);
    }
    // There is only one lookup, so id is always R.id.search_view when this runs.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
