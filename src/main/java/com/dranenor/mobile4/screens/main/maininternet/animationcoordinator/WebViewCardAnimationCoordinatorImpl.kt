/*
 * Fades a view to a chosen alpha, or to transparent, over a fixed 330 ms. It makes the view
 * visible as a fade-in starts and INVISIBLE once a fade-out ends.
 */
package com.dranenor.mobile4.screens.main.maininternet.animationcoordinator

import android.content.Context
import android.view.View

class WebViewCardAnimationCoordinatorImpl(private val context: Context) : WebViewCardAnimationCoordinator {

    override fun fadeIn(view: View, alphaValue: Float) {
        view.apply {
            // Cancelling first means a running fade-out's end action never sets the view INVISIBLE
            // after this fade-in.
            animate().cancel()
            animate().setDuration(ANIM_DURATION)
                    .alpha(alphaValue)
                    .withStartAction {
                        visibility = View.VISIBLE
                    }
                    .start()
        }
    }

    override fun fadeOut(view: View) {
        view.apply {
            animate().cancel()
            animate().setDuration(ANIM_DURATION)
                    .alpha(0f)
                    .withEndAction {
                        visibility = View.INVISIBLE
                    }
                    .start()
        }
    }

    companion object {
        private const val ANIM_DURATION = 330L
    }
}
