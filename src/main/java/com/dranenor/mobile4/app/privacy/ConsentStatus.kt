/*
 * Consent states, each carrying the string logged as the consentStatus attribute.
 */
package com.dranenor.mobile4.app.privacy

enum class ConsentStatus(val value: String) {
    UNDETERMINED("undetermined"),
    REJECTED("rejected"),
    CONSENTED("consented")
}
