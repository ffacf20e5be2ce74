/*
 * Coordinates the switch between the go screen and the connecting state by combining the button
 * view holder, a fade delegate and the bottom sheet holder. Callers can show connecting at once,
 * animate from go to connecting, or rebuild the go layout. The reconnect variants fade old content
 * out and connecting in, and report both stages through ReconnectTransitionListener. The
 * constructor hides both buttons, so neither is shown until one of these methods runs.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dranenor.mobile4.screens.main.internet.InternetFragmentUserEventHandler;
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout;
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import org.syrario.android.speedtest.gworld.R;

public class GoToConnectingViewHolder extends InternetFragmentViewHolderBase {

    /**
     * Reports when old content has faded out and when the connecting state has appeared; the order
     * of the two calls depends on the variant used.
     */
    public interface ReconnectTransitionListener {
        void onFadeOutCompleted();
        void onFadeInCompleted();
    }

    private final FadeAnimationViewHolderDelegate mAnimationDelegate;
    private final GoConnectingButtonViewHolder mGoConnectingButtonViewHolder;
    private final BottomSheetCoordinatorLayout.ViewHolder mBottomSheetCoordinatorLayoutViewHolder;

    public GoToConnectingViewHolder(Context context, @NonNull ViewGroup rootView, Resources resources,
                                    @NonNull FadeAnimationViewHolderDelegate fadeAnimationViewHolderDelegate,
                                    @NonNull GoConnectingButtonViewHolder goConnectingButtonViewHolder,
                                    @NonNull BottomSheetCoordinatorLayout.ViewHolder bottomSheetCoordinatorLayoutViewHolder) {
        super(context, rootView, resources);

        mAnimationDelegate = fadeAnimationViewHolderDelegate;
        mGoConnectingButtonViewHolder = goConnectingButtonViewHolder;
        mBottomSheetCoordinatorLayoutViewHolder = bottomSheetCoordinatorLayoutViewHolder;

        mGoConnectingButtonViewHolder.hideButtons();
    }

    /**
     * The button setup waits for a layout pass, while the fade-in starts at once.
     */
    private void showReconnectingButton(ViewScope viewScope, Animator.AnimatorListener listener) {
        // Immediately show the connecting button and fade it in.
        showConnectingImmediate(viewScope);
        mAnimationDelegate.fadeInViewHierarchy(viewScope, listener);
    }

    /**
     * Unlike showConnectingImmediate, this neither starts rotation nor shows the connecting state.
     */
    public void restoreConnectingState() {
        mGoConnectingButtonViewHolder.refreshConnectingButtonState();
        mBottomSheetCoordinatorLayoutViewHolder.hideBottomSheet();
    }

    public void showConnectingImmediate(ViewScope viewScope) {
        mGoConnectingButtonViewHolder.refreshConnectingButtonState();
        mGoConnectingButtonViewHolder.showConnectingImmediate(viewScope);
        mBottomSheetCoordinatorLayoutViewHolder.hideBottomSheet();
    }

    /**
     * The 200 ms padding animation starts through a runner registered with the scope, and the
     * listener fires from the connecting button's transition. The bottom sheet switches to
     * secondary peek right away, not after the animation.
     */
    public void showConnectingWithTransition(ViewScope viewScope, Animator.AnimatorListener listener) {
        Animator goToConnectingAnimator = mGoConnectingButtonViewHolder.createGoToConnectingAnimator(viewScope, listener, 200);

        FFWdOnStopScopedAnimationRunner
                .newBuilder()
                .registerWithScope(viewScope)
                .manage(goToConnectingAnimator)
                .createAndStartAnimator();

        mBottomSheetCoordinatorLayoutViewHolder.showBottomSheetInSecondaryPeekModeImmediate();
    }

    public void showGoButtonLayout() {
        // The user event handler is looked up on each click, and the click is dropped when none is
        // set. The flag tells whether a single connection is selected.
        mGoConnectingButtonViewHolder.showGoButtonFreshState((view, connectionsItem) -> {
            final InternetFragmentUserEventHandler userEventHandler = getUserEventHandler();
            if (userEventHandler == null) {
                return;
            }
            userEventHandler.onGoButton(connectionsItem.isSingleConnectionSelected());
        });

        mBottomSheetCoordinatorLayoutViewHolder.resetBottomSheet();
    }

    /**
     * Hiding first re-anchors the go button and clears its offsets before the fresh go layout is
     * shown.
     */
    public void showGoButtonLayoutAfterCancel() {
        mGoConnectingButtonViewHolder.hideButtons();
        mGoConnectingButtonViewHolder.refreshConnectingButtonState();
        showGoButtonLayout();
    }

    public void showReconnectingImmediate(ViewScope viewScope) {
        showConnectingImmediate(viewScope);
    }

    /**
     * The results fade-out and the connecting transition start together, so the two callbacks fire
     * independently, with no fixed order.
     */
    public void showReconnectingWithTransitionAdsDisabled(ViewScope outerScope, ReconnectTransitionListener reconnectTransitionListener) {
        mGoConnectingButtonViewHolder.clearConnectingAnimationState();

        View[] viewsToFade = {
                getRootView().findViewById(R.id.results_assembly_layout)
        };

        mAnimationDelegate.fadeOutViews(outerScope, new ScopedAnimatorListenerAdapter(outerScope, new SafeAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                reconnectTransitionListener.onFadeOutCompleted();
            }
        }), viewsToFade);

        showConnectingWithTransition(outerScope, new ScopedAnimatorListenerAdapter(outerScope, new SafeAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                reconnectTransitionListener.onFadeInCompleted();
            }
        }));
    }

    /**
     * Runs in sequence: the whole hierarchy fades out and onFadeOutCompleted fires. Then the
     * connecting button is shown and the hierarchy fades in, ending with onFadeInCompleted.
     */
    public void showReconnectingWithTransitionAdsEnabled(ViewScope viewScope, ReconnectTransitionListener reconnectTransitionListener) {
        mAnimationDelegate.fadeOutViewHierarchy(viewScope, new ScopedAnimatorListenerAdapter(viewScope, new SafeAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                reconnectTransitionListener.onFadeOutCompleted();
                showReconnectingButton(viewScope, new ScopedAnimatorListenerAdapter(viewScope, new SafeAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        reconnectTransitionListener.onFadeInCompleted();
                    }
                }));
            }
        }));
    }
}
