/*
 * Controls the banner ad area of the internet screen: the outer banner container's visibility and
 * height, the inner ad content's visibility and alpha, and the gauge guideline offset when the
 * layout has one. Showing or hiding the container moves the guideline to the ads or ads-free
 * dimension. Content show and hide either set alpha and visibility at once or fade alpha over 300
 * ms through an animation runner registered with a ViewScope. The constructor forces the content
 * hidden, and resetViews moves the whole area between the ads-free and ads-enabled states.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;

import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import org.syrario.android.speedtest.R;

public class AdContainerViewHolder extends InternetFragmentViewHolderBase {

  @BindView(R.id.gauge_guideline)
  @Nullable
  Guideline mGaugeGuideline;

  @BindView(R.id.banner_framelayout)
  View mBannerContainer;

  @BindView(R.id.adsBackgroundLayout)
  View mBannerAdContent;

  /**
   * Banner container height in pixels for the ads-enabled state, read once from a dimension
   * resource; the int cast truncates any fraction.
   */
  private final int mBannerAdSize;

  public AdContainerViewHolder(@NonNull Context context, @NonNull ViewGroup rootView,
      @NonNull Resources resources) {
    super(context, rootView, resources);
    mBannerAdSize = (int) getDimension(R.dimen.dranenor_speedtest_ads_height);
    // Banner ad content may be hidden, ensure that it is
    hideBannerAdContentImmediate();
  }

  /**
   * Hidden and visible each need visibility and alpha to match, so a view mid-fade (alpha 0.5,
   * say) is neither, and every content show or hide call on it does nothing.
   */
  private boolean isBannerAdContentHidden() {
    return mBannerAdContent.getVisibility() == View.INVISIBLE
        && mBannerAdContent.getAlpha() == 0.0f;
  }

  private boolean isBannerAdContentVisible() {
    return mBannerAdContent.getVisibility() == View.VISIBLE
        && mBannerAdContent.getAlpha() == 1.0f;
  }

  /**
   * Restores the ads-enabled look: container visible with the guideline moved, content hidden
   * ready for a later fade-in, and height set back to mBannerAdSize. setLayoutParams runs only
   * when the height differs, which avoids a needless relayout.
   */
  private void resetViewsAdsEnabled() {
    showBannerAdsLayout();
    hideBannerAdContentImmediate();

    // Reset height to showing the banner ad when the layout should be shown
    ViewGroup.LayoutParams params = mBannerContainer.getLayoutParams(); // Banner Container
    if (params.height != mBannerAdSize) {
      params.height = mBannerAdSize;
      mBannerContainer.setLayoutParams(params);
    }
  }

  /**
   * Collapses the banner: the container goes GONE and its height becomes 0, with the layout params
   * always reapplied.
   */
  private void resetViewsAdsFree() {
    hideBannerAdsLayout();

    ViewGroup.LayoutParams params = mBannerContainer.getLayoutParams(); // Banner Container
    params.height = 0;
    mBannerContainer.setLayoutParams(params);
  }

  /**
   * True unless the container is GONE; resetViews uses it so a container that is already gone
   * stays gone when ads remain enabled.
   */
  private boolean wasBannedAdLayoutVisibleOnStartup() {
    return mBannerContainer.getVisibility() != View.GONE;
  }

  public void hideBannerAdContentImmediate() {
    if (isBannerAdContentVisible()) {
      mBannerAdContent.setAlpha(0.0f);
      mBannerAdContent.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Does nothing when scope is null or the content is not fully visible. The end listener sets
   * INVISIBLE only once the fade finishes, so the view stays VISIBLE while its alpha falls to 0.
   */
  public void hideBannerAdContentWithAnimation(@Nullable ViewScope scope) {
    if (isBannerAdContentVisible() && scope != null) {
      Animator hideBannerAdContentAnimator = ObjectAnimator
          .ofFloat(mBannerAdContent, View.ALPHA, 1.0f, 0.0f);
      hideBannerAdContentAnimator.setDuration(300);
      hideBannerAdContentAnimator
          .addListener(new ScopedAnimatorListenerAdapter(scope, new SafeAnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
              mBannerAdContent.setVisibility(View.INVISIBLE);
            }
          }));

      FFWdOnStopScopedAnimationRunner.newBuilder()
          .registerWithScope(scope)
          .manage(hideBannerAdContentAnimator)
          .createAndStartAnimator();
    }
  }

  /**
   * Skipped when already GONE, so the guideline moves only on a real change; layouts without the
   * guideline just hide the container.
   */
  public void hideBannerAdsLayout() {
    if (mBannerContainer.getVisibility() != View.GONE) {

      mBannerContainer.setVisibility(View.GONE);
      if (mGaugeGuideline != null) {
        int guidelineEnd = (int) getDimension(R.dimen.dranenor_speedtest_gauge_bottom_ads_free);
        mGaugeGuideline.setGuidelineEnd(guidelineEnd);
      }
    }
  }

  /**
   * With toAdsFree false and the container already GONE, nothing changes.
   */
  public void resetViews(boolean toAdsFree) {
    if (toAdsFree) {
      resetViewsAdsFree();
    } else if (wasBannedAdLayoutVisibleOnStartup()) {
      resetViewsAdsEnabled();
    }
  }

  public void showBannerAdContentImmediate() {
    if (isBannerAdContentHidden()) {
      mBannerAdContent.setAlpha(1.0f);
      mBannerAdContent.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Alpha is set to 0 before VISIBLE so the content does not show at full opacity before the fade
   * starts; no end listener is needed because visibility is already final.
   */
  public void showBannerAdContentWithAnimation(@Nullable ViewScope scope) {
    if (isBannerAdContentHidden() && scope != null) {

      // Hide the ad content by setting its alpha to 0.0 so that you can fade the ad content in
      // starting from a fully hidden state to the visible state.
      mBannerAdContent.setAlpha(0.0f);
      mBannerAdContent.setVisibility(View.VISIBLE);

      Animator showBannerAdContentAnimator = ObjectAnimator
          .ofFloat(mBannerAdContent, View.ALPHA, 0.0f, 1.0f);
      showBannerAdContentAnimator.setDuration(300);

      FFWdOnStopScopedAnimationRunner.newBuilder()
          .registerWithScope(scope)
          .manage(showBannerAdContentAnimator)
          .createAndStartAnimator();
    }
  }

  /**
   * Mirror of hideBannerAdsLayout, using the ads-enabled guideline dimension.
   */
  public void showBannerAdsLayout() {
    if (mBannerContainer.getVisibility() != View.VISIBLE) {
      mBannerContainer.setVisibility(View.VISIBLE);
      if (mGaugeGuideline != null) {
        int guidelineEnd = (int) getDimension(R.dimen.dranenor_speedtest_gauge_bottom);
        mGaugeGuideline.setGuidelineEnd(guidelineEnd);
      }
    }
  }
}
