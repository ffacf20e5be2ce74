/*
 * Shows the home-screen setting inside the side menu as a vertical list of tabs, with a check mark
 * on the selected one. Dependencies are injected in onAttach through the subcomponent found in the
 * context chain. While the fragment is resumed, the presenter's view-state stream feeds
 * HomeScreenListAdapter, and row taps go to HomeScreenUserIntent. The state subscription lives
 * from onResume to onPause, paired with the presenter's onReady and onUnReady calls.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranenor.framework.FindInContextChain
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import com.dranenor.mobile4.views.HorizontalDividerDecoration
import com.dranenor.rx.manageWith
import com.dranenor.view.viewBinding

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.syrario.android.speedtest.databinding.FragmentHomeScreenBinding
import org.syrario.android.speedtest.gworld.R

class HomeScreenFragment : Fragment() {

    /**
     * Holds the injection step as a replaceable lambda; inject runs whatever fnInject currently
     * holds.
     */
    class Injector {
        companion object {
            // Finds the subcomponent provider up the context chain and injects the fragment
            private var fnInject: (HomeScreenFragment) -> Unit = { fragment: HomeScreenFragment ->
                FindInContextChain.findContextWith(
                    fragment.context,
                    HomeScreenFragmentSubComponent.HomeScreenFragmentSubComponentProvider::class.java
                )
                    .createHomeScreenFragmentSubComponent(fragment)
                    .inject(fragment)
            }

            @JvmStatic
            fun inject(fragment: HomeScreenFragment) {
                fnInject(fragment)
            }
        }
    }

    @Inject
    lateinit var sideMenu: SideMenu

    @Inject
    lateinit var presenter: HomeScreenPresenter

    @Inject
    lateinit var userIntent: HomeScreenUserIntent

    private val binding by viewBinding(FragmentHomeScreenBinding::bind)

    /**
     * Holds the view-state subscription for the resumed period; it is cleared rather than disposed
     * in onPause, so the same container can take the next onResume subscription.
     */
    private var lifecycleDisposables = CompositeDisposable()

    companion object {

        @JvmStatic
        fun newInstance(): HomeScreenFragment {
            return HomeScreenFragment()
        }

    }

    override fun onAttach(context: Context) {
        // Injection runs here so the lateinit fields are set before onCreateView calls
        // sideMenu.setTitle.
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val title = getString(R.string.dranenor_settings_default_home_screen)
        sideMenu.setTitle(title)
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_home_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHomeScreenList()
    }

    private fun setupHomeScreenList() {
        binding.homeScreenList.layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.VERTICAL, false)
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.site_list_divider)
        binding.homeScreenList.addItemDecoration(HorizontalDividerDecoration(dividerDrawable).apply {
            setStartEndMarginPx(resources.getDimensionPixelSize(R.dimen.site_list_item_margin))
        })
        // A row tap hands the tapped tab straight to the user intent; the list itself changes only
        // when the presenter later emits the new selection.
        val adapter = HomeScreenListAdapter { homeScreenTab ->
            userIntent.setHomeScreen(homeScreenTab)
        }

        binding.homeScreenList.adapter = adapter
    }

    override fun onPause() {
        super.onPause()
        presenter.onUnReady()
        lifecycleDisposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // This subscribes before presenter.onReady() because the presenter emits through a
        // PublishSubject, which does not replay, so an emission made before this subscription
        // would be lost. The cast relies on the adapter set in onViewCreated, which runs before
        // onResume.
        val stateDisposable = presenter.observeViewState()
            .subscribeWith(
                alarmingObserverOf { viewState ->
                    (binding.homeScreenList.adapter as HomeScreenListAdapter).submitList(viewState)
                })
        stateDisposable.manageWith(lifecycleDisposables)
        presenter.onReady()
    }

}
