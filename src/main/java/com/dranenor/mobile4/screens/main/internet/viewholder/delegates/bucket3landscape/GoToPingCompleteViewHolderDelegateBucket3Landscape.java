/*
 * Provides the landscape ping-completed step for bucket 3. It moves the Go/connecting button
 * horizontally rather than vertically. When the animation is skipped, it uses the holder's
 * landscape placement method instead of the portrait one.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3landscape;

import android.animation.Animator;
import android.view.ViewGroup;

import com.dranenor.mobile4.screens.main.internet.viewholder.GoConnectingButtonViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.GoToPingCompleteViewHolderDelegate;
import com.dranenor.view.viewscope.ViewScope;

public class GoToPingCompleteViewHolderDelegateBucket3Landscape implements GoToPingCompleteViewHolderDelegate {

    private static final float VIEWS_POSITION_MULTIPLIER = 1.5f;
    private final GoConnectingButtonViewHolder mGoConnectingButtonViewHolder;

    /**
     * Construction has a side effect: it calls setButtonsPositionFactor with 1.5 on the shared
     * holder. Creating the delegate therefore changes that holder's state before any animator is
     * built or placement is made.
     */
    public GoToPingCompleteViewHolderDelegateBucket3Landscape(ViewGroup parent, GoConnectingButtonViewHolder goConnectingButtonViewHolder) {
        mGoConnectingButtonViewHolder = goConnectingButtonViewHolder;
        mGoConnectingButtonViewHolder.setButtonsPositionFactor(VIEWS_POSITION_MULTIPLIER);
    }

    @Override
    public Animator createConnectingToPingCompletedDownAnimator() {
        return mGoConnectingButtonViewHolder.createConnectingButtonTranslationX();
    }

    @Override
    public void showPingCompletedDownImmediate(ViewScope viewScope) {
        mGoConnectingButtonViewHolder.placeGoConnectingButtonPingCompletedPositionLandscape(viewScope, null);
    }
}
