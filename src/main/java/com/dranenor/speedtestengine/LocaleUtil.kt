@file:JvmName("LocaleUtil")

package com.dranenor.speedtestengine

import java.util.Locale

fun Locale.o2Id(): String {
    // Chinese is mapped to its script variant, based on the country.
    return language.let {
        if (it == "zh") {
            // zh_TW and zh_HK give zh-Hant, while zh_CN or a bare zh gives zh-Hans.
            if (country == "HK" || country == "TW") {
                "zh-Hant"
            } else {
                "zh-Hans"
            }
        } else if (it == "in") {
            // "in" is the legacy language code for Indonesian.
            "id"
        } else {
            language
        }
    }
}

/**
 * Reads the default locale again on every call.
 */
fun defaultLocaleO2Id(): String {
    return Locale.getDefault().o2Id()
}
