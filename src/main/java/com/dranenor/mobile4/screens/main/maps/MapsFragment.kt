/*
 * Hosts the coverage map screen and acts as the passive view for CoverageMapPresenter. The
 * presenter drives it through the CoverageMapView callbacks, while user actions are forwarded back
 * to it. onAttach runs dependency injection through Injector and initializes the permissions flow
 * handler. onViewCreated wires the top bar, the bottom sheet, the animation coordinator and the
 * map, and only then registers the fragment with the presenter. onDestroyView drops the dialog
 * references, terminates the presenter and unbinds the animation coordinator.
 */
package com.dranenor.mobile4.screens.main.maps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import com.mapbox.maps.plugin.attribution.AttributionDialogManager
import com.mapbox.maps.plugin.attribution.AttributionDialogManagerImpl
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.logo.logo
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil
import com.dranenor.mobile4.screens.main.maps.bottomsheetviewholder.CoverageCarriersListViewHolder
import com.dranenor.mobile4.screens.main.maps.dialog.MapsEnableFeatureRequestDialog
import com.dranenor.mobile4.screens.main.maps.dialog.MapsTechTypeInfoDialog
import com.dranenor.mobile4.screens.main.maps.dialog.MapsTutorialDialog
import com.dranenor.mobile4.screens.main.navigation.BackButtonDelegate
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout
import com.dranenor.mobile4.views.InTabDialogBackButtonHandler
import com.dranenor.speedtest.consumermapssdk.core.MapboxHostInitializer
import com.dranenor.speedtest.consumermapssdk.core.TechType
import com.dranenor.speedtest.consumermapssdk.mvp.CoverageMapPresenter
import com.dranenor.speedtest.consumermapssdk.mvp.CoverageMapView
import com.dranenor.speedtest.consumermapssdk.mvp.UICoverageCarrierItem
import com.dranenor.speedtest.consumermapssdk.prompt.AndroidConsumerMapsPrompt
import com.dranenor.speedtest.consumermapssdk.prompt.ConsumerMapsPrompt
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandler
import com.dranenor.tools.logging.O2EventLog
import com.dranenor.view.invisible
import com.dranenor.view.viewBinding
import com.dranenor.view.visible
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.FragmentMapsBinding
import org.syrario.android.speedtest.gworld.R

/**
 * Implements BackButtonDelegate so that back presses reach the carrier bottom sheet before any
 * default navigation.
 */
class MapsFragment : Fragment(), CoverageMapView, BackButtonDelegate {
    /**
     * Receives every user action from this fragment and calls back into the CoverageMapView
     * methods below. It is injected in onAttach, which runs before onViewCreated uses it.
     */
    @Inject
    internal lateinit var presenter: CoverageMapPresenter
    @Inject
    internal lateinit var mapboxHostInitializer: MapboxHostInitializer
    @Inject
    lateinit var permissionsFlowHandler: ConsumerMapsPermissionsFlowHandler.Initializer

    /**
     * Assigned in setupBottomDrawer. Because it is lateinit, calling onBackPressed or any
     * presenter callback before onViewCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var coverageCarrierList: CoverageCarriersListViewHolder
    private lateinit var attributionManager: AttributionDialogManager

    /**
     * The dialogs are nullable so that showing one again can hide the previous instance first.
     * onDestroyView sets them back to null.
     */
    private var enableFeatureDialog: MapsEnableFeatureRequestDialog? = null
    private var tutorialDialog: MapsTutorialDialog? = null
    private var techTypeInfoDialog: MapsTechTypeInfoDialog? = null

    private val binding by viewBinding(FragmentMapsBinding::bind)
    /**
     * Created with the fragment and bound in onViewCreated. It is unbound either when the map
     * finishes loading or in onDestroyView, whichever comes first.
     */
    private val animationCoordinator = MapsAnimationCoordinator()

    /**
     * Because sInject is a mutable var, code with internal access can replace the injection
     * function. inject always calls whichever function is current.
     */
    object Injector {
        //Default injection setup
        internal var sInject: (MapsFragment) -> Unit = { fragment ->
            val appComponent = DaggerComponentUtil.findComponent(
                fragment.requireActivity(),
                AppComponent::class.java
            )
            DaggerMapsFragmentComponent.builder()
                .appComponent(appComponent)
                .mapsModule(MapsModule(fragment.lifecycle))
                .build()
                .inject(fragment)
        }

        fun inject(fragment: MapsFragment) {
            sInject(fragment)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MapsFragment {
            return MapsFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, because the next lines use the injected
        // permissionsFlowHandler.
        Injector.inject(this)

        // The attribution dialog manager needs a context, so it is created here rather than as a
        // field initializer.
        attributionManager = AttributionDialogManagerImpl(requireContext())
        permissionsFlowHandler.initialize(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the carrier list and the animation coordinator must exist before
        // onViewPresented, because the presenter may immediately call showLoading or
        // showCoverageCarriers, which use them.
        setupTopBar()
        setupBottomDrawer()
        setupAnimationCoordinator()
        setupMapbox()

        presenter.onViewPresented(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_maps, container, false)
    }

    override fun onDestroyView() {
        // The dialog references are released before the presenter is terminated, so no stale
        // dialog outlives the view.
        techTypeInfoDialog = null
        enableFeatureDialog = null
        tutorialDialog = null
        presenter.onTerminateView()
        // This may be a second unBind, since showMapLoaded already unbinds after its finish
        // animation.
        animationCoordinator.unBind()
        super.onDestroyView()
    }

    private fun setupAnimationCoordinator() {
        animationCoordinator.bind(binding)
    }

    private fun setupMapbox() {
        //when true, Map view do roll around. Disable rotate
        binding.mapView.gestures.rotateEnabled = false
        // Hands the map view to the injected initializer once gestures are configured.
        mapboxHostInitializer.init(binding.mapView)
    }

    private fun setupTopBar() {
        // Each icon's content description is this label, a newline and the icon's own label, for
        // example the filter label followed by the best label on the next line.
        val filterLabel = getString(R.string.tech_type_filter_label) + "\n"
        binding.coverageTopBar.techTypeBestHeaderIcon.contentDescription =
            filterLabel + getString(R.string.best_tech_type_filter_label)
        // Both header icons open the same tech type info dialog through the presenter.
        binding.coverageTopBar.techTypeBestHeaderIcon.setOnClickListener {
            presenter.onUserRequestedTechTypeInfo()
        }
        setAccessibilityLearnMoreActionPromptOnView(binding.coverageTopBar.techTypeBestHeaderIcon)
        binding.coverageTopBar.techTypeMostCommonHeaderIcon.contentDescription =
            filterLabel + getString(R.string.most_common_tech_type_filter_label)
        binding.coverageTopBar.techTypeMostCommonHeaderIcon.setOnClickListener {
            presenter.onUserRequestedTechTypeInfo()
        }
        setAccessibilityLearnMoreActionPromptOnView(binding.coverageTopBar.techTypeMostCommonHeaderIcon)
    }

    private fun setupBottomDrawer() {
        // The view is cast to ViewGroup, so this must run after onCreateView has returned a view.
        // Picking a carrier notifies the presenter and then collapses the sheet.
        coverageCarrierList = CoverageCarriersListViewHolder(
            requireContext(),
            view as ViewGroup,
            resources
        ) { uiCoverageCarrierItem, carriers ->
            presenter.onUserSelectedCarrier(uiCoverageCarrierItem, carriers)
            coverageCarrierList.showBottomSheetCollapsed()
        }
        // Picking a tech type likewise notifies the presenter and then collapses the sheet.
        coverageCarrierList.setTechTypeSelectionListener { techType ->
            presenter.onUserSelectedTechType(techType)
            coverageCarrierList.showBottomSheetCollapsed()
        }
        coverageCarrierList.setTechTypeInfoIconListener {
            presenter.onUserRequestedTechTypeInfo()
        }
        setUpBottomDrawerStateListener()
    }

    private fun setUpBottomDrawerStateListener() {
        // Only the EXPANDED state is reported to the presenter; every other state change is
        // ignored.
        binding.bottomSheetCoordinatorLayout.stateListener = object : BottomSheetCoordinatorLayout.State.Listener {
            override fun onStateChanged(state: BottomSheetCoordinatorLayout.State) {
                if (state == BottomSheetCoordinatorLayout.State.EXPANDED) {
                    presenter.onUserOpenedDrawer()
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The bottom sheet holder's result is returned unchanged, so that holder decides whether
        // the back press is consumed.
        return coverageCarrierList.onBackPressed()
    }

    //region CoverageMapView
    private fun renderCarriersListReady(
        coverages: Collection<UICoverageCarrierItem>,
        selected: UICoverageCarrierItem?,
        selectedTechType: TechType
    ) {
        // Shared by showCoverageCarriers and showUnknownProvider. The unknown provider case passes
        // a null selection. Each render also reports initial loading as completed to the
        // presenter.
        coverageCarrierList.updateCarrierList(coverages, selected)
        coverageCarrierList.updateSelectedTechType(selectedTechType)
        updateTechTypeHeaderIcon(selectedTechType)
        presenter.onInitialLoadingCompleted()
    }

    /**
     * Exactly one header icon is shown. TechType.Best shows the best icon; any other value,
     * including null, shows the most common icon.
     */
    private fun updateTechTypeHeaderIcon(selectedTechType: TechType?) {
        if (selectedTechType == TechType.Best) {
            binding.coverageTopBar.techTypeBestHeaderIcon.visible()
            binding.coverageTopBar.techTypeMostCommonHeaderIcon.invisible()
        } else {
            binding.coverageTopBar.techTypeMostCommonHeaderIcon.visible()
            binding.coverageTopBar.techTypeBestHeaderIcon.invisible()
        }
    }

    override fun showAttributionIcon() {
        // The map's built-in logo and attribution are turned off and replaced by the top-bar icon.
        // That icon opens the attribution dialog using the map's own attribution delegate.
        binding.mapView.logo.enabled = false
        binding.mapView.attribution.enabled = false
        binding.coverageTopBar.attributionIcon.setOnClickListener {
            val delegate = binding.mapView.attribution.getMapAttributionDelegate()
            attributionManager.showAttribution(delegate)
        }
        binding.coverageTopBar.attributionIcon.visibility = View.VISIBLE
    }

    override fun showLoading() {
        // The bottom sheet stays locked while loading. It is unlocked only in the completion
        // lambda passed to onFinishLoading in showMapLoaded.
        coverageCarrierList.lockBottomSheet(true)
        animationCoordinator.onStartLoading()
    }

    override fun showMapLoaded() {
        // The lambda unlocks the sheet and unbinds the coordinator, so it is not used again after
        // the first load finishes.
        animationCoordinator.onFinishLoading {
            coverageCarrierList.lockBottomSheet(false)
            animationCoordinator.unBind()
        }
    }

    override fun showCoverageCarriers(
        carriers: Collection<UICoverageCarrierItem>,
        selectedCarrier: UICoverageCarrierItem,
        techType: TechType
    ) {
        renderCarriersListReady(carriers, selectedCarrier, techType)
    }

    override fun showEmptyCarriers() {
        coverageCarrierList.handleEmptyCarriers()
    }

    override fun showUnknownProvider(carriers: Collection<UICoverageCarrierItem>, techType: TechType) {
        renderCarriersListReady(carriers, null, techType)
    }

    override fun showDeviceIncompatible() {
        // GONE removes the map from layout entirely while the incompatibility message takes its
        // place.
        binding.mapView.visibility = View.GONE
        binding.coverageDeviceIncompatible.visibility = View.VISIBLE
    }

    override fun showTechTypeInfo() {
        // A new dialog is created on every call. A previous one that is still visible is hidden
        // first, so two dialogs are never left on screen at once.
        if (techTypeInfoDialog?.visibility == View.VISIBLE) {
            techTypeInfoDialog?.hide()
        }

        techTypeInfoDialog = MapsTechTypeInfoDialog(requireContext(), view as ViewGroup).apply {
            setOnBackgroundTapped {
                presenter.onUserDoneWithTechTypeInfo()
            }
            setOnOkButton {
                presenter.onUserDoneWithTechTypeInfo()
            }
        }

        // While the dialog is observed, a back press reports completion to the presenter, the same
        // as tapping OK or the background. The !! cannot fail because the field was assigned just
        // above.
        InTabDialogBackButtonHandler.newInstance(
            requireActivity()
        ).observeDependency(techTypeInfoDialog!!) {
            presenter.onUserDoneWithTechTypeInfo()
        }

        techTypeInfoDialog?.show()
    }

    /**
     * Applies the same visibility rule as updateTechTypeHeaderIcon, but takes a non-null tech type
     * from the presenter.
     */
    override fun updateTechType(techType: TechType) {
        if (techType == TechType.Best) {
            binding.coverageTopBar.techTypeBestHeaderIcon.visible()
            binding.coverageTopBar.techTypeMostCommonHeaderIcon.invisible()
        } else {
            binding.coverageTopBar.techTypeBestHeaderIcon.invisible()
            binding.coverageTopBar.techTypeMostCommonHeaderIcon.visible()
        }
    }

    override fun showPrompt(prompt: ConsumerMapsPrompt) {
        // Only the two Android prompt subtypes are handled; any other prompt is ignored here and
        // in dismissPrompt.
        if (prompt is AndroidConsumerMapsPrompt.BackgroundScansPrompt) {
            showFeatureDialog(prompt)
        } else if (prompt is AndroidConsumerMapsPrompt.PermissionsTutorialPrompt) {
            showTutorialDialog(prompt)
        }
    }

    override fun dismissPrompt(prompt: ConsumerMapsPrompt) {
        if (prompt is AndroidConsumerMapsPrompt.BackgroundScansPrompt) {
            enableFeatureDialog?.hide()
        } else if (prompt is AndroidConsumerMapsPrompt.PermissionsTutorialPrompt) {
            tutorialDialog?.hide()
        }
    }

    override fun dismissTechTypeInfo() {
        techTypeInfoDialog?.hide()
    }

    //endregion

    private fun showTutorialDialog(source: ConsumerMapsPrompt) {
        // Any earlier tutorial dialog is hidden before its reference is replaced.
        tutorialDialog?.hide()

        tutorialDialog = MapsTutorialDialog(
            requireContext(),
            binding.coverageContentView,
            source as AndroidConsumerMapsPrompt.PermissionsTutorialPrompt
        )
        tutorialDialog?.let {
            it.setOnOkButton {
                // OK accepts the prompt. Cancel, a background tap and the back button each reject
                // it.
                presenter.onUserAcceptedPrompt(source)
            }
            it.setOnCancelButton {
                presenter.onUserRejectedPrompt(source)
            }
            it.setOnBackgroundTapped {
                presenter.onUserRejectedPrompt(source)
            }
            InTabDialogBackButtonHandler.newInstance(
                requireActivity()
            ).observeDependency(it) {
                presenter.onUserRejectedPrompt(source)
            }
            // Shown with the platform's medium animation duration, read from system resources.
            it.show(resources.getInteger(android.R.integer.config_mediumAnimTime))
        }
    }

    private fun showFeatureDialog(source: ConsumerMapsPrompt) {
        // Mirrors showTutorialDialog for the background scans prompt, and adds a learn-more
        // callback.
        enableFeatureDialog?.hide()

        enableFeatureDialog = MapsEnableFeatureRequestDialog(
            requireContext(),
            binding.coverageContentView,
            source as AndroidConsumerMapsPrompt.BackgroundScansPrompt
        ) {
            // The learn-more action only records an analytics event here.
            sendOpenLearnMoreLink()
        }
        enableFeatureDialog?.let {
            it.setOnOkButton {
                presenter.onUserAcceptedPrompt(source)
            }
            it.setOnCancelButton {
                presenter.onUserRejectedPrompt(source)
            }
            it.setOnBackgroundTapped {
                presenter.onUserRejectedPrompt(source)
            }
            InTabDialogBackButtonHandler.newInstance(
                requireActivity()
            ).observeDependency(it) {
                presenter.onUserRejectedPrompt(source)
            }
            it.show(resources.getInteger(android.R.integer.config_mediumAnimTime))
        }
    }

    private fun sendOpenLearnMoreLink() {
        // Records an event under the coverageMapsPermissionsLearnMore name through O2EventLog.
        O2EventLog.addEvent("coverageMapsPermissionsLearnMore")
    }

    /**
     * Adds a "learn more" click action label for accessibility services to [linkView].
     */
    private fun setAccessibilityLearnMoreActionPromptOnView(linkView: View) {
        ViewCompat.setAccessibilityDelegate(
            linkView,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Adds an accessibility action with id 16 labelled with the learn more string,
                    // so accessibility services announce that label for this action on the icon.
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, getString(R.string.dranenor_learn_more))
                    )
                }
            }
        )
    }
}
