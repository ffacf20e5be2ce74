/*
 * Keeps a reference to the latest SpeedtestBlurbDialog shown over the internet screen's root view.
 * Each show() call builds a fresh dialog for the given type, after hiding and detaching the
 * previous one if it is still visible. hide() hides whichever dialog is current.
 */
package com.dranenor.mobile4.screens.main.internet.dialog

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.dranenor.mobile4.screens.main.internet.viewholder.InternetFragmentViewHolderBase

open class SpeedtestBlurbViewHolder(
    context: Context,
    rootView: ViewGroup,
    resources: Resources
) : InternetFragmentViewHolderBase(context, rootView, resources) {

    /**
     * Null until the first show(), so calling hide() before that does nothing.
     */
    private var dialog: SpeedtestBlurbDialog? = null

    fun hide() {
        dialog?.hide()
    }

    fun show(type: SpeedtestBlurbType, referenceView: View) {
        val rootView = rootView
        if (dialog?.visibility == View.VISIBLE) {
            dialog?.hide()

            // Remove old dialog
            rootView.removeView(dialog)
        }

        // Create new dialog
        val dialog = SpeedtestBlurbDialog(rootView, rootView.context)
        // The listener reads this.dialog when tapped, so it hides whichever dialog is current at
        // that moment.
        dialog.setOnBackgroundTapped {
            this.dialog?.hide()
        }
        this.dialog = dialog

        // Every enum value is covered here. A new SpeedtestBlurbType needs both a branch here and
        // a setter in the dialog.
        when (type) {
            SpeedtestBlurbType.DOWNLOAD -> dialog?.setDownloadBlurb(referenceView)
            SpeedtestBlurbType.UPLOAD -> dialog?.setUploadBlurb(referenceView)
            SpeedtestBlurbType.LATENCY -> dialog?.setLatencyBlurb(referenceView)
            SpeedtestBlurbType.WEB_BROWSING -> dialog?.setWebBrowsingBlurb(referenceView)
            SpeedtestBlurbType.VIDEO_STREAMING -> dialog?.setVideoStreamingBlurb(referenceView)
            SpeedtestBlurbType.GAMING -> dialog?.setOnlineGamingBlurb(referenceView)
            SpeedtestBlurbType.VIDEO_CALLING -> dialog?.setVideoCallingBlurb(referenceView)
        }

        dialog?.show()
    }
}
