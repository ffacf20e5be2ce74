/*
 * Binds a ConstraintLayout screen with buffering, load-time and rendition labels and icons, a
 * share animation and background, a summary area, and seven included layouts. These are wrapped as
 * VideoEotBinding, four IconDescriptionBinding instances, SingleTextViewBinding and
 * VideoTopBarBinding. bind reads one optional LinearLayout without a check, then looks up each
 * required ID in a fixed order and throws on the first absent one. Each included view goes to its
 * own binding's bind as soon as it is found, so those nested binds run before later IDs here are
 * checked. If all resolve, the private constructor receives every reference at once.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

/**
 * @noinspection all
 */
public final class VideoEotBinding2 implements ViewBinding {
  /**
   * Cast from the view given to bind; unlike the other fields it is private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field that may be null: bind stores the lookup result unchecked, so callers must test
   * it before use.
   */
  @Nullable
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView videoEotBufferingIcon;

  @NonNull
  public final O2TextView videoEotBufferingLabel;

  @NonNull
  public final ImageView videoEotLoadTimeIcon;

  @NonNull
  public final O2TextView videoEotLoadTimeLabel;

  /**
   * Declared as plain View, not ImageView like the buffering and load-time icons, so callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View videoEotRenditionIcon;

  @NonNull
  public final O2TextView videoEotRenditionP;

  @NonNull
  public final O2TextView videoEotRenditionSubTitle;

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

  /**
   * Nested binding of a different class, VideoEotBinding, built from the included view with ID
   * video_eot_summary_failure.
   */
  @NonNull
  public final VideoEotBinding videoEotSummaryFailure;

  /**
   * One of four IconDescriptionBinding fields, each built from its own included view (laptop,
   * phone, tablet, tv), so all four expose the same set of inner references.
   */
  @NonNull
  public final IconDescriptionBinding videoEotSummaryLaptop;

  @NonNull
  public final IconDescriptionBinding videoEotSummaryPhone;

  /**
   * Nested SingleTextViewBinding built from the included view with ID video_eot_summary_success, a
   * different type from the failure binding.
   */
  @NonNull
  public final SingleTextViewBinding videoEotSummarySuccess;

  @NonNull
  public final IconDescriptionBinding videoEotSummaryTablet;

  @NonNull
  public final O2TextView videoEotSummaryTitle;

  @NonNull
  public final IconDescriptionBinding videoEotSummaryTv;

  /**
   * Nested VideoTopBarBinding for the included view with ID video_eot_top_bar, the last ID bind
   * checks.
   */
  @NonNull
  public final VideoTopBarBinding videoEotTopBar;

  private VideoEotBinding2(@NonNull ConstraintLayout rootView, @Nullable LinearLayout linearLayout,
      @NonNull ImageView videoEotBufferingIcon, @NonNull O2TextView videoEotBufferingLabel,
      @NonNull ImageView videoEotLoadTimeIcon, @NonNull O2TextView videoEotLoadTimeLabel,
      @NonNull View videoEotRenditionIcon, @NonNull O2TextView videoEotRenditionP,
      @NonNull O2TextView videoEotRenditionSubTitle, @NonNull O2TextView videoEotRenditionTitle,
      @NonNull O2TextView videoEotRenditionValue,
      @NonNull LottieAnimationView videoEotShareAnimation, @NonNull View videoEotShareBackground,
      @NonNull ConstraintLayout videoEotSummary, @NonNull View videoEotSummaryDivider,
      @NonNull VideoEotBinding videoEotSummaryFailure,
      @NonNull IconDescriptionBinding videoEotSummaryLaptop,
      @NonNull IconDescriptionBinding videoEotSummaryPhone,
      @NonNull SingleTextViewBinding videoEotSummarySuccess,
      @NonNull IconDescriptionBinding videoEotSummaryTablet,
      @NonNull O2TextView videoEotSummaryTitle, @NonNull IconDescriptionBinding videoEotSummaryTv,
      @NonNull VideoTopBarBinding videoEotTopBar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.videoEotBufferingIcon = videoEotBufferingIcon;
    this.videoEotBufferingLabel = videoEotBufferingLabel;
    this.videoEotLoadTimeIcon = videoEotLoadTimeIcon;
    this.videoEotLoadTimeLabel = videoEotLoadTimeLabel;
    this.videoEotRenditionIcon = videoEotRenditionIcon;
    this.videoEotRenditionP = videoEotRenditionP;
    this.videoEotRenditionSubTitle = videoEotRenditionSubTitle;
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
  public static VideoEotBinding2 bind(@NonNull View rootView) {
    int id;
    // Every required lookup below writes its ID into id before searching, so when a break leaves
    // this block id names the first missing view in lookup order.
    missingId: {
      // Optional view: not checked for null
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);

      // The optional lookup above passes R.id.linearLayout directly and never sets id, so it can
      // never be the view named in the exception.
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
      // Looked up as View to match the field type, so any view class with this ID satisfies the
      // lookup.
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
      // Found among the root's descendants, so it is a container nested inside the root rather
      // than the root itself.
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
      // Found as a plain View first; the null check must come before VideoEotBinding.bind so that
      // method is never given a missing view.
      View videoEotSummaryFailure = ViewBindings.findChildViewById(rootView, id);
      if (videoEotSummaryFailure == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's own children; the raw View is not kept,
      // only this binding.
      VideoEotBinding binding_videoEotSummaryFailure = VideoEotBinding.bind(videoEotSummaryFailure);

      id = R.id.video_eot_summary_laptop;
      View videoEotSummaryLaptop = ViewBindings.findChildViewById(rootView, id);
      if (videoEotSummaryLaptop == null) {
        break missingId;
      }
      // The same IconDescriptionBinding.bind is applied to four separate included views, laptop
      // here and phone, tablet and tv below, yielding four independent bindings.
      IconDescriptionBinding binding_videoEotSummaryLaptop = IconDescriptionBinding.bind(videoEotSummaryLaptop);

      id = R.id.video_eot_summary_phone;
      View videoEotSummaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (videoEotSummaryPhone == null) {
        break missingId;
      }
      IconDescriptionBinding binding_videoEotSummaryPhone = IconDescriptionBinding.bind(videoEotSummaryPhone);

      id = R.id.video_eot_summary_success;
      View videoEotSummarySuccess = ViewBindings.findChildViewById(rootView, id);
      if (videoEotSummarySuccess == null) {
        break missingId;
      }
      // SingleTextViewBinding wraps the success include, so the success and failure summaries use
      // different binding types.
      SingleTextViewBinding binding_videoEotSummarySuccess = SingleTextViewBinding.bind(videoEotSummarySuccess);

      id = R.id.video_eot_summary_tablet;
      View videoEotSummaryTablet = ViewBindings.findChildViewById(rootView, id);
      if (videoEotSummaryTablet == null) {
        break missingId;
      }
      IconDescriptionBinding binding_videoEotSummaryTablet = IconDescriptionBinding.bind(videoEotSummaryTablet);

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
      IconDescriptionBinding binding_videoEotSummaryTv = IconDescriptionBinding.bind(videoEotSummaryTv);

      id = R.id.video_eot_top_bar;
      View videoEotTopBar = ViewBindings.findChildViewById(rootView, id);
      if (videoEotTopBar == null) {
        break missingId;
      }
      // Last nested bind; if it returns, every required view has been found and the constructor
      // call is reached.
      VideoTopBarBinding binding_videoEotTopBar = VideoTopBarBinding.bind(videoEotTopBar);

      // Argument order must follow the constructor's parameter list; many parameters share types
      // such as O2TextView and IconDescriptionBinding, so a swap would compile and bind the wrong
      // view.
      return new VideoEotBinding2((ConstraintLayout) rootView, linearLayout,
          videoEotBufferingIcon, videoEotBufferingLabel, videoEotLoadTimeIcon,
          videoEotLoadTimeLabel, videoEotRenditionIcon, videoEotRenditionP, videoEotRenditionSubTitle,
          videoEotRenditionTitle, videoEotRenditionValue, videoEotShareAnimation,
          videoEotShareBackground, videoEotSummary, videoEotSummaryDivider,
          binding_videoEotSummaryFailure, binding_videoEotSummaryLaptop,
          binding_videoEotSummaryPhone, binding_videoEotSummarySuccess,
          binding_videoEotSummaryTablet, videoEotSummaryTitle, binding_videoEotSummaryTv,
          binding_videoEotTopBar);
    }
    // Reached only by a break. For example, with every view present except video_eot_summary_tv,
    // the nested binds for failure, laptop, phone, success and tablet have already run and the
    // message names id/video_eot_summary_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
