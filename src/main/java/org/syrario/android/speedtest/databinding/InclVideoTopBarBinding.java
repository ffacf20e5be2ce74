/*
 * Wraps the incl_video_top_bar layout, exposing its close and share buttons. There is no topBar
 * field; the root ConstraintLayout is reached only through getRoot. bind looks up both buttons,
 * throws with the resource name of the first one missing, and otherwise builds the binding.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.TopBarButton;

import org.syrario.android.speedtest.R;

public final class InclVideoTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarButton videoClose;

  @NonNull
  public final TopBarButton videoShare;

  private InclVideoTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarButton videoClose, @NonNull TopBarButton videoShare) {
    this.rootView = rootView;
    this.videoClose = videoClose;
    this.videoShare = videoShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclVideoTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclVideoTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout root; the parent is involved
    // only through the optional addView.
    View root = inflater.inflate(R.layout.incl_video_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclVideoTopBarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // If video_close is found but video_share is not, id holds R.id.video_share when the block
    // exits, and the exception names that resource.
    missingId: {
      id = R.id.video_close;
      TopBarButton videoClose = ViewBindings.findChildViewById(rootView, id);
      if (videoClose == null) {
        break missingId;
      }

      id = R.id.video_share;
      TopBarButton videoShare = ViewBindings.findChildViewById(rootView, id);
      if (videoShare == null) {
        break missingId;
      }

      // The root is cast only after both buttons are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new InclVideoTopBarBinding((ConstraintLayout) rootView, videoClose, videoShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
