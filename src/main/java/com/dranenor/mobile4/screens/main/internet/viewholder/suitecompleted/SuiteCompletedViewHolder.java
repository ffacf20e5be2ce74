/*
 * Runs the suite-completed scene of the internet screen. prepareLayout gives the delegate the
 * scene title, the network info and three click handlers, then clears the guard flag;
 * showSuiteCompletedTransition throws until that has happened. The transition is chained: the
 * gauge fade-out runs first, and its scope-bound end listener starts the in animation that moves
 * the go button back. When the delegate reports that animation done while the view scope state is
 * 1, the caller's listener fires. showSuiteCompletedImmediate and resetViews skip animation and
 * call the delegate directly.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo;
import com.dranenor.mobile4.screens.main.internet.viewholder.InternetFragmentViewHolderBase;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.SuiteCompletedViewHolderDelegate;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import org.syrario.android.speedtest.gworld.R;

public class SuiteCompletedViewHolder extends InternetFragmentViewHolderBase {

    /**
     * Starts true, and only prepareLayout sets it false. Nothing here sets it back to true, so
     * after one prepareLayout every later transition is allowed.
     */
    private boolean mNeedsToPrepareScene = true;
    private final SuiteCompletedViewHolderDelegate mBucketDelegate;

    public SuiteCompletedViewHolder(Context context, ViewGroup rootView, Resources resources,
            SuiteCompletedViewHolderDelegate bucketDelegate) {
        super(context, rootView, resources);
        mBucketDelegate = bucketDelegate;
    }

    /**
     * Second half of the transition, started only from the out animation's end listener. The done
     * callback reaches the caller only when viewScope.getState() is 1; in any other state it is
     * dropped silently.
     */
    private void prepareAndExecuteInAnimations(final ViewScope viewScope,
            final SuiteCompletedTransitionListener suiteCompletedTransitionListener) {
        SuiteCompletedViewHolderDelegate.SuiteCompletedAnimationDoneListener animationListener
                = new SuiteCompletedViewHolderDelegate.SuiteCompletedAnimationDoneListener() {
            @Override
            public void onEnterAnimationDone() {
                if (viewScope.getState() == 1) {
                    suiteCompletedTransitionListener.onSuiteCompletedTransitionDone();
                }
            }
        };
        Animator goButtonMoveAnimation = mBucketDelegate.constructGoConnectingButtonBackToOriginAnimator(
                animationListener);
        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration is applied to the go button animator, replacing its own. Integer
        // division halves the configured value, for example 800 ms gives 400 ms, and 801 ms also
        // gives 400 ms.
        animatorSet.setDuration(getSuiteCompletedTransitionInDuration() / 2);
        animatorSet.play(goButtonMoveAnimation);
        FFWdOnStopScopedAnimationRunner.newBuilder()
                .manage(animatorSet)
                .registerWithScope(viewScope)
                .createAndStartAnimator();
    }

    /**
     * First half of the transition. The listener is added straight to the gauge animator, so its
     * onAnimationEnd is what starts the in animations.
     */
    private void prepareAndExecuteOutAnimations(final ViewScope viewScope,
            Animator.AnimatorListener animationListener) {
        // Like the in half, this runs for half the configured duration, so the two halves together
        // take about the full configured duration.
        Animator gaugeFadeOutAnim = mBucketDelegate.constructGaugeOutAnimator();
        gaugeFadeOutAnim.addListener(animationListener);
        gaugeFadeOutAnim.setDuration(getSuiteCompletedTransitionInDuration() / 2);
        FFWdOnStopScopedAnimationRunner.newBuilder()
                .manage(gaugeFadeOutAnim)
                .registerWithScope(viewScope)
                .createAndStartAnimator();
    }

    /**
     * Read through the base class from an integer resource. Both halves of the transition derive
     * their length from this value.
     */
    public long getSuiteCompletedTransitionInDuration() {
        return getAnimationDuration(R.integer.dranenor_speedtest_suite_completed_in);
    }

    @Override
    public void onDestroy() {
        // The delegate is released before the base class's own teardown runs.
        mBucketDelegate.onDestroy();
        super.onDestroy();
    }

    /**
     * The handlers look up the user event handler at click time, not when they are registered. If
     * it is absent, they report an Exception through O2DevMetrics.alarm instead of throwing, and
     * the click has no other effect.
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
                                "InternetFragmentUserEventHandler not "
                                        + "found when clicking Go(again) button"));
                    }
                },
                v -> {
                    if (getUserEventHandler() != null) {
                        getUserEventHandler().onDetailedResults();
                    } else {
                        O2DevMetrics.alarm(new Exception(
                                "InternetFragmentUserEventHandler not found when "
                                        + "clicking detailed results button"));
                    }
                },
                (v, hostProviderAssemblyConnectionsItem) -> {
                    if (getUserEventHandler() != null) {
                        getUserEventHandler().onGoAgainButton();
                    } else {
                        O2DevMetrics.alarm(new Exception(
                                "InternetFragmentUserEventHandler not found when clicking Go(again) button"));
                    }
                });
        // Cleared only after the delegate call returns, so if prepareLayoutScene throws,
        // transitions stay blocked.
        mNeedsToPrepareScene = false;
    }

    public void resetViews() {
        mBucketDelegate.resetViewState();
    }

    public void showSuiteCompletedImmediate() {
        mBucketDelegate.showStateInImmediateMode();
    }

    public void showSuiteCompletedTransition(
            final ViewScope viewScope,
            final SuiteCompletedTransitionListener suiteCompletedTransitionListener) {
        if (mNeedsToPrepareScene) {
            throw new IllegalStateException("You need to call prepareLayout() first");
        }

        // Wraps the end callback with the view scope, so starting the in animations is tied to
        // that scope rather than running unconditionally.
        final ScopedAnimatorListenerAdapter animationEndListener = new ScopedAnimatorListenerAdapter(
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
     * Called once the in animation completes, and only if the view scope was in state 1 at that
     * moment.
     */
    public interface SuiteCompletedTransitionListener {

        void onSuiteCompletedTransitionDone();
    }
}
