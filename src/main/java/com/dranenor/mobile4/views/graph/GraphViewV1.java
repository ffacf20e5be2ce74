package com.dranenor.mobile4.views.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.dranenor.mobile4.screens.main.internet.ConnectionModeColors;

/**
 * A GraphView displays a filling percentage. The colors of the fill gradient are set with
 * setFillingColorResources().
 *
 * The percentage is set with progress, and it progresses from left to right as it fills.
 * An empty bar - setProgress(0) - will show no fill. A full bar - setProgress(1) - will be 100%
 * filled.
*/
public class GraphViewV1 extends View {

    private final RectF mRectF = new RectF();
    private final Paint mPaint = new Paint();

    private float mProgress;
    private int mMinValue;
    private int mMaxValue;

    public GraphViewV1(Context context) {
        this(context, null);
    }

    public GraphViewV1(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setDefaultsByDesign();
    }

    /**
     * The defaults are a 0..1 range and the colors for connection type -1, not testing.
     */
    private void setDefaultsByDesign() {
        final int connectionType = -1;
        final boolean testing = false;

        setMinProgress(0);
        setMaxProgress(1);
        setFillingColorResources(
                ConnectionModeColors.graphStartColor(connectionType, testing),
                ConnectionModeColors.graphEndColor(connectionType, testing));
    }

    public int getMaxProgress() {
        return mMaxValue;
    }

    public int getMinProgress() {
        return mMinValue;
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only the rectangle computed in setProgress; nothing is recomputed here.
        canvas.drawRect(mRectF, mPaint);
    }

    /**
     * Sets the gradient colors of the filling bar. Right now, it's a one-way gradient, from
     * top-left to bottom-right.
     */
    public void setFillingColorResources(int startColor, int endColor) {
        // The arguments are color resource ids and are resolved here.
        int[] gradientColors = {getResources().getColor(startColor), getResources().getColor(
                endColor)};
        // The end color is reached at 75% of the diagonal, and CLAMP holds it for the rest.
        float[] gradientColorStops = {0, 0.75f};
        // The gradient spans the view size at the time of the call and is not rebuilt when the
        // size changes.
        LinearGradient linearGradient =
                new LinearGradient(0, 0, getWidth(), getHeight(), gradientColors,
                        gradientColorStops,
                        Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
    }

    public void setMaxProgress(int maxPercentage) {
        mMaxValue = maxPercentage;
    }

    public void setMinProgress(int minPercentage) {
        mMinValue = minPercentage;
    }

    /**
     * Moves how much the fill filling bar is set to fill.
     * @param progress fill fraction, ignored when outside the min/max progress range
     */
    @Keep
    public void setProgress(float progress) {
        // Out-of-range values are dropped and the previous fill stays. The int bounds are compared
        // as floats.
        if (progress < getMinProgress() || progress > getMaxProgress()) {
            return;
        }
        mProgress = progress;
        // For example, progress 0.5 on a 400 px wide view ends the fill at x = 200. The width is
        // read now and not on a later resize.
        float positionXOfEndOfFillingBar = progress * getWidth();
        mRectF.set(0, 0, positionXOfEndOfFillingBar, getHeight());
        invalidate();
    }
}
