/*
 * Shows the onboarding welcome screen and turns its next-button tap into
 * onBoardingUserIntents.onWelcomePageCompleted(). Dependencies are injected in onAttach through
 * the nested Injector, which resolves an onboarding subcomponent from the context chain. The
 * listener set in onViewCreated relies on that injection having run. The screen is then recorded
 * as open under the name "onboardingWelcome".
 */
package com.dranenor.mobile4.screens.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dranenor.framework.FindInContextChain
import com.dranenor.view.viewBinding
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.FragmentOnboardingWelcomeBinding
import org.syrario.android.speedtest.gworld.R

class OnBoardingFragmentWelcome : Fragment() {

    private val binding by viewBinding(FragmentOnboardingWelcomeBinding::bind)

    /**
     * Filled in onAttach; the click listener reads it, so injection must happen before any tap.
     */
    @Inject
    lateinit var onBoardingUserIntents: OnBoardingUserIntents

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // super.onAttach runs first so that the fragment's context is available to the injector's
        // lookup.
        Injector.inject(this)
    }

    override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_onboarding_welcome, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButton.setOnClickListener {
            onBoardingUserIntents.onWelcomePageCompleted()
        }
        recordOpenScreen("onboardingWelcome")
    }

    object Injector {

        /**
         * Finds the context implementing the subcomponent provider, creates a subcomponent bound
         * to this fragment, then injects its fields.
         */
        private val sInject: (OnBoardingFragmentWelcome) -> Unit =
            { fragment ->
                FindInContextChain.findContextWith(
                    fragment.context,
                    OnBoardingFragmentSubComponent.OnBoardingFragmentSubComponentProvider::class.java
                )
                    .createOnBoardingFragmentSubComponent(fragment)
                    .inject(fragment)
            }

        fun inject(target: OnBoardingFragmentWelcome) {
            sInject(target)
        }
    }
}
