/*
 * Supplies the bucket-1 way of moving the Go/connecting button to its ping-completed place. Both
 * the animated case and the immediate case are passed straight to the shared button view holder,
 * which does the view work itself.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket1;

import android.animation.Animator;

import com.dranenor.mobile4.screens.main.internet.viewholder.GoConnectingButtonViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.GoToPingCompleteViewHolderDelegate;
import com.dranenor.view.viewscope.ViewScope;

public class GoToPingCompleteViewHolderDelegateBucket1 implements GoToPingCompleteViewHolderDelegate {

    private final GoConnectingButtonViewHolder mGoConnectingButtonViewHolder;

    public GoToPingCompleteViewHolderDelegateBucket1(GoConnectingButtonViewHolder goConnectingButtonViewHolder) {
        this.mGoConnectingButtonViewHolder = goConnectingButtonViewHolder;
    }

    /**
     * Uses vertical translation, whereas the bucket-3 landscape variant translates the button
     * horizontally.
     */
    @Override
    public Animator createConnectingToPingCompletedDownAnimator() {
        return mGoConnectingButtonViewHolder.createConnectingButtonTranslationY();
    }

    @Override
    public void showPingCompletedDownImmediate(ViewScope viewScope) {
        mGoConnectingButtonViewHolder.placeGoConnectingButtonPingCompletedPosition(viewScope);
    }
}
