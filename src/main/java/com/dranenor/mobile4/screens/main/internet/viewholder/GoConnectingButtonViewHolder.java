/*
 * Drives the go button and the connecting button on the internet screen: it binds them, the gauge,
 * the connections item and an optional guideline from the view bindings, then sets their colors,
 * visibility and positions. The offset that moves the connecting button's center onto the gauge's
 * center is computed from laid-out positions and cached in fields. The placement methods apply
 * that offset at once when it is non-zero, or wait for a global layout pass while it is still
 * zero. GoToConnectingViewHolder uses the package-level methods to run the go-to-connecting flow.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import static java.lang.Math.abs;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.dranenor.framework.EventListener;
import com.dranenor.mobile4.screens.main.internet.ConnectionModeColors;
import com.dranenor.mobile4.views.ConnectingButton;
import com.dranenor.mobile4.views.HostProviderAssemblyConnectionsItem;
import com.dranenor.mobile4.views.go.DiscoverAnimationDelegate;
import com.dranenor.mobile4.views.go.GoButton;
import com.dranenor.mobile4.views.go.PulseAnimationDelegate;
import com.dranenor.networkstatus.main.NetworkStatusUiState;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter;
import com.dranenor.view.viewscope.ScopedOnGlobalLayoutListener;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;
import com.dranenor.view.viewscope.layout.SafeOnGlobalLayoutListener;

import org.syrario.android.speedtest.databinding.BottomSheetContentBinding;
import org.syrario.android.speedtest.databinding.FragmentInternetBinding;
import org.syrario.android.speedtest.gworld.R;

public class GoConnectingButtonViewHolder extends InternetFragmentViewHolderBase {

    /**
     * Receives go button clicks together with the bound connections item.
     */
    public interface GoButtonClickListener {
        void handleClick(View view, HostProviderAssemblyConnectionsItem connectionsItem);
    }

    /**
     * Default multiplier for the vertical offset; 1 keeps the full center-to-center distance.
     */
    private static final float DEFAULT_BUTTONS_FINAL_POSITION_FACTOR = 1;

    @NonNull
    GoButton mGoButton;
    @NonNull
    ConnectingButton mConnectingButton;
    @NonNull
    View mGauge;
    @NonNull
    HostProviderAssemblyConnectionsItem mConnectionsItem;
    @Nullable
    View mGoButtonGuideline;

    /**
     * Cached offsets from the connecting button's center to the gauge's center. A magnitude below
     * 0.01 counts as not yet computed, so the getters keep recomputing until layout gives a
     * non-zero result. No shown method clears them once they are set.
     */
    private float mButtonsTranslationY = 0.0f;
    private float mButtonsTranslationX = 0.0f;
    /**
     * Scales only the Y offset, and only at the moment that offset is computed.
     */
    private float mButtonsPositionFactor = DEFAULT_BUTTONS_FINAL_POSITION_FACTOR;

    public GoConnectingButtonViewHolder(Context context,
                                        @NonNull ViewGroup rootView,
                                        Resources resources,
                                        AutomationUsageManager automationUsageManager) {

        super(context, rootView, resources);

        // ViewBindings
        FragmentInternetBinding fragmentInternetBinding = FragmentInternetBinding.bind(rootView);
        BottomSheetContentBinding bottomSheetContentBinding = BottomSheetContentBinding.bind(rootView);

        mGoButton = fragmentInternetBinding.goButton;
        mConnectingButton = fragmentInternetBinding.connectingButton;
        mGauge = fragmentInternetBinding.gauge;
        mConnectionsItem = bottomSheetContentBinding.connectionsItem2;
        mGoButtonGuideline = fragmentInternetBinding.goButtonGuideline;

        mGoButton.setAutomationUsageManager(automationUsageManager);
    }

    void clearConnectingAnimationState() {
        mConnectingButton.showAsFreshState(true);
        mConnectingButton.setVisibility(View.VISIBLE);
    }

    /**
     * Left edges are parent-relative, so this is the center-to-center distance when both views
     * share a parent. Example: the gauge has left 100 and width 400 (half 200), and the connecting
     * button has left 150 and width 120 (half 60). Then 200 - 60 + (100 - 150) = 90, which moves
     * the button's center from 210 to 300, the gauge center. Odd widths lose half a pixel to
     * integer division.
     */
    private float getButtonsFinalPositionX() {
        if (abs(mButtonsTranslationX) < 0.01) {
            int gaugeX = mGauge.getLeft();
            int connectingX = mConnectingButton.getLeft();
            final int connectingButtonWidth = mConnectingButton.getWidth();
            final int connectingButtonHalfWidth = connectingButtonWidth / 2;
            final int gaugeWidth = mGauge.getWidth();
            final int gaugeHalfWidth = gaugeWidth / 2;

            mButtonsTranslationX = gaugeHalfWidth - connectingButtonHalfWidth + (gaugeX - connectingX);
        }

        return mButtonsTranslationX;
    }

    /**
     * Same center-to-center distance as X, then multiplied by mButtonsPositionFactor. Example: the
     * gauge has top 50 and height 300 (half 150), and the button has top 400 and height 100 (half
     * 50). Then 150 - 50 + (50 - 400) = -250, and with a factor of 0.5 the cached value is -125.
     */
    public float getButtonsFinalPositionY() {
        if (abs(mButtonsTranslationY) < 0.01) {
            int gaugeY = mGauge.getTop();
            int connectingButtonY = mConnectingButton.getTop();
            final int connectingButtonHeight = mConnectingButton.getHeight();
            final int connectingButtonHalfHeight = connectingButtonHeight / 2;
            final int gaugeHeight = mGauge.getHeight();
            final int gaugeHalfHeight = gaugeHeight / 2;

            mButtonsTranslationY = (gaugeHalfHeight - connectingButtonHalfHeight + (gaugeY - connectingButtonY)) * mButtonsPositionFactor;
        }

        return mButtonsTranslationY;
    }

    /**
     * Defers placement to a global layout callback. The callback repeats the placement check,
     * which can register another listener if the offsets are still zero.
     */
    private void placeGoConnectingButtonPingCompletedPositionAfterInitialLayout(ViewScope viewScope, EventListener<Void> completionHandler) {
        ViewTreeObserver treeObserver = getRootView().getViewTreeObserver();
        OnGlobalLayoutListener layoutListener = new ScopedOnGlobalLayoutListener(viewScope, getRootView(), new SafeOnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                placeGoConnectingButtonPingCompletedPosition(viewScope, completionHandler);
            }
        });

        treeObserver.addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Landscape counterpart of the method above, moving the buttons along X instead of Y.
     */
    private void placeGoConnectingButtonPingCompletedPositionAfterInitialLayoutLandscape(ViewScope viewScope, EventListener<Void> completionHandler) {
        ViewTreeObserver treeObserver = getRootView().getViewTreeObserver();
        OnGlobalLayoutListener layoutListener = new ScopedOnGlobalLayoutListener(viewScope, getRootView(), new SafeOnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                placeGoConnectingButtonPingCompletedPositionLandscape(viewScope, completionHandler);
            }
        });

        treeObserver.addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * True once either offset is non-zero, meaning layout has produced real positions; when both
     * are near zero, placement takes the deferred path. Because || short-circuits, X is computed
     * here only when Y is near zero.
     */
    private boolean isGoConnectingFinalPositionUndefined() {
        return abs(getButtonsFinalPositionY()) > 0.01 || abs(getButtonsFinalPositionX()) > 0.01;
    }

    /**
     * Sets the guideline's vertical bias from a float resource. Reassigning the layout params is
     * what makes ConstraintLayout place it again. Does nothing for layouts without a guideline.
     */
    private void updateGoButtonGuideLine(int resId) {
        if (mGoButtonGuideline == null) {
            return;
        }

        float percent = ResourcesCompat.getFloat(getResources(), resId);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mGoButtonGuideline.getLayoutParams();
        params.verticalBias = percent;
        mGoButtonGuideline.setLayoutParams(params);
    }

    /**
     * Undoes only the vertical offset; an X offset from landscape placement stays.
     */
    public void clearPingCompletedAnimation() {
        mConnectingButton.setTranslationY(0);
        mGoButton.setTranslationY(0);
    }

    public void clearPingCompletedAnimationAfterInitialLayout(ViewScope viewScope) {
        ViewTreeObserver treeObserver = getRootView().getViewTreeObserver();
        OnGlobalLayoutListener listener = new ScopedOnGlobalLayoutListener(viewScope, getRootView(), this::clearPingCompletedAnimation);
        treeObserver.addOnGlobalLayoutListener(listener);
    }

    /**
     * Go button color updates take effect only after commitColorChanges. The connecting button's
     * stroke starts as the ring color and ends transparent, while its label color is the same at
     * both ends.
     */
    public void configureViewsWithConnectionColors() {
        mGoButton.updateLabelColor(getColor(ConnectionModeColors.goAndConnectingButtonTextColor()));
        mGoButton.updateRingColor(getColor(ConnectionModeColors.goButtonRingColor()));
        mGoButton.commitColorChanges();

        mConnectingButton.setInitialLabelColor(getColor(ConnectionModeColors.goAndConnectingButtonTextColor()));
        mConnectingButton.setFinalLabelColor(getColor(ConnectionModeColors.goAndConnectingButtonTextColor()));
        mConnectingButton.setStrokeColor(getColor(ConnectionModeColors.goButtonRingColor()));
        mConnectingButton.setStrokeFinalColor(getColor(android.R.color.transparent));

        mConnectingButton.showAsFreshState(false);
    }

    /**
     * Only the go button ring follows network status; the label and the connecting button keep
     * their colors.
     */
    public void configureViewsWithNetworkStatusColors(NetworkStatusUiState state) {

        mGoButton.updateRingColor(getColor(ConnectionModeColors.getNetworkStatusColor(state)));
        mGoButton.commitColorChanges();
    }

    /**
     * The target is read when the animator is built, so building it before layout makes it animate
     * to zero.
     */
    public Animator createConnectingButtonTranslationX() {
        return ObjectAnimator.ofFloat(mConnectingButton, "translationX", getButtonsFinalPositionX());
    }

    public Animator createConnectingButtonTranslationY() {
        return ObjectAnimator.ofFloat(mConnectingButton, "translationY", getButtonsFinalPositionY());
    }

    /**
     * Animates the go button's vertical offset back to zero from its current value.
     */
    public Animator createGoButtonToAdsFreeSuiteCompletedTranslationAnimator() {

        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mGoButton, "translationY", 0));

        return set;
    }

    /**
     * Shrinks the connecting button's padding to zero over the given duration; ObjectAnimator
     * reaches it through ConnectingButton's paddingAll setter. The start callback hides go and
     * starts the connecting button inside the view scope. The caller's listener goes to the
     * connecting button's own transition, not to this animator.
     */
    Animator createGoToConnectingAnimator(ViewScope viewScope, Animator.AnimatorListener listener, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mConnectingButton, "paddingAll", mConnectingButton.getPaddingAll(), 0);
        animator.addListener(new ScopedAnimatorListenerAdapter(viewScope, new SafeAnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mGoButton.setVisibility(View.INVISIBLE);
                mConnectingButton.setVisibility(View.VISIBLE);
                mConnectingButton.startRotation();
                mConnectingButton.startTransitionToConnecting(listener);
            }
        }));
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Also re-anchors the go button and zeroes every translation through resetGoButtonConstraints.
     */
    void hideButtons() {
        mConnectingButton.setVisibility(View.INVISIBLE);
        mGoButton.setVisibility(View.INVISIBLE);
        resetGoButtonConstraints();
    }

    /**
     * Raises the go button by moving the guideline rather than by a translation. The completion
     * handler, if given, runs synchronously.
     */
    public void placeGoConnectingButtonFinalPositionForAdsDisabled(ViewScope viewScope, EventListener<Void> completionHandler) {
        updateGoButtonGuideLine(R.dimen.suite_completed_go_button_guideline_percent);
        mGoButton.setTranslationY(0);

        if (completionHandler != null) {
            completionHandler.onEvent(null);
        }
    }

    public void placeGoConnectingButtonPingCompletedPosition(ViewScope viewScope) {
        placeGoConnectingButtonPingCompletedPosition(viewScope, null);
    }

    /**
     * Shifts both buttons by the same Y offset so they stay stacked. When the offset is not yet
     * known, the call repeats after layout and the completion handler runs only then.
     */
    public void placeGoConnectingButtonPingCompletedPosition(ViewScope viewScope, EventListener<Void> completionHandler) {
        if (isGoConnectingFinalPositionUndefined()) {
            // The layout is complete and the size of the widgets are updated. We can
            // do the calculation now
            float y = getButtonsFinalPositionY();
            mConnectingButton.setTranslationY(y);
            mGoButton.setTranslationY(y);

            if (completionHandler != null) {
                completionHandler.onEvent(null);
            }

        } else {
            placeGoConnectingButtonPingCompletedPositionAfterInitialLayout(viewScope, completionHandler);
        }
    }

    public void placeGoConnectingButtonPingCompletedPositionLandscape(ViewScope viewScope, EventListener<Void> completionHandler) {
        if (isGoConnectingFinalPositionUndefined()) {
            float x = getButtonsFinalPositionX();
            mConnectingButton.setTranslationX(x);
            mGoButton.setTranslationX(x);

            if (completionHandler != null) {
                completionHandler.onEvent(null);
            }

        } else {
            placeGoConnectingButtonPingCompletedPositionAfterInitialLayoutLandscape(viewScope, completionHandler);
        }
    }

    public void refreshConnectingButtonState() {
        clearPingCompletedAnimation();
        mConnectingButton.showAsFreshState(true);
    }

    /**
     * Centers the go button horizontally on internet_root. Without a guideline it is also centered
     * vertically in the root; otherwise its bottom is pinned to the guideline. All four
     * translations go back to zero, but the cached offsets are kept.
     */
    public void resetGoButtonConstraints() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mGoButton.getLayoutParams();
        params.startToStart = R.id.internet_root;
        params.endToEnd = R.id.internet_root;

        if (mGoButtonGuideline == null) {
            params.topToTop = R.id.internet_root;
            params.bottomToBottom = R.id.internet_root;
        } else {
            params.bottomToTop = R.id.go_button_guideline;
        }

        mGoButton.setLayoutParams(params);

        mConnectingButton.setTranslationX(0);
        mConnectingButton.setTranslationY(0);

        mGoButton.setTranslationX(0);
        mGoButton.setTranslationY(0);
    }

    /**
     * Affects only a Y offset computed afterwards, so set it before the first successful
     * placement.
     */
    public void setButtonsPositionFactor(float factor) {
        mButtonsPositionFactor = factor;
    }

    public void setGoButtonClickListener(GoButtonClickListener listener) {

        // The lambda reads mConnectionsItem when the click happens, not when the listener is set.
        mGoButton.setOnClickListener(view -> listener.handleClick(view, mConnectionsItem));
    }

    /**
     * The setup runs in a global layout callback, so the connecting button appears rotating, with
     * zero padding and in its connecting state once layout has happened rather than immediately.
     */
    void showConnectingImmediate(ViewScope viewScope) {
        ViewTreeObserver treeObserver = getRootView().getViewTreeObserver();
        OnGlobalLayoutListener listener = new ScopedOnGlobalLayoutListener(viewScope, getRootView(), new SafeOnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mConnectingButton.setPaddingAll(0);
                mGoButton.setVisibility(View.INVISIBLE);
                mConnectingButton.setVisibility(View.VISIBLE);
                mConnectingButton.startRotation();
                mConnectingButton.showConnecting();
            }
        });
        treeObserver.addOnGlobalLayoutListener(listener);
    }

    public void showGoButton() {
        mGoButton.setVisibility(View.VISIBLE);
        mGoButton.setSelectionStateToNormal();
    }

    /**
     * Resets the guideline to the default percent before pulsing, undoing the suite-completed
     * position.
     */
    void showGoButtonFreshState(GoButtonClickListener goButtonClickListener) {

        updateGoButtonGuideLine(R.dimen.go_button_guideline_percent);

        mGoButton.startAnimation(new PulseAnimationDelegate());
        setGoButtonClickListener(goButtonClickListener);
        showGoButton();
    }

    /**
     * The listener receives the discover animation delegate.
     */
    public void showGoButtonWithDiscoverAnimation(EventListener<DiscoverAnimationDelegate> listener) {

        showGoButton();
        mGoButton.startAnimation(new DiscoverAnimationDelegate(listener));
    }

    void startConnectingButtonTransitionToGone(Animator.AnimatorListener listener, Animator animation) {
        mConnectingButton.startTransitionToGone(listener, animation);
    }

    public void stopCurrentAnimations() {
        mGoButton.stopAnimation();
        mConnectingButton.stopRotation();
    }

}
