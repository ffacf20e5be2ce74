/*
 * Binds the four ContextualIndicatorItemView children of a ConstraintLayout root. bind first casts
 * the root, then looks up each item by id in order. It returns a filled binding only if all four
 * are found; otherwise it throws with the resource name of the first missing id.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.screens.main.maininternet.cards.ContextualIndicatorItemView;

import org.syrario.android.speedtest.gworld.R;

public final class ContextualIndicatorsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, reachable directly as a public field rather than only
   * through getRoot().
   */
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ContextualIndicatorItemView onlineGamingItem;

  @NonNull public final ContextualIndicatorItemView videoChatItem;

  @NonNull public final ContextualIndicatorItemView videoStreamingItem;

  @NonNull public final ContextualIndicatorItemView webBrowsingItem;

  private ContextualIndicatorsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ContextualIndicatorItemView onlineGamingItem,
      @NonNull ContextualIndicatorItemView videoChatItem,
      @NonNull ContextualIndicatorItemView videoStreamingItem,
      @NonNull ContextualIndicatorItemView webBrowsingItem) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.onlineGamingItem = onlineGamingItem;
    this.videoChatItem = videoChatItem;
    this.videoStreamingItem = videoStreamingItem;
    this.webBrowsingItem = webBrowsingItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextualIndicatorsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    int id;
    // A failed lookup leaves id at the failing id and jumps past the return. For example, if
    // video_chat_item is missing, online_gaming_item was already found but the exception names
    // video_chat_item.
    missingId: {
      id = R.id.online_gaming_item;
      ContextualIndicatorItemView onlineGamingItem = ViewBindings.findChildViewById(rootView, id);
      if (onlineGamingItem == null) {
        break missingId;
      }

      id = R.id.video_chat_item;
      ContextualIndicatorItemView videoChatItem = ViewBindings.findChildViewById(rootView, id);
      if (videoChatItem == null) {
        break missingId;
      }

      id = R.id.video_streaming_item;
      ContextualIndicatorItemView videoStreamingItem = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamingItem == null) {
        break missingId;
      }

      id = R.id.web_browsing_item;
      ContextualIndicatorItemView webBrowsingItem = ViewBindings.findChildViewById(rootView, id);
      if (webBrowsingItem == null) {
        break missingId;
      }

      return new ContextualIndicatorsBinding((ConstraintLayout) rootView, rootLayout,
          onlineGamingItem, videoChatItem, videoStreamingItem, webBrowsingItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
