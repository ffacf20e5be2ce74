/*
 * Exposes ServiceState values that are not reached through public accessors here, as Kotlin
 * extension functions. Most read a private field by name through ReflectUtils.getFieldValue and
 * return its value as a nullable result that callers must check. The NR functions, and the
 * registration list before Android R, instead invoke a method by name through ReflectUtils.call.
 * Only getNetworkRegistrationInfoListCompat branches on the SDK level, using the public
 * networkRegistrationInfoList from R onward. No state is kept between calls, so each call reflects
 * on the given instance afresh.
 */
package com.dranenor.androidcompat

import android.os.Build
import android.telephony.ServiceState
import com.dranenor.android.AndroidVersion
import java.util.ArrayList

fun ServiceState.isUsingCarrierAggregationCompat(): Boolean? {
    // The field is read as a primitive boolean, so the primitive class is passed as the expected
    // type; the int fields below follow the same pattern with the primitive int class.
    return ReflectUtils.getFieldValue<Boolean?>(
        this,
        Boolean::class.javaPrimitiveType,
        "mIsUsingCarrierAggregation"
    ).value
}

fun ServiceState.getDataRegStateCompat(): Int? {
    return ReflectUtils.getFieldValue<Int?>(
        this,
        Int::class.javaPrimitiveType,
        "mDataRegState"
    ).value
}

fun ServiceState.getVoiceRoamingTypeCompat(): Int? {
    return ReflectUtils.getFieldValue<Int?>(
        this,
        Int::class.javaPrimitiveType,
        "mVoiceRoamingType"
    ).value
}

fun ServiceState.getDataRoamingTypeCompat(): Int? {
    return ReflectUtils.getFieldValue<Int?>(
        this,
        Int::class.javaPrimitiveType,
        "mDataRoamingType"
    ).value
}

fun ServiceState.getRilVoiceRadioTechnologyCompat(): Int? {
    return ReflectUtils.getFieldValue<Int?>(
        this,
        Int::class.javaPrimitiveType,
        "mRilVoiceRadioTechnology"
    ).value
}

fun ServiceState.getRilDataRadioTechnologyCompat(): Int? {
    return ReflectUtils.getFieldValue<Int?>(
        this,
        Int::class.javaPrimitiveType,
        "mRilDataRadioTechnology"
    ).value
}

fun ServiceState.getLteEarfcnRsrpBoostCompat(): Int? {
    return ReflectUtils.getFieldValue<Int?>(
        this,
        Int::class.javaPrimitiveType,
        "mLteEarfcnRsrpBoost"
    ).value
}

/**
 * String fields are matched by String::class.java, since String has no primitive form.
 */
fun ServiceState.getOperatorAlphaLongRawCompat(): String? {
    return ReflectUtils.getFieldValue<String?>(
        this,
        String::class.java,
        "mOperatorAlphaLongRaw"
    ).value
}

fun ServiceState.getOperatorAlphaShortRawCompat(): String? {
    return ReflectUtils.getFieldValue<String?>(
        this,
        String::class.java,
        "mOperatorAlphaShortRaw"
    ).value
}

fun ServiceState.isEmergencyOnlyCompat(): Boolean? {
    return ReflectUtils.getFieldValue<Boolean?>(
        this,
        Boolean::class.javaPrimitiveType,
        "mIsEmergencyOnly"
    ).value
}

fun ServiceState.isIwlanPreferredCompat(): Boolean? {
    return ReflectUtils.getFieldValue<Boolean?>(
        this,
        Boolean::class.javaPrimitiveType,
        "mIsIwlanPreferred"
    ).value
}

fun ServiceState.isDataRoamingFromRegistrationCompat(): Boolean? {
    return ReflectUtils.getFieldValue<Boolean?>(
        this,
        Boolean::class.javaPrimitiveType,
        "mIsDataRoamingFromRegistration"
    ).value
}

fun ServiceState.getNetworkRegistrationInfoListCompat(): ArrayList<*> {
    // Below R (API 30) the list is fetched by invoking the method by name; from R onward the
    // public property is used instead.
    if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
        return ReflectUtils.call<ArrayList<*>>(
            this,
            ArrayList::class.java,
            "getNetworkRegistrationInfoList"
        ).value
    } else {
        // Copies the result into a new ArrayList so both branches return the same mutable type.
        return ArrayList(this.networkRegistrationInfoList)
    }
}

fun ServiceState.getNrStateCompat(): Int? {
    // Passes the boxed Integer class as the expected type, unlike the field readers above, which
    // pass the primitive int class.
    return ReflectUtils.call<Int>(
        this,
        Int::class.javaObjectType,
        "getNrState"
    ).value
}

fun ServiceState.getNrFrequencyRangeCompat(): Int? {
    return ReflectUtils.call<Int>(
        this,
        Int::class.javaObjectType,
        "getNrFrequencyRange"
    ).value
}

fun ServiceState.getNrStatusCompat(): Int? {
    return ReflectUtils.call<Int>(
        this,
        Int::class.javaObjectType,
        "getNrStatus"
    ).value
}
