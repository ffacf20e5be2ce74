/*
 * Drives the gauge, speed displays and graph during transfer tests by forwarding calls to a
 * GaugeViewCoordinator built over views bound from the parent layout. Animated transitions are
 * wrapped in the supplied ViewScope and report completion through TransferTestTransitionListener.
 * Switching to upload sets coordinator mode 2, and resetViews sets mode 1. The first
 * updateGaugeReading call loads the full reading history, and later calls push only the latest
 * reading of the visible direction.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.dranenor.mobile4.screens.main.RSTestResult;
import com.dranenor.mobile4.screens.main.RSTransferTestResult;
import com.dranenor.mobile4.views.SpeedDisplay;
import com.dranenor.mobile4.views.coordinators.GaugeViewCoordinator;
import com.dranenor.mobile4.views.gauge.Gauge;
import com.dranenor.mobile4.views.graph.GraphViewContainer;
import com.dranenor.mobile4.views.graph.GraphViewV1Container;
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;

import org.syrario.android.speedtest.databinding.FragmentInternetBinding;

public class InternetTransferTestViewHolder extends InternetFragmentViewHolderBase {

    Gauge mGauge;
    SpeedDisplay mSpeedDisplayDownload;
    SpeedDisplay mSpeedDisplayUpload;
    GraphViewContainer mGraphView;
    private final GaugeViewCoordinator mGaugeViewCoordinator;
    private FragmentInternetBinding binding;
    /**
     * Set by the first updateGaugeReading call; nothing here sets it back to false, resetViews
     * included.
     */
    private boolean hasUpdatedReading;

    public InternetTransferTestViewHolder(Context context, ViewGroup parent, Resources resources) {
        super(context, parent, resources);
        binding = FragmentInternetBinding.bind(parent);
        mGauge = binding.gauge;
        mSpeedDisplayDownload = binding.speedDisplayDownload;
        mSpeedDisplayUpload = binding.speedDisplayUpload;
        mGraphView = binding.graphView;
        // The cast requires the bound graph view to be a GraphViewV1Container; any other type
        // fails with ClassCastException during construction.
        mGaugeViewCoordinator = new GaugeViewCoordinator(mGauge,
                mSpeedDisplayDownload, mSpeedDisplayUpload,
                (GraphViewV1Container) mGraphView, getResources());
    }

    public void animateUploadStageDone(ViewScope viewScope,
            final TransferTestTransitionListener animatorListener) {
        // The stage-done animation and the graph fade-out start together, but the listener fires
        // only when the stage-done animation ends; the graph animates out with no listener.
        mGaugeViewCoordinator.performStageDoneAnimation(
                new ScopedAnimatorListenerAdapter(viewScope, new SafeAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animatorListener.onTransferTestTransitionDone();
                    }
                }));

        mGaugeViewCoordinator.graphAnimateOut(null);
    }

    /**
     * Plays the stage done animation, then switches the gauge to upload mode.
     *
     * @param viewScope        provides lifetime cancellation scope
     * @param animatorListener notified when the switch to upload mode has finished
     */
    public void changeToUploadModeWithAnimation(final ViewScope viewScope,
            final TransferTestTransitionListener animatorListener) {
        // Steps run in sequence: stage-done animation, then the animated switch to mode 2, then
        // the caller's callback, with each listener scoped so that none fires after the scope
        // ends.
        mGaugeViewCoordinator.performStageDoneAnimation(
                new ScopedAnimatorListenerAdapter(viewScope, new SafeAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mGaugeViewCoordinator.setModeWithAnimation(
                                2,
                                new ScopedAnimatorListenerAdapter(viewScope,
                                        new SafeAnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                animatorListener.onTransferTestTransitionDone();
                                            }
                                        }));
                    }
                }));
    }

    public void changeToUploadModeImmediate() {
        // Sets mode 2 and shows the gauge without animation, for restoring a screen already in the
        // upload stage.
        mGaugeViewCoordinator.setModeImmediate(2);
        mGaugeViewCoordinator.showImmediate();
    }

    public void configureViewsWithConnectionColors(boolean actionbarThemeLight) {
        mGaugeViewCoordinator.setCurrentColors(actionbarThemeLight);
    }

    public void hideGaugeWithAnimation(Animator.AnimatorListener listener) {
        mGaugeViewCoordinator.animateOut(listener);
    }

    public void hideGraphImmediate() {
        mGaugeViewCoordinator.hideGraphImmediate();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Value animations are cancelled on stop so none keeps running while the screen is
        // stopped.
        mGaugeViewCoordinator.cancelValueAnimations();
    }

    public void resetViews() {
        // Views are hidden and value animations cancelled before the mode and readings are reset,
        // so no running animation overwrites the zeroed readings.
        mGaugeViewCoordinator.hideViews();
        mGaugeViewCoordinator.cancelValueAnimations();
        mGaugeViewCoordinator.setModeImmediate(1);
        mGaugeViewCoordinator.resetReadingsToZero(false);
    }

    public void setUnitAndScale(int metricUnit, int transferResultScale) {
        mGaugeViewCoordinator.setUnitAndScale(metricUnit, transferResultScale);
    }

    public void setUploadStateDoneImmediate() {
        mGaugeViewCoordinator.setStageDoneImmediate();
    }

    public void showGraphImmediate(RSTestResult activityTestResult, boolean downloadVisible) {
        RSTransferTestResult downloadResult = activityTestResult.getDownloadResult();
        RSTransferTestResult uploadResult = activityTestResult.getUploadResult();
        // Goes through updateGaugeReading, so this loads the full history only if no reading has
        // been applied yet; otherwise it shows just the latest point of the visible direction.
        updateGaugeReading(downloadResult, uploadResult, false, downloadVisible);
    }

    public void showTransferTestReadyImmediate() {
        mGaugeViewCoordinator.showImmediate();
    }

    public void showTransferTestReadyWithTransition(Animator.AnimatorListener listener) {
        // Prepare must come before animateIn so the animation starts from its initial state.
        mGaugeViewCoordinator.prepareAnimationIn();
        mGaugeViewCoordinator.animateIn(listener);
    }

    /**
     * Sets the gauge and speed displays readings with the supplied download and upload results.
     * The first call only loads the reading history.
     */
    public void updateGaugeReading(RSTransferTestResult downloadResult,
            RSTransferTestResult uploadResult, boolean forceColorUpdate, boolean downloadVisible) {
        if (!hasUpdatedReading) {
            // The first call hands all four progress and bps queues to the coordinator and returns
            // without also applying a single latest reading.
            mGaugeViewCoordinator.updateReadingHistory(downloadResult.getProgressQueue(),
                    downloadResult.getBpsValueQueue(), uploadResult.getProgressQueue(),
                    uploadResult.getBpsValueQueue(), forceColorUpdate);
            hasUpdatedReading = true;
            return;
        }

        // Update Gauge
        Float downloadProgress = downloadVisible ? downloadResult.getProgress() : uploadResult.getProgress();
        Long downloadMbps = downloadVisible ? downloadResult.getBpsValue() : uploadResult.getBpsValue();
        if (downloadProgress != null && downloadMbps != null) {
            mGaugeViewCoordinator.updateReading(downloadProgress, downloadMbps,
                    forceColorUpdate);

        }
    }

    /**
     * Callback for animated transfer-test transitions, invoked once the final step of a transition
     * has ended.
     */
    public interface TransferTestTransitionListener {

        void onTransferTestTransitionDone();
    }
}
