/*
 * Describes the curtain layer's look as a color transition plus a curtain position, with value
 * equality, a looser match for transitions, and copying through duplicate().
 */
package com.dranenor.mobile4.screens.main.internet.viewlayer

import android.graphics.Color
import com.dranenor.lang.Duplicable
import com.dranenor.mobile4.screens.ColorTransitionState
import com.dranenor.mobile4.screens.ColorTransitionState.complete

class CurtainState : Duplicable<CurtainState> {

    enum class CurtainPosition {
        Down,
        RollingUp,
        Up;

        /**
         * Up also matches RollingUp, so a curtain already rolling up counts as heading Up; for
         * example RollingUp.equalsOrTransitioningTo(Up) is true, but
         * Up.equalsOrTransitioningTo(RollingUp) is false.
         */
        fun equalsOrTransitioningTo(target: CurtainPosition): Boolean = when (target) {
            Down -> this == Down
            RollingUp -> this == RollingUp
            Up -> listOf(RollingUp, Up).contains(this)
        }
    }

    /**
     * A new state starts fully transparent with the curtain Down.
     */
    var colorState: ColorTransitionState = complete(Color.TRANSPARENT)
    var curtainPosition = CurtainPosition.Down

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as CurtainState
        if (colorState != other.colorState) return false
        if (curtainPosition != other.curtainPosition) return false
        return true
    }

    /**
     * Unlike equals, this compares only colorState.color and ignores the rest of colorState.
     */
    fun equalsOrTransitioningTo(targetState: CurtainState): Boolean {
        return colorState.color == targetState.colorState.color &&
                curtainPosition.equalsOrTransitioningTo(targetState.curtainPosition)
    }

    /**
     * Hashes the same two fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = colorState.hashCode()
        result = 31 * result + curtainPosition.hashCode()
        return result
    }

    override fun duplicate(): CurtainState {
        return CurtainState().also {
            it.curtainPosition = curtainPosition
            // The colorState is copied through its own duplicate() instead of being shared.
            it.colorState = colorState.duplicate()
        }
    }
}
