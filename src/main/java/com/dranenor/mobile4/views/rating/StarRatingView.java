/*
 * Lays out a row of StarView children that works as a touch-driven rating input. The constructor
 * applies design defaults, lets XML attributes override them, then builds mNumberOfStars outline
 * stars; after that the child set is fixed and every addView overload throws. Touches are
 * intercepted from the children, and a horizontal drag of more than 5 dp locks the gesture away
 * from the parent. Each star up to the one nearest the finger is filled, and on release the filled
 * count goes to the single listener. An optional fade-in animation staggers the stars' alpha.
 */
package com.dranenor.mobile4.views.rating;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.view.UIUtil;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import java.util.ArrayList;
import java.util.List;

import org.syrario.android.speedtest.StyleableAttrs;
import org.syrario.android.speedtest.gworld.R;

public class StarRatingView extends LinearLayout {

    /**
     * Receives the number of filled stars each time a touch ends.
     */
    public interface OnRatingBarChangeListener {
        void onRatingChanged(int rating);
    }

    /**
     * Total fade-in time in milliseconds, split evenly across the stars in makeAnimatorSet.
     */
    private static final long TOTAL_APPEAR_ANIMATION_DURATION = 350;
    private static final int DEFAULT_NUMBER_OF_STARS = 5;
    private static final float DEFAULT_STARS_SIZE_DP = 18;
    private static final float DEFAULT_DISTANCE_BETWEEN_STARS_DP = 8;

    private int mNumberOfStars;
    private int mStarsColor;
    private float mStarsSize;
    private float mDistanceBetweenStars;

    /**
     * Set only at the end of init, so init's own addView calls pass verifyCanAddChild and any
     * later ones throw.
     */
    private boolean isInitialized;
    private AnimatorSet mAppearAnimatorSet;
    /**
     * Where the last ACTION_DOWN landed; MOVE events measure horizontal travel from this point.
     */
    private PointF mDownPoint = new PointF(0.0f, 0.0f);
    /**
     * True once a drag has passed the 5 dp threshold; only then do MOVE events change the fill.
     * ACTION_UP clears it.
     */
    private boolean mLocked = false;

    private OnRatingBarChangeListener mOnRatingBarChangeListener;

    public StarRatingView(Context context) {
        this(context, null);
    }

    public StarRatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Defaults are set first so each attribute lookup below can fall back to them through the
        // getters.
        setDefaultsByDesign(context);

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.STAR_RATING_VIEW, defStyle, 0);
        try {
            setNumberOfStars(ta.getInt(R.styleable.STAR_RATING_VIEW_starRatingNumberOfStars, getNumberOfStars()));
            setStarsColor(ta.getColor(R.styleable.STAR_RATING_VIEW_starRatingStarsColor, getStarsColor()));
            setStarsSize(ta.getDimension(R.styleable.STAR_RATING_VIEW_starRatingStarsSize, getStarsSize()));
            setDistanceBetweenStars(ta.getDimension(R.styleable.STAR_RATING_VIEW_starRatingDistanceBetweenStars, getDistanceBetweenStars()));
            // Uses the standard View enabled flag; while disabled, onTouchEvent consumes events
            // but ignores them.
            setEnabled(ta.getBoolean(R.styleable.STAR_RATING_VIEW_starRatingEnabled, true));
        } finally {
            ta.recycle();
        }

        // Runs after the attributes are read, so the star count and size from XML decide how many
        // children are built and how large they are.
        init(context);
    }

    /**
     * Returns the index of the star whose center is nearest the touch point, or -1 only when there
     * are no stars. The first star seeds the minimum and the comparison is strict, so on a tie the
     * lower index wins.
     */
    private int getTouchedChildIndex(MotionEvent event) {
        int topIndex = -1;
        float topDistance = -1.0f;
        for ( int i=0; i<mNumberOfStars; ++i ) {
            float distance = ((StarView) getChildAt(i)).getDistanceTo(event.getX(), event.getY());
            if ( i == 0 || distance < topDistance ) {
                topIndex = i;
                topDistance = distance;
            }
        }
        return topIndex;
    }

    private void setDefaultsByDesign(Context context) {
        setNumberOfStars(DEFAULT_NUMBER_OF_STARS);
        setStarsColor(ContextCompat.getColor(context, R.color.dranenor_blue));
        setStarsSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_STARS_SIZE_DP,
                getResources().getDisplayMetrics()));
        setDistanceBetweenStars(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_DISTANCE_BETWEEN_STARS_DP,
                getResources().getDisplayMetrics()));
    }

    private void init(Context context) {
        for (int i = 0; i < mNumberOfStars; ++i) {
            // Each star gets a square frame of mStarsSize pixels, truncated to int.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getStarsSize(),
                    (int) getStarsSize());
            applyMarginsForStar(i, layoutParams);
            StarView starView = new StarView(context);
            // Stars start unfilled; the rating stays empty until a touch or updateFilledStars
            // changes it.
            starView.setAsOutline(true);
            addView(starView, layoutParams);
        }

        isInitialized = true;
    }

    /**
     * Fills stars 0 through touchedIndex and outlines the rest, so touchedIndex 2 of 5 fills three
     * stars; -1 leaves every star as it is.
     */
    private void updateForTouchedChildIndex(int touchedIndex) {
        if (touchedIndex >= 0) {
            for (int i = 0; i < mNumberOfStars; ++i) {
                StarView starView = (StarView) getChildAt(i);
                if (i <= touchedIndex) {
                    starView.setAsOutline(false);
                } else {
                    starView.setAsOutline(true);
                }

                starView.invalidate();
            }
        }
    }

    /**
     * Counts filled stars instead of keeping a stored rating, so it reports whatever a touch or
     * updateFilledStars last left. It returns early when no listener is set.
     */
    private void notifyRatingChanged() {
        if (mOnRatingBarChangeListener == null) {
            return;
        }

        int numberFilledStars = 0;
        for (int i = 0; i < mNumberOfStars; ++i) {
            StarView starView = (StarView) getChildAt(i);
            if (!starView.isAsOutline()) {
                ++numberFilledStars;
            }
        }
        mOnRatingBarChangeListener.onRatingChanged(numberFilledStars);
    }

    private void verifyCanAddChild() {
        if (isInitialized) {
            throw new IllegalStateException("You can't add a children to this container once is initialized");
        }
    }

    @VisibleForTesting
    protected void applyMarginsForStar(int atIndex, LinearLayout.LayoutParams layoutParams) {
        // Inner stars get half the gap on each side so neighbouring margins add up to the full
        // distance. For example, 8 dp at density 2 gives 16 px and a half of 8: the first star
        // gets right 8, middle stars 8 on both sides, the last left 8, and neighbours sit 16 px
        // apart. With a single star the first branch applies.
        int halfDistance = (int) (getDistanceBetweenStars() / 2.0f);
        if (atIndex == 0) {
            layoutParams.setMargins(0, 0, halfDistance, 0);
        } else if (atIndex == mNumberOfStars - 1) {
            layoutParams.setMargins(halfDistance, 0, 0, 0);
        } else {
            layoutParams.setMargins(halfDistance, 0, halfDistance, 0);
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // Any requested orientation is replaced with HORIZONTAL, matching the left and right
        // margins set per star.
        super.setOrientation(HORIZONTAL);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Both width and height must be WRAP_CONTENT or IllegalArgumentException is thrown; the
        // view's size comes from its stars and margins.
        if ( params.width != LayoutParams.WRAP_CONTENT || params.height != LayoutParams.WRAP_CONTENT ) {
            throw new IllegalArgumentException("This view will only work if layout params are set to WRAP_CONTENT");
        }
        super.setLayoutParams(params);
    }

    public int getNumberOfStars() {
        return mNumberOfStars;
    }

    public void setNumberOfStars(int numberOfStars) {
        // Read by init and by every loop over children. init builds this many stars, and later
        // loops cast getChildAt(i) for each i below it.
        this.mNumberOfStars = numberOfStars;
    }

    public int getStarsColor() {
        return mStarsColor;
    }

    public void setStarsColor(int starsColor) {
        this.mStarsColor = starsColor;
    }

    public float getStarsSize() {
        return mStarsSize;
    }

    public void setStarsSize(float starsSize) {
        this.mStarsSize = starsSize;
    }

    public float getDistanceBetweenStars() {
        return mDistanceBetweenStars;
    }

    public void setDistanceBetweenStars(float distanceBetweenStars) {
        this.mDistanceBetweenStars = distanceBetweenStars;
    }

    public void addOnRatingBarChangeListener(OnRatingBarChangeListener onRatingBarChangeListener) {
        // Replaces any previous listener rather than adding one; passing null stops notifications.
        mOnRatingBarChangeListener = onRatingBarChangeListener;
    }

    /**
     *
     * Changes the stars to be filled based on the input number. For example
     * a value of 2 would result in all the stars with index 0, 1 & 2 to be filled (0-index)
     */
    public void updateFilledStars(int filledStars) {
        // Values above mNumberOfStars leave the stars unchanged. Because star indexes up to and
        // including filledStars are filled, a value equal to mNumberOfStars fills all stars and -1
        // or less outlines all of them.
        if (filledStars <= mNumberOfStars) {
            for (int i = 0; i < mNumberOfStars; ++i) {
                StarView starView = (StarView) getChildAt(i);
                if (i <= filledStars) {
                    starView.setAsOutline(false);
                } else {
                    starView.setAsOutline(true);
                }

                starView.invalidate();
            }
        }
    }

    /**
     * Clear will just remove the 'fill' from the stars
     */
    public void clear() {
        // Unlike a touch release, clearing does not notify the listener.
        for (int i = 0; i < mNumberOfStars; ++i) {
            StarView starView = (StarView) getChildAt(i);
            starView.setAsOutline(true);
            starView.invalidate();
        }
    }

    @VisibleForTesting
    protected AnimatorSet makeAnimatorSet() {
        AnimatorSet animatorSet = new AnimatorSet();

        List<Animator> animators = new ArrayList<>();
        // Uses long division, e.g. 5 stars gives 70 ms each; the star count must be nonzero here.
        long singleAnimationDuration = TOTAL_APPEAR_ANIMATION_DURATION / mNumberOfStars;
        for (int i=0; i<mNumberOfStars; ++i) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(getChildAt(i), ALPHA,
                    new float[] { 0.0f, 1.0f } );

            animator.setDuration(singleAnimationDuration);
            // Each star starts half a slot after the previous one, so the fades overlap. With 5
            // stars the delays are 0, 35, 70, 105 and 140 ms, and the last star finishes at 210
            // ms.
            animator.setStartDelay((i * singleAnimationDuration) / 2);

            animators.add(animator);
        }

        animatorSet.playTogether(animators);

        return animatorSet;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepts every event whenever at least one star exists, so the StarView children never
        // receive touches and onTouchEvent below handles them.
        return getTouchedChildIndex(event) != -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view still returns true, consuming the gesture without changing the rating.
        if ( !isEnabled() ) {
            return true;
        }

        if ( event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownPoint = new PointF(event.getX(), event.getY());
        } else if ( event.getAction() == MotionEvent.ACTION_MOVE ) {
            if ( !mLocked ) {
                // Only horizontal travel counts toward the lock threshold.
                float distance = Math.abs(mDownPoint.x - event.getX());
                if ( distance > UIUtil.dpToPx(getContext(), 5.0f) ) {
                    if ( getParent() != null ) {
                        // Stops the parent from intercepting the rest of this gesture once the
                        // drag is clearly horizontal.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    mLocked = true;
                }
            } else {
                int touchedIndex = getTouchedChildIndex(event);
                updateForTouchedChildIndex(touchedIndex);
            }
        } else if ( event.getAction() == MotionEvent.ACTION_UP ) {
            mLocked = false;

            // The fill is updated and reported even when there was no drag, so a plain tap sets
            // the rating to the tapped star.
            int touchedIndex = getTouchedChildIndex(event);
            updateForTouchedChildIndex(touchedIndex);

            notifyRatingChanged();
        }

        return true;
    }

    /**
     * Hides every star so performAppearAnimation can fade them in; showStars is the non-animated
     * way back.
     */
    public void prepareAppearAnimation() {
        for (int i=0; i<mNumberOfStars; ++i) {
            getChildAt(i).setAlpha(0.0f);
        }
    }

    public void showStars() {
        for (int i=0; i<mNumberOfStars; ++i) {
            getChildAt(i).setAlpha(1.0f);
        }
    }

    public void performAppearAnimation(Animator.AnimatorListener animatorListener) {
        // The set is built once and reused; a call made while it is still started or running does
        // nothing.
        if (mAppearAnimatorSet == null) {
            mAppearAnimatorSet = makeAnimatorSet();
        }

        if (!mAppearAnimatorSet.isStarted() && !mAppearAnimatorSet.isRunning()) {
            if (animatorListener != null) {
                // The listener is attached only when a run starts, and none are removed, so
                // listeners from earlier calls stay attached.
                mAppearAnimatorSet.addListener(animatorListener);
            }

            // The start is handed to the runner registered with this view's scope rather than
            // calling start() on the set directly.
            FFWdOnStopScopedAnimationRunner.newBuilder()
                    .registerWithScopeForView(this)
                    .manage(mAppearAnimatorSet)
                    .createAndStartAnimator();
        }
    }

    @Override
    public void addView(View child) {
        // Every addView overload runs this check first, so children can be added only during init.
        verifyCanAddChild();
        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        verifyCanAddChild();
        super.addView(child, index);
    }

    @Override
    public void addView(View child, int width, int height) {
        verifyCanAddChild();
        super.addView(child, width, height);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        verifyCanAddChild();
        super.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        verifyCanAddChild();
        super.addView(child, index, params);
    }
}
