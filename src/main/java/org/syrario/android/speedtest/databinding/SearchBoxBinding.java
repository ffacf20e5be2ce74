/*
 * Binds the four child views of a search-box layout whose root is a ConstraintLayout: a logo
 * image, a powered-by label, an inner container and a SearchView. bind looks each one up by id in
 * that order. It builds the binding only when all four are present and otherwise throws, naming
 * the first missing id.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class SearchBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final O2TextView poweredByLabel;

  /**
   * A separate ConstraintLayout found by id under the root, not the root itself, which is held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final SearchView searchListView;

  private SearchBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage,
      @NonNull O2TextView poweredByLabel, @NonNull ConstraintLayout searchContainer,
      @NonNull SearchView searchListView) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.poweredByLabel = poweredByLabel;
    this.searchContainer = searchContainer;
    this.searchListView = searchListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, but the cast is applied only in the return statement,
   * after every lookup has succeeded.
   */
  @NonNull
  public static SearchBoxBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.dd_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.powerby_label;
      O2TextView poweredByLabel = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLabel == null) {
        break missingId;
      }

      id = R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_list_view;
      SearchView searchListView = ViewBindings.findChildViewById(rootView, id);
      if (searchListView == null) {
        break missingId;
      }

      return new SearchBoxBinding((ConstraintLayout) rootView, logoImage, poweredByLabel,
          searchContainer, searchListView);
    }
    // Reached only through a break, when id still holds the failed lookup, for example
    // search_container when the container is missing; its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
