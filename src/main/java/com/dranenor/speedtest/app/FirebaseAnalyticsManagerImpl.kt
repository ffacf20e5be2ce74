/*
 * Applies the consent provider's choices to the consent settings of Firebase Analytics.
 * initialize() zips the Firebase Analytics consent stream with the ads category stream. For each
 * pair it maps each Boolean to GRANTED or DENIED, writes the consent settings and then enables
 * collection.
 */
package com.dranenor.speedtest.app

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.setConsent
import io.reactivex.Observable

class FirebaseAnalyticsManagerImpl(private val consentManager: ConsentManager) :
    FirebaseAnalyticsManager {
    override fun initialize() {
        val consentStatus = consentManager.observeFirebaseAnalyticsConsentStatus()
        val adsConsentStatus = consentManager.observeAdsCategoryConsentStatus()
        // zip pairs emissions by index. Nothing is applied until both streams have emitted, and
        // the nth analytics value is always matched with the nth ads value. Extra values from the
        // more frequent stream wait for a partner from the other.
        Observable.zip(
            consentStatus, adsConsentStatus
        ) { isGranted: Boolean, isTargetingGranted: Boolean ->
            val consentStatusGranted = if (isGranted) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
            val targetingGranted = if (isTargetingGranted) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
            val firebase = Firebase.analytics
            // Analytics storage follows the analytics consent, all ad-related types follow targeting consent
            firebase.setConsent {
                analyticsStorage = consentStatusGranted
                adStorage = targetingGranted
                adUserData = targetingGranted
                adPersonalization = targetingGranted
            }
            // Collection is enabled for every pair, even when both consents are denied. Only the
            // consent flags above vary with the user's choice.
            Firebase.analytics.setAnalyticsCollectionEnabled(true)
        }.subscribe()
    }
}
