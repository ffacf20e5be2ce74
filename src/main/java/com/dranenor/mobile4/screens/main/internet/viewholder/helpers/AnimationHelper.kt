/*
 * Builds alpha fade-in animators, wiring an optional listener through the view's registered
 * ViewScope.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.helpers

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter
import com.dranenor.view.viewscope.ViewScopeRegistry
import com.dranenor.view.viewscope.animation.SafeAnimatorListener

object AnimationHelper {

    @JvmStatic
    fun createFadeInFor(view : View, durationMillis: Long, listener: SafeAnimatorListener?) : Animator {
        // The explicit 0f start value resets alpha to transparent when the animator starts.
        val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        animator.duration = durationMillis
        listener?.let {
            // The !! throws if no scope is registered for this view. Without a listener, no lookup
            // happens.
            val scope = ViewScopeRegistry.fromContext(view.context).findScopeForView(view)!!
            animator.addListener(ScopedAnimatorListenerAdapter(scope, listener))
        }
        return animator
    }

}
