/*
 * Drives the bottom sheet's drawer preview through its visual states by forwarding each call to
 * the downdetectorPreview view. The error, success and submitting transitions first collapse and
 * lock the sheet, while drawer open, drawer closed, loading and site name changes leave the lock
 * alone. The unlock is passed as a lambda to the preview's detail-loaded animation rather than
 * called directly, so the preview decides when it runs.
 */
package com.dranenor.mobile4.screens.main.downdetector.bottomsheetviewholder

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout
import org.syrario.android.speedtest.databinding.DowndetectorDrawerBinding

/**
 * A class for managing the Downdetector drawer.
 */
class ReportAProblemViewHolder internal constructor(
    context: Context,
    rootView: ViewGroup,
    resources: Resources,
    private val listener: ReportAProblemClickListener
) : BottomSheetCoordinatorLayout.ViewHolder(context, rootView, resources) {
    /**
     * rootView must already contain the drawer layout's views, because the binding is made on it
     * rather than inflated.
     */
    private val binding: DowndetectorDrawerBinding = DowndetectorDrawerBinding.bind(rootView)

    /**
     * The report listener is wired once here; it is a val and is not replaced afterwards.
     */
    init {
        binding.downdetectorPreview.setReportAProblemListener(listener)
    }

    /**
     * Bottom sheet is put into collapsed mode and locked. Only the transition to the loaded
     * detail screen unlocks it again.
     */
    private fun showBottomSheetCollapsedAndLocked() {
        showBottomSheetCollapsed()
        lockBottomSheet(true)
    }

    fun animateToConnectionError() {
        showBottomSheetCollapsedAndLocked()
        binding.downdetectorPreview.animateToError()
    }

    fun animateToDetailLoaded() {
        binding.downdetectorPreview.animateToDetailLoaded { lockBottomSheet(false) }
    }

    fun animateToDrawerClosed() {
        binding.downdetectorPreview.animateToDrawerClosed()
    }

    fun animateToDrawerOpen() {
        binding.downdetectorPreview.animateToDrawerOpen()
    }

    fun animateToErrorSubmittingReport() {
        showBottomSheetCollapsedAndLocked()
        binding.downdetectorPreview.animateToErrorSubmittingReport()
    }

    fun animateToReportSubmittedSuccessfully() {
        showBottomSheetCollapsedAndLocked()
        binding.downdetectorPreview.animateToReportSubmittedSuccessfully()
    }

    fun animateToSubmittingSiteReport() {
        showBottomSheetCollapsedAndLocked()
        binding.downdetectorPreview.animateToSubmittingSiteReport()
    }

    fun setSiteName(siteName: String) {
        binding.downdetectorPreview.setIHaveAProblemSite(siteName)
    }

    fun showLoading() {
        binding.downdetectorPreview.showLoading()
    }
}
