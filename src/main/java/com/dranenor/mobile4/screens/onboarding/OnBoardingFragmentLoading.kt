/*
 * Builds its whole view in code: a frame that fills its parent, holding one centered spinner. No
 * layout resource or saved state is involved.
 */
package com.dranenor.mobile4.screens.onboarding

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

/**
 * Loading page, shown while the onboarding flow waits for the app to finish initializing.
 */
class OnBoardingFragmentLoading : Fragment() {

    override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
    ): View =
        FrameLayout(inflater.context).apply {
            // WRAP_CONTENT keeps the ProgressBar at its default size. The CENTER gravity in its
            // layout params places it in the middle of the frame.
            addView(ProgressBar(context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
}
