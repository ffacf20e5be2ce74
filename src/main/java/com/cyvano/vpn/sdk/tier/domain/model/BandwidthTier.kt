/*
 * A Tier that also carries a refill date and total and used data.
 */
package com.cyvano.vpn.sdk.tier.domain.model

import java.util.Date

class BandwidthTier(
    name: String,
    expireDate: Date,
    val autoRefillAt: Date,
    val totalData: BandwidthValue,
    val dataUsed: BandwidthValue
) : Tier(name, expireDate)
