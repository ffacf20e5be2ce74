/*
 * Holds typed references to the views of the video test screen layout, found once by resource ID
 * so callers never look them up again. Either inflate path produces the layout's root and hands it
 * to bind, which checks each required child in turn and wraps the two included sections in their
 * own bindings. The resulting object is immutable. getRoot returns the ConstraintLayout the layout
 * begins with, and every field points into that one view tree.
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
import com.dranenor.mobile4.views.video.VideoTestHUD;
import com.dranenor.speedtest.videosdk.core.VideoTestView;

import org.syrario.android.speedtest.R;

public final class FragmentVideoTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentVideoVpnDataUsageDisclaimerBinding fragmentVideoVpnDataUsageDisclaimer;

  @NonNull
  public final LottieAnimationView videoLottieAnimation;

  /**
   * The only view allowed to be absent: bind looks it up without a null check, so callers must be
   * ready for null here.
   */
  @Nullable
  public final View videoLottieGuideline;

  @NonNull
  public final View videoTestBackdrop;

  @NonNull
  public final VideoTestHUD videoTestHud;

  @NonNull
  public final View videoTestLoadingBackdrop;

  @NonNull
  public final InclVideoTopBarBinding videoTestTopBar;

  @NonNull
  public final VideoTestView videoTestView;

  private FragmentVideoTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentVideoVpnDataUsageDisclaimerBinding fragmentVideoVpnDataUsageDisclaimer,
      @NonNull LottieAnimationView videoLottieAnimation, @Nullable View videoLottieGuideline,
      @NonNull View videoTestBackdrop, @NonNull VideoTestHUD videoTestHud,
      @NonNull View videoTestLoadingBackdrop, @NonNull InclVideoTopBarBinding videoTestTopBar,
      @NonNull VideoTestView videoTestView) {
    this.rootView = rootView;
    this.fragmentVideoVpnDataUsageDisclaimer = fragmentVideoVpnDataUsageDisclaimer;
    this.videoLottieAnimation = videoLottieAnimation;
    this.videoLottieGuideline = videoLottieGuideline;
    this.videoTestBackdrop = videoTestBackdrop;
    this.videoTestHud = videoTestHud;
    this.videoTestLoadingBackdrop = videoTestLoadingBackdrop;
    this.videoTestTopBar = videoTestTopBar;
    this.videoTestView = videoTestView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it. Attachment
    // happens separately below, which is why attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_video_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoTestBinding bind(@NonNull View rootView) {
    // Holds the ID being checked so that, after a break out of the labeled block, the error names
    // the first view found missing.
    int id;
    missingId: {
      id = R.id.fragment_video_vpn_data_usage_disclaimer;
      View fragmentVideoVpnDataUsageDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoVpnDataUsageDisclaimer == null) {
        break missingId;
      }
      // The included disclaimer is wrapped in its own binding straight away. If that binding's
      // bind finds one of its own children missing, it throws before any later view here is
      // checked.
      FragmentVideoVpnDataUsageDisclaimerBinding binding_fragmentVideoVpnDataUsageDisclaimer = FragmentVideoVpnDataUsageDisclaimerBinding.bind(fragmentVideoVpnDataUsageDisclaimer);

      id = R.id.video_lottie_animation;
      LottieAnimationView videoLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (videoLottieAnimation == null) {
        break missingId;
      }

      // No null check and no update of id, so a missing guideline never breaks out; see the
      // nullable field.
      View videoLottieGuideline = ViewBindings.findChildViewById(rootView, R.id.video_lottie_guideline);

      id = R.id.video_test_backdrop;
      View videoTestBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (videoTestBackdrop == null) {
        break missingId;
      }

      id = R.id.video_test_hud;
      VideoTestHUD videoTestHud = ViewBindings.findChildViewById(rootView, id);
      if (videoTestHud == null) {
        break missingId;
      }

      id = R.id.video_test_loading_backdrop;
      View videoTestLoadingBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (videoTestLoadingBackdrop == null) {
        break missingId;
      }

      id = R.id.video_test_top_bar;
      View videoTestTopBar = ViewBindings.findChildViewById(rootView, id);
      if (videoTestTopBar == null) {
        break missingId;
      }
      InclVideoTopBarBinding binding_videoTestTopBar = InclVideoTopBarBinding.bind(videoTestTopBar);

      id = R.id.video_test_view;
      VideoTestView videoTestView = ViewBindings.findChildViewById(rootView, id);
      if (videoTestView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentVideoTestBinding((ConstraintLayout) rootView,
          binding_fragmentVideoVpnDataUsageDisclaimer, videoLottieAnimation, videoLottieGuideline,
          videoTestBackdrop, videoTestHud, videoTestLoadingBackdrop, binding_videoTestTopBar,
          videoTestView);
    }
    // Reached only through a break. For example, if video_test_hud is absent, id still holds that
    // ID and the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
