/*
 * Resolves, once per install, where the app was obtained from by querying the install referrer
 * service each time the app becomes visible, until a status is stored. A successful lookup is both
 * published to subscribers and stored, and an unsupported device is only stored. An unavailable
 * service leaves nothing stored, so the next visibility retries. The stored key is only checked
 * for existence and never read back.
 */
package com.dranenor.mobile4.screens.main

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.dranenor.app.AppVisibilityDetector
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingCompletableObserverOf
import com.dranenor.speedtestengine.SettingsDb
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Observes install referrer data and publishes install referrer status.
 */
class InstallReferrerManagerImpl(
    private val installReferrerClient: InstallReferrerClient,
    private val settingsDb: SettingsDb,
    private val visibilityDetector: AppVisibilityDetector
) : InstallReferrerManager {

    /**
     * Starts at NOT_RESOLVED and replays the latest status to each new subscriber.
     */
    private val referrerStatePublisher = BehaviorSubject.createDefault(InstallReferrerStatus.NOT_RESOLVED)

    private fun endInstallReferrerConnection() {
        if (installReferrerClient.isReady)
            installReferrerClient.endConnection()
    }

    private fun fetchReferrerDetails() {
        installReferrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerServiceDisconnected() {
                // don't mark this as a resolved status and allow for re-initialization on next start.
            }

            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // A referrer containing the custom store key, matched case-sensitively as
                        // a substring, maps to DOWN_DETECTOR; any other referrer maps to SPEED.
                        val response: ReferrerDetails = installReferrerClient.installReferrer
                        val referrerUrl = response.installReferrer
                        if (referrerUrl.contains(CUSTOM_STORE_KEY)) {
                            publishAndStoreReferrerStatus(InstallReferrerStatus.DOWN_DETECTOR)
                        } else {
                            publishAndStoreReferrerStatus(InstallReferrerStatus.SPEED)
                        }
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        // Stored without publishing, so subscribers keep seeing NOT_RESOLVED while
                        // later launches skip the lookup.
                        storeReferrerInfo(InstallReferrerStatus.FEATURE_NOT_SUPPORTED)
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        // we tried, allow for pick up on next life cycle restart.
                    }
                }
            }
        })
    }

    /**
     * Presence of the key alone marks resolution, so FEATURE_NOT_SUPPORTED and successful statuses
     * both count.
     */
    private fun hasResolvedInstallReferrer(): Boolean {
        return settingsDb.doesSettingExist(KEY_REFERRER_INFO)
    }

    private fun publishAndStoreReferrerStatus(status: InstallReferrerStatus) {
        referrerStatePublisher.onNext(status)
        storeReferrerInfo(status)
        Timber.d("Referrer status: $status")
    }

    /**
     * Persists the enum name and then closes the client connection; closing is skipped when the
     * client is not ready.
     */
    private fun storeReferrerInfo(status: InstallReferrerStatus) {
        settingsDb.setSettingString(KEY_REFERRER_INFO, status.toString())
        endInstallReferrerConnection()
    }

    /**
     * Each time the visibility completable completes, a lookup starts unless a status is already
     * stored.
     */
    override fun initialize() {
        visibilityDetector.onAppVisible()
            .subscribeWith(alarmingCompletableObserverOf {
                if (!hasResolvedInstallReferrer()) {
                    fetchReferrerDetails()
                }
            }).nop("App Scoped")
    }

    override fun observeInstallReferrerStatus(): Observable<InstallReferrerStatus> {
        return referrerStatePublisher
    }
}
