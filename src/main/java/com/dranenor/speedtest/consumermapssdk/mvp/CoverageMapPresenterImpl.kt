package com.dranenor.speedtest.consumermapssdk.mvp

import com.badoo.reaktive.completable.doOnBeforeComplete
import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.single.Single
import com.badoo.reaktive.single.doOnBeforeSuccess
import com.badoo.reaktive.single.flatMap
import com.badoo.reaktive.single.map
import com.badoo.reaktive.single.single
import com.badoo.reaktive.single.zipWith
import com.dranenor.kmm.framework.collections.takeWithPredicate
import com.dranenor.kmm.framework.functional.Either
import com.dranenor.kmm.framework.functional.One
import com.dranenor.kmm.framework.functional.nothing
import com.dranenor.kmm.framework.functional.toOptional
import com.dranenor.kmm.framework.reaktive.alarmingCompletableObserverOf
import com.dranenor.kmm.framework.reaktive.alarmingCompletableObserverOfNoOp
import com.dranenor.kmm.framework.reaktive.alarmingObserverOf
import com.dranenor.kmm.framework.reaktive.alarmingSingleObserverOf
import com.dranenor.speedtest.consumermapssdk.core.ConsumerMapAnalytics
import com.dranenor.speedtest.consumermapssdk.core.CoverageCarrier
import com.dranenor.speedtest.consumermapssdk.core.CoverageConfig
import com.dranenor.speedtest.consumermapssdk.core.CoverageMap
import com.dranenor.speedtest.consumermapssdk.core.CoverageMapState
import com.dranenor.speedtest.consumermapssdk.core.TechType
import com.dranenor.speedtest.consumermapssdk.log.Logger
import com.dranenor.speedtest.consumermapssdk.prompt.ConsumerMapsPrompt

/**
 * The [CoverageMapPresenterImpl] is responsible for handling UI events and updating the view as
 * necessary. This presentation class handles many of its behaviors asynchronously.
 *
 * This presenter MAY exist without a view present, so every view update is skipped while no
 * view is attached.
 */
internal class CoverageMapPresenterImpl(
    private val coverageMap: CoverageMap,
    private val interactor: CoverageInteractor,
    private val analytics: ConsumerMapAnalytics,
) : CoverageMapPresenter {

    private val logger = Logger("CoverageMapPresenterImpl.kt")
    /**
     * This is null before onViewPresented and after onTerminateView, which is why every view call
     * uses a safe call.
     */
    private var viewInstance: CoverageMapView? = null
    @Volatile
    private var disposables = CompositeDisposable()

    init {
        // These subscriptions live in disposables until onTerminateView clears them.
        coverageMap.stateChanges.subscribe(alarmingObserverOf(disposables) {
            handleCoverageMapStateChange(it)
        })
        coverageMap.cameraStateUpdates.subscribe(alarmingObserverOf(disposables) {
            // Each camera update is stored as it arrives. The outcome is not handled beyond the
            // no-op observer.
            interactor.storeLastMapCameraState(it)
                .subscribe(alarmingCompletableObserverOfNoOp(disposables))
        })

        // Whenever the interactor emits a prompt, show it on the view.
        interactor.consumerMapsPromptsState().subscribe(alarmingObserverOf(disposables) { nextPrompt ->
            viewInstance?.showPrompt(nextPrompt)
        })
    }

    /**
     * Ensures that carriers from different countries with the same carrier name are distinct.
     *
     * If several carriers share the same name, each of them gets its country code appended to the
     * name, e.g. "Carrier Name USA", "Carrier Name KOR" and "Carrier Name JPN".
     *
     * @param original the carrier list
     * @return a [Single] holding the final list
     */
    private fun disambiguateCarrierNames(original: List<CoverageCarrier>): Single<List<CoverageCarrier>> {
        return single { emitter ->
            emitter.onSuccess(
                // Group by carrier name
                original.groupBy { elem -> elem.carrierName }
                    .values
                    .flatMap { byName: List<CoverageCarrier> ->
                        when {
                            // Every carrier in a clashing group gets the suffix, not just the
                            // later ones. For example, two "A" carriers from USA and KOR become "A
                            // USA" and "A KOR", while a lone "B" stays "B". Carriers with the same
                            // name and the same country code still end up identical.
                            byName.size > 1 -> {
                                byName.map { elem ->
                                    elem.withCarrierName("${elem.carrierName} ${elem.countryCode}")
                                }
                            }
                            else -> {
                                byName
                            }
                        }
                    },
            )
        }
    }

    /**
     * Find the selected carrier.
     *
     * A carrier with the same carrierId as the stored selection is picked first, then the default
     * carrier, then the user's connected provider.
     *
     * @param carriers The list of carriers
     * @param selectedCarrier selected CoverageCarrier if exists
     *
     * @return A reaktive single observable with selected carrier hold if exists
     */
    private fun findSelectedCarrier(
        carriers: List<CoverageCarrier>,
        selectedCarrier: CoverageCarrier?,
    ): Single<Pair<Either<One, CoverageCarrier>, List<CoverageCarrier>>> {
        return single { emitter ->
            val carrier = selectedCarrier?.let { stored ->
                // First pick a currently selected carrier
                carriers.firstOrNull { stored.carrierId == it.carrierId }
            } ?: carriers.firstOrNull { it.isDefault } // Then the default if specified
            ?: carriers.firstOrNull { it.isUserCarrier } // Then a known user carrier

            // When no carrier is found, the Left side holds nothing(), and the full list is still
            // passed along so the caller can tell an empty list from an unpicked one.
            val result: Pair<Either<One, CoverageCarrier>, List<CoverageCarrier>> =
                carrier?.let { Pair(Either.Right(it), carriers) } ?: Pair(nothing(), carriers)
            emitter.onSuccess(result)
        }
    }

    private fun findSelectedTechType(): Single<TechType> {
        return interactor.getSelectedTechType().map {
            val value: TechType? = it.toOptional()
            // With no stored tech type, Best is used.
            value ?: TechType.Best
        }
    }

    private fun handleCarrierCoverageLoaded(
        selectedCarrier: CoverageCarrier,
        visibleCarriers: List<CoverageCarrier>,
    ) {
        // Names are sorted only after disambiguation, so the suffixed names take part in the
        // ordering.
        reduceCarrierList(visibleCarriers, selectedCarrier).flatMap { carriers ->
            disambiguateCarrierNames(carriers)
        }.flatMap { carriers ->
            sortCarriersByName(carriers)
        }.zipWith(findSelectedTechType()) { carriers, techType ->
            Pair(carriers, techType)
        }.doOnBeforeSuccess {
            // This fires before the view is updated, and it fires again each time the state
            // arrives.
            analytics.sendCoverageMapReady()
        }
            .subscribe(alarmingSingleObserverOf(disposables) { carriersAndTechType ->
                viewInstance?.showCoverageCarriers(
                    carriers = carriersAndTechType.first.map { elem ->
                        elem.toUiCoverageCarrierItem(selectedCarrier.carrierId == elem.carrierId)
                    },
                    selectedCarrier = selectedCarrier.toUiCoverageCarrierItem(true),
                    techType = carriersAndTechType.second,
                )
                viewInstance?.showAttributionIcon()
            })
    }

    private fun handleCarriersLoaded(state: CoverageMapState.CarriersLoaded) {

        // Possible outcomes:
        //   1. A carrier is found (the stored selection, the default carrier or the user's
        //      provider) and it should be shown.
        //
        //   2. No carrier is found and the carrier list is empty, so the empty state is shown.
        //
        //   3. No carrier is found but the carrier list is not empty, so a list for selection
        //      is shown.
        f@ Unit
        // The stored selection only counts if a carrier with the same carrierId is in the current
        // list. Otherwise the default carrier, then the user carrier, is tried.
        interactor.getSelectedCarrier().flatMap { maybeaSelectedCarrier ->
            findSelectedCarrier(state.carriers.toList(), maybeaSelectedCarrier.toOptional())
        }
            .subscribe(alarmingSingleObserverOf(disposables) { foundSelectedCarrier: Pair<Either<One, CoverageCarrier>, List<CoverageCarrier>> ->
                foundSelectedCarrier.first.toOptional()?.let {
                    // Carrier has some data to show
                    setAndShowCarrier(it)
                } ?: run {
                    // An empty list is shown as empty without going through reduce, disambiguate
                    // or sort.
                    if (foundSelectedCarrier.second.isEmpty()) {
                        // Empty carrier list is always shown as such
                        viewInstance?.showEmptyCarriers()
                        viewInstance?.showAttributionIcon()
                    } else {
                        // No carrier could be picked, let the user choose one
                        handleUnknownProvider(foundSelectedCarrier.second)
                    }
                }
            })
    }

    private fun handleCoverageMapStateChange(newState: CoverageMapState) {
        when (newState) {
            is CoverageMapState.Idle -> viewInstance?.showLoading()
            is CoverageMapState.MapLoaded -> viewInstance?.showMapLoaded()
            is CoverageMapState.CarriersLoaded -> handleCarriersLoaded(newState)
            is CoverageMapState.CoverageCarrierLoaded -> {
                handleCarrierCoverageLoaded(newState.selectedCarrier, newState.visibleCarriers)
            }
            // Other possible states and their (lack of) handling
            else -> {
                // States not listed above are only logged.
                logger.d("Ignoring state $newState")
            }
        }
    }

    private fun handleUnknownProvider(visibleCarriers: List<CoverageCarrier>) {
        // no data available, but carriers to select
        reduceCarrierList(visibleCarriers, null).flatMap { carriers ->
            disambiguateCarrierNames(carriers)
        }.flatMap { carriers ->
            sortCarriersByName(carriers)
        }.zipWith(findSelectedTechType()) { carriers, techType -> Pair(carriers, techType) }
            .doOnBeforeSuccess {
                analytics.sendCoverageMapReady()
            }
            .subscribe(alarmingSingleObserverOf(disposables) { carriersAndTechType ->
                viewInstance?.showUnknownProvider(
                    carriersAndTechType.first.map { elem -> elem.toUiCoverageCarrierItem(false) },
                    carriersAndTechType.second,
                )
                viewInstance?.showAttributionIcon()
            })
    }

    private fun onConfigAvailable(config: CoverageConfig?) {
        val coverageConfig = config
        // A missing config is treated the same as an incompatible device, and the map is never
        // initialized.
        if (coverageConfig == null || !coverageConfig.isDeviceCompatible) {
            viewInstance?.showDeviceIncompatible()
            return
        }
        interactor.getLastMapCameraState().subscribe(alarmingSingleObserverOf(disposables) { latestKnownCameraState ->
            val userLocation = interactor.getCurrentUserLocation()
            // Start from the last stored camera state, falling back to the user's location and
            // the configured zoom when nothing was stored.
            val initParams = CoverageMap.InitParam(
                coverageConfig = coverageConfig,
                userLocation = userLocation,
                lastPosition = latestKnownCameraState.toOptional()?.position ?: userLocation,
                lastZoomLevel = latestKnownCameraState.toOptional()?.zoom ?: coverageConfig.zoom,
            )
            coverageMap.initialize(initParams)
        })
    }

    private fun reduceCarrierList(
        from: Collection<CoverageCarrier>,
        selectedCarrier: CoverageCarrier?,
    ): Single<List<CoverageCarrier>> {
        return single { emitter ->
            emitter.onSuccess(
                from
                    .sortedByDescending { elem -> elem.testCount }
                    .takeWithPredicate(10) { elem ->
                        if (elem.isUserCarrier || elem.isDefault) {
                            return@takeWithPredicate true
                        }
                        // When called from handleUnknownProvider, selectedCarrier is null, so the
                        // right side is null there.
                        elem.carrierId == (selectedCarrier?.carrierId)
                    }
                    .toMutableList(),
            )
        }
    }

    private fun setAndShowCarrier(coverageCarrier: CoverageCarrier) {
        findSelectedTechType().subscribe(alarmingSingleObserverOf(disposables) { techType ->
            coverageMap.showCoverageForCarrier(coverageCarrier, techType)
        })
    }

    private fun sortCarriersByName(carrierList: List<CoverageCarrier>): Single<List<CoverageCarrier>> {
        return single { emitter ->
            emitter.onSuccess(carrierList.sortedBy { elem -> elem.carrierName })
        }
    }

    private fun CoverageCarrier.toUiCoverageCarrierItem(isSelected: Boolean): UICoverageCarrierItem {
        return UICoverageCarrierItem(
            carrierId = carrierId,
            testCount = testCount,
            carrierName = carrierName,
            countryCode = countryCode,
            isUserCarrier = isUserCarrier,
            isSelected = isSelected,
            isDefault = isDefault,
        )
    }

    private fun UICoverageCarrierItem.toCoverageCarrier(): CoverageCarrier {
        return CoverageCarrier(
            carrierId = carrierId,
            testCount = testCount,
            carrierName = carrierName,
            countryCode = countryCode,
            isUserCarrier = isUserCarrier,
            isDefault = isDefault,
        )
    }

    private fun updateSelectedCarrier(
        selectedCarrier: UICoverageCarrierItem,
        visibleCarriers: List<UICoverageCarrierItem>,
    ): Single<List<UICoverageCarrierItem>> {
        return single { emitter ->
            emitter.onSuccess(
                visibleCarriers.map { elem ->
                    elem.copy(isSelected = elem.carrierId == selectedCarrier.carrierId)
                },
            )
        }
    }

    override fun onInitialLoadingCompleted() {
        // Only the side effect of the completable matters here.
        interactor.getInitialPromptToShow()
            .subscribe(alarmingCompletableObserverOfNoOp(disposables))
    }

    override fun onTerminateView() {
        coverageMap.terminate()
        viewInstance = null
        // This disposes every subscription, including the ones made in init. Since init runs only
        // once, the presenter stops receiving map state, camera and prompt updates after this,
        // even if a view is presented again.
        disposables.clear(true)
    }

    override fun onUserAcceptedPrompt(prompt: ConsumerMapsPrompt) {
        // The prompt is dismissed before its acceptance is stored, so the view updates whatever
        // the store result.
        viewInstance?.dismissPrompt(prompt)
        interactor.setPromptAsAccepted(prompt)
            .subscribe(alarmingCompletableObserverOfNoOp(disposables))
    }

    override fun onUserDoneWithTechTypeInfo() {
        viewInstance?.dismissTechTypeInfo()
    }

    override fun onUserOpenedDrawer() {
        analytics.sendOpenMapsDrawer()
    }

    override fun onUserRejectedPrompt(prompt: ConsumerMapsPrompt) {
        viewInstance?.dismissPrompt(prompt)
        interactor.setPromptAsRejected(prompt)
            .subscribe(alarmingCompletableObserverOfNoOp(disposables))
    }

    override fun onUserRequestedTechTypeInfo() {
        viewInstance?.showTechTypeInfo()
    }

    override fun onUserSelectedCarrier(
        selectedCarrier: UICoverageCarrierItem,
        visibleCarriers: List<UICoverageCarrierItem>,
    ) {
        // The item may carry a name with a country suffix added by disambiguation, so the rebuilt
        // carrier can differ from the stored one by name. isSelected is dropped.
        setAndShowCarrier(selectedCarrier.toCoverageCarrier())
        updateSelectedCarrier(selectedCarrier, visibleCarriers).zipWith(findSelectedTechType()) { carriers, techType ->
            Pair(carriers, techType)
        }.subscribe(alarmingSingleObserverOf(disposables) { carriersAndTechType ->
            viewInstance?.showCoverageCarriers(
                carriers = carriersAndTechType.first,
                selectedCarrier = selectedCarrier,
                techType = carriersAndTechType.second,
            )
            viewInstance?.showAttributionIcon()
        })
    }

    override fun onUserSelectedTechType(techType: TechType) {
        interactor.storeSelectedTechType(techType)
            .doOnBeforeComplete {
                // The view only shows the new tech type if storing it completes.
                viewInstance?.updateTechType(techType)
            }
            .subscribe(
                alarmingCompletableObserverOf(disposables) {
                    // The stored carrier is read again after storing. If none is stored, the map
                    // is left as it is.
                    interactor.getSelectedCarrier().subscribe(
                        alarmingSingleObserverOf(
                            disposables,
                        ) { selectedCarrier ->
                            selectedCarrier.toOptional()?.also { coverageCarrier ->
                                coverageMap.showCoverageForCarrier(coverageCarrier, techType)
                            }
                        },
                    )
                },
            )
    }

    override fun onViewPresented(view: CoverageMapView) {
        // The view is attached before any async work, so the results below can reach it.
        viewInstance = view
        view.showLoading()
        analytics.sendOpenMapsScreen()

        // Try and get configuration, it may not exist
        interactor.getCoverageConfig()
            .subscribe(alarmingSingleObserverOf(disposables) { maybeConfig ->
                onConfigAvailable(maybeConfig.toOptional())
            })
    }
}
