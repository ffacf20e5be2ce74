/*
 * Adds an optional Partner to a path deep link. Partner pairs a UserType, found by exact string
 * value, with a customer id. Its companion holds the query parameter names the parser reads.
 */
package com.dranenor.mobile4.app.deeplink

/**
 * This is a deep link that supports a path, user type, and partner ID.
 */
sealed class PartnerDeepLink(path: Path, val partner: Partner?) : PathDeepLink(path) {

    data class Partner(val userType: UserType, val customerId: String) {

        enum class UserType(val stringValue: String) {
            CONSUMER("consumer"),
            PARTNER("partner");

            companion object {
                fun forStringValue(stringValue: String): UserType? =
                    values().firstOrNull { it.stringValue == stringValue }
            }
        }

        companion object {
            const val USER_TYPE_KEY = "userType"
            const val CUSTOMER_ID_KEY = "customerId"
            const val GUID_KEY = "guid"
        }
    }
}
