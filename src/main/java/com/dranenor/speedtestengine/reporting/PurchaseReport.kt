/*
 * Bundles one purchase token and its sku with up to three optional views of that purchase for
 * reporting. Any mix of present and missing views is valid. toJson encodes through
 * noDefaultEncodingJson rather than plain Json.
 */
package com.dranenor.speedtestengine.reporting

import com.dranenor.speedtestengine.reporting.models.Jsonable
import com.dranenor.speedtestengine.reporting.models.noDefaultEncodingJson
import kotlinx.serialization.Serializable

/**
 * What is known of one purchase token: the current purchase, the purchase history and the local
 * receipt. A part that was never seen is left out of the JSON.
 */
@Serializable
data class PurchaseReport(
    val token: String,
    val sku: String,
    val currentToken: CurrentToken? = null,
    val historyToken: HistoryToken? = null,
    val localToken: LocalToken? = null
) : Jsonable {
    override fun toJson(): String = noDefaultEncodingJson().encodeToString(serializer(), this)
}

/**
 * State code, time and renewal flag are stored exactly as given, with no mapping.
 */
@Serializable
data class CurrentToken(val purchaseState: Int, val purchaseTime: Long, val autoRenewing: Boolean)

@Serializable
data class HistoryToken(val purchaseTime: Long)

/**
 * Whether the local receipt has been sent to the server.
 */
@Serializable
data class LocalToken(val synchronized: Boolean)
