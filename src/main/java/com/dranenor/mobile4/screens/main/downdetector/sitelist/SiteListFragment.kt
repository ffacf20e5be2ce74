/*
 * Shows a searchable list of sites with a favorites section above it. Rendering is driven by view
 * states from the presenter, and user actions are forwarded to SiteListUserIntent. Injection
 * happens in onAttach, and the views and both adapters are wired in onViewCreated. On resume the
 * fragment subscribes to view states and push redirect data, and on pause it saves the scroll
 * position and app bar state into SiteListViewModel and drops the subscriptions. The search
 * listener and the main adapter share ScrollToTopHandler, which returns the list to the top after
 * a query is cleared.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil
import com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection.AutoSelectionView
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntents
import com.dranenor.mobile4.views.HorizontalDividerDecoration
import com.dranenor.rx.manageWith
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics
import com.dranenor.speedtest.downdetector.presentation.sitelist.AndroidSiteListPresenter
import com.dranenor.speedtest.downdetector.presentation.sitelist.FavoriteState
import com.dranenor.speedtest.downdetector.presentation.sitelist.RefreshState
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteListUserIntent
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteListViewState
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteStatus
import com.dranenor.tools.logging.O2DevMetrics
import com.dranenor.view.ClickableSpanListener
import com.dranenor.view.NoUnderlineClickableSpan
import com.dranenor.view.viewBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.FragmentSiteListBinding
import org.syrario.android.speedtest.gworld.R

class SiteListFragment : Fragment() {

    /**
     * Filled by Injector.inject in onAttach, so none of these injected fields may be touched
     * before attach.
     */
    @Inject internal lateinit var presenter: AndroidSiteListPresenter
    @Inject internal lateinit var userIntent: SiteListUserIntent
    @Inject internal lateinit var ddAnalytics: DowndetectorAnalytics
    @Inject internal lateinit var ddPushNotificationManager: DDPushNotificationManager
    @Inject internal lateinit var sideMenuUserIntent: SideMenuRequestUserIntents
    /**
     * Outlives the view, so it carries the scroll state and app bar expansion from onPause to the
     * next SitesLoaded render.
     */
    private val siteListViewModel by viewModels<SiteListViewModel>()

    /**
     * Cleared in onPause, onDestroyView and onDestroy, and refilled on every onResume, so
     * subscriptions only live while the fragment is resumed.
     */
    @Volatile
    private var lifecycleDisposables = CompositeDisposable()
    private val binding by viewBinding(FragmentSiteListBinding::bind)

    /**
     * Receives taps on the highlighted part of the signed-out call to action built by
     * createClickableSpan and asks the side menu to open sign-in.
     */
    private val listener = object : ClickableSpanListener {
        override fun onClick() {
            sideMenuUserIntent.openSignIn(true)
        }
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    private val offsetChangeListener =
        AppBarLayout.OnOffsetChangedListener { _, offset -> binding.swipeRefresh.isEnabled = offset == 0 }

    /**
     * Bound to the view lifecycle in onViewCreated, so the offset listener added there is removed
     * when that view is destroyed.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            binding.appBar.removeOnOffsetChangedListener(offsetChangeListener)
        }
    }
    /**
     * Makes only the first occurrence of the sign-in text clickable inside the full sentence. For
     * example, a 7-character highlight found at index 10 gets a span from 10 up to, but not
     * including, 17.
     */
    private fun createClickableSpan(): SpannableString {
        val toHighlight = getString(R.string.downdetector_sign_in_cta)
        val full = getString(R.string.downdetector_sign_out_cta_full)
        val i = full.indexOf(toHighlight)
        val span = SpannableString(full)

        val clickableSpan = NoUnderlineClickableSpan(listener)
        span.setSpan(clickableSpan, i, i + toHighlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }



    /**
     * Both this method and offsetChangeListener write isEnabled, so whichever runs last decides.
     * Refreshing leaves isEnabled unchanged, and a null state falls into the empty branch and
     * changes nothing.
     */
    private fun renderRefreshState(it: RefreshState?) {
        when (it) {
            RefreshState.Allowing -> {
                binding.swipeRefresh.isEnabled = true
                binding.swipeRefresh.isRefreshing = false
            }
            RefreshState.Refreshing -> {
                binding.swipeRefresh.isRefreshing = true
            }
            RefreshState.NotAllowing -> {
                binding.swipeRefresh.isEnabled = false
                binding.swipeRefresh.isRefreshing = false
            }
            else -> {
            }
        }
    }

    // Placeholder item appended to the list while more items are loading
    private val emptySiteItem =
        SiteItem(-1, "aName", SiteStatus.OK, emptyList(), false, FavoriteState.UNSELECTED, "")

    /**
     * Loading renders nothing, so the previous lists stay on screen until SitesLoaded or Error
     * arrives.
     */
    private fun renderViewState(viewState: SiteListViewState) {
        when (viewState) {
            is SiteListViewState.Loading -> {
            }
            is SiteListViewState.SitesLoaded -> {

                // With 20 loaded sites and more items loading, 21 items are submitted, and the
                // last one is the placeholder.
                val siteList =
                    if (viewState.moreItemsLoadingVisible) {
                        viewState.sites + emptySiteItem
                    } else {
                        viewState.sites
                    }
                (binding.siteList.adapter as SiteListAdapter).submitList(siteList)
                // Favorites come first and all sites follow. Nothing removes duplicates, so a
                // favorite site appears twice in this list.
                val autoSelectList = viewState.favoriteSites + viewState.sites
                binding.autoSelectView.submitSiteList(autoSelectList)
                // The saved state is restored on the first load after onPause and then set to
                // null, so later updates do not jump the list back to the old position.
                if (siteListViewModel.siteListState != null) {
                    binding.siteList.layoutManager?.onRestoreInstanceState(siteListViewModel.siteListState)
                    siteListViewModel.siteListState = null
                    // Re-expands or collapses the app bar with animation to match what onPause
                    // recorded.
                    binding.appBar.setExpanded(siteListViewModel.favoritesSectionShown, true)
                }
                // Formats the favorite count together with the maximum taken from an integer
                // resource.
                binding.favoritesSection.favoritesCount.text = getString(
                    R.string.downdetector_favorite_count,
                    viewState.favoriteCount,
                    resources.getInteger(R.integer.downdetector_max_number)
                )
                // These two flags are separate, so each header is shown or hidden on its own.
                binding.favoritesSection.signedOutCta.visibility =
                    if (viewState.signedOutCtaVisible) View.VISIBLE else View.GONE
                binding.favoritesSection.signedInHeader.visibility =
                    if (viewState.signedInHeaderVisible) View.VISIBLE else View.GONE

                (binding.favoritesSection.favoritesList.adapter as SiteListAdapter).submitList(
                    viewState.favoriteSites
                )
                renderRefreshState(viewState.refreshState)
                setAccessibility(viewState)
            }
            is SiteListViewState.Error -> {
                // An error stops any spinner and enables pull-to-refresh again so the user can
                // retry.
                renderRefreshState(RefreshState.Allowing)
            }
        }
    }

    private fun setAccessibility(viewState: SiteListViewState) {
        if (viewState is SiteListViewState.SitesLoaded) {
            val favoriteCount =
                getString(
                    R.string.dranenor_accessibility_downdetector_favorite_count,
                    viewState.favoriteCount,
                    resources.getInteger(R.integer.downdetector_max_number)
                )
            // Gives screen readers the count label followed by the formatted count.
            binding.favoritesSection.favoritesTitle.contentDescription =
                getString(R.string.dranenor_accessibility_favorites_count) + " " + favoriteCount

            // Hides the empty favorites container from accessibility services so it is not
            // announced when it holds no items.
            if (viewState.favoriteCount == 0) {
                binding.favoritesSection.favoritesContainer.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            } else {
                binding.favoritesSection.favoritesContainer.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }
    }

    /**
     * Must run before any render, because renderViewState casts both list adapters and
     * onDestroyView uses the lateinit adapter and scrollToTopHandler assigned here.
     */
    private fun setupSiteList() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val favoritesLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Shares the main list's layout manager, so clearing a search can scroll the main list.
        scrollToTopHandler = ScrollToTopHandler(layoutManager)
        binding.siteList.layoutManager = layoutManager
        binding.favoritesSection.favoritesList.layoutManager = favoritesLayoutManager

        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.site_list_divider)
        val dividerDecoration = HorizontalDividerDecoration(divider)
        dividerDecoration.setStartEndMarginPx(resources.getDimensionPixelSize(R.dimen.site_list_item_margin))
        binding.siteList.addItemDecoration(dividerDecoration)
        // The same decoration instance is added to both lists.
        binding.favoritesSection.favoritesList.addItemDecoration(dividerDecoration)

        // Selecting a site also clears search focus, which hides the keyboard.
        adapter = SiteListAdapter({
            userIntent.onSiteSelected(it)
            binding.searchLayout.searchView.clearFocus()
        },
            {
                // Signed-out users get the signed-out handler. Otherwise the last argument is true
                // only when the item is currently UNSELECTED.
                if (it.favoriteState == FavoriteState.SIGNEDOUT) {
                    userIntent.onFavoriteSignedOutClicked()
                } else {
                    userIntent.onFavoriteSelected(it.id, it.name, it.slug, it.favoriteState == FavoriteState.UNSELECTED)
                }
            })
        // Only the main list watches insertions; the favorites adapter gets no scroll-to-top
        // behaviour.
        adapter.registerAdapterDataObserver(scrollToTopHandler)
        binding.siteList.adapter = adapter
        val favoritesAdapter = SiteListAdapter({
            userIntent.onSiteSelected(it)
            binding.searchLayout.searchView.clearFocus()
        },
            {
                if (it.favoriteState == FavoriteState.SIGNEDOUT) {
                    userIntent.onFavoriteSignedOutClicked()
                } else {
                    userIntent.onFavoriteSelected(it.id, it.name, it.slug, it.favoriteState == FavoriteState.UNSELECTED)
                }
            })
        binding.favoritesSection.favoritesList.adapter = favoritesAdapter
    }

    private lateinit var scrollToTopHandler: ScrollToTopHandler
    private lateinit var adapter: SiteListAdapter

    // Scrolls the list back to the top once items arrive after the search query was cleared
    private class ScrollToTopHandler(val linearLayoutManager: LinearLayoutManager) :
        RecyclerView.AdapterDataObserver() {
        /**
         * Set by the search listener before each search. Null means there is nothing to react to.
         */
        var lastSearchQuery: String? = null
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // A null query gives a null length and does not match. For example, typing "ab" stores
            // "ab" and inserts do nothing, while clearing to "" makes the next insert scroll to
            // position 0 and reset the value to null, so only one scroll happens.
            if (lastSearchQuery?.length == 0) {
                linearLayoutManager.scrollToPosition(0)
                lastSearchQuery = null
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before the view exists, so the injected fields are ready for onViewCreated and
        // onResume.
        Injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_site_list, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleDisposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the observer registered in setupSiteList, since the adapter can outlive the
        // view callbacks.
        adapter.unregisterAdapterDataObserver(scrollToTopHandler)
        lifecycleDisposables.clear()
    }

    override fun onPause() {
        // State is captured before the subscriptions are cleared, so it reflects what the user
        // last saw.
        siteListViewModel.siteListState = binding.siteList.layoutManager?.onSaveInstanceState()
        val behavior = (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
        // True only when the behaviour is an AppBarLayout.Behavior with offset 0, meaning fully
        // expanded. Any other behaviour counts as not shown.
        siteListViewModel.favoritesSectionShown =
            behavior is AppBarLayout.Behavior && behavior.topAndBottomOffset == 0
        lifecycleDisposables.clear()
        // Undoes onReady and onScreenOpen from onResume, in the reverse order of subscription.
        presenter.onUnReady()
        userIntent.onScreenClose()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Called before subscribing to view states.
        presenter.onReady()
        presenter.observeViewStateRx()
            .subscribeWith(alarmingObserverOf {
                renderViewState(it)
            }).manageWith(lifecycleDisposables)
        ddPushNotificationManager.observeRedirectPushNotificationData()
            .subscribeWith(alarmingObserverOf {
                val siteId = it.siteId
                val siteName = it.siteName

                // An empty id is ignored. An id such as "123" becomes 123, while a non-numeric one
                // such as "abc" raises NumberFormatException, which is reported to metrics and
                // analytics instead of crashing.
                if (siteId.isNotEmpty()) {
                    try {
                        val siteIdInt = Integer.parseInt(siteId)
                        userIntent.onPushNotificationTapped(siteIdInt, siteName)
                    } catch (e: NumberFormatException) {
                        O2DevMetrics.alarm(e)
                        ddAnalytics.sendPushFailedBadId(siteId, siteName, e.toString())
                    }
                }
            })
            .manageWith(lifecycleDisposables)
        userIntent.onScreenOpen()
    }

    override fun onStop() {
        super.onStop()
        // Clears pending redirect data once the screen stops, so it is not handled again on a
        // later resume.
        ddPushNotificationManager.clearRedirectPushNotificationData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Injector.injectView(binding.autoSelectView)
        // The auto-selection view follows the view lifecycle, so it is released with the view and
        // not the fragment.
        viewLifecycleOwner.lifecycle.addObserver(binding.autoSelectView)
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        binding.favoritesSection.signedOutCta.apply {
            highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
            // LinkMovementMethod lets the clickable span receive taps, and the transparent
            // highlight avoids a tint on press.
            movementMethod = LinkMovementMethod.getInstance()
            text = createClickableSpan()

            // Exposes the span as a clickable action to accessibility services.
            ViewCompat.enableAccessibleClickableSpanSupport(this)
        }

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.dranenor_blue))
        binding.swipeRefresh.setOnRefreshListener { userIntent.onRefreshSiteListSelected() }
        // Both callbacks store the query before calling onSearch, so ScrollToTopHandler already
        // knows about a cleared query when the new results are inserted.
        binding.searchLayout.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                scrollToTopHandler.lastSearchQuery = newText
                userIntent.onSearch(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                scrollToTopHandler.lastSearchQuery = query
                userIntent.onSearch(query)
                // Submitting also drops focus, which is not done while typing.
                binding.searchLayout.searchView.clearFocus()
                return true
            }
        })

        // A tap or a focus gain expands the iconified SearchView, so the field opens from either
        // input.
        binding.searchLayout.searchView.setOnClickListener {
            this.binding.searchLayout.searchView.isIconified = false
        }

        binding.searchLayout.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                this.binding.searchLayout.searchView.isIconified = false
            }
        }

        // Removed again by lifecycleObserver when the view is destroyed.
        binding.appBar.addOnOffsetChangedListener(offsetChangeListener)

        setupSiteList()
    }

    object Injector {
        /**
         * A var, so the injection function can be replaced; by default it builds the site list
         * component from the activity's AppComponent.
         */
        internal var sInject: (SiteListFragment) -> Unit = { fragment: SiteListFragment ->
            DaggerSiteListComponent.builder()
                .appComponent(DaggerComponentUtil.findComponent(fragment.requireActivity(), AppComponent::class.java))
                .siteListModule(SiteListModule()).build()
                .inject(fragment)
        }

        fun inject(fragment: SiteListFragment) {
            sInject.invoke(fragment)
        }

        fun injectView(view: AutoSelectionView) {
            // Hands the auto-selection view to its own injector; onViewCreated calls this before
            // registering that view as a lifecycle observer.
            AutoSelectionView.Injector.inject(view)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SiteListFragment {
            return SiteListFragment()
        }
    }
}
