/*
 * A Tier that adds a subscription duration as a TimeIntervalValue.
 */
package com.cyvano.vpn.sdk.tier.domain.model

import java.util.Date

class SubscriptionTier(
    name: String,
    expireDate: Date,
    val duration: TimeIntervalValue,
) : Tier(name, expireDate)
