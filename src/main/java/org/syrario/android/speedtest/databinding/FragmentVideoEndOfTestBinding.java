/*
 * Wraps the video end-of-test layout in a holder with direct references to its buffering,
 * load-time and rendition rows, the share animation and background, the summary area and the top
 * bar. Either inflate overload inflates the layout and hands the root to bind. Bind looks up each
 * id below the root in a fixed order and stops at the first required one that is absent. Seven of
 * the entries are included layouts (four device boxes, the success and failure summaries, and the
 * top bar), each wrapped in its own binding class. linearLayout is the only member allowed to be
 * null. When every lookup succeeds, a single constructor call stores everything.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class FragmentVideoEndOfTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only view here that may be null. Bind passes the lookup result for linearLayout on without
   * a check.
   */
  @Nullable
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView videoEotBufferingIcon;

  /**
   * Filled from the view with id video_eot_buffering_label, which the constructor receives as
   * videoEotBufferingLabel.
   */
  @NonNull
  public final O2TextView videoEotBufferingText;

  @NonNull
  public final ImageView videoEotLoadTimeIcon;

  /**
   * Filled from the view with id video_eot_load_time_label, which the constructor receives as
   * videoEotLoadTimeLabel.
   */
  @NonNull
  public final O2TextView videoEotLoadTimeText;

  /**
   * Typed as a plain View, unlike the buffering and load-time icons, so using it as an ImageView
   * needs a cast.
   */
  @NonNull
  public final View videoEotRenditionIcon;

  /**
   * Set from the view with id video_eot_rendition_p.
   */
  @NonNull
  public final O2TextView videoEotRenditionUnit;

  /**
   * Set from the view with id video_eot_rendition_sub_title.
   */
  @NonNull
  public final O2TextView videoEotRenditionDescription;

  @NonNull
  public final O2TextView videoEotRenditionTitle;

  @NonNull
  public final O2TextView videoEotRenditionValue;

  @NonNull
  public final LottieAnimationView videoEotShareAnimation;

  @NonNull
  public final View videoEotShareBackground;

  @NonNull
  public final ConstraintLayout videoEotSummary;

  @NonNull
  public final View videoEotSummaryDivider;

  @NonNull
  public final InclVideoEotFailureSummaryBinding videoEotSummaryFailure;

  /**
   * The four device boxes (laptop, phone, tablet and tv) share one binding class. Each is a
   * separate InclVideoEotDeviceBoxBinding bound to the root of its own include.
   */
  @NonNull
  public final InclVideoEotDeviceBoxBinding videoEotSummaryLaptop;

  @NonNull
  public final InclVideoEotDeviceBoxBinding videoEotSummaryPhone;

  @NonNull
  public final InclVideoEotSuccessSummaryBinding videoEotSummarySuccess;

  @NonNull
  public final InclVideoEotDeviceBoxBinding videoEotSummaryTablet;

  @NonNull
  public final O2TextView videoEotSummaryTitle;

  @NonNull
  public final InclVideoEotDeviceBoxBinding videoEotSummaryTv;

  @NonNull
  public final InclVideoTopBarBinding videoEotTopBar;

  /**
   * Parameters carry the lookup names of their ids and are stored under partly different field
   * names: the buffering and load-time labels become the ...Text fields, rendition_p becomes
   * videoEotRenditionUnit, and rendition_sub_title becomes videoEotRenditionDescription. The
   * argument order in bind must match this list exactly, because many neighbouring parameters
   * share a type (O2TextView, InclVideoEotDeviceBoxBinding) and a swap would still compile.
   */
  private FragmentVideoEndOfTestBinding(@NonNull ConstraintLayout rootView,
      @Nullable LinearLayout linearLayout, @NonNull ImageView videoEotBufferingIcon,
      @NonNull O2TextView videoEotBufferingLabel, @NonNull ImageView videoEotLoadTimeIcon,
      @NonNull O2TextView videoEotLoadTimeLabel, @NonNull View videoEotRenditionIcon,
      @NonNull O2TextView videoEotRenditionP, @NonNull O2TextView videoEotRenditionSubTitle,
      @NonNull O2TextView videoEotRenditionTitle, @NonNull O2TextView videoEotRenditionValue,
      @NonNull LottieAnimationView videoEotShareAnimation, @NonNull View videoEotShareBackground,
      @NonNull ConstraintLayout videoEotSummary, @NonNull View videoEotSummaryDivider,
      @NonNull InclVideoEotFailureSummaryBinding videoEotSummaryFailure,
      @NonNull InclVideoEotDeviceBoxBinding videoEotSummaryLaptop,
      @NonNull InclVideoEotDeviceBoxBinding videoEotSummaryPhone,
      @NonNull InclVideoEotSuccessSummaryBinding videoEotSummarySuccess,
      @NonNull InclVideoEotDeviceBoxBinding videoEotSummaryTablet,
      @NonNull O2TextView videoEotSummaryTitle,
      @NonNull InclVideoEotDeviceBoxBinding videoEotSummaryTv,
      @NonNull InclVideoTopBarBinding videoEotTopBar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.videoEotBufferingIcon = videoEotBufferingIcon;
    this.videoEotBufferingText = videoEotBufferingLabel;
    this.videoEotLoadTimeIcon = videoEotLoadTimeIcon;
    this.videoEotLoadTimeText = videoEotLoadTimeLabel;
    this.videoEotRenditionIcon = videoEotRenditionIcon;
    this.videoEotRenditionUnit = videoEotRenditionP;
    this.videoEotRenditionDescription = videoEotRenditionSubTitle;
    this.videoEotRenditionTitle = videoEotRenditionTitle;
    this.videoEotRenditionValue = videoEotRenditionValue;
    this.videoEotShareAnimation = videoEotShareAnimation;
    this.videoEotShareBackground = videoEotShareBackground;
    this.videoEotSummary = videoEotSummary;
    this.videoEotSummaryDivider = videoEotSummaryDivider;
    this.videoEotSummaryFailure = videoEotSummaryFailure;
    this.videoEotSummaryLaptop = videoEotSummaryLaptop;
    this.videoEotSummaryPhone = videoEotSummaryPhone;
    this.videoEotSummarySuccess = videoEotSummarySuccess;
    this.videoEotSummaryTablet = videoEotSummaryTablet;
    this.videoEotSummaryTitle = videoEotSummaryTitle;
    this.videoEotSummaryTv = videoEotSummaryTv;
    this.videoEotTopBar = videoEotTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoEndOfTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is a detached view tree: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoEndOfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs. Parent, when given, only supplies layout params, and attaching happens by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_end_of_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoEndOfTestBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.linearLayout;
      // No null check here, so a layout without this id still binds, with the field left null.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.video_eot_buffering_icon;
      ImageView videoEotBufferingIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoEotBufferingIcon == null) {
        break missingId;
      }

      id = R.id.video_eot_buffering_label;
      O2TextView videoEotBufferingLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoEotBufferingLabel == null) {
        break missingId;
      }

      id = R.id.video_eot_load_time_icon;
      ImageView videoEotLoadTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoEotLoadTimeIcon == null) {
        break missingId;
      }

      id = R.id.video_eot_load_time_label;
      O2TextView videoEotLoadTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoEotLoadTimeLabel == null) {
        break missingId;
      }

      id = R.id.video_eot_rendition_icon;
      // Looked up as a plain View, so any view type under this id passes.
      View videoEotRenditionIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoEotRenditionIcon == null) {
        break missingId;
      }

      id = R.id.video_eot_rendition_p;
      O2TextView videoEotRenditionP = ViewBindings.findChildViewById(rootView, id);
      if (videoEotRenditionP == null) {
        break missingId;
      }

      id = R.id.video_eot_rendition_sub_title;
      O2TextView videoEotRenditionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoEotRenditionSubTitle == null) {
        break missingId;
      }

      id = R.id.video_eot_rendition_title;
      O2TextView videoEotRenditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoEotRenditionTitle == null) {
        break missingId;
      }

      id = R.id.video_eot_rendition_value;
      O2TextView videoEotRenditionValue = ViewBindings.findChildViewById(rootView, id);
      if (videoEotRenditionValue == null) {
        break missingId;
      }

      id = R.id.video_eot_share_animation;
      LottieAnimationView videoEotShareAnimation = ViewBindings.findChildViewById(rootView, id);
      if (videoEotShareAnimation == null) {
        break missingId;
      }

      id = R.id.video_eot_share_background;
      View videoEotShareBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoEotShareBackground == null) {
        break missingId;
      }

      id = R.id.video_eot_summary;
      ConstraintLayout videoEotSummary = ViewBindings.findChildViewById(rootView, id);
      if (videoEotSummary == null) {
        break missingId;
      }

      id = R.id.video_eot_summary_divider;
      View videoEotSummaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (videoEotSummaryDivider == null) {
        break missingId;
      }

      id = R.id.video_eot_summary_failure;
      // For an included layout the found view is the include's root. It is checked for null first
      // and then handed to the nested bind. That bind runs its own lookups and may throw its own
      // missing-view error before the remaining ids here are checked.
      View videoEotSummaryFailure = ViewBindings.findChildViewById(rootView, id);
      if (videoEotSummaryFailure == null) {
        break missingId;
      }
      InclVideoEotFailureSummaryBinding binding_videoEotSummaryFailure = InclVideoEotFailureSummaryBinding.bind(videoEotSummaryFailure);

      id = R.id.video_eot_summary_laptop;
      View videoEotSummaryLaptop = ViewBindings.findChildViewById(rootView, id);
      if (videoEotSummaryLaptop == null) {
        break missingId;
      }
      InclVideoEotDeviceBoxBinding binding_videoEotSummaryLaptop = InclVideoEotDeviceBoxBinding.bind(videoEotSummaryLaptop);

      id = R.id.video_eot_summary_phone;
      View videoEotSummaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (videoEotSummaryPhone == null) {
        break missingId;
      }
      InclVideoEotDeviceBoxBinding binding_videoEotSummaryPhone = InclVideoEotDeviceBoxBinding.bind(videoEotSummaryPhone);

      id = R.id.video_eot_summary_success;
      View videoEotSummarySuccess = ViewBindings.findChildViewById(rootView, id);
      if (videoEotSummarySuccess == null) {
        break missingId;
      }
      InclVideoEotSuccessSummaryBinding binding_videoEotSummarySuccess = InclVideoEotSuccessSummaryBinding.bind(videoEotSummarySuccess);

      id = R.id.video_eot_summary_tablet;
      View videoEotSummaryTablet = ViewBindings.findChildViewById(rootView, id);
      if (videoEotSummaryTablet == null) {
        break missingId;
      }
      InclVideoEotDeviceBoxBinding binding_videoEotSummaryTablet = InclVideoEotDeviceBoxBinding.bind(videoEotSummaryTablet);

      id = R.id.video_eot_summary_title;
      O2TextView videoEotSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoEotSummaryTitle == null) {
        break missingId;
      }

      id = R.id.video_eot_summary_tv;
      View videoEotSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (videoEotSummaryTv == null) {
        break missingId;
      }
      InclVideoEotDeviceBoxBinding binding_videoEotSummaryTv = InclVideoEotDeviceBoxBinding.bind(videoEotSummaryTv);

      id = R.id.video_eot_top_bar;
      View videoEotTopBar = ViewBindings.findChildViewById(rootView, id);
      if (videoEotTopBar == null) {
        break missingId;
      }
      InclVideoTopBarBinding binding_videoEotTopBar = InclVideoTopBarBinding.bind(videoEotTopBar);

      // This line is reached only when every required lookup succeeded. The cast requires the
      // inflated root to be a ConstraintLayout; otherwise ClassCastException is thrown.
      return new FragmentVideoEndOfTestBinding((ConstraintLayout) rootView, linearLayout,
          videoEotBufferingIcon, videoEotBufferingLabel, videoEotLoadTimeIcon,
          videoEotLoadTimeLabel, videoEotRenditionIcon, videoEotRenditionP,
          videoEotRenditionSubTitle, videoEotRenditionTitle, videoEotRenditionValue,
          videoEotShareAnimation, videoEotShareBackground, videoEotSummary, videoEotSummaryDivider,
          binding_videoEotSummaryFailure, binding_videoEotSummaryLaptop, binding_videoEotSummaryPhone,
          binding_videoEotSummarySuccess, binding_videoEotSummaryTablet, videoEotSummaryTitle,
          binding_videoEotSummaryTv, binding_videoEotTopBar);
    }
    // id is the last value assigned before the break, so when several views are absent only the
    // first in lookup order is reported. For example, if both video_eot_summary_tablet and
    // video_eot_summary_tv are missing, the message ends in ":id/video_eot_summary_tablet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
