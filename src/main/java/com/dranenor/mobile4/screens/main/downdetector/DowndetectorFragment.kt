/*
 * Hosts the Downdetector screen as a fragment. It injects its collaborators on attach and binds
 * the navigator, animations, dialog managers and bottom drawer once the view exists. Each resume
 * subscribes to the presenter's view-state stream, and each pause drops that subscription. Every
 * emitted DdViewState sets the back button, the drawer and at most one state-driven dialog; the
 * introduction dialog is checked separately on each emission. Dialog buttons and taps are routed
 * back to the presenter through DowndetectorUserIntent, so the presenter decides what the next
 * state holds.
 */
package com.dranenor.mobile4.screens.main.downdetector

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dranenor.downdetectorcore.domain.Status
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil
import com.dranenor.mobile4.app.analytics.sendOpenScreenEvent
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManager
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerLifeCycle
import com.dranenor.mobile4.screens.main.downdetector.bottomsheetviewholder.CancelClickListener
import com.dranenor.mobile4.screens.main.downdetector.bottomsheetviewholder.CancelViewHolder
import com.dranenor.mobile4.screens.main.downdetector.bottomsheetviewholder.IndicatorListViewHolder
import com.dranenor.mobile4.screens.main.downdetector.bottomsheetviewholder.ReportAProblemClickListener
import com.dranenor.mobile4.screens.main.downdetector.bottomsheetviewholder.ReportAProblemViewHolder
import com.dranenor.mobile4.screens.main.downdetector.dialogs.DowndetectorDialog
import com.dranenor.mobile4.screens.main.downdetector.dialogs.DowndetectorDialogManagerLifeCycle
import com.dranenor.mobile4.screens.main.downdetector.dialogs.DowndetectorPushPermissionDialog
import com.dranenor.mobile4.screens.main.downdetector.navigation.delegates.NavigatorDelegateFactory
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntents
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout
import com.dranenor.mobile4.views.InTabDialogBackButtonHandler
import com.dranenor.mobile4.views.InTabStandardDialog
import com.dranenor.mobile4.views.InTabUserConfirmationDialog
import com.dranenor.rx.manageWith
import com.dranenor.speedtest.downdetector.presentation.main.AndroidDowndetectorPresenter
import com.dranenor.speedtest.downdetector.presentation.main.DdViewState
import com.dranenor.speedtest.downdetector.presentation.main.DialogState
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorUserIntent
import com.dranenor.speedtest.downdetector.presentation.main.DrawerState
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator
import com.dranenor.view.updateVisible
import com.dranenor.view.viewBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.FragmentDowndetectorBinding
import org.syrario.android.speedtest.gworld.R

class DowndetectorFragment : Fragment() {

    /**
     * Holds the view-state subscription made in onResume; onPause calls clear() rather than
     * dispose(), so the same container can be reused on the next resume.
     */
    @Volatile
    private var lifecycleDisposables = CompositeDisposable()

    private var animationCoordinator = DowndetectorAnimationCoordinator()

    private val binding by viewBinding(FragmentDowndetectorBinding::bind)

    /**
     * The default sInject builds the Dagger component from the AppComponent found on the host
     * activity; because sInject is a var, it can be swapped for another injection lambda.
     */
    object Injector {
        internal var sInject: (DowndetectorFragment) -> Unit = { fragment ->
            DaggerDowndetectorComponent.builder()
                .appComponent(DaggerComponentUtil.findComponent(fragment.requireActivity(), AppComponent::class.java))
                .build()
                .inject(fragment)
        }

        fun inject(fragment: DowndetectorFragment) {
            sInject.invoke(fragment)
        }
    }

    @Inject
    internal lateinit var presenter: AndroidDowndetectorPresenter

    @Inject
    internal lateinit var navigatorDelegateFactory: NavigatorDelegateFactory

    @Inject
    internal lateinit var navigator: DowndetectorNavigator

    @Inject
    internal lateinit var userIntent: DowndetectorUserIntent

    @Inject
    internal lateinit var notificationPermissionManager: NotificationPermissionManager

    @Inject
    internal lateinit var notificationPermissionManagerLifeCycle: NotificationPermissionManagerLifeCycle

    @Inject
    internal lateinit var ddDialogManagerLifeCycle: DowndetectorDialogManagerLifeCycle

    @Inject
    internal lateinit var ddPrefs: DowndetectorPrefs

    @Inject
    internal lateinit var sideMenuUserIntent: SideMenuRequestUserIntents

    @Inject
    internal lateinit var performanceMonitor: DowndetectorPushPerformanceMonitor

    /**
     * Each dialog reference is kept so later states can check whether it is visible and hide it;
     * the references are replaced whenever a dialog is rebuilt.
     */
    private var featureIntroductionDialog: DowndetectorDialog? = null
    private var signedOutFavoritesDialog: DowndetectorDialog? = null
    private var loadingRefreshErrorDialog: InTabUserConfirmationDialog? = null
    private var loadingErrorDialog: InTabUserConfirmationDialog? = null
    private var tooManyFavoritesDialog: InTabUserConfirmationDialog? = null
    private var pushPermissionDialog: DowndetectorPushPermissionDialog? = null

    /**
     * These holders are assigned in setupBottomDrawer from onViewCreated, so drawer rendering
     * before that point would fail on the lateinit access.
     */
    private lateinit var reportAProblemViewHolder: ReportAProblemViewHolder
    private lateinit var cancelViewHolder: CancelViewHolder
    private lateinit var indicatorListViewHolder: IndicatorListViewHolder

    /**
     * Kept as a field so each rebuilt push permission dialog gets the same callback, which
     * forwards the "don't show again" checkbox state to the presenter.
     */
    private val onPushPermissionDialogCheckBoxChecked: (Boolean) -> Unit = { isChecked ->
        userIntent.setPushPermissionDontShowAgain(isChecked)
    }

    /**
     * This reads through the view binding, so it is only usable while the fragment's view exists.
     */
    val topBarBackButton: ImageView
        get() {
            return binding.downdetectorTopBar.backIcon
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so every @Inject field is set before onCreateView, onViewCreated or
        // onResume use them.
        Injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_downdetector, container, false)
    }

    override fun onDestroy() {
        // These unbind calls mirror the binds in onViewCreated, but they run only when the
        // fragment is destroyed, not when its view alone is destroyed.
        navigatorDelegateFactory.unBind()
        navigator.unBind()
        animationCoordinator.unBind()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The managers were attached to this fragment's root view in onViewCreated and are
        // detached here together with that view.
        notificationPermissionManagerLifeCycle.detach()
        ddDialogManagerLifeCycle.detach()
    }

    override fun onPause() {
        // The presenter is told it is not ready before the subscription is cleared, and onResume
        // reverses this order, so view states are only rendered between onResume and onPause.
        presenter.onUnReady()

        lifecycleDisposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // onReady is called before subscribing, and alarmingObserverOf wraps renderViewState for
        // every state the stream emits.
        presenter.onReady()

        presenter.observeViewStateRx()
            .subscribeWith(
                alarmingObserverOf<DdViewState> {
                    renderViewState(it)
                }
            ).manageWith(lifecycleDisposables)
    }

    override fun onStop() {
        super.onStop()
        // Traces begun when the spinner was marked in renderBottomDrawerViewState are cancelled
        // once the screen is no longer visible.
        performanceMonitor.cancelAllTraces()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigatorDelegateFactory.bind(this)
        navigator.bind()
        animationCoordinator.bind(binding)
        // The root view is cast to ViewGroup here and in the dialog builders, so the layout's root
        // must be a ViewGroup or the cast throws.
        notificationPermissionManagerLifeCycle.attach(view as ViewGroup)
        ddDialogManagerLifeCycle.attach(view as ViewGroup)
        setupBottomDrawer()
    }

    /**
     * Builds a confirmation dialog in the fragment's root view. Background taps and the system
     * back button, through InTabDialogBackButtonHandler, both call dialogDismissDelegate, and the
     * OK button calls positiveButtonDelegate. The returned dialog is not yet shown.
     */
    private fun createInTabUserConfirmationDialog(
        titleTextVal: Int,
        bodyTextVal: Int,
        positiveButtonTextVal: Int,
        positiveButtonDelegate: () -> Unit,
        dialogDismissDelegate: () -> Unit,
        accessibilityButtonString: Int = R.string.permissions_screen_skip_button
    ): InTabUserConfirmationDialog {
        val dialog = InTabUserConfirmationDialog(
            requireContext(),
            view as ViewGroup,
            titleTextVal,
            bodyTextVal,
            positiveButtonTextVal,
            accessibilityButtonString
        ).apply {
            setOnBackgroundTapped { _ ->
                dialogDismissDelegate()
            }
            setOnOkButton {
                positiveButtonDelegate()
            }
        }
        InTabDialogBackButtonHandler.newInstance(requireActivity())
            .observeDependency(dialog) {
                dialogDismissDelegate()
            }
        return dialog
    }

    /**
     * Hides both connection error dialogs, whichever of them exist, without telling the presenter.
     */
    private fun dismissConnectionErrorDialogs() {
        loadingErrorDialog?.let {
            it.hide()
        }
        loadingRefreshErrorDialog?.let {
            it.hide()
        }
    }

    /**
     * Only hides the dialog; whether it appears again is decided by ddPrefs in renderViewState,
     * not by the presenter.
     */
    private fun dismissFeatureIntroductionDialog() {
        featureIntroductionDialog?.let {
            it.hide()
        }
    }

    /**
     * Here and in the next two methods, the presenter is told about the dismissal before the
     * dialog is hidden, so the next view state can clear the matching dialog flag.
     */
    private fun dismissPushPermissionDialog() {
        userIntent.dialogDismissed()
        pushPermissionDialog?.let {
            it.hide()
        }
    }

    private fun dismissSignedOutFavoritesDialog() {
        userIntent.dialogDismissed()
        signedOutFavoritesDialog?.let {
            it.hide()
        }
    }

    private fun dismissTooManyFavoritesDialog() {
        userIntent.tooManyFavoritesDialogDismissed()
        tooManyFavoritesDialog?.let {
            it.hide()
        }
    }

    /**
     * All three bottom sheet holders are locked together while site details load.
     */
    private fun lockBottomDrawer() {
        reportAProblemViewHolder.lockBottomSheet(true)
        indicatorListViewHolder.lockBottomSheet(true)
        cancelViewHolder.lockBottomSheet(true)
    }

    /**
     * Here and in onSignInButtonClicked, the dialog is dismissed and the presenter told before the
     * side menu navigation starts.
     */
    private fun onCreateAccountButtonClicked() {
        dismissSignedOutFavoritesDialog()
        sideMenuUserIntent.openCreateAccount()
    }

    private fun onPushPermissionDialogOkClicked() {
        dismissPushPermissionDialog()
        notificationPermissionManager.showSystemNotificationPermissionPrompt()
    }

    private fun onSignInButtonClicked() {
        dismissSignedOutFavoritesDialog()
        // closeAfterSignIn = true asks the side menu flow to close after sign-in.
        sideMenuUserIntent.openSignIn(closeAfterSignIn = true)
    }

    /**
     * Used for both the retry button and dismissal of the initial loading error, so either action
     * tells the presenter the initial loading dialog was dismissed.
     */
    private fun reloadConnectionErrorDialog() {
        userIntent.initialLoadingDialogDismissed()
        loadingErrorDialog?.let {
            it.hide()
        }
    }

    /**
     * Runs on every view state. One drawer state picks the animation or content change, and the
     * drawer's visibility always follows showDrawer afterwards, whatever the state.
     */
    private fun renderBottomDrawerViewState(drawerState: DrawerState, showDrawer: Boolean) {
        when {
            drawerState is DrawerState.ConnectionError -> {
                reportAProblemViewHolder.animateToConnectionError()
            }
            drawerState is DrawerState.ErrorSubmittingReport -> {
                reportAProblemViewHolder.animateToErrorSubmittingReport()
            }
            drawerState is DrawerState.Loading -> {
                animationCoordinator.onStartLoading()
                // The spinner start mark here is what performanceMonitor.cancelAllTraces in onStop
                // later abandons.
                performanceMonitor.markSpinnerStarted()
            }
            drawerState is DrawerState.LoadingSiteDetails -> {
                reportAProblemViewHolder.showLoading()
                lockBottomDrawer()
            }
            drawerState is DrawerState.ReportSubmittedSuccessfully -> {
                // A successful report is animated only while the drawer is shown; otherwise only
                // the visibility update below runs.
                if (showDrawer) {
                    reportAProblemViewHolder.animateToReportSubmittedSuccessfully()
                }
            }
            drawerState is DrawerState.SiteDetailsLoaded -> {
                // Details are shown without the animate-in used for the site list.
                animationCoordinator.onFinishLoading(animateIn = false)
                reportAProblemViewHolder.animateToDetailLoaded()
                reportAProblemViewHolder.setSiteName(drawerState.siteName)
                // The listener captures this drawerState, so reports use the site of the latest
                // loaded details. For example, siteStatus WARNING gives activeProblems = false and
                // possibleProblems = true; DANGER gives the reverse; any other status gives both
                // false.
                indicatorListViewHolder.setClickListener {
                    userIntent.reportIndicatorForSite(
                        siteId = drawerState.siteId,
                        siteName = drawerState.siteName,
                        indicatorName = it.indicatorName,
                        indicatorId = it.indicatorId,
                        slug = drawerState.slug,
                        activeProblems = drawerState.siteStatus == Status.DANGER,
                        possibleProblems = drawerState.siteStatus == Status.WARNING
                    )
                }
                indicatorListViewHolder.updateIndicatorList(drawerState.indicators)
            }
            drawerState is DrawerState.SiteListLoaded -> {
                animationCoordinator.onFinishLoading(animateIn = drawerState.animateViewsIn)
            }
            drawerState is DrawerState.SubmittingSiteReport -> {
                reportAProblemViewHolder.animateToSubmittingSiteReport()
            }
        }
        // updateVisible is applied after the when, so even states with no branch still set the
        // drawer's visibility.
        binding.bottomSheetCoordinatorLayout.updateVisible(showDrawer)
    }

    /**
     * Both connection error dialogs are hidden first, so at most one is showing afterwards; the
     * matching dialog is then rebuilt and shown. NONE does nothing.
     */
    private fun renderErrorDialog(errorType: ErrorType) {
        dismissConnectionErrorDialogs()
        when (errorType) {
            ErrorType.LOADING -> {
                loadingErrorDialog?.let {
                    if (it.visibility == View.VISIBLE) {
                        it.hide()
                    }
                }

                // Retry and dismissal share one action here, and the button text
                // R.string.try_again is also passed as the accessibility button string instead of
                // the default.
                loadingErrorDialog = createInTabUserConfirmationDialog(
                    titleTextVal = R.string.connection_error_title,
                    bodyTextVal = R.string.connection_error_body,
                    positiveButtonTextVal = R.string.try_again,
                    { reloadConnectionErrorDialog() },
                    { reloadConnectionErrorDialog() },
                    R.string.try_again
                )
                showDialog(loadingErrorDialog!!)
            }
            ErrorType.REFRESH_LOADING -> {
                loadingRefreshErrorDialog?.let {
                    if (it.visibility == View.VISIBLE) {
                        it.hide()
                    }
                }

                // The refresh error only hides the dialogs on OK or dismissal and sends nothing to
                // the presenter.
                loadingRefreshErrorDialog = createInTabUserConfirmationDialog(
                    titleTextVal = R.string.connection_error_title,
                    bodyTextVal = R.string.connection_error_body,
                    positiveButtonTextVal = android.R.string.ok,
                    { dismissConnectionErrorDialogs() },
                    { dismissConnectionErrorDialogs() }
                )
                showDialog(loadingRefreshErrorDialog!!)
            }
            else -> {} // Do Nothing
        }
    }

    /**
     * A visible introduction dialog returns early; otherwise a new one is built, shown and
     * reported with the "ddPushLaunchModal" open screen event.
     */
    private fun renderFeatureIntroductionDialog() {
        if (featureIntroductionDialog?.visibility == View.VISIBLE) {
            return // Do not show again
        }
        featureIntroductionDialog = DowndetectorDialog(
            requireContext(),
            view as ViewGroup
        ).apply {
            setOnOkButton {
                dismissFeatureIntroductionDialog()
            }
            setOnCancelButton {
                dismissFeatureIntroductionDialog()
            }
            setOnBackgroundTapped {
                dismissFeatureIntroductionDialog()
            }
            setDDIntroductionUi()
        }
        featureIntroductionDialog!!.show()
        showDialog(featureIntroductionDialog!!)
        sendOpenScreenEvent("ddPushLaunchModal")
    }

    /**
     * A visible push permission dialog returns early. OK dismisses it and then opens the system
     * notification permission prompt; the secondary button, cancel and background tap only dismiss
     * it.
     */
    private fun renderPushPermissionDialog() {
        if (pushPermissionDialog?.visibility == View.VISIBLE) {
            return // Do not show again
        }
        pushPermissionDialog = DowndetectorPushPermissionDialog(onPushPermissionDialogCheckBoxChecked, requireContext(), view as ViewGroup).apply {
            setOnOkButton {
                onPushPermissionDialogOkClicked()
            }
            setOnSecondaryButton {
                dismissPushPermissionDialog()
            }
            setOnCancelButton {
                dismissPushPermissionDialog()
            }
            setOnBackgroundTapped {
                dismissPushPermissionDialog()
            }
        }
        pushPermissionDialog!!.show()
    }

    /**
     * The primary button leads to account creation and the secondary to sign-in; both dismiss the
     * dialog first.
     */
    private fun renderSignedOutFavoritesDialog() {
        if (signedOutFavoritesDialog?.visibility == View.VISIBLE) {
            return // Do not show again
        }
        signedOutFavoritesDialog = DowndetectorDialog(
            requireContext(),
            view as ViewGroup
        ).apply {
            setOnOkButton {
                onCreateAccountButtonClicked()
            }
            setOnSecondaryButton {
                onSignInButtonClicked()
            }
            setOnCancelButton {
                dismissSignedOutFavoritesDialog()
            }
            setOnBackgroundTapped {
                dismissSignedOutFavoritesDialog()
            }
            setDDPushNotificationSignedOutUi()
        }
        signedOutFavoritesDialog!!.show()
        showDialog(signedOutFavoritesDialog!!)
    }

    /**
     * The dialog checks form a priority chain, so one emission shows at most one of these: too
     * many favorites, refresh error, loading error, push onboarding, then push permission. For
     * example, a state with both showLoadingErrorDialog and dialogState PUSH_PERMISSION shows only
     * the loading error.
     */
    private fun renderViewState(viewState: DdViewState) {
        // A site list never shows the back button; site detail takes the flag from the state.
        val showBackButton = when (viewState) {
            is DdViewState.SiteDetail -> viewState.showBackButton
            is DdViewState.SiteList -> false
        }
        topBarBackButton.updateVisible(showBackButton)

        renderBottomDrawerViewState(viewState.drawerState, viewState.showDrawer)

        if (viewState.showTooManyFavoritesDialog) {
            tooManyFavoritesDialog?.let {
                if (it.visibility == View.VISIBLE) {
                    it.hide()
                }
            }
            // A fresh dialog is built on every emission that sets the flag, replacing the previous
            // reference after hiding it.
            tooManyFavoritesDialog = createInTabUserConfirmationDialog(
                titleTextVal = R.string.too_many_favorites_title,
                bodyTextVal = R.string.too_many_favorites_body,
                positiveButtonTextVal = android.R.string.ok,
                { dismissTooManyFavoritesDialog() },
                { dismissTooManyFavoritesDialog() }
            )
            showDialog(tooManyFavoritesDialog!!)
        } else if (viewState.showRefreshLoadingErrorDialog) {
            renderErrorDialog(ErrorType.REFRESH_LOADING)
        } else if (viewState.showLoadingErrorDialog) {
            renderErrorDialog(ErrorType.LOADING)
        } else if (viewState.dialogState == DialogState.PUSH_ONBOARDING) {
            renderSignedOutFavoritesDialog()
        } else if (viewState.dialogState == DialogState.PUSH_PERMISSION) {
            renderPushPermissionDialog()
        }
        // This gate is checked on every emission, independent of the chain above, and the dialog
        // is marked shown in the same pass that renders it.
        if (ddPrefs.canShowDDIntroductionDialog()) {
            renderFeatureIntroductionDialog()
            ddPrefs.markDDIntroductionDialogShown()
        }
    }

    /**
     * The click listeners refer back to their own holders, which is safe because the lateinit
     * fields are assigned before any click can arrive.
     */
    private fun setupBottomDrawer() {
        reportAProblemViewHolder = ReportAProblemViewHolder(
            requireContext(),
            view as ViewGroup,
            resources,
            object : ReportAProblemClickListener {
                override fun onReportAProblemClicked() {
                    reportAProblemViewHolder.showBottomSheetExpanded()
                }
            }
        )
        cancelViewHolder = CancelViewHolder(
            requireContext(),
            view as ViewGroup,
            resources,
            object : CancelClickListener {
                override fun onCancelClicked() {
                    cancelViewHolder.showBottomSheetCollapsed()
                }
            }
        )
        indicatorListViewHolder = IndicatorListViewHolder(
            requireContext(),
            view as ViewGroup,
            resources
        )
        setupBottomDrawerStateListener()
    }

    /**
     * Only EXPANDED and COLLAPSED trigger drawer animations; any other layout state is ignored.
     */
    private fun setupBottomDrawerStateListener() {
        binding.bottomSheetCoordinatorLayout.stateListener =
            object : BottomSheetCoordinatorLayout.State.Listener {
                override fun onStateChanged(state: BottomSheetCoordinatorLayout.State) {
                    if (state == BottomSheetCoordinatorLayout.State.EXPANDED) {
                        reportAProblemViewHolder.animateToDrawerOpen()
                    } else if (state == BottomSheetCoordinatorLayout.State.COLLAPSED) {
                        reportAProblemViewHolder.animateToDrawerClosed()
                    }
                }
            }
    }

    /**
     * Guards against calling show() twice on a dialog that is already visible.
     */
    private fun showDialog(dialog: InTabStandardDialog) {
        // Do not show the dialog if it is already being shown
        if (dialog.visibility == View.VISIBLE) {
            return
        }
        dialog.show()
    }

    companion object {
        fun newInstance() = DowndetectorFragment()

        /**
         * NONE is the value for which renderErrorDialog does nothing beyond hiding both connection
         * error dialogs.
         */
        enum class ErrorType {
            NONE,
            LOADING,
            REFRESH_LOADING
        }
    }
}
