/*
 * Shows a full-screen, translucent loading dialog that the user cannot dismiss, built from the
 * gauge loading layout. onCreate sets the style first, then onCreateView adjusts the dialog window
 * before it inflates the view, and create() builds new instances.
 */
package com.dranenor.mobile4.screens.main.sidemenu

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import org.syrario.android.speedtest.gworld.R

class LoadingDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate because DialogFragment reads it when it builds the
        // dialog, which happens before onCreateView runs.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_Translucent_NoTitleBar
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // dialog is null when the fragment is not hosted as a dialog, so the window changes are
        // skipped in that case.
        dialog?.run {
            window?.run {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                navigationBarColor = Color.BLACK
                attributes?.run {
                    windowAnimations = R.style.AccountActionDialog
                }
            }
        }
        // Back presses and outside taps no longer close the dialog, so the caller must dismiss it.
        isCancelable = false
        return inflater.inflate(R.layout.view_gauge_loading, container, false)
    }

    companion object {
        fun create() = LoadingDialog()
    }
}
