/*
 * Runs the app's onboarding as a chain of states published through onBoardingStatePublisher, with
 * one OnBoardingPromptRule, picked at construction, deciding the start state and the step after
 * each permission result or back-out. initialize either ends onboarding right away or subscribes
 * to consent initialization, consent events and permission results, then dispatches the rule's
 * initial state. The UI then calls the public request and deny methods; these publish states,
 * store the current page in onBoardingSettings, or prepare permission requests. The banner step
 * waits for the consent manager to finish initializing. Onboarding ends once a consent choice is
 * made or no banner is needed, and every subscription in compositeDisposable is then cleared.
 */
package com.dranenor.mobile4.app.data.onboarding

import com.dranenor.mobile4.app.ReactiveConfigManager
import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs
import com.dranenor.mobile4.app.data.onboarding.rules.OnBoardingPromptRule
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings
import com.dranenor.mobile4.app.onboarding.OnboardingStatePage
import com.dranenor.mobile4.app.permission.PermissionRequestManager
import com.dranenor.mobile4.app.permission.PermissionRequestResult
import com.dranenor.mobile4.app.permission.REQUEST_CODE_BACKGROUND_PERMISSION
import com.dranenor.mobile4.app.permission.REQUEST_CODE_FOREGROUND_PERMISSION
import com.dranenor.mobile4.app.permission.REQUEST_CODE_PHONE_PERMISSION
import com.dranenor.mobile4.app.permission.permissionStrings
import com.dranenor.speedtest.app.ConsentManager
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Manages the onboarding flow and publishes the [OnBoardingState]s the user should be presented with.
 *
 * The flow is driven by the first applicable [OnBoardingPromptRule], together with the consent manager
 * and permission request results.
 */
class OnBoardingFlowManagerImpl constructor(
    val rules: List<OnBoardingPromptRule>,
    val consentManager: ConsentManager,
    val onBoardingStatePublisher: OnBoardingStatePublisher,
    val permissionRequestManager: PermissionRequestManager,
    val permissionsChecker: PermissionsChecker,
    val bgReportManagerUserPrefs: BGReportManagerUserPrefs,
    val reactiveConfigManager: ReactiveConfigManager,
    val onBoardingSettings: OnBoardingSettings
) : OnBoardingFlowManager {

    /**
     * The first applicable rule drives the flow.
     */
    private val rule = rules.firstOrNull {
        // Evaluated once when the object is built, so list order sets priority. An empty list, or
        // one where no rule applies, makes the constructor throw IllegalStateException.
        it.applies()
    } ?: error("At Least one rule must be applicable")

    /**
     * Owns the flow's subscriptions. It is only cleared, never disposed, so later add calls still
     * subscribe.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun initialize() {
        onBoardingSettings.apply {
            // On an already completed onboarding, the config fetch still starts and
            // OnBoardingCompleted is published again, but no consent or permission subscriptions
            // are made.
            if (isOnBoardingCompleted()) {
                fetchConfig()
                terminateOnBoarding()
            } else {
                continueInitialization()
            }
        }
    }

    /**
     * Finishes the onboarding process.
     *
     * Marks onboarding as complete, publishes OnBoardingState.OnBoardingCompleted
     * and clears the subscriptions.
     */
    private fun terminateOnBoarding() {
        // Clearing comes last and also drops the subscription whose callback may be running this
        // method, so no later consent event or permission result is handled.
        onBoardingSettings.markOnBoardingComplete()
        onBoardingStatePublisher.publishState(OnBoardingState.OnBoardingCompleted)
        compositeDisposable.clear()
    }

    /**
     * Triggers an initial config fetch.
     */
    private fun fetchConfig() {
        // The subscription is deliberately kept out of compositeDisposable, so a
        // terminateOnBoarding right after it, as in initialize, does not cancel the fetch. Each
        // call starts a new fetch.
        reactiveConfigManager.fetchInitialConfig()
            // Errors during the fetch are ignored.
            .onErrorComplete()
            .subscribe()
    }

    /**
     * Handle consent manager event:
     * - ConsentEvent.Idle - Nothing to do here.
     * - ConsentEvent.SdkViewDismissed - Nothing to do here.
     *
     * Onboarding ends once the user accepted or rejected cookies from the banner or the
     * preference center, or confirmed the choices from the preference center.
     */
    private fun handleConsentManagerEvents(consentState: ConsentManager.ConsentEvent) {
        // Only the five choice events end onboarding. Idle, dismissing the SDK view and any other
        // event leave the flow where it is.
        when (consentState) {
            ConsentManager.ConsentEvent.Idle,
            ConsentManager.ConsentEvent.SdkViewDismissed,
            -> Unit
            ConsentManager.ConsentEvent.CookiesRejectedFromBanner,
            ConsentManager.ConsentEvent.CookiesAcceptedFromBanner,
            ConsentManager.ConsentEvent.CookiesRejectedFromPreferenceCenter,
            ConsentManager.ConsentEvent.CookiesAcceptedFromPreferenceCenter,
            ConsentManager.ConsentEvent.ConfirmChoicesFromPreferenceCenter,
            -> {
                terminateOnBoarding()
            }
            else -> Unit
        }
    }

    /**
     * Publishes the [OnBoardingState] matching the [ConsentManager.InitializationState]:
     * - NotInitialized -> OnBoardingState.NotInitialized
     * - InitializationSucceed -> OnBoardingState.InitializationSucceed
     * - InitializationFailed -> OnBoardingState.InitializationFailed
     * - InitializationTimedOut -> OnBoardingState.InitializationTimedOut
     */
    private fun handleConsentManagerInitializationState(initializationState: ConsentManager.InitializationState) {
        // Used as an expression, this when must cover every initialization state. Adding a new one
        // forces a mapping here.
        val state = when (initializationState) {
            ConsentManager.InitializationState.NotInitialized -> OnBoardingState.NotInitialized
            ConsentManager.InitializationState.InitializationSucceed -> OnBoardingState.InitializationSucceed
            ConsentManager.InitializationState.InitializationFailed -> OnBoardingState.InitializationFailed
            ConsentManager.InitializationState.InitializationTimedOut -> OnBoardingState.InitializationTimedOut
        }
        onBoardingStatePublisher.publishState(state)
    }

    /**
     * Handles the initial state of the rule.
     *
     * The initial state is set according to the rule.
     */
    private fun handleInitialState() {
        // The config fetch is started before dispatch, so for OnBoardingCompleted it begins before
        // terminateOnBoarding clears the disposables. Any initial state not listed publishes
        // nothing, which leaves the flow silent.
        val initialState = rule.getInitialState()
        triggerFetchConfig(initialState)
        when (initialState) {
            OnBoardingState.Welcome -> onBoardingStatePublisher.publishState(OnBoardingState.Welcome)
            OnBoardingState.Banner -> requestBanner()
            OnBoardingState.ForegroundPermissionsRationale -> requestForegroundRationale()
            OnBoardingState.PhonePermissionRationale -> requestPhonePermissionRationale()
            OnBoardingState.BackgroundPermissionRationale -> requestBackgroundPermissionRationale()
            OnBoardingState.OnBoardingCompleted -> terminateOnBoarding()
            else -> Unit
        }
    }

    /**
     * Subscribes to the consent manager and permission request results, then handles the initial state.
     */
    private fun continueInitialization() {
        // All three streams are subscribed before the initial state is handled, so consent events
        // and permission results caused by the first published state reach their handlers.
        compositeDisposable.add(
            consentManager.initializationState()
                .subscribe { initializationState ->
                    handleConsentManagerInitializationState(initializationState)
                },
        )
        compositeDisposable.add(
            consentManager.consentEvents()
                .subscribe { consentEvent ->
                    handleConsentManagerEvents(consentEvent)
                },
        )
        compositeDisposable.add(permissionRequestManager.permissionRequestResultsObservable().subscribe { handlePermissionRequestResult(it) })
        handleInitialState()
    }

    override fun onBoardingState(): Observable<OnBoardingState> = onBoardingStatePublisher.onBoardingState()

    override fun requestBackgroundPermissionRationale() {
        onBoardingStatePublisher.publishState(OnBoardingState.BackgroundPermissionRationale)
    }

    override fun requestBackgroundPermissionTutorial() {
        // The rule's decision runs in doOnSubscribe, right when subscribe is called, without
        // waiting for the opt-in write to finish. BackgroundPermissionTutorial is matched by type
        // and published as the rule returned it. A system-prompt result prepares the background
        // permission request without changing the stored page. Banner goes to the consent step.
        compositeDisposable.add(
            bgReportManagerUserPrefs.setUserOptIn(true)
                .doOnSubscribe {
                    when (val state = rule.processRequestBackgroundTutorial()) {
                        is OnBoardingState.BackgroundPermissionTutorial -> {
                            onBoardingStatePublisher.publishState(state)
                        }
                        OnBoardingState.BackgroundPermissionSystemPrompt -> {
                            requestBackgroundLocationSystemPrompt()
                        }
                        OnBoardingState.Banner -> {
                            requestBanner()
                        }
                        else -> Unit
                    }
                }
                .subscribe(),
        )
    }

    override fun denyBackgroundPermissionRationale() {
        // Records the opt-out and moves to the consent banner. As above, the banner request starts
        // on subscription rather than after the write completes.
        compositeDisposable.add(bgReportManagerUserPrefs.setUserOptIn(false).doOnSubscribe { requestBanner() }.subscribe())
    }

    override fun requestNextPageAfterWelcome() {
        requestForegroundRationale()
    }

    private fun requestForegroundRationale() {
        // Stores FOREGROUND_PAGE in the settings before the rationale state is published.
        onBoardingSettings.updatePage(OnboardingStatePage.FOREGROUND_PAGE)
        onBoardingStatePublisher.publishState(OnBoardingState.ForegroundPermissionsRationale)
    }

    override fun requestForegroundPermissionsSystemPrompt() {
        // Asks for coarse and fine location together. The outcome comes back through
        // handlePermissionRequestResult under REQUEST_CODE_FOREGROUND_PERMISSION.
        requestPermissionSystemPrompt(
            permissionStrings(
                requestCoarseLocation = true,
                requestFineLocation = true,
            ),
            REQUEST_CODE_FOREGROUND_PERMISSION,
            OnBoardingState.ForegroundPermissionsSystemPrompt,
        )
    }

    override fun requestPhonePermissionSystemPrompt() {
        requestPermissionSystemPrompt(
            permissionStrings(
                requestPhone = true,
            ),
            REQUEST_CODE_PHONE_PERMISSION,
            OnBoardingState.PhonePermissionSystemPrompt,
        )
    }

    override fun requestBackgroundPermissionSystemPrompt() {
        // Unlike the path from requestBackgroundPermissionTutorial, this public entry also stores
        // COMPLETE_PAGE before the prompt.
        onBoardingSettings.updatePage(OnboardingStatePage.COMPLETE_PAGE)
        requestBackgroundLocationSystemPrompt()
    }

    override fun requestBanner() {
        onBoardingSettings.updatePage(OnboardingStatePage.COMPLETE_PAGE)
        // Loading is published as soon as this subscribes, and NotInitialized values are filtered
        // out, so the branch waits until the consent manager succeeds, fails or times out. Only
        // success with shouldShowBanner true shows the banner. Failure, a timeout, or no banner
        // needed ends onboarding at once. The handling runs on the Android main thread.
        compositeDisposable.add(
            consentManager.initializationState()
                .doOnSubscribe {
                    onBoardingStatePublisher.publishState(OnBoardingState.Loading)
                }
                .filter {
                    it !is ConsentManager.InitializationState.NotInitialized
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { initializationState ->
                    when {
                        initializationState is ConsentManager.InitializationState.InitializationSucceed && consentManager.shouldShowBanner() ->
                            onBoardingStatePublisher.publishState(OnBoardingState.Banner)
                        else -> terminateOnBoarding()
                    }
                },
        )
    }

    private fun requestBackgroundLocationSystemPrompt() {
        // Only location permissions not yet granted are requested, alongside background location.
        // For example, with coarse and fine both granted the list holds background location only;
        // with neither granted it holds all three.
        requestPermissionSystemPrompt(
            permissionStrings(
                requestCoarseLocation = !permissionsChecker.isCoarseLocationPermissionGranted(),
                requestFineLocation = !permissionsChecker.isLocationPermissionGranted(),
                requestBackgroundLocation = true,
            ),
            REQUEST_CODE_BACKGROUND_PERMISSION,
            OnBoardingState.BackgroundPermissionSystemPrompt,
        )
    }

    private fun requestPhonePermissionRationale() {
        onBoardingStatePublisher.publishState(OnBoardingState.PhonePermissionRationale)
    }

    private fun triggerFetchConfig(state: OnBoardingState) {
        // Welcome and ForegroundPermissionsRationale start no fetch here. On that path the fetch
        // starts later, for example when a permission result leads to the phone prompt.
        when (state) {
            OnBoardingState.Banner,
            OnBoardingState.PhonePermissionRationale,
            OnBoardingState.BackgroundPermissionRationale,
            OnBoardingState.OnBoardingCompleted,
            -> {
                fetchConfig()
            }
            else -> Unit
        }
    }

    private fun handlePermissionRequestResult(permissionRequestResult: PermissionRequestResult) {
        when (permissionRequestResult) {
            is PermissionRequestResult.Complete -> {
                // The rule maps the finished request code to the next step. For the phone prompt
                // the config fetch is started before the request is prepared. States not listed
                // are ignored, so the flow stays on its current state.
                val state = rule.processPermissionResponse(permissionRequestResult.requestCode)
                when (state) {
                    OnBoardingState.PhonePermissionSystemPrompt -> {
                        fetchConfig()
                        requestPhonePermissionSystemPrompt()
                    }
                    OnBoardingState.BackgroundPermissionRationale -> {
                        requestBackgroundPermissionRationale()
                    }
                    OnBoardingState.Banner -> {
                        requestBanner()
                    }
                    else -> Unit
                }
            }
            is PermissionRequestResult.BackedOut -> {
                // A null from the rule means no state change after backing out of the system
                // dialog. Otherwise the returned state is published as is.
                val state = rule.processBackOut(permissionRequestResult.requestCode)
                if (state != null) {
                    onBoardingStatePublisher.publishState(state)
                }
            }
            else -> Unit
        }
    }

    /**
     * Prepares the permission request and publishes [state] once it is subscribed.
     */
    private fun requestPermissionSystemPrompt(
        permissionList: List<String>,
        requestCode: Int,
        state: OnBoardingState,
    ) {
        // The state is published as soon as the preparation is subscribed, before any system
        // dialog result. The result arrives separately through permissionRequestResultsObservable,
        // carrying the same requestCode. Because this subscription sits in compositeDisposable,
        // ending onboarding cancels any preparation still pending.
        compositeDisposable.add(permissionRequestManager.preparePermissionRequest(requestCode, permissionList).doOnSubscribe {
            onBoardingStatePublisher.publishState(state)
        }.subscribe())
    }
}
