/*
 * Binds an already inflated video results view, exposing its detail containers as nested bindings
 * and its share animation and background as plain views. Only bind is offered, so callers inflate
 * the layout themselves and pass the root. For each container, bind finds the view by id under the
 * root and stops at the first absent id. Otherwise it wraps the view with the matching nested
 * binding's bind before moving on.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.syrario.android.speedtest.gworld.R;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class VideoResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // Three containers share VideoDetailsBlobBinding and two share ResultDetailsBinding2, so code
  // reading a field must pick it by name, not by type.
  @NonNull
  public final VideoDetailsBlobBinding bufferingContainer;

  @NonNull
  public final ResultDetailsBinding2 connectionsContainer;

  @NonNull
  public final VideoDetailsBlobBinding loadmsContainer;

  @NonNull
  public final VideoDetailsBlobBinding resolutionContainer;

  @NonNull
  public final ResultDetailsBinding2 userContainer;

  @NonNull
  public final ResultTopBarBinding resultsTopBar;

  @NonNull
  public final LottieAnimationView shareLottieAnimation;

  // Kept as a plain View, so it accepts any view type found under this id.
  @NonNull
  public final View shareLottieBackground;

  private VideoResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoDetailsBlobBinding bufferingContainer,
      @NonNull ResultDetailsBinding2 connectionsContainer,
      @NonNull VideoDetailsBlobBinding loadmsContainer,
      @NonNull VideoDetailsBlobBinding resolutionContainer,
      @NonNull ResultDetailsBinding2 userContainer, @NonNull ResultTopBarBinding resultsTopBar,
      @NonNull LottieAnimationView shareLottieAnimation, @NonNull View shareLottieBackground) {
    this.rootView = rootView;
    this.bufferingContainer = bufferingContainer;
    this.connectionsContainer = connectionsContainer;
    this.loadmsContainer = loadmsContainer;
    this.resolutionContainer = resolutionContainer;
    this.userContainer = userContainer;
    this.resultsTopBar = resultsTopBar;
    this.shareLottieAnimation = shareLottieAnimation;
    this.shareLottieBackground = shareLottieBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoResultsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block; id then holds the id searched last and
    // is used for the error message below.
    missingId: {
      id = R.id.video_result_detail_buffering_container;
      View videoResultDetailBufferingContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoResultDetailBufferingContainer == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a non-null container
      // view.
      VideoDetailsBlobBinding bufferingContainer = VideoDetailsBlobBinding.bind(videoResultDetailBufferingContainer);

      id = R.id.video_result_detail_connections_container;
      View videoResultDetailConnectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoResultDetailConnectionsContainer == null) {
        break missingId;
      }
      ResultDetailsBinding2 connectionsContainer = ResultDetailsBinding2.bind(videoResultDetailConnectionsContainer);

      id = R.id.video_result_detail_loadms_container;
      View videoResultDetailLoadmsContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoResultDetailLoadmsContainer == null) {
        break missingId;
      }
      VideoDetailsBlobBinding loadmsContainer = VideoDetailsBlobBinding.bind(videoResultDetailLoadmsContainer);

      id = R.id.video_result_detail_resolution_container;
      View videoResultDetailResolutionContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoResultDetailResolutionContainer == null) {
        break missingId;
      }
      VideoDetailsBlobBinding resolutionContainer = VideoDetailsBlobBinding.bind(videoResultDetailResolutionContainer);

      id = R.id.video_result_detail_user_container;
      View videoResultDetailUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoResultDetailUserContainer == null) {
        break missingId;
      }
      ResultDetailsBinding2 userContainer = ResultDetailsBinding2.bind(videoResultDetailUserContainer);

      // Because lookups run in field order, a missing top bar is reported only if all five
      // containers before it were found.
      id = R.id.video_results_top_bar;
      View videoResultsTopBar = ViewBindings.findChildViewById(rootView, id);
      if (videoResultsTopBar == null) {
        break missingId;
      }
      ResultTopBarBinding resultsTopBar = ResultTopBarBinding.bind(videoResultsTopBar);

      id = R.id.video_share_lottie_animation;
      // The result is assigned straight to LottieAnimationView; a different view type under this
      // id raises ClassCastException rather than the missing-view error.
      LottieAnimationView shareLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (shareLottieAnimation == null) {
        break missingId;
      }

      id = R.id.video_share_lottie_background;
      View shareLottieBackground = ViewBindings.findChildViewById(rootView, id);
      if (shareLottieBackground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a wrong root type
      // surfaces only once the children have been checked.
      return new VideoResultsBinding((ConstraintLayout) rootView, bufferingContainer,
          connectionsContainer, loadmsContainer, resolutionContainer, userContainer, resultsTopBar,
          shareLottieAnimation, shareLottieBackground);
    }
    // Example: with only the share background absent, id is R.id.video_share_lottie_background and
    // the message ends with package:id/video_share_lottie_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
