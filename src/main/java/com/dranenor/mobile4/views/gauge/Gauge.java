/*
 * Draws a speedometer-style View made of three parts. There is a 270° arc open at the bottom, a
 * gradient-filled part running from the start angle to a target angle with a softer glow band just
 * inside it, and a plain remainder. A list of GaugeDrawingDelegate objects paints the interval
 * labels, needle and optional debug markers on top. The constructor reads styled attributes and
 * builds the delegates; onSizeChanged fits a square into the view and passes the arc rectangle to
 * each delegate; onDraw paints the arcs and then each delegate in turn. Fill level, intervals and
 * entry/exit animations reach the delegates through the same list, and the shaders are rebuilt
 * lazily after any size or color change.
 */
package com.dranenor.mobile4.views.gauge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.dranenor.framework.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

import org.syrario.android.speedtest.StyleableAttrs;
import org.syrario.android.speedtest.gworld.R;

import timber.log.Timber;

/**
 * Nice speedometer gauge with intervals and needle
 */
public class Gauge extends View {

    /**
     * Angles follow Canvas.drawArc, measured in degrees clockwise from the positive x axis with y
     * pointing down. So 135 is lower left and 135 + 270 = 405 (45°) is lower right, leaving a 90°
     * gap at the bottom.
     */
    protected static final int ARC_INITIAL_ANGLE = 135;
    protected static final int ARC_SWEEP_ANGLE = 270;
    /**
     * The stroke width is the square's width divided by this value; for example, a 460 px square
     * gets a 40 px stroke.
     */
    protected static final float STROKE_MULTIPLIER = 11.5f;
    /**
     * Start value of the animator from createMainArcAnimator, which sweeps from here up to 270.
     */
    private static final float MIN_ANGLE_TO_START_ARC_ANIMATION = 10f;

    private int mArcColor;
    private int mFillingEndColor;
    private int mFillingStartColor;

    private float mArcPaintStrokeWidth;
    private RectF mRect;

    private int[] mFillingArcGradientColors;
    private float[] mFillingArcGradientPositions;

    private SweepGradient mArcFillGradient;
    private ComposeShader mComposeShader;
    private RectF mRectForArc;
    private RectF mRectForGlowArc;

    private int[] mIntervals;
    /**
     * The constructor replaces this with the length of the interval array.
     */
    private int mIntervalsCount = 9;

    /**
     * At exactly ARC_SWEEP_ANGLE, drawMainArc paints only the part past the filling. Any other
     * value paints a partial sweep from the start angle, which is the value the entry animation
     * moves.
     */
    private float mMainArcSweepAngle = ARC_SWEEP_ANGLE;
    /**
     * Absolute end angle in degrees, from 135 (empty) to 405 (full).
     */
    private float mFillingEndAngle;
    private Paint mArcPaint;

    /**
     * Always holds the intervals and needle delegates, plus the markers delegate when debug
     * markers are styled on; delegates are drawn in list order.
     */
    private List<GaugeDrawingDelegate> mDelegates;

    public Gauge(Context context) {
        this(context, null);
    }

    public Gauge(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.gaugeViewStyle);
    }

    public Gauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.GAUGE_ATTRS, defStyleAttr, 0);

        try {
            boolean debugMarkersEnabled = ta.getBoolean(R.styleable.Gauge_gaugeDebugMarkersEnabled, false);

            CharSequence[] intervals = ta.getTextArray(R.styleable.Gauge_gaugeIntervals);

            if (intervals != null) {
                mIntervals = new int[intervals.length];

                for (int i = 0; i < intervals.length; i++) {
                    // Each entry must parse as an int, or NumberFormatException escapes; the
                    // finally block still recycles the TypedArray.
                    mIntervals[i] = Integer.parseInt(intervals[i].toString());
                }
            } else {
                mIntervals = context.getResources().getIntArray(R.array.gauge_scale_100_megabits);
            }

            mIntervalsCount = mIntervals.length;
            createDelegates();

            // the delegate list only exists once createDelegates() has run
            if (debugMarkersEnabled) {
                mDelegates.add(new GaugeMarkersDrawingDelegate(mIntervalsCount));
            }

            // The design defaults are applied first so the styled getColor calls below fall back
            // to them when an attribute is absent.
            setDefaultsByDesign(context);

            setArcColor(ta.getColor(R.styleable.Gauge_gaugeArcColor, getArcColor()));
            setFillingStartColor(ta.getColor(R.styleable.Gauge_gaugeFillingStartColor, getFillingStartColor()));
            setFillingEndColor(ta.getColor(R.styleable.Gauge_gaugeFillingEndColor, getFillingEndColor()));

            // Must run after the colors are set, because init copies mArcColor into the paint only
            // once and setArcColor does not touch the paint.
            init();

            // In the layout editor, delegates get no style values; they are also skipped when
            // boundaries are computed and when drawing.
            if (!isInEditMode()) {
                for (GaugeDrawingDelegate delegate : mDelegates) {
                    delegate.setValuesFromStyle(context, ta);
                }
            }
        } finally {
            ta.recycle();
        }
    }

    private void calculateArcStrokeWidth(RectF rect) {
        setArcPaintStrokeWidth(rect.width() / STROKE_MULTIPLIER);
    }

    private void configureSweepGradient() {
        // Sweep gradient positions are fractions of a full turn, and createFillArcGradient rotates
        // them by 135°. So 0.75 (270°) falls on the arc's end: the color runs from start to end
        // across the whole arc, and the last stop only covers the unused gap.
        mFillingArcGradientColors = new int[]{
                mFillingStartColor,
                mFillingEndColor,
                mFillingEndColor
        };

        mFillingArcGradientPositions = new float[]{
                0f,
                .75f,
                1f
        };
    }

    private void createDelegates() {
        mDelegates = new ArrayList<>();
        mDelegates.add(new IntervalsGaugeDrawingDelegate(getContext(), mIntervals));
        mDelegates.add(new NeedleGaugeDrawingDelegate());
    }

    private void createFillArcGradient() {
        mArcFillGradient =
                new SweepGradient(
                        mRect.centerX(),
                        mRect.centerY(),
                        mFillingArcGradientColors,
                        mFillingArcGradientPositions);
        // Rotating the local matrix about the center puts gradient position 0 at ARC_INITIAL_ANGLE
        // rather than the 3 o'clock direction.
        Matrix matrix = new Matrix();
        matrix.preRotate(ARC_INITIAL_ANGLE, mRect.centerX(), mRect.centerY());
        mArcFillGradient.setLocalMatrix(matrix);
    }

    private RadialGradient createGlowArcRadialGradient() {
        int defaultColor =
                ContextCompat.getColor(getContext(), R.color.speedtab_background_testing);
        // If a background is set it must be a ColorDrawable, or the cast throws. The color is at
        // full strength out to 65% of the radius and fades to transparent at the edge.
        int[] rgb =
                {getBackground() != null ? ((ColorDrawable) getBackground()).getColor() : defaultColor,
                        ContextCompat.getColor(getContext(), android.R.color.transparent)};
        float[] gradientPositions = new float[]{.65f, 1};
        return new RadialGradient(mRect.centerX(), mRect.centerY(), mRect.width() / 2, rgb,
                gradientPositions, Shader.TileMode.CLAMP);
    }

    private void createGlowShader() {
        RadialGradient radialGradient = createGlowArcRadialGradient();
        // The radial gradient is drawn over the sweep gradient, so the inner part is covered with
        // the background color and only the outer ring keeps the fill colors, which forms the glow
        // band.
        mComposeShader = new ComposeShader(mArcFillGradient, radialGradient, PorterDuff.Mode.SRC_OVER);
    }

    private void drawFillingArc(Canvas canvas) {
        // Both shaders depend on mRect's center and on the colors, so they are nulled on resize or
        // color change and rebuilt here on the next draw.
        if (mArcFillGradient == null) {
            createFillArcGradient();
        }

        if (mComposeShader == null) {
            createGlowShader();
        }

        mArcPaint.setAlpha(255);
        // Sweep from the start angle; for example, at 50% mFillingEndAngle is 270 and the sweep is
        // 135.
        float angle = mFillingEndAngle - ARC_INITIAL_ANGLE;
        mArcPaint.setShader(mArcFillGradient);
        canvas.drawArc(mRectForArc, (float) ARC_INITIAL_ANGLE, angle, false, mArcPaint);

        //draw glow
        mArcPaint.setAlpha(150);
        mArcPaint.setShader(mComposeShader);
        // The same sweep, drawn one stroke width inside the main arc at alpha 150.
        canvas.drawArc(mRectForGlowArc, (float) ARC_INITIAL_ANGLE, angle, false, mArcPaint);
    }

    private void drawMainArc(Canvas canvas) {
        // The shader is cleared so the remainder is painted in the plain paint color.
        mArcPaint.setShader(null);

        if (mMainArcSweepAngle == ARC_SWEEP_ANGLE) {
            // drawing dark part of arc from finishing angle
            float startAngle = mFillingEndAngle;
            // Remaining sweep up to 405; for example, an end angle of 270 gives 270 - 135 = 135.
            float angle = ARC_SWEEP_ANGLE - (mFillingEndAngle - ARC_INITIAL_ANGLE);
            canvas.drawArc(mRectForArc, startAngle, angle, false, mArcPaint);
        } else {
            //drawing light part of arc
            canvas.drawArc(mRectForArc, ARC_INITIAL_ANGLE, mMainArcSweepAngle, false, mArcPaint);
        }
    }

    private void init() {
        mArcPaint = new Paint();
        mArcPaint.setColor(mArcColor);
        mArcPaint.setStrokeWidth(mArcPaintStrokeWidth);
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStrokeCap(Paint.Cap.BUTT);
        mArcPaint.setStyle(Paint.Style.STROKE);

        // The whole view draws in a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The gauge starts empty.
        mFillingEndAngle = ARC_INITIAL_ANGLE;

        configureSweepGradient();
    }

    private void setDefaultsByDesign(Context context) {
        setArcColor(ContextCompat.getColor(context, R.color.dranenor_flat_blue));
        setFillingStartColorRes(R.color.dranenor_ui_purple);
        setFillingEndColorRes(R.color.dranenor_ui_pink);

        for (GaugeDrawingDelegate delegate : mDelegates) {
            delegate.setDefaultsByDesign(context);
        }
    }

    @VisibleForTesting
    protected void calculateBoundaries() {
        mRect = new RectF();

        // Layout centers the square in the full view size, so padding has no effect apart from
        // this debug log.
        if (getPaddingLeft() + getPaddingTop() + getPaddingRight() + getPaddingBottom() != 0) {
            Timber.d("WARNING: Gauge ignores padding values");
        }

        // Example for a 400×300 view: rectSize is 300 and the center is (200, 150), giving left
        // 50, top 0, right 350, bottom 300. The offset below then moves the square down by 15, to
        // top 15 and bottom 315.
        float rectSize = Math.min(getWidth(), getHeight());
        int xCenter = getWidth() / 2;
        int yCenter = getHeight() / 2;
        float left = xCenter - rectSize / 2;
        float top = yCenter - rectSize / 2;
        float right = left + rectSize;
        float bottom = top + rectSize;

        mRect.set(left, top, right, bottom);

        float value = mRect.height() * 0.05f;

        //Moves all arc's vertically for adding a space between filling and main arc
        mRect.offset(0, value);

        // For that 300 px square the stroke is 300 / 11.5 ≈ 26.1.
        calculateArcStrokeWidth(mRect);

        float inset = getArcPaintStrokeWidth() / 2;

        mRectForArc = new RectF(mRect);
        // drawArc centers the stroke on the oval, so insetting by half the stroke keeps the
        // stroke's outer edge on mRect.
        mRectForArc.inset(inset, inset);

        mRectForGlowArc = new RectF(mRectForArc);
        // A further full-stroke inset puts the glow band just inside the main arc without
        // overlapping it.
        mRectForGlowArc.inset(getArcPaintStrokeWidth(), getArcPaintStrokeWidth());

        if (!isInEditMode()) {
            for (GaugeDrawingDelegate delegate : mDelegates) {
                delegate.updateBoundaries(mRectForArc);
            }
        }

        // Forces drawFillingArc to rebuild the shaders around the new center.
        mArcFillGradient = null;
        mComposeShader = null;
    }

    public Animator createMainArcAnimator() {
        // The property name resolves to setMainArcSweepAngle by reflection, which is why that
        // setter carries @Keep.
        final Animator a = ObjectAnimator.ofFloat(this, "mainArcSweepAngle",
                MIN_ANGLE_TO_START_ARC_ANIMATION, ARC_SWEEP_ANGLE);
        a.setDuration(getResources().getInteger(R.integer.dranenor_speedtest_ping_gauge_in));
        a.setInterpolator(new LinearInterpolator());
        return a;
    }

    public int getArcColor() {
        return mArcColor;
    }

    @VisibleForTesting
    protected SweepGradient getArcFillGradient() {
        return mArcFillGradient;
    }

    protected Paint getArcPaint() {
        return mArcPaint;
    }

    public float getArcPaintStrokeWidth() {
        return mArcPaintStrokeWidth;
    }

    @VisibleForTesting
    protected ComposeShader getComposeShader() {
        return mComposeShader;
    }

    @VisibleForTesting
    protected List<GaugeDrawingDelegate> getDelegates() {
        return mDelegates;
    }

    public double getFillPercentage() {
        // Inverse of setTargetFillPercentage; for example, an end angle of 270 gives (270 - 135) /
        // 270 = 0.5.
        return (mFillingEndAngle - ARC_INITIAL_ANGLE) / ARC_SWEEP_ANGLE;
    }

    public float getFillingEndAngle() {
        return mFillingEndAngle;
    }

    @VisibleForTesting
    public int getFillingEndColor() {
        return mFillingEndColor;
    }

    @VisibleForTesting
    public int getFillingStartColor() {
        return mFillingStartColor;
    }

    public int[] getIntervalLabels() {
        return mIntervals;
    }

    @VisibleForTesting
    protected RectF getRect() {
        return mRect;
    }

    protected RectF getRectForArc() {
        return mRectForArc;
    }

    @VisibleForTesting
    protected RectF getRectForGlowArc() {
        return mRectForGlowArc;
    }

    public boolean isAnimationInDone() {
        // True only when no delegate reports an entry animation running; delegates that never
        // animate count as done.
        for (GaugeDrawingDelegate delegate : mDelegates) {
            if (delegate.isAnimateInInProgress()) {
                return false;
            }
        }

        return true;
    }

    public boolean isAnimationOutDone() {
        for (GaugeDrawingDelegate delegate : mDelegates) {
            if (delegate.isAnimationOutInProgress()) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFillingArc(canvas);
        drawMainArc(canvas);

        if (!isInEditMode()) {
            for (GaugeDrawingDelegate delegate : mDelegates) {
                delegate.draw(canvas, mRectForArc);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Boundaries are recomputed only on a real size change; until the first nonzero size,
        // mRect and mRectForArc are still unset.
        if (w == oldw && h == oldh) {
            return;
        }

        calculateBoundaries();
    }

    public void performInAnimation(final long animationDurationMillis, final Animator.AnimatorListener endAnimationListener) {
        // Every delegate is checked before any is started, so a refused call starts nothing.
        for (GaugeDrawingDelegate delegate : mDelegates) {
            if (delegate.isAnimateInInProgress()) {
                throw new IllegalStateException("In animation already running");
            }
        }

        for (GaugeDrawingDelegate delegate : mDelegates) {
            delegate.animateIn(this, animationDurationMillis, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Each delegate clears its flag before calling back, so only the callback that
                    // finds every delegate done forwards onAnimationEnd. The caller therefore
                    // hears it once, after the slowest delegate; onAnimationStart is not
                    // forwarded.
                    if (endAnimationListener != null && isAnimationInDone()) {
                        endAnimationListener.onAnimationEnd(animation);
                    }
                }
            });
        }
    }

    public void performOutAnimation(final long animationDurationMillis, final Animator.AnimatorListener endAnimationListener) {
        for (GaugeDrawingDelegate delegate : mDelegates) {
            if (delegate.isAnimationOutInProgress()) {
                throw new IllegalStateException("Out animation already running");
            }
        }

        for (GaugeDrawingDelegate delegate : mDelegates) {
            delegate.animateOut(this, animationDurationMillis, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Same rule as performInAnimation: the end is forwarded only once every
                    // delegate reports its exit animation finished.
                    if (endAnimationListener != null && isAnimationOutDone()) {
                        endAnimationListener.onAnimationEnd(animation);
                    }
                }
            });
        }
    }

    public void prepareInAnimation() {
        for (GaugeDrawingDelegate delegate : mDelegates) {
            delegate.prepareInAnimation();
        }
    }

    public void prepareMainArcAnimation() {
        // A zero sweep hides the main arc until the animator from createMainArcAnimator begins at
        // 10°.
        setMainArcSweepAngle(0);
    }

    public void setArcColor(int arcColor) {
        // Only stored; the paint takes this color in init().
        mArcColor = arcColor;
    }

    public void setArcPaintStrokeWidth(float arcPaintStrokeWidth) {
        mArcPaintStrokeWidth = arcPaintStrokeWidth;
        // Needs mArcPaint, so it can only run after init(); calculateBoundaries calls it on
        // resize.
        mArcPaint.setStrokeWidth(mArcPaintStrokeWidth);
    }

    public void setFillingEndColor(int fillingEndColor) {
        mFillingEndColor = fillingEndColor;
        // Rebuilds the color stops and drops both shaders so the next onDraw recreates them with
        // the new color.
        configureSweepGradient();
        mArcFillGradient = null;
        mComposeShader = null;
        invalidate();
    }

    public void setFillingEndColorRes(int fillingEndResId) {
        setFillingEndColor(ContextCompat.getColor(getContext(), fillingEndResId));
    }

    public void setFillingStartColor(int fillingStartColor) {
        mFillingStartColor = fillingStartColor;
        configureSweepGradient();
        mArcFillGradient = null;
        mComposeShader = null;
        invalidate();
    }

    public void setFillingStartColorRes(int fillingStartResId) {
        setFillingStartColor(ContextCompat.getColor(getContext(), fillingStartResId));
    }

    public void setIntervals(int arrayResId) {
        setIntervals(getContext().getResources().getIntArray(arrayResId));
    }

    public void setIntervals(int[] intervals) {
        // Delegates are reset with the same array; a null array throws when its length is read.
        mIntervals = intervals;
        mIntervalsCount = intervals.length;

        for (GaugeDrawingDelegate delegate : mDelegates) {
            delegate.resetIntervals(mIntervals);
        }
    }

    @Keep
    public void setMainArcSweepAngle(float mainArcSweepAngle) {
        mMainArcSweepAngle = mainArcSweepAngle;
        invalidate();
    }

    @Keep
    public void setTargetFillPercentage(float percentage) {
        // Not clamped: 0 gives 135, 0.25 gives 202.5 and 1 gives 405, and the delegates receive
        // the same absolute angle.
        mFillingEndAngle = ARC_INITIAL_ANGLE + ARC_SWEEP_ANGLE * percentage;

        for (GaugeDrawingDelegate delegate : mDelegates) {
            delegate.setTargetAngle(mFillingEndAngle);
        }

        invalidate();
    }
}
