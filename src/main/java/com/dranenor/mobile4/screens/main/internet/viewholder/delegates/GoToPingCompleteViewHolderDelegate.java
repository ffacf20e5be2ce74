package com.dranenor.mobile4.screens.main.internet.viewholder.delegates;

import android.animation.Animator;

import com.dranenor.view.viewscope.ViewScope;

/**
 * This class encapsulates all the views, layout and animation
 * logic for the go button viewHolder when a test has been completed and
 * the views need to be animate down to be shown on the screen. For instance,
 * this is called when transitioning from connecting to ping complete.
 */
public interface GoToPingCompleteViewHolderDelegate {

    /**
     * Animator for the step from connecting to ping complete. The caller runs it.
     */
    Animator createConnectingToPingCompletedDownAnimator();
    /**
     * Sets the same ping-complete state at once, with no animation, within the given view scope.
     */
    void showPingCompletedDownImmediate(ViewScope viewScope);
}
