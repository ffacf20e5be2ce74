/*
 * Plays the standard fade-in and fade-out animations on a view, in two kinds. fadeIn makes the
 * view visible before it starts, and fadeOut sets it to gone once the animation ends, while the
 * NoVisibilityChange variants only animate. Each function wraps the optional caller listener in
 * its own listener that forwards all three callbacks, which is what lets fadeOut add its hide
 * step. The functions sit in a companion object, so they are called on the class without an
 * instance.
 */
package com.dranenor.mobile4.screens.main.vpn

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dranenor.view.gone
import com.dranenor.view.visible
import org.syrario.android.speedtest.gworld.R

class VpnViewUtil {
    companion object {
        fun fadeIn(view: View, listener: Animation.AnimationListener? = null) {
            // loadAnimation returns a new Animation on each call, so fades on different views do
            // not share one listener.
            val anim = AnimationUtils.loadAnimation(view.context, R.anim.fade_in_standard)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    listener?.onAnimationEnd(animation)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    listener?.onAnimationRepeat(animation)
                }

                override fun onAnimationStart(animation: Animation?) {
                    listener?.onAnimationStart(animation)
                }
            })
            // Made visible first because an animation started on a hidden view would not be seen.
            view.visible()
            view.startAnimation(anim)
        }

        /**
         * Only animates, so the caller must have made the view visible already.
         */
        fun fadeInNoVisibilityChange(view: View, listener: Animation.AnimationListener? = null) {
            val anim = AnimationUtils.loadAnimation(view.context, R.anim.fade_in_standard)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    listener?.onAnimationEnd(animation)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    listener?.onAnimationRepeat(animation)
                }

                override fun onAnimationStart(animation: Animation?) {
                    listener?.onAnimationStart(animation)
                }
            })
            view.startAnimation(anim)
        }

        fun fadeOut(view: View, listener: Animation.AnimationListener? = null) {
            val anim = AnimationUtils.loadAnimation(view.context, R.anim.fade_out_standard)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    listener?.onAnimationEnd(animation)
                    // Runs after the caller's onAnimationEnd, so that callback still sees the view
                    // in its old visibility state.
                    view.gone()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    listener?.onAnimationRepeat(animation)
                }

                override fun onAnimationStart(animation: Animation?) {
                    listener?.onAnimationStart(animation)
                }
            })
            view.startAnimation(anim)
        }

        /**
         * Leaves visibility untouched, so the view is not set to gone when the fade ends, unlike
         * fadeOut.
         */
        fun fadeOutNoVisibilityChange(view: View, listener: Animation.AnimationListener? = null) {
            val anim = AnimationUtils.loadAnimation(view.context, R.anim.fade_out_standard)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    listener?.onAnimationEnd(animation)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    listener?.onAnimationRepeat(animation)
                }

                override fun onAnimationStart(animation: Animation?) {
                    listener?.onAnimationStart(animation)
                }
            })
            view.startAnimation(anim)
        }
    }
}
