/*
 * Four display states of a view that moves between shown and hidden through two transition states.
 * The predicates group them: the two Transition states count as transitioning, and each
 * OrTransitioningTo check also accepts the matching steady state.
 */
package com.dranenor.mobile4.screens;

public enum TransitionViewDisplayState {
    TransitionToVisible, Visible, TransitionToGone, Gone;

    public boolean isTransitioning() {
        return isTransitioningToGone() || isTransitioningToVisible();
    }

    public boolean isTransitioningToVisible() {
        return this == TransitionViewDisplayState.TransitionToVisible;
    }

    public boolean isVisibleOrTransitioningTo() {
        return this == TransitionViewDisplayState.TransitionToVisible || this == TransitionViewDisplayState.Visible;
    }

    public boolean isVisible() {
        return this == TransitionViewDisplayState.Visible;
    }

    public boolean isTransitioningToGone() {
        return this == TransitionViewDisplayState.TransitionToGone;
    }

    public boolean isGoneOrTransitioningTo() {
        return this == TransitionViewDisplayState.TransitionToGone || this == TransitionViewDisplayState.Gone;
    }

    /**
     * Only Gone counts, so TransitionToGone and TransitionToVisible both return false here.
     */
    public boolean isNotVisible() {
        return this == TransitionViewDisplayState.Gone;
    }
}
