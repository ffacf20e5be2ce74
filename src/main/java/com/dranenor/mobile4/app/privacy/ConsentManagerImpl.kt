/*
 * Connects the consent SDK behind OTSdkWrapper to the app's ConsentManager API by holding its
 * state in RxJava BehaviorSubjects, which replay their latest value to new subscribers.
 * Construction seeds the init and event subjects and resets legacy statuses for legacy users who
 * have not been migrated. initialize() then starts the SDK alongside a five-second timeout timer.
 * The start callback cancels the timer, migrates legacy choices on success, emits the init state
 * and calls publishConsentStatuses. That method reads every group and SDK status into its subject
 * and logs a combined consent status. Banner and preference-center choice callbacks emit a
 * ConsentEvent and then republish the same statuses.
 */
package com.dranenor.mobile4.app.privacy

import android.content.Context
import android.os.CountDownTimer

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.dranenor.mobile4.app.data.onboarding.LegacyOnboardingRepository
import com.dranenor.speedtest.ads.LegacyCmpRepository
import com.dranenor.speedtest.app.ConsentManager
import com.dranenor.speedtest.app.privacy.UserPrivacyValue

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

import timber.log.Timber
import com.dranenor.mobile4.app.analytics.sendOpenScreenEvent

class ConsentManagerImpl(
    private val context: Context,
    private val otSdkWrapper: OTSdkWrapper,
    private val legacyOnboardingRepository: LegacyOnboardingRepository,
    private val updateToCmpRepository: UpdateToCmpRepository,
    private val legacyCmpRepository: LegacyCmpRepository
) : ConsentManager {

    companion object {
        /**
         * This class only reads this key, through getCCPAString.
         */
        private const val CCPA_US_PRIVACY_KEY = "IABUSPrivacy_String"
    }

    /**
     * Starts as NotInitialized; later holds TimedOut, InitializationFailed or
     * InitializationSucceed, and initialize() checks its current value.
     */
    private val mInitStatusSubject: BehaviorSubject<ConsentManager.InitializationState> = BehaviorSubject.create()
    /**
     * Seeded with Idle, so a new subscriber to consentEvents() first receives Idle or the latest
     * event.
     */
    private val mEventsSubject: BehaviorSubject<ConsentManager.ConsentEvent> = BehaviorSubject.create()

    /**
     * These six subjects hold no value until publishConsentStatuses first runs, so their observers
     * receive nothing before the SDK start ends in success or failure.
     */
    private val analyticsCategoryConsentStatusSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val adsCategoryConsentStatusSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val firebaseAnalyticsConsentStatusSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val crashlyticsConsentStatusSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val zdbbConsentStatusSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val comscoreConsentStatusSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        // Legacy users not yet migrated start again from an undetermined consent state
        if (legacyOnboardingRepository.isLegacyOnboardingComplete() &&
            !updateToCmpRepository.isMigrationComplete()
        ) {
            legacyCmpRepository.clearConsentStatuses()
            // Logged before the SDK starts; sendConsentStatusAnalytics sends the attribute again
            // once statuses are published.
            sendConsentStatus(ConsentStatus.UNDETERMINED)
        }
        mInitStatusSubject.onNext(ConsentManager.InitializationState.NotInitialized)
        mEventsSubject.onNext(ConsentManager.ConsentEvent.Idle)
    }

    /**
     * Falls back to an empty string when the key is missing or stored as null.
     */
    override fun getCCPAString(): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(CCPA_US_PRIVACY_KEY, "") ?: ""

    /**
     * Asks the SDK on each call instead of reading comscoreConsentStatusSubject, so it returns a
     * value even before publishConsentStatuses has run.
     */
    override fun getComscoreConsentStatus(): Boolean =
        getConsentStatusForSdk(OTSdkWrapperImpl.OTId.COMSCORE)

    override fun consentEvents(): Observable<ConsentManager.ConsentEvent> = mEventsSubject

    /**
     * Only the code 1 maps to true; -1, 0 or any other code gives false.
     */
    private fun getConsentStatusForGroup(groupId: OTSdkWrapperImpl.OTId): Boolean {
        return otSdkWrapper.getConsentStatusForGroupId(groupId.id) == 1
    }

    private fun getConsentStatusForSdk(sdkId: OTSdkWrapperImpl.OTId): Boolean {
        return otSdkWrapper.getConsentStatusForSDKId(sdkId.id) == 1
    }

    override fun observeAnalyticsCategoryConsentStatus(): Observable<Boolean> =
        analyticsCategoryConsentStatusSubject

    override fun observeAdsCategoryConsentStatus(): Observable<Boolean> = adsCategoryConsentStatusSubject

    override fun observeFirebaseAnalyticsConsentStatus(): Observable<Boolean> =
        firebaseAnalyticsConsentStatusSubject

    override fun observeCrashlyticsConsentStatus(): Observable<Boolean> = crashlyticsConsentStatusSubject

    override fun observeZdbbConsentStatus(): Observable<Boolean> = zdbbConsentStatusSubject

    override fun observeComscoreConsentStatus(): Observable<Boolean> = comscoreConsentStatusSubject

    override fun initializationState(): Observable<ConsentManager.InitializationState> = mInitStatusSubject

    override fun shouldShowBanner(): Boolean = otSdkWrapper.shouldShowBanner()

    override fun showBanner(activity: AppCompatActivity) = otSdkWrapper.showBannerUI(activity)

    override fun showPreferenceCenter(activity: AppCompatActivity) = otSdkWrapper.showPreferenceCenterUI(activity)

    override fun initialize() {
        // Skips only when the last state is InitializationSucceed; NotInitialized, TimedOut or
        // Failed each start a fresh timer and SDK start. The timer starts before startSDK, so the
        // callback always has a timer to cancel.
        if (mInitStatusSubject.value != ConsentManager.InitializationState.InitializationSucceed) {
            initOtSdk(startTimer())
        }
    }

    private fun initOtSdk(countDownTimer: CountDownTimer) {
        otSdkWrapper.startSDK(object : OTCallback {
            // On failure, statuses are still published, so observers get false for every group and
            // SDK unless the SDK reports 1.
            override fun onFailure(otResponse: OTResponse) {
                countDownTimer.cancel()
                mInitStatusSubject.onNext(ConsentManager.InitializationState.InitializationFailed)
                publishConsentStatuses()
            }

            // migrateUsers runs before the Succeed state and the publish, so the published
            // statuses and the logged consent status already include any migrated legacy consent.
            override fun onSuccess(otResponse: OTResponse) {
                registerEventListener()
                countDownTimer.cancel()
                migrateUsers()
                mInitStatusSubject.onNext(ConsentManager.InitializationState.InitializationSucceed)
                publishConsentStatuses()
            }
        })
    }

    private fun startTimer(): CountDownTimer {
        // Fires onFinish once after 5 × 1000 = 5000 ms, and the 500 ms ticks do nothing. If the
        // SDK callback arrives first, cancel stops onFinish. If it arrives later, TimedOut is
        // replaced by Failed or Succeed.
        val countDownTimer = object : CountDownTimer(5 * 1000L, 500) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                mInitStatusSubject.onNext(ConsentManager.InitializationState.InitializationTimedOut)
            }
        }
        countDownTimer.start()
        return countDownTimer
    }

    private fun registerEventListener() {
        // Each accept, reject or confirm callback emits its ConsentEvent before re-reading
        // statuses, so event subscribers are notified before the status subjects change.
        otSdkWrapper.addEventListener(object : OTEventListener() {
            // Show callbacks report a screen view named cmpBanner or privacyCenter; the hide,
            // vendor-list and per-purpose change callbacks only log or do nothing.
            override fun onShowBanner(model: OTUIDisplayReason?) {
                sendOpenScreenEvent("cmpBanner")
            }

            override fun onHideBanner() {}

            override fun onShowPreferenceCenter(model: OTUIDisplayReason?) {
                sendOpenScreenEvent("privacyCenter")
            }

            override fun onHidePreferenceCenter() {
                Timber.i("ConsentManager.EventListener: onHidePreferenceCenter")
            }

            override fun onShowVendorList() {
                Timber.i("ConsentManager.EventListener: onShowVendorList")
            }

            override fun onHideVendorList() {
                Timber.i("ConsentManager.EventListener: onHideVendorList")
            }

            override fun onVendorConfirmChoices() {
                Timber.i("ConsentManager.EventListener: onVendorConfirmChoices")
            }

            override fun onPreferenceCenterConfirmChoices() {
                mEventsSubject.onNext(ConsentManager.ConsentEvent.ConfirmChoicesFromPreferenceCenter)
                publishConsentStatuses()
            }

            override fun onVendorListVendorConsentChanged(vendorId: String?, consent: Int) {
                Timber.i("ConsentManager.EventListener: onVendorListVendorConsentChanged")
            }

            override fun onVendorListVendorLegitimateInterestChanged(
                vendorId: String?,
                legitimateInterest: Int
            ) {
                Timber.i("ConsentManager.EventListener: onVendorListVendorLegitimateInterestChanged")
            }

            override fun onPreferenceCenterPurposeConsentChanged(purposeId: String?, consent: Int) {
                Timber.i("ConsentManager.EventListener: onPreferenceCenterPurposeConsentChanged")
            }

            override fun onPreferenceCenterPurposeLegitimateInterestChanged(
                purposeId: String?,
                legitimateInterest: Int
            ) {
                Timber.i("ConsentManager.EventListener: onPreferenceCenterPurposeLegitimateInterestChanged")
            }

            override fun onBannerClickedRejectAll() {
                mEventsSubject.onNext(ConsentManager.ConsentEvent.CookiesRejectedFromBanner)
                publishConsentStatuses()
            }

            override fun onBannerClickedAcceptAll() {
                mEventsSubject.onNext(ConsentManager.ConsentEvent.CookiesAcceptedFromBanner)
                publishConsentStatuses()
            }

            override fun onPreferenceCenterAcceptAll() {
                mEventsSubject.onNext(
                    ConsentManager.ConsentEvent.CookiesAcceptedFromPreferenceCenter
                )
                publishConsentStatuses()
            }

            override fun onPreferenceCenterRejectAll() {
                mEventsSubject.onNext(
                    ConsentManager.ConsentEvent.CookiesRejectedFromPreferenceCenter
                )
                publishConsentStatuses()
            }

            // Dismissal emits SdkViewDismissed without re-reading statuses.
            override fun allSDKViewsDismissed(CMPViewName: String?) {
                mEventsSubject.onNext(ConsentManager.ConsentEvent.SdkViewDismissed)
            }
        })
    }

    /**
     * Pushes two group statuses and four SDK statuses into their subjects, then logs the combined
     * status.
     */
    private fun publishConsentStatuses() {
        analyticsCategoryConsentStatusSubject.onNext(getConsentStatusForGroup(OTSdkWrapperImpl.OTId.ANALYTICSGROUP))
        adsCategoryConsentStatusSubject.onNext(getConsentStatusForGroup(OTSdkWrapperImpl.OTId.ADSGROUP))
        firebaseAnalyticsConsentStatusSubject.onNext(getConsentStatusForSdk(OTSdkWrapperImpl.OTId.FIREBASEANALYTICS))
        crashlyticsConsentStatusSubject.onNext(getConsentStatusForSdk(OTSdkWrapperImpl.OTId.CRASHLYTICS))
        zdbbConsentStatusSubject.onNext(getConsentStatusForSdk(OTSdkWrapperImpl.OTId.ZDBB))
        comscoreConsentStatusSubject.onNext(getConsentStatusForSdk(OTSdkWrapperImpl.OTId.COMSCORE))
        sendConsentStatusAnalytics()
    }

    //return true if the domain's rule name marks it as an opt-out rule, false otherwise
    private fun isNonProtectedUser(): Boolean {
        // optJSONObject gives null when ruleDetails is absent, so the method then returns false. A
        // name of "US Opt Out" matches "opt out" case-insensitively and returns true, while "GDPR"
        // returns false.
        val ruleDetails = otSdkWrapper.getDomainInfo().optJSONObject("ruleDetails")?.getString("name")
        ruleDetails?.let {
            if (it.contains("opt out", ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    private fun migrateUsers() {
        if (legacyOnboardingRepository.isLegacyOnboardingComplete() && !updateToCmpRepository.isMigrationComplete()) {
            // Only users under an opt-out rule get their legacy choices pushed into the SDK; for
            // others, migrateConsent is never called.
            if (isNonProtectedUser()) {
                // Any legacy preference other than 2 counts as consent
                val analyticsConsent =
                    legacyCmpRepository.getUserExplicitAdvancedTrackingPref() != UserPrivacyValue.DISABLED
                val adsConsent =
                    legacyCmpRepository.getUserExplicitBehavioralAdsPref() != UserPrivacyValue.DISABLED
                // Example: advanced tracking DISABLED and behavioral ads set to any other value
                // give analyticsConsent false and adsConsent true.
                otSdkWrapper.migrateConsent(adsConsent = adsConsent, analyticsConsent = analyticsConsent)
            }
            // Marked in both branches, so once isMigrationComplete reports true, both this block
            // and the reset in init are skipped.
            updateToCmpRepository.markMigrationComplete()
        }
    }

    /**
     * A -1 from either group wins: analytics -1 and ads 1 gives UNDETERMINED. Otherwise a single 1
     * is enough, so analytics 1 and ads 0 gives CONSENTED, and 0 and 0 gives REJECTED.
     */
    private fun sendConsentStatusAnalytics() {
        val analyticsConsentStatus =
            otSdkWrapper.getConsentStatusForGroupId(OTSdkWrapperImpl.OTId.ANALYTICSGROUP.id)
        val adsConsentStatus =
            otSdkWrapper.getConsentStatusForGroupId(OTSdkWrapperImpl.OTId.ADSGROUP.id)
        if (analyticsConsentStatus == -1 || adsConsentStatus == -1) {
            sendConsentStatus(ConsentStatus.UNDETERMINED)
        } else {
            if (analyticsConsentStatus == 1 || adsConsentStatus == 1) {
                sendConsentStatus(ConsentStatus.CONSENTED)
            } else {
                sendConsentStatus(ConsentStatus.REJECTED)
            }
        }
    }
}
