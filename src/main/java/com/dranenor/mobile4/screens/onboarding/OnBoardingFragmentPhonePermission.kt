/*
 * Shows the onboarding phone permission rationale screen and turns its next-button tap into
 * onBoardingUserIntents.onPhoneRationaleCompleted(). The nested Injector fills the injected field
 * during onAttach, before onViewCreated wires the button. The screen inflates the foreground
 * onboarding layout and hides that layout's image container. It also records the screen as open
 * under the name "onboardingPermissions".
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
import org.syrario.android.speedtest.databinding.FragmentOnboardingForegroundBinding
import org.syrario.android.speedtest.gworld.R

class OnBoardingFragmentPhonePermission : Fragment() {

    /**
     * Read only in onViewCreated, after onCreateView has returned the inflated view that this
     * binding is built on.
     */
    private val binding by viewBinding(FragmentOnboardingForegroundBinding::bind)

    /**
     * Set by Injector.inject in onAttach; reading this lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var onBoardingUserIntents: OnBoardingUserIntents

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run after super.onAttach so that fragment.context, which the injector searches, is
        // already attached.
        Injector.inject(this)
    }

    override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_onboarding_foreground, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButton.setOnClickListener {
            onBoardingUserIntents.onPhoneRationaleCompleted()
        }
        // The foreground layout is shared with another screen, so its image block is removed from
        // layout here rather than left in view.
        binding.imageContainer.root.visibility = View.GONE
        recordOpenScreen("onboardingPermissions")
    }

    object Injector {

        /**
         * Walks the context chain from the fragment's context to the one implementing the
         * subcomponent provider, builds a subcomponent for this fragment and injects it.
         */
        private val sInject: (OnBoardingFragmentPhonePermission) -> Unit =
            { fragment ->
                FindInContextChain.findContextWith(
                    fragment.context,
                    OnBoardingFragmentSubComponent.OnBoardingFragmentSubComponentProvider::class.java
                )
                    .createOnBoardingFragmentSubComponent(fragment)
                    .inject(fragment)
            }

        fun inject(target: OnBoardingFragmentPhonePermission) {
            sInject(target)
        }
    }
}
