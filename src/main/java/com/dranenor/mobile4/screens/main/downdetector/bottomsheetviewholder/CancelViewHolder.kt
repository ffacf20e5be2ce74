/*
 * Bottom-sheet view holder for the Downdetector drawer. It binds the layout already inside
 * rootView and forwards cancel-button clicks to the given CancelClickListener.
 */
package com.dranenor.mobile4.screens.main.downdetector.bottomsheetviewholder

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout
import org.syrario.android.speedtest.databinding.DowndetectorDrawerBinding

class CancelViewHolder(
    context: Context,
    rootView: ViewGroup,
    resources: Resources,
    private val listener: CancelClickListener
) : BottomSheetCoordinatorLayout.ViewHolder(context, rootView, resources) {

    /**
     * bind() does not inflate anything, so rootView must already contain the drawer layout.
     */
    private val binding = DowndetectorDrawerBinding.bind(rootView)

    init {
        binding.cancelButton.setOnClickListener { listener.onCancelClicked() }
    }

}
