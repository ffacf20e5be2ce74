/*
 * Hosts the results screen, with a two-page pager for speed-test and video results, a tab layout,
 * and trash and share icons. onAttach fills the injected fields through Injector, and only then
 * does onCreate start the presenter. The presenter's LiveData state drives renderUiState, which
 * sets icon visibility and selects the tab for the current result view type. Selecting a tab moves
 * the pager and reports a speed or video intent. Icon clicks read the latest state value and pass
 * its result view type, with the activity, to the user intents.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.dranenor.framework.FindInContextChain
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandler
import com.dranenor.mobile4.screens.main.sidemenu.results.main.list.ResultsFragment
import com.dranenor.mobile4.screens.main.sidemenu.results.video.VideoResultsFragment
import com.dranenor.tools.logging.O2DevMetrics
import com.dranenor.view.viewBinding
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.MainResultsFragmentBinding
import org.syrario.android.speedtest.gworld.R

class MainResultsFragment : Fragment() {

    @Inject
    lateinit var sideMenu: SideMenu

    @Inject
    internal lateinit var presenter: MainResultsPresenter

    @Inject
    internal lateinit var userIntents: MainResultsUserIntent

    @Inject
    lateinit var mResultsPrompFeedHandler: ResultsPrompFeedHandler

    private val binding by viewBinding(MainResultsFragmentBinding::bind)

    private fun renderUiState(uiState: MainResultsUiState) {
        // Toggle on/off the trash button
        binding.trashIcon.visibility = if (uiState.deleteAllowed) View.VISIBLE else View.INVISIBLE
        // The trash icon uses INVISIBLE and keeps its layout space, but a hidden share icon is
        // GONE and frees its space.
        binding.shareIcon.visibility = if (uiState.sharingAllowed) View.VISIBLE else View.GONE
        // The tab index is the ordinal of resultViewType, so that enum's order must match the
        // tabs: ordinal 0 selects the speed tab. Selecting the tab that is already selected calls
        // the empty onTabReselected, so this sends no intent again.
        binding.resultsTabLayout.selectTab(binding.resultsTabLayout.getTabAt(uiState.resultViewType.ordinal))
    }

    private fun setUpViews() {
        // childFragmentManager makes the pages children of this fragment.
        binding.resultsViewPager.adapter = MainResultsPagerAdapter(childFragmentManager)
        binding.trashIcon.setOnClickListener {
            // The LiveData value is null until the presenter first emits; in that case the click
            // is reported as an alarm and ignored.
            val resultViewType = presenter.stateStream().value?.resultViewType
            if (resultViewType == null) {
                O2DevMetrics.alarm(RuntimeException("UI State can not be null"))
                return@setOnClickListener
            }
            userIntents.deleteResults(resultViewType, requireActivity())
        }

        binding.shareIcon.setOnClickListener {
            val resultViewType = presenter.stateStream().value?.resultViewType
            if (resultViewType == null) {
                O2DevMetrics.alarm(RuntimeException("UI State can not be null"))
                return@setOnClickListener
            }
            userIntents.shareResults(resultViewType, requireActivity())
        }

        binding.resultsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Change the viewpager page when a tab is selected
                binding.resultsViewPager.currentItem = tab.position
                // Position 0 is the speed page and any other position is video, matching getItem.
                if (tab.position == 0) {
                    userIntents.onSpeedTabSelected()
                } else {
                    userIntents.onVideoTabSelected()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here, because onCreate uses the presenter right after.
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.main_results_fragment, container, false)
    }

    override fun onDestroy() {
        // The intents clear the list model before the fragment itself is torn down.
        userIntents.clearResultListModel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The observer is tied to the view lifecycle, so it stops receiving state once the view is
        // destroyed.
        presenter.stateStream()
            .observe(this.viewLifecycleOwner) { uiState: MainResultsUiState -> renderUiState(uiState) }
        // The tab listener only fires on a change, so the speed tab is reported again on each
        // resume while the first page is showing.
        if (binding.resultsViewPager.currentItem == 0) {
            userIntents.onSpeedTabSelected()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The prompt feed handler is bound to the view lifecycle, not the fragment lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(mResultsPrompFeedHandler)
        setUpViews()
    }

    object Injector {
        /**
         * sInject is mutable, and inject calls whatever it holds. By default it finds the
         * subcomponent provider in the context chain, creates a subcomponent for this fragment and
         * injects it.
         */
        var sInject: (MainResultsFragment) -> Unit = { fragment: MainResultsFragment ->
            FindInContextChain.findContextWith(
                fragment.context,
                MainResultsSubComponent.MainResultsSubComponentProvider::class.java
            ).createMainResultsSubcomponent(fragment).inject(fragment)
        }

        fun inject(fragment: MainResultsFragment) {
            sInject(fragment)
        }
    }

    // Behavior 1: only the current page is resumed
    private inner class MainResultsPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, 1) {

        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                ResultsFragment.newInstance()
            } else {
                VideoResultsFragment.create()
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }

    companion object {
        fun newInstance(): MainResultsFragment {
            return MainResultsFragment()
        }
    }
}
