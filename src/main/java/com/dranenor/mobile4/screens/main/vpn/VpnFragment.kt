/*
 * Drives the VPN screen by forwarding user actions from the switch, dialogs and bottom sheet to an
 * injected VpnPresenter, and by rendering the three streams the presenter emits. Connection state
 * goes to a render engine of six inner renderers, prompt state opens or closes one of the dialogs,
 * and bottom-sheet state can collapse the sheet. Dependencies are injected in onAttach, dialogs
 * and view holders are built in onViewCreated, and subscriptions live from onStart to onStop in
 * lifecycleDisposables. The stateful renderers keep their own record of what is shown, and the
 * animation listener classes update that record when a fade starts.
 */
package com.dranenor.mobile4.screens.main.vpn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.dranenor.framework.VisibleForInnerAccess
import com.dranenor.framework.rx.AlarmingObserver
import com.dranenor.framework.rx.AlarmingObserverOfFunction
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil
import com.dranenor.mobile4.screens.BasicRenderEngine
import com.dranenor.mobile4.screens.NoSyncRenderer
import com.dranenor.mobile4.screens.StatefulRenderer
import com.dranenor.mobile4.screens.TransitionViewDisplayState
import com.dranenor.mobile4.screens.main.vpn.VpnViewUtil.Companion.fadeIn
import com.dranenor.mobile4.screens.main.vpn.VpnViewUtil.Companion.fadeInNoVisibilityChange
import com.dranenor.mobile4.screens.main.vpn.VpnViewUtil.Companion.fadeOut
import com.dranenor.mobile4.screens.main.vpn.VpnViewUtil.Companion.fadeOutNoVisibilityChange
import com.dranenor.mobile4.screens.main.vpn.bottomsheetviewholder.VpnErrorFetchPriceViewHolder
import com.dranenor.mobile4.screens.main.vpn.bottomsheetviewholder.VpnGoPremiumUpsellViewHolder
import com.dranenor.mobile4.screens.main.vpn.bottomsheetviewholder.VpnServerListViewHolder
import com.dranenor.mobile4.screens.main.vpn.bottomsheetviewholder.VpnServerStatusViewHolder
import com.dranenor.mobile4.screens.rendererEngineOf
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout
import com.dranenor.mobile4.views.vpn.VpnErrorDialog
import com.dranenor.mobile4.views.vpn.VpnErrorRejectedIdDialog
import com.dranenor.mobile4.views.vpn.VpnGoPremiumDialog
import com.dranenor.mobile4.views.vpn.VpnGoPremiumUpsell
import com.dranenor.mobile4.views.vpn.VpnInstallStandardDialog
import com.dranenor.mobile4.views.vpn.VpnLearnMoreDialog
import com.dranenor.mobile4.views.vpn.VpnPrivacyDialog
import com.dranenor.rx.manageWith
import com.dranenor.view.gone
import com.dranenor.view.viewBinding
import com.dranenor.view.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.ViewVpnBinding
import org.syrario.android.speedtest.gworld.R
import timber.log.Timber

/**
 * Duration applied by setVpnInterpolatorAndDuration, in milliseconds.
 */
private const val ANIM_DURATION_MILLIS = 600L

/**
 * Builds the screen's Dagger component on top of the AppComponent found from the host activity,
 * then injects the fragment. requireActivity throws if the fragment is not attached, so this must
 * only run after attach.
 */
private var fnInject: (VpnFragment) -> Unit = { fragment ->
    val component = DaggerVpnDagger_FragmentComponent
        .builder()
        .appComponent(DaggerComponentUtil.findComponent(fragment.requireActivity(), AppComponent::class.java))
        .build()

    component.inject(fragment)
}

/**
 * Runs whatever function fnInject holds at the moment of the call, since fnInject is a var.
 */
internal fun VpnFragment.inject() = fnInject.invoke(this)

/**
 * Sets the shared duration and a fresh FastOutSlowInInterpolator on the animator and returns that
 * same animator, so the caller can keep chaining and then call start().
 */
internal fun ViewPropertyAnimator.setVpnInterpolatorAndDuration(): ViewPropertyAnimator {
    setDuration(ANIM_DURATION_MILLIS)
        .setInterpolator(createDefaultInterpolator())
    return this
}

private fun createDefaultInterpolator() = FastOutSlowInInterpolator()

/**
 * Request code for the system VPN consent activity; onActivityResult only reacts to results that
 * carry this code.
 */
const val PERMIT_VPN_REQUEST_ID = 2001

class VpnFragment : Fragment() {

    companion object {
        fun create(): VpnFragment {
            return VpnFragment()
        }
    }

    /**
     * View binding for the fragment's layout. It is usable only once the view exists, so it is
     * read from onViewCreated and from the renderers, which run after onStart.
     */
    private val binding by viewBinding(ViewVpnBinding::bind)

    /**
     * Injected in onAttach; every user action and every observed stream goes through it.
     */
    @Inject
    internal lateinit var presenter: VpnPresenter

    /**
     * Starts out disposed so nothing is held before the first onStart. onStart swaps in a fresh
     * CompositeDisposable and onStop disposes it, so the three subscriptions live only between
     * start and stop.
     */
    internal var lifecycleDisposables: CompositeDisposable = CompositeDisposable().apply { dispose() }

    /**
     * Bottom sheet view holders, all assigned in onViewCreated. The upsell and error holders are
     * internal so the transition listeners can set them GONE when a fade ends.
     */
    private lateinit var vpnServerStatusViewHolder: VpnServerStatusViewHolder
    private lateinit var vpnServersListViewHolder: VpnServerListViewHolder
    internal lateinit var vpnGoPremiumUpsellViewHolder: VpnGoPremiumUpsellViewHolder
    internal lateinit var vpnErrorFetchPriceViewHolder: VpnErrorFetchPriceViewHolder
    /**
     * Dialogs are created in onViewCreated and shown or hidden by renderPrompt according to the
     * presenter's prompt state.
     */
    @VisibleForInnerAccess
    internal lateinit var privacyDialog: VpnPrivacyDialog
    @VisibleForInnerAccess
    internal lateinit var installDialog: VpnInstallStandardDialog
    private lateinit var maxQuotaReachedDialog: VpnGoPremiumDialog

    private lateinit var learnMoreDialog: VpnLearnMoreDialog

    @VisibleForInnerAccess
    internal lateinit var vpnErrorDialog: VpnErrorDialog
    private lateinit var vpnErrorRejectedIdDialog: VpnErrorRejectedIdDialog

    /**
     * Built together with the fragment, before any view exists. The renderers touch binding only
     * when the engine calls them, and each UiState from observeConnectionChanges is passed to this
     * engine.
     */
    private val renderEngine = rendererEngineOf(
            EnticementRenderer(),
            BottomSheetDrawerRender(),
            AccountRenderer(),
            ToggleConnectorRender(),
            IpVanishRender(),
            VpnWarningRenderer()
    )

    private fun checkVpnPermissionAndContinue() {
        if (isVpnPermissionGranted()) {
            presenter.onNullVpnServicePrepareIntent()
        } else {
            presenter.onVpnServicePrepareIntent()
        }
    }

    /**
     * Hides at most one dialog per call, the first one found shown in this order of checks; any
     * other shown dialog stays open.
     */
    private fun closeVisibleDialogs() {
        if (installDialog.isShown) {
            installDialog.hide()
        } else if (privacyDialog.isShown) {
            privacyDialog.hide()
        } else if (learnMoreDialog.isShown) {
            learnMoreDialog.hide()
        } else if (vpnErrorDialog.isShown) {
            vpnErrorDialog.hide()
        } else if (vpnErrorRejectedIdDialog.isShown) {
            vpnErrorRejectedIdDialog.hide()
        } else if (maxQuotaReachedDialog.isShown) {
            maxQuotaReachedDialog.hide()
        }
    }

    /**
     * VpnService.prepare returns null when the app already holds the user's VPN consent, and
     * otherwise returns an Intent for the system consent screen.
     */
    private fun isVpnPermissionGranted(): Boolean {
        return VpnService.prepare(activity) == null
    }

    /**
     * Bottom-sheet state is observed on the main thread because renderBottomSheetState changes the
     * sheet's views.
     */
    private fun observeBottomSheetStateChanges(): AlarmingObserverOfFunction<UiVpnBottomSheetState> {
        return presenter.observeBottomSheetState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(alarmingObserverOf { state ->
                    renderBottomSheetState(state)
                })
    }

    /**
     * Each UiState reaches renderState on the main thread, where the render engine updates the
     * views.
     */
    private fun observeConnectionChanges(): AlarmingObserver<UiState> {
        return presenter.observeVpnState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : AlarmingObserver<UiState>() {

                    override fun onNext(state: UiState) {
                        renderState(state)
                    }
                })
    }

    private fun observePromptChanges(): AlarmingObserver<UiVpnPromptState> {
        return presenter.observeUserPromptState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : AlarmingObserver<UiVpnPromptState>() {
                    override fun onNext(state: UiVpnPromptState) {
                        renderPrompt(state)
                    }
                })
    }

    /**
     * Without consent, the system consent activity is launched and the answer comes back through
     * onActivityResult. With consent already given, the presenter is told directly and no activity
     * starts.
     */
    private fun promptToPermitVpn() {
        val permissionGranted = isVpnPermissionGranted()
        if (permissionGranted) {
            presenter.onUserPreviouslyGrantedVpnPermission()
        } else if (!permissionGranted) {
            // 2001 is the request code of the system VPN permission prompt
            startActivityForResult(VpnService.prepare(activity), PERMIT_VPN_REQUEST_ID)
        }
    }

    private fun renderBottomSheetState(state: UiVpnBottomSheetState) {
        when (state) {
            UiVpnBottomSheetState.EXPANDED -> {
            }
            // Only NOT_EXPANDED acts. It collapses the sheet, and only when the behavior is
            // currently STATE_EXPANDED, so every other sheet state is left alone.
            UiVpnBottomSheetState.NOT_EXPANDED -> if (binding.coordinatorLayout.bottomSheetBehaviorState == BottomSheetBehavior.STATE_EXPANDED) {
                binding.coordinatorLayout.collapseBottomSheet()
            }
        }
    }

    /**
     * Maps each prompt state to one dialog action. Object states are matched by equality, while
     * MAX_QUOTA_REACHED and the two go-premium states are matched by type.
     */
    private fun renderPrompt(state: UiVpnPromptState) {
        when {
            state == UiVpnPromptState.INSTALL -> {
                installDialog.show()
            }
            state == UiVpnPromptState.PRIVACY -> {
                privacyDialog.show()
            }
            state == UiVpnPromptState.SYSTEM_VPN -> {
                promptToPermitVpn()
            }
            state == UiVpnPromptState.VPN_ERROR -> {
                vpnErrorDialog.show()
            }
            state == UiVpnPromptState.LEARN_MORE -> {
                learnMoreDialog.show()
            }
            // NONE is the state that closes an open dialog, through closeVisibleDialogs.
            state == UiVpnPromptState.NONE -> {
                closeVisibleDialogs()
            }
            state == UiVpnPromptState.VPN_ERROR_REJECT_ID -> {
                vpnErrorRejectedIdDialog.show()
            }
            // The price is copied into the dialog before show(), so the dialog displays the value
            // carried by this state.
            state is UiVpnPromptState.MAX_QUOTA_REACHED -> {
                maxQuotaReachedDialog.price = state.price
                maxQuotaReachedDialog.show()
            }
            state is UiVpnPromptState.GO_PREMIUM -> {
                // not handled
            }
            state is UiVpnPromptState.GO_PREMIUM_WHILE_CONNECTED -> {
                // not handled
            }
            state == UiVpnPromptState.VPN_CANT_GET_PRICE_ERROR -> {
                // not handled
            }
        }
    }

    private fun renderState(state: UiState) {
        renderEngine.render(state)
    }

    /**
     * Handles only the VPN consent request. RESULT_OK is reported as granted, and any other result
     * code, including a cancel, is reported as refused.
     */
    @Deprecated("This is deprecated in favor of using the Activity Result API.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PERMIT_VPN_REQUEST_ID) {
            presenter.userRespondedToVpnPermissionRequest(resultCode == Activity.RESULT_OK)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs after super.onAttach because fnInject needs the attached activity to find
        // the AppComponent.
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.view_vpn, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Usage is refreshed on every resume, not only when the fragment starts.
        presenter.refreshUsage()
    }

    override fun onStart() {
        super.onStart()

        // A fresh composite is needed at each start: the one disposed in the last onStop would
        // dispose anything added to it at once.
        lifecycleDisposables = CompositeDisposable()

        // Called before the subscriptions below are made, so it applies to the first UiState
        // delivered after this start.
        renderEngine.setNextIsInitialRender()

        // The presenter is readied before the three streams are subscribed; onStop undoes both, in
        // the reverse order.
        presenter.onReady()
        observeConnectionChanges().manageWith(lifecycleDisposables)
        observePromptChanges().manageWith(lifecycleDisposables)
        observeBottomSheetStateChanges().manageWith(lifecycleDisposables)
    }

    override fun onStop() {
        super.onStop()
        // Disposing first stops rendering before the presenter is told it is no longer ready.
        lifecycleDisposables.dispose()
        presenter.onUnready()
        Timber.d("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each dialog is attached to vpnFragmentLayout, and each of its buttons or background taps
        // reports to the presenter.
        installDialog = VpnInstallStandardDialog(requireContext(), binding.vpnFragmentLayout).apply {
            setOnOkButton { presenter.userReadInstallDialog() }
            setOnBackgroundTapped { presenter.userCancelInstallDialog() }
        }

        privacyDialog = VpnPrivacyDialog(requireContext(), binding.vpnFragmentLayout).apply {
            setOnOkButton { presenter.userAcceptedPrivacyPrompt() }
            setOnCancelButton { presenter.userCancelPrivacyPrompt() }
            setOnBackgroundTapped { presenter.userCancelPrivacyPrompt() }
        }

        learnMoreDialog = VpnLearnMoreDialog(requireContext(), binding.vpnFragmentLayout).apply {
            // The learn-more button is a nullable binding field, hence the safe call. Its click
            // asks the presenter for the learn-more prompt.
            binding.vpnConnectEnticement.learnMoreButton?.setOnClickListener { presenter.onLearnMorePressed() }
            setOnOkButton { presenter.userCloseLearnMoreDialog() }
            setOnBackgroundTapped { presenter.userCloseLearnMoreDialog() }
        }

        vpnErrorDialog = VpnErrorDialog.Builder(requireContext(), binding.vpnFragmentLayout)
                .build()
                .apply {
                    setOnOkButton { presenter.userDismissVpnError() }
                }

        vpnErrorRejectedIdDialog = VpnErrorRejectedIdDialog(requireContext(), binding.vpnFragmentLayout).apply {
            setOnOkButton { presenter.userDismissVpnError() }
        }

        // Created only when a context is available. The OK button first starts the premium
        // purchase from the host activity and then dismisses the dialog through the presenter.
        context?.let {
            maxQuotaReachedDialog = VpnGoPremiumDialog(it, binding.vpnFragmentLayout)
                .apply {
                    mode = VpnGoPremiumDialog.Mode.DATA_MAX
                    setOnOkButton {
                        presenter.userRequestVpnPremiumPurchaseFromMaxQuotaDialog(activity as Activity)
                        presenter.userDismissGoPremiumDialog()
                    }
                    setOnCancelButton { presenter.userCancelVpnMaxQuotaReachedDialog() }
                    setOnBackgroundTapped { presenter.userDismissVpnMaxQuotaReachedDialog() }
                }
        }

        context?.let {
            // this.view is the view just created; the cast gives the root that every holder below
            // receives.
            val rootView = this.view as ViewGroup
            vpnServerStatusViewHolder = VpnServerStatusViewHolder(it, rootView, rootView.resources)
            vpnServersListViewHolder = VpnServerListViewHolder(it, rootView, resources, object : CountryItemClickListener {
                // The presenter records the chosen country first, then the sheet collapses.
                override fun onCountryItemClicked(countryCode: String?) {
                    presenter.onServerSelected(countryCode)
                    vpnServersListViewHolder.showBottomSheetCollapsed()
                }
            })
            vpnGoPremiumUpsellViewHolder = VpnGoPremiumUpsellViewHolder(it, rootView, resources, object : GoPremiumClickListener {
                override fun onGoPremiumClicked() {
                    // STANDARD mode starts the normal purchase, and any other mode uses the
                    // purchase path for an active connection. In both cases the sheet collapses
                    // afterwards.
                    if (vpnGoPremiumUpsellViewHolder.goPremiumUpsell.mode === VpnGoPremiumUpsell.Mode.STANDARD) {
                        presenter.userRequestVpnPremiumPurchase(activity as Activity)
                    } else {
                        presenter.userRequestedVpnPremiumPurchaseWhileVpnConnected(activity as Activity)
                    }
                    vpnGoPremiumUpsellViewHolder.showBottomSheetCollapsed()
                }
            })
            vpnErrorFetchPriceViewHolder = VpnErrorFetchPriceViewHolder(it, rootView, resources)
        }

        // Checked starts the VPN and unchecked stops it; ToggleConnectorRender sets the switch
        // from the connection state separately.
        binding.vpnSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                presenter.onStartVpn()
            } else {
                presenter.onStopVpn()
            }
        }

        // Reports only EXPANDED and COLLAPSED to the presenter and ignores every other sheet
        // state. The presenter's bottom-sheet stream comes back through renderBottomSheetState.
        binding.coordinatorLayout.stateListener = object : BottomSheetCoordinatorLayout.State.Listener {
            override fun onStateChanged(state: BottomSheetCoordinatorLayout.State) {
                when (state) {
                    BottomSheetCoordinatorLayout.State.EXPANDED -> presenter.onBottomSheetStateUpdate(UiVpnBottomSheetState.EXPANDED)
                    BottomSheetCoordinatorLayout.State.COLLAPSED -> presenter.onBottomSheetStateUpdate(UiVpnBottomSheetState.NOT_EXPANDED)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Shows the connect enticement only to users who have never connected. viewState records
     * whether it is meant to be shown, and syncToViewState resets that record from the view's
     * current visibility.
     */
    inner class EnticementRenderer : BasicRenderEngine.Renderer<UiState> {

        private var viewState = TransitionViewDisplayState.Gone

        override fun syncToViewState() {
            viewState = if (binding.vpnConnectEnticement.enticementView.visibility == View.VISIBLE) {
                TransitionViewDisplayState.Visible
            } else {
                TransitionViewDisplayState.Gone
            }
        }

        override fun render(mode: Int, toRender: UiState) {
            val vpnState = toRender.vpnState

            // mode 0 renders immediately, any other mode animates the transition
            if (mode == 0) {
                // The immediate path looks only at vpnNeverConnected and sets visibility without
                // any fade; the animated paths below also require the connection not to be
                // CONNECTED.
                if (vpnState.vpnNeverConnected) {
                    viewState = TransitionViewDisplayState.Visible
                    binding.vpnConnectEnticement.enticementView.visibility = View.VISIBLE
                } else {
                    viewState = TransitionViewDisplayState.Gone
                    binding.vpnConnectEnticement.enticementView.visibility = View.GONE
                }
            } else if (vpnState.vpnNeverConnected && vpnState.connectionState !== UiVpnConnectionState.CONNECTED
                    && viewState.isNotVisible()) {
                // Fades in from alpha 0 only when the enticement should show and viewState says it
                // is hidden, so a repeated state does not restart the fade.
                viewState = TransitionViewDisplayState.Visible
                binding.vpnConnectEnticement.enticementView.alpha = 0f
                binding.vpnConnectEnticement.enticementView.visibility = View.VISIBLE
                binding.vpnConnectEnticement.enticementView.animate()
                        .alpha(1f)
                        .setVpnInterpolatorAndDuration()
                        .start()
            } else if (!(vpnState.vpnNeverConnected && vpnState.connectionState !== UiVpnConnectionState.CONNECTED)
                    && viewState.isVisible()) {
                // The fade-out changes only alpha, and visibility stays VISIBLE. Example: a
                // never-connected user reaching CONNECTED makes the show condition false, so a
                // Visible enticement fades to alpha 0 and viewState becomes Gone.
                viewState = TransitionViewDisplayState.Gone
                binding.vpnConnectEnticement.enticementView.animate()
                        .alpha(0f)
                        .setVpnInterpolatorAndDuration()
                        .start()
            }
        }
    }

    /**
     * Keeps the bottom sheet's three panels (country list, upsell and price-fetch error) in step
     * with the UiState. Each of the three viewState fields records whether its panel is meant to
     * be shown, and the animation listeners also set them when a fade starts.
     */
    inner class BottomSheetDrawerRender : StatefulRenderer<UiState>() {

        var viewStateListOfCountries = TransitionViewDisplayState.Gone
        var viewStateUpsell = TransitionViewDisplayState.Gone
        var viewStateError = TransitionViewDisplayState.Gone

        /**
         * True only when the price has just arrived for a free user. Example: a previous price of
         * FETCHING, a new price of FETCH_SUCCESS and a non-premium user give true; the same change
         * for a premium user gives false.
         */
        private fun isCommingFromFetchingOrErrorPriceToSuccessAndIsFreeUser(
                toRender: UiState,
                prevRender: UiState
        ): Boolean {
            return (toRender.vpnPrice is UiVpnPriceState.FETCH_SUCCESS
                    && (prevRender.vpnPrice is UiVpnPriceState.FETCH_ERROR || prevRender.vpnPrice is UiVpnPriceState.FETCHING)
                    && !toRender.vpnState.isVpnPremiumUser)
        }

        /**
         * Only a fully DISCONNECTED or CONNECTED state counts as actionable; for any state in
         * between, lockBottomSheet receives true.
         */
        private fun isDrawerActionable(state: UiState): Boolean {
            return state.vpnState.connectionState == UiVpnConnectionState.DISCONNECTED ||
                state.vpnState.connectionState == UiVpnConnectionState.CONNECTED
        }

        private fun shouldRenderListOfCountries(uiVpnState: UiVpnState): Boolean {
            return uiVpnState.isVpnPremiumUser
        }

        /**
         * Shows exactly one panel and sets the three fields to match. Premium users get the
         * country list with a MATCH_PARENT sheet, and free users with a fetched price get the
         * upsell with WRAP_CONTENT. Every other case, such as a price still fetching or a failed
         * fetch, shows the error panel.
         */
        private fun updateAndSetVisibilityOfViewHolders(toRender: UiState) {
            val vpnState = toRender.vpnState
            val serverState = toRender.serversState

            if (shouldRenderListOfCountries(vpnState)) {
                vpnServersListViewHolder.updateCountryList(serverState.countries)
                vpnServersListViewHolder.visibility = View.VISIBLE
                viewStateListOfCountries = TransitionViewDisplayState.Visible

                vpnGoPremiumUpsellViewHolder.visibility = View.GONE
                viewStateUpsell = TransitionViewDisplayState.Gone

                vpnErrorFetchPriceViewHolder.visibility = View.GONE
                viewStateError = TransitionViewDisplayState.Gone

                vpnServerStatusViewHolder.setBottomSheetHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            } else if (toRender.vpnPrice is UiVpnPriceState.FETCH_SUCCESS
                    && !shouldRenderListOfCountries(vpnState)) {
                vpnGoPremiumUpsellViewHolder.updateUpsell(toRender)
                vpnServersListViewHolder.visibility = View.GONE
                viewStateListOfCountries = TransitionViewDisplayState.Gone

                vpnGoPremiumUpsellViewHolder.visibility = View.VISIBLE
                viewStateUpsell = TransitionViewDisplayState.Visible

                vpnErrorFetchPriceViewHolder.visibility = View.GONE
                viewStateError = TransitionViewDisplayState.Gone

                vpnServerStatusViewHolder.setBottomSheetHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                vpnServersListViewHolder.visibility = View.GONE
                viewStateListOfCountries = TransitionViewDisplayState.Gone

                vpnGoPremiumUpsellViewHolder.visibility = View.GONE
                viewStateUpsell = TransitionViewDisplayState.Gone

                vpnErrorFetchPriceViewHolder.visibility = View.VISIBLE
                viewStateError = TransitionViewDisplayState.Visible
                // Here the height is set on the error holder rather than on the server status
                // holder, unlike the other two branches.
                vpnErrorFetchPriceViewHolder.setBottomSheetHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        /**
         * Rebuilds the three fields from what the views show. The upsell state is read from the
         * inner goPremiumUpsell view, while the other two read the holder's own visibility.
         */
        override fun syncToViewState() {
            viewStateListOfCountries = if (vpnServersListViewHolder.visibility == View.VISIBLE) {
                TransitionViewDisplayState.Visible
            } else {
                TransitionViewDisplayState.Gone
            }

            viewStateUpsell = if (vpnGoPremiumUpsellViewHolder.goPremiumUpsell.visibility == View.VISIBLE) {
                TransitionViewDisplayState.Visible
            } else {
                TransitionViewDisplayState.Gone
            }

            viewStateError = if (vpnErrorFetchPriceViewHolder.visibility == View.VISIBLE) {
                TransitionViewDisplayState.Visible
            } else {
                TransitionViewDisplayState.Gone
            }
        }

        /**
         * Renders the server status with false as the second argument (renderTransition passes
         * true), locks the sheet by connection state, then sets panel visibility directly.
         */
        override fun renderImmediate(toRender: UiState) {
            val vpnState = toRender.vpnState

            vpnServerStatusViewHolder.setVpnDrawerServerStatus(toRender, false, vpnState.vpnNeverConnected)

            vpnServerStatusViewHolder.lockBottomSheet(!isDrawerActionable(toRender))

            updateAndSetVisibilityOfViewHolders(toRender)
        }

        /**
         * Always refreshes the country list and, once the price is fetched, the upsell content,
         * even when those panels are not shown. Visibility then changes only through the two fade
         * cases below.
         */
        override fun renderTransition(prevRender: UiState, toRender: UiState) {
            val prevVpnState = prevRender.vpnState
            val toVpnState = toRender.vpnState

            val neverConnected = toVpnState.vpnNeverConnected
            vpnServerStatusViewHolder.setVpnDrawerServerStatus(toRender, true, neverConnected)

            vpnServerStatusViewHolder.lockBottomSheet(!isDrawerActionable(toRender))

            vpnServersListViewHolder.updateCountryList(toRender.serversState.countries)
            if (toRender.vpnPrice is UiVpnPriceState.FETCH_SUCCESS) {
                vpnGoPremiumUpsellViewHolder.updateUpsell(toRender)
            }

            // When the price has just arrived for a free user, the error panel fades out and the
            // upsell fades in. The error listener hides the error holder once its fade ends.
            if (isCommingFromFetchingOrErrorPriceToSuccessAndIsFreeUser(toRender, prevRender)) {
                fadeOutNoVisibilityChange(vpnErrorFetchPriceViewHolder.goPremiumError,
                    BottomSheetErrorTransitionListener(this, this@VpnFragment)
                )
                fadeIn(vpnGoPremiumUpsellViewHolder.goPremiumUpsell,
                    BottomSheetUpsellVisibleListener(this)
                )

                // The holder itself is made visible because the fade above targets the inner
                // goPremiumUpsell view, not the holder.
                vpnGoPremiumUpsellViewHolder.visibility = View.VISIBLE
                vpnGoPremiumUpsellViewHolder.setBottomSheetHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            // When premium status changes, becoming premium swaps the upsell for the country list
            // and a full-height sheet, and losing premium swaps back to the upsell with a
            // content-height sheet.
            if (prevVpnState.isVpnPremiumUser != toVpnState.isVpnPremiumUser) {
                if (toVpnState.isVpnPremiumUser) {
                    // Its listener sets the upsell holder GONE when this fade ends.
                    fadeOutNoVisibilityChange(
                        vpnGoPremiumUpsellViewHolder.goPremiumUpsell,
                        BottomSheetUpsellTransitionListener(this, this@VpnFragment))
                    fadeIn(vpnServersListViewHolder.recyclerViewOfCountries,
                        BottomSheetCountriesVisibleListener(this))
                    fadeIn(vpnServersListViewHolder.textViewCountriesTitle, null)
                    vpnServerStatusViewHolder.setBottomSheetHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                } else {
                    fadeOut(
                        vpnServersListViewHolder.recyclerViewOfCountries,
                        BottomSheetCountriesGoneListener(this))
                    fadeOut(vpnServersListViewHolder.textViewCountriesTitle, null)

                    // The holder must be visible first, since the following fade runs on the inner
                    // goPremiumUpsell view.
                    vpnGoPremiumUpsellViewHolder.visibility = View.VISIBLE
                    fadeInNoVisibilityChange(vpnGoPremiumUpsellViewHolder.goPremiumUpsell,
                            BottomSheetUpsellVisibleAgainListener(this))
                    vpnServerStatusViewHolder.setBottomSheetHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        }
    }

    /**
     * Shows data usage and the expiry date for free users and a premium icon for premium users.
     * viewState records whether the usage block is meant to be shown, and the account listeners
     * also set it when a fade starts.
     */
    inner class AccountRenderer : StatefulRenderer<UiState>() {

        var viewState = TransitionViewDisplayState.Gone

        /**
         * Fills in the usage texts whenever usage data is ready and returns true. Without that
         * data, a free user whose usage block is not visible gets the block and the premium icon
         * hidden, and the method returns false, which stops the caller from rendering further.
         */
        private fun commonRenderAndCheckContinue(toRender: UiState): Boolean {
            val vpnState = toRender.vpnState

            if (vpnState.isDataUsageInfoReady()) {
                // The !! throws if usage or its expireDate is null, so isDataUsageInfoReady must
                // only be true when both are set.
                updateEndDate(vpnState.usage?.expireDate!!)
                updateUsage(vpnState.usage!!.dataUsedMB, vpnState.usage!!.dataTotalMB)
            } else if (!vpnState.isVpnPremiumUser && viewState.isNotVisible()) {
                viewState = TransitionViewDisplayState.Gone
                binding.vpnUsage.constraintLayout.visibility = View.GONE
                binding.vpnPremiumIcon.visibility = View.GONE
                return false
            }
            return true
        }

        /**
         * Uses the default Calendar to find the month, then formats the day into that month's
         * string resource. Example: a date of March 5 uses vpn_usage_until_label_mar with "5". A
         * month outside the twelve constants shows -/-.
         */
        private fun updateEndDate(date: Date) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val dateString = when (month) {
                Calendar.JANUARY -> String.format(resources.getString(R.string.vpn_usage_until_label_jan), day.toString())
                Calendar.FEBRUARY -> String.format(resources.getString(R.string.vpn_usage_until_label_feb), day.toString())
                Calendar.MARCH -> String.format(resources.getString(R.string.vpn_usage_until_label_mar), day.toString())
                Calendar.APRIL -> String.format(resources.getString(R.string.vpn_usage_until_label_apr), day.toString())
                Calendar.MAY -> String.format(resources.getString(R.string.vpn_usage_until_label_may), day.toString())
                Calendar.JUNE -> String.format(resources.getString(R.string.vpn_usage_until_label_jun), day.toString())
                Calendar.JULY -> String.format(resources.getString(R.string.vpn_usage_until_label_jul), day.toString())
                Calendar.AUGUST -> String.format(resources.getString(R.string.vpn_usage_until_label_aug), day.toString())
                Calendar.SEPTEMBER -> String.format(resources.getString(R.string.vpn_usage_until_label_sept), day.toString())
                Calendar.OCTOBER -> String.format(resources.getString(R.string.vpn_usage_until_label_oct), day.toString())
                Calendar.NOVEMBER -> String.format(resources.getString(R.string.vpn_usage_until_label_nov), day.toString())
                Calendar.DECEMBER -> String.format(resources.getString(R.string.vpn_usage_until_label_dec), day.toString())
                else -> "-/-"
            }

            binding.vpnUsage.expireDateText.text = dateString
        }


        /**
         * The percentage uses whole megabytes and integer division, so it truncates. Example:
         * 8600.7 MB used of 10000.0 gives 8600 * 100 / 10000 = 86, shown with a quota of 10 (10000
         * / 1000) and colored orange. With a maximum of zero or less, the percentage stays 0.
         */
        private fun updateUsage(usageMegabytes: Double, maxMegabytes: Double) {
            val dataUsedTextView = binding.vpnUsage.dataUsageText
            var usageInt = 0

            if (maxMegabytes > 0) {
                usageInt = usageMegabytes.toInt() * 100 / maxMegabytes.toInt()
            }

            // used percentage and total quota in GB
            val usedOutOfText = String.format(
                    dataUsedTextView.resources.getString(R.string.vpn_usage_text),
                    usageInt,
                    maxMegabytes.toInt() / 1000)

            dataUsedTextView.text = usedOutOfText

            // White below 85, orange for 85 to 94 and red for 95 to 100; a value over 100 falls
            // back to white.
            var color = android.R.color.white
            if (usageInt in 85..94) {
                color = R.color.vpn_data_usage_orange
            } else if (usageInt in 95..100) {
                color = R.color.vpn_data_usage_red
            }

            dataUsedTextView.setTextColor(ContextCompat.getColor(dataUsedTextView.context, color))
        }

        /**
         * Besides rebuilding viewState from the layout's visibility, resets the expiry text to -/-
         * until usage data is rendered again.
         */
        override fun syncToViewState() {
            binding.vpnUsage.expireDateText.text = "-/-"

            viewState = if (binding.vpnUsage.constraintLayout.visibility == View.VISIBLE) {
                TransitionViewDisplayState.Visible
            } else {
                TransitionViewDisplayState.Gone
            }
        }

        /**
         * Hides usage for never-connected or premium users and shows it once a user has connected
         * and usage exists; when neither holds, visibility is left as it is. The premium icon
         * always follows the premium flag.
         */
        override fun renderImmediate(toRender: UiState) {
            val vpnState = toRender.vpnState

            if (!commonRenderAndCheckContinue(toRender)) return

            if (vpnState.vpnNeverConnected || vpnState.isVpnPremiumUser) {
                viewState = TransitionViewDisplayState.Gone
                binding.vpnUsage.constraintLayout.gone()
            } else if (!vpnState.vpnNeverConnected && vpnState.usage != null) {
                viewState = TransitionViewDisplayState.Visible
                binding.vpnUsage.constraintLayout.visible()
            }

            if (vpnState.isVpnPremiumUser) {
                binding.vpnPremiumIcon.visible()
            } else {
                binding.vpnPremiumIcon.gone()
            }
        }

        /**
         * Transitions only animate. A change in premium status swaps the usage block and the
         * premium icon with fades; otherwise, a free user who has connected gets a hidden usage
         * block faded back in. Example: a free user's first connection makes vpnNeverConnected
         * false while viewState is Gone, so usage fades in.
         */
        override fun renderTransition(prevRender: UiState, toRender: UiState) {
            if (commonRenderAndCheckContinue(toRender)) {
                val prevVpnState = prevRender.vpnState
                val toVpnState = toRender.vpnState

                if (prevVpnState.isVpnPremiumUser != toVpnState.isVpnPremiumUser) {
                    if (toVpnState.isVpnPremiumUser) {
                        fadeOut(binding.vpnUsage.constraintLayout,
                                AccountRendererGoneListener(this))
                        fadeIn(binding.vpnPremiumIcon)
                    } else {
                        fadeIn(binding.vpnUsage.constraintLayout,
                                AccountRendererVisibleListener(this))
                        fadeOut(binding.vpnPremiumIcon)
                    }
                } else if (!toVpnState.isVpnPremiumUser
                        && viewState.isNotVisible()
                        && !toVpnState.vpnNeverConnected) {
                    fadeIn(binding.vpnUsage.constraintLayout,
                            AccountRendererVisibleAgainListener(this))
                }
            }
        }
    }

    inner class ToggleConnectorRender : NoSyncRenderer<UiState>() {

        override fun render(mode: Int, toRender: UiState) {
            val vpnState = toRender.vpnState
            // Only mode 1 counts as a transition here; every other mode, including the initial
            // mode 0, passes false to setVpnStatus.
            val isTransition = mode == 1
            binding.vpnSwitch.setVpnStatus(vpnState.connectionState, isTransition)
        }
    }

    /**
     * Sets the logo visible on every render, whatever the state holds.
     */
    inner class IpVanishRender : NoSyncRenderer<UiState>() {
        override fun render(mode: Int, toRender: UiState) {
            binding.ipVanishLogo.visibility = View.VISIBLE
        }
    }

    inner class VpnWarningRenderer : NoSyncRenderer<UiState>() {
        /**
         * The warning message follows the vpnWarning flag on each render, with no fade and no
         * stored state.
         */
        override fun render(mode: Int, toRender: UiState) {
            if (toRender.vpnState.vpnWarning) {
                binding.warningMessage.visibility = View.VISIBLE
            } else {
                binding.warningMessage.visibility = View.GONE
            }
        }
    }
}
