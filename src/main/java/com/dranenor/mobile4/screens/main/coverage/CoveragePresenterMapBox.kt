/*
 * Presents the coverage map screen by turning CoverageMap state changes and CoverageInteractor
 * results into CoverageEvent values, which the view reads from one BehaviorSubject. Map states
 * drive carrier handling: the list is cut to the most-tested carriers, the stored selection is
 * added, duplicate names are told apart, and the list is sorted and marked with a selection. View
 * callbacks run interactor Completables, send analytics, then emit show or dismiss dialog events
 * that can lead on to tutorials or permission requests. Every subscription goes into one
 * CompositeDisposable, which terminateCoverageMap disposes. Back-button interest for an expanded
 * bottom sheet or a shown dialog is kept in atomic references so it can be cancelled later.
 */
package com.dranenor.mobile4.screens.main.coverage

import android.content.Context
import android.os.Build
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.maps.MapView
import com.dranenor.android.AndroidVersion
import com.dranenor.framework.Optional
import com.dranenor.framework.rx.AlarmingObserver
import com.dranenor.framework.rx.AlarmingSingleObserver
import com.dranenor.framework.rx.alarmingCompletableObserverNoOp
import com.dranenor.framework.rx.alarmingCompletableObserverOf
import com.dranenor.framework.rx.alarmingMaybeObserverOf
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.permission.PermissionRequestResult
import com.dranenor.mobile4.app.permission.SystemPermissionRequestResult
import com.dranenor.mobile4.coverage.CoverageCarrier
import com.dranenor.mobile4.coverage.CoverageMap
import com.dranenor.mobile4.coverage.CoverageMapInitParam
import com.dranenor.mobile4.coverage.CoverageMapState
import com.dranenor.mobile4.coverage.CoverageTileColors
import com.dranenor.mobile4.coverage.TechType
import com.dranenor.mobile4.coverage.UiCoverageCarrierItem
import com.dranenor.mobile4.screens.main.coverage.DialogType.FeatureRequest
import com.dranenor.mobile4.screens.main.coverage.permission.CoveragePermissionPolicyState
import com.dranenor.mobile4.screens.main.coverage.prompt.EnableFeatureState
import com.dranenor.mobile4.screens.main.coverage.prompt.FeatureType
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout
import com.dranenor.rx.manageWith
import com.dranenor.speedtest.utils.addIf
import com.dranenor.speedtestengine.config.CoverageConfig
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

/**
 * Expected call order is init, initCoverageMap, then onViewPresented to start reacting to its own
 * events and to permission results, and terminateCoverageMap at the end; map state handling starts
 * at construction.
 */
class CoveragePresenterMapBox(
    private val coverageMap: CoverageMap,
    private val coverageInteractor: CoverageInteractor,
    internal val analytics: CoverageAnalytics,
) : CoveragePresenter {

    /**
     * Collects every subscription this presenter starts, including the one made in init, so a
     * single dispose in terminateCoverageMap ends them together.
     */
    @Volatile
    private var lifecycleDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Replays the latest event to each new subscriber, and its current value is read back by
     * handleLoadingCarriers and handleCarriersLoaded to decide which event to emit next.
     */
    internal val eventSubject = BehaviorSubject.create<CoverageEvent>()
    /**
     * Changed in place by clearAndReplace and updateSelectedCarrier; this same instance, not a
     * copy, is what the presenter passes into every CoverageCarriersLoaded event.
     */
    private val currentUiCarriers = mutableListOf<UiCoverageCarrierItem>()
    /**
     * Holds the back-button registration of the dialog now shown; getAndSet(null) hands it to
     * exactly one caller, so a dismissal disposes it once.
     */
    private val registeredBackNavDialogDisposable = AtomicReference<Disposable?>(null)
    /**
     * Holds the back-button registration made while the bottom sheet is expanded; a COLLAPSED
     * update clears and disposes it.
     */
    private val registeredBackNavDrawerDisposable = AtomicReference<Disposable?>(null)

    /**
     * Subscribing here, before any view callback, means map states emitted early are handled
     * rather than missed.
     */
    init {
        coverageMap.stateChanges
            .subscribeWith(object : AlarmingObserver<CoverageMapState>() {
                override fun onNext(coverageMapState: CoverageMapState) {
                    handleCoverageMapStateChange(coverageMapState)
                }
            })
            .manageWith(lifecycleDisposables)
    }

    /**
     * Keeps the receiver's identity and swaps only its contents, mapping items in order; an empty
     * toAdd leaves the list empty.
     */
    private fun <T, R> MutableList<R>.clearAndReplace(
        toAdd: Collection<T>,
        mapper: (T) -> R
    ): MutableList<R> {
        clear()
        addAll(toAdd.map(mapper))
        return this
    }

    /**
     * The flow is marked complete first, and analytics plus the DismissDialog event happen only
     * after that Completable completes. BackgroundLocation and BackgroundScanning share the same
     * "do not allow" analytics call.
     */
    private fun dismissFeatureRequestPrompt(featureRequest: DialogType.FeatureRequest) {
        coverageInteractor.setEnableFeatureFlowComplete()
            .subscribeWith(alarmingCompletableObserverOf {
                when (featureRequest) {
                    is FeatureRequest.BackgroundLocation,
                    is FeatureRequest.BackgroundScanning -> {
                        analytics.sendEnableBackgroundScanningDoNotAllow()
                    }
                    FeatureRequest.PreciseLocation -> {
                        analytics.sendUpgradePreciseLocationDoNotAllow()
                    }
                    FeatureRequest.PreciseLocationAndBackgroundScanning -> {
                        analytics.sendEnablePreciseLocationAndBackgroundScanningDoNotAllow()
                    }
                    is FeatureRequest.ForegroundLocation -> {
                        analytics.sendEnableForegroundLocationDoNotAllow()
                    }
                }
                eventSubject.onNext(
                    CoverageEvent.DismissDialog(featureRequest)
                )
            })
            .manageWith(lifecycleDisposables)
    }

    /**
     * Analytics run first through andThen, then the flow is marked complete, and only then is the
     * tutorial dismissed.
     */
    private fun dismissTutorial(tutorialType: DialogType.Tutorial) {
        sendDismissTutorialAnalytics().andThen(coverageInteractor.setEnableFeatureFlowComplete())
            .subscribeWith(alarmingCompletableObserverOf {
                eventSubject.onNext(
                    CoverageEvent.DismissDialog(tutorialType)
                )
            })
            .manageWith(lifecycleDisposables)
    }

    /**
     * Only requests that include background scanning turn it on; the rest return an
     * already-completed Completable so the chain in userAllowedFeatureFromPrompt carries on
     * unchanged.
     */
    private fun enableBackgroundScanningIfAppropriate(featureRequest: DialogType.FeatureRequest): Completable {
        return when (featureRequest) {
            FeatureRequest.PreciseLocationAndBackgroundScanning,
            is FeatureRequest.BackgroundScanning -> {
                coverageInteractor.enableBackgroundScanning()
            }
            FeatureRequest.PreciseLocation,
            is FeatureRequest.ForegroundLocation,
            is FeatureRequest.BackgroundLocation -> {
                Completable.complete()
            }
        }
    }

    /**
     * Registers under a fixed id and emits CollapseBottomSheet when the registration completes;
     * the Disposable is stored so a COLLAPSED update can cancel it.
     */
    private fun enableCollapseBottomSheetOnBackButton() {
        coverageInteractor.pushAndRegisterBackNavInterest(BOTTOM_SHEET_BACK_NAV_ID, true)
            .doOnComplete {
                eventSubject.onNext(CoverageEvent.CollapseBottomSheet)
            }
            .subscribe()
            .also { registeredBackNavDrawerDisposable.set(it) }
            .also { lifecycleDisposables.addAll(it) }
    }

    /**
     * The dialog's class name is the registration id, so each dialog type has its own id. On
     * completion, feature requests and tutorials go through the same dismissal paths as a user
     * tap, which includes their analytics and flow completion, while the tech type dialog only
     * emits DismissDialog.
     */
    private fun enableDismissDialogOnBackButton(dialogType: DialogType) {
        coverageInteractor.pushAndRegisterBackNavInterest(dialogType::class.java.name, true)
            .doOnComplete {
                when (dialogType) {
                    is DialogType.FeatureRequest -> {
                        dismissFeatureRequestPrompt(dialogType)
                    }
                    is DialogType.Tutorial -> {
                        dismissTutorial(dialogType)
                    }
                    is DialogType.TechType -> {
                        // The DismissDialog event reaches the observer set up in onViewPresented,
                        // which then disposes this registration.
                        eventSubject.onNext(CoverageEvent.DismissDialog(dialogType))
                    }
                }
            }
            .subscribe()
            .also { registeredBackNavDialogDisposable.set(it) }
            .also { lifecycleDisposables.add(it) }
    }

    /**
     * Priority is the carrier with the stored selection's id, then the first default carrier, then
     * the first user carrier, else null. Example: if the stored id 5 is absent and the list holds
     * a default carrier, the default carrier is returned.
     */
    private fun findSelectedCarrier(
        userCarriers: Collection<CoverageCarrier>,
        selectedCarrier: CoverageCarrier?
    ): CoverageCarrier? {
        return userCarriers.firstOrNull { selectedCarrier != null && it.carrierId == selectedCarrier.carrierId }
            ?: userCarriers.firstOrNull { it.isDefault }
            ?: userCarriers.firstOrNull { it.isUserCarrier }
    }

    /**
     * A location saved by terminateCoverageMap wins over the user's location, so a reopened map
     * starts where it was left.
     */
    private fun getLocationToRenderInMap() = coverageInteractor.getMapLastLocation()
        ?: coverageInteractor.getUserLocation()

    /**
     * Sorts by testCount, highest first, and keeps at most MAX_CARRIER_DISPLAY_COUNT. Example: 15
     * carriers give the 10 with the largest counts, and ties keep their input order because
     * sortedWith is stable.
     */
    private fun getMaxCarriersToDisplay(carriers: Collection<CoverageCarrier>): Collection<CoverageCarrier> =
        carriers.sortedWith(compareByDescending { it.testCount })
            .take(MAX_CARRIER_DISPLAY_COUNT)

    /**
     * Falls back to TechType.Best when no tech type has been stored.
     */
    private fun getSelectedTechType() = coverageInteractor.selectedTechType ?: TechType.Best

    /**
     * Builds the selected item from the interactor's stored carrier rather than from the flags in
     * currentUiCarriers, and always marks it selected.
     */
    private fun handleCarrierCoverageLoaded() {
        analytics.sendCoverageMapReady()
        val selectedCarrier = coverageInteractor.getSelectedCarrier()
        eventSubject.onNext(
            CoverageEvent.CoverageCarriersLoaded(
                currentUiCarriers,
                selectedCarrier?.toUiCoverageCarrierItem(true),
                getSelectedTechType()
            )
        )
    }

    /**
     * Pipeline order matters: the cut to the top carriers runs first, adding the stored selection
     * afterwards keeps it even when it ranks below the cut, and name fixing plus sorting run last
     * on the final set.
     */
    private fun handleCarriersLoaded(permissionRequired: CoverageMapState.CarriersLoaded) {
        val processedCarriers = permissionRequired.carriers
            .let { getMaxCarriersToDisplay(it) }
            .let { unionSelectedAndUserCarriers(it) }
            .let { updateAndSortCarrierNames(it) }
        // Runs after name fixing, so matching goes by carrierId and is not affected by renamed
        // carriers.
        val selectedCarrier = findSelectedCarrier(processedCarriers, coverageInteractor.getSelectedCarrier())

        currentUiCarriers.clearAndReplace(processedCarriers) {
            it.toUiCoverageCarrierItem(it.carrierId == selectedCarrier?.carrierId)
        }

        // With a selection, the map is told to draw it and no event is emitted here; without one,
        // the view is updated directly.
        if (selectedCarrier != null) {
            coverageInteractor.setSelectedCarrier(selectedCarrier)
            coverageMap.updateSelectedCarrier(selectedCarrier, getSelectedTechType())
        } else {
            // A null selection with a non-empty list still shows the list; EmptyCarriers is chosen
            // only when the list is empty and the latest event is not MapLoaded.
            if (eventSubject.value is CoverageEvent.MapLoaded || currentUiCarriers.isNotEmpty()) {
                eventSubject.onNext(
                    CoverageEvent.CoverageCarriersLoaded(
                        currentUiCarriers,
                        null,
                        getSelectedTechType()
                    )
                )
            } else {
                eventSubject.onNext(
                    CoverageEvent.EmptyCarriers
                )
                Timber.tag("CoverageMaps").d("No carriers available")
            }
        }
    }

    /**
     * Idle and LoadingCarriers share the loading path, and any other state is only logged.
     */
    private fun handleCoverageMapStateChange(coverageMapState: CoverageMapState) {
        when (coverageMapState) {
            is CoverageMapState.Idle, CoverageMapState.LoadingCarriers -> {
                handleLoadingCarriers()
            }
            is CoverageMapState.MapLoaded -> {
                eventSubject.onNext(CoverageEvent.MapLoaded)
            }
            is CoverageMapState.CarriersLoaded -> {
                handleCarriersLoaded(coverageMapState)
            }
            is CoverageMapState.CoverageCarrierLoaded -> {
                handleCarrierCoverageLoaded()
            }
            else -> {
                Timber.tag("CoverageMaps").d("Ignoring state $coverageMapState")
            }
        }
    }

    /**
     * Emits LoadingCoverageMap only while the subject has no value yet, so a later loading state
     * does not replace an event already on screen.
     */
    private fun handleLoadingCarriers() {
        if (eventSubject.value == null) {
            eventSubject.onNext(
                CoverageEvent.LoadingCoverageMap
            )
        }
    }

    /**
     * A null config or an incompatible device emits DeviceIncompatible, and the map is never
     * initialized.
     */
    private fun onConfigAvailable(
        config: CoverageConfig?,
        mapview: MapView,
        context: Context,
        mapStyleUri: String,
        coverageTileColors: CoverageTileColors
    ) {
        if (config == null || !config.isDeviceCompatible) {
            eventSubject.onNext(CoverageEvent.DeviceIncompatible)
        } else {
            // Two locations are passed: the one to centre on, which may be the saved map location,
            // and the user's own location.
            val params = CoverageMapInitParam(
                config,
                mapStyleUri,
                coverageTileColors,
                getLocationToRenderInMap(),
                coverageInteractor.getUserLocation()
            )
            coverageMap.init(context, mapview, params)
        }
    }

    /**
     * fromCallable defers the analytics call until the chain is subscribed, so it runs first in
     * the andThen sequence.
     */
    private fun sendAnalyticsForAllow(featureRequest: DialogType.FeatureRequest): Completable {
        return Completable.fromCallable {
            when (featureRequest) {
                is FeatureRequest.BackgroundLocation,
                is FeatureRequest.BackgroundScanning -> {
                    analytics.sendEnableBackgroundScanningAllow()
                }
                FeatureRequest.PreciseLocation -> {
                    analytics.sendUpgradePreciseLocationAllow()
                }
                FeatureRequest.PreciseLocationAndBackgroundScanning -> {
                    analytics.sendEnablePreciseLocationAndBackgroundScanningAllow()
                }
                is FeatureRequest.ForegroundLocation -> {
                    analytics.sendEnableForegroundLocationAllow()
                }
            }
        }
    }

    private fun sendDismissTutorialAnalytics(): Completable {
        return Completable.fromCallable {
            analytics.sendEnableBackgroundLocationTutorialClose()
        }
    }

    /**
     * Only PreciseLocation marks the flow complete at this step; every other request leaves the
     * flow state as it is here.
     */
    private fun setFeatureRequestFlowCompleteIfAppropriate(featureRequest: DialogType.FeatureRequest): Completable {
        return when (featureRequest) {
            FeatureRequest.PreciseLocation -> coverageInteractor.setEnableFeatureFlowComplete()
            else -> Completable.complete()
        }
    }

    /**
     * Non-Show states are filtered out, so the Maybe completes empty and no dialog event is
     * emitted. The delay flag is passed through into ShowDialog.
     */
    private fun showEnableFeaturePromptIfNeeded(delay: Boolean = false) {
        coverageInteractor.getEnableFeatureState()
            .filter { it is EnableFeatureState.Show }
            .map { it as EnableFeatureState.Show }
            .map { it.featureType }
            .map {
                when (it) {
                    is FeatureType.BackgroundScanning -> {
                        analytics.sendOpenEnableBackgroundScanningScreen()
                        DialogType.FeatureRequest.BackgroundScanning(it.showPreciseBox)
                    }
                    FeatureType.PreciseLocation -> {
                        analytics.sendOpenUpgradePreciseLocationScreen()
                        DialogType.FeatureRequest.PreciseLocation
                    }
                    FeatureType.PreciseLocationAndBackgroundScanning -> {
                        analytics.sendOpenEnablePreciseLocationAndBackgroundScanningScreen()
                        DialogType.FeatureRequest.PreciseLocationAndBackgroundScanning
                    }
                    is FeatureType.ForegroundLocation -> {
                        analytics.sendOpenEnableForegroundLocationScreen()
                        DialogType.FeatureRequest.ForegroundLocation(it.showPreciseBox)
                    }
                    is FeatureType.BackgroundLocation -> {
                        DialogType.FeatureRequest.BackgroundLocation(it.showPreciseBox)
                    }
                }
            }
            .subscribeWith(alarmingMaybeObserverOf { featureRequest ->
                eventSubject.onNext(
                    CoverageEvent.ShowDialog(featureRequest, delay)
                )
            })
            .manageWith(lifecycleDisposables)
    }

    /**
     * Drops isSelected, since CoverageCarrier has no selection field.
     */
    private fun UiCoverageCarrierItem.toCoverageCarrier(): CoverageCarrier {
        return CoverageCarrier(
            carrierId = carrierId,
            testCount = testCount,
            carrierName = carrierName,
            countryCode = countryCode,
            isUserCarrier = isUserCarrier,
            isDefault = isDefault
        )
    }

    private fun CoverageCarrier.toUiCoverageCarrierItem(isSelected: Boolean): UiCoverageCarrierItem {
        return UiCoverageCarrierItem(
            carrierId = carrierId,
            testCount = testCount,
            carrierName = carrierName,
            countryCode = countryCode,
            isUserCarrier = isUserCarrier,
            isDefault = isDefault,
            isSelected = isSelected
        )
    }

    /**
     * An empty list is returned as is, so a stored selection never makes an empty result non-empty
     * and the EmptyCarriers path stays reachable.
     */
    private fun unionSelectedAndUserCarriers(carriers: Collection<CoverageCarrier>): Collection<CoverageCarrier> {
        if (carriers.isEmpty()) {
            return carriers
        }

        val processedCarriers = carriers.toMutableList()
        val selectedCarrier = coverageInteractor.getSelectedCarrier()
        // The stored carrier is appended only when no item equals it. Example: 12 carriers cut to
        // 10 with the stored one ranked 11th gives a list of 11.
        if (selectedCarrier != null) {
            processedCarriers.addIf(
                selectedCarrier,
                !processedCarriers.contains(selectedCarrier)
            )
        }

        return processedCarriers
    }

    /**
     * Groups carriers by name, and only names shared by more than one carrier get the country code
     * appended. Example: two "Alpha" carriers with codes US and CA become "Alpha US" and "Alpha
     * CA", while a lone "Beta" keeps its name.
     */
    private fun updateAndSortCarrierNames(carriers: Collection<CoverageCarrier>): Collection<CoverageCarrier> {

        val carriersByName = mutableMapOf<String, MutableList<CoverageCarrier>>()

        for (carrier in carriers) {
            carriersByName.getOrPut(carrier.carrierName) { mutableListOf() }.add(carrier)
        }

        val carriersToReturn = mutableListOf<CoverageCarrier>()

        for (carriersGroupedByName in carriersByName.values) {
            val newCarriers = if (carriersGroupedByName.size > 1) {
                carriersGroupedByName.map { it.setCarrierName("${it.carrierName} ${it.countryCode}") }
            } else {
                carriersGroupedByName
            }
            carriersToReturn.addAll(newCarriers)
        }

        //sort by carrier name
        return carriersToReturn.sortedBy { it.carrierName }
    }

    /**
     * Zips the permission state with the medium animation duration. Only a Required state
     * continues, and RequestPermissions is emitted after that many milliseconds. Maybe.delay uses
     * RxJava's computation scheduler by default, so the event is pushed from that thread.
     */
    private fun verifyAndRequestPermissions() {
        Single.zip(
            coverageInteractor.getPermissionsState(),
            coverageInteractor.getMediumAnimationTimeMillis(),
            { first, second -> Pair(first, second) })
            .filter { it.first is CoveragePermissionPolicyState.Required }
            .map { Pair(it.first as CoveragePermissionPolicyState.Required, it.second) }
            .flatMap {
                Maybe.just(
                    CoverageEvent.RequestPermissions(it.first.permissions)
                ).delay(it.second.toLong(), TimeUnit.MILLISECONDS)
            }
            .subscribeWith(alarmingMaybeObserverOf<CoverageEvent> {
                eventSubject.onNext(it)
            })
            .manageWith(lifecycleDisposables)
    }

    /**
     * The tutorial appears only when permissions are still required, and it is shown with the
     * delay flag set.
     */
    private fun verifyAndShowTutorial(tutorialType: DialogType.Tutorial) {
        coverageInteractor.getPermissionsState()
            .filter { it is CoveragePermissionPolicyState.Required }
            .map { it as CoveragePermissionPolicyState.Required }
            .subscribeWith(alarmingMaybeObserverOf<CoveragePermissionPolicyState.Required> {
                analytics.sendOpenEnableBackgroundLocationTutorialScreen()
                eventSubject.onNext(
                    CoverageEvent.ShowDialog(tutorialType, true)
                )
            })
            .manageWith(lifecycleDisposables)
    }

    /**
     * Sets up the Mapbox SDK with the access token; this has to happen before initCoverageMap
     * hands a MapView to the map.
     */
    override fun init(context: Context, accessToken: String) {
        Mapbox.getInstance(context, accessToken)
    }

    override fun initCoverageMap(
        mapview: MapView,
        context: Context,
        mapStyleUri: String,
        coverageTileColors: CoverageTileColors
    ) {
        // Loading is emitted before the config fetch, so the view shows loading while the config
        // is pending.
        eventSubject.onNext(
            CoverageEvent.LoadingCoverageMap
        )
        coverageInteractor.getCoverageConfig()
            .subscribeWith(object : AlarmingSingleObserver<Optional<CoverageConfig>>() {
                override fun onSuccess(coverageConfig: Optional<CoverageConfig>) {
                    onConfigAvailable(
                        coverageConfig.valueOrNull,
                        mapview,
                        context,
                        mapStyleUri,
                        coverageTileColors
                    )
                }
            })
            .manageWith(lifecycleDisposables)
    }

    /**
     * Each EXPANDED update registers a new back-button interest and replaces the stored reference.
     * Any state other than EXPANDED or COLLAPSED is ignored.
     */
    override fun onBottomSheetStateUpdate(bottomSheetState: BottomSheetCoordinatorLayout.State) {
        when (bottomSheetState) {
            BottomSheetCoordinatorLayout.State.EXPANDED -> {
                analytics.sendOpenDrawer()
                enableCollapseBottomSheetOnBackButton()
            }
            BottomSheetCoordinatorLayout.State.COLLAPSED -> {
                registeredBackNavDrawerDisposable.getAndSet(null)?.dispose()
            }
            else -> {
            }
        }
    }

    /**
     * First point where the enable-feature prompt may appear, with no delay.
     */
    override fun onInitialLoadingCompleted() {
        showEnableFeaturePromptIfNeeded()
    }

    /**
     * With no selected carrier only UpdateTechType is emitted; otherwise the map is redrawn with
     * the new tech type and the full carrier list is emitted again.
     */
    override fun onUserSelectedTechType(techType: TechType) {
        coverageInteractor.storeSelectedTechType(techType)
            .also {
                val selectedCarrier = coverageInteractor.getSelectedCarrier()
                if (selectedCarrier == null) {
                    eventSubject.onNext(
                        CoverageEvent.UpdateTechType(
                            getSelectedTechType()
                        ))
                } else {
                    coverageMap.updateSelectedCarrier(selectedCarrier, techType)
                    eventSubject.onNext(
                        CoverageEvent.CoverageCarriersLoaded(
                            currentUiCarriers,
                            selectedCarrier.toUiCoverageCarrierItem(true),
                            getSelectedTechType()
                        )
                    )
                }
            }
    }

    /**
     * The BehaviorSubject replays its latest event here, so a ShowDialog already emitted gets its
     * back-button registration when the view is presented.
     */
    override fun onViewPresented() {
        analytics.sendOpenScreen()

        eventSubject.subscribeWith(alarmingObserverOf { event ->
            if (event is CoverageEvent.ShowDialog) {
                enableDismissDialogOnBackButton(event.dialogType)
            } else if (event is CoverageEvent.DismissDialog) {
                registeredBackNavDialogDisposable.getAndSet(null)?.dispose()
            }
        }).manageWith(lifecycleDisposables)

        // BackedOut and any granted result re-check the prompt with a delay; when nothing is
        // granted the flow ends instead. An empty results list counts as nothing granted, because
        // none returns true on an empty list.
        coverageInteractor.permissionRequestResultObservable()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(alarmingObserverOf { result ->
                when (result) {
                    is PermissionRequestResult.BackedOut -> {
                        showEnableFeaturePromptIfNeeded(true)
                    }
                    is PermissionRequestResult.Complete -> {
                        if (result.results.none { it.granted }) {
                            // Nothing granted: end the enable-feature flow instead of prompting again
                            coverageInteractor.setEnableFeatureFlowComplete()
                                .subscribeWith(alarmingCompletableObserverNoOp())
                                .manageWith(lifecycleDisposables)
                        } else {
                            showEnableFeaturePromptIfNeeded(true)
                        }
                    }
                }
            })
            .manageWith(lifecycleDisposables)
    }

    /**
     * Forwards the system results to the interactor; its outcome reaches this presenter through
     * permissionRequestResultObservable.
     */
    override fun permissionRequestComplete(requestCode: Int, results: List<SystemPermissionRequestResult>) {
        coverageInteractor.permissionRequestComplete(
            requestCode,
            results
        )
            .subscribeWith(alarmingCompletableObserverNoOp())
            .manageWith(lifecycleDisposables)
    }

    /**
     * Forwards the rationale flags before the request so the interactor can store them for this
     * request code.
     */
    override fun preparePermissionRequest(requestCode: Int, shouldShowRequestRationaleMap: Map<String, Boolean>) {
        coverageInteractor.preparePermissionRequest(requestCode, shouldShowRequestRationaleMap)
            .subscribeWith(alarmingCompletableObserverNoOp())
            .manageWith(lifecycleDisposables)
    }

    /**
     * Saves the current map location before terminating, so the next initCoverageMap can centre
     * there through getLocationToRenderInMap.
     */
    override fun terminateCoverageMap() {
        coverageMap.getCurrentMapLocation()?.let {
            coverageInteractor.setMapLastLocation(it)
        }
        coverageMap.terminate()
        // Disposing last ends every subscription, including the map state subscription from init.
        lifecycleDisposables.dispose()
    }

    /**
     * Order: store the choice, redraw the map, update the list flags, then emit the refreshed list
     * with its selected item.
     */
    override fun updateSelectedCarrier(selectedCarrier: UiCoverageCarrierItem) {
        val carrier = selectedCarrier.toCoverageCarrier()
        coverageInteractor.setSelectedCarrier(carrier)
        coverageMap.updateSelectedCarrier(carrier, getSelectedTechType())
        val currentSelectedCarrier =
            currentUiCarriers.updateSelectedCarrier(selectedCarrier)
        eventSubject.onNext(
            CoverageEvent.CoverageCarriersLoaded(
                currentUiCarriers,
                currentSelectedCarrier,
                getSelectedTechType()
            )
        )
    }

    /**
     * The flow is marked complete first; the analytics, dismissal and permission request follow
     * only after it completes.
     */
    override fun userAcknowledgedTutorial(tutorialType: DialogType.Tutorial) {
        coverageInteractor.setEnableFeatureFlowComplete()
            .subscribeWith(alarmingCompletableObserverOf {
                analytics.sendEnableBackgroundLocationTutorialNext()
                eventSubject.onNext(
                    CoverageEvent.DismissDialog(tutorialType)
                )
                verifyAndRequestPermissions()
            })
            .manageWith(lifecycleDisposables)
    }

    /**
     * Runs allow analytics, turns on background scanning where needed, and marks the flow complete
     * for PreciseLocation, all in sequence. Only then is the prompt dismissed and the next step
     * chosen.
     */
    override fun userAllowedFeatureFromPrompt(featureRequest: DialogType.FeatureRequest) {
        sendAnalyticsForAllow(featureRequest)
            .andThen(enableBackgroundScanningIfAppropriate(featureRequest))
            .andThen(setFeatureRequestFlowCompleteIfAppropriate(featureRequest))
            .subscribeWith(alarmingCompletableObserverOf {
                eventSubject.onNext(
                    CoverageEvent.DismissDialog(featureRequest)
                )
                // Background requests show a tutorial on Android 11 (API R) and later and ask for
                // permissions directly below it; PreciseLocationAndBackgroundScanning shows its
                // tutorial on every version.
                when (featureRequest) {
                    is FeatureRequest.BackgroundScanning -> {
                        // Tutorials are only shown on Android 11 and later
                        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.R) {
                            verifyAndShowTutorial(
                                DialogType.Tutorial.EnableBackgroundLocation(
                                    featureRequest.showPreciseBox
                                )
                            )
                        } else {
                            verifyAndRequestPermissions()
                        }
                    }
                    FeatureRequest.PreciseLocation -> {
                        verifyAndRequestPermissions()
                    }
                    FeatureRequest.PreciseLocationAndBackgroundScanning -> {
                        verifyAndShowTutorial(
                            DialogType.Tutorial.EnablePreciseAndBackgroundLocation
                        )
                    }
                    is FeatureRequest.ForegroundLocation -> {
                        verifyAndRequestPermissions()
                    }
                    is FeatureRequest.BackgroundLocation -> {
                        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.R) {
                            verifyAndShowTutorial(
                                DialogType.Tutorial.EnableBackgroundLocation(
                                    featureRequest.showPreciseBox
                                )
                            )
                        } else {
                            verifyAndRequestPermissions()
                        }
                    }
                }
            })
            .manageWith(lifecycleDisposables)
    }

    /**
     * Dismissing and rejecting a prompt take the same path, with the same analytics and flow
     * completion.
     */
    override fun userDismissedPrompt(featureRequest: DialogType.FeatureRequest) {
        dismissFeatureRequestPrompt(featureRequest)
    }

    override fun userDismissedTutorial(tutorialType: DialogType.Tutorial) {
        dismissTutorial(tutorialType)
    }

    override fun userDoneWithTechTypeDialog() {
        eventSubject.onNext(
            CoverageEvent.DismissDialog(DialogType.TechType)
        )
    }

    override fun userRedirectedToLearnMore() {
        analytics.sendOpenLearnMoreLink()
    }

    override fun userRejectedFeatureFromPrompt(featureRequest: DialogType.FeatureRequest) {
        dismissFeatureRequestPrompt(featureRequest)
    }

    /**
     * Shown without delay; the ShowDialog event also registers back-button dismissal through the
     * observer from onViewPresented.
     */
    override fun userRequestedTechTypeInfoDialog() {
        eventSubject.onNext(
            CoverageEvent.ShowDialog(DialogType.TechType, false)
        )
    }

    /**
     * Returns the subject itself, so each new observer first receives the latest event.
     */
    override fun observeEvents() = eventSubject

    /**
     * Updates the UI carrier list to have the provided carrier be the only selected carrier.
     * Returns the selected carrier, if any, in the provided list.
     */
    private fun MutableList<UiCoverageCarrierItem>.updateSelectedCarrier(selectedCarrier: UiCoverageCarrierItem): UiCoverageCarrierItem? {
        // Copies each item with only the matching id selected, then swaps the list contents. It
        // returns the first selected item, or null when no item has that id. Example: ids 1, 2, 3
        // with 2 chosen give flags false, true, false and return item 2.
        val updatedList = map {
            it.copy(isSelected = it.carrierId == selectedCarrier.carrierId)
        }
        clear()
        addAll(updatedList)
        return firstOrNull {
            it.isSelected
        }
    }

    companion object {
        /**
         * Upper bound used by getMaxCarriersToDisplay before the stored selection is added back.
         */
        const val MAX_CARRIER_DISPLAY_COUNT = 10
        /**
         * Fixed registration id for the bottom sheet, kept separate from dialog ids, which are
         * class names.
         */
        const val BOTTOM_SHEET_BACK_NAV_ID = "com.dranenor.mobile4.screens.main.coverage.bottomsheet"
    }
}
