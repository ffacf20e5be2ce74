/*
 * Draws a grid of round dots on its own canvas and builds staggered fade-in and fade-out
 * animations over them. The grid has three lines across the orientation (three rows when
 * horizontal, three columns when vertical) and as many dots along it as fit the view at a pitch of
 * dot size plus gap. It is built in onSizeChanged, so until the first layout mDots is null:
 * getAnimationForMode throws, and the other grid operations do nothing. Dots are not child views;
 * each DotView holds a shape whose alpha the animators change, and every frame invalidates this
 * view to repaint them all. The middle line draws at full strength, while the two outer lines are
 * scaled by a factor set through the connection mode.
 */
package com.dranenor.mobile4.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.dranenor.framework.VisibleForTesting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.syrario.android.speedtest.StyleableAttrs;
import org.syrario.android.speedtest.gworld.R;

/**
 * Container for dots view used on the screen that connects the server.
 */
public class HostAssemblyDotsViewV2 extends View {

    /**
     * A color resource id, not a color value; setDefaultsByDesign resolves it with ContextCompat.
     */
    @VisibleForTesting
    public static final int DEFAULT_TINT_COLOR = android.R.color.white;

    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    public static final int ANIMATION_START_TO_END = 11;
    public static final int ANIMATION_END_TO_START = 21;

    public static final int CONNECTION_MODE_SINGLE = 31;
    public static final int CONNECTION_MODE_MULTI = 33;

    /**
     * These IntDef annotations let lint check that only the matching constants are passed to the
     * annotated parameters.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL})
    public @interface OrientationMode {}

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CONNECTION_MODE_SINGLE, CONNECTION_MODE_MULTI})
    public @interface ConnectionMode {}

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ANIMATION_START_TO_END, ANIMATION_END_TO_START})
    public @interface AnimationMode {}

    private int mDistanceBetweenDots;
    private int mDotSize;
    private int mDotsColor;

    /**
     * Indexed [row][column]. Null until onSizeChanged builds it, and replaced with new dots on
     * each later size change.
     */
    private DotView[][] mDots;

    private int mOrientation;
    private int mConnectionMode;

    public HostAssemblyDotsViewV2(Context context) {
        this(context, null);
    }

    public HostAssemblyDotsViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HostAssemblyDotsViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults are set first so that the getters below return them as fallbacks when an XML
        // attribute is absent.
        setDefaultsByDesign();
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.HostAssemblyDotsView,
                defStyleAttr, 0);
        try {
            setDotsColor(a.getColor(R.styleable.HostAssemblyDotsView_dotsColor, getDotsColor()));
            setDotSize(a.getDimensionPixelSize(R.styleable.HostAssemblyDotsView_dotsSize, getDotSize()));
            setDistanceBetweenDots(a.getDimensionPixelSize(R.styleable.HostAssemblyDotsView_dotsDistanceBetween, getDistanceBetweenDots()));

            // -1 marks a missing attribute and keeps the vertical default.
            int orientation = a.getInt(R.styleable.HostAssemblyDotsView_dotsOrientation, -1);
            if (orientation >= 0) {
                setOrientation(orientation);
            }
        } finally {
            // recycle runs in finally, so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }
    }

    /**
     * Each dot gets its own set that fades in for half of totalDuration and then out for the other
     * half, so one dot's cycle spans totalDuration. Dots at the same position along the
     * orientation's axis share a start delay, and all sets start together inside one AnimatorSet.
     */
    public Animator getAnimationForMode(@AnimationMode int animationMode, long totalDuration) {
        if (mDots == null) {
            throw new IllegalStateException(
                    "Can not retrieve the animator before adding the view " + "to the view hierarchy");
        }
        final int STAGGERED_COEFFICIENT = 2;
        // The step between positions is a quarter of totalDuration: 1000 gives a step of 250 and
        // fades of 500 each.
        long staggeredDotsDelay = (totalDuration / 2) / STAGGERED_COEFFICIENT;
        long dotFadeTransitionDuration = totalDuration / 2;

        List<Animator> dotAnimations = new ArrayList<>();

        // For all the dots animation should be the same (fade in - fade out) but what differs
        // is operation: forward iterating or backward and the delay. Hence, will have a single
        // code block
        if (animationMode == ANIMATION_START_TO_END) {
            // Go from 1st to end
            for (int rowIndex = 0; rowIndex < mDots.length; rowIndex++) {
                // Forward delay is position times step. In a horizontal grid with step 250, column
                // 0 starts at 0 and column 3 at 750.
                for (int colIndex = 0; colIndex < mDots[rowIndex].length; colIndex++) {
                    DotView view = mDots[rowIndex][colIndex];
                    // This delay calculation works for both horizontal and vertical playback.
                    int staggeredDelayAlongMatrix =
                            isOrientationVertical() ? rowIndex : colIndex;
                    Animator simpleFadingAnimation =
                            createDotAnimator(
                                    view, dotFadeTransitionDuration, dotFadeTransitionDuration);
                    simpleFadingAnimation.setStartDelay(
                            staggeredDelayAlongMatrix * staggeredDotsDelay);
                    dotAnimations.add(simpleFadingAnimation);
                }
            }
        } else {
            // Play from end 2 start
            int rowMatrix = mDots.length - 1;

            // Rows and columns are walked from last to first. Only the delays decide what plays
            // first, since all sets start together.
            for (int rowIndex = rowMatrix; rowIndex > -1; rowIndex--) {
                for (int colIndex = mDots[rowIndex].length - 1; colIndex > -1; colIndex--) {
                    DotView view = mDots[rowIndex][colIndex];

                    // This delay calculation works for both horizontal and vertical playback.
                    // The difference from when animating forward is this calculation starts from
                    // the last column or row (not important of orientation)
                    int delayCorrectionFactor =
                            isOrientationVertical() ? mDots.length : mDots[rowIndex].length;
                    int staggeredDelayAlongMatrix =
                            isOrientationVertical() ? rowIndex : colIndex;

                    Animator simpleFadingAnimation =
                            createDotAnimator(
                                    view, dotFadeTransitionDuration, dotFadeTransitionDuration);
                    // Backward delay is (count - position) times step. With 5 columns and step
                    // 250, column 4 starts at 250 and column 0 at 1250, so even the first dot
                    // waits one step.
                    simpleFadingAnimation.setStartDelay(
                            staggeredDotsDelay * (delayCorrectionFactor - staggeredDelayAlongMatrix));

                    dotAnimations.add(simpleFadingAnimation);
                }
            }
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(dotAnimations);
        return animatorSet;
    }

    public int getConnectionMode() {
        return mConnectionMode;
    }

    public int getDistanceBetweenDots() {
        return mDistanceBetweenDots;
    }

    public int getDotSize() {
        return mDotSize;
    }

    public int getDotsColor() {
        return mDotsColor;
    }

    public int getOrientation() {
        return mOrientation;
    }

    /**
     * Sets every dot's alpha straight to 0, ignoring the edge multiplier, and repaints. Before
     * layout there are no dots, and nothing happens.
     */
    public void hideTheDots() {
        if (mDots != null) {
            for (DotView[] dotViewRows : mDots) {
                for (DotView dot : dotViewRows) {
                    dot.setAsVisible(false);
                }
            }

            invalidate();
        }
    }

    /**
     * True once onSizeChanged has built the grid, from which point getAnimationForMode no longer
     * throws.
     */
    public boolean isViewReadyToBeUsed() {
        return mDots != null;
    }

    /**
     * Paints every dot onto this view's canvas, row by row; nothing is drawn before the grid
     * exists.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mDots != null) {
            for (DotView[] dotRow : mDots) {
                for (DotView dot : dotRow) {
                    dot.draw(canvas);
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // An unchanged size keeps the existing dots and whatever alpha they currently hold.
        if (w == oldW && h == oldH) {
            return;
        }

        // Pitch between dot centres: a 10px dot with a 6px gap gives 16.
        final int totalDotCanvas = mDotSize + mDistanceBetweenDots;

        Point[][] coordinateDotArray;
        if (mOrientation == ORIENTATION_HORIZONTAL) {
            coordinateDotArray =
                    createDotsListForHorizontalOrientation(w, h, totalDotCanvas);
        } else {
            coordinateDotArray = createDotsListForVerticalOrientation(w, h, totalDotCanvas);
        }

        mDots = getDotMatrix(coordinateDotArray);
    }

    /**
     * Generates a matrix based on the input.
     *
     * @param pureMatrix Matrix which the method requires to convert. Contains coordinates where dot
     *     position should be.
     * @return Matrix which ready to use for dots.
     */
    private DotView[][] getDotMatrix(Point[][] pureMatrix) {
        // A vertical layout shorter than about one pitch produces zero rows, which gives an
        // empty grid.
        int dotRows = pureMatrix.length;
        // The column count is read from the first row, since both builders give every row the same
        // length.
        int dotCols = dotRows > 0 ? pureMatrix[0].length : 0;

        DotView[][] resultDotList = new DotView[dotRows][dotCols];
        for (int i = 0; i < resultDotList.length; i++) {
            for (int j = 0; j < resultDotList[i].length; j++) {
                Point tempPoint = pureMatrix[i][j];
                /* On vertical orientation there are 3 columns, on horizontal orientation there
                 * are 3 rows. A dot that is not in the middle column (or row) is an edge dot.
                 */
                int absoluteValueAlongAxis = (isOrientationVertical()) ? j : i;
                // Index 1 along the three-line axis is the middle line; indices 0 and 2 become
                // edge dots.
                DotView tempDotView =
                        new DotView(getContext(), absoluteValueAlongAxis != 1);

                tempDotView.setColor(getDotsColor());
                tempDotView.setSize(mDotSize, mDotSize);
                tempDotView.setAsVisible(false); // Dot's are invisible by default.

                // Integer halving: a 9px dot gives an offset of 4, so its bounds are 8px wide,
                // centred on the point.
                int dotOffset = mDotSize / 2;
                tempDotView.setBounds(
                        tempPoint.x - dotOffset,
                        tempPoint.y - dotOffset,
                        tempPoint.x + dotOffset,
                        tempPoint.y + dotOffset);
                resultDotList[i][j] = tempDotView;
            }
        }
        return resultDotList;
    }

    private boolean isOrientationVertical() {
        return mOrientation == ORIENTATION_VERTICAL;
    }

    private void setDefaultsByDesign() {
        setDotSize(getResources().getDimensionPixelSize(R.dimen.dranenor_speedtest_host_assembly_dots_size));
        setDistanceBetweenDots(getResources().getDimensionPixelSize(R.dimen.dranenor_speedtest_host_assembly_dots_distance));
        setDotsColor(ContextCompat.getColor(getContext(), DEFAULT_TINT_COLOR));
        setOrientation(ORIENTATION_VERTICAL);
        setConnectionMode(CONNECTION_MODE_MULTI);
    }

    /**
     * Returns without storing anything while the grid is null or the mode is unchanged. Otherwise
     * it stores the mode and retunes every dot, which only alters edge dots.
     */
    public void setConnectionMode(@ConnectionMode int connectionMode) {
        if (mDots == null || mConnectionMode == connectionMode) {
            return;
        }

        mConnectionMode = connectionMode;
        for (DotView[] dotRows : mDots) {
            for (DotView dot : dotRows) {
                if (mConnectionMode == CONNECTION_MODE_MULTI) {
                    dot.asMulti();
                } else {
                    dot.asSingle();
                }
            }
        }
    }

    /**
     * Set the distance between two dots (space).
     *
     * @param distanceBetweenDots distance in px.
     */
    public void setDistanceBetweenDots(int distanceBetweenDots) {
        mDistanceBetweenDots = distanceBetweenDots;
    }

    /**
     * Changes dot size. By default, by the design the dot is round.
     *
     * @param pixels dot size in px (reminder: actual size == diameter)
     */
    public void setDotSize(int pixels) {
        mDotSize = pixels;
    }

    public void setDotsColor(@ColorInt int color) {
        mDotsColor = color;
    }

    /**
     * A change requests layout; the dot grid itself is rebuilt only when onSizeChanged reports a
     * new size.
     */
    public void setOrientation(@OrientationMode int orientation) {

        if (mOrientation != orientation) {
            mOrientation = orientation;
            requestLayout();
        }
    }

    private Animator createDotAnimator(DotView dot, long fadeInDuration, long fadeOutDuration) {

        AnimatorSet fadingDotsAnimatorSet = new AnimatorSet();

        // Fade-out starts when fade-in ends, so a dot's total time is the sum of both durations.
        fadingDotsAnimatorSet.playSequentially(
                dot.createFadeInAnimator(fadeInDuration), dot.createFadeOutAnimator(fadeOutDuration));

        return fadingDotsAnimatorSet;
    }

    /**
     * Dots per row = width / pitch, with the leftover width split across both sides. For width 100
     * and pitch 16 (10px dot, 6px gap) that gives 6 dots, leftover 4 and offset 2, so x runs 12,
     * 28, 44, 60, 76, 92. A width below one pitch gives zero columns.
     */
    private Point[][] createDotsListForHorizontalOrientation(int width, int height, int totalDotCanvas) {

        // The number of dots may vary based on canvas width and amount of dots required
        // that should match inside the current canvas bounds.
        int dotsNumberPerRow = width / totalDotCanvas;

        // 3 rows of dots
        Point[][] coordinatesOfDotsList = new Point[3][dotsNumberPerRow];

        // The support for X grid shifting
        int initialXOffSet = (width % totalDotCanvas) / 2;

        // Find the middle of the dot, by finding an invisible border (canvas) in the middle
        // on the Y axis. Middle dot coordinate == canvas nudge.
        int initialY = (height / 2) - totalDotCanvas;

        for (int i = 0; i < coordinatesOfDotsList.length; i++) {
            for (int x = 0; x < dotsNumberPerRow; x++) {

                // Set the lead offset
                int xPositionNext =
                        (x == 0)
                                ? (initialXOffSet + mDotSize)
                                : (coordinatesOfDotsList[i][x - 1].x + totalDotCanvas);

                Point xyMap = new Point(xPositionNext, initialY);

                coordinatesOfDotsList[i][x] = xyMap;
            }

            // Rows start one pitch above the vertical centre, so the middle row sits at height /
            // 2. With height 60 and pitch 16, the rows are at y 14, 30, 46.
            initialY += totalDotCanvas;
        }
        return coordinatesOfDotsList;
    }

    private Point[][] createDotsListForVerticalOrientation(
            int width, int height, int totalDotCanvas) {

        // The half gap added to the height can raise the count by one: with gap 6 and pitch 16,
        // height 77 gives (77 + 3) / 16 = 5 rows, where 77 / 16 alone gives 4.
        float totalDotsPerCol = ((float) (height + (mDistanceBetweenDots / 2)) / (float) totalDotCanvas);

        int intDotsPerCol = (int) totalDotsPerCol;
        int intDotsPerRow = (int) 3; // Static number of dots

        Point[][] coordinateDotsMatrix = new Point[intDotsPerCol][intDotsPerRow];

        // The support for Y grid shifting
        int initialYOffset = (height % totalDotCanvas) / 2;

        // Find the middle of the dot, by finding an invisible border (canvas) in the middle
        // on the X axis. Middle dot coordinate == canvas nudge.
        int initialX = (width / 2) - totalDotCanvas;

        // The outer loop walks the three columns, starting one pitch left of the horizontal
        // centre; the inner loop places each row one pitch below the previous. With height 77 the
        // offset is (77 % 16) / 2 = 6, so y runs 16, 32, 48, 64, 80.
        for (int i = 0; i < intDotsPerRow; i++) {
            for (int y = 0; y < coordinateDotsMatrix.length; y++) {

                int yPositionNext =
                        (y == 0)
                                ? (initialYOffset + mDotSize)
                                : (coordinateDotsMatrix[y - 1][i].y + totalDotCanvas);

                Point xyMap = new Point(initialX, yPositionNext);
                coordinateDotsMatrix[y][i] = xyMap;
            }

            initialX += totalDotCanvas;
        }
        return coordinateDotsMatrix;
    }

    /**
     * A single dot drawn as an oval shape.
     */
    private class DotView extends NonOverlappedRenderingView {
        /**
         * Edge dots are scaled by 0.5 in multi mode and by 0 (hidden) in single mode; middle dots
         * always use 1.0.
         */
        private final static float MIDDLE_DOT_ALPHA_MULTIPLIER = 1.0f;
        private final static float OUTER_DOT_ALPHA_MULTIPLIER_SINGLE = 0.0f;
        private final static float OUTER_DOT_ALPHA_MULTIPLIER_MULTI = 0.5f;

        private final GradientDrawable mShape = new GradientDrawable();

        /**
         * Read on every animation frame, so a mode change affects a running animation from its
         * next frame.
         */
        private float mAlphaMultiplier;
        private final boolean mEdgeDot;

        /**
         * Edge dots start at the multi multiplier and middle dots at full strength; afterwards
         * only asSingle or asMulti change it.
         */
        public DotView(Context context, boolean edgeDot) {
            super(context);
            mShape.setShape(GradientDrawable.OVAL);

            mEdgeDot = edgeDot;

            if (edgeDot) {
                mAlphaMultiplier = OUTER_DOT_ALPHA_MULTIPLIER_MULTI;
            } else {
                mAlphaMultiplier = MIDDLE_DOT_ALPHA_MULTIPLIER;
            }
        }

        public Animator createFadeInAnimator(long duration) {

            // Animates from 0 to 255 and scales by the multiplier, so at full value an edge dot in
            // multi mode gets alpha (int) 127.5 = 127.
            ValueAnimator fadingDotAnimator = ValueAnimator.ofInt(0, 255);
            fadingDotAnimator.setDuration(duration);

            fadingDotAnimator.addUpdateListener(
                    valueAnimator -> {
                        int valueBetweenTheThreshold = (Integer) valueAnimator.getAnimatedValue();
                        mShape.setAlpha((int) (valueBetweenTheThreshold * mAlphaMultiplier));
                        // The dot is painted by the outer view's onDraw, so the outer view is what
                        // must be invalidated.
                        outerView().invalidate();
                    });
            return fadingDotAnimator;
        }

        public Animator createFadeOutAnimator(long duration) {

            // Mirror of createFadeInAnimator, running from 255 down to 0 with the same scaling.
            ValueAnimator fadingDotAnimator = ValueAnimator.ofInt(255, 0);
            fadingDotAnimator.setDuration(duration);

            fadingDotAnimator.addUpdateListener(
                    valueAnimator -> {
                        int valueBetweenTheThreshold = (Integer) valueAnimator.getAnimatedValue();
                        mShape.setAlpha((int) (valueBetweenTheThreshold * mAlphaMultiplier));
                        outerView().invalidate();
                    });
            return fadingDotAnimator;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            mShape.draw(canvas);
        }

        public void setAsVisible(boolean visible) {
            // Sets alpha directly, not scaled by mAlphaMultiplier, so a visible edge dot shows at
            // full strength until an animator frame rescales it.
            mShape.setAlpha(visible ? 255 : 0);
        }

        public void setColor(@ColorInt int color) {
            mShape.setColor(color);
        }

        public void setBounds(int left, int top, int right, int bottom) {
            mShape.setBounds(left, top, right, bottom);
        }

        public void setSize(int width, int height) {
            mShape.setSize(width, height);
        }

        public void asSingle() {
            if (mEdgeDot) {
                mAlphaMultiplier = OUTER_DOT_ALPHA_MULTIPLIER_SINGLE;
            }
        }

        public void asMulti() {
            if (mEdgeDot) {
                mAlphaMultiplier = OUTER_DOT_ALPHA_MULTIPLIER_MULTI;
            }
        }

        /**
         * Lets the update listeners above reach the enclosing view in order to invalidate it.
         */
        private HostAssemblyDotsViewV2 outerView() {
            return HostAssemblyDotsViewV2.this;
        }
    }
}
