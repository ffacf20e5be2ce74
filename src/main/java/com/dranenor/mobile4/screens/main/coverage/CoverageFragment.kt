/*
 * Runs the coverage map screen. It forwards the map view's lifecycle calls and gives the presenter
 * the map view, style and tile colors. It then renders the CoverageEvent stream the presenter
 * emits, observed on the main thread from onViewCreated and routed by handleUiStateEvent to
 * handlers that toggle views, lock the bottom sheet, drive the loading animation, request
 * permissions, or show and hide three kinds of in-tab dialogs. Taps on the carrier list, tech-type
 * controls, dialogs and bottom sheet go back to presenter callbacks. Order matters: onAttach
 * injects and initializes the presenter, onViewCreated builds the carrier list before subscribing,
 * and onDestroyView tears down the map, animation and subscription.
 */
package com.dranenor.mobile4.screens.main.coverage

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mapbox.mapboxsdk.maps.AttributionDialogManager
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.dranenor.framework.rx.AlarmingObserver
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil
import com.dranenor.mobile4.app.analytics.recordSystemPermissionsResponse
import com.dranenor.mobile4.app.permission.PermissionsAccounting
import com.dranenor.mobile4.app.permission.SystemPermissionRequestResult
import com.dranenor.mobile4.coverage.CoverageTileColors
import com.dranenor.mobile4.coverage.TechType
import com.dranenor.mobile4.screens.main.coverage.bottomsheetviewholder.CoverageCarriersListViewHolder
import com.dranenor.mobile4.screens.main.coverage.prompt.CoverageTechTypeInfoDialog
import com.dranenor.mobile4.screens.main.coverage.prompt.EnableFeatureRequestDialog
import com.dranenor.mobile4.screens.main.coverage.prompt.TutorialDialog
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout
import com.dranenor.mobile4.views.InTabStandardDialog
import com.dranenor.rx.manageWith
import com.dranenor.view.invisible
import com.dranenor.view.viewBinding
import com.dranenor.view.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.syrario.android.speedtest.R
import org.syrario.android.speedtest.databinding.ViewCoverageBinding

class CoverageFragment : Fragment(R.layout.view_coverage) {
    /**
     * Binds through the fragment's view, so it may only be read between onViewCreated and
     * onDestroyView.
     */
    private val binding: ViewCoverageBinding by viewBinding(ViewCoverageBinding::bind)

    /**
     * Set by Injector.inject in onAttach; onRequestPermissionsResult gives it the permissions the
     * user just answered.
     */
    @Inject
    lateinit var permissionsAccounting: PermissionsAccounting

    @Inject
    internal lateinit var presenter: CoveragePresenter

    /**
     * Each dialog field holds the instance last shown for its type, so a DismissDialog event can
     * hide it; each show replaces the reference.
     */
    private var techTypeInfoDialog: CoverageTechTypeInfoDialog? = null

    private var enableFeatureDialog: EnableFeatureRequestDialog? = null

    private var tutorialDialog: TutorialDialog? = null

    /**
     * Bound to the binding in onViewCreated and unbound once loading finishes or the view is
     * destroyed.
     */
    internal val animationCoordinator = CoverageAnimationCoordinator()

    /**
     * Holds the event subscription. onDestroyView calls clear rather than dispose, so the same
     * container can take a new subscription when the view is recreated.
     */
    @Volatile
    private var lifecycleDisposables = CompositeDisposable()

    /**
     * Assigned in onViewCreated before the event subscription starts, so event handlers that use
     * it find it set.
     */
    private lateinit var coverageCarrierList: CoverageCarriersListViewHolder

    /**
     * Hides only the current instance for the given type; if that type was never shown, the null
     * reference makes this a no-op.
     */
    private fun dismissDialog(dialogType: DialogType) {
        if (dialogType is DialogType.TechType) {
            techTypeInfoDialog?.hide()
        }
        else if (dialogType is DialogType.FeatureRequest) {
            enableFeatureDialog?.hide()
        }
        else if (dialogType is DialogType.Tutorial) {
            tutorialDialog?.hide()
        }
    }

    /**
     * Colors are resolved against the attached context, in constructor order: 5G, LTE, 3G, 2G, no
     * coverage, then transparent.
     */
    private fun getTileColors(): CoverageTileColors {
        return CoverageTileColors(ContextCompat.getColor(requireContext(), R.color.coverage_tech_family_5g),
            ContextCompat.getColor(requireContext(), R.color.coverage_tech_family_lte),
            ContextCompat.getColor(requireContext(), R.color.coverage_tech_family_3g),
            ContextCompat.getColor(requireContext(), R.color.coverage_tech_family_2g),
            ContextCompat.getColor(requireContext(), R.color.coverage_tech_family_no_coverage),
            ContextCompat.getColor(requireContext(), android.R.color.transparent))
    }

    /**
     * The carrier list is refreshed before the selected tech type is applied, and then the header
     * icon is made to match that same selection.
     */
    private fun handleCoverageLoaded(event: CoverageEvent.CoverageCarriersLoaded) {
        coverageCarrierList.updateCarrierList(event.carriers, event.selectedCarrier)
        coverageCarrierList.updateSelectedTechType(event.selectedTechType)

        updateTechTypeHeaderIcon(event.selectedTechType)
    }

    /**
     * GONE removes the map and the loading animation from layout, leaving only the incompatibility
     * notice.
     */
    private fun handleDeviceIncompatible() {
        binding.coverageMapView.visibility = View.GONE
        binding.lottieAnimationMap.visibility = View.GONE
        binding.coverageDeviceIncompatible.visibility = View.VISIBLE
    }

    /**
     * The bottom sheet stays locked for the whole loading phase; the finish callback in
     * handleMapLoaded unlocks it.
     */
    private fun handleLoadingCoverageMaps() {
        coverageCarrierList.lockBottomSheet(true)
        animationCoordinator.onStartLoading()
    }

    private fun handleMapLoaded() {
        // Runs once the map is ready. The built-in attribution and logo are hidden and rotation is
        // disabled, so attribution is reached only through the top bar icon wired below.
        binding.coverageMapView.getMapAsync {
            it.uiSettings.isAttributionEnabled = false
            it.uiSettings.isLogoEnabled = false
            it.uiSettings.isRotateGesturesEnabled = false
            val context = requireContext()
            setAttributionClickListener(context, it)
            // After the loading animation ends, the presenter is told, the sheet is unlocked, and
            // the coordinator is unbound so it stops holding the binding.
            animationCoordinator.onFinishLoading {
                presenter.onInitialLoadingCompleted()
                coverageCarrierList.lockBottomSheet(false)
                animationCoordinator.unBind()
            }
        }
    }

    /**
     * Rationale flags are read before the system prompt and passed with the request code; the
     * post-prompt flags arrive in onRequestPermissionsResult. A permission listed twice keeps a
     * single map entry.
     */
    private fun handleRequestPermissions(permissions: List<String>) {
        val rationalePermissions = mutableMapOf<String, Boolean>()
        for (permission in permissions) {
            rationalePermissions[permission] = shouldShowRequestPermissionRationale(permission)
        }
        presenter.preparePermissionRequest(PERMISSIONS_REQUEST_CODE, rationalePermissions)
        requestPermissions(permissions.toTypedArray(), PERMISSIONS_REQUEST_CODE)
    }

    /**
     * Runs on the main thread because of observeOn in onViewCreated, so each branch may touch
     * views directly.
     */
    private fun handleUiStateEvent(event: CoverageEvent) {
        when (event) {
            is CoverageEvent.LoadingCoverageMap -> handleLoadingCoverageMaps()
            is CoverageEvent.MapLoaded -> handleMapLoaded()
            is CoverageEvent.EmptyCarriers -> coverageCarrierList.handleEmptyCarriers()
            is CoverageEvent.CoverageCarriersLoaded -> handleCoverageLoaded(event)
            is CoverageEvent.DeviceIncompatible -> handleDeviceIncompatible()
            is CoverageEvent.RequestPermissions -> handleRequestPermissions(event.permissions)
            is CoverageEvent.ShowDialog -> showDialog(event.dialogType, event.delay)
            is CoverageEvent.DismissDialog -> dismissDialog(event.dialogType)
            is CoverageEvent.CollapseBottomSheet -> binding.bottomSheetCoordinatorLayout.collapseBottomSheet()
            is CoverageEvent.UpdateTechType -> updateTechTypeHeaderIcon(event.selectedTechType)
        }
    }

    private fun setAttributionClickListener(context: Context, mapboxMap: MapboxMap) {
        // Attribution is disabled on the map itself, so clicks on the info icon launch the dialog manually
        binding.coverageTopBar.attributionIcon.setOnClickListener { view ->
            AttributionDialogManager(context, mapboxMap)
                .onClick(view)
        }
    }

    /**
     * Picks the builder by DialogType subtype; any other subtype shows nothing.
     */
    private fun showDialog(dialogType: DialogType, delay: Boolean) {
        if (dialogType is DialogType.TechType) {
            showTechTypeInfoDialog(delay)
        }
        else if (dialogType is DialogType.FeatureRequest) {
            showFeatureDialog(dialogType, delay)
        }
        else if (dialogType is DialogType.Tutorial) {
            showTutorialDialog(dialogType, delay)
        }
    }

    /**
     * A new dialog is built on every call. OK maps to allow, cancel maps to reject, a background
     * tap maps to dismiss, and the learn-more lambda reports a redirect.
     */
    private fun showFeatureDialog(dialogType: DialogType.FeatureRequest, delay: Boolean) {
        enableFeatureDialog = EnableFeatureRequestDialog(
            requireContext(),
            binding.coverageContentView,
            dialogType
        ) { presenter.userRedirectedToLearnMore() }
        enableFeatureDialog?.setOnOkButton {
            presenter.userAllowedFeatureFromPrompt(dialogType)
        }
        enableFeatureDialog?.setOnCancelButton {
            presenter.userRejectedFeatureFromPrompt(dialogType)
        }
        enableFeatureDialog?.setOnBackgroundTapped {
            presenter.userDismissedPrompt(dialogType)
        }
        // The non-null assertion holds because the field was assigned just above.
        showDialog(enableFeatureDialog!!, delay)
    }

    private fun showTechTypeInfoDialog(delay: Boolean) {
        val context = requireContext()
        // Anchored on the fragment's root view rather than the content view; OK and a background
        // tap both report the same completion.
        techTypeInfoDialog = CoverageTechTypeInfoDialog(context, (view as ViewGroup))
        techTypeInfoDialog?.setOnBackgroundTapped {
            presenter.userDoneWithTechTypeDialog()
        }
        techTypeInfoDialog?.setOnOkButton {
            presenter.userDoneWithTechTypeDialog()
        }
        showDialog(techTypeInfoDialog!!, delay)
    }

    private fun showTutorialDialog(dialogType: DialogType.Tutorial, delay: Boolean) {
        // OK counts as acknowledging the tutorial; both cancel and a background tap count as
        // dismissing it.
        tutorialDialog = TutorialDialog(
            requireContext(),
            binding.coverageContentView,
            dialogType
        )
        tutorialDialog?.setOnOkButton {
            presenter.userAcknowledgedTutorial(dialogType)
        }
        tutorialDialog?.setOnCancelButton {
            presenter.userDismissedTutorial(dialogType)
        }
        tutorialDialog?.setOnBackgroundTapped {
            presenter.userDismissedTutorial(dialogType)
        }

        showDialog(tutorialDialog!!, delay)
    }

    /**
     * Exactly one header icon is visible: Best shows the best icon, and every other TechType shows
     * the most-common icon.
     */
    private fun updateTechTypeHeaderIcon(techType: TechType) {
        if (techType == TechType.Best) {
            binding.coverageTopBar.techTypeBestHeaderIcon.visible()
            binding.coverageTopBar.techTypeMostCommonHeaderIcon.invisible()
        }
        else {
            binding.coverageTopBar.techTypeMostCommonHeaderIcon.visible()
            binding.coverageTopBar.techTypeBestHeaderIcon.invisible()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the presenter is first used, which is the very next line.
        Injector.inject(this)
        presenter.init(context, context.getString(R.string.mb_access_token))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_coverage, container, false)
    }

    /**
     * Teardown runs before super: the map is terminated, dialog references are dropped, the
     * coordinator is unbound and the event subscription is cleared.
     */
    override fun onDestroyView() {
        presenter.terminateCoverageMap()
        enableFeatureDialog = null
        techTypeInfoDialog = null
        animationCoordinator.unBind()
        lifecycleDisposables.clear()
        super.onDestroyView()
    }

    /**
     * This and the following overrides forward each matching lifecycle call to the map view, which
     * needs them to start, pause and release its rendering.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        binding.coverageMapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.coverageMapView.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray)
    {
        // Only results for this fragment's own request code are handled here; any other code goes
        // to the default handling.
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE -> {
                recordSystemPermissionsResponse(requireContext(), permissions, grantResults, "coverageMap")
                permissionsAccounting.saveUserPermissionsResponse(permissions)
                val permissionsRequestResult = mutableListOf<SystemPermissionRequestResult>()
                // Results are paired by index with grantResults. The rationale flag is read after
                // the prompt: for example, a plain denial usually gives granted false and
                // rationale true, while "don't ask again" gives false for both.
                permissions.forEachIndexed { index, permission ->
                    permissionsRequestResult.add(
                        SystemPermissionRequestResult(
                            permission,
                            grantResults[index] == PackageManager.PERMISSION_GRANTED,
                            shouldShowRequestPermissionRationale(permission)
                        )
                    )
                }
                presenter.permissionRequestComplete(requestCode, permissionsRequestResult)
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.coverageMapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.coverageMapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.coverageMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.coverageMapView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view must receive onCreate before the presenter initializes the map on it.
        binding.coverageMapView.onCreate(savedInstanceState)

        animationCoordinator.bind(binding)
        val mapStyleUri = getString(R.string.mb_style_url)

        presenter.initCoverageMap(
            binding.coverageMapView,
            requireContext(),
            mapStyleUri,
            getTileColors()
        )

        // Picking a carrier updates the presenter and then collapses the sheet.
        coverageCarrierList = CoverageCarriersListViewHolder(
            requireContext(), (getView() as ViewGroup), resources
        ) {
            presenter.updateSelectedCarrier(it)
            coverageCarrierList.showBottomSheetCollapsed()
        }

        // Events are delivered on the main thread, and the subscription is tied to
        // lifecycleDisposables so onDestroyView ends it.
        presenter.observeEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : AlarmingObserver<CoverageEvent>() {
                override fun onNext(state: CoverageEvent) = handleUiStateEvent(state)
            })
            .manageWith(lifecycleDisposables)

        binding.bottomSheetCoordinatorLayout.stateListener = object : BottomSheetCoordinatorLayout.State.Listener {
            override fun onStateChanged(state: BottomSheetCoordinatorLayout.State) {
                // Only expanded and collapsed states matter here, for back button handling
                if (state == BottomSheetCoordinatorLayout.State.HIDDEN) {
                    return
                }
                presenter.onBottomSheetStateUpdate(state)
            }
        }

        // Picking a tech type follows the same pattern: update the presenter, then collapse the
        // sheet.
        coverageCarrierList.setTechTypeSelectionListener {
            presenter.onUserSelectedTechType(it)
            coverageCarrierList.showBottomSheetCollapsed()
        }

        // The list info icon and both header icons only report the request. Within this fragment,
        // the tech-type dialog is created only in response to a ShowDialog event.
        coverageCarrierList.setTechTypeInfoIconListener { presenter.userRequestedTechTypeInfoDialog() }

        binding.coverageTopBar.techTypeBestHeaderIcon.setOnClickListener {
            presenter.userRequestedTechTypeInfoDialog()
        }

        binding.coverageTopBar.techTypeMostCommonHeaderIcon.setOnClickListener {
            presenter.userRequestedTechTypeInfoDialog()
        }

        // Called last, after the subscription and all listeners exist, so events triggered by it
        // are received.
        presenter.onViewPresented()
    }

    /**
     * With a delay, the platform's medium animation time is passed to show; without one, the
     * dialog is shown at once.
     */
    private fun showDialog(dialog: InTabStandardDialog, delay: Boolean) {
        if (delay) {
            dialog.show(resources.getInteger(android.R.integer.config_mediumAnimTime))
        }
        else {
            dialog.show()
        }
    }

    companion object {
        @VisibleForTesting
        internal const val PERMISSIONS_REQUEST_CODE = 9999

        @JvmStatic
        fun newInstance() = CoverageFragment()
    }

    /**
     * Injects the fragment's dependencies; the hook can be replaced in tests.
     */
    object Injector {
        /**
         * Replaceable hook. The default builds the component from the activity's AppComponent and
         * a CoverageModule tied to the fragment lifecycle, so it needs an attached activity.
         */
        @VisibleForTesting
        var sInject: (CoverageFragment) -> Unit = { fragment ->
            DaggerCoverage_FragmentComponent.builder()
                .appComponent(
                    DaggerComponentUtil.findComponent(
                        fragment.requireActivity(),
                        AppComponent::class.java
                    )
                )
                .coverageModule(CoverageModule(fragment.lifecycle))
                .build()
                .inject(fragment)
        }

        /**
         * Delegates to whatever sInject currently holds.
         */
        fun inject(fragment: CoverageFragment) {
            sInject(fragment)
        }
    }
}
