/*
 * Controls the VPN data usage disclaimer card on the internet screen, showing or hiding it either
 * at once or with a 200 ms alpha fade. The card's visibility is the state the methods check: a
 * fade runs only when the card is in the opposite state and a non-null scope is given. The card
 * starts hidden, and the close button hides it and reports the dismissal to the user event
 * handler.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.dranenor.mobile4.views.ExtendedTouchableAreaImageButton;
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import org.syrario.android.speedtest.databinding.FragmentInternetBinding;
import org.syrario.android.speedtest.databinding.VpnDataUsageDisclaimerBinding;

public class VpnUsageDataDisclaimerViewHolder extends InternetFragmentViewHolderBase {
  CardView disclaimerContainer;
  ExtendedTouchableAreaImageButton closeButton;

  public VpnUsageDataDisclaimerViewHolder(
      Context context, ViewGroup container, Resources resources) {
    super(context, container, resources);

    FragmentInternetBinding binding = FragmentInternetBinding.bind(container);
    VpnDataUsageDisclaimerBinding disclaimerBinding = binding.internetVpnDataUsageDisclaimer;
    disclaimerContainer = disclaimerBinding.cardView;
    closeButton = disclaimerBinding.closeButton;
    closeButton.setOnClickListener(this::onCloseBtnClicked);
    // The card starts hidden whatever the layout declares.
    hideVpnDataUsageDisclaimerImmediate();
  }

  /**
   * Only INVISIBLE counts as hidden; a card set to GONE is neither hidden nor visible, so neither
   * fade would run.
   */
  private boolean isVpnUsageDisclaimerContentHidden() {
    return disclaimerContainer.getVisibility() == View.INVISIBLE;
  }

  private boolean isVpnUsageDisclaimerContentVisible() {
    return disclaimerContainer.getVisibility() == View.VISIBLE;
  }

  public void showVpnDataUsageDisclaimerImmediate() {
    disclaimerContainer.setAlpha(1f);
    disclaimerContainer.setVisibility(View.VISIBLE);
  }

  public void showVpnDataUsageDisclaimerContentWithTransition(ViewScope scope) {
    // Skips the fade when the card is already visible or no scope is given; with a null scope the
    // card simply stays hidden.
    if (isVpnUsageDisclaimerContentHidden() && scope != null) {
      // Alpha goes to 0 before VISIBLE so the card does not flash at full opacity before fading
      // in.
      disclaimerContainer.setAlpha(0f);
      disclaimerContainer.setVisibility(View.VISIBLE);

      Animator vpnDataUsageDisclaimerFadeIn =
          ObjectAnimator.ofFloat(disclaimerContainer, View.ALPHA, 0f, 1f);
      vpnDataUsageDisclaimerFadeIn.setDuration(200);

      FFWdOnStopScopedAnimationRunner.newBuilder()
          .registerWithScope(scope)
          .manage(vpnDataUsageDisclaimerFadeIn)
          .createAndStartAnimator();
    }
  }

  public void hideVpnDataUsageDisclaimerImmediate() {
    disclaimerContainer.setAlpha(0f);
    disclaimerContainer.setVisibility(View.INVISIBLE);
  }

  public void hideVpnDataUsageDisclaimerContentWithTransition(ViewScope scope) {
    // A card already hidden, or a null scope, leaves everything unchanged.
    if (isVpnUsageDisclaimerContentVisible() && scope != null) {
      Animator vpnDataUsageDisclaimerFadeOutAnim =
          ObjectAnimator.ofFloat(disclaimerContainer, View.ALPHA, 1f, 0f);
      vpnDataUsageDisclaimerFadeOutAnim.setDuration(200);
      // Visibility switches to INVISIBLE only after the fade ends, through a scope-wrapped
      // callback, so the card still counts as visible while it fades.
      vpnDataUsageDisclaimerFadeOutAnim.addListener(
          new ScopedAnimatorListenerAdapter(
              scope,
              new SafeAnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                  disclaimerContainer.setVisibility(View.INVISIBLE);
                }
              }));

      FFWdOnStopScopedAnimationRunner.newBuilder()
          .registerWithScope(scope)
          .manage(vpnDataUsageDisclaimerFadeOutAnim)
          .createAndStartAnimator();
    }
  }

  /**
   * Hides the card at once without a fade and then tells the user event handler it was dismissed.
   */
  void onCloseBtnClicked(View view) {
    disclaimerContainer.setVisibility(View.INVISIBLE);
    getUserEventHandler().onVpnUsageDataDisclaimerDismissed();
  }
}
