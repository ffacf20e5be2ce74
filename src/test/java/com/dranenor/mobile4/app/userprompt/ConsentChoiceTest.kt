/*
 * Launches the app through AppStart and reads consent from the component's ConsentManager.
 * Analytics are captured by a logger added to O2EventLog before launch. The test checks state
 * after onboarding, then opens the preference centre on the launched activity, clicks its negative
 * button, and checks that every consent status flips. runUntil with a condition that never holds
 * simply lets asynchronous consent work run for 200 ms.
 */
package com.dranenor.mobile4.app.userprompt

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dranenor.mobile4.screens.main.MainViewActivity
import com.dranenor.speedtest.app.ConsentManager
import com.dranenor.tools.logging.O2EventLog
import com.dranenor.tools.logging.O2EventLogger
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.syrario.android.speedtest.AppStart

/**
 * Consent and the analytics that follow it, from the app's start: the first-run
 * user accepts the consent banner in onboarding, so every category and SDK is consented, the
 * analytics record "consented" and comScore starts once the consent SDK is up; later the user
 * rejects all in the privacy centre (as the settings screen opens it), which withdraws every
 * consent and records "rejected".
 */
@RunWith(RobolectricTestRunner::class)
class ConsentChoiceTest {

    /** The app's analytics as a sink sees them: the last value of each attribute, and the events. */
    private class Analytics : O2EventLogger {
        /**
         * Keeps only the last value per attribute and every event in arrival order.
         */
        val attrs = mutableMapOf<String, String?>()
        val events = mutableListOf<Pair<String, Map<String, *>>>()
        override fun id() = "test"
        override fun setUserId(userId: String?) = Unit
        override fun addEvent(eventName: String, attrs: Map<String, *>) { events += eventName to attrs }
        override fun addAttr(attrName: String, attrValue: String?) { attrs[attrName] = attrValue }
        override fun incrementAttrValue(attrName: String) = Unit
    }

    /**
     * Each status stream is read with blockingFirst, in this order: analytics category, ads
     * category, Firebase Analytics, Crashlytics, Zdbb, comScore.
     */
    private fun statuses(consent: ConsentManager) = listOf(consent.observeAnalyticsCategoryConsentStatus(),
        consent.observeAdsCategoryConsentStatus(), consent.observeFirebaseAnalyticsConsentStatus(),
        consent.observeCrashlyticsConsentStatus(), consent.observeZdbbConsentStatus(),
        consent.observeComscoreConsentStatus()).map { it.blockingFirst() }

    @Test
    fun theBannersAcceptAndThePrivacyCentresRejectReachAnalyticsAndAds() {
        // Registered before the app starts so the attributes set during start-up are captured.
        val analytics = Analytics().also { O2EventLog.addLogger(it) }
        // use closes the started app when the block ends, even if an assertion fails.
        AppStart().use { start ->
            val main = start.launch(MainViewActivity::class.java) as AppCompatActivity
            val consent = start.component().consentManager

            assertEquals(ConsentManager.InitializationState.InitializationSucceed, consent.initializationState().blockingFirst())
            // No banner is due because the onboarding accept has already been stored.
            assertFalse(consent.shouldShowBanner())
            assertEquals(List(6) { true }, statuses(consent))
            assertEquals("consented", analytics.attrs["consentStatus"])
            // A publisher configuration registered with comScore under the app's publisher id
            // shows comScore was started.
            assertNotNull(com.comscore.Analytics.getConfiguration().getPublisherConfiguration("YOUR_COMSCORE_PUBLISHER_ID"))

            consent.showPreferenceCenter(main)
            start.runUntil({ false }, Duration.ofMillis(200))
            // The preference centre is logged as an openScreen event whose single attribute value
            // is "privacyCenter".
            assertEquals("privacyCenter", analytics.events.last { it.first == "openScreen" }.second.values.single())
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            // The dialog's negative button above is the reject-all choice. This pause lets the
            // withdrawal reach every status and the analytics.
            start.runUntil({ false }, Duration.ofMillis(200))

            assertEquals(List(6) { false }, statuses(consent))
            // The synchronous comScore getter agrees with the stream read above.
            assertFalse(consent.getComscoreConsentStatus())
            assertEquals("rejected", analytics.attrs["consentStatus"])
        }
    }
}
