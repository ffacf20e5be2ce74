/*
 * A full-screen in-tab information dialog that explains the two technology-type filters. Each
 * explanation is built by formatting a definition string with its filter label wrapped in bold
 * HTML. The dialog attaches itself hidden to viewGroup, exposes its content and background to
 * InTabStandardDialog, and adds a labelled click action to the OK button and the content for
 * screen readers. Only the OK button and the background take listeners, because the cancel
 * override ignores its argument.
 */
package com.dranenor.mobile4.screens.main.maps.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.dranenor.mobile4.views.InTabStandardDialog
import org.syrario.android.speedtest.databinding.TechTypeInfoDialogBinding
import org.syrario.android.speedtest.gworld.R

class MapsTechTypeInfoDialog(
    context: Context,
    viewGroup: ViewGroup,
) : InTabStandardDialog(context) {
    private val binding =
        TechTypeInfoDialogBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Added to viewGroup while GONE, so it fills the parent without appearing yet.
        visibility = View.GONE
        viewGroup.addView(this, ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        dialog = binding.dialogContent
        background = binding.infoBackground

        binding.bodyBestText.fromHtmlToBoldText(
            R.string.best_tech_type_filter_label,
            R.string.tech_type_info_dialog_best_defn
        )

        binding.bodyCommonText.fromHtmlToBoldText(
            R.string.most_common_tech_type_filter_label,
            R.string.tech_type_info_dialog_most_common_defn
        )

        setAccessibilityDismissActionPromptOnView(binding.techTypeOk)
        setAccessibilityDismissActionPromptOnView(binding.dialogContent)
    }


    /**
     * The label is wrapped in bold tags and put into the definition's format placeholder, and the
     * result is then parsed as HTML. For example, a label of "Best" and a template of "%s: fastest
     * seen" produce "<b>Best</b>: fastest seen", which displays with Best in bold.
     */
    private fun TextView.fromHtmlToBoldText(boldTextSource: Int, textSource: Int) {
        val boldText = "<b>${context.getString(boldTextSource)}</b>"
        val teste: String = context.getString(textSource)
        text = HtmlCompat.fromHtml(String.format(teste, boldText), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * The click action is relabelled with the skip-button string, so screen readers announce that
     * word for a click on this view.
     */
    private fun setAccessibilityDismissActionPromptOnView(view: View) {
        ViewCompat.setAccessibilityDelegate(view, object :
            AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val action = AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    context.getString(R.string.permissions_screen_skip_button)
                )
                info.addAction(action)
            }
        })
    }

    override fun setOnOkButton(listener: View.OnClickListener) {
        binding.techTypeOk.setOnClickListener(listener)
    }

    /**
     * There is no cancel button in this layout, so the listener is discarded.
     */
    override fun setOnCancelButton(listener: View.OnClickListener) = Unit

    override fun setOnBackgroundTapped(listener: View.OnClickListener) {
        binding.infoBackground.setOnClickListener(listener)
    }

    override fun setAccessibilitySupport() {
        with(binding) {
            // A hover-enter event on the content gives accessibility services a starting point
            // inside the dialog.
            dialogContent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
        }
    }
}
