/*
 * Manages the app top bar: the logo text, plus close and share icons whose visibility is set
 * directly or changed by alpha fades run through a scope-registered animation runner. Both icons
 * start INVISIBLE. Clicks on either icon are passed to the user event handler when one is set, and
 * the bar text is updated through ViewHelper depending on whether results are shown.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranenor.mobile4.screens.main.ViewHelper;
import com.dranenor.speedtest.view.O2TextView;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import org.syrario.android.speedtest.R;

public class AppTopBarViewHolder extends InternetFragmentViewHolderBase {

  @BindView(R.id.dranenor_top_bar_logo_text)
  O2TextView mTopBarText;

  @BindView(R.id.closeIcon)
  View mCloseIcon;

  @BindView(R.id.shareIcon)
  View mShareIcon;

  public AppTopBarViewHolder(@NonNull Context context, @NonNull ViewGroup rootView, @NonNull Resources resources) {
    super(context,rootView,resources);

    updateCloseIconVisibility(View.INVISIBLE);
    updateShareIconVisibility(View.INVISIBLE);
  }

  /**
   * The fade always starts at alpha 1, so an icon that is partly faded jumps to full opacity
   * first; the end listener puts alpha back to 1 while the icon is INVISIBLE, ready for the next
   * show.
   */
  private void hideIconWithTransition(@NonNull ViewScope viewScope, View iconToHide, long timeToHide) {
    Animator iconFadeOut = ObjectAnimator.ofFloat(iconToHide, View.ALPHA, 1.0f, 0f);
    iconFadeOut.setDuration(timeToHide);
    iconFadeOut.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Hide the icon and restore its alpha for the next time it is shown
        iconToHide.setVisibility(View.INVISIBLE);
        iconToHide.setAlpha(1.0f);
      }
    });

    FFWdOnStopScopedAnimationRunner.newBuilder()
        .registerWithScope(viewScope)
        .manage(iconFadeOut)
        .createAndStartAnimator();
  }

  public void hideCloseIconWithTransition(@NonNull ViewScope viewScope, long timeToHide) {
    hideIconWithTransition(viewScope, mCloseIcon, timeToHide);
  }

  public void hideShareIconWithTransition(@NonNull ViewScope viewScope, long timeToHide) {
    hideIconWithTransition(viewScope, mShareIcon, timeToHide);
  }

  /**
   * A null user event handler makes the click a no-op.
   */
  @OnClick(R.id.closeIcon)
  public void onCloseIconClicked() {
    if (getUserEventHandler() != null) {
      getUserEventHandler().onCancelButton();
    }
  }

  @OnClick(R.id.shareIcon)
  public void onShareIconClicked() {
    if (getUserEventHandler() != null) {
      getUserEventHandler().onShareButton();
    }
  }

  /**
   * Alpha is set to 0 before the icon becomes VISIBLE, so it does not flash at full opacity; it
   * then fades from 0 to 1 over timeToShow milliseconds.
   */
  public void showShareIconWithTransition(@NonNull ViewScope viewScope, long timeToShow) {
    Animator iconFadeIn = ObjectAnimator.ofFloat(mShareIcon, View.ALPHA, 0, 1.0f);
    mShareIcon.setAlpha(0.0f);
    mShareIcon.setVisibility(View.VISIBLE);
    iconFadeIn.setDuration(timeToShow);

    FFWdOnStopScopedAnimationRunner.newBuilder()
        .registerWithScope(viewScope)
        .manage(iconFadeIn)
        .createAndStartAnimator();
  }

  /**
   * Takes a View visibility constant such as View.VISIBLE, INVISIBLE or GONE and applies it
   * without animation.
   */
  public void updateCloseIconVisibility(int visibility) {
    mCloseIcon.setVisibility(visibility);
  }

  public void updateShareIconVisibility(int visibility) {
    mShareIcon.setVisibility(visibility);
  }

  public void updateTopBarText(boolean resultsDisplayed) {
    ViewHelper.updateTopBarText(mTopBarText, resultsDisplayed);
  }
}
