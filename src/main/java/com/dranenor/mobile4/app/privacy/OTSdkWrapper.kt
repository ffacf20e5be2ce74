/*
 * Interface over the consent SDK used by ConsentManagerImpl: starting it with a callback, adding a
 * listener, showing banner and preference screens, reading integer consent codes, pushing migrated
 * consent and fetching domain info.
 */
package com.dranenor.mobile4.app.privacy

import androidx.appcompat.app.AppCompatActivity

import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTEventListener

import org.json.JSONObject

interface OTSdkWrapper {
    fun migrateConsent(adsConsent: Boolean,analyticsConsent: Boolean)
    /**
     * ConsentManagerImpl treats 1 as consented and -1 as undetermined for these codes.
     */
    fun getConsentStatusForGroupId(groupId: String): Int
    fun getConsentStatusForSDKId(sdkId: String): Int
    fun addEventListener(listener: OTEventListener)
    fun startSDK(otCallback: OTCallback)
    fun showPreferenceCenterUI(activity: AppCompatActivity)
    fun showBannerUI(activity: AppCompatActivity)
    fun shouldShowBanner(): Boolean
    fun getDomainInfo(): JSONObject
}
