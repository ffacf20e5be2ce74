/*
 * A full-screen overlay that inflates its own layout, attaches itself to the given parent and
 * fades in or out. show and hide check and update displayState first, so a repeated call during
 * the same transition is ignored. The button setters route clicks through hide, so the caller's
 * listener runs only after the fade-out ends.
 */
package com.dranenor.mobile4.screens.main.tools

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranenor.mobile4.screens.TransitionViewDisplayState
import com.dranenor.mobile4.views.PillButton
import org.syrario.android.speedtest.R

/**
 * Length in milliseconds of every fade: the whole-view fade-out and both fade-ins.
 */
private const val DISPLAY_DURATION_MS: Long = 300

class VpnDisconnectDialog(
        context: Context,
        viewGroup: ViewGroup
) : ConstraintLayout(context) {

    /**
     * Starts as Gone to match the GONE visibility set in init, so the first show is not skipped.
     */
    private var displayState = TransitionViewDisplayState.Gone

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.vpn_disconnect_dialog_layout_all_languages, this, true)
        visibility = View.GONE
        viewGroup.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Default cancel and outside-tap handlers only hide; setOnCancelLive later replaces the
        // cancel handler.
        findViewById<AppCompatTextView>(R.id.vpn_disable_dialog_cancel).setOnClickListener {
            hide(null, null)
        }

        findViewById<ConstraintLayout>(R.id.vpn_disconnect_dialog_container).setOnClickListener {
            hide(null, null)
        }
    }

    /**
     * listener and v may be null; when a listener is given, it receives v only after the fade
     * finishes.
     */
    fun hide(listener: View.OnClickListener?, v: View?) {
        if (displayState.isGoneOrTransitioningTo) {
            return
        }
        displayState = TransitionViewDisplayState.TransitionToGone
        //TODO: Animate the background off first, then animate the card off.
        animate().apply {
            alpha(0f)
            duration = DISPLAY_DURATION_MS
            withEndAction {
                displayState = TransitionViewDisplayState.Gone
                visibility = View.GONE
                listener?.onClick(v)
            }
        }
    }

    fun setOnCancelLive(listener: View.OnClickListener) {
        findViewById<AppCompatTextView>(R.id.vpn_disable_dialog_cancel).setOnClickListener {
            hide(listener, it)
        }
    }

    fun setOnEnableLive(listener: View.OnClickListener) {
        findViewById<PillButton>(R.id.vpn_disable_dialog_continue).setOnClickListener {
            hide(listener, it)
        }
    }

    fun show() {
        if (displayState.isVisibleOrTransitioningTo) {
            return
        }

        displayState = TransitionViewDisplayState.TransitionToVisible

        // Cancelling an unfinished fade-out stops its end action, so that action cannot set the
        // view GONE after this show. Alpha is reset to 1 because hide faded the whole view to 0.
        animate().cancel()
        visibility = View.VISIBLE
        alpha = 1f

        val backgroundView = findViewById<View>(R.id.dialog_background)
        backgroundView.alpha = 0f

        val dialogView = findViewById<ConstraintLayout>(R.id.vpn_disable_dialog)
        dialogView.alpha = 0f

        backgroundView.animate().apply {
            alpha(1f)
            duration = DISPLAY_DURATION_MS
        }
        dialogView.animate().apply {
            alpha(1f)
            duration = DISPLAY_DURATION_MS
            // Visible is reached only when the card fade ends; until then a second show returns
            // early.
            withEndAction {
                displayState = TransitionViewDisplayState.Visible
            }
        }
    }
}
