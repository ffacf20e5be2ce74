/*
 * Binds the server-selection screen: back and close top-bar buttons, a search box and its
 * container, a RecyclerView of servers, three text views and a separator view. inflate adds the
 * layout's views into a given parent and binds that parent, so the parent becomes the root. bind
 * can also wrap an existing tree. bind looks up each of the nine views by id in a fixed order, and
 * the first missing one ends it with a NullPointerException naming its id.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.TopBarButton;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class ViewServerSelectionBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, typed as View rather than a layout class, because after
   * inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TopBarButton backButton;

  @NonNull
  public final ConstraintLayout searchBoxContainer;

  @NonNull
  public final SearchView searchBox;

  @NonNull
  public final RecyclerView serverList;

  @NonNull
  public final O2TextView noResultsText;

  @NonNull
  public final O2TextView selectAutomaticallyText;

  @NonNull
  public final View separator;

  @NonNull
  public final O2TextView logoText;

  @NonNull
  public final TopBarButton closeButton;

  private ViewServerSelectionBinding(@NonNull View rootView, @NonNull TopBarButton backButton,
      @NonNull ConstraintLayout searchBoxContainer, @NonNull SearchView searchBox,
      @NonNull RecyclerView serverList, @NonNull O2TextView noResultsText,
      @NonNull O2TextView selectAutomaticallyText, @NonNull View separator,
      @NonNull O2TextView logoText, @NonNull TopBarButton closeButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchBoxContainer = searchBoxContainer;
    this.searchBox = searchBox;
    this.serverList = serverList;
    this.noResultsText = noResultsText;
    this.selectAutomaticallyText = selectAutomaticallyText;
    this.separator = separator;
    this.logoText = logoText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly with the message "parent", since without a parent there is no root
    // to attach the views to and to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because the root is non-null, and
    // its return value, parent itself, is not needed.
    inflater.inflate(R.layout.view_server_selection, parent);
    // Binding the parent means getRoot later returns the caller's ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static ViewServerSelectionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block returns on success, and a break leaves it with id set to the lookup that
    // failed.
    missingId: {
      // Field names differ from the ids they come from: for example, backButton is read from
      // backIcon and closeButton from serverSelectionCloseIcon.
      id = R.id.backIcon;
      TopBarButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dranenor_cardview_server_selection_search_box_container;
      ConstraintLayout searchBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxContainer == null) {
        break missingId;
      }

      id = R.id.dranenor_edittext_fragment_server_selection_search_box;
      SearchView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.dranenor_recyclerview_fragment_server_selection_server_list;
      RecyclerView serverList = ViewBindings.findChildViewById(rootView, id);
      if (serverList == null) {
        break missingId;
      }

      id = R.id.dranenor_textview_fragment_server_selection_no_results;
      O2TextView noResultsText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsText == null) {
        break missingId;
      }

      id = R.id.dranenor_textview_fragment_server_selection_select_automatically;
      O2TextView selectAutomaticallyText = ViewBindings.findChildViewById(rootView, id);
      if (selectAutomaticallyText == null) {
        break missingId;
      }

      id = R.id.dranenor_textview_fragment_server_selection_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.dranenor_top_bar_logo_text;
      O2TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.serverSelectionCloseIcon;
      TopBarButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View type works as the root here, unlike bindings whose
      // root is cast to a layout class.
      return new ViewServerSelectionBinding(rootView, backButton, searchBoxContainer, searchBox,
          serverList, noResultsText, selectAutomaticallyText, separator, logoText, closeButton);
    }
    // For instance, with the RecyclerView absent, the back button, container and search box pass,
    // id is left on the server list id, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
