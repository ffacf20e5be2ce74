/*
 * Serializable subscription record whose dates are strings; only expiredDate may be null.
 */
package com.dranenor.speedtest.vpn

import kotlinx.serialization.Serializable

@Serializable
data class StUserSubscription(
        val subscriptionTypeName: String,
        val createDate: String,
        val updateDate: String,
        val expiredDate: String?
)
