/*
 * Defines a consent provider. Initialization progress and consent UI actions come out as
 * observable streams, and consent for each category or SDK comes out as a Boolean stream. Banner
 * and preference-center display need a hosting activity. The interface itself enforces no call
 * order, so implementations decide what is emitted before initialize() runs.
 */
package com.dranenor.speedtest.app

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Observable

interface ConsentManager {

    fun initializationState(): Observable<InitializationState>
    fun consentEvents(): Observable<ConsentEvent>

    fun initialize()
    fun showBanner(activity: AppCompatActivity)
    fun showPreferenceCenter(activity: AppCompatActivity)
    fun shouldShowBanner(): Boolean

    fun observeCrashlyticsConsentStatus(): Observable<Boolean>
    fun observeAnalyticsCategoryConsentStatus(): Observable<Boolean>
    fun observeFirebaseAnalyticsConsentStatus(): Observable<Boolean>
    fun observeAdsCategoryConsentStatus(): Observable<Boolean>
    fun observeComscoreConsentStatus(): Observable<Boolean>
    fun observeZdbbConsentStatus(): Observable<Boolean>

    /**
     * Synchronous counterpart of observeComscoreConsentStatus, for callers that need the current
     * value without subscribing.
     */
    fun getComscoreConsentStatus(): Boolean

    fun getCCPAString(): String

    /**
     * Outcomes of user interaction with the consent UI, split by whether the choice came from the
     * banner or the preference center. Idle carries no choice.
     */
    sealed class ConsentEvent {
        object Idle : ConsentEvent()

        object CookiesAcceptedFromBanner : ConsentEvent()
        object CookiesRejectedFromBanner : ConsentEvent()

        object CookiesRejectedFromPreferenceCenter: ConsentEvent()
        object CookiesAcceptedFromPreferenceCenter: ConsentEvent()

        object ConfirmChoicesFromPreferenceCenter: ConsentEvent()

        object SdkViewDismissed : ConsentEvent()
    }

    /**
     * NotInitialized is the starting state. The other three are distinct results of
     * initialization: success, failure and timeout.
     */
    sealed class InitializationState {
        object NotInitialized : InitializationState()

        object InitializationSucceed : InitializationState()
        object InitializationFailed : InitializationState()
        object InitializationTimedOut : InitializationState()
    }
}
