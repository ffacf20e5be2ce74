/*
 * Drives one device-capture request through a background report manager and returns the finished
 * report to a callback as JSON bytes. captureState records the run time and refuses to start if a
 * report is already being built or reports are disabled. Otherwise it registers two listeners and
 * asks the manager for a report tagged by trigger cause. When the report manager adds a report,
 * the done monitor rewrites the report's app, events and config sections and hands the result to
 * the callback. When building stops, a 20-second timer fails the capture unless a report has
 * already arrived. The shared didReportFinish flag and the current-listener fields decide which
 * path acts, and both paths unregister the listeners and clear the callback.
 */
package com.dranenor.speedtest.sdk.internal

import android.content.Context
import android.util.Log

import com.dranenor.androidcompat.JobInfoCompat
import com.dranenor.speedtest.app.AppVersionManager
import com.dranenor.speedtest.sdk.config.CoverageTriggerConfig
import com.dranenor.speedtest.sdk.result.AppData
import com.dranenor.speedtest.sdk.result.ErrorType
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.SDKInfo
import com.dranenor.speedtest.sensors.SignificantMotionMonitor
import com.dranenor.speedtestengine.SettingsDbShim
import com.dranenor.speedtestengine.reporting.ActiveReport
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

/**
 * Constructing the task turns background reports on at once through the init block, so the manager
 * is opted in before any capture call.
 */
class AndroidCaptureDeviceTask(
    private val bgrManager: BGReportManager,
    private val settingsDb: SettingsDbShim,
    private val significantMotionMonitor: SignificantMotionMonitor,
    private val reportManager: ReportManagerImpl,
    private val nativeReportQueueManager: NativeReportQueueManagerImpl,
    private val failedPartialConfigProviderImpl: FailedPartialConfigProviderImpl,
    private val context: Context,
    val appVersionManager: AppVersionManager
) : NativeCaptureDeviceTask {

    val TAG = "AndroidCaptureDevice"

    /**
     * Seconds to wait after report building stops before a capture with no added report is failed.
     */
    val kMaxTimeoutSeconds = 20L
    private lateinit var apiKey: String
    /**
     * At most one listener of each kind is registered; the monitors compare themselves with these
     * fields and ignore events once they have been cleared or replaced.
     */
    private var mCurrentReportBuildingDoneStatusListener: ReportManagerImpl.ReportAddedListener? = null
    private var mCurrentReportBuildingStatusChangedListener: BGReportManager.Listener? = null
    private var reportFinishDisposable: Disposable? = null
    private var mCallback: NativeCaptureDeviceCallback? = null
    private var mConfigName: String? = null

    init {
        enableBackgroundReports()
    }

    /**
     * Reset to false for each capture; the timeout reports a failure only while it is still false,
     * and the done monitor sets it true when a report arrives.
     */
    private var didReportFinish: AtomicBoolean = AtomicBoolean(false)

    override fun captureState(
        callback: NativeCaptureDeviceCallback?,
        triggerType: TriggerCause,
        configName: String,
        isBackground: Boolean
    ) {
        didReportFinish.set(false)
        notifyMotionMonitorRetryAttempt()

        // This check comes before the callback is stored, so a rejected call leaves the running
        // capture's callback in place.
        if (bgrManager.isReportBuildingInProgress()) {
            // Already in progress do nothing.
            logD("Job already running, exiting")
            val error = DranenorError(-1, ErrorType.BACKGROUND_SCAN_FAILED, "Job already running").toJson().encodeToByteArray()
            callback?.onCaptureFailed(error)
            return
        }
        mCallback = callback
        mConfigName = configName
        val now = System.currentTimeMillis()
        // The run time is saved before the enabled check, so a disabled attempt still counts as
        // the last run for startedBeforeAllowableWindow.
        settingsDb.setSettingLong("bgReportLastRunMillis:Long", now)
        if (!bgrManager.isEnabled()) {
            logD("BG reports disabled, exiting")
            val error = DranenorError(
                -1,
                ErrorType.BACKGROUND_SCAN_FAILED,
                "BG reports disabled, exiting"
            ).toJson().encodeToByteArray()
            callback?.onCaptureFailed(error)
            return
        }


        // Listeners are registered before createReport so that no status change or added report
        // from this request is missed.
        registerReportBuildingInProgressEndListener()
        registerReportBuildingDoneListener()

        createReport(triggerType, isBackground)

        // If creating the report did not leave building in progress, no report will follow, so the
        // listeners are removed and the failure is reported at once.
        if (!bgrManager.isReportBuildingInProgress()) {
            logD("Reporting building not in progress, exiting")
            onStopping()
            val error = DranenorError(
                -1,
                ErrorType.BACKGROUND_SCAN_FAILED,
                "Reporting building not in progress, exiting"
            )
            val errorBytes = error.toJson().encodeToByteArray()
            callback?.onCaptureFailed(errorBytes)
            return
        }


    }

    private fun createReport(triggerCause: TriggerCause, isBackground: Boolean) {
        // For example, a PERIODIC trigger run in the background creates a report tagged timer with
        // priority 10, while a foreground run gets 9.
        val tag = when (triggerCause) {
            TriggerCause.DISTANCE -> "location"
            TriggerCause.NETWORK -> "network"
            TriggerCause.PERIODIC -> "timer"
        }
        val priority =
            if (isBackground) 10 else 9

        bgrManager.createReport(tag, priority)
    }

    /**
     * Only sets the enabled and opt-in flags on the manager's current config; the detailed timings
     * come from onConfigUpdate.
     */
    private fun enableBackgroundReports() {
        val config = bgrManager.getBGReportConfig()
        config.setEnabled(true)
        bgrManager.setUserOptIn(true)
        bgrManager.onConfigUpdate(config)
    }

    fun setApiKey(key: String) {
        apiKey = key
    }

    /**
     * The sdk version and commit are read from the report's own app object, falling back to empty
     * strings. That object is then replaced by one holding the app version, package name, api key
     * and sdk info. setApiKey must have run first, because reading the lateinit apiKey while unset
     * throws.
     */
    private fun onReportBuildingDone(json: JSONObject) {
        logD("Report building done")
        val root = Json.parseToJsonElement(json.toString()).jsonObject
        val sdkVersion = root["app"]?.jsonObject?.get("version")?.jsonPrimitive?.content ?: ""
        val sdkCommit = root["app"]?.jsonObject?.get("commit")?.jsonPrimitive?.content ?: ""
        val sdkInfo = SDKInfo(sdkVersion, sdkCommit)

        val appInfo = AppData(
            appVersionManager.getAppVersionExtended().version,
            context.packageName,
            apiKey,
            sdkInfo
        )

        json.put("app", JSONObject(appInfo.toJson()))

        // A missing or null events entry becomes an empty array, so the delivered payload carries
        // a list.
        if (json.isNull("events")) {
            json.put("events", JSONArray())
        }

        // The config object is tagged signal-scan and given the name passed to captureState.
        json.getJSONObject("config")?.also { config ->
            config.put("type", "signal-scan")
            config.put("name", mConfigName)
        }

        val data = json.toString().encodeToByteArray()
        mCallback?.onCaptureComplete(data)

        // Unregistering after delivery makes later added reports fall through the monitor's
        // identity check.
        unregisterReportBuildingDoneListener()
        unregisterReportBuildingInProgressEndListener()

        mCallback = null
    }


    private fun onStopping() {
        logD("onStopping")
        unregisterReportBuildingDoneListener()
        unregisterReportBuildingInProgressEndListener()
    }

    private fun registerReportBuildingDoneListener() {
        if (mCurrentReportBuildingDoneStatusListener != null) {
            // Already have one
            return
        }

        val newListener = ReportBuildingDoneMonitor()
        mCurrentReportBuildingDoneStatusListener = newListener
        reportManager.addListener(newListener)
    }

    private fun registerReportBuildingInProgressEndListener() {
        if (mCurrentReportBuildingStatusChangedListener != null) {
            // Already have one
            return;
        }

        val newListener = ReportBuildingStatusChangedMonitor()
        mCurrentReportBuildingStatusChangedListener = newListener
        bgrManager.addListener(newListener)
    }

    private fun notifyMotionMonitorRetryAttempt() {
        significantMotionMonitor.onSensorRegisterRetryOpportunity()
    }

    /**
     * True when less time has passed since the last recorded run than the interval minus its flex.
     * For example, if the flex for a 900000 ms interval were 300000 ms, a run 500000 ms after the
     * last would be early (below 600000). With no recorded run it returns false.
     */
    private fun startedBeforeAllowableWindow(currentTime: Long): Boolean {
        // Check if at least an interval has passed since the previous run.
        var previousTime =
            settingsDb.getSettingLong("bgReportLastRunMillis:Long", 0)
        if (previousTime != 0L) {
            val config = bgrManager.getBGReportConfig()
            val interval = config.getCreateReportIntervalMillis().toLong()
            val delta = currentTime - previousTime
            val earlyWindow = interval - JobInfoCompat.calculateFlexMillis(interval)
            // Started too early
            if (delta < earlyWindow) {
                return true
            }
        }
        return false
    }

    /**
     * Builds a fresh default config rather than editing the current one. maxSampleAgeMs feeds both
     * the sensor watch time and the close-sample override.
     */
    override fun onConfigUpdate(coverageTriggerConfig: CoverageTriggerConfig) {
        failedPartialConfigProviderImpl.updateSensorWatchMs(coverageTriggerConfig.maxSampleAgeMs)

        val config = BGReportConfig.createDefaultConfig()

        config.setEnabled(true)
        config.setEnabledByDefault(true)
        bgrManager.setUserOptIn(true)

        config.setCreateReportIntervalMillis(coverageTriggerConfig.reportCollectionServiceIntervalMs)
        config.setNetworkConnectIntervalMillis(coverageTriggerConfig.reportSubmitServiceIntervalMs)
        config.setNetworkConnectKeepAliveMillis(coverageTriggerConfig.reportSubmitServiceKeepAliveMs)
        config.setReportJobKeepAliveMillis(coverageTriggerConfig.reportCollectionServiceKeepAliveMs)
        config.setPolicyMaxSampleFrequencyMillis(coverageTriggerConfig.maxSampleFrequencyMs)
        config.setPolicyMaxLocationAgeMillis(coverageTriggerConfig.maxLocationAgeMs)
        config.setPolicyMinSampleDistanceMeters(coverageTriggerConfig.minSampleDistance.toFloat())
        config.setPolicyLocationUpdateTimeout(coverageTriggerConfig.locationRequestTimeoutMs)
        config.setPolicyLocationSourcePriority(coverageTriggerConfig.locationRequestPriority.toInt())
        config.setPolicyCloseSampleTimeOverrideMillis(coverageTriggerConfig.maxSampleAgeMs)
        config.setPolicyMaxLocationTimerMillis(coverageTriggerConfig.maxLocationAgeTimerMs)

        // Triggers are cleared first, so only those in enabledTriggers end up switched on.
        config.clearReportTriggers()
        coverageTriggerConfig.enabledTriggers.forEach { config.setBGReportTrigger(it, true) }

        bgrManager.onConfigUpdate(config)
    }

    /**
     * The field is cleared before removal so the monitor treats itself as stale; nothing happens
     * when none is registered.
     */
    private fun unregisterReportBuildingDoneListener() {
        val listener = mCurrentReportBuildingDoneStatusListener ?: return
        mCurrentReportBuildingDoneStatusListener = null
        reportManager.removeListener(listener)
    }

    private fun unregisterReportBuildingInProgressEndListener() {
        val listener = mCurrentReportBuildingStatusChangedListener ?: return
        mCurrentReportBuildingStatusChangedListener = null
        bgrManager.removeListener(listener)
    }

    /**
     * Removes both listeners, so a report added after this is not delivered.
     */
    override fun cancel() {
        logD("onStopJob()")
        onStopping()
    }


    private fun logD(msg: String) {
        Timber.d("$TAG %s", msg)
    }

    /**
     * It cancels any pending timeout first, then ignores the event unless this is still the
     * registered monitor.
     */
    inner class ReportBuildingDoneMonitor : ReportManagerImpl.ReportAddedListener {
        override fun onReportAdded(report: ActiveReport) {
            val data = report.getData()
            reportFinishDisposable?.dispose()
            if (this != mCurrentReportBuildingDoneStatusListener) {
                return
            }
            didReportFinish.set(true)
            onReportBuildingDone(data)
        }
    }

    /**
     * Only the change to not-in-progress matters: it starts the timeout that fails the capture if
     * no report has been added.
     */
    inner class ReportBuildingStatusChangedMonitor : BGReportManager.Listener {
        override fun onReportBuildingStatusChanged(isInProgress: Boolean) {
            if (this != mCurrentReportBuildingStatusChangedListener) {
                return
            }
            if (isInProgress) {
                return
            }

            reportFinishDisposable =
                Completable.timer(kMaxTimeoutSeconds, TimeUnit.SECONDS)
                .subscribe {
                    // getAndSet lets the timeout report at most once, and not after the done
                    // monitor has already set the flag.
                    if (!didReportFinish.getAndSet(true)) {
                        Log.d(
                            "SpeedtestSDK",
                            "Report scan taking too long. Cancelling capture"
                        )
                        val error = DranenorError(
                            -1,
                            ErrorType.BACKGROUND_SCAN_FAILED,
                            "Report could not be captured within a reasonable time. Cancelling."
                        ).toJson().encodeToByteArray()
                        mCallback?.onCaptureFailed(error)
                        unregisterReportBuildingDoneListener()
                        unregisterReportBuildingInProgressEndListener()
                        mCallback = null
                    }
                }
        }
    }
}
