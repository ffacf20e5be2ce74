/*
 * Reads device and OS build properties from android.os.Build through instance methods on an open
 * class, so callers can swap in a subclass. The plain getters return the static fields as they
 * are. The four SoC and SKU getters wrap their result in ValueOrFailure. On API levels below 31
 * (VERSION_CODES.S, Android 12) they return createNoSuchMethod() instead.
 */
package com.dranenor.speedtest.app

import android.os.Build
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.ValueOrFailure

@OpenForTesting
open class BuildInfoManager {
    fun getBrand(): String {
        return Build.BRAND
    }

    fun getDevice(): String {
        return Build.DEVICE
    }

    fun getFingerprint(): String {
        return Build.FINGERPRINT
    }

    fun getHardware(): String {
        return Build.HARDWARE
    }

    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    fun getModel(): String {
        return Build.MODEL
    }

    fun getProduct(): String {
        return Build.PRODUCT
    }

    fun getRelease(): String {
        return Build.VERSION.RELEASE
    }

    fun getAndroidApi(): Int {
        return Build.VERSION.SDK_INT
    }

    fun getBuildId(): String {
        return Build.ID
    }

    /**
     * Nullable because the platform returns null when the radio firmware version is unknown.
     */
    fun getRadioVersion(): String? {
        return Build.getRadioVersion()
    }

    /**
     * Always wrapped as ok, with no API-level check, unlike the getters below. The platform
     * reports zero here on release builds.
     */
    fun getPreviewSdkInt(): ValueOrFailure<Int> {
        return ValueOrFailure.createOk(Build.VERSION.PREVIEW_SDK_INT)
    }

    /**
     * ODM_SKU, SOC_MANUFACTURER, SOC_MODEL and SKU were added in API 31, so each of these getters
     * checks SDK_INT first. For example, on API 30 the check fails and createNoSuchMethod() is
     * returned.
     */
    fun getOdmSku(): ValueOrFailure<String> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return ValueOrFailure.createOk(Build.ODM_SKU)
        }

        return ValueOrFailure.createNoSuchMethod()
    }

    fun getSocManufacturer(): ValueOrFailure<String> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return ValueOrFailure.createOk(Build.SOC_MANUFACTURER)
        }

        return ValueOrFailure.createNoSuchMethod()
    }

    fun getSocModel(): ValueOrFailure<String> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return ValueOrFailure.createOk(Build.SOC_MODEL)
        }

        return ValueOrFailure.createNoSuchMethod()
    }

    fun getSku(): ValueOrFailure<String> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return ValueOrFailure.createOk(Build.SKU)
        }

        return ValueOrFailure.createNoSuchMethod()
    }

}
