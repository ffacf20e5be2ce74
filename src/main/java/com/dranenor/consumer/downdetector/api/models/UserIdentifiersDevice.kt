package com.dranenor.consumer.downdetector.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param id Device ID
 * @param platform Device Platform
 */
@Serializable

data class UserIdentifiersDevice (

    /* Device ID */
    @SerialName(value = "id")
    val id: String,

    /* Device Platform */
    @SerialName(value = "platform")
    val platform: String,

    @SerialName(value = "model")
    val model: String? = null,

    @SerialName(value = "androidApi")
    val androidApi: Long? = null,

    @SerialName(value = "fingerprint")
    val fingerprint: String? = null,

    @SerialName(value = "brand")
    val brand: String? = null,

    @SerialName(value = "product")
    val product: String? = null,

    @SerialName(value = "hardware")
    val hardware: String? = null,

    @SerialName(value = "buildId")
    val buildId: String? = null,

    @SerialName(value = "manufacturer")
    val manufacturer: String? = null,

    @SerialName(value = "isRooted")
    val isRooted: Boolean? = null,

    @SerialName(value = "radio")
    val radio: String? = null,

    @SerialName(value = "guid")
    val guid: String? = null,

    @SerialName(value = "androidId")
    val androidId: String? = null,

    @SerialName(value = "telephonyDeviceId")
    val telephonyDeviceId: String? = null,

    @SerialName(value = "telephonyImei")
    val telephonyImei: String? = null,

    @SerialName(value = "telephonyMeid")
    val telephonyMeid: String? = null,

    @SerialName(value = "telephonyPhoneType")
    val telephonyPhoneType: Long? = null,

    @SerialName(value = "version")
    val version: String? = null,

    @SerialName(value = "idfa")
    val idfa: String? = null,

    @SerialName(value = "idfaEnabled")
    val idfaEnabled: Boolean? = null,

    @SerialName(value = "idfv")
    val idfv: String? = null

)
