/*
 * A full-screen overlay dialog that explains the two tech type filter labels. It inflates its
 * layout into itself, starts hidden, and attaches itself to the given viewGroup with match-parent
 * ConstraintLayout params. It then hands its content and background views to the
 * InTabStandardDialog fields. Listeners for background taps and OK are forwarded to the bound
 * views. The cancel hook is ignored.
 */
package com.dranenor.mobile4.screens.main.coverage.prompt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.dranenor.mobile4.views.InTabStandardDialog
import org.syrario.android.speedtest.R
import org.syrario.android.speedtest.databinding.ViewCoverageTechTypeInfoDialogBinding

class CoverageTechTypeInfoDialog(context: Context, viewGroup: ViewGroup) :
    InTabStandardDialog(context) {
    private val binding =
        ViewCoverageTechTypeInfoDialogBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setOnBackgroundTapped(listener: OnClickListener) {
        binding.techTypeInfoBackground.setOnClickListener(listener)
    }

    override fun setOnOkButton(listener: OnClickListener) {
        binding.techTypeOk.setOnClickListener(listener)
    }

    override fun setOnCancelButton(listener: OnClickListener) {
        // No cancel button for this dialog.
    }

    init {
        // It stays hidden until something changes its visibility, even though it is already
        // attached.
        visibility = View.GONE
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // ConstraintLayout params are used, so viewGroup is expected to be a ConstraintLayout.
        viewGroup.addView(this, layoutParams)
        // This sets the base class fields to the bound views before any show or hide logic uses
        // them.
        dialog = binding.techTypeDialogContent
        background = binding.techTypeInfoBackground
        fromHtmlToBoldText(
            binding.techTypeBodyBestText, R.string.best_tech_type_filter_label,
            R.string.tech_type_info_dialog_best_defn
        )
        fromHtmlToBoldText(
            binding.techTypeBodyCommonText, R.string.most_common_tech_type_filter_label,
            R.string.tech_type_info_dialog_most_common_defn
        )
    }

    /**
     * Puts the label, wrapped in bold tags, into the format string textSource and renders the
     * result as HTML. For example, a definition "%s shows the top network" with the label "Best"
     * becomes "<b>Best</b> shows the top network". textSource must contain a format specifier for
     * the label.
     */
    private fun fromHtmlToBoldText(textView: TextView, boldTextSource: Int, textSource: Int) {
        val boldText = "<b>" + textView.context.getString(boldTextSource) + "</b>"
        val prefix = textView.context.getString(textSource)
        val composite = String.format(prefix, boldText)
        // Compact mode turns the b tags into bold spans on the TextView.
        textView.text = HtmlCompat.fromHtml(composite, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
