/*
 * Collects permission texts and button listeners through chained setters and applies them to a
 * PermissionPrePromptDialogBinding when create is called. The stored values are read only in
 * create, so a setter called after create does not change a view that was already built. The
 * setters for extras, message, title and dismissal store nothing and report the call through
 * O2DevMetrics.alarm.
 */
package com.dranenor.mobile4.app.userprompt.view

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.dranenor.speedtest.app.userprompt.view.PromptViewBuilder
import com.dranenor.tools.logging.O2DevMetrics

import kotlin.Pair

import org.syrario.android.speedtest.databinding.PermissionPrePromptDialogBinding

/**
 * Builds the permission pre-prompt view, showing the location and phone
 * permission texts and wiring the continue and not now buttons. Title,
 * message, extras and dismissal can't be customized.
 */
class PremissionPrePromptViewBuilder : PromptViewBuilder {

    /**
     * Holds the string resource id and the listener passed to setPositiveButton, and stays null
     * until that setter runs. create uses only the listener, which it applies to the continue
     * button.
     */
    private var positiveOption: Pair<Int, View.OnClickListener>? = null

    /**
     * Same shape as positiveOption but filled by setNegativeButton; create applies its listener to
     * the not now button.
     */
    private var negativeOption: Pair<Int, View.OnClickListener>? = null

    /**
     * Nullable because the setters accept null; a null value leaves the layout's own text in
     * place.
     */
    private var locationPermissionText: SpannableString? = null
    private var phonePermissionText: SpannableString? = null

    override fun setExtras(extras: Bundle): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This type of prompt does not accept extras"))
        return this
    }

    override fun setPrimaryMessage(message: CharSequence): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This builder does not support message customization"))
        return this
    }

    override fun setTitle(title: CharSequence): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This builder does not support title customization"))
        return this
    }

    override fun setDismissListener(listener: View.OnClickListener): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This type of prompt does not handle dismissal"))
        return this
    }

    /**
     * Passing null clears a text set earlier, so create then keeps the layout's text.
     */
    override fun setLocationPermissionText(locationText: SpannableString?): PromptViewBuilder {
        locationPermissionText = locationText
        return this
    }

    override fun setPhonePermissionText(phoneText: SpannableString?): PromptViewBuilder {
        phonePermissionText = phoneText
        return this
    }

    override fun setPositiveButton(
        @StringRes textId: Int,
        listener: View.OnClickListener
    ): PromptViewBuilder {
        positiveOption = Pair(textId, listener)
        return this
    }

    override fun setNegativeButton(
        @StringRes textId: Int,
        listener: View.OnClickListener
    ): PromptViewBuilder {
        negativeOption = Pair(textId, listener)
        return this
    }

    override fun create(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val binding = PermissionPrePromptDialogBinding.inflate(
            inflater,
            container,
            false
        )

        // Each part is applied only when it was set, and unset parts keep whatever the inflated
        // layout defines. No alarm is raised when a button listener is missing.
        locationPermissionText?.let {
            binding.locationPermissionText.setText(it)
        }

        phonePermissionText?.let {
            binding.phonePermissionText.setText(it)
        }

        positiveOption?.let {
            // Only the listener (second) is wired; the stored text id in first is not applied to
            // the button.
            binding.continueButton.setOnClickListener(it.second)
        }

        negativeOption?.let {
            binding.notNowButton.setOnClickListener(it.second)
        }
        return binding.root
    }
}
