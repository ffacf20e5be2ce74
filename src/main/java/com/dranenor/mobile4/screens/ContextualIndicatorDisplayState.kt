/*
 * Bundles a transition view display state with a contextual indicator into one display-state value
 * that can be compared, hashed and copied through the Duplicable contract.
 */
package com.dranenor.mobile4.screens

import com.dranenor.lang.Duplicable
import com.dranenor.mobile4.screens.main.RSContextualIndicator

class ContextualIndicatorDisplayState(
    var transitionViewDisplayState: TransitionViewDisplayState,
    var rsContextualIndicator: RSContextualIndicator
) : Duplicable<ContextualIndicatorDisplayState> {
    override fun equals(other: Any?): Boolean {
        // The transition state matches only when it is the same instance, while the indicator uses
        // equals, so equal states always hash alike.
        return if (other != null && other is ContextualIndicatorDisplayState) {
            val state = other
            (state.transitionViewDisplayState === transitionViewDisplayState
                    && state.rsContextualIndicator == rsContextualIndicator)
        } else false
    }

    override fun hashCode(): Int {
        var result = transitionViewDisplayState.hashCode()
        result = 31 * result + rsContextualIndicator.hashCode()
        return result
    }

    override fun duplicate(): ContextualIndicatorDisplayState {
        return ContextualIndicatorDisplayState(
            transitionViewDisplayState,
            rsContextualIndicator
        )
    }
}
