/*
 * Unlike the gateway's Maybe, this Single always yields exactly one Tier or an error.
 */
package com.cyvano.vpn.sdk.tier.domain.service

import com.cyvano.vpn.sdk.tier.domain.model.Tier
import io.reactivex.Single

/**
 * The user's current tier: its data quota and usage, or its subscription.
 */
interface UserLimitsService {
    fun getCurrentTier(): Single<Tier>
}
