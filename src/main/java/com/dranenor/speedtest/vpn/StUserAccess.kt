/*
 * Serializable record of the signed-in account, turned to and from JSON through nonStrictJson();
 * isEmpty needs both userId and accountKey empty, so either one alone still counts as an account.
 */
package com.dranenor.speedtest.vpn

import com.dranenor.speedtestengine.reporting.models.nonStrictJson
import kotlinx.serialization.Serializable

/**
 * The signed-in Speedtest account: its id, the key that authorizes API calls, its subscriptions
 * and, once an identity is attached, the user's identity. Stored as JSON by StUserAccessStore.
 */
@Serializable
data class StUserAccess(
    val userId: String,
    val accountKey: String,
    val userSubscriptions: List<StUserSubscription> = emptyList(),
    val userIdentity: StUserIdentity? = null
) {
    /**
     * An access without id and key stands for no account.
     */
    fun isEmpty(): Boolean = userId.isEmpty() && accountKey.isEmpty()

    fun toJson(): String = nonStrictJson().encodeToString(serializer(), this)

    companion object {
        // Takes a non-null string; empty or malformed JSON makes decodeFromString throw rather
        // than give null.
        fun fromJson(json: String): StUserAccess = nonStrictJson().decodeFromString(serializer(), json)
    }
}
