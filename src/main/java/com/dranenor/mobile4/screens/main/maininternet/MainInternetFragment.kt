/*
 * Renders the main speed-test screen as a Fragment that collects view states from an injected
 * presenter while it is started. Each state adds, removes, hides, shows and resizes child card
 * fragments, animates the top-bar icons and moves the banner ad, all through an animation
 * coordinator. Dependencies are injected in onAttach from the host activity's Dagger components.
 * Lifecycle callbacks are forwarded to a FragmentComponentScopeMixin, which holds a per-view
 * ViewScopeImpl lifecycle plus ad components registered once per instance. A scroll listener sends
 * one 90%-scroll analytics event, and whether it is still armed survives state restore.
 */
package com.dranenor.mobile4.screens.main.maininternet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dranenor.commoncardsframework.mainview.AdViewState
import com.dranenor.commoncardsframework.mainview.CardHolderViewState
import com.dranenor.commoncardsframework.mainview.CardType
import com.dranenor.commoncardsframework.mainview.CardViewState
import com.dranenor.commoncardsframework.mainview.CardsListViewState
import com.dranenor.commoncardsframework.mainview.IconViewState
import com.dranenor.commoncardsframework.mainview.MainPresenter
import com.dranenor.commoncardsframework.mainview.MainUserIntent
import com.dranenor.framework.FragmentComponentScopeMixin
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil
import com.dranenor.mobile4.app.analytics.sendOpenScreenEvent
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerLifeCycle
import com.dranenor.mobile4.screens.main.MainViewActivityComponent
import com.dranenor.mobile4.screens.main.maininternet.animationcoordinator.MainInternetAnimationCoordinator
import com.dranenor.mobile4.screens.main.maininternet.cards.CardFactory
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalytics
import com.dranenor.mobile4.screens.main.maininternet.di.DaggerMainInternetComponent
import com.dranenor.speedtest.ads.AdsManager
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderManager
import com.dranenor.speedtest.app.ScreenWakePolicy
import com.dranenor.speedtest.bannerad.BannerAd
import com.dranenor.speedtest.nativead.NativeAdManager
import com.dranenor.view.viewBinding
import com.dranenor.view.viewscope.FragmentScopedViewScopeLifecycle
import com.dranenor.view.viewscope.ViewScopeImpl
import com.dranenor.view.viewscope.ViewScopeRegistry
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.syrario.android.speedtest.databinding.FragmentMainInternetBinding
import org.syrario.android.speedtest.gworld.R
import timber.log.Timber

class MainInternetFragment : Fragment() {

    /**
     * Builds a DaggerMainInternetComponent from the AppComponent and MainViewActivityComponent
     * found on the host activity, then injects the fragment. requireActivity() throws when the
     * fragment has no activity, so this only works from onAttach onward.
     */
    object Injector {
        internal val sInject: (MainInternetFragment) -> Unit = { fragment ->
            DaggerMainInternetComponent.builder()
                    .appComponent(DaggerComponentUtil.findComponent(fragment.requireActivity(), AppComponent::class.java))
                    .mainViewActivityComponent(DaggerComponentUtil.findComponent(fragment.requireActivity(), MainViewActivityComponent::class.java))
                    .build()
                    .inject(fragment)
        }

        /**
         * Delegates to sInject, so all injection of this fragment goes through that function
         * value.
         */
        fun inject(fragment: MainInternetFragment) {
            sInject(fragment)
        }
    }

    companion object {
        fun newInstance(): MainInternetFragment {
            return MainInternetFragment()
        }
    }

    /**
     * Source of the view-state flow collected between onStart and onStop.
     */
    @Inject
    lateinit var presenter: MainPresenter
    /**
     * Receives the close and share icon clicks wired up in onViewCreated.
     */
    @Inject
    lateinit var userIntent: MainUserIntent
    @Inject
    lateinit var cardFactory: CardFactory
    /**
     * Attached to the activity in onResume and detached in onPause.
     */
    @Inject
    internal lateinit var screenWakePolicy: ScreenWakePolicy
    @Inject
    lateinit var cardsAnalytics: CardsAnalytics
    @Inject
    lateinit var animationCoordinator: MainInternetAnimationCoordinator
    @Inject
    lateinit var adsManager: AdsManager
    @Inject
    lateinit var bannerAd: BannerAd
    @Inject
    lateinit var nativeAdManager: NativeAdManager
    @Inject
    lateinit var notificationPermissionManagerLifeCycle: NotificationPermissionManagerLifeCycle
    /**
     * The AdLoaderManager bound under the "banner" qualifier, registered with fragmentScope
     * through its lifecycle adapter.
     */
    @Inject
    @Named("banner")
    lateinit var adLoaderFactoryBanner: AdLoaderManager

    /**
     * Read by the render methods and the scroll listener, so those only touch views through this
     * binding.
     */
    private val binding: FragmentMainInternetBinding by viewBinding(FragmentMainInternetBinding::bind)

    /**
     * Recreated on every onCreateView, registered against the inflated root view and set to null
     * in onDestroyView.
     */
    private var viewScope: ViewScopeImpl? = null
    /**
     * Wraps the current viewScope; it is added to fragmentScope on each view creation and removed
     * in onDestroyView, so only the live view's scope gets lifecycle events.
     */
    private var fragmentScopedViewScopeLifecycle: FragmentScopedViewScopeLifecycle? = null

    /**
     * Receives every lifecycle notification this fragment forwards: view created, start, resume,
     * pause, stop, destroy view and destroy.
     */
    private val fragmentScope = FragmentComponentScopeMixin()

    /**
     * Keeps the banner, native-ad and ad-loader components from being added again when the view is
     * recreated on the same fragment instance.
     */
    private var adComponentsAdded = false

    /**
     * Non-null only between onStart and onStop; it uses the Main dispatcher, so rendering runs on
     * the UI thread.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Armed with a fresh listener at construction. It becomes null after the 90% event fires, or
     * on restore when the saved flag says it was gone. FullScreen and CardsListTransition states
     * replace it with a new one.
     */
    private var listener: View.OnScrollChangeListener? = createOnScrollChangeListener()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before onCreateView reads
        // notificationPermissionManagerLifeCycle and the ad fields.
        Injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container the attach is skipped, but onDestroyView still calls detach.
        container?.let { notificationPermissionManagerLifeCycle.attach(it) }

        // Must run before the registry call below, which reads viewScope.
        initializeComponents()

        val mainView = inflater.inflate(R.layout.fragment_main_internet, container, false)
        // Keys the new viewScope by the root view in the activity's registry; onDestroyView
        // removes it again.
        ViewScopeRegistry.fromContext(activity).addViewScope(mainView, viewScope)

        return mainView
    }

    override fun onDestroy() {
        fragmentScope.notifyOnDestroy()

        super.onDestroy()
    }

    override fun onDestroyView() {
        // Components are notified while viewScope is still registered; unregistering comes after.
        fragmentScope.notifyOnDestroyView()

        ViewScopeRegistry.fromContext(activity).removeViewScope(viewScope)
        viewScope = null
        // Only the wrapper is removed here; the field keeps its old value until the next
        // initializeComponents replaces it.
        fragmentScope.removeComponent(fragmentScopedViewScopeLifecycle)

        notificationPermissionManagerLifeCycle.detach()

        super.onDestroyView()
    }

    override fun onPause() {
        // The wake policy lets go of the activity before the scope components are paused.
        screenWakePolicy.detachActivity(activity)
        fragmentScope.notifyOnPause()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        screenWakePolicy.attachActivity(activity)
        screenWakePolicy.setTestUIVisibility(true)

        // Sent on every resume, not only the first.
        sendOpenScreenEvent("speedtest")

        fragmentScope.notifyOnResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Records whether the 90% listener is still armed, so a restored fragment does not send
        // the event again.
        outState.putBoolean("hasScrollListener", listener != null)
    }

    override fun onStart() {
        super.onStart()
        // isActive on a null scope yields null, which is not true, so a new scope is created after
        // every onStop. A cancelled scope is replaced the same way.
        if (coroutineScope?.isActive != true) {
            coroutineScope = CoroutineScope(Dispatchers.Main).apply {
                launch {
                    // Each state renders cards first, then icons, then the banner. Collection ends
                    // when onStop cancels the scope.
                    presenter.observeViewState().collect { state ->
                        Timber.d("MainInternetFragment: $state")
                        renderCardsView(state.cardsViewState, state.showBannerAdPadding)
                        renderTopBarIcons(state.closeIconViewState, state.shareIconViewState)
                        renderBannerAd(state.bannerAdViewState)
                    }
                }
            }
        }
        fragmentScope.notifyOnStart()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling stops the collection; states emitted while stopped are not rendered by this
        // scope.
        coroutineScope?.cancel()
        coroutineScope = null

        fragmentScope.notifyOnStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBoolean returns false for a missing key, so a restored bundle without the flag also
        // disarms the listener.
        if (savedInstanceState != null && !savedInstanceState.getBoolean("hasScrollListener")) {
            listener = null
        }

        fragmentScope.notifyOnViewCreated(view)

        binding.appTopBar.closeIcon.setOnClickListener {
            userIntent.onClosePressed()
        }
        binding.appTopBar.shareIcon.setOnClickListener {
            userIntent.onSharePressed()
        }
    }

    /**
     * Creates a fresh view scope and lifecycle on every call; the ad components are added only on
     * the first call per instance.
     */
    private fun initializeComponents() {
        viewScope = ViewScopeImpl()
        // The non-null assertion cannot fail here, since viewScope was assigned on the line
        // before.
        fragmentScopedViewScopeLifecycle = FragmentScopedViewScopeLifecycle(viewScope!!)
                .also { fragmentScope.addComponent(it) }
        if (!adComponentsAdded) {
            fragmentScope.addComponent(bannerAd)
            // The native-ad and ad-loader managers are registered through their lifecycle
            // adapters, while bannerAd is added directly.
            fragmentScope.addComponent(NativeAdManager.adaptLifecycleToFragmentScope(nativeAdManager))
            fragmentScope.addComponent(AdLoaderManager.adaptLifecycleToFragmentScope(adLoaderFactoryBanner))
            adComponentsAdded = true
        }
    }

    /**
     * Adds a card only when no child fragment already has tag id. The card comes from cardFactory,
     * is placed in container viewId and is tagged with id, so repeated renders of the same card
     * add nothing.
     */
    private fun addCardView(cardType: CardType, id: String, viewId: Int) {
        childFragmentManager.findFragmentByTag(id) ?: run {
            childFragmentManager.beginTransaction().apply {
                add(viewId, cardFactory.createCard(cardType), id)
                commit()
            }
        }
    }

    /**
     * Removes every added child whose tag is neither mainCardId nor one of the list's ids. With an
     * empty list, every child except the main card goes.
     */
    private fun removeCardViews(mainCardId: String, cardsList: List<CardViewState>) {
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment.isAdded && fragment.tag != mainCardId && !isCardInList(fragment.tag, cardsList)) {
                childFragmentManager.beginTransaction().apply {
                    remove(fragment)
                    commit()
                }
            }
        }
    }

    /**
     * Hides each visible child except expandedCardId, one transaction per fragment, with fades
     * when animated. The main card is hidden too unless it is the expanded one.
     */
    private fun hideCards(expandedCardId: String, animated: Boolean) {
        childFragmentManager.fragments.forEach { fragment ->
            if (isAdded && fragment.tag != expandedCardId && fragment.isVisible) {
                childFragmentManager.beginTransaction().apply {
                    if (animated) setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    hide(fragment)
                    commit()
                }
            }
        }
    }

    /**
     * Shows hidden children, with fades when animated. Children that are not hidden get their view
     * alpha reset to 1f instead.
     */
    private fun showCards(animated: Boolean) {
        childFragmentManager.fragments.forEach { fragment ->
            if (isAdded && fragment.isHidden) {
                childFragmentManager.beginTransaction().apply {
                    if (animated) setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    show(fragment)
                    commit()
                }
            } else {
                fragment.view?.alpha = 1f
            }
        }
    }

    /**
     * All listed cards go into card_holder; cards whose tags already exist are skipped by
     * addCardView.
     */
    private fun addCards(cards: List<CardViewState>) {
        cards.forEach { card ->
            addCardView(card.cardType, card.id, R.id.card_holder)
        }
    }

    /**
     * Resizes the main card first, then each listed card in list order.
     */
    private fun updateAllCardSizes(mainCardViewState: CardViewState, cardsListViewState: CardsListViewState) {
        updateMainCardSize(mainCardViewState)

        cardsListViewState.cards.forEach { card ->
            updateCardSize(card)
        }
    }

    /**
     * Maps each of the four icon states onto a coordinator call; transition durations are widened
     * to Long.
     */
    private fun renderIcon(icon: View, iconViewState: IconViewState) = when (iconViewState) {
        is IconViewState.Hidden -> animationCoordinator.hideIconView(icon)
        is IconViewState.VisibleTransition -> animationCoordinator.animateViewIn(icon, iconViewState.duration.toLong())
        is IconViewState.Visible -> animationCoordinator.showView(icon)
        is IconViewState.HiddenTransition -> animationCoordinator.animateViewOut(icon, iconViewState.duration.toLong())
    }

    fun renderTopBarIcons(
        closeIconViewState: IconViewState,
        shareIconViewState: IconViewState
    ) {
        val closeIcon = binding.appTopBar.closeIcon
        renderIcon(closeIcon, closeIconViewState)

        val shareIcon = binding.appTopBar.shareIcon
        renderIcon(shareIcon, shareIconViewState)
    }

    /**
     * The main card is always ensured in speedtest_card_holder before the state-specific branch
     * runs.
     */
    fun renderCardsView(cardsViewState: CardHolderViewState, showBannerAdPadding: Boolean) {
        val mainCardViewState = cardsViewState.mainCardViewState
        addCardView(mainCardViewState.cardType, mainCardViewState.id, R.id.speedtest_card_holder)
        when (cardsViewState) {
            is CardHolderViewState.FullScreen -> {
                // Re-arms the listener field without attaching it; a later CardsList state
                // attaches it, so the 90% event can fire again.
                listener = createOnScrollChangeListener()
                showCards(false)
                animationCoordinator.cardHolderFullScreen(binding.cardHolderScrollView)
                // An empty list leaves only the main card among the child fragments.
                removeCardViews(mainCardViewState.id, emptyList())
                updateMainCardSize(mainCardViewState)
            }

            is CardHolderViewState.CardsList -> {
                // Attaches the current listener; when it is already null, any earlier listener on
                // the scroll view is cleared.
                binding.cardHolderScrollView.setOnScrollChangeListener(listener)
                showCards(false)
                removeCardViews(mainCardViewState.id, cardsViewState.cardsListViewState.cards)
                addCards(cardsViewState.cardsListViewState.cards)
                // Sets the card-list layout, then applies the collapsed list, both with the banner
                // padding flag.
                animationCoordinator.cardHolderCardList(binding.cardHolderScrollView, binding.cardHolder, showBannerAdPadding)
                animationCoordinator.collapseCardList(binding.cardHolderScrollView, binding.cardHolder, showBannerAdPadding)
                updateAllCardSizes(mainCardViewState, cardsViewState.cardsListViewState)
                updateCardsList(cardsViewState.cardsListViewState)
            }

            is CardHolderViewState.CardsListTransition -> {
                listener = createOnScrollChangeListener()
                showCards(false)
                // Sizing and list visibility are deferred to the callback passed to the
                // coordinator and run when it invokes it.
                animationCoordinator.animateCardHolderCardList(binding.cardHolderScrollView, binding.cardHolder, showBannerAdPadding, cardsViewState.fadeOutDuration, cardsViewState.fadeInDuration, cardsViewState.fadeInDelay) {
                    updateAllCardSizes(mainCardViewState, cardsViewState.cardsListViewState)
                    updateCardsList(cardsViewState.cardsListViewState)
                }
            }

            is CardHolderViewState.FullScreenTransition -> {
                // Leaves child cards and the listener untouched; only the main card is resized,
                // inside the callback.
                animationCoordinator.animateCardHolderFullScreen(binding.cardHolderScrollView, cardsViewState.fadeOutDuration, cardsViewState.fadeInDuration, cardsViewState.fadeInDelay) {
                    updateMainCardSize(mainCardViewState)
                }
            }

            is CardHolderViewState.ExpandedCardListTransition -> {
                // Syncs the children, then expands the list and fades out every card but the
                // expanded one.
                removeCardViews(mainCardViewState.id, cardsViewState.cardsListViewState.cards)
                addCards(cardsViewState.cardsListViewState.cards)
                updateAllCardSizes(mainCardViewState, cardsViewState.cardsListViewState)
                updateCardsList(cardsViewState.cardsListViewState)
                animationCoordinator.expandCardList(binding.cardHolderScrollView, binding.cardHolder, showBannerAdPadding)
                hideCards(cardsViewState.expandedCardViewState.id, true)
            }

            is CardHolderViewState.ExpandedCardList -> {
                // Same sequence as the transition state, but hides the other cards without
                // animation.
                removeCardViews(mainCardViewState.id, cardsViewState.cardsListViewState.cards)
                addCards(cardsViewState.cardsListViewState.cards)
                updateAllCardSizes(mainCardViewState, cardsViewState.cardsListViewState)
                updateCardsList(cardsViewState.cardsListViewState)
                animationCoordinator.expandCardList(binding.cardHolderScrollView, binding.cardHolder, showBannerAdPadding)
                hideCards(cardsViewState.expandedCardViewState.id, false)
            }

            is CardHolderViewState.CollapseExpandedCardList -> {
                // Syncs the children, collapses the list and fades every hidden card back in.
                removeCardViews(mainCardViewState.id, cardsViewState.cardsListViewState.cards)
                addCards(cardsViewState.cardsListViewState.cards)
                updateAllCardSizes(mainCardViewState, cardsViewState.cardsListViewState)
                updateCardsList(cardsViewState.cardsListViewState)
                animationCoordinator.collapseCardList(binding.cardHolderScrollView, binding.cardHolder, showBannerAdPadding)
                showCards(true)
            }
        }
    }

    /**
     * Maps each of the four ad states onto the banner container's root view.
     */
    fun renderBannerAd(adViewState: AdViewState) {
        when (adViewState) {
            is AdViewState.HiddenTransition -> {
                animationCoordinator.animateViewOut(binding.bannerFramelayout.root, adViewState.duration.toLong())
            }
            is AdViewState.Hidden -> {
                animationCoordinator.hideView(binding.bannerFramelayout.root)
            }
            is AdViewState.VisibleTransition -> {
                animationCoordinator.animateViewIn(binding.bannerFramelayout.root, adViewState.duration.toLong())
            }
            is AdViewState.Visible -> {
                animationCoordinator.showView(binding.bannerFramelayout.root)
            }
        }
    }

    private fun createOnScrollChangeListener(): View.OnScrollChangeListener {
        // Only downward scrolls count. The scrollable distance is the content height minus the
        // viewport height: content 2000 with viewport 800 gives 1200, so scrollY 1080 gives
        // exactly 0.9 and fires.
        return View.OnScrollChangeListener { view, _, scrollY, _, oldScrollY ->
            if (oldScrollY < scrollY) {
                // When the content is shorter than the viewport this is negative, the ratio is
                // negative, and the event never fires.
                val scrollableHeight = binding.cardHolderConstraintLayout.height - view.height
                val percentScrolled = scrollY.toFloat() / scrollableHeight.toFloat()
                // If the user has scrolled at least 90%, then log scroll to 0.9 analytics params
                if (percentScrolled >= .9f) {
                    cardsAnalytics.sendScroll90PercentEvent()
                    // Both the field and the view's listener are cleared, so the event is sent at
                    // most once until a state re-arms it.
                    listener = null
                    binding.cardHolderScrollView.setOnScrollChangeListener(null)
                }
            }
        }
    }

    /**
     * A null cardId matches no entry, because card ids are non-null.
     */
    private fun isCardInList(cardId: String?, cardsList: List<CardViewState>): Boolean {
        return cardsList.any { it.id == cardId }
    }

    /**
     * Does nothing when the fragment has no view, because binding needs one.
     */
    private fun updateCardsList(cardsViewState: CardsListViewState) {
        if (view != null) {
            when (cardsViewState) {
                is CardsListViewState.Hidden -> animationCoordinator.hideView(binding.cardHolder)
                is CardsListViewState.Visible -> animationCoordinator.showView(binding.cardHolder)
                is CardsListViewState.VisibleTransition -> animationCoordinator.animateListIn(binding.cardHolder, cardsViewState.duration, cardsViewState.delay)
            }
        }
    }

    /**
     * Full also hides the card list holder. ExpandedTransition and Expanded both map to the same
     * expandCard call.
     */
    private fun updateMainCardSize(cardViewState: CardViewState) {
        if (view != null) {
            when (cardViewState) {
                is CardViewState.Full -> {
                    animationCoordinator.fullScreenCard(binding.speedtestCardHolder)
                    animationCoordinator.hideView(binding.cardHolder)
                }
                is CardViewState.CollapsedTransition -> animationCoordinator.animateCollapsedCard(binding.speedtestCardHolder, cardViewState.delay)
                is CardViewState.Collapsed -> animationCoordinator.collapseCard(binding.speedtestCardHolder)
                is CardViewState.ExpandedTransition, is CardViewState.Expanded -> animationCoordinator.expandCard(binding.speedtestCardHolder)
            }
        }
    }

    /**
     * Looks up the card's fragment by its id. A card whose add transaction has not run yet has no
     * fragment or view here, so it is skipped in this pass.
     */
    private fun updateCardSize(cardViewState: CardViewState) {
        if (view != null) {
            val cardFragment = childFragmentManager.findFragmentByTag(cardViewState.id)
            val cardView: View? = cardFragment?.view
            cardView?.let {
                when (cardViewState) {
                    is CardViewState.Full -> {
                        animationCoordinator.fullScreenCard(it)
                        animationCoordinator.hideView(binding.cardHolder)
                    }
                    is CardViewState.CollapsedTransition -> animationCoordinator.animateCollapsedCard(it, cardViewState.delay)
                    is CardViewState.Collapsed -> animationCoordinator.collapseCard(it)
                    is CardViewState.ExpandedTransition, is CardViewState.Expanded -> animationCoordinator.expandCard(it)
                }
            }
        }
    }
}
