/*
 * Draws a circular ring stroked with a sweep gradient and two centered text labels, and drives the
 * animations that swap the labels and then make the gradient chase its own tail out of view.
 * Callers move it through states: startRotation spins the ring endlessly,
 * startTransitionToConnecting slides and fades the initial label out while the final label comes
 * in, and startTransitionToGone waits for the spin to finish its current turn, then runs the tail
 * chase. Animators write shared fields (label alphas and offsets, ring angle, gradient colors and
 * positions) through public setters found by property name, and onDraw reads those fields on each
 * frame. showAsFreshState, also run on detach from the window, cancels everything and restores the
 * starting values. Geometry comes from calculateBoundariesAndResetRings, which runs on layout, on
 * size change, or on the next draw after the padding changes.
 */
package com.dranenor.mobile4.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.func.FArg2;
import com.dranenor.speedtest.view.FontManager;
import com.dranenor.speedtest.view.Fontable;
import com.dranenor.speedtest.view.FontableMixin;
import com.dranenor.speedtest.view.FontableMixinClient;
import com.dranenor.speedtest.view.FontableTextPaintLoaderMixin;
import com.dranenor.speedtest.view.TextPaintStyler;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.view.viewscope.UnregisterOnStopDecorator;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.ViewScopeRegistry;
import com.dranenor.view.viewscope.ViewScopedComponent;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;
import org.syrario.android.speedtest.StyleableAttrs;
import org.syrario.android.speedtest.gworld.R;

import timber.log.Timber;

/**
 * A View that sort of resembles a circular button and displays a couple of text labels over a
 * rotating gradient stroke.
 *
 * Renders 2 text labels, one over and top of the other, and overlays that with a gradient stroke
 * which may be rotated (purely as an animation technique). Consumers of this view may control how
 * the two labels are transitioned one from another.
 */
public class ConnectingButton extends View implements Fontable, FontableMixinClient {

    /**
     * Schedules a one-shot callback after a delay; the view compares the instance that fires
     * against mStartTailChaseTimer, so only the latest timer may start the tail chase.
     */
    protected interface StartTailChaseTimer {
        void scheduleTimer(long milliseconds);
    }

    @VisibleForTesting
    protected class StartTailChaseTimerImpl implements StartTailChaseTimer, Runnable, ViewScopedComponent {

        private final ViewScope mViewScope;
        /**
         * Takes the runnable and a delay in milliseconds; createStartTailChaseTimer supplies one
         * that wraps View.postDelayed.
         */
        private final FArg2<Void, Runnable, Long> mFnPostDelayed;
        /**
         * Set by onStop or onDestroy and never cleared, so a canceled instance stays inert and
         * must be replaced rather than rescheduled.
         */
        private boolean mIsCanceled = false;

        public StartTailChaseTimerImpl(ViewScope viewScope, FArg2<Void, Runnable, Long> fnPostDelayed) {
            mViewScope = viewScope;
            mFnPostDelayed = fnPostDelayed;
        }


        @Override
        public void onDestroy() {
            mIsCanceled = true;
        }
        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
            mIsCanceled = true;
        }

        @Override
        public void run() {
            if (mIsCanceled) {
                return;
            }
            onStartTailChaseTimer(this);
        }

        @Override
        public void scheduleTimer(long milliseconds) {
            if (mViewScope == null) {
                O2DevMetrics.alarm(new IllegalStateException("No view scope found, can't start tail chase timer"));
                return;
            }
            UnregisterOnStopDecorator decorator =
                    new UnregisterOnStopDecorator(this);
            decorator.registerWithViewScope(mViewScope);
            mFnPostDelayed.exec(this, milliseconds);
        }
    }

    /**
     * Single capital letter whose measured bounds give each label's vertical centering offset in
     * configureTextPaint.
     */
    private static final String TEXT_WIDTH_METRIC = "M";

    @VisibleForTesting
    static final int RING_ROTATE_DURATION_MILLIS = 1000;

    /**
     * Slide distances in dp; onDraw multiplies the animated offset by display density, so at
     * density 2 the initial label ends 100 px left of center and the final label starts 200 px
     * right of it.
     */
    private static final int MOVEMENT_OFFSET_INITIAL_LABEL_DP = 50;
    private static final int MOVEMENT_OFFSET_FINAL_LABEL_DP = 100;

    //region Colors
    private int mStrokeColor;
    /**
     * Leading color of the gradient; setDefaults makes it transparent, so the start of the sweep
     * fades out of view.
     */
    private int mStrokeFinalColor;
    //endregion

    //region Initial label
    private int mInitialLabelColor;
    /**
     * Never null: both text setters turn null into an empty string, so drawText always gets a
     * value.
     */
    private String mInitialLabelText = "";
    private float mInitialLabelTextSize;
    /**
     * Starts fully visible; the labels transition animates it down to 0.
     */
    private int mInitialLabelAlpha = 255;
    //endregion

    //region Final label
    private int mFinalLabelColor;
    private String mFinalLabelText = "";
    private float mFinalLabelTextSize;
    /**
     * Starts hidden; the labels transition or showConnecting raise it to 255.
     */
    private int mFinalLabelAlpha = 0;
    //endregion

    //region Label paints
    private TextPaint mInitialLabelPaint;
    private TextPaint mFinalLabelPaint;
    /**
     * Half the height of TEXT_WIDTH_METRIC in each paint, added to the center y in onDraw so
     * capitals sit visually centered on the baseline.
     */
    private int mFinalLabelHeightOffset;
    private int mInitialLabelHeightOffset;
    //endregion

    //region Private attributes
    private AnimatorSet mLabelsAnimatorSet;
    /**
     * Built lazily on first use and reused afterwards; stopAllAndCleanAnimations drops only the
     * gone animator and the timer, so this set and the rotation animator survive a reset.
     */
    private ObjectAnimator mRotateObjectAnimator;
    private Animator mGoneTransitionAnimator;
    //endregion

    //region Gradient
    private int[] mGradientColors;
    private float[] mGradientPositions;
    private Matrix mGradientMatrix;
    /**
     * Null means the gradient must be rebuilt: calculateBoundariesAndResetRings creates it only
     * when null, and setRingRotation ignores calls until it exists.
     */
    private Shader mSweepGradient;
    //endregion

    //region Movement and padding
    private float mInitialLabelMovementOffset = 0;
    private float mFinalLabelMovementOffset = 0;
    /**
     * Pixel inset for the ring's square; plain View padding is not used for positioning.
     */
    private float mPaddingAll = 0;
    /**
     * Padding resolved at construction, restored by showAsFreshState.
     */
    private float mInitialPaddingAll = 0;
    //endregion


    //region Miscellaneous variables
    private float mRingRadius;
    private float mStrokeWidth;
    /**
     * Last angle in degrees written by setRingRotation; startTransitionToGone reads it to work out
     * how much of the current turn is left.
     */
    private float mRingRotationAngle;
    private DisplayMetrics mDisplayMetrics;
    private Paint mRingPaint;
    private RectF mRect;
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Set by setPaddingAll so the next onDraw recomputes geometry before painting.
     */
    private boolean mNeedsToUpdateBoundaries = false;
    /**
     * The only timer allowed to start the tail chase; null when none is pending or after cleanup.
     */
    private StartTailChaseTimer mStartTailChaseTimer;
    //endregion

    public ConnectingButton(Context context) {
        this(context, null);
    }

    public ConnectingButton(Context context, AttributeSet attrs) {
        // Falls back to the connectingButtonStyle theme attribute for styled defaults.
        this(context, attrs, R.attr.connectingButtonStyle);
    }

    public ConnectingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must precede setDefaults, which converts dp and sp values through mDisplayMetrics.
        configureDisplayDensity();

        // Defaults come first because every attribute lookup below falls back to the current
        // getter value.
        setDefaults(context);

        TypedArray a = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.ConnectingButton,
                defStyleAttr,
                0);
        try {
            setStrokeWidth(a.getDimension(R.styleable.ConnectingButton_connectingStrokeWidth, getStrokeWidth()));
            setStrokeColor(a.getColor(R.styleable.ConnectingButton_connectingStrokeColor, getStrokeColor()));

            // getString returns null for an absent attribute; the setter turns that into an empty
            // string.
            setInitialLabelText(a.getString(R.styleable.ConnectingButton_connectingInitialLabelText));
            setInitialLabelTextSize(a.getDimension(R.styleable.ConnectingButton_connectingInitialLabelTextSize, getInitialLabelTextSize()));
            setInitialLabelColor(a.getColor(R.styleable.ConnectingButton_connectingInitialLabelColor, getInitialLabelColor()));

            setFinalLabelText(a.getString(R.styleable.ConnectingButton_connectingFinalLabelText));
            setFinalLabelTextSize(a.getDimension(R.styleable.ConnectingButton_connectingFinalLabelTextSize, getFinalLabelTextSize()));
            setFinalLabelColor(a.getColor(R.styleable.ConnectingButton_connectingFinalLabelColor, getFinalLabelColor()));

            setPaddingAll(a.getDimension(R.styleable.ConnectingButton_connectingPaddingAll, getPaddingAll()));

            // Records the resolved padding so showAsFreshState can put it back later.
            setInitialPaddingAll(getPaddingAll());

            // Set font from resources or xml
            {
                FontableMixin fontable = new FontableMixin<>(context, this);
                // The loader may call back into setFont or setTypefaceStyle; those create the
                // label paints on demand because init has not run yet at this point.
                FontableTextPaintLoaderMixin fontableLoader = new FontableTextPaintLoaderMixin(
                        Typeface.BOLD,
                        R.styleable.ConnectingButton_connectingFont,
                        R.styleable.ConnectingButton_connectingFontForcePrimary,
                        fontable);
                fontableLoader.setFontFromXmlOrDefault(a);
            }
        } finally {
            // Recycling sits in finally so the TypedArray is released even if font loading throws.
            a.recycle();
        }

        // Runs last so the gradient and ring paint use the final stroke colors and width.
        init();
    }

    private void configureDisplayDensity() {
        Resources res = getResources();
        mDisplayMetrics = res.getDisplayMetrics();
    }

    /**
     * Creates a paint only if it is missing, so a font or style already applied to an existing
     * paint is kept.
     */
    private void ensureLabelPaint() {

        if (mInitialLabelPaint == null) {
            mInitialLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        }

        if (mFinalLabelPaint == null) {
            mFinalLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        }
    }

    /**
     * Re-applies style, alignment, color and size to both paints, then recomputes the centering
     * offsets. Alpha is applied last because setColor also replaces the paint's alpha with the
     * color's own. Example: if the capital's bounds are 31 px tall, integer division gives an
     * offset of 15, so the baseline lands 15 px below center.
     */
    private void configureTextPaint() {
        Paint.Style style = Paint.Style.FILL;
        // CENTER alignment makes the x passed to drawText the middle of the text, which is why
        // onDraw passes the rect's center x.
        Paint.Align align = Paint.Align.CENTER;

        // Initial label paint
        mInitialLabelPaint.setStyle(style);
        mInitialLabelPaint.setTextAlign(align);
        mInitialLabelPaint.setColor(mInitialLabelColor);
        mInitialLabelPaint.setTextSize(mInitialLabelTextSize);

        // Final label paint
        mFinalLabelPaint.setStyle(style);
        mFinalLabelPaint.setTextAlign(align);
        mFinalLabelPaint.setColor(mFinalLabelColor);
        mFinalLabelPaint.setTextSize(mFinalLabelTextSize);

        Rect textBounds = new Rect();

        mInitialLabelPaint.getTextBounds(TEXT_WIDTH_METRIC, 0, 1, textBounds);

        mInitialLabelHeightOffset = textBounds.height() / 2;

        mFinalLabelPaint.getTextBounds(TEXT_WIDTH_METRIC, 0, 1, textBounds);

        mFinalLabelHeightOffset = textBounds.height() / 2;

        mInitialLabelPaint.setAlpha(mInitialLabelAlpha);
        mFinalLabelPaint.setAlpha(mFinalLabelAlpha);
    }

    private void init() {
        // With positions 0, .25, 1, 1, the sweep blends from the final color at its start to the
        // stroke color over the first quarter turn and stays solid for the rest.
        mGradientColors = new int[] {
                mStrokeFinalColor,
                mStrokeColor,
                mStrokeColor,
                mStrokeColor
        };

        mGradientPositions = new float[] {
                0, .25f, 1, 1
        };

        setGradientPositionOne(.25f);
        setGradientPositionTwo(1);

        mRingPaint = new Paint();
        mRingPaint.setColor(mStrokeColor);
        mRingPaint.setStrokeWidth(mStrokeWidth);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setAlpha(255);
        mRingPaint.setAntiAlias(true);

        configureTextPaint();
    }

    /**
     * The property names here and in the other make methods resolve to this view's public setters
     * by name, so renaming a setter detaches its animation.
     */
    private ObjectAnimator makeFinalLabelFadeAnimator() {
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder
                .ofInt("finalLabelAlpha", 0, 255);

        return ObjectAnimator
                .ofPropertyValuesHolder(this, pvhAlpha);
    }

    /**
     * Fade-in of the final label: 300 ms after a 150 ms delay, so it is fully opaque at 450 ms.
     */
    private AnimatorSet makeFinalLabelFadeAnimatorSet(Interpolator interpolator) {
        AnimatorSet faInSet = new AnimatorSet();

        ObjectAnimator fadeInAnim = makeFinalLabelFadeAnimator();

        faInSet.setDuration(300);
        faInSet.setStartDelay(150);
        faInSet.setInterpolator(interpolator);
        faInSet.play(fadeInAnim);

        return faInSet;
    }

    private ObjectAnimator makeFinalLabelMoveAnimator() {
        // Starts 100 dp right of center and slides back to center; onDraw adds this offset to the
        // center x.
        PropertyValuesHolder pvhMoveOffset = PropertyValuesHolder.ofFloat("finalLabelMovementOffset", MOVEMENT_OFFSET_FINAL_LABEL_DP, 0);

        return ObjectAnimator.ofPropertyValuesHolder(this, pvhMoveOffset);
    }

    private AnimatorSet makeFinalLabelMoveAnimatorSet(Interpolator interpolator) {
        AnimatorSet finalLabelMoveAnimatorSet = new AnimatorSet();

        ObjectAnimator objectAnimator = makeFinalLabelMoveAnimator();
        finalLabelMoveAnimatorSet.setDuration(300);
        finalLabelMoveAnimatorSet.setStartDelay(150);
        finalLabelMoveAnimatorSet.setInterpolator(interpolator);
        finalLabelMoveAnimatorSet.play(objectAnimator);

        return finalLabelMoveAnimatorSet;
    }

    /**
     * The tail chase runs 750 ms. A given final animator is forced to 200 ms with a 100 ms delay
     * and played alongside it, ending at 300 ms, well inside the chase; any duration or delay the
     * caller set on it is overwritten.
     */
    private Animator makeGoneTransitionAnimator(Interpolator interpolator, @Nullable Animator finalAnimator) {
        final AnimatorSet animatorSet = new AnimatorSet();
        final Animator gradientTailChaseAnimator = makeTailChaseAnimatorSet();

        gradientTailChaseAnimator.setDuration(750);
        animatorSet.setInterpolator(interpolator);

        if (finalAnimator == null) {
            animatorSet.play(gradientTailChaseAnimator);
        } else {
            finalAnimator.setDuration(200).setStartDelay(100);
            animatorSet.playTogether(gradientTailChaseAnimator, finalAnimator);
        }

        return animatorSet;
    }

    private ObjectAnimator makeInitialLabelFadeAnimator() {
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder
                .ofInt("initialLabelAlpha", 255, 0);

        return ObjectAnimator
                .ofPropertyValuesHolder(this, pvhAlpha);
    }

    /**
     * Fade-out of the initial label: 250 ms after a 150 ms delay, so it is gone at 400 ms, before
     * the final label is fully opaque at 450 ms.
     */
    private AnimatorSet makeInitialLabelFadeAnimatorSet(Interpolator interpolator) {
        AnimatorSet faOutSet = new AnimatorSet();

        ObjectAnimator fadeOutAnim = makeInitialLabelFadeAnimator();

        faOutSet.setDuration(250);
        faOutSet.setStartDelay(150);
        faOutSet.setInterpolator(interpolator);
        faOutSet.play(fadeOutAnim);

        return faOutSet;
    }

    private ObjectAnimator makeInitialLabelMoveAnimator() {
        // Slides from center to 50 dp left; onDraw subtracts this offset from the center x.
        PropertyValuesHolder pvhMoveOffset = PropertyValuesHolder.ofFloat("initialLabelMovementOffset", 0, MOVEMENT_OFFSET_INITIAL_LABEL_DP);

        return ObjectAnimator.ofPropertyValuesHolder(this, pvhMoveOffset);
    }

    private AnimatorSet makeInitialLabelMoveAnimatorSet(Interpolator interpolator) {
        AnimatorSet labelMoveAnimatorSet = new AnimatorSet();

        ObjectAnimator objectAnimator = makeInitialLabelMoveAnimator();
        labelMoveAnimatorSet.setDuration(300);
        labelMoveAnimatorSet.setStartDelay(150);
        labelMoveAnimatorSet.setInterpolator(interpolator);
        labelMoveAnimatorSet.play(objectAnimator);

        return labelMoveAnimatorSet;
    }

    /**
     * All four start together, each with its own 150 ms delay, so the whole set lasts 450 ms: the
     * initial label leaves to the left while the final label arrives from the right.
     */
    private AnimatorSet makeLabelsAnimatorSet(Interpolator interpolator) {
        AnimatorSet labelsAnimatorSet = new AnimatorSet();

        labelsAnimatorSet.playTogether(makeInitialLabelFadeAnimatorSet(interpolator),
                                       makeInitialLabelMoveAnimatorSet(interpolator),
                                       makeFinalLabelFadeAnimatorSet(interpolator),
                                       makeFinalLabelMoveAnimatorSet(interpolator));
        labelsAnimatorSet.setInterpolator(interpolator);

        return labelsAnimatorSet;
    }

    /**
     * Spins ringRotation from 0 to 360 once per RING_ROTATE_DURATION_MILLIS, forever; with the
     * linear interpolator the speed is constant. Each frame invalidates because setRingRotation
     * only changes the shader matrix.
     */
    private ObjectAnimator makeRotateObjectAnimator(Interpolator interpolator) {
        final ObjectAnimator objectAnimator = makeRotationAnimator();
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                invalidate();
            }
        });

        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setDuration(RING_ROTATE_DURATION_MILLIS);
        objectAnimator.setStartDelay(0);
        objectAnimator.setInterpolator(interpolator);

        return objectAnimator;
    }

    private ObjectAnimator makeRotationAnimator() {
        PropertyValuesHolder pvhRotationValues = PropertyValuesHolder
                .ofFloat("ringRotation", 0f, 360f);

        return ObjectAnimator
                .ofPropertyValuesHolder(this,
                        pvhRotationValues);
    }

    /**
     * One animator drives five properties: ring rotation 0 to 225 degrees, ring alpha held at 255
     * to the midpoint then down to 25, the final label's alpha held until a quarter then gone by
     * three quarters, and gradient stops one and two moving from 0 and .25 to .85 and .98. With
     * the colors startGradientTailChase sets, the transparent span grows until only a short
     * stroke-colored tail is left.
     */
    private Animator makeTailChaseAnimatorSet() {
        final Keyframe[] kfGradientOpaque = {
                Keyframe.ofInt(0f, 255),
                Keyframe.ofInt(.5f, 255),
                Keyframe.ofInt(1, 25)
        };

        final Keyframe kfLabelOpaque = Keyframe.ofInt(0f, 255);
        final Keyframe kfLabelSolid = Keyframe.ofInt(.25f, 255);
        final Keyframe kfLabelFaded = Keyframe.ofInt(.75f, 0);
        final Keyframe kfLabelEnd = Keyframe.ofInt(1, 0);

        final Keyframe kfGradPosOneStart = Keyframe.ofFloat(0f,0);
        final Keyframe kfGradPosOneEnd = Keyframe.ofFloat(1f, .85f);

        final Keyframe kfGradPosTwoStart = Keyframe.ofFloat(0, .25f);
        final Keyframe kfGradPosTwoEnd = Keyframe.ofFloat(1, .98f);

        final PropertyValuesHolder pvhGradientOpaqueValues =
                PropertyValuesHolder.ofKeyframe("paintAlpha", kfGradientOpaque);

        final PropertyValuesHolder pvhFinalLabelAlphaValues =
                PropertyValuesHolder.ofKeyframe("finalLabelAlpha", kfLabelOpaque, kfLabelSolid, kfLabelFaded, kfLabelEnd);

        final PropertyValuesHolder pvhGradientRotationValues = PropertyValuesHolder
                .ofFloat("ringRotation", 0f, 225f);

        final PropertyValuesHolder pvhGradientPositionOne = PropertyValuesHolder.ofKeyframe("gradientPositionOne",
                                                                       kfGradPosOneStart,
                                                                       kfGradPosOneEnd);

        final PropertyValuesHolder pvhGradientPositionTwo = PropertyValuesHolder.ofKeyframe("gradientPositionTwo",
                                                                       kfGradPosTwoStart,
                                                                       kfGradPosTwoEnd);


        final ObjectAnimator gradientOpaqueAnimator =
            ObjectAnimator.ofPropertyValuesHolder(this,
                                                  pvhGradientRotationValues,
                                                  pvhGradientOpaqueValues,
                                                  pvhFinalLabelAlphaValues,
                                                  pvhGradientPositionOne,
                                                  pvhGradientPositionTwo);
        gradientOpaqueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Cancels the endless spin as the chase begins so two animators do not both write
                // ringRotation; the chase then drives the angle from 0 itself.
                if (mRotateObjectAnimator != null) {
                    if (mRotateObjectAnimator.isRunning() || mRotateObjectAnimator.isStarted()) {
                        mRotateObjectAnimator.cancel();
                    }
                }
            }
        });

        gradientOpaqueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // A new shader is built from the current arrays on each frame; a new SweepGradient
                // starts unrotated, so the current angle is applied again before it goes on the
                // paint. This needs mRect, which exists once a layout or draw has run.
                mSweepGradient = new SweepGradient(mRect.centerX(), mRect.centerY(), mGradientColors, mGradientPositions);
                setRingRotation(mRingRotationAngle);
                mRingPaint.setShader(mSweepGradient);
                invalidate();
            }
        });

        return gradientOpaqueAnimator;
    }

    /**
     * The identity check drops stale callbacks: once stopAllAndCleanAnimations has nulled the
     * field, or a newer startTransitionToGone has replaced it, an older timer that fires does
     * nothing.
     */
    private void onStartTailChaseTimer(StartTailChaseTimer timer) {
        if (timer != mStartTailChaseTimer) {
            return;
        }
        mStartTailChaseTimer = null;
        startGradientTailChase();
    }

    private void setDefaults(Context context) {
        // 2 dp in pixels; the 40 sp and 20 sp label sizes below use scaledDensity so they follow
        // the user's font scale.
        setStrokeWidth(2 * mDisplayMetrics.density);
        setStrokeColor(ContextCompat.getColor(context, R.color.network_status_connecting));
        setStrokeFinalColor(ContextCompat.getColor(context, android.R.color.transparent));

        setInitialLabelText("");
        setInitialLabelTextSize(40 * mDisplayMetrics.scaledDensity);
        setInitialLabelColor(ContextCompat.getColor(context, R.color.whiteOT));

        setFinalLabelText("");
        setFinalLabelTextSize(20 * mDisplayMetrics.scaledDensity);
        setFinalLabelColor(ContextCompat.getColor(context, R.color.whiteOT));

        setPaddingAll(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Resets without recomputing geometry; the setPaddingAll call inside marks the boundaries
        // dirty, so the next onDraw rebuilds the rect and the gradient.
        showAsFreshState(false);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // mRect is null before the first layout, and the flag is set after setPaddingAll.
        if (mRect == null || mNeedsToUpdateBoundaries) {
            calculateBoundariesAndResetRings();
            setNeedsToUpdateBoundaries(false);
        }

        canvas.drawCircle(mRect.centerX(), mRect.centerY(), mRingRadius, mRingPaint);
        // Both labels share the ring's center; the initial one shifts left and the final one right
        // by their dp offsets times density.
        canvas.drawText(mInitialLabelText,
                mRect.centerX() - (mInitialLabelMovementOffset * mDisplayMetrics.density),
                mRect.centerY() + mInitialLabelHeightOffset, mInitialLabelPaint);
        canvas.drawText(mFinalLabelText,
                mRect.centerX() + (mFinalLabelMovementOffset * mDisplayMetrics.density),
                mRect.centerY() + mFinalLabelHeightOffset, mFinalLabelPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Skipped in the layout editor; onSizeChanged and onDraw still compute geometry there.
        if (isInEditMode()) return;

        calculateBoundariesAndResetRings();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        calculateBoundariesAndResetRings();
    }

    private void setNeedsToUpdateBoundaries(boolean neetsToUpdate) {
        mNeedsToUpdateBoundaries = neetsToUpdate;
    }

    private void stopTransitionToConnecting() {
        if (mLabelsAnimatorSet != null) {
            if (mLabelsAnimatorSet.isRunning() || mLabelsAnimatorSet.isStarted()) {
                mLabelsAnimatorSet.cancel();
            }
        }
    }

    private void stopTransitioningToGone() {
        if (mGoneTransitionAnimator != null) {
            if (mGoneTransitionAnimator.isRunning() || mGoneTransitionAnimator.isStarted()) {
                mGoneTransitionAnimator.cancel();
            }
        }
    }

    @VisibleForTesting
    protected void calculateBoundariesAndResetRings() {
        mRect = new RectF();

        // Only the paddingAll value is used for positioning; regular view padding is ignored.
        if (getPaddingLeft() +
                getPaddingTop() +
                getPaddingRight() +
                getPaddingBottom() != 0) {
            Timber.d("WARNING: ConnectingButton ignores padding values unless they are specified " +
                    "via `paddingAll`");
        }

        float paddingAll  = getPaddingAll();

        float dimen = Math.min(getWidth() - paddingAll, getHeight() - paddingAll);

        mRect.set(paddingAll, paddingAll, dimen, dimen);
        mRingRadius = mRect.width() / 2 - mStrokeWidth * mDisplayMetrics.density / 2;

        // An existing gradient keeps its current rotation, so a re-layout during an animation
        // leaves the ring as it is; only after showAsFreshState nulls it is a new one built at
        // angle 0.
        if (mSweepGradient == null) {
            mSweepGradient = new SweepGradient(mRect.centerX(), mRect.centerY(), mGradientColors, mGradientPositions);
            setRingRotation(0);

            mRingPaint.setShader(mSweepGradient);
        }
    }

    @VisibleForTesting
    protected void createGradientTailChaseAndAddListener(@Nullable Animator.AnimatorListener listener, @Nullable Animator finalAnimator) {
        if (mGoneTransitionAnimator == null) {
            mGoneTransitionAnimator = makeGoneTransitionAnimator(mInterpolator, finalAnimator);
        }

        if (listener != null) {
            mGoneTransitionAnimator.addListener(listener);
        }
    }

    @VisibleForTesting
    protected StartTailChaseTimer createStartTailChaseTimer() {
        return createStartTailChaseTimer(
            ViewScopeRegistry.fromContext(getContext()).findScopeForView(this),
            new FArg2<Void, Runnable, Long>() {
                @Override
                public Void exec(Runnable runnable, Long delay) {
                    postDelayed(runnable, delay);
                    return null;
                }
        });
    }

    // Factory for creating the timer, purpose is testing
    @VisibleForTesting
    protected StartTailChaseTimer createStartTailChaseTimer(ViewScope viewScope, FArg2<Void, Runnable, Long> fnPostDelayed) {
        return new StartTailChaseTimerImpl(viewScope, fnPostDelayed);
    }

    public int getFinalLabelColor() {
        return mFinalLabelColor;
    }

    public String getFinalLabelText() {
        return mFinalLabelText;
    }

    public float getFinalLabelTextSize() {
        return mFinalLabelTextSize;
    }

    public int getInitialLabelColor() {
        return mInitialLabelColor;
    }

    public String getInitialLabelText() {
        return mInitialLabelText;
    }

    public float getInitialLabelTextSize() {
        return mInitialLabelTextSize;
    }

    public float getInitialPaddingAll() {
        return mInitialPaddingAll;
    }

    @VisibleForTesting
    protected AnimatorSet getLabelsAnimatorSet() {
        return mLabelsAnimatorSet;
    }

    /**
     * @return the padding applied on every side of the ring.
     */
    public float getPaddingAll() {
        return mPaddingAll;
    }

    @VisibleForTesting
    protected RectF getRect() {
        return mRect;
    }

    @VisibleForTesting
    protected ObjectAnimator getRotateObjectAnimator() {
        return mRotateObjectAnimator;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    /**
     * Stores the value for configureTextPaint to re-apply later and sets it on the paint at once,
     * so the paint must already exist.
     */
    public void setFinalLabelAlpha(int alpha) {
        mFinalLabelAlpha = alpha;
        mFinalLabelPaint.setAlpha(alpha);
    }

    /**
     * The color and text-size setters only store values; the paints pick them up at the next
     * configureTextPaint, as run by setFont, setTypefaceStyle or showAsFreshState.
     */
    public void setFinalLabelColor(int color) {
        mFinalLabelColor = color;
    }

    public void setFinalLabelMovementOffset(float offset) {
        mFinalLabelMovementOffset = offset;
    }

    public void setFinalLabelText(String text) {
        if (text != null) {
            mFinalLabelText = text;
        } else {
            mFinalLabelText = "";
        }
    }

    public void setFinalLabelTextSize(float textSize) {
        mFinalLabelTextSize = textSize;
    }

    @Override
    public boolean setFont(int resId) {
        ensureLabelPaint();
        try {
            return FontManager.setFontFromRes(getContext(), mInitialLabelPaint, resId) &&
                   FontManager.setFontFromRes(getContext(), mFinalLabelPaint, resId);
        } finally {
            configureTextPaint();
        }
    }

    /**
     * Index 1 ends the leading color band and index 2 starts the solid stroke; a change shows only
     * when a SweepGradient is next built from the array.
     */
    public void setGradientPositionOne(float position) {
        mGradientPositions[1] = position;
    }

    public void setGradientPositionTwo(float position) {
        mGradientPositions[2] = position;
    }

    public void setInitialLabelAlpha(int alpha) {
        mInitialLabelAlpha = alpha;
        mInitialLabelPaint.setAlpha(alpha);
    }

    public void setInitialLabelColor(int color) {
        mInitialLabelColor = color;
    }

    public void setInitialLabelMovementOffset(float offset) {
        mInitialLabelMovementOffset = offset;
    }

    public void setInitialLabelText(String text) {
        if (text != null) {
            mInitialLabelText = text;
        }
        else {
            mInitialLabelText = "";
        }
    }

    public void setInitialLabelTextSize(float textSize) {
        mInitialLabelTextSize = textSize;
    }

    public void setInitialPaddingAll(float padding) {
        mInitialPaddingAll = padding;
    }

    @Keep
    public void setPaddingAll(float padding) {
        mPaddingAll = padding;
        setNeedsToUpdateBoundaries(true);

        invalidate();
    }

    public void setPaintAlpha(int paintAlpha) {
        mRingPaint.setAlpha(paintAlpha);
    }

    public void setRingRotation(float angle) {
        // Ignored until a gradient exists, so the angle is not stored either in that case.
        if (mSweepGradient == null) {
            return;
        }

        if (mGradientMatrix == null) {
            mGradientMatrix = new Matrix();
        }

        mRingRotationAngle = angle;

        mSweepGradient.getLocalMatrix(mGradientMatrix);

        mGradientMatrix.reset();

        // Subtracting 90 moves the sweep's start from the 3 o'clock direction up to 12 o'clock, so
        // angle 0 puts the leading color at the top and larger angles turn it clockwise around the
        // rect's center.
        mGradientMatrix.postRotate(angle - 90, mRect.centerX(), mRect.centerY());

        mSweepGradient.setLocalMatrix(mGradientMatrix);
    }

    @VisibleForTesting
    protected void setRingRotationAngle(float mRingRotationAngle) {
        this.mRingRotationAngle = mRingRotationAngle;
    }

    public void setStrokeColor(int color) {
        mStrokeColor = color;
    }

    public void setStrokeFinalColor(int color) {
        mStrokeFinalColor = color;
    }

    public void setStrokeWidth(float width) {
        mStrokeWidth = width;
    }

    @Override
    public void setTypefaceStyle(int style) {
        // Creates the paints if needed, restyles both typefaces, then refreshes everything
        // configureTextPaint sets.
        ensureLabelPaint();
        new TextPaintStyler(mInitialLabelPaint).updatePaintTypefaceAndStyle(style);
        new TextPaintStyler(mFinalLabelPaint).updatePaintTypefaceAndStyle(style);
        configureTextPaint();
    }

    public void showAsFreshState(boolean forceRecalculate) {
        // Animators are stopped and dropped first so none of them overwrites the values restored
        // below.
        stopAllAndCleanAnimations();

        setPaddingAll(getInitialPaddingAll());

        setInitialLabelMovementOffset(0);
        setInitialLabelAlpha(255);

        setFinalLabelAlpha(0);

        configureTextPaint();

        // Colors and positions are rebuilt as in init, replacing the arrays the tail chase
        // changed.
        mGradientColors = new int[] {
                mStrokeFinalColor,
                mStrokeColor,
                mStrokeColor,
                mStrokeColor
        };

        mGradientPositions = new float[] {
            0, .25f, 1, 1
        };

        // Nulling makes the next boundary calculation build a fresh gradient at angle 0 and put it
        // on the paint; until then the paint keeps its old shader.
        mSweepGradient = null;

        setPaintAlpha(255);

        // When true, geometry and gradient are rebuilt now instead of at the next draw.
        if (forceRecalculate) {
            calculateBoundariesAndResetRings();
        }

        invalidate();
    }

    public void showConnecting() {
        // Jumps straight to the end state of the labels transition without animating; the initial
        // label's offset is left as it was.
        setFinalLabelMovementOffset(0);
        setInitialLabelAlpha(0);
        setFinalLabelAlpha(255);

        invalidate();
    }

    @VisibleForTesting
    public void startGradientTailChase() {
        // The gone animator must already exist, built by startTransitionToGone or
        // createGradientTailChaseAndAddListener. If the chase is already started or running,
        // nothing changes.
        if (!mGoneTransitionAnimator.isStarted() && !mGoneTransitionAnimator.isRunning()) {
            // Stops 0 and 1 both take the final color and stop 1 drops to 0, matching the chase's
            // first keyframes, so it begins with no transparent span.
            mGradientColors = new int[] {
                    mStrokeFinalColor,
                    mStrokeFinalColor,
                    mStrokeColor,
                    mStrokeColor
            };

            mGradientPositions[1] = 0;
            mGradientPositions[2] = 0.25f;

            FFWdOnStopScopedAnimationRunner.newBuilder()
                    .registerWithScopeForView(this)
                    .manage(mGoneTransitionAnimator)
                    .createAndStartAnimator();
        }
    }

    public void startRotation() {
        // Built once and reused; a call while it is already spinning does nothing.
        if (mRotateObjectAnimator == null) {
            mRotateObjectAnimator = makeRotateObjectAnimator(mInterpolator);
        }

        if (!mRotateObjectAnimator.isStarted() && !mRotateObjectAnimator.isRunning()) {
            mRotateObjectAnimator.start();
        }
    }

    public void startTransitionToConnecting(Animator.AnimatorListener listener) {
        if (mLabelsAnimatorSet == null) {
            mLabelsAnimatorSet = makeLabelsAnimatorSet(mInterpolator);
        }

        if (!mLabelsAnimatorSet.isStarted() && !mLabelsAnimatorSet.isRunning()) {
            // A null listener keeps the listeners attached earlier.
            if (listener != null) {
                // Replaces every listener that was previously added.
                mLabelsAnimatorSet.removeAllListeners();
                mLabelsAnimatorSet.addListener(listener);
            }
            FFWdOnStopScopedAnimationRunner.newBuilder()
                    .registerWithScopeForView(this)
                    .manage(mLabelsAnimatorSet)
                    .createAndStartAnimator();
        }
    }

    public void startTransitionToGone(Animator.AnimatorListener listener, Animator finalAnimator) {
        // Builds or reuses the gone animator, then delays the chase until the spin would come
        // round to 360, which lines up with the chase restarting the angle from 0.
        createGradientTailChaseAndAddListener(listener, finalAnimator);

        // Remaining degrees of the current turn times milliseconds per degree
        final long playbackDelay = (long) ((360f - mRingRotationAngle) * 2.7777777f);

        // Replacing the field makes any earlier pending timer stale. Example: at 90 degrees, 270
        // remain, giving about 750 ms, with the long cast truncating any fraction.
        mStartTailChaseTimer = createStartTailChaseTimer();
        mStartTailChaseTimer.scheduleTimer(playbackDelay);
    }

    public void stopAllAndCleanAnimations() {
        // Besides cancelling, drops the gone animator so the next startTransitionToGone builds a
        // new one with its new finalAnimator, and drops the timer so a pending callback is
        // ignored.
        stopAllAnimations();

        mGoneTransitionAnimator = null;
        mStartTailChaseTimer = null;
    }

    public void stopAllAnimations() {
        // Each stop method checks for null and for a started or running animator, so calling this
        // before anything has started is harmless.
        stopTransitioningToGone();
        stopTransitionToConnecting();
        stopRotation();
    }


    public void stopRotation() {
        if (mRotateObjectAnimator != null) {
            if (mRotateObjectAnimator.isRunning() || mRotateObjectAnimator.isStarted()) {
                mRotateObjectAnimator.cancel();
                // Geometry is recomputed after cancelling; the existing gradient keeps the angle
                // the spin had reached.
                calculateBoundariesAndResetRings();
            }
        }
    }

    @VisibleForTesting
    StartTailChaseTimer peekStartTailChaseTimer() {
        return mStartTailChaseTimer;
    }
}
