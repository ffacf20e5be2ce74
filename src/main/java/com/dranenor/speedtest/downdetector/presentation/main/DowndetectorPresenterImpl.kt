/*
 * Builds the Downdetector screen's view state from interactor streams and pushes each result into
 * a BehaviorSubject, which the view observes on the main scheduler. The streams cover the current
 * screen, site list and site detail state, favorites, refresh, dialog and report indicator state.
 * Construction seeds a first state from the first screen value. onReady then starts the report
 * indicator pipeline and, for each screen change, a per-screen combineLatest pipeline that clears
 * the other screen's subscriptions before it subscribes. While a report is running or has just
 * ended, the per-screen pipelines keep the report drawer state; a Success or Error schedules a
 * delayed one-shot recompute that replaces it. onUnReady clears every subscription container, so
 * onReady can be called again.
 */
package com.dranenor.speedtest.downdetector.presentation.main

import com.badoo.reaktive.completable.completable
import com.badoo.reaktive.completable.delay
import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.disposable.Disposable
import com.badoo.reaktive.maybe.map
import com.badoo.reaktive.maybe.zip
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.observable.asObservable
import com.badoo.reaktive.observable.combineLatest
import com.badoo.reaktive.observable.doOnBeforeNext
import com.badoo.reaktive.observable.doOnBeforeSubscribe
import com.badoo.reaktive.observable.firstOrComplete
import com.badoo.reaktive.observable.map
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.scheduler.mainScheduler
import com.badoo.reaktive.single.map
import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogState
import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogState.PushOnboardingDialog
import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogState.PushPermissionDialog
import com.dranenor.downdetectorcore.business.favorites.FavoriteSitesState
import com.dranenor.downdetectorcore.business.favorites.FavoriteSitesState.TooManyFavoritesState
import com.dranenor.downdetectorcore.business.report.ReportIndicatorState
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListState
import com.dranenor.downdetectorcore.business.sitelist.SiteListState
import com.dranenor.kmm.framework.log.Logger
import com.dranenor.kmm.framework.reaktive.alarmingCompletableObserverOf
import com.dranenor.kmm.framework.reaktive.alarmingMaybeObserverOf
import com.dranenor.kmm.framework.reaktive.alarmingObserverOf
import com.dranenor.kmm.framework.reaktive.alarmingSingleObserverOf
import com.dranenor.kmm.framework.reaktive.subscribe
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorScreen

/**
 * Wait in milliseconds on the main scheduler between a report Success or Error and recomputing the
 * drawer from current site data, so the report result stays on screen that long before site data
 * replaces it.
 */
private const val DELAY_REPORT_RESULT = 1700L

/**
 * All state lives in viewState plus three subscription containers: disposables for long-lived and
 * one-shot work, and one container for each screen pipeline, so switching screens cancels only the
 * other screen's subscriptions.
 */
class DowndetectorPresenterImpl(
    private val interactor: DowndetectorInteractor,
    private val drawerStateReducer: DrawerStateReducer,
    private val analytics: DowndetectorAnalytics,
) : DowndetectorPresenter {

    private val logger = Logger("DowndetectorPresenter")

    private val disposables = CompositeDisposable()
    /**
     * Holds the observeSiteList subscriptions; disposeSiteList clears it when a site details
     * pipeline subscribes, and onUnReady clears it as well.
     */
    private val siteListDisposable = CompositeDisposable()
    private val siteDetailDisposable = CompositeDisposable()
    /**
     * Seeded with a loading site list so observers get a value at once; the guards, reducers and
     * dialog checks below read it synchronously through value, and it is written only through
     * onNext.
     */
    private val viewState = BehaviorSubject<DdViewState>(
        DdViewState.SiteList(drawerState = DrawerState.Loading)
    )

    /**
     * The last report indicator value handled, so later emissions of the same value push nothing.
     */
    private var lastReportIndicatorState: ReportIndicatorState? = null

    /**
     * A null drawerState means there is nothing to push: the report pipeline sets it null for
     * repeated or non-report indicator values, and a site list reduce can also yield null.
     */
    private data class MappingState(
        val drawerState: DrawerState?,
        val screen: DowndetectorScreen,
        val favoriteState: FavoriteSitesState,
        val refreshState: RefreshSiteListState,
        val dialogState: DowndetectorDialogState
    )

    /**
     * Result of a per-screen pipeline; the screen is implied by which pipeline built it, and the
     * drawer state is never null.
     */
    private data class DdMappingState(
        val drawerState: DrawerState,
        val favoriteState: FavoriteSitesState,
        val refreshState: RefreshSiteListState,
        val dialogState: DowndetectorDialogState
    )

    /**
     * The BehaviorSubject replays the latest state to each new subscriber, so a view that
     * subscribes late still renders the current screen.
     */
    override fun observeViewState(): Observable<DdViewState> =
        viewState
            .observeOn(mainScheduler)

    override fun onReady() {
        // Resets the last seen indicator and subscribes the report pipeline into disposables, so a
        // later onReady after onUnReady starts it fresh.
        observeReportIndicators()

        interactor.screenUpdates()
            .subscribe(
                alarmingObserverOf(
                    compositeDisposable = disposables
                ) { screenRendered ->
                    when (screenRendered) {
                        // Each SiteList emission starts a new site list pipeline, which first
                        // clears the site details subscriptions; SiteDetails does the reverse.
                        DowndetectorScreen.SiteList -> observeSiteList()
                        DowndetectorScreen.SiteDetails -> observeSiteDetails()
                    }
                }
            )
    }

    /**
     * Runs after the property initializers above it, so viewState and the containers already
     * exist; the first state is derived here, before onReady is called.
     */
    init {
        identifyInitialState()
    }

    /**
     * Wrapped in a completable so the clear happens only on subscribe, which doOnBeforeSubscribe
     * of the site list pipeline triggers.
     */
    private fun disposeSiteDetails() = completable { emitter ->
        siteDetailDisposable.clear()
        emitter.onComplete()
    }

    private fun disposeSiteList() = completable { emitter ->
        siteListDisposable.clear()
        emitter.onComplete()
    }

    /**
     * One-shot recompute after a report ends. It takes the first value of each of six streams,
     * reduces the drawer for the current screen against the report drawer state still shown, and
     * pushes the result. If any stream completes without a value, the zipped Maybe completes empty
     * and nothing is pushed.
     */
    private fun emmitViewStateAfterReport() {
        val localDisposable = CompositeDisposable()
        zip(
            interactor.siteListState().firstOrComplete(),
            interactor.siteDetailState().firstOrComplete(),
            interactor.screenUpdates().firstOrComplete(),
            interactor.favoriteState().firstOrComplete(),
            interactor.refreshState().firstOrComplete(),
            interactor.dialogState().firstOrComplete()
        ) { siteListState, siteDetailState, screen, favoriteState, refreshState, dialogState ->
            val state =
                when (screen) {
                    // Example: on the site list after a Success, viewState.value.drawerState is
                    // ReportSubmittedSuccessfully and the reducer gets it as the previous state; a
                    // null result leaves the report state on screen.
                    DowndetectorScreen.SiteList ->
                        drawerStateReducer.reduceSiteListState(
                            siteListState,
                            viewState.value.drawerState
                        )

                    DowndetectorScreen.SiteDetails ->
                        drawerStateReducer.reduceSiteDetailState(
                            siteDetailState,
                            viewState.value.drawerState
                        )
                }
            MappingState(
                drawerState = state,
                screen = screen,
                favoriteState = favoriteState,
                refreshState = refreshState,
                dialogState = dialogState
            )
        }.subscribe(
            observer = alarmingMaybeObserverOf(localDisposable) {
                // The zip yields at most one value, so its local container is released here and
                // not held in disposables.
                localDisposable.dispose()
                it.drawerState?.let { drawerState ->
                    when (it.screen) {
                        DowndetectorScreen.SiteList -> {
                            pushSiteListViewState(
                                drawerState = drawerState,
                                favoriteSitesState = it.favoriteState,
                                refreshSiteListState = it.refreshState,
                                dialogState = it.dialogState
                            )
                        }
                        DowndetectorScreen.SiteDetails ->
                            pushSiteDetailsState(
                                drawerState = drawerState,
                                favoriteSitesState = it.favoriteState,
                                refreshSiteListState = it.refreshState,
                                dialogState = it.dialogState
                            )
                    }
                }
            }
        )
    }

    /**
     * Seeds the first view state from the first screen value only, using its own local container
     * for that one-shot subscription.
     */
    private fun identifyInitialState() {
        val localDisposable = CompositeDisposable()
        interactor.screenUpdates()
            .firstOrComplete()
            .subscribe(
                observer = alarmingMaybeObserverOf(localDisposable) {
                    when (it) {
                        // The container is handed on and disposed once the first site list value
                        // has been turned into a drawer state.
                        DowndetectorScreen.SiteList -> identifySiteListInitialState(localDisposable)
                        // Site details start as Loading with signed-out favorites, no refresh and
                        // no dialog, because none of those streams are read here.
                        DowndetectorScreen.SiteDetails -> {
                            localDisposable.dispose()
                            pushSiteDetailsState(
                                DrawerState.Loading,
                                favoriteSitesState = FavoriteSitesState.FavoritesSignedOut,
                                refreshSiteListState = RefreshSiteListState.None,
                                dialogState = DowndetectorDialogState.None
                            )
                        }
                    }
                }
            )
    }

    private fun identifySiteListInitialState(
        disposable: Disposable
    ) {
        // The result goes straight into viewState, so it skips the tablet check and the dialog
        // guard that the push methods apply.
        interactor.siteListState()
            .firstOrComplete()
            .map { siteListState ->
                when (siteListState) {
                    // Only the first value is used. Any state other than Loading starts as loaded,
                    // without the entry animation.
                    SiteListState.Loading -> DrawerState.Loading
                    else -> DrawerState.SiteListLoaded(animateViewsIn = false)
                }
            }
            .subscribe(
                alarmingMaybeObserverOf(disposables) { drawer ->
                    disposable.dispose()
                    viewState.onNext(
                        DdViewState.SiteList(drawerState = drawer)
                    )
                }
            )
    }

    /**
     * True when the current view state already shows a dialog and the incoming state still asks
     * for the same kind, e.g. showTooManyFavoritesDialog is true and favorites are still
     * TooManyFavoritesState. The push methods then return early, so the drawer and every other
     * flag also stay as they are until the dialog state changes.
     */
    private fun isAnyDialogShowingAndUnchanged(
        favoriteSitesState: FavoriteSitesState,
        dialogState: DowndetectorDialogState
    ) = (
        viewState.value.showTooManyFavoritesDialog &&
            favoriteSitesState is FavoriteSitesState.TooManyFavoritesState
        ) ||
        (
            viewState.value.dialogState == DialogState.PUSH_ONBOARDING &&
                dialogState is PushOnboardingDialog
            ) ||
        (
            viewState.value.dialogState == DialogState.PUSH_PERMISSION &&
                dialogState is PushPermissionDialog
            )

    private fun observeReportIndicators() {
        // Cleared so the first indicator value after each onReady counts as new.
        lastReportIndicatorState = null
        // combineLatest re-emits whenever any of the five streams changes, so the same indicator
        // object comes back with each favorites, refresh, dialog or screen change. The identity
        // check in the mapper yields a drawer state only when a different instance arrives;
        // repeats and non-report indicator states map to null and are not pushed.
        combineLatest(
                interactor.reportIndicatorState(),
                interactor.screenUpdates(),
                interactor.favoriteState(),
                interactor.refreshState(),
                interactor.dialogState(),
                mapper = { reportIndicatorState, currentScreen,
                    favoriteState, refreshState, dialogState ->
                    val isNewIndicatorState = reportIndicatorState !== lastReportIndicatorState
                    lastReportIndicatorState = reportIndicatorState
                    val state =
                        if (!isNewIndicatorState) null else when (reportIndicatorState) {
                            is ReportIndicatorState.Processing -> DrawerState.SubmittingSiteReport
                            is ReportIndicatorState.Success -> DrawerState.ReportSubmittedSuccessfully
                            is ReportIndicatorState.Error -> DrawerState.ErrorSubmittingReport(
                                reportIndicatorState.id,
                                reportIndicatorState.siteName,
                                reportIndicatorState.slug,
                                reportIndicatorState.indicatorName,
                                reportIndicatorState.exception
                            )
                            else -> null
                        }

                    MappingState(
                        drawerState = state,
                        screen = currentScreen,
                        favoriteState = favoriteState,
                        refreshState = refreshState,
                        dialogState = dialogState
                    )
                }
            ).doOnBeforeNext {
                // These side effects run before the push below. Only a newly emitted indicator
                // value carries a drawer state, so each Error sends the analytics event once and
                // each Success or Error schedules one refresh.
                it.drawerState?.let { drawerState ->
                    if (drawerState == DrawerState.ReportSubmittedSuccessfully) {
                        // Success and Error both schedule the delayed recompute; Processing
                        // schedules nothing, so the submitting drawer stays until a result
                        // arrives.
                        scheduleViewStateAfterReportDone()
                    } else if (drawerState is DrawerState.ErrorSubmittingReport) {
                        // Analytics receives the exception only as its toString text, along with
                        // the site and indicator fields copied into the error drawer state.
                        analytics.sendFailedToReportAProblem(
                            drawerState.siteName,
                            drawerState.slug,
                            drawerState.siteId,
                            drawerState.indicatorName,
                            drawerState.exception.toString()
                        )
                        scheduleViewStateAfterReportDone()
                    }
                }
            }.subscribe(
                observer = alarmingObserverOf(
                    compositeDisposable = disposables
                ) {
                    // Any screen other than SiteList is treated as site details here.
                    it.drawerState?.let { drawerState ->
                        when (it.screen) {
                            DowndetectorScreen.SiteList -> {
                                pushSiteListViewState(
                                    drawerState = drawerState,
                                    favoriteSitesState = it.favoriteState,
                                    refreshSiteListState = it.refreshState,
                                    dialogState = it.dialogState
                                )
                            }
                            else ->
                                pushSiteDetailsState(
                                    drawerState = drawerState,
                                    favoriteSitesState = it.favoriteState,
                                    refreshSiteListState = it.refreshState,
                                    dialogState = it.dialogState
                                )
                        }
                    }
                }
            )
    }

    private fun observeSiteDetails() {
        logger.d("--- Observing Site Details ---")
        // Each detail state is reduced against the current drawer state. While a report state
        // (submitting, success or error) is shown, the second map keeps it as is, so site data
        // cannot overwrite the report progress or result before the delayed recompute runs.
        combineLatest(
            interactor.siteDetailState()
            .map { siteDetailState ->
                drawerStateReducer.reduceSiteDetailState(siteDetailState, viewState.value.drawerState)
            }.map { newDrawerState ->
                if (viewState.value.drawerState is DrawerState.SubmittingSiteReport ||
                    viewState.value.drawerState is DrawerState.ReportSubmittedSuccessfully ||
                    viewState.value.drawerState is DrawerState.ErrorSubmittingReport
                ) {
                    viewState.value.drawerState
                } else {
                    newDrawerState
                }
            },
                interactor.favoriteState(),
                interactor.refreshState(),
                interactor.dialogState()
            ) { drawerState, favoriteState, refreshState, dialogState ->
                DdMappingState(
                    drawerState = drawerState,
                    favoriteState = favoriteState,
                    refreshState = refreshState,
                    dialogState = dialogState
                )
            }
            .doOnBeforeSubscribe { disposeSiteList().subscribe() }
            .subscribe(
                observer = alarmingObserverOf(
                    compositeDisposable = siteDetailDisposable
                ) { it ->
                    pushSiteDetailsState(
                        drawerState = it.drawerState,
                        favoriteSitesState = it.favoriteState,
                        refreshSiteListState = it.refreshState,
                        dialogState = it.dialogState
                    )
                }
            )
    }

    private fun observeSiteList() {
        logger.d("--- Observing Site List ---")
        // Same shape as the site details pipeline, except that a null reduce result falls back to
        // Loading. Report drawer states are kept the same way until emmitViewStateAfterReport
        // replaces them.
        combineLatest(
            interactor.siteListState()
            .map { siteList ->
                drawerStateReducer.reduceSiteListState(
                    siteList,
                    viewState.value.drawerState
                ) ?: DrawerState.Loading
            }
            .map { newDrawerState ->
                if (viewState.value.drawerState is DrawerState.SubmittingSiteReport ||
                    viewState.value.drawerState is DrawerState.ReportSubmittedSuccessfully ||
                    viewState.value.drawerState is DrawerState.ErrorSubmittingReport
                ) {
                    viewState.value.drawerState
                } else {
                    newDrawerState
                }
            },
                interactor.favoriteState(),
                interactor.refreshState(),
                interactor.dialogState()
            ) { drawerState, favoriteState, refreshState, dialogState ->
                DdMappingState(
                    drawerState = drawerState,
                    favoriteState = favoriteState,
                    refreshState = refreshState,
                    dialogState = dialogState
                )
            }
            .doOnBeforeSubscribe { disposeSiteDetails().subscribe() }
            .subscribe(
                observer = alarmingObserverOf(
                    compositeDisposable = siteListDisposable
                ) { it ->
                    pushSiteListViewState(
                        drawerState = it.drawerState,
                        favoriteSitesState = it.favoriteState,
                        refreshSiteListState = it.refreshState,
                        dialogState = it.dialogState
                    )
                }
            )
    }

    /**
     * Site details always show the back button and show the drawer only on non-tablets. The state
     * is built when isTablet emits, and that subscription is held in disposables.
     */
    internal fun pushSiteDetailsState(
        drawerState: DrawerState,
        favoriteSitesState: FavoriteSitesState,
        refreshSiteListState: RefreshSiteListState,
        dialogState: DowndetectorDialogState
    ) {
        // Skip if a dialog is already showing and its state hasn't changed.
        if (isAnyDialogShowingAndUnchanged(favoriteSitesState, dialogState)) return

        // Only exact matches of the two push dialog states map to a dialog; any other dialog state
        // hides it.
        val dialogViewState = when {
            dialogState == PushOnboardingDialog -> DialogState.PUSH_ONBOARDING
            dialogState == PushPermissionDialog -> DialogState.PUSH_PERMISSION
            else -> DialogState.NONE
        }

        interactor.isTablet()
            .map { !it }
            .subscribe(
                alarmingSingleObserverOf(disposables) { showEpisodeCards ->
                    viewState.onNext(
                        DdViewState.SiteDetail(
                            drawerState = drawerState,
                            showDrawer = showEpisodeCards,
                            showBackButton = true,
                            showTooManyFavoritesDialog = favoriteSitesState is TooManyFavoritesState,
                            showRefreshLoadingErrorDialog =
                            refreshSiteListState is RefreshSiteListState.ErrorRefreshing,
                            dialogState = dialogViewState
                        )
                    )
                }
            )
    }

    /**
     * Drawer visibility depends on the drawer state and the device. On a phone (isTablet false),
     * SiteListLoaded hides the drawer while LoadingSiteDetails shows it; on a tablet it is the
     * reverse. Loading and ConnectionError never show it, and SiteDetailsLoaded always does.
     */
    internal fun pushSiteListViewState(
        drawerState: DrawerState,
        favoriteSitesState: FavoriteSitesState,
        refreshSiteListState: RefreshSiteListState,
        dialogState: DowndetectorDialogState
    ) {
        // Skip if a dialog is already showing and its state hasn't changed.
        if (isAnyDialogShowingAndUnchanged(favoriteSitesState, dialogState)) return

        // The loading error dialog appears only on the step from Loading to ConnectionError while
        // no refresh is running. viewState.value is read when isTablet emits, so the comparison is
        // against the state shown at that moment.
        interactor.isTablet()
            .map { isTablet ->
                when (drawerState) {
                    is DrawerState.Loading -> false
                    is DrawerState.SiteListLoaded -> isTablet
                    is DrawerState.LoadingSiteDetails -> !isTablet
                    is DrawerState.ConnectionError -> false
                    is DrawerState.SubmittingSiteReport,
                    is DrawerState.ReportSubmittedSuccessfully,
                    is DrawerState.ErrorSubmittingReport -> isTablet
                    is DrawerState.SiteDetailsLoaded -> true
                }
            }
            .subscribe(
                alarmingSingleObserverOf(disposables) { showEpisodeCards ->
                    viewState.onNext(
                        DdViewState.SiteList(
                            drawerState = drawerState,
                            showDrawer = showEpisodeCards,
                            showTooManyFavoritesDialog = favoriteSitesState is TooManyFavoritesState,
                            showLoadingErrorDialog =
                            (
                                viewState.value.drawerState
                                    is DrawerState.Loading &&
                                    drawerState is DrawerState.ConnectionError
                                ) &&
                                refreshSiteListState is RefreshSiteListState.None,
                            showRefreshLoadingErrorDialog =
                            refreshSiteListState is RefreshSiteListState.ErrorRefreshing,
                            dialogState = when (dialogState) {
                                PushOnboardingDialog -> DialogState.PUSH_ONBOARDING
                                PushPermissionDialog -> DialogState.PUSH_PERMISSION
                                else -> DialogState.NONE
                            }
                        )
                    )
                }
            )
    }

    /**
     * The delay is subscribed into disposables, so onUnReady cancels a pending recompute; the zip
     * it then starts uses its own local container instead.
     */
    private fun scheduleViewStateAfterReportDone() {
        // A source that completes at once; with the delay, it completes DELAY_REPORT_RESULT ms
        // later on the main scheduler.
        completable { it.onComplete() }
            .delay(DELAY_REPORT_RESULT, mainScheduler)
            .subscribe(
                alarmingCompletableObserverOf(disposables) {
                    emmitViewStateAfterReport()
                }
            )
    }

    /**
     * clear disposes the held subscriptions but keeps each container usable, so the next onReady
     * can add new ones to the same containers.
     */
    override fun onUnReady() {
        disposables.clear()
        siteListDisposable.clear()
        siteDetailDisposable.clear()
    }
}
