package com.dranenor.mobile4.screens;

import androidx.annotation.IntDef;

import com.dranenor.lang.Duplicable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Captures the state of a color transition: the color the transition goes to,
 * and whether the transition is in progress or done.
 */

public class ColorTransitionState implements Duplicable<ColorTransitionState> {

    public static final int STATE_IN_PROGRESS = 0;
    public static final int STATE_DONE = 1;

    @IntDef({STATE_IN_PROGRESS, STATE_DONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransitionState{}

    private final int mTargetColor;
    private final int mTransitionState;

    public ColorTransitionState(int targetColor, int transitionState) {
        mTargetColor = targetColor;
        mTransitionState = transitionState;
    }

    public static ColorTransitionState inProgress(int targetColor) {
        return new ColorTransitionState(targetColor, STATE_IN_PROGRESS);
    }

    public static ColorTransitionState complete(int targetColor) {
        return new ColorTransitionState(targetColor, STATE_DONE);
    }

    public int getColor() {
        return mTargetColor;
    }

    public int getState() {
        return mTransitionState;
    }

    /**
     * Different colors never match. With the same color, the result is false only when toCheck is
     * in progress and this state is not.
     */
    public boolean equalsOrTransitioningTo(ColorTransitionState toCheck) {
        if (toCheck.mTargetColor != mTargetColor) {
            return false;
        }

        /*
          A complete target color may transition to a complete or in-progress target color but
          an in-progress target color may only transition to another in-progress color.

                   To ->  Done |  In Progress
             From        |         |
              Done       | Yes     |   Yes
          -----------------------------------
              In Progress| No      |   Yes
         */
        return !(toCheck.mTransitionState == STATE_IN_PROGRESS && mTransitionState != STATE_IN_PROGRESS);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ColorTransitionState that = (ColorTransitionState) o;

        if (mTargetColor != that.mTargetColor)
            return false;
        return mTransitionState == that.mTransitionState;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination, e.g. color 5 with state 1 gives 31 * 5 + 1 = 156.
        // Equal states always give equal hashes.
        int result = mTargetColor;
        result = 31 * result + mTransitionState;
        return result;
    }

    @Override
    public String toString() {
        return "ColorTransitionState{" +
                "mTargetColor=" + mTargetColor +
                ", mTransitionState=" + mTransitionState +
                '}';
    }

    @Override
    public ColorTransitionState duplicate() {
        // Both fields are immutable ints, so the copy is equal to the original by equals().
        return new ColorTransitionState(mTargetColor, mTransitionState);
    }
}
