/*
 * Shows one monitored site's status: a colored banner, a reports line chart against a baseline,
 * and a pie chart with a legend of report types. Each onResume subscribes to push-redirect data
 * and to the presenter's view states, then calls presenter.onReady and openScreen, which passes
 * the navigation arguments to userIntent.onScreenOpen. Each onPause clears those subscriptions and
 * calls onUnReady. Every emitted view state goes through renderViewState, which swaps the loading
 * animation for content, builds error dialogs on the parent DowndetectorFragment's view, and keeps
 * the system back callback in step with the top-bar back button. User actions are never handled
 * locally; all of them are forwarded to userIntent.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitedetail

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorFragment
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushPerformanceMonitor
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager
import com.dranenor.mobile4.views.DDPieChartLegendItem
import com.dranenor.mobile4.views.InTabDialogBackButtonHandler
import com.dranenor.mobile4.views.InTabUserConfirmationDialog
import com.dranenor.rx.manageWith
import com.dranenor.speedtest.downdetector.presentation.navigation.Tooltip
import com.dranenor.speedtest.downdetector.presentation.sitedetail.AndroidSiteDetailPresenter
import com.dranenor.speedtest.downdetector.presentation.sitedetail.BannerState
import com.dranenor.speedtest.downdetector.presentation.sitedetail.GraphState
import com.dranenor.speedtest.downdetector.presentation.sitedetail.PieChartState
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailUserIntent
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailViewState
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteItem
import com.dranenor.view.viewBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.FragmentSiteDetailBinding
import org.syrario.android.speedtest.gworld.R

class SiteDetailFragment : Fragment() {

    /**
     * Set up [lifecycleDisposables] in [onResume] and tear
     * down in [onPause]
     */
    @Volatile
    private var lifecycleDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Holds the most recently shown error dialog, so that a later Error state can hide a
     * still-visible one and dismissErrorDialog can hide the current one.
     */
    private var errorDialog: InTabUserConfirmationDialog? = null

    /**
     * Bound lazily from the view inflated in onCreateView, so it is only usable while the fragment
     * has a view; every render method below relies on that.
     */
    private val binding by viewBinding(FragmentSiteDetailBinding::bind)

    @Inject
    internal lateinit var ddPushNotificationManager: DDPushNotificationManager

    @Inject
    internal lateinit var userIntent: SiteDetailUserIntent

    @Inject
    internal lateinit var presenter: AndroidSiteDetailPresenter

    @Inject
    internal lateinit var performanceMonitor: DowndetectorPushPerformanceMonitor

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, when requireActivity() used by the Injector is available.
        Injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_site_detail, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The button is null unless the parent chain is NavHostFragment inside
        // DowndetectorFragment, and then no listener is set.
        topBarBackButton()?.setOnClickListener {
            userIntent.onBackButtonPressed()
        }

        // Registered against viewLifecycleOwner, so the callback is removed with the view; it
        // stays disabled until renderViewState enables it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding.reportsChartSection.methodologyButton.setOnClickListener {
            userIntent.onTooltipPressed(Tooltip.Methodology())
        }

        // Retry sends onScreenOpen again with the same navigation arguments.
        binding.tabletErrorSection.retryButton.setOnClickListener { openScreen() }
    }

    /**
     * Starts disabled; enabled while the top bar back button is visible.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(false) {
            // Routes the system back gesture to the same intent as the top-bar back button.
            override fun handleOnBackPressed() {
                userIntent.onBackButtonPressed()
            }
        }

    override fun onResume() {
        super.onResume()

        // A push redirect naming this site clears the pending redirect data, because the screen
        // already shows it. Any other non-empty site id leaves the screen via onBackButtonPressed
        // when isBackEnabled is set. For example, with argument id 42, siteId "42" clears and "17"
        // goes back. A non-numeric id parses to null and only matches when the argument id is also
        // null.
        ddPushNotificationManager
            .observeRedirectPushNotificationData()
            .subscribeWith(
                alarmingObserverOf { notificationData ->
                    if (notificationData.siteId.isNotEmpty()) {
                        if (SiteDetailNavArguments.getSiteItemIdFromArgs(arguments) == notificationData.siteId.toIntOrNull()) {
                            ddPushNotificationManager.clearRedirectPushNotificationData()
                        } else {
                            if (notificationData.isBackEnabled) {
                                userIntent.onBackButtonPressed()
                            }
                        }
                    }
                },
            ).manageWith(lifecycleDisposables)

        // The presenter is made ready and the view-state subscription is in place before
        // openScreen sends onScreenOpen.
        presenter.onReady()

        presenter
            .observeViewStateRx()
            .subscribeWith(
                alarmingObserverOf { viewState ->
                    renderViewState(viewState)
                },
            ).manageWith(lifecycleDisposables)

        openScreen()
    }

    override fun onPause() {
        // clear() rather than dispose(), because in RxJava a disposed CompositeDisposable disposes
        // anything added later at once, which would cancel the subscriptions made in the next
        // onResume.
        lifecycleDisposables.clear()

        // Called after the subscriptions are cleared, mirroring onReady in onResume.
        presenter.onUnReady()

        super.onPause()
    }

    private fun openScreen() {
        // Nothing is sent unless all four arguments are present; an instance from
        // newDefaultInstance has none, so openScreen does nothing and the screen keeps whatever
        // state the presenter emits.
        val siteItemId = SiteDetailNavArguments.getSiteItemIdFromArgs(arguments)
        val siteItemSiteName = SiteDetailNavArguments.getSiteItemSiteNameFromArgs(arguments)
        val siteItemSlug = SiteDetailNavArguments.getSiteItemSlugFromArgs(arguments)
        val navigationFromPush = SiteDetailNavArguments.getNavigationFromPushFromArgs(arguments)

        if (siteItemId != null && siteItemSiteName != null && siteItemSlug != null && navigationFromPush != null) {
            userIntent.onScreenOpen(
                siteItemId,
                siteItemSiteName,
                siteItemSlug,
                navigationFromPush,
            )
        }
    }

    /**
     * Content sections use INVISIBLE rather than GONE, so the layout keeps its space while the
     * animation loops indefinitely. The report type section is not touched here.
     */
    private fun startLoadingAnimation() {
        binding.ddAnimationBgView.visibility = View.VISIBLE
        binding.lottieAnimationDd.visibility = View.VISIBLE
        binding.lottieAnimationDd.repeatCount = ValueAnimator.INFINITE
        binding.lottieAnimationDd.playAnimation()

        binding.siteName.visibility = View.INVISIBLE
        binding.statusBanner.visibility = View.INVISIBLE
        binding.reportsChartSection.root.visibility = View.INVISIBLE
        binding.tabletErrorSection.root.visibility = View.INVISIBLE
    }

    /**
     * The status banner is not shown here, because renderSiteData sets its visibility per banner
     * state. The report type section is only turned visible when pie data exists.
     */
    private fun endLoadingAnimation(pieChartState: PieChartState) {
        binding.tabletErrorSection.root.visibility = View.INVISIBLE
        binding.ddAnimationBgView.visibility = View.INVISIBLE
        binding.lottieAnimationDd.visibility = View.INVISIBLE
        binding.lottieAnimationDd.cancelAnimation()

        binding.siteName.visibility = View.VISIBLE
        binding.reportsChartSection.root.visibility = View.VISIBLE

        if (pieChartState is PieChartState.PieChartAvailable) {
            binding.reportTypeSection.root.visibility = View.VISIBLE
        }
    }

    /**
     * Every branch falls through to the back-callback sync at the end, so each new state refreshes
     * whether system back is intercepted.
     */
    private fun renderViewState(viewState: SiteDetailViewState) {
        when (viewState) {
            is SiteDetailViewState.Loading -> {
                startLoadingAnimation()
            }

            is SiteDetailViewState.SiteLoaded -> {
                renderSiteData(
                    siteName = viewState.siteName,
                    bannerState = viewState.bannerState,
                    graphState = viewState.graphState,
                    pieChartState = viewState.pieChartState,
                )
                // Stopped only after the loaded data has been rendered.
                performanceMonitor.stopFullTrace()
            }

            is SiteDetailViewState.Error -> {
                if (viewState.showDetailErrorModal) {
                    // The dialog is added to the DowndetectorFragment's view rather than this
                    // fragment's. downdetectorFragment() requires the parent to be that fragment
                    // or a NavHostFragment inside it; if that view is null, no dialog is shown.
                    val dialogRootView = downdetectorFragment().view

                    if (dialogRootView != null) {
                        // Hides a still-visible earlier dialog before creating a new one, so
                        // repeated Error states do not stack dialogs.
                        if (errorDialog != null && errorDialog?.visibility == View.VISIBLE) {
                            errorDialog?.hide()
                        }

                        val dialog =
                            InTabUserConfirmationDialog(
                                downdetectorFragment().requireContext(),
                                dialogRootView as ViewGroup,
                                R.string.connection_error_title,
                                R.string.connection_error_body,
                                // OK button
                                android.R.string.ok,
                            ).apply {
                                // Both a background tap and OK go through dismissErrorDialog, so
                                // closing the error also sends the back intent and leaves the
                                // screen.
                                setOnBackgroundTapped {
                                    dismissErrorDialog()
                                }
                                setOnOkButton {
                                    dismissErrorDialog()
                                }
                            }
                        errorDialog = dialog

                        // While this dialog is shown, the system back button also dismisses it
                        // through the same path.
                        InTabDialogBackButtonHandler
                            .newInstance(requireActivity())
                            .observeDependency(dialog) {
                                dismissErrorDialog()
                            }

                        dialog.show()
                    }
                }

                // Independent of the modal flag; one Error state may show both the dialog and the
                // inline tablet error section.
                if (viewState.showTabletError) {
                    binding.tabletErrorSection.root.visibility = View.VISIBLE
                }
            }
        }
        // Enabled only when the top-bar back button exists and is VISIBLE; a null button yields
        // false, so system back is not intercepted.
        onBackPressedCallback.isEnabled = topBarBackButton()?.visibility == View.VISIBLE
    }

    private fun renderSiteData(
        siteName: String,
        bannerState: BannerState,
        graphState: GraphState,
        pieChartState: PieChartState,
    ) {
        binding.siteName.text = siteName

        // This resource id is reused below as the chart color, so the line chart matches the
        // banner. It stays dd_normal for Normal and for any unmatched state, and that else branch
        // leaves the banner's text and visibility unchanged.
        var bannerBackgroundColor = R.color.dd_normal

        when (bannerState) {
            BannerState.Normal -> {
                binding.statusBanner.setBackgroundResource(R.color.dd_normal)
                binding.statusBanner.text = getString(R.string.dd_no_problems, siteName)
                binding.statusBanner.setTextColor(Color.WHITE)
                binding.statusBanner.visibility = View.VISIBLE
            }

            BannerState.PossibleProblems -> {
                bannerBackgroundColor = R.color.dd_warning
                binding.statusBanner.setBackgroundResource(R.color.dd_warning)
                binding.statusBanner.text = getString(R.string.dd_possible_problems, siteName)
                binding.statusBanner.setTextColor(
                    ContextCompat
                        .getColor(requireContext(), R.color.dranenor_black_blue),
                )
                binding.statusBanner.visibility = View.VISIBLE
            }

            BannerState.Problems -> {
                bannerBackgroundColor = R.color.dd_problem
                binding.statusBanner.setBackgroundResource(R.color.dd_problem)
                binding.statusBanner.text = getString(R.string.dd_problems, siteName)
                binding.statusBanner.setTextColor(Color.WHITE)
                binding.statusBanner.visibility = View.VISIBLE
            }

            else -> {}
        }

        // Graph points are copied one-to-one into chart entries; baselinePoints are converted the
        // same way below.
        val reportEntries =
            graphState.points.mapTo(arrayListOf()) {
                Entry(it.xValue, it.yValue)
            }

        val baselineEntries =
            graphState.baselinePoints.mapTo(arrayListOf()) {
                Entry(it.xValue, it.yValue)
            }

        binding.reportsChartSection.reportsChart
            .showChartAndBaselineData(
                reportEntries,
                baselineEntries,
            )

        binding.reportsChartSection.reportsChart.setColor(bannerBackgroundColor)

        // The formatter ignores the value passed in and returns labels in call order, cycling with
        // its own counter. With three labels, calls one to five yield labels 0, 1, 2, 0, 1. Each
        // render installs a new formatter, so the counter starts again at zero. A label that is
        // neither Now nor TimeLabel throws IllegalStateException.
        binding.reportsChartSection.reportsChart.xAxis.setValueFormatter(
            object : ValueFormatter() {
                var index = 0

                override fun getFormattedValue(value: Float): String {
                    if (index == graphState.xAxisLabels.size) {
                        index = 0
                    }
                    val xAxisLabel = graphState.xAxisLabels[index]
                    val x =
                        when (xAxisLabel) {
                            is GraphState.GraphLabel.Now -> getString(R.string.dd_now)
                            is GraphState.GraphLabel.TimeLabel -> xAxisLabel.value
                            else -> throw IllegalStateException("Attempting to get value for $xAxisLabel")
                        }
                    index += 1

                    return x
                }
            },
        )

        // The report type section is filled before endLoadingAnimation makes the content visible.
        renderReportTypeSection(pieChartState)

        endLoadingAnimation(pieChartState)
    }

    private fun renderReportTypeSection(state: PieChartState) {
        when (state) {
            // NoData leaves the legend and pie chart as the previous render left them.
            PieChartState.NoData -> {
                // Do nothing.
            }

            is PieChartState.PieChartAvailable -> {
                updatePieChartLegendUI(state.distribution)
                updatePieChartUI(state.distribution)
            }
        }
    }

    /**
     * The legend has ten fixed slots, filled in order from the distributions. For example, three
     * distributions show slots 0–2 and set slots 3–9 to GONE; entries past the tenth get no legend
     * slot. An entry named "other" only updates the percentage and leaves the slot's label as it
     * is.
     */
    private fun updatePieChartLegendUI(distributions: List<PieChartState.PieChartDistribution>) {
        val legendItems: List<DDPieChartLegendItem> =
            listOf(
                binding.reportTypeSection.pieChartLegend.problem1,
                binding.reportTypeSection.pieChartLegend.problem2,
                binding.reportTypeSection.pieChartLegend.problem3,
                binding.reportTypeSection.pieChartLegend.problem4,
                binding.reportTypeSection.pieChartLegend.problem5,
                binding.reportTypeSection.pieChartLegend.problem6,
                binding.reportTypeSection.pieChartLegend.problem7,
                binding.reportTypeSection.pieChartLegend.problem8,
                binding.reportTypeSection.pieChartLegend.problem9,
                binding.reportTypeSection.pieChartLegend.problem10,
            )

        legendItems.forEachIndexed { index, item ->
            if (index < distributions.size) {
                if (distributions[index].name == "other") {
                    item.setPercentage(distributions[index].percentage)
                } else {
                    item.setLegend(distributions[index].name, distributions[index].percentage)
                }
                item.visibility = View.VISIBLE
            } else {
                item.visibility = View.GONE
            }
        }
    }

    private fun updatePieChartUI(distributions: List<PieChartState.PieChartDistribution>) {
        // One slice is added per distribution, with its percentage as the value and an empty
        // label, in the same order as the legend slots.
        val yVals1 = ArrayList<PieEntry>(distributions.size)
        for (distribution: PieChartState.PieChartDistribution in distributions) {
            yVals1.add(
                PieEntry(distribution.percentage.toFloat(), ""),
            )
        }

        // Ten slice colors, matching the ten legend slots, resolved against the current context.
        val colors: List<Int> =
            listOf(
                ContextCompat
                    .getColor(requireContext(), R.color.dd_pie_slice_blue),
                ContextCompat
                    .getColor(requireContext(), R.color.dd_pie_slice_orange),
                ContextCompat
                    .getColor(requireContext(), R.color.dd_pie_slice_purple),
                ContextCompat
                    .getColor(requireContext(), R.color.dd_pie_slice_dark_green),
                ContextCompat
                    .getColor(requireContext(), R.color.dd_pie_slice_red),
                ContextCompat
                    .getColor(requireContext(), R.color.dd_pie_slice_yellow),
                ContextCompat
                    .getColor(requireContext(), R.color.dd_pie_slice_turquoise),
                ContextCompat
                    .getColor(requireContext(), R.color.dd_pie_slice_red_orange),
                ContextCompat
                    .getColor(requireContext(), R.color.dd_pie_slice_green),
                ContextCompat
                    .getColor(requireContext(), R.color.dd_pie_slice_pink),
            )

        binding.reportTypeSection.pieChart.showPieChartData(yVals1)

        binding.reportTypeSection.pieChart.setColors(colors)

        // Both axes animate over animationDuration milliseconds with the same easing.
        binding.reportTypeSection.pieChart.animateXY(
            animationDuration,
            animationDuration,
            Easing.EaseInOutQuad,
            Easing.EaseInOutQuad,
        )
    }

    /**
     * Hides the dialog and then sends the back intent. errorDialog still references the hidden
     * dialog, which the visibility check on the next Error state accounts for.
     */
    private fun dismissErrorDialog() {
        errorDialog?.hide()
        userIntent.onBackButtonPressed()
    }

    /**
     * Returns the button only when the parent is a NavHostFragment whose own parent is a
     * DowndetectorFragment; any other hierarchy yields null.
     */
    private fun topBarBackButton(): ImageView? =
        (parentFragment as? NavHostFragment)?.let {
            (it.parentFragment as? DowndetectorFragment)
        }?.topBarBackButton

    /***
     * The parent of the fragment can be either [DowndetectorFragment] or [NavHostFragment]
     * depending on where we are coming from, so the hierarchy has to be checked.
     ***/
    private fun downdetectorFragment() =
        (parentFragment as? NavHostFragment)?.let {
            (it.parentFragment as? DowndetectorFragment)
        }
            ?: parentFragment as DowndetectorFragment

    /**
     * Builds a fresh Dagger component for each injection. It combines the AppComponent found
     * through the fragment's activity with a SiteDetailModule built from the fragment's lifecycle,
     * so injection needs an attached activity.
     */
    object Injector {
        internal val sInject: (SiteDetailFragment) -> Unit =
            { fragment ->
                DaggerSiteDetailComponent
                    .builder()
                    .appComponent(DaggerComponentUtil.findComponent(fragment.requireActivity(), AppComponent::class.java))
                    .siteDetailModule(SiteDetailModule(fragment.lifecycle))
                    .build()
                    .inject(fragment)
            }

        /**
         * Delegates to the sInject function value.
         */
        fun inject(fragment: SiteDetailFragment) {
            sInject(fragment)
        }
    }

    companion object {
        /**
         * In milliseconds; used for both pie chart animation axes.
         */
        private const val animationDuration = 350

        const val TAG = "SiteDetailFragment"

        @Suppress("FunctionNaming")
        fun newDefaultInstance() = SiteDetailFragment()

        /**
         * Stores the site item and the push flag as fragment arguments; openScreen and the
         * push-redirect check read them back through SiteDetailNavArguments.
         */
        @Suppress("FunctionNaming")
        fun newInstance(
            siteItem: SiteItem,
            fromPush: Boolean,
        ) = SiteDetailFragment().apply {
            arguments =
                SiteDetailNavArguments.createArguments(
                    siteItem,
                    fromPush,
                )
        }
    }
}
