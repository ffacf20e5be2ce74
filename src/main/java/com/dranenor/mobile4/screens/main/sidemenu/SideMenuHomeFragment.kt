/*
 * Shows the side menu's home page: four rows that push SideMenu pages, buttons that pass account
 * actions to SideMenuHomeUserIntents, and two containers that swap with sign-in state. onAttach
 * injects all four dependencies before onCreateView wires the click listeners to them. Between
 * onStart and onStop, a fresh CompositeDisposable holds the subscription to the presenter's
 * account view state, and the presenter is started and stopped at the same points. The prompt feed
 * handler follows the view's lifecycle rather than the fragment's.
 */
package com.dranenor.mobile4.screens.main.sidemenu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dranenor.framework.FindInContextChain
import com.dranenor.framework.VisibleForTesting
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.rx.manageWith
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.BaseDialogBinding
import org.syrario.android.speedtest.gworld.R

internal class SideMenuHomeFragment : Fragment() {

    @Inject
    lateinit var presenter: SideMenuHomePresenter

    @Inject
    lateinit var sideMenu: SideMenu

    @Inject
    lateinit var feedHandler: SideMenuHomePromptFeedHandler

    @Inject
    lateinit var intents: SideMenuHomeUserIntents

    private lateinit var binding: BaseDialogBinding

    /**
     * Recreated in every onStart because a disposed CompositeDisposable disposes anything added to
     * it later, so the one disposed in onStop cannot be reused.
     */
    private lateinit var lifecycleDisposables: CompositeDisposable

    private fun observeAccountSignInStateChanges() {
        // The subscription goes into lifecycleDisposables, so this must run after onStart has
        // created that composite, and onStop ends it.
        presenter.observeSideMenuHomeAccountViewState()
            .subscribeWith(alarmingObserverOf {
                renderAccountViewState(it)
            })
            .manageWith(lifecycleDisposables)
    }

    private fun renderAccountViewState(accountViewState: SideMenuHomeAccountViewState) {
        if(accountViewState is SideMenuHomeAccountViewState.Unidentified) {
            binding.secondContainer.visibility = View.VISIBLE
            binding.firstContainer.visibility = View.GONE
        } else if (accountViewState is SideMenuHomeAccountViewState.Identified) {
            binding.secondContainer.visibility = View.GONE
            binding.firstContainer.visibility = View.VISIBLE
            binding.label.text = accountViewState.email
        }
    }


    @VisibleForTesting
    object Injector {
        private val injection = { fragment: SideMenuHomeFragment ->
            FindInContextChain.findContextWith(fragment.context, SideMenuHomeSubComponent.SideMenuHomeSubComponentProvider::class.java).createSideMenuHomeSubComponent(fragment)
                .inject(fragment)
            Unit
        }

        fun inject(fragment: SideMenuHomeFragment) {
            injection(fragment)
        }
    }

    companion object {
        fun create(): SideMenuHomeFragment {
            return SideMenuHomeFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before onCreateView, which reads sideMenu and intents. Reading a
        // lateinit field before it is set throws UninitializedPropertyAccessException.
        SideMenuHomeFragment.Injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_side_menu_home,
            container,
            false
        )

        binding.secondItem.root.setOnClickListener(View.OnClickListener {
            sideMenu.push(SideMenu.SideMenuPage.Results)
        })

        binding.firstItem.root.setOnClickListener(View.OnClickListener {
            sideMenu.push(SideMenu.SideMenuPage.Policy)
        })

        binding.thirdItem.root.setOnClickListener(View.OnClickListener {
            sideMenu.push(SideMenu.SideMenuPage.Settings)
        })

        binding.fourthItem.root.setOnClickListener(View.OnClickListener {
            sideMenu.push(SideMenu.SideMenuPage.Support)
        })

        binding.primaryButton.setOnClickListener {
            intents.navigateToCreateAccount()
        }

        binding.footerText.setOnClickListener {
            intents.navigateToSignIn(sideMenu)
        }

        sideMenu.setTitle("")

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        lifecycleDisposables = CompositeDisposable()
        observeAccountSignInStateChanges()
        // The presenter starts after the view subscribes. Its BehaviorSubject replays its latest
        // value anyway, so the first render is Unidentified or the current state.
        presenter.onReady()
    }

    override fun onStop() {
        super.onStop()
        lifecycleDisposables.dispose()
        // Stopping the presenter ends its sign-in subscription, but its subject keeps the last
        // value for the next onStart.
        presenter.onUnready()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the view's lifecycle, so the prompt feed is set on each resume and removed
        // on each pause while this view exists. A recreated view registers again.
        viewLifecycleOwner.lifecycle.addObserver(feedHandler)

        binding.secondaryButton.setOnClickListener {
            intents.onSignOutRequested()
        }

    }
}
