/*
 * Draws one star at any size, either solid or as an outline, from fixed vector paths laid out in
 * an 800 by 750 design space. When the size changes, a square of the shorter side is taken and the
 * star is fitted into it at that aspect ratio. onDraw then translates and scales the canvas into
 * that frame before drawing. The color comes from design defaults overridden by XML attributes and
 * is applied to one fill Paint. Changing the outline flag does not redraw by itself, so callers
 * invalidate afterwards.
 */
package com.dranenor.mobile4.views.rating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dranenor.framework.VisibleForTesting;

import org.syrario.android.speedtest.StyleableAttrs;
import org.syrario.android.speedtest.gworld.R;

@SuppressWarnings("WeakerAccess")
public class StarView extends View {

    // region Fields
    private static RectF ORIGINAL_FRAME = new RectF(0.0f, 0.0f, 800.0f, 750.0f);

    /**
     * Colors the FILL paint for both the solid and the outlined star.
     */
    private int mStrokeColor;
    /**
     * When true the hollow outline is drawn, otherwise the solid star; it is read on every draw.
     */
    private boolean mAsOutline;

    private Path mPath;
    private Paint mPaint;

    // frame the star path is scaled into when drawing
    private RectF mResizedFrame;
    // endregion

    //region Constructors
    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setDefaultsByDesign(context);

        // Each attribute falls back to the default set just above.
        TypedArray  ta = context.obtainStyledAttributes(attrs, StyleableAttrs.STAR_VIEW, defStyle, 0);
        try {
            setColor(ta.getColor(R.styleable.STAR_VIEW_starColor, getColor()));
            setAsOutline(ta.getBoolean(R.styleable.STAR_VIEW_starAsOutline, isAsOutline()));
        } finally {
            ta.recycle();
        }

        init();
    }

    private void setDefaultsByDesign(Context context) {
        setColor(ContextCompat.getColor(context, R.color.dranenor_blue));
        setAsOutline(false);
    }


    private void init() {
        mPaint = new Paint();
        mPaint.setColor(getColor());
        mPaint.setAntiAlias(true);
        // FILL style is used for both variants: the outline look comes from the hole in the path,
        // not from a stroke.
        mPaint.setStyle(Paint.Style.FILL);
    }
    //endregion

    //region Calculating boundaries
    @VisibleForTesting
    protected void calculateBoundariesAndCreatePath() {
        // padding is not supported by this view
        if ( getPaddingLeft() != 0 || getPaddingTop() != 0 || getPaddingRight() != 0 || getPaddingBottom() != 0 ) {
            throw new IllegalArgumentException("StarButton does not support padding");
        }

        // Fits into a square of the shorter side anchored at the top-left corner, e.g. a 100 by 80
        // view uses an 80 by 80 square.
        float size = Math.min(getWidth(), getHeight());

        mResizedFrame = new RectF();

        RectF newFrame = new RectF();
        newFrame.set(0, 0, size, size);

        // For an 80 by 80 square the scale is min(80/800, 80/750) = 0.1, giving 80 by 75 centred
        // vertically: (0, 2.5, 80, 77.5).
        applyResizing(ORIGINAL_FRAME, newFrame, mResizedFrame);
    }

    private void applyResizing(RectF originalFrame, RectF newFrame, RectF resultFrame) {
        // When the new frame equals the design frame, the design bounds are copied unchanged.
        if ( originalFrame.equals(newFrame)  || newFrame == null) {
            resultFrame.set(originalFrame);
        } else {
            // Taking the smaller ratio keeps the 800:750 aspect so the star fits in both
            // dimensions.
            float scaleFactor = Math.min(Math.abs(newFrame.width() / originalFrame.width()),
                    Math.abs(newFrame.height() / originalFrame.height()));
            float scaledWidth = Math.abs(originalFrame.width() * scaleFactor);
            float scaledHeight = Math.abs(originalFrame.height() * scaleFactor);

            resultFrame.set(newFrame.centerX() - 0.5f * scaledWidth,
                    newFrame.centerY() - 0.5f * scaledHeight,
                    newFrame.centerX() + 0.5f * scaledWidth,
                    newFrame.centerY() + 0.5f * scaledHeight);
        }
    }
    //endregion

    //region Sates and behaviors
    public boolean isAsOutline() {
        return mAsOutline;
    }

    public void setAsOutline(boolean asOutline) {
        this.mAsOutline = asOutline;
    }

    public int getColor() {
        return mStrokeColor;
    }

    public void setColor(int color) {
        this.mStrokeColor = color;
        // The constructor sets the color before init creates the paint.
        if (mPaint != null) {
            mPaint.setColor(color);
            invalidate();
        }
    }

    public float getDistanceTo(float x, float y) {
        // Uses getLeft and getTop, so the result is in the parent's coordinates, the same space as
        // touch points the parent receives. Width and height are halved with integer division
        // before the float conversion.
        float centerX = this.getLeft() + this.getWidth() / 2;
        float centerY = this.getTop() + this.getHeight() / 2;
        return (float) Math.sqrt(Math.pow(centerX - x, 2) + Math.pow(centerY - y, 2));
    }
    //endregion

    //region Paint overrides
    @VisibleForTesting
    protected RectF getResizedFrame() {
        return mResizedFrame;
    }

    private void ensurePath() {
        // A new Path is made on every draw; the configure methods then reset and fill it.
        mPath = new Path();
    }

    @Override
    protected void onSizeChanged (int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only a real change recomputes the frame; onDraw covers the case where it has not been
        // computed yet.
        if ( w != oldw || h != oldh ) {
            calculateBoundariesAndCreatePath();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Computed lazily in case drawing happens before any size change has set the frame.
        if ( mResizedFrame == null ) {
            calculateBoundariesAndCreatePath();
        }

        if ( isAsOutline() ) {
            configurePathForOutline();
        } else {
            configurePathForFilled();
        }

        // A design point maps to left + x * scale, so with the 80 by 75 frame the point (800, 750)
        // lands at (80, 77.5).
        canvas.translate(mResizedFrame.left, mResizedFrame.top);
        canvas.scale(mResizedFrame.width() / 800, mResizedFrame.height() / 750);
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Builds two closed contours, an outer shape and then a second one. With EVEN_ODD fill, area
     * covered by both is left unpainted, so only the band between them is filled.
     */
    private void configurePathForOutline() {
        ensurePath();

        mPath.reset();
        mPath.moveTo(370.28f, 21.8f);
        mPath.lineTo(297f, 258.11f);
        mPath.lineTo(29.79f, 258.11f);
        mPath.lineTo(29.88f, 258.11f);
        mPath.cubicTo(13.38f, 258.11f, 0f, 270.97f, 0f, 286.84f);
        mPath.cubicTo(0f, 295.68f, 4.24f, 304.03f, 11.49f, 309.47f);
        mPath.lineTo(228.32f, 471.78f);
        mPath.lineTo(154.88f, 705.82f);
        mPath.lineTo(154.83f, 705.95f);
        mPath.cubicTo(149.63f, 722.32f, 159.21f, 739.64f, 176.24f, 744.65f);
        mPath.cubicTo(179.3f, 745.54f, 182.47f, 746f, 185.67f, 746f);
        mPath.lineTo(185.32f, 746f);
        mPath.cubicTo(192.27f, 746f, 199.01f, 743.77f, 204.48f, 739.66f);
        mPath.lineTo(400.12f, 597.05f);
        mPath.lineTo(595.73f, 739.69f);
        mPath.lineTo(595.66f, 739.64f);
        mPath.cubicTo(601f, 743.65f, 607.55f, 745.88f, 614.33f, 746f);
        mPath.lineTo(614.86f, 746f);
        mPath.cubicTo(632.75f, 745.7f, 647f, 731.51f, 646.69f, 714.31f);
        mPath.cubicTo(646.64f, 711.23f, 646.1f, 708.17f, 645.11f, 705.23f);
        mPath.lineTo(571.81f, 471.78f);
        mPath.lineTo(788.42f, 309.64f);
        mPath.lineTo(788.53f, 309.55f);
        mPath.cubicTo(801.52f, 299.8f, 803.82f, 281.77f, 793.67f, 269.29f);
        mPath.cubicTo(788.02f, 262.33f, 779.34f, 258.27f, 770.16f, 258.27f);
        mPath.lineTo(503.77f, 258.27f);
        mPath.lineTo(430.57f, 21.96f);
        mPath.lineTo(430.52f, 21.82f);
        mPath.cubicTo(425.76f, 5.83f,408.41f, -3.41f, 391.78f, 1.17f);
        mPath.cubicTo(381.4f, 4.04f, 373.26f, 11.82f, 370.28f, 21.8f);
        mPath.close();
        mPath.moveTo(464.49f, 280.65f);
        mPath.cubicTo(468.21f, 292.76f,479.69f, 301.06f, 492.85f, 301.18f);
        mPath.lineTo(727.06f, 301.18f);
        mPath.lineTo(536.73f, 443.82f);
        mPath.lineTo(536.78f, 443.79f);
        mPath.cubicTo(527.04f, 451.1f, 523f, 463.42f, 526.61f, 474.78f);
        mPath.lineTo(591.97f, 682.87f);
        mPath.lineTo(417.93f, 556.17f);
        mPath.lineTo(418.07f, 556.28f);
        mPath.cubicTo(407.58f, 548.68f, 393.15f, 548.56f, 382.52f, 555.98f);
        mPath.lineTo(208.32f, 682.87f);
        mPath.lineTo(273.72f, 474.78f);
        mPath.lineTo(273.71f, 474.8f);
        mPath.cubicTo(277.32f, 463.45f, 273.28f, 451.13f, 263.55f, 443.81f);
        mPath.lineTo(73.07f, 301.18f);
        mPath.lineTo(307.44f, 301.18f);
        mPath.lineTo(307.68f, 301.17f);
        mPath.cubicTo(320.82f, 300.95f, 332.26f, 292.51f, 335.88f, 280.37f);
        mPath.lineTo(400.12f, 73.17f);
        mPath.lineTo(464.49f, 280.65f);
        mPath.close();
        mPath.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Builds a single closed contour, so the whole star area is painted.
     */
    private void configurePathForFilled() {
        ensurePath();

        mPath.reset();
        mPath.moveTo(400.12f, 0f);
        mPath.lineTo(399.89f, 0f);
        mPath.cubicTo(385.92f, 0.24f, 373.8f, 9.39f, 370.18f, 22.43f);
        mPath.lineTo(297f, 259.6f);
        mPath.lineTo(29.79f, 259.6f);
        mPath.lineTo(29.88f, 259.6f);
        mPath.cubicTo(13.38f, 259.6f, 0f, 272.52f, 0f, 288.47f);
        mPath.cubicTo(0f, 297.35f, 4.24f, 305.75f, 11.49f, 311.22f);
        mPath.lineTo(228.32f, 474.36f);
        mPath.lineTo(154.88f, 709.61f);
        mPath.lineTo(154.83f, 709.74f);
        mPath.cubicTo(149.63f, 726.19f, 159.21f, 743.61f, 176.24f, 748.64f);
        mPath.cubicTo(179.3f, 749.54f, 182.47f, 750f, 185.67f, 750f);
        mPath.lineTo(185.32f, 750f);
        mPath.cubicTo(192.27f, 750f, 199.01f, 747.76f, 204.48f, 743.63f);
        mPath.lineTo(400.12f, 600.28f);
        mPath.lineTo(595.73f, 743.66f);
        mPath.lineTo(595.66f, 743.61f);
        mPath.cubicTo(601f, 747.64f, 607.55f, 749.88f, 614.33f, 750f);
        mPath.lineTo(614.86f, 750f);
        mPath.cubicTo(632.75f, 749.69f, 647f, 735.44f, 646.69f, 718.15f);
        mPath.cubicTo(646.64f, 715.05f, 646.1f, 711.97f, 645.11f, 709.02f);
        mPath.lineTo(571.81f, 474.36f);
        mPath.lineTo(788.42f, 311.39f);
        mPath.lineTo(788.53f, 311.3f);
        mPath.cubicTo(801.52f, 301.5f, 803.82f, 283.38f, 793.67f, 270.83f);
        mPath.cubicTo(788.02f, 263.84f, 779.34f, 259.75f, 770.16f, 259.75f);
        mPath.lineTo(503.77f, 259.75f);
        mPath.lineTo(430.57f, 22.22f);
        mPath.lineTo(430.52f, 22.07f);
        mPath.cubicTo(426.67f, 9.1f, 414.39f, 0.15f, 400.41f, 0.15f);
        mPath.lineTo(400.12f, 0f);
        mPath.close();
        mPath.setFillType(Path.FillType.EVEN_ODD);
    }
    //endregion
}
