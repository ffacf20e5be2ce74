/*
 * Fades a prompt's background and content views in and out, using views that bind finds by id.
 * bind must run before animateIn or animateOut; before that, and after unBind, both animate calls
 * return immediately. animateOut tells its caller it has finished through a callback that runs
 * when the content fade ends.
 */
package com.dranenor.mobile4.app.userprompt.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.dranenor.speedtest.app.userprompt.view.PromptViewAnimator
import com.dranenor.tools.logging.O2DevMetrics

import org.syrario.android.speedtest.gworld.R

/**
 * Fades the bound dialog background and content views in and out.
 */
class PromptViewAnimatorImpl : PromptViewAnimator {
    /**
     * Set by bind from R.id.dialog_background and R.id.dialog_content. Each is null while unbound
     * or when its id is missing from the bound view.
     */
    private var background: View? = null
    private var content: View? = null

    override fun animateIn() {
        // If either view is missing, nothing is animated.
        val content = content ?: return
        val background = background ?: return
        val context = background.context

        // Clearing the old animation and hiding the view first resets any fade still in progress
        // before the new fade-in is attached and the view is made visible.
        background.animation = null
        background.visibility = View.GONE

        background.animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_standard)
        background.visibility = View.VISIBLE

        content.animation = null
        content.visibility = View.GONE

        content.animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_standard)
        content.visibility = View.VISIBLE
    }

    override fun animateOut(listener: () -> Unit) {
        // When either view is missing this returns before the listener is attached, so listener is
        // never invoked.
        val content = content ?: return
        val background = background ?: return
        val context = background.context

        background.animation = null
        background.visibility = View.VISIBLE
        background.animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_standard)
        background.visibility = View.GONE

        content.animation = null
        content.visibility = View.VISIBLE
        content.animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_standard)
        content.visibility = View.GONE

        // Only the content animation carries the listener, so the callback fires when the content
        // fade-out ends and does not wait for the background fade.
        content.animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
                /* no-op*/
            }

            override fun onAnimationEnd(animation: Animation?) {
                listener()
            }

            override fun onAnimationStart(animation: Animation?) {
                /* no-op*/
            }
        })
    }

    override fun bind(view: View) {
        background = view.findViewById(R.id.dialog_background)
        content = view.findViewById(R.id.dialog_content)

        // A missing id leaves its field null, and the animate methods then treat the animator as
        // unbound.
        if (background == null || content == null) {
            O2DevMetrics.alarm(
                RuntimeException(
                    "You need to provide views with " +
                            "R.id.dialog_background and R.id.dialog_content for this animator to work"
                )
            )
        }
    }


    /**
     * Dropping both references means the animator no longer holds any views; bind must run again
     * before animating.
     */
    override fun unBind() {
        background = null
        content = null
    }
}
