/*
 * Maps a Java Locale to a language id: Chinese splits into Traditional for HK/TW and Simplified
 * elsewhere, and the legacy Indonesian code "in" becomes "id".
 */
package com.dranenor.speedtest.sdk.internal

import java.util.Locale

class LocaleUtil {
    companion object {
        // to convert language/country to o2 server id
        fun defaultLocaleO2Id(): String {
            val locale = Locale.getDefault()
            return locale.o2Id();
        }

        fun Locale.o2Id(): String {
            return if (language == "zh") {
                val country = country
                if (country == "HK" || country == "TW") {
                    "zh-Hant"
                } else {
                    "zh-Hans"
                }
            } else if (language == "in") {
                "id"
            } else {
                // Any other language passes through without its country, e.g. fr_CA gives "fr".
                language
            }
        }
    }
}
