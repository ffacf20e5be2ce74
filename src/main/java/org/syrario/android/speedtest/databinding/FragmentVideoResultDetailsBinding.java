/*
 * Gives typed access to the video result details layout: five metric or label containers, the
 * results top bar, and the share animation with its background. Every member except the root is
 * required. Bind looks each one up below the root, stops at the first absent one, and otherwise
 * builds the holder in one constructor call. Six entries are included layouts wrapped by their own
 * binding classes, so their inner views are reached through those nested bindings. Both inflate
 * overloads end in bind, so a layout missing any of these ids fails as soon as it is inflated
 * through this class.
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

import com.airbnb.lottie.LottieAnimationView;

import org.syrario.android.speedtest.R;

public final class FragmentVideoResultDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The buffering, load-ms and resolution containers share ViewVideoResultDetailMetricBlobBinding,
   * while connections and user share ViewResultDetailLabelBlobBinding. The constructor's
   * same-typed parameters must keep bind's order, since a swap would still compile.
   */
  @NonNull
  public final ViewVideoResultDetailMetricBlobBinding videoResultDetailBufferingContainer;

  @NonNull
  public final ViewResultDetailLabelBlobBinding videoResultDetailConnectionsContainer;

  @NonNull
  public final ViewVideoResultDetailMetricBlobBinding videoResultDetailLoadmsContainer;

  @NonNull
  public final ViewVideoResultDetailMetricBlobBinding videoResultDetailResolutionContainer;

  @NonNull
  public final ViewResultDetailLabelBlobBinding videoResultDetailUserContainer;

  @NonNull
  public final InclResultsTopBarBinding videoResultsTopBar;

  /**
   * Typed as LottieAnimationView, so animation calls need no cast. Its background below is a plain
   * View.
   */
  @NonNull
  public final LottieAnimationView videoShareLottieAnimation;

  @NonNull
  public final View videoShareLottieBackground;

  private FragmentVideoResultDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewVideoResultDetailMetricBlobBinding videoResultDetailBufferingContainer,
      @NonNull ViewResultDetailLabelBlobBinding videoResultDetailConnectionsContainer,
      @NonNull ViewVideoResultDetailMetricBlobBinding videoResultDetailLoadmsContainer,
      @NonNull ViewVideoResultDetailMetricBlobBinding videoResultDetailResolutionContainer,
      @NonNull ViewResultDetailLabelBlobBinding videoResultDetailUserContainer,
      @NonNull InclResultsTopBarBinding videoResultsTopBar,
      @NonNull LottieAnimationView videoShareLottieAnimation,
      @NonNull View videoShareLottieBackground) {
    this.rootView = rootView;
    this.videoResultDetailBufferingContainer = videoResultDetailBufferingContainer;
    this.videoResultDetailConnectionsContainer = videoResultDetailConnectionsContainer;
    this.videoResultDetailLoadmsContainer = videoResultDetailLoadmsContainer;
    this.videoResultDetailResolutionContainer = videoResultDetailResolutionContainer;
    this.videoResultDetailUserContainer = videoResultDetailUserContainer;
    this.videoResultsTopBar = videoResultsTopBar;
    this.videoShareLottieAnimation = videoShareLottieAnimation;
    this.videoShareLottieBackground = videoShareLottieBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is a detached view tree: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent,
    // which bind requires. attachToParent then adds the root by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_video_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoResultDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.video_result_detail_buffering_container;
      // The include's root carries the include id, and it must be found before the nested binding
      // can look up its children.
      View videoResultDetailBufferingContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoResultDetailBufferingContainer == null) {
        break missingId;
      }
      // The nested bind may itself throw for a missing inner view before the remaining ids here
      // are checked.
      ViewVideoResultDetailMetricBlobBinding binding_videoResultDetailBufferingContainer = ViewVideoResultDetailMetricBlobBinding.bind(videoResultDetailBufferingContainer);

      id = R.id.video_result_detail_connections_container;
      View videoResultDetailConnectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoResultDetailConnectionsContainer == null) {
        break missingId;
      }
      ViewResultDetailLabelBlobBinding binding_videoResultDetailConnectionsContainer = ViewResultDetailLabelBlobBinding.bind(videoResultDetailConnectionsContainer);

      id = R.id.video_result_detail_loadms_container;
      View videoResultDetailLoadmsContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoResultDetailLoadmsContainer == null) {
        break missingId;
      }
      ViewVideoResultDetailMetricBlobBinding binding_videoResultDetailLoadmsContainer = ViewVideoResultDetailMetricBlobBinding.bind(videoResultDetailLoadmsContainer);

      id = R.id.video_result_detail_resolution_container;
      View videoResultDetailResolutionContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoResultDetailResolutionContainer == null) {
        break missingId;
      }
      ViewVideoResultDetailMetricBlobBinding binding_videoResultDetailResolutionContainer = ViewVideoResultDetailMetricBlobBinding.bind(videoResultDetailResolutionContainer);

      id = R.id.video_result_detail_user_container;
      View videoResultDetailUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoResultDetailUserContainer == null) {
        break missingId;
      }
      ViewResultDetailLabelBlobBinding binding_videoResultDetailUserContainer = ViewResultDetailLabelBlobBinding.bind(videoResultDetailUserContainer);

      id = R.id.video_results_top_bar;
      View videoResultsTopBar = ViewBindings.findChildViewById(rootView, id);
      if (videoResultsTopBar == null) {
        break missingId;
      }
      InclResultsTopBarBinding binding_videoResultsTopBar = InclResultsTopBarBinding.bind(videoResultsTopBar);

      id = R.id.video_share_lottie_animation;
      // Unlike the entries above, this view and the background are kept directly, with no nested
      // binding.
      LottieAnimationView videoShareLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (videoShareLottieAnimation == null) {
        break missingId;
      }

      id = R.id.video_share_lottie_background;
      View videoShareLottieBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoShareLottieBackground == null) {
        break missingId;
      }

      // All eight references are non-null at this point. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new FragmentVideoResultDetailsBinding((ConstraintLayout) rootView,
          binding_videoResultDetailBufferingContainer, binding_videoResultDetailConnectionsContainer,
          binding_videoResultDetailLoadmsContainer, binding_videoResultDetailResolutionContainer,
          binding_videoResultDetailUserContainer, binding_videoResultsTopBar, videoShareLottieAnimation,
          videoShareLottieBackground);
    }
    // For example, with the five containers present but video_results_top_bar absent, id holds
    // R.id.video_results_top_bar and the message ends in ":id/video_results_top_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
