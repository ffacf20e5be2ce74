/*
 * Decides when to ask for notification permission during a speed test, and shows either a
 * permission pre-prompt or a go-to-settings prompt. initialize() subscribes to permission request
 * results and combines a test-in-progress stream with an app-visibility stream. When permission is
 * missing, the app is in the foreground and a test is running, it checks stored results and the
 * accounting rules before calling showNotificationPrompt(). Prompts are drawn only into the
 * ViewGroup given by attach(), so nothing appears between detach() and the next attach(). The
 * granted state is pushed through a BehaviorSubject after each completed notification permission
 * request.
 */
package com.dranenor.mobile4.app.data.notifications

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_NO_HISTORY
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import android.view.ViewGroup

import com.dranenor.app.AppVisibilityMonitor
import com.dranenor.error.SpeedTestError
import com.dranenor.extensions.nop
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.alarmingObserverNoOp
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.framework.rx.alarmingSingleObserverOf
import com.dranenor.mobile4.app.analytics.NotificationAnalytics
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.mobile4.app.data.notifications.dialog.NotificationPermissionPrePromptType
import com.dranenor.mobile4.app.data.notifications.dialog.NotificationPermissionRequestDialog
import com.dranenor.mobile4.app.permission.PermissionRequestManager
import com.dranenor.mobile4.app.permission.PermissionRequestResult
import com.dranenor.mobile4.app.permission.PermissionsAccounting
import com.dranenor.mobile4.app.permission.PermissionsUtils
import com.dranenor.mobile4.app.permission.REQUEST_CODE_NOTIFICATION_PERMISSION
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtestengine.SpeedTestHandler
import com.dranenor.speedtestengine.SpeedTestListenerAdapter
import com.dranenor.speedtestengine.config.EngineConfig

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

@OpenForTesting
class NotificationPermissionManagerImpl(
    private val context: Context,
    private val speedTestHandler: SpeedTestHandler,
    private val permissionsChecker: PermissionsChecker,
    private val appVisibilityMonitor: AppVisibilityMonitor,
    private val notificationAnalytics: NotificationAnalytics,
    private val permissionsAccounting: PermissionsAccounting,
    private val permissionRequestManager: PermissionRequestManager,
    private val permissionsUtils: PermissionsUtils,
    private val resultsManager: ResultsManager
) : NotificationPermissionManager, NotificationPermissionManagerLifeCycle {

    /**
     * Seeded with the granted state at construction, so each new subscriber gets a value at once;
     * after that it is updated only when a notification permission request completes.
     */
    private val notificationPermissionSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(permissionsChecker.isNotificationPermissionGranted())

    /**
     * The most recent prompt, which every button listener hides; showPrompt replaces it each time
     * it builds a new one.
     */
    private var dialog: NotificationPermissionRequestDialog? = null
    /**
     * Container set by attach() and cleared by detach(); while it is null, showPrompt draws
     * nothing.
     */
    private var viewGroup: ViewGroup? = null
    /**
     * Set in showNotificationPrompt before it is known whether a container exists, and cleared
     * when the test engine reports speedTestReady.
     */
    private var isShown = false

    /**
     * Built fresh on each access and opens this app's details page in system settings; NEW_TASK is
     * needed because the context may not be an Activity, and NO_HISTORY with EXCLUDE_FROM_RECENTS
     * keeps that screen out of the back stack and recents.
     */
    private val settingsIntent: Intent
        get() = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            // For example, a package name of a.b gives the URI package:a.b.
            data = Uri.parse("package:" + context.packageName)
            addFlags(FLAG_ACTIVITY_NEW_TASK)
            addFlags(FLAG_ACTIVITY_NO_HISTORY)
            addFlags(FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }

    override fun isNotificationPermissionShown(): Boolean {
        return isShown
    }

    /**
     * Called by the dialog with the checkbox state and stored as the don't-ask-again flag, which
     * shouldShowNotificationPrompt reads later.
     */
    private fun onButtonClicked(dontAskAgain: Boolean) {
        permissionsAccounting.setEotDontAskAgain(dontAskAgain)
    }

    /**
     * OK on the default pre-prompt hides it, logs the confirmation with the stored flag, then
     * starts the system request, whose result arrives through observePermissionResult.
     */
    private val onPrePromptPrimaryButtonClicked = View.OnClickListener {
        dialog?.hide()
        notificationAnalytics.sendUserEotNotificationRequestConfirmed(
            permissionsAccounting.getEotDontAskAgain()
        )
        showSystemNotificationPermissionPrompt()
    }

    /**
     * Cancel on the default pre-prompt only hides the dialog and logs the decline; nothing is
     * requested.
     */
    private val onPrePromptSecondaryButtonClicked = View.OnClickListener {
        dialog?.hide()
        notificationAnalytics.sendUserEotNotificationRequestDeclined(
            permissionsAccounting.getEotDontAskAgain()
        )
    }

    // Settings Prompt
    private val onSettingsPrePromptPrimaryButtonClicked = View.OnClickListener {
        // After hiding the dialog and logging, OK opens the app details screen, where the user can
        // turn notifications on by hand.
        dialog?.hide()
        notificationAnalytics.sendUserEotNotificationSettingsConfirmed(
            permissionsAccounting.getEotDontAskAgain()
        )
        context.startActivity(settingsIntent)
    }

    private val onSettingsPrePromptSecondaryButtonClicked = View.OnClickListener {
        dialog?.hide()
        notificationAnalytics.sendUserEotNotificationSettingsDeclined(
            permissionsAccounting.getEotDontAskAgain()
        )
    }

    /**
     * Analytics only: a test is running, the app went to the background, and permission is already
     * granted.
     */
    private fun handleTestInProgressAppToBackground() {
        notificationAnalytics.sendEotNotificationPending()
    }

    /**
     * Emits true first, so combineLatest has a foreground value before the monitor reports any
     * change; after that it forwards each visibility change.
     */
    private fun observeAppVisibility(): Observable<Boolean> {
        return Observable.create { emitter ->
            emitter.onNext(true)
            appVisibilityMonitor.addListener { appIsForegrounded -> emitter.onNext(appIsForegrounded) }
        }
    }

    /**
     * Each pair of values leads to one of two paths: the pending analytics event when permission
     * is granted, a test is running and the app is in the background, or the prompt check when
     * permission is missing, a test is running and the app is in the foreground. Example: the
     * starting pair (false, true) does nothing, and after a test config completes, (true, true)
     * without permission queries the results.
     */
    private fun observeConditionsForTestNotifications() {

        val testsInProgress = observeSpeedtestInProgress()

        val appIsForegrounded = observeAppVisibility()

        Observable.combineLatest(
            testsInProgress,
            appIsForegrounded,
            { isTestInProgress: Boolean, isAppForegrounded: Boolean ->
                if (permissionsChecker.isNotificationPermissionGranted()) {
                    if (isTestInProgress && !isAppForegrounded) {
                        handleTestInProgressAppToBackground()
                    }
                } else if (isAppForegrounded && isTestInProgress) {
                    // Results are looked up on the io scheduler, and the decision is delivered on
                    // the main thread, where the dialog is built.
                    resultsManager.hasTestResults()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(alarmingSingleObserverOf { hasTestResult ->
                            if (shouldShowNotificationPrompt(hasTestResult)) {
                                showNotificationPrompt()
                            }
                        }).nop("Will dispose itself when it completes")
                }
            }
        )
            .distinctUntilChanged()
            .subscribeWith(alarmingObserverNoOp())
            .nop("App Scoped")
    }

    /**
     * Subscribes for the app's lifetime; only a completed request with the notification request
     * code updates the stored acknowledgement and the granted stream, while backed-out requests
     * and other codes are ignored.
     */
    private fun observePermissionResult() {
        permissionRequestManager.permissionRequestResultsObservable()
            .subscribeWith(alarmingObserverOf {
                when (it) {
                    is PermissionRequestResult.BackedOut -> Unit
                    is PermissionRequestResult.Complete ->
                        when (it.requestCode) {
                            // request code used by showSystemNotificationPermissionPrompt()
                            REQUEST_CODE_NOTIFICATION_PERMISSION -> {
                                // Records that the user answered the system dialog;
                                // showNotificationPrompt uses this to choose the settings prompt
                                // later.
                                permissionsAccounting.setNotificationExplicitAcknowledge()
                                notificationPermissionSubject
                                    .onNext(permissionsChecker.isNotificationPermissionGranted())
                            }
                            else -> Unit
                        }
                }
            })
            .nop("App Scoped")
    }

    /**
     * Emits false first, true when a new test config completes, and false when the test completes
     * or fails; speedTestReady emits nothing and only clears isShown.
     */
    private fun observeSpeedtestInProgress(): Observable<Boolean> {
        return Observable.create { emitter ->
            emitter.onNext(false)
            val listener = object : SpeedTestListenerAdapter() {
                override fun speedTestNewTestConfigComplete(config: EngineConfig) {
                    emitter.onNext(true)
                }

                override fun speedTestsComplete() {
                    emitter.onNext(false)
                }

                override fun speedTestReady() {
                    isShown = false
                }

                override fun speedTestError(errorType: SpeedTestError?) {
                    emitter.onNext(false)
                }
            }
            speedTestHandler.addListener(listener)
        }
    }

    /**
     * True only when results exist, the don't-ask-again flag is off and the threshold check
     * passes. Example: results present, flag false and threshold true give true; any one of them
     * failing gives false.
     */
    internal fun shouldShowNotificationPrompt(hasTestResults: Boolean): Boolean {
        val eotAlreadyAccepted = permissionsAccounting.getEotDontAskAgain()
        val eotNotificationPromptExceedThreshold = permissionsAccounting.isEotNotificationPromptExceedThreshold()

        return hasTestResults && !eotAlreadyAccepted && eotNotificationPromptExceedThreshold
    }

    /**
     * On Android 13 and up, asks for POST_NOTIFICATIONS if the user has never answered the system
     * dialog or the request manager still allows asking; otherwise, including on every older
     * version, it sends the user to settings.
     */
    internal fun showNotificationPrompt() {
        val shouldRequestPostNotificationsPermission =
            permissionsUtils.isAtLeastAndroid13() &&
                    (!permissionsAccounting.getNotificationExplicitAcknowledge() ||
                            permissionRequestManager.canRequestAnyPermissionAfterOnboarding(
                                Manifest.permission.POST_NOTIFICATIONS
                            ))

        // Set even when no container is attached and no dialog appears.
        isShown = true

        if (shouldRequestPostNotificationsPermission) {
            showPermissionRequestPrompt()
        } else {
            showSettingsRequestPrompt()
        }
    }

    private fun showPermissionRequestPrompt() {
        showPrompt(
            NotificationPermissionPrePromptType.DEFAULT,
            onPrePromptPrimaryButtonClicked,
            onPrePromptSecondaryButtonClicked
        )
        // Counted as shown and logged even when showPrompt drew nothing because viewGroup was
        // null.
        permissionsAccounting.setEotNotificationPromptShown()
        notificationAnalytics.sendOpenEotNotificationPermissionsRequestPrompt()
    }

    /**
     * Builds a new dialog in the attached container, with OK wired to the primary listener and
     * Cancel to the secondary one; does nothing while detached.
     */
    private fun showPrompt(
        promptType: NotificationPermissionPrePromptType,
        primaryButtonOnClickListener: View.OnClickListener,
        secondaryButtonOnClickListener: View.OnClickListener
    ) {
        viewGroup?.let { container ->
            dialog = NotificationPermissionRequestDialog(
                onButtonClicked = { doNotAskAgainIsChecked ->
                    onButtonClicked(doNotAskAgainIsChecked)
                },
                viewGroup = container,
                context = context,
                promptType = promptType
            ).apply {
                setOnOkButton(primaryButtonOnClickListener)
                setOnCancelButton(secondaryButtonOnClickListener)
                show()
            }
        }
    }

    private fun showSettingsRequestPrompt() {
        showPrompt(
            NotificationPermissionPrePromptType.GO_TO_SETTINGS,
            onSettingsPrePromptPrimaryButtonClicked,
            onSettingsPrePromptSecondaryButtonClicked
        )
        // Same accounting as the default prompt, with its own analytics event.
        permissionsAccounting.setEotNotificationPromptShown()
        notificationAnalytics.sendOpenEotNotificationPermissionsSettingsPrompt()
    }

    /**
     * Only stores the container; it is first used when a prompt is shown.
     */
    override fun attach(viewGroup: ViewGroup) {
        this.viewGroup = viewGroup
    }

    override fun detach() {
        viewGroup = null
    }

    /**
     * Starts both app-scoped subscriptions; each call adds another set of listeners and
     * subscriptions.
     */
    override fun initialize() {
        observePermissionResult()
        observeConditionsForTestNotifications()
    }

    /**
     * Hands the request to the request manager with the code that observePermissionResult matches;
     * the outcome arrives there, not through this subscription.
     */
    override fun showSystemNotificationPermissionPrompt() {
        permissionRequestManager.preparePermissionRequest(
            REQUEST_CODE_NOTIFICATION_PERMISSION,
            listOf(Manifest.permission.POST_NOTIFICATIONS)
        ).subscribe()
    }

    /**
     * Repeated values are dropped, so after the seeded value subscribers see only real changes in
     * the granted state.
     */
    override fun observeNotifcationPermission(): Observable<Boolean> {
        return notificationPermissionSubject
            .distinctUntilChanged()
    }
}
