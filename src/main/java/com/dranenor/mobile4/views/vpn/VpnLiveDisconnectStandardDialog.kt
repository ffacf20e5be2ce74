/*
 * Builds a full-size dialog view that inflates its own layout and attaches itself, hidden, to the
 * given parent. It also fills the dialog and background references from InTabStandardDialog.
 * Callers wire actions through the three setter overrides. Each one looks up a view by id and
 * forwards its clicks to the supplied listener. The dialog starts as GONE, so something else must
 * change its visibility to show it.
 */
package com.dranenor.mobile4.views.vpn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranenor.mobile4.views.InTabStandardDialog
import com.dranenor.mobile4.views.PillButton
import org.syrario.android.speedtest.R

class VpnLiveDisconnectStandardDialog(
        context: Context,
        viewGroup: ViewGroup
) :
        InTabStandardDialog(context) {

    init {

        // attachToRoot true makes this view the parent of the inflated layout, so the findViewById
        // calls below can resolve its ids.
        LayoutInflater.from(context).inflate(R.layout.vpn_live_disconnect_dialog_layout, this, true)
        visibility = View.GONE
        // Fills the caller's container in both width and height, so the background view covers the
        // whole area.
        viewGroup.addView(this, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT))

        // If an id is missing from the layout, the !! makes construction fail at once with a
        // NullPointerException.
        dialog = findViewById<ConstraintLayout>(R.id.vpn_live_disconnect_dialog)!!
        background = findViewById<View>(R.id.vpn_live_disconnect_dialog_background)!!

        findViewById<ConstraintLayout>(R.id.vpn_live_disconnect_dialog)!!.setOnClickListener {
            // This dialogs implementation routs all clicks to here to block them from closing and
            // submitting anything.
        }
    }


    override fun setOnBackgroundTapped(listener: View.OnClickListener) {
        // setOnClickListener keeps one listener per view, so calling this again replaces the
        // previous background handler.
        findViewById<View>(R.id.vpn_live_disconnect_dialog_background)!!.setOnClickListener {
            listener.onClick(it)
        }
    }

    override fun setOnOkButton(listener: View.OnClickListener) {
        findViewById<PillButton>(R.id.vpn_live_disconnect_dialog_continue)!!.setOnClickListener {
            listener.onClick(it)
        }
    }

    override fun setOnCancelButton(listener: View.OnClickListener) {
        findViewById<AppCompatTextView>(R.id.vpn_live_disconnect_dialog_cancel)!!.setOnClickListener {
            listener.onClick(it)
        }
    }
}
