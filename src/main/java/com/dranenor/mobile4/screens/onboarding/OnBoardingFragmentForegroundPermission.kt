/*
 * Shows the foreground permission rationale screen, whose continue button reports completion
 * through OnBoardingUserIntents. The fragment injects itself in onAttach via a fragment
 * subcomponent, so the intents object is set before onViewCreated wires the button. On Android 12
 * and later the description text is rebuilt with the precise-location phrase colored and set in a
 * semibold font. The screen open is recorded on every SDK level.
 */
package com.dranenor.mobile4.screens.onboarding

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dranenor.android.AndroidVersion
import com.dranenor.framework.FindInContextChain
import com.dranenor.mobile4.views.Fonts
import com.dranenor.speedtest.view.CustomTypefaceSpan
import com.dranenor.speedtest.view.FontRequest
import com.dranenor.view.viewBinding
import java.util.Locale
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.FragmentOnboardingForegroundBinding
import org.syrario.android.speedtest.gworld.R

/**
 * Screen showing rationales for foreground permissions.
 *
 */
class OnBoardingFragmentForegroundPermission : Fragment() {

    @Inject lateinit var onBoardingUserIntents: OnBoardingUserIntents

    private val binding: FragmentOnboardingForegroundBinding by viewBinding(FragmentOnboardingForegroundBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated so the lateinit onBoardingUserIntents is ready when the
        // continue listener fires.
        Injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding_foreground, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.continueButton.setOnClickListener {
            onBoardingUserIntents.onForegroundRationaleCompleted()
        }
        // API level 31 is Android 12
        if (AndroidVersion.getSdkVersion() >= 31) {
            renderUiForAndroid12OrGreater()
        }
        recordOpenScreen("onboardingPermissions")
    }

    private fun renderUiForAndroid12OrGreater() {
        // Lowercased with Locale.ROOT, so the string passed as the format argument and the string
        // searched for below match regardless of the device locale.
        val targetString = resources.getString(R.string.permission_precise_location).lowercase(Locale.ROOT)
        val descriptionText = resources.getString(R.string.permission_precise_location_body, targetString)
        val spannable = SpannableString(descriptionText)
        // For example, if the phrase is "precise location" (16 chars) and first appears at index
        // 10, both spans cover 10 to 26. indexOf only finds the first occurrence.
        val start = descriptionText.indexOf(targetString)
        val end = start + targetString.length
        val colorInt = ContextCompat.getColor(requireContext(), R.color.dranenor_permission_list_item_desc_highlight_color)
        // Both spans share the same range and use flags 0.
        spannable.setSpan(ForegroundColorSpan(colorInt), start, end, 0)
        spannable.setSpan(CustomTypefaceSpan(requireContext(), FontRequest(Fonts.MontserratSemibold)), start, end, 0)
        binding.descriptionGroup.descriptionText.text = spannable
    }

    /**
     * Same lookup as the background screen: finds the subcomponent provider from the fragment's
     * context, creates a subcomponent for this fragment and injects into it.
     */
    object Injector {
        private val sInject: (OnBoardingFragmentForegroundPermission) -> Unit =
            { fragment ->
                val component = FindInContextChain.findContextWith(
                    fragment.context,
                    OnBoardingFragmentSubComponent.OnBoardingFragmentSubComponentProvider::class.java
                )
                    .createOnBoardingFragmentSubComponent(fragment)
                component.inject(fragment)
            }

        fun inject(target: OnBoardingFragmentForegroundPermission) = sInject(target)
    }
}
