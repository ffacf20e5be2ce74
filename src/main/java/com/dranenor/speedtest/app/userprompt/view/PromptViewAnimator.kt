/*
 * Contract to bind a view, animate it in and out, then unbind it.
 */
package com.dranenor.speedtest.app.userprompt.view

import android.view.View

interface PromptViewAnimator {
    fun animateIn()

    fun animateOut(onAnimationFinished: () -> Unit)

    fun bind(view: View)

    fun unBind()
}
