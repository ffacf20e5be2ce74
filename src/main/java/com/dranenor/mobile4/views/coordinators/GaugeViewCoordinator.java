/*
 * Drives a speed-test gauge, a download and an upload speed display, and a graph as one unit.
 * Readings in bytes per second are converted to the selected speed unit, shown on the display for
 * the current mode, mapped to a gauge fill through the angle calculator, and passed on to the
 * graph. The mode picks which display is visible, which one receives readings, and which gauge and
 * graph colors apply. Colors are applied only once setCurrentColors has supplied a non-null
 * connection flag. Sequenced animations are started through a runner scoped to the download
 * display view.
 */
package com.dranenor.mobile4.views.coordinators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.app.UserSettingsHelper;
import com.dranenor.mobile4.screens.main.internet.ConnectionModeColors;
import com.dranenor.mobile4.views.SpeedDisplay;
import com.dranenor.mobile4.views.gauge.Gauge;
import com.dranenor.mobile4.views.gauge.GaugeAngleCalculator;
import com.dranenor.mobile4.views.graph.GraphViewContainer;
import com.dranenor.speedtestcommon.SpeedUnit;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.syrario.android.speedtest.gworld.R;

public class GaugeViewCoordinator {

    /**
     * Source-only marker for int mode parameters; the two constants below are the only values the
     * code compares modes against.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GaugeMode {}
    public static final int MODE_DOWNLOAD = 1;
    public static final int MODE_UPLOAD = 2;

    private final Gauge mGauge;
    private final SpeedDisplay mDownloadSpeedDisplay;
    private final SpeedDisplay mUploadSpeedDisplay;
    private final GraphViewContainer mGraphView;
    private final Resources mResources;

    private GaugeAnimator mGaugeAnimator;
    private GaugeAngleCalculator mGaugeAngleCalculator;

    /**
     * Stays null until setCurrentColors is called; while it is null, color updates are skipped and
     * graph resets treat it as false.
     */
    private Boolean mShowSingleConnection;

    private long mAnimationInDuration;
    private long mAnimationOutDuration;

    @GaugeMode
    private int mGaugeMode;

    /**
     * Unit id and scale id select the interval array resource; mSpeedUnit is derived from mUnitId
     * and is re-derived wherever the id can change.
     */
    private int mUnitId = 1;
    private int mScaleId = 0;
    private SpeedUnit mSpeedUnit = UserSettingsHelper.speedUnitFor(mUnitId);

    public GaugeViewCoordinator(Gauge gauge,
                                SpeedDisplay downloadSpeedDisplay,
                                SpeedDisplay uploadSpeedDisplay,
                                GraphViewContainer graphView,
                                Resources resources) {
        mGauge = gauge;
        mDownloadSpeedDisplay = downloadSpeedDisplay;
        mUploadSpeedDisplay = uploadSpeedDisplay;
        mGraphView = graphView;
        mResources = resources;
        mGaugeMode = MODE_DOWNLOAD;

        // Must run after mGauge is assigned, because the animator targets that gauge.
        mGaugeAnimator = createAnimator();
        setAnimationInDuration(mResources.getInteger(R.integer.dranenor_speedtest_gauge_in));
        setAnimationOutDuration(mResources.getInteger(R.integer.dranenor_speedtest_gauge_out));

        // At construction mShowSingleConnection is still null, so only the icons are set here and
        // the color update below returns at once; the alpha setup leaves download visible and
        // upload hidden.
        configureSpeedDisplay();
        updateModeDisplay();
        updateGaugeAndGraphColors();

        // The same interval resource id goes to the gauge and, resolved to an int array, to the
        // calculator; the calculator must exist here because setIntervals later calls
        // resetIntervals on it.
        int defaultIntervals = UserSettingsHelper.arrayResourceFor(mSpeedUnit, mScaleId);
        gauge.setIntervals(defaultIntervals);
        mGaugeAngleCalculator = new GaugeAngleCalculator(mResources.getIntArray(defaultIntervals));
    }

    @VisibleForTesting
    GaugeAnimator createAnimator() {
        return new GaugeAnimator(mGauge);
    }

    /**
     * Both animations share one adapter, and each end makes the graph visible, but the caller is
     * told only when both the display and the gauge report their in-animation done. With a null
     * listener no adapter is made, so this method never makes the graph visible.
     */
    public void animateIn(Animator.AnimatorListener animatorListener) {
        AnimatorListenerAdapter animatorListenerAdapter = null;

        if (animatorListener != null) {
            animatorListenerAdapter = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mGraphView.setVisibility(View.VISIBLE);
                    if (getSpeedDisplay().isAnimationInDone() && mGauge.isAnimationInDone()) {
                        animatorListener.onAnimationEnd(animation);
                    }
                }
            };
        }
        // The display runs in half the gauge time; for example an in duration of 800 gives the
        // display 400 ms and the gauge 800 ms.
        long halfDuration = mAnimationInDuration / 2;
        getSpeedDisplay().performInAnimation(halfDuration, animatorListenerAdapter);
        mGauge.performInAnimation(mAnimationInDuration, animatorListenerAdapter);
    }

    public void graphAnimateOut(final Animator.AnimatorListener animatorListener) {

        // Only the end callback is forwarded to the caller; start, cancel and repeat are not.
        AnimatorListenerAdapter animatorListenerAdapter = animatorListener == null ? null : new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animatorListener.onAnimationEnd(animation);
                    }
                };

        // The stagger is half the suite-completed resource, and the rest of a fixed 900 ms is left
        // for the animation itself; a resource value of 600 gives a 300 ms stagger and 600 ms
        // remaining.
        long showResultsStaggerDelay = mResources.getInteger(R.integer.dranenor_speedtest_suite_completed_in) / 2;
        long showResultsDuration = 900;
        long durationRemaining = showResultsDuration - showResultsStaggerDelay;

        mGraphView.performOutAnimations(showResultsStaggerDelay, durationRemaining, animatorListenerAdapter);
    }

    public void animateOut(Animator.AnimatorListener animatorListener) {
        AnimatorListenerAdapter animatorListenerAdapter = animatorListener == null ? null : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The caller is told only once both the display and the gauge report their
                // out-animation done.
                if (getSpeedDisplay().isAnimationOutDone() && mGauge.isAnimationOutDone()) {
                    animatorListener.onAnimationEnd(animation);
                }
            }
        };

        mGauge.performOutAnimation(mAnimationInDuration, animatorListenerAdapter);

        // The same half of the out duration is passed for both timing arguments; an out duration
        // of 400 gives 200 and 200.
        long halfDuration = mAnimationOutDuration / 2;
        getSpeedDisplay().performOutAnimations(halfDuration, halfDuration, animatorListenerAdapter);
    }

    /**
     * Re-derives the unit from the stored id, then setIntervals refreshes decimals, unit label,
     * gauge intervals and calculator before the views are prepared.
     */
    public void prepareAnimationIn() {
        mSpeedUnit = UserSettingsHelper.speedUnitFor(mUnitId);
        setIntervals(mScaleId, mSpeedUnit);
        mGauge.setVisibility(View.VISIBLE);
        mGauge.prepareInAnimation();
        mGraphView.reset(mShowSingleConnection != null && mShowSingleConnection);
        getSpeedDisplay().prepareInAnimation();
    }

    /**
     * A zero reading goes through the normal path, so the current display shows zero and the gauge
     * fill is whatever the calculator gives for zero; the graph is then reset as well.
     */
    public void resetReadingsToZero(boolean animate) {
        updateReading(0, 0, animate);
        mGraphView.reset(mShowSingleConnection != null && mShowSingleConnection);
    }

    public void setAnimationInDuration(long duration) {
        mAnimationInDuration = duration;
    }

    public void setAnimationOutDuration(long duration) {
        mAnimationOutDuration = duration;
    }

    /**
     * Null is accepted; in that case only the icons are reapplied and colors stay unchanged.
     */
    public void setCurrentColors(Boolean showSingleConnection) {
        mShowSingleConnection = showSingleConnection;
        updateGaugeAndGraphColors();
        configureSpeedDisplay();
    }

    /**
     * Sets gauge mode to what's passed in and resets the readings to zero.
     * @param newMode New mode that starts out active.
     */
    public void setModeImmediate(@GaugeMode int newMode) {
        // Does nothing when the mode is unchanged. The mode is stored first so the alpha, reset
        // and color steps all act on the new mode, and both displays are zeroed explicitly because
        // the reset only reaches the new mode's display.
        if (newMode != getMode()) {
            mGaugeMode = newMode;
            updateModeDisplay();
            resetReadingsToZero(false);
            updateGaugeAndGraphColors();
            mDownloadSpeedDisplay.updateSpeed(0);
            mUploadSpeedDisplay.updateSpeed(0);
        }
    }

    /**
     * Cross-fades the two displays. The mode is not set to newMode but toggled when the fade ends,
     * so getMode still reports the old mode while it runs. animationListener is called without a
     * null check, so callers must pass one.
     */
    public void setModeWithAnimation(@GaugeMode int newMode, final Animator.AnimatorListener animationListener) {
        if (newMode != getMode()) {
            Animator animator = buildSpeedDisplayModeChangeAnimator();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // At start, the incoming display is zeroed so it fades in showing no stale
                    // value.
                    if (getMode() == MODE_DOWNLOAD) {
                        mUploadSpeedDisplay.updateSpeed(0);
                    } else {
                        mDownloadSpeedDisplay.updateSpeed(0);
                    }
                    animationListener.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (getMode() == MODE_DOWNLOAD) {
                        mGaugeMode = MODE_UPLOAD;
                    } else {
                        mGaugeMode = MODE_DOWNLOAD;
                    }
                    updateGaugeAndGraphColors();
                    getSpeedDisplay().setVisibility(View.VISIBLE);
                    animationListener.onAnimationEnd(animation);
                }
            });
            runAnimator(animator);
        }
    }

    /**
     * Immediately sets the gauge fill and the graph progress back to zero, without animating.
     */
    public void setStageDoneImmediate() {
        // Sets the values directly and does not cancel a running gauge animation.
        mGauge.setTargetFillPercentage(0f);
        mGraphView.setProgress(0f);
    }

    /**
     * Only stores the ids; the views change on the next prepareAnimationIn, showImmediate or
     * setIntervals.
     */
    public void setUnitAndScale(int unitId, int scaleId) {
        mUnitId = unitId;
        mScaleId = scaleId;
        mSpeedUnit = UserSettingsHelper.speedUnitFor(mUnitId);
    }

    public void showImmediate() {
        showGraphImmediate();
        mSpeedUnit = UserSettingsHelper.speedUnitFor(mUnitId);
        setIntervals(mScaleId, mSpeedUnit);
        mGauge.setVisibility(View.VISIBLE);
        getSpeedDisplay().setVisibility(View.VISIBLE);
    }

    /**
     * The ids are stored first because updateDecimalPlaces and updateSpeedUnitLabel both read
     * mUnitId.
     */
    public void setIntervals(int newScaleId, SpeedUnit newSpeedUnit) {
        setUnitAndScale(UserSettingsHelper.unitIdFor(newSpeedUnit), newScaleId);
        updateDecimalPlaces();
        updateSpeedUnitLabel();

        int defaultIntervals = UserSettingsHelper.arrayResourceFor(newSpeedUnit, newScaleId);
        mGauge.setIntervals(defaultIntervals);
        mGaugeAngleCalculator.resetIntervals(mResources.getIntArray(defaultIntervals));
    }

    /**
     * Negative speeds and progress are clamped to zero; progress has no upper clamp here.
     */
    public void updateReading(float progress, long bytesPerSecond, boolean animateGauge) {
        // Clamp negative values to zero
        bytesPerSecond = Math.max(0, bytesPerSecond);

        setBytesPerSecond(bytesPerSecond, animateGauge);
        mGraphView.setProgress(Math.max(0, progress), bytesPerSecond);
    }

    /**
     * Gauge and display show the last entry of the current mode's list, or zero when that list is
     * null or empty; the graph receives all four lists. Values here are not clamped.
     */
    public void updateReadingHistory(List<Float> downloadProgress, List<Long> downloadBytesPerSecond,
                                     List<Float> uploadProgress, List<Long> uploadBytesPerSecond,
                                     boolean animateGauge) {
        boolean isModeDownload = (getMode() == MODE_DOWNLOAD);
        List<Long> visibleStageHistory = isModeDownload ? downloadBytesPerSecond : uploadBytesPerSecond;
        long latestBytesPerSecond = (visibleStageHistory == null || visibleStageHistory.isEmpty()) ?
                0 : visibleStageHistory.get(visibleStageHistory.size() - 1);

        setBytesPerSecond(latestBytesPerSecond, animateGauge);
        mGraphView.setProgressHistory(downloadProgress, downloadBytesPerSecond, uploadProgress, uploadBytesPerSecond, isModeDownload);
    }

    public int getMode() {
        return mGaugeMode;
    }

    @VisibleForTesting
    protected SpeedDisplay getSpeedDisplay() {
        // Any mode other than MODE_DOWNLOAD maps to the upload display.
        return getMode() == MODE_DOWNLOAD ? mDownloadSpeedDisplay : mUploadSpeedDisplay;
    }

    public void hideGraphImmediate() {
        mGraphView.setVisibility(View.INVISIBLE);
    }

    public void hideViews() {
        mGraphView.setVisibility(View.INVISIBLE);
        mGauge.setVisibility(View.INVISIBLE);
        mDownloadSpeedDisplay.setVisibility(View.INVISIBLE);
        mUploadSpeedDisplay.setVisibility(View.INVISIBLE);
    }

    public void cancelValueAnimations() {
        // Stops only the gauge value animator and drops its queued value; stage-done and
        // mode-change animators are not touched.
        mGaugeAnimator.cancelAnimations();
    }

    /**
     * Animation presentation for stage done:
     *
     * <p><li>Graph line animates to full progress</li>
     * <li>Gauge (and graph, if it supports it) then animate back down to zero</li>
     *
     * @param animatorListener listens for animations end
     */
    public void performStageDoneAnimation(Animator.AnimatorListener animatorListener) {
        // build anim that will go back to zero;
        // starts after the complete graph animation finished
        final Animator backToZeroAnim = buildBackToZeroAnimator();
        // The caller's listener sits on the second animator, so it hears the end of the whole
        // sequence.
        backToZeroAnim.addListener(animatorListener);

        // build anim that will complete graph
        // starts immediately
        final Animator completeGraphAnim = buildCompleteGraphAnimator();
        completeGraphAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // when finished start anim that will go back to zero;
                runAnimator(backToZeroAnim);
            }
        });
        // Both animators read their start values when built, so the back-to-zero graph step starts
        // from the progress seen before the graph was completed, not from 1.
        runAnimator(completeGraphAnim);
    }

    private Animator buildSpeedDisplayModeChangeAnimator() {
        ObjectAnimator showSpeedDisplay;
        ObjectAnimator hideSpeedDisplay;
        Property<View, Float> alphaProperty = View.ALPHA;
        // setDuration on the set overrides the durations of both child animators.
        int showSpeedDisplayDuration = mResources.getInteger(R.integer.dranenor_speedtest_speed_display_change_mode);

        if (getMode() == MODE_DOWNLOAD) {
            hideSpeedDisplay = ObjectAnimator.ofFloat(mDownloadSpeedDisplay, alphaProperty, 1f, 0f);
            showSpeedDisplay = ObjectAnimator.ofFloat(mUploadSpeedDisplay, alphaProperty, 0f, 1f);
        } else {
            hideSpeedDisplay = ObjectAnimator.ofFloat(mUploadSpeedDisplay, alphaProperty, 1f, 0f);
            showSpeedDisplay = ObjectAnimator.ofFloat(mDownloadSpeedDisplay, alphaProperty, 0f, 1f);
        }

        AnimatorSet resultsAnimator = new AnimatorSet();
        resultsAnimator.setDuration(showSpeedDisplayDuration);
        resultsAnimator.playTogether(showSpeedDisplay, hideSpeedDisplay);
        return resultsAnimator;
    }

    private Animator buildCompleteGraphAnimator() {
        // ObjectAnimator resolves "progress" to the graph's setProgress(float) and runs from the
        // current progress to 1 in 300 ms.
        ObjectAnimator completeGraphAnimator = ObjectAnimator.ofFloat(mGraphView, "progress", mGraphView.getProgress(), 1f);
        completeGraphAnimator.setDuration(300);

        return completeGraphAnimator;
    }

    /**
     * Animation logic for animating back to 0
     * @return animator
     */
    private Animator buildBackToZeroAnimator() {
        // The graph joins the 600 ms animation only when it supports a back animation; otherwise
        // the array holds just the gauge animator.
        final boolean animateGraph = mGraphView.performsBackAnimation();
        final Animator[] animators = new Animator[animateGraph ? 2 : 1];

        animators[0] = ObjectAnimator.ofFloat(mGauge, "targetFillPercentage", (float) mGauge.getFillPercentage(), 0f);
        if (animateGraph) {
            animators[1] = ObjectAnimator.ofFloat(mGraphView, "progress", mGraphView.getProgress(), 0f);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(600);
        animatorSet.playTogether(animators);

        return animatorSet;
    }

    /**
     * Ties the animator to the scope of the download display view, so it is the runner, not this
     * class, that manages its lifecycle.
     */
    private void runAnimator(Animator animator) {
        FFWdOnStopScopedAnimationRunner.newBuilder()
                .registerWithScopeForView(mDownloadSpeedDisplay)
                .manage(animator)
                .createAndStartAnimator();
    }

    private void setBytesPerSecond(long bytesPerSecond, boolean animateGauge) {
        double convertedSpeed = mSpeedUnit.fromBytesPerSecond(bytesPerSecond);
        getSpeedDisplay().updateSpeed(convertedSpeed);
        updateGauge(convertedSpeed, animateGauge);
    }

    @VisibleForTesting
    protected void updateGauge(double speed, boolean animate) {

        // The fill comes from the current interval array; when animate is true, the GaugeAnimator
        // smooths the change, otherwise the gauge jumps straight to the value.
        double percentage = mGaugeAngleCalculator.gaugeFillPercentage(speed);
        if (animate) {
            mGaugeAnimator.updateValue(percentage);
        } else {
            mGauge.setTargetFillPercentage((float)percentage);
        }
    }

    private void showGraphImmediate() {
        mGraphView.setVisibility(View.VISIBLE);
    }

    private void updateDecimalPlaces() {
        // Unit id 2 shows whole numbers; every other unit shows two decimals.
        final int decimalPlaces = (mUnitId == 2) ? 0 : 2;
        mDownloadSpeedDisplay.setDecimalPlaces(decimalPlaces);
        mUploadSpeedDisplay.setDecimalPlaces(decimalPlaces);
    }

    private void updateGaugeAndGraphColors() {
        if (mShowSingleConnection == null) {
            return;
        }

        // Both graph stages are recolored each time; the branch below then picks gauge colors and
        // the active stage, passing -1 in download mode and 1 in upload mode.
        mGraphView.recolor(-1, mShowSingleConnection);
        mGraphView.recolor(1, mShowSingleConnection);

        if (getMode() == MODE_DOWNLOAD) {
            mGauge.setFillingStartColorRes(ConnectionModeColors.gaugeStartColor(-1, mShowSingleConnection));
            mGauge.setFillingEndColorRes(ConnectionModeColors.gaugeEndColor(-1, mShowSingleConnection));
            mGraphView.activateStage1(mShowSingleConnection);
        } else {
            mGauge.setFillingStartColorRes(ConnectionModeColors.gaugeStartColor(1, mShowSingleConnection));
            mGauge.setFillingEndColorRes(ConnectionModeColors.gaugeEndColor(1, mShowSingleConnection));
            mGraphView.activateStage2(mShowSingleConnection);
        }
    }

    private void configureSpeedDisplay() {
        // Icons are set unconditionally; their colors depend on the connection flag, so they wait
        // for it.
        mDownloadSpeedDisplay.setDisplayIcon(R.drawable.ic_download);
        mUploadSpeedDisplay.setDisplayIcon(R.drawable.ic_upload);

        if (mShowSingleConnection == null) {
            return;
        }
        mDownloadSpeedDisplay.setDisplayIconColor(ConnectionModeColors.testResultIconColor(-1, mShowSingleConnection));
        mUploadSpeedDisplay.setDisplayIconColor(ConnectionModeColors.testResultIconColor(1, mShowSingleConnection));
    }

    private void updateModeDisplay() {
        // Only alpha is changed; visibility is left as it is.
        if (getMode() == MODE_DOWNLOAD) {
            mDownloadSpeedDisplay.setAlpha(1f);
            mUploadSpeedDisplay.setAlpha(0f);
        } else {
            mUploadSpeedDisplay.setAlpha(1f);
            mDownloadSpeedDisplay.setAlpha(0f);
        }
    }

    private void updateSpeedUnitLabel() {
        String unitLabel = mResources.getString(UserSettingsHelper.stringResourceFor(mUnitId));
        mDownloadSpeedDisplay.setUnit(unitLabel);
        mUploadSpeedDisplay.setUnit(unitLabel);
        // Keeps mSpeedUnit consistent with the id that the label was just read from.
        mSpeedUnit = UserSettingsHelper.speedUnitFor(mUnitId);
    }

    @VisibleForTesting
    protected long getAnimationInDuration() {
        return mAnimationInDuration;
    }

    @VisibleForTesting
    protected long getAnimationOutDuration() {
        return mAnimationOutDuration;
    }

    /**
     * Animates updates of the gauge fill value.
     *
     * If the gauge is not animating, a new value starts an animation right away. While an
     * animation is running, a value that differs from the current target by more than the
     * tolerance restarts the animation towards it; a value within the tolerance is queued and
     * animated to once the current animation ends. Only the last queued value is kept.
     */
    @VisibleForTesting
    static class GaugeAnimator {
        /**
         * Sentinel meaning no value is queued.
         */
        private static final double IGNORE_TO_VALUE = -1;
        /**
         * Compared against differences in fill percentage; with a target of 0.5, a new value of
         * 0.55 is queued, while 0.7 restarts the animation.
         */
        private static final double TOLERANCE_DIFF = 0.1;
        private static final long DURATION_MS = 300;

        private final Gauge mGauge;
        private final ObjectAnimator mAnimator;
        private double mCurrentToValue = 0;
        private double mNextToValue = IGNORE_TO_VALUE;

        GaugeAnimator(Gauge gauge) {
            mGauge = gauge;
            // One animator is reused for every update, and only its start and end values change.
            mAnimator = ObjectAnimator.ofFloat(gauge, "targetFillPercentage", 0);
            mAnimator.setInterpolator(new DecelerateInterpolator());
            mAnimator.setDuration(DURATION_MS);
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mNextToValue != IGNORE_TO_VALUE) {
                        // Clear the queued value before starting the animation towards it
                        double nextToValue = mNextToValue;
                        mNextToValue = IGNORE_TO_VALUE;
                        updateAnimatorValue(nextToValue);
                    }
                }
            });
        }

        private void updateAnimatorValue(double value) {
            mCurrentToValue = value;
            mAnimator.cancel();
            // Starting from the gauge's current fill lets a restarted animation continue from
            // wherever the previous one left the gauge.
            mAnimator.setFloatValues((float)mGauge.getFillPercentage(), (float)value);
            mAnimator.start();
        }

        public void cancelAnimations() {
            // The queue is cleared before cancelling because Android delivers onAnimationEnd on
            // cancel, and the end listener would otherwise start towards the queued value.
            mNextToValue = IGNORE_TO_VALUE;
            mAnimator.cancel();
        }

        public void updateValue(double value) {
            if (!mAnimator.isRunning()) {
                updateAnimatorValue(value);
            } else if (Math.abs(mCurrentToValue - value) > TOLERANCE_DIFF) {
                updateAnimatorValue(value);
                // Cancelling inside updateAnimatorValue can trigger the end listener, so any
                // queued value is cleared afterwards so that the new target is not followed by a
                // stale one.
                mNextToValue = IGNORE_TO_VALUE;
            } else {
                mNextToValue = value;
            }
        }
    }
}
