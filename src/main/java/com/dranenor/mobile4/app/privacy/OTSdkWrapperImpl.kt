/*
 * Adapts the OneTrust headless SDK to OTSdkWrapper. startSDK passes the storage location, domain
 * identifier and language code from OneTrustConfig to the injected SDK and reports the outcome
 * through the caller's callback. Banner, preference center, domain info and listener calls forward
 * to that same instance. Consent status reads and the purpose updates in migrateConsent instead go
 * through OTPublishersHeadlessSDK instances built from the context.
 */
package com.dranenor.mobile4.app.privacy

import android.content.Context

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

import org.json.JSONObject

class OTSdkWrapperImpl(
        private val context: Context,
        private val otSdk: OTPublishersHeadlessSDK,
        private val otConfig: OneTrustConfig
) : OTSdkWrapper {

    /**
     * OneTrust group and SDK ids
     */
    enum class OTId(val id: String) {
        ANALYTICSGROUP("C0002"),
        ADSGROUP("C0004"),
        FIREBASEANALYTICS("2a9b72e3-c563-4901-b99e-c0d597258c0c"),
        CRASHLYTICS("b5d21a38-75a9-4a39-8320-be677b183ee2"),
        ZDBB("cc8c9293-0fde-413f-b60b-1a7d809ac2e0"),
        COMSCORE("c013b884-3f81-43cc-a42c-b8cb19238481")
    }

    /**
     * SdkParams is built with no options set, so only the three OneTrustConfig values shape the
     * start, and the result reaches the given callback.
     */
    override fun startSDK(callback: OTCallback) {
        otSdk.startSDK(
                otConfig.storageLocation,
                otConfig.domainIdentifier,
                otConfig.languageCode,
                OTSdkParams.SdkParamsBuilder.newInstance().build(),
                callback)
    }

    override fun addEventListener(listener: OTEventListener) {
        otSdk.addEventListener(listener)
    }

    override fun getDomainInfo(): JSONObject {
        return otSdk.domainInfo
    }

    /**
     * Each call builds a new SDK instance from context rather than using otSdk, and returns its
     * status code unchanged.
     */
    override fun getConsentStatusForGroupId(groupId: String): Int {
        return OTPublishersHeadlessSDK(context).getConsentStatusForGroupId(groupId)
    }

    override fun getConsentStatusForSDKId(sdkId: String): Int {
        return OTPublishersHeadlessSDK(context).getConsentStatusForSDKId(sdkId)
    }

    override fun shouldShowBanner() =
            otSdk.shouldShowBanner()

    override fun showBannerUI(activity: androidx.appcompat.app.AppCompatActivity) {
        otSdk.showBannerUI(activity)
    }

    override fun showPreferenceCenterUI(activity: androidx.appcompat.app.AppCompatActivity) {
        otSdk.showPreferenceCenterUI(activity)
    }

    override fun migrateConsent(adsConsent: Boolean, analyticsConsent: Boolean) {
        // Save a baseline consent, then record the previous analytics and ads consent in OneTrust.
        otSdk.saveConsent("Banner - Allow All")
        // The purpose updates and the final save run on this context-built instance, separate from
        // the injected otSdk that made the first save.
        val oneTrustSdkEnv = OTPublishersHeadlessSDK(context)
        oneTrustSdkEnv.updatePurposeConsent(OTId.ANALYTICSGROUP.id, analyticsConsent)
        oneTrustSdkEnv.updatePurposeConsent(OTId.ADSGROUP.id, adsConsent)
        oneTrustSdkEnv.saveConsent("Preference Center - Confirm")
    }
}
