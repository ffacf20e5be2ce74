/*
 * Draws the interval values as text labels spaced evenly along a 270-degree arc. The arc starts at
 * 135 degrees, which is lower left because canvas angles run clockwise, and ends at 45 degrees.
 * Label positions are computed lazily in draw from the view bounds and are cleared by
 * updateBoundaries or resetIntervals; updateBoundaries also resizes the text. Each label's alpha
 * comes from a swappable AlphaProvider: animateIn and animateOut install sweep providers driven
 * through mLastShownIntervalPosition, and setTargetAngle switches to one that brightens labels up
 * to the reached interval. Only setFont or setTypefaceStyle creates the text paint, so one of them
 * must run before updateBoundaries or draw.
 */
package com.dranenor.mobile4.views.gauge;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtest.view.FontManager;
import com.dranenor.speedtest.view.Fontable;
import com.dranenor.speedtest.view.FontableMixin;
import com.dranenor.speedtest.view.FontableMixinClient;
import com.dranenor.speedtest.view.FontableTextPaintLoaderMixin;
import com.dranenor.speedtest.view.TextPaintStyler;

import org.syrario.android.speedtest.gworld.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class IntervalsGaugeDrawingDelegate extends AnimatedGaugeDrawingDelegate
        implements Fontable, FontableMixinClient {

    private final Context mContext;

    private int mIntervalsCount;

    private int[] mIntervals;

    private int mIntervalsColor;
    private float mIntervalsTextSize;
    /**
     * Added to the text size derived from the view width; setValuesFromStyle reads it from the
     * style attributes.
     */
    private int mIntervalsTextSizeModifier = 0;
    private TextPaint mIntervalsTextPaint;
    /**
     * Half the height of "M" in the current paint, added to each label's y so the text is
     * vertically centred on its point instead of sitting on it as a baseline.
     */
    private int mTextHeightOffset;

    /**
     * One point per interval; null means the next draw recomputes them.
     */
    private Point[] mIntervalLabelPositions;

    /**
     * Unadjusted arc angle of each interval, built lazily by setTargetAngle and used only to find
     * the reached index.
     */
    private float[] mIntervalAngles;

    private final DecimalFormat mDecimalPlacesNone;

    /**
     * Sweep position read by the initial and ending alpha providers; starting at count + 1 makes
     * every label draw at alpha 128 under the initial provider before any animation runs.
     */
    private int mLastShownIntervalPosition;

    private AlphaProvider mAlphaProvider = new InitialAnimationAlphaProvider();

    public IntervalsGaugeDrawingDelegate(Context context, int[] intervals) {
        super("IntervalsGaugeDrawingDelegate");
        mContext = context;
        mIntervals = intervals;
        mIntervalsCount = mIntervals.length;
        mLastShownIntervalPosition = mIntervalsCount + 1;

        // An integer format with pattern "0", so values print without grouping separators or
        // decimals.
        mDecimalPlacesNone = (DecimalFormat) NumberFormat.getIntegerInstance(Locale.getDefault());
        mDecimalPlacesNone.applyPattern("0");
    }

    private void calculateFontSize(RectF view) {
        // Example: a 565 px wide view gives 565 / 18.8333 = 30 px, plus the modifier.
        mIntervalsTextSize = view.width() / 18.8333f + mIntervalsTextSizeModifier;

        // configureTextPaint dereferences the text paint, so ensureLabelPaint must already have
        // run through setFont or setTypefaceStyle.
        configureTextPaint();
    }

    private void computeIntervalsLabelsPosition(RectF view) {
        mIntervalLabelPositions = new Point[mIntervalsCount];

        // Labels sit inside the outer edge: for a 230 px wide view the radius is 115 - 20 = 95 px.
        float radius = view.width() / 2 - (view.width() / 11.5f);

        float position = 135;
        // With 9 intervals the step is 33.75 degrees, giving labels at 135, 168.75 and so on up to
        // 405 (the same as 45); with a single interval the step is infinite, but only the first
        // label is placed.
        float stepDegrees = 270f / (mIntervalsCount - 1);

        for (int i = 0; i < mIntervalsCount; i++) {
            float angle = position;
            // The nudges multiply the angle itself, so they scale with it: index 0 moves from 135
            // to 139.05 degrees, and with 9 intervals index 3 moves from 236.25 to about 233.89.
            if (i == 0) {
                angle = position * 1.03f;
            } else if (i == mIntervalsCount - 1 || i == 3) {
                angle = position * 0.99f;
            } else if (i == 5) {
                angle = position * 1.01f;
            }
            double placementAngle = Math.toRadians(angle);

            int x;
            int y;

            if (i == 4) {
                // The label at index 4 is pulled slightly inward.
                x = (int) (view.centerX()
                        + (radius * 0.97f * Math.cos(placementAngle)));
                y = (int) (view.centerY()
                        + (radius * 0.97f * Math.sin(placementAngle)));
            } else {
                x = (int) (view.centerX()
                        + (radius * Math.cos(placementAngle)));
                y = (int) (view.centerY()
                        + (radius * Math.sin(placementAngle)));
            }

            // The casts truncate, so points land on whole pixels.
            mIntervalLabelPositions[i] = new Point(x, y);
            position += stepDegrees;
        }

    }

    private void configureTextPaint() {
        mIntervalsTextPaint.setStyle(Paint.Style.FILL);
        mIntervalsTextPaint.setColor(mIntervalsColor);
        mIntervalsTextPaint.setTextSize(mIntervalsTextSize);

        Rect textBounds = new Rect();
        // The bounds of "M" give a cap height for centring the text.
        mIntervalsTextPaint.getTextBounds("M", 0, 1, textBounds);
        mTextHeightOffset = textBounds.height() / 2;
    }

    private void createIntervalAngles() {
        mIntervalAngles = new float[mIntervalsCount];
        // Same start and step as the label layout, but without the per-index nudges.
        float studentAngle = 135;
        float interval = 270f / (mIntervalsCount - 1);
        for (int i = 0; i < mIntervalsCount; i++) {
            mIntervalAngles[i] = studentAngle;
            studentAngle += interval;
        }
    }

    private void ensureLabelPaint() {
        if (mIntervalsTextPaint == null) {
            mIntervalsTextPaint = new TextPaint(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    private Paint.Align getAlignForLabelAt(int position) {
        // Labels 0 to 3 start at their point and extend right, label 4 is centred on it, and every
        // later label ends at its point and extends left.
        if (position >= 0 && position <= 3) {
            return Paint.Align.LEFT;
        } else if (position == 4) {
            return Paint.Align.CENTER;
        } else {
            return Paint.Align.RIGHT;
        }
    }

    private int getAlphaForPosition(int position, int last) {
        return mAlphaProvider.getAlphaForPosition(position, last);
    }

    @Override
    public void animateIn(View view,
                          long durationMillis,
                          final Animator.AnimatorListener listener) {
        mAlphaProvider = new InitialAnimationAlphaProvider();

        InvalidateViewPropertyAnimator animator =
                new InvalidateViewPropertyAnimator(view,
                        new InvalidateViewPropertyAnimator.PropertyAnimatorDelegate() {
                            @Override
                            public void updateProperty(int value) {
                                mLastShownIntervalPosition = value;
                            }
                        });

        // Ending at count + 1 leaves the last label two behind the sweep, so every label settles
        // at 128.
        InvalidateViewPropertyAnimator objectAnimator = animator.setStartValue(-1)
                .setFinalValue(mIntervalsCount + 1)
                .setDuration(durationMillis);

        runAnimationIn(objectAnimator, listener);
    }

    @Override
    public void animateOut(View view,
                           long durationMillis,
                           final Animator.AnimatorListener listener) {
        // The ending provider draws labels below the sweep at 128 and hides the rest. Sweeping
        // from count + 1 down to -2 therefore hides them from the highest index down until none is
        // left.
        mAlphaProvider = new EndingAnimationAlphaProvider();

        InvalidateViewPropertyAnimator animator = new InvalidateViewPropertyAnimator(view,
                new InvalidateViewPropertyAnimator.PropertyAnimatorDelegate() {
                    @Override
                    public void updateProperty(int value) {
                        mLastShownIntervalPosition = value;
                    }
                });

        InvalidateViewPropertyAnimator objectAnimator = animator.setStartValue(mIntervalsCount + 1)
                .setFinalValue(-2)
                .setDuration(durationMillis);

        runOutAnimation(objectAnimator, listener);
    }

    @Override
    public void draw(Canvas canvas, RectF viewBounds) {
        // The positions use the bounds passed to the first draw after they were cleared.
        if (mIntervalLabelPositions == null) {
            computeIntervalsLabelsPosition(viewBounds);
        }
        for (int i = 0; i < mIntervalsCount; i++) {
            String intervalText;
            // Values from 10000 up are shown in thousands, truncated by integer division: 15000
            // becomes "15k" and 12500 becomes "12k".
            if (mIntervals[i] < 10000) {
                intervalText = mDecimalPlacesNone.format(mIntervals[i]);
            } else {
                intervalText =
                        mDecimalPlacesNone.format(mIntervals[i] / 1000) + "k";
            }

            // Alignment and alpha live on the shared paint, so both are set again for every label.
            mIntervalsTextPaint.setTextAlign(getAlignForLabelAt(i));
            mIntervalsTextPaint.setAlpha(getAlphaForPosition(i, mLastShownIntervalPosition));

            Point labelPos = mIntervalLabelPositions[i];
            canvas.drawText(intervalText,
                    labelPos.x,
                    labelPos.y + mTextHeightOffset,
                    mIntervalsTextPaint);
        }
    }

    public int getIntervalsColor() {
        return mIntervalsColor;
    }

    @VisibleForTesting
    protected float getIntervalsTextSize() {
        return mIntervalsTextSize;
    }

    @VisibleForTesting
    protected int getIntervalsTextSizeModifier() {
        return mIntervalsTextSizeModifier;
    }

    @Override
    public void prepareInAnimation() {
        // -99 puts every label more than one index past the sweep, so the initial provider returns
        // 0 for all of them until animateIn runs.
        mLastShownIntervalPosition = -99;
        mAlphaProvider = new InitialAnimationAlphaProvider();
    }

    @Override
    public void resetIntervals(int[] intervals) {
        mIntervals = intervals;
        mIntervalsCount = mIntervals.length;
        // The angles are rebuilt here only if they already exist; otherwise setTargetAngle builds
        // them on first use.
        mIntervalLabelPositions = null;
        if (mIntervalAngles != null) createIntervalAngles();
    }

    @Override
    public void setDefaultsByDesign(Context context) {
        setIntervalsColor(ContextCompat.getColor(context, android.R.color.white));
    }

    @Override
    public boolean setFont(int fontRes) {
        ensureLabelPaint();
        // Because configureTextPaint sits in the finally block, size, color and height offset are
        // reapplied whether the font call returns or throws.
        try {
            return FontManager.setFontFromRes(mContext, mIntervalsTextPaint, fontRes);
        } finally {
            // Reapply the text paint settings after the font change.
            configureTextPaint();
        }
    }

    /**
     * The color reaches the paint only through configureTextPaint, so a new color takes effect at
     * the next setFont, setTypefaceStyle or updateBoundaries.
     */
    public void setIntervalsColor(int intervalsColor) {
        mIntervalsColor = intervalsColor;
    }

    @VisibleForTesting
    protected void setIntervalsTextSize(float textSize) {
        mIntervalsTextSize = textSize;
    }

    @VisibleForTesting
    public void setIntervalsTextSizeModifier(int intervalsTextSizeModifier) {
        mIntervalsTextSizeModifier = intervalsTextSizeModifier;
    }

    @Override
    public void setTargetAngle(float targetAngle) {
        // While no angles exist, a non-positive target leaves the current provider in place, so an
        // intro or outro sweep is not replaced.
        if (targetAngle <= 0 && mIntervalAngles == null) {
            return;
        }
        if (mIntervalAngles == null) {
            createIntervalAngles();
        }

        int position = 0;

        // Keeps the last index whose angle the target has passed, which is the highest because the
        // angles rise. With 9 intervals a target of 210 degrees passes 135, 168.75 and 202.5,
        // giving index 2. A target below 135 matches nothing and gives 0.
        if (targetAngle != 135) {
            for (int i = 0; i < mIntervalsCount; i++) {
                if (targetAngle >= mIntervalAngles[i]) {
                    position = i;
                }
            }
        }


        // The ongoing provider is created once and reused. From then on, labels up to the reached
        // index draw at full alpha and the rest at 128, until animateIn, animateOut or
        // prepareInAnimation replaces it.
        if (!(mAlphaProvider instanceof OngoingAnimationAlphaProvider)) {
            mAlphaProvider = new OngoingAnimationAlphaProvider();
        }
        ((OngoingAnimationAlphaProvider) mAlphaProvider).setLastReachedIndex(position);
    }

    @Override
    public void setTypefaceStyle(int typefaceStyle) {
        ensureLabelPaint();
        new TextPaintStyler(mIntervalsTextPaint).updatePaintTypefaceAndStyle(typefaceStyle);
        // Reapplies color, size and height offset after the typeface change.
        configureTextPaint();
    }

    @Override
    public void setValuesFromStyle(Context context, TypedArray attributes) {
        // Current values serve as fallbacks, so values set by setDefaultsByDesign survive when an
        // attribute is absent.
        setIntervalsColor(attributes.getColor(R.styleable.SpeedometerView_intervalsColor,
                getIntervalsColor()));

        setIntervalsTextSizeModifier(attributes.getInt(R.styleable.SpeedometerView_intervalTextSizeModifier,
                getIntervalsTextSizeModifier()));
        if (isInEditMode()) {
            // Fonts are not loaded while in edit mode.
            return;
        }
        FontableMixin fontable = new FontableMixin<>(context, this);
        // The loader reads the regular-typeface and typeface-style attributes, with
        // Typeface.NORMAL passed as the style, and applies the result through the mixin bound to
        // this delegate.
        new FontableTextPaintLoaderMixin(Typeface.NORMAL,
                R.styleable.SpeedometerView_typefaceRegular,
                R.styleable.SpeedometerView_typefaceStyle,
                fontable)
                .setFontFromXmlOrDefault(attributes);
    }

    @Override
    public void updateBoundaries(RectF viewBounds) {
        // Clearing the positions makes the next draw lay the labels out for the new bounds.
        mIntervalLabelPositions = null;
        calculateFontSize(viewBounds);
    }

    @Override
    public boolean isInEditMode() {
        return false;
    }

    /**
     * Maps a label index and the current sweep position to an alpha from 0 to 255.
     */
    private interface AlphaProvider {
        int getAlphaForPosition(int position, int last);
    }

    /**
     * Example with last = 3: labels 0 and 1 get 128, label 2 gets 192, label 3 gets 210, label 4
     * gets 80 and later labels get 0, so a bright band runs along the arc.
     */
    private class InitialAnimationAlphaProvider implements AlphaProvider {
        @Override
        public int getAlphaForPosition(int i, int last) {
            if (i == last) {
                return 210;
            } else if (i == last - 1) {
                return 192;
            } else if (i < last) {
                return 128;
            } else if (i == last + 1) {
                return 80;
            }
            return 0;
        }
    }

    private class EndingAnimationAlphaProvider implements AlphaProvider {
        @Override
        public int getAlphaForPosition(int i, int last) {
            if (i < last) {
                return 128;
            }
            return 0;
        }
    }

    private class OngoingAnimationAlphaProvider implements AlphaProvider {

        /**
         * setTargetAngle always sets this to 0 or more, so label 0 is always at full alpha under
         * this provider.
         */
        private int mLastReachedIndex = -1;

        @Override
        public int getAlphaForPosition(int i, int last) {
            if (mLastReachedIndex >= i) {
                return 255;
            }
            return 128;
        }

        public void setLastReachedIndex(int lastReachedIndex) {
            mLastReachedIndex = lastReachedIndex;
        }
    }
}
