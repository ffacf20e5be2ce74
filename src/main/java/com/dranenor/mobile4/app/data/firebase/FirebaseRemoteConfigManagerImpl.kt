/*
 * Wraps Firebase Remote Config so the rest of the app reads two settings reactively. The indicator
 * flag lives in a subject that is seeded when the object is built and refreshed once initialize
 * finishes its fetch. The survey bucket is instead read from the config each time its Single is
 * subscribed.
 */
package com.dranenor.mobile4.app.data.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.syrario.android.speedtest.gworld.R
import timber.log.Timber

class FirebaseRemoteConfigManagerImpl(
    private val remoteConfig: FirebaseRemoteConfig
) : FirebaseRemoteConfigManager {

    /**
     * One hour in seconds (60 * 60 = 3600); fetches within that window reuse cached values.
     */
    private val fetchInterval: Long = 60 * 60

    /**
     * Seeded with whatever the config holds before any fetch, so a subscriber gets a value at once
     * instead of waiting for initialize.
     */
    private val contextualIndicatorSubject = BehaviorSubject.createDefault(
        remoteConfig.getBoolean(ENABLE_CONTEXTUAL_INDICATOR)
    )

    override fun initialize() {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = fetchInterval
        }
        remoteConfig.apply {
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(R.xml.remote_config_defaults)
            fetchAndActivate().addOnCompleteListener {
                if (it.isComplete) {
                    // Pushes the activated value, so current and later subscribers both see it.
                    contextualIndicatorSubject.onNext(remoteConfig.getBoolean(ENABLE_CONTEXTUAL_INDICATOR))
                    Timber.i("Firebase Remote Config fetch and activate successful")
                }
            }
        }
    }

    override val enableContextualIndicator: Observable<Boolean> = contextualIndicatorSubject

    /**
     * The getter builds a new Single on each access, and the string is read at subscription time,
     * not when the Single is built.
     */
    override val surveyTestBucket: Single<String>
        get() = Single.create { emitter ->
            emitter.onSuccess(remoteConfig.getString(SURVEY_TEST_BUCKET))
        }

    companion object {
        private const val ENABLE_CONTEXTUAL_INDICATOR = "enableContextualIndicator"
        private const val SURVEY_TEST_BUCKET = "surveyTestBucket"
        const val DEFAULT_SURVEY_TEST_BUCKET = "default"
    }
}
