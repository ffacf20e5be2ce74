/*
 * Gives typed access to a top bar: two TopBarButton views, a bottom bar view and the
 * ConstraintLayout root. bind finds the buttons and the bottom bar by their ids, in that order. If
 * any is absent, it throws with the resource name of the first missing id.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.TopBarButton;

import org.syrario.android.speedtest.gworld.R;

/**
 * Binds the close and share buttons and the bottom bar of the top bar. All are required.
 */
public final class TopBarIconsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TopBarButton closeButton;

  @NonNull public final TopBarButton shareButton;

  /**
   * Holds the root itself, stored through the constructor's container parameter.
   */
  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final View bottomBar;

  private TopBarIconsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TopBarButton closeButton,
      @NonNull TopBarButton shareButton,
      @NonNull ConstraintLayout container,
      @NonNull View bottomBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.contentLayout = container;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarIconsBinding bind(@NonNull View rootView) {
    int id;
    // For example, with closeIcon present but shareIcon absent, id is left at R.id.shareIcon when
    // the block exits. The message names shareIcon, and the bottom bar is never looked up.
    missingId: {
      // Ids differ from field names: closeButton comes from closeIcon and shareButton from
      // shareIcon.
      id = R.id.closeIcon;
      TopBarButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      TopBarButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // contentLayout is the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the other views were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new TopBarIconsBinding((ConstraintLayout) rootView, closeButton, shareButton,
          container, bottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
