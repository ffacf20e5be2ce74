/*
 * Builds a full-screen confirmation dialog inside a given parent view and fills its title, body
 * and primary button from string resources. The instance adds itself to the parent while hidden
 * (GONE). It then passes its content and background views to the inherited dialog and background
 * properties, so showing and hiding are left to InTabStandardDialog. Only the primary button and a
 * tap on the background accept listeners, and a cancel listener is never attached.
 */
package com.dranenor.mobile4.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.dranenor.tools.logging.O2DevMetrics
import org.syrario.android.speedtest.databinding.DialogUserConfirmationBinding
import org.syrario.android.speedtest.gworld.R

class InTabUserConfirmationDialog(
        context: Context, viewGroup: ViewGroup, @StringRes titleText: Int,
        @StringRes bodyText: Int, @StringRes positiveButtonText: Int,
        @StringRes accessibilityButtonString: Int = R.string.permissions_screen_skip_button
) : InTabStandardDialog(context) {
    /**
     * Inflated with attachToParent set to true while properties are initialized, so every binding
     * view already exists when the init block runs.
     */
    private val binding = DialogUserConfirmationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = View.GONE
        // MATCH_PARENT in both directions lets the dialog and its background cover the whole
        // parent.
        viewGroup.addView(this, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT))

        dialog = binding.dialogContent
        background = binding.dialogBackground

        binding.dialogTitle.setText(titleText)
        binding.dialogBody.setText(bodyText)
        binding.dialogPrimaryCta.setText(positiveButtonText)
        setAccessibilityDismissActionPromptOnView(binding.dialogPrimaryCta, accessibilityButtonString)
        setAccessibilityDismissActionPromptOnView(binding.dialogContent, accessibilityButtonString)
    }

    /**
     * Replaces the view's accessibility delegate with one that relabels the click action. A screen
     * reader then announces the given string, by default the skip button text, as what a tap does.
     */
    private fun setAccessibilityDismissActionPromptOnView(view: View, @StringRes dismissActionStringId: Int) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                // Calling super first keeps the default node info, so adding ACTION_CLICK with a
                // label changes only the spoken description of the click action.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        context.getString(dismissActionStringId)))
            }
        })
    }

    override fun setOnOkButton(listener: OnClickListener) {
        binding.dialogPrimaryCta.setOnClickListener(listener)
    }

    override fun setOnCancelButton(listener: OnClickListener) {
        // The listener is dropped, and a Throwable is passed to O2DevMetrics.alarm instead.
        O2DevMetrics.alarm(Throwable("Does not support cancel button"))
    }

    override fun setOnBackgroundTapped(listener: OnClickListener) {
        binding.dialogBackground.setOnClickListener(listener)
    }

    override fun setAccessibilitySupport() {
        // Sends the hover-enter accessibility event from the dialog content rather than from this
        // container view.
        binding.dialogContent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
    }
}
