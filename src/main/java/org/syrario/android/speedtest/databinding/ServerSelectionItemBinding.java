/*
 * Binds a server selection row whose FrameLayout root holds an inner ConstraintLayout, two
 * ImageViews and three O2TextView texts. bind resolves all six children by their prefixed ids in
 * order. Unlike bindings that reuse the root, itemRoot here is a separate child found by id. The
 * first null lookup ends the search and produces an exception carrying that id's resource name.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class ServerSelectionItemBinding implements ViewBinding {
  /**
   * The outer FrameLayout. getRoot() returns this, not itemRoot.
   */
  @NonNull private final FrameLayout rootView;

  /**
   * A child found inside rootView, not the root itself, so the two fields hold distinct objects.
   */
  @NonNull public final ConstraintLayout itemRoot;

  @NonNull public final ImageView favoriteIcon;

  @NonNull public final ImageView threeDotsIcon;

  @NonNull public final O2TextView distanceText;

  @NonNull public final O2TextView locationText;

  @NonNull public final O2TextView serverNameText;

  private ServerSelectionItemBinding(
      @NonNull FrameLayout rootView,
      @NonNull ConstraintLayout itemRoot,
      @NonNull ImageView favoriteIcon,
      @NonNull ImageView threeDotsIcon,
      @NonNull O2TextView distanceText,
      @NonNull O2TextView locationText,
      @NonNull O2TextView serverNameText) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.favoriteIcon = favoriteIcon;
    this.threeDotsIcon = threeDotsIcon;
    this.distanceText = distanceText;
    this.locationText = locationText;
    this.serverNameText = serverNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // The six checks share one error path, and id holds the id of the lookup that ran last. For
    // example, a missing three-dots icon leaves id at
    // dranenor_imageview_server_selection_three_dots, and the distance, location and name lookups
    // are skipped.
    missingId: {
      id = R.id.dranenor_constraintlayout_server_selection_item_root;
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.dranenor_imageview_server_selection_item_favorite;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.dranenor_imageview_server_selection_three_dots;
      ImageView threeDotsIcon = ViewBindings.findChildViewById(rootView, id);
      if (threeDotsIcon == null) {
        break missingId;
      }

      id = R.id.dranenor_textview_server_selection_item_server_distance;
      O2TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.dranenor_textview_server_selection_item_server_location;
      O2TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.dranenor_textview_server_selection_item_server_name;
      O2TextView serverNameText = ViewBindings.findChildViewById(rootView, id);
      if (serverNameText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a missing child is
      // reported ahead of a wrong root type.
      return new ServerSelectionItemBinding((FrameLayout) rootView, itemRoot, favoriteIcon,
          threeDotsIcon, distanceText, locationText, serverNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
