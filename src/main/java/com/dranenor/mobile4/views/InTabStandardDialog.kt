/*
 * Base class for overlays shown inside a tab. Subclasses supply the background and dialog views
 * and wire the buttons, while this class runs the enter and exit animations and drives its own
 * lifecycle. The lifecycle follows the view: ON_CREATE on attach, ON_START when show begins,
 * ON_STOP when hide begins, and ON_DESTROY once the slide-out ends. Observers such as back button
 * handlers can tie themselves to that lifecycle.
 */
package com.dranenor.mobile4.views

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.syrario.android.speedtest.gworld.R

/**
 * An in-tab dialog that animates in and out and acts as its own lifecycle owner.
 */
abstract class InTabStandardDialog(context: Context) : ConstraintLayout(context), LifecycleOwner {

    /**
     * Subclasses must assign both views before show or hide is called; otherwise accessing them
     * throws.
     */
    protected lateinit var background: View
    protected lateinit var dialog: View
    /**
     * Created lazily on first use, which is the ON_CREATE posted from onAttachedToWindow or an
     * earlier lifecycle read.
     */
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    private fun postLifecycleEvent(event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Hides the dialog with a fade-out of the background and a slide-out of the dialog.
     */
    fun hide() {
        // Hiding an already hidden dialog does nothing and posts no lifecycle event.
        if (visibility == GONE) {
            return
        }

        // Any animation still attached from an earlier show is cleared before the fade-out is set.
        background.animation = null
        background.visibility = VISIBLE
        background.animation = AnimationUtils.loadAnimation(
                context,
                R.anim.fade_out_standard
        )
        background.visibility = GONE

        dialog.animation = null
        dialog.visibility = VISIBLE
        dialog.animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom)
        dialog.visibility = GONE
        // The root view stays visible until the slide-out finishes, so the exit animation can be
        // seen. Only then is it hidden and the lifecycle destroyed.
        dialog.animation.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        visibility = GONE
                        postLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationStart(animation: Animation) {}
                }
        )
        // ON_STOP is posted at once, before the animation ends, so started-only observers such as
        // back callbacks stop immediately.
        postLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    open fun setAccessibilitySupport() {
        dialog.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
    }

    /**
     * Shows the dialog with a fade-in of the background and a slide-in of the dialog, after [delayMillis].
     */
    @JvmOverloads
    fun show(delayMillis: Int = 0) {
        // Showing an already visible dialog does nothing, so it never restarts animations or posts
        // ON_START twice.
        if (visibility == VISIBLE) {
            return
        }

        visibility = VISIBLE

        background.animation = null
        background.visibility = GONE
        background.animation = AnimationUtils.loadAnimation(
                context,
                R.anim.fade_in_standard
        )
        // The delay is applied as a start offset: show(300) makes the views visible at once, but
        // the fade and slide begin 300 ms later.
        background.animation.startOffset = delayMillis.toLong()
        background.visibility = VISIBLE

        dialog.animation = null
        dialog.visibility = GONE
        dialog.animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
        dialog.animation.startOffset = delayMillis.toLong()
        dialog.visibility = VISIBLE
        // The accessibility event is sent only after the slide-in ends, when the dialog is in its
        // final position.
        dialog.animation.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        setAccessibilitySupport()
                    }

                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationStart(animation: Animation) {}
                }
        )
        // ON_START is posted right away and does not wait for delayMillis, so back handling is
        // active even before the dialog appears.
        postLifecycleEvent(Lifecycle.Event.ON_START)
    }

    abstract fun setOnBackgroundTapped(listener: OnClickListener)

    abstract fun setOnCancelButton(listener: OnClickListener)

    abstract fun setOnOkButton(listener: OnClickListener)

    /**
     * Optional for subclasses; by default the listener is ignored.
     */
    open fun setOnSecondaryButton(listener: OnClickListener) {
    }
}
