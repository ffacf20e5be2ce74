/*
 * Runs the suite-completed scene when ads are enabled, and also ties a native ad presenter to the
 * scene's lifecycle. prepareLayout configures the delegate, attaches the delegate's native ad view
 * to the presenter, reports it presented, and clears the guard flag that
 * showSuiteCompletedTransition checks. The transition first runs a gauge-out set; when that ends,
 * a scope-bound listener starts a set that fades the top and bottom layouts in together, and its
 * own scope-bound end listener tells the caller. Each half runs for half the configured
 * suite-completed duration. onDestroy releases the delegate, then the presenter, then the base
 * class.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo;
import com.dranenor.mobile4.screens.main.internet.viewholder.InternetFragmentViewHolderBase;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.SuiteCompletedAdsEnabledViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdPresenter;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import org.syrario.android.speedtest.gworld.R;

public class SuiteCompletedAdsEnabledViewHolder extends InternetFragmentViewHolderBase {

    /**
     * Starts true, and only prepareLayout sets it false. Nothing here resets it, so one successful
     * prepareLayout permits every later transition.
     */
    private boolean mNeedsToPrepareScene = true;
    private final SuiteCompletedAdsEnabledViewHolderDelegate mBucketDelegate;
    private final NativeAdPresenter mNativeAdPresenter;
    private final AutomationUsageManager mAutomationUsageManager;

    public SuiteCompletedAdsEnabledViewHolder(
            Context context,
            ViewGroup rootView,
            Resources resources,
            SuiteCompletedAdsEnabledViewHolderDelegate bucketDelegate,
            NativeAdPresenter nativeAdPresenter,
            AutomationUsageManager automationUsageManager) {
        super(context, rootView, resources);
        mBucketDelegate = bucketDelegate;
        mNativeAdPresenter = nativeAdPresenter;
        mAutomationUsageManager = automationUsageManager;
    }

    /**
     * Top and bottom fade-ins run in parallel within one set. Unlike the non-ads holder,
     * completion is reported from the set's end listener with no check of the scope state.
     */
    private void prepareAndExecuteInAnimations(final ViewScope viewScope,
            final SuiteCompletedTransitionListener suiteCompletedTransitionListener) {
        Animator fadeInTopLayout = mBucketDelegate.constructTopLayoutInAnimations();
        Animator fadeInBottomLayout = mBucketDelegate.constructBottomLayoutInAnimations();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(fadeInTopLayout, fadeInBottomLayout);
        animatorSet.addListener(new ScopedAnimatorListenerAdapter(viewScope,
                new SafeAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        suiteCompletedTransitionListener.onSuiteCompletedTransitionDone();
                    }
                }));
        // Applied to both child animators, replacing their own durations. For example, 800 ms
        // configured gives 400 ms.
        animatorSet.setDuration(getSuiteCompletedTransitionInDuration() / 2);
        FFWdOnStopScopedAnimationRunner.newBuilder()
                .manage(animatorSet)
                .registerWithScope(viewScope)
                .createAndStartAnimator();
    }

    private void prepareAndExecuteOutAnimations(final ViewScope viewScope,
            Animator.AnimatorListener listener) {
        Animator gaugeOutAnim = mBucketDelegate.constructGaugeOutAnimator();
        AnimatorSet animatorSet = new AnimatorSet();
        // Wrapping the single gauge animator in a set lets the listener and duration be attached
        // to the set rather than to the delegate's animator.
        animatorSet.playTogether(gaugeOutAnim);
        // Ending this set is what triggers prepareAndExecuteInAnimations, through the listener
        // built in showSuiteCompletedTransition.
        animatorSet.addListener(listener);
        animatorSet.setDuration(getSuiteCompletedTransitionInDuration() / 2);
        FFWdOnStopScopedAnimationRunner.newBuilder()
                .manage(animatorSet)
                .registerWithScope(viewScope)
                .createAndStartAnimator();
    }

    /**
     * Pure pass-through; the meaning of override is decided by the delegate.
     */
    public void configureViewsWithConnectionColors(boolean override) {
        mBucketDelegate.configureViewsWithConnectionColors(override);
    }

    public long getSuiteCompletedTransitionInDuration() {
        return getAnimationDuration(R.integer.dranenor_speedtest_suite_completed_in);
    }

    @Override
    public void onDestroy() {
        mBucketDelegate.onDestroy();
        // The presenter is shut down after the delegate and before the base class.
        mNativeAdPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Counterpart to the onViewPresented call made in prepareLayout.
     */
    public void onViewDismissed() {
        mNativeAdPresenter.onViewDismissed();
    }

    /**
     * Must run before showSuiteCompletedTransition. Click handlers resolve the user event handler
     * at click time; when it is missing, they only log an alarm.
     */
    public void prepareLayout(String sceneTitle, O2NetworkInfo networkInfo) {
        mBucketDelegate.prepareLayoutScene(
                sceneTitle,
                networkInfo,
                v -> {
                    if (getUserEventHandler() != null) {
                        getUserEventHandler().onGoAgainButton();
                    } else {
                        O2DevMetrics.alarm(new Exception(
                                "InternetFragmentUserEventHandler not found when"
                                        + " clicking Go(again) button"));
                    }

                },
                v -> {
                    if (getUserEventHandler() != null) {
                        getUserEventHandler().onDetailedResults();
                    } else {
                        O2DevMetrics.alarm(new Exception(
                                "InternetFragmentUserEventHandler not found when clicking detailed"
                                        + " results button"));
                    }
                },
                mAutomationUsageManager);

        // The view is attached before onViewPresented, so the presenter already has a view when it
        // is told it is shown.
        mNativeAdPresenter.attachView(mBucketDelegate.getNativeAdViewInstance());
        mNativeAdPresenter.onViewPresented();
        // Cleared only after the presenter calls return; an exception earlier leaves transitions
        // blocked.
        mNeedsToPrepareScene = false;
    }

    public void resetViews() {
        mBucketDelegate.resetViewState();
    }

    public void showSuiteCompletedImmediate() {
        // Hides the upload stage first, then shows the final layout with no animation, so nothing
        // needs to be run through the view scope.
        mBucketDelegate.hideUploadStageState();
        mBucketDelegate.showLayoutSceneImmediate();
    }

    /**
     * Throws IllegalStateException before prepareLayout. Otherwise it starts the out animation,
     * whose end chains into the in animation.
     */
    public void showSuiteCompletedTransition(final ViewScope viewScope,
            final SuiteCompletedTransitionListener suiteCompletedTransitionListener) {
        if (mNeedsToPrepareScene) {
            throw new IllegalStateException("You need to call prepareLayout() first");
        }

        ScopedAnimatorListenerAdapter animationEndListener
                = new ScopedAnimatorListenerAdapter(
                viewScope,
                new SafeAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        prepareAndExecuteInAnimations(viewScope, suiteCompletedTransitionListener);
                    }
                });

        prepareAndExecuteOutAnimations(viewScope, animationEndListener);

    }

    /**
     * Fired when the fade-in set ends, as long as the view scope lets the wrapped listener
     * through.
     */
    public interface SuiteCompletedTransitionListener {

        void onSuiteCompletedTransitionDone();
    }
}
