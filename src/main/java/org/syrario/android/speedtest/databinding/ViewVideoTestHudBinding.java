/*
 * Binds the views of a heads-up layout to typed references: a background, a connection image, a
 * label and a progress view. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each child by id and fails on the first one that is absent. The constructor
 * only stores what bind found, so a binding instance always holds all four views.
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

import com.dranenor.mobile4.views.VpnRingImageView;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class ViewVideoTestHudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View videoTestHudBackground;

  @NonNull
  public final VpnRingImageView videoTestHudConnection;

  @NonNull
  public final O2TextView videoTestHudLabel;

  @NonNull
  public final View videoTestHudProgress;

  private ViewVideoTestHudBinding(@NonNull ConstraintLayout rootView,
      @NonNull View videoTestHudBackground, @NonNull VpnRingImageView videoTestHudConnection,
      @NonNull O2TextView videoTestHudLabel, @NonNull View videoTestHudProgress) {
    this.rootView = rootView;
    this.videoTestHudBackground = videoTestHudBackground;
    this.videoTestHudConnection = videoTestHudConnection;
    this.videoTestHudLabel = videoTestHudLabel;
    this.videoTestHudProgress = videoTestHudProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoTestHudBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoTestHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout
    // params, while the explicit addView below decides attachment. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_video_test_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoTestHudBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and lands on the error path, where id
    // still holds the id of the lookup that failed. For example, a missing label view yields a
    // message naming video_test_hud_label.
    missingId: {
      id = R.id.video_test_hud_background;
      View videoTestHudBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoTestHudBackground == null) {
        break missingId;
      }

      id = R.id.video_test_hud_connection;
      VpnRingImageView videoTestHudConnection = ViewBindings.findChildViewById(rootView, id);
      if (videoTestHudConnection == null) {
        break missingId;
      }

      id = R.id.video_test_hud_label;
      O2TextView videoTestHudLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoTestHudLabel == null) {
        break missingId;
      }

      id = R.id.video_test_hud_progress;
      View videoTestHudProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoTestHudProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type makes this cast throw
      // ClassCastException.
      return new ViewVideoTestHudBinding((ConstraintLayout) rootView, videoTestHudBackground,
          videoTestHudConnection, videoTestHudLabel, videoTestHudProgress);
    }
    // The error path turns the numeric id into its resource name so that the exception text names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
