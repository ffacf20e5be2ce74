/*
 * Builds an in-tab dialog that starts hidden and adds itself to the given parent, filling it. Its
 * content comes from its own layout. The inflated content and backdrop views are handed to the
 * InTabStandardDialog base through its dialog and background properties. Only the OK button can
 * take a listener here.
 */
package com.dranenor.mobile4.screens.main.video.test

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranenor.mobile4.views.InTabStandardDialog
import org.syrario.android.speedtest.databinding.VideoEnticementDialogBinding

class VideoEnticementDialog(context: Context, viewGroup: ViewGroup) : InTabStandardDialog(context) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's views become
     * children of the dialog itself.
     */
    private val binding: VideoEnticementDialogBinding =
        VideoEnticementDialogBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = View.GONE
        viewGroup.addView(this, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT))
        dialog = binding.videoEnticementContent
        background = binding.videoEnticement
    }

    override fun setOnOkButton(listener: View.OnClickListener) {
        binding.okButton.setOnClickListener(listener)
    }

    override fun setOnCancelButton(listener: View.OnClickListener) {
        // no Cancel button for this dialog
    }

    override fun setOnBackgroundTapped(listener: View.OnClickListener) {
        // nothing to do when background is tapped
    }
}
