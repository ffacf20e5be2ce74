/*
 * Returns a Maybe, so a caller gets one Tier, completion without one, or an error.
 */
package com.cyvano.vpn.sdk.tier.domain.gateway

import com.cyvano.vpn.sdk.tier.domain.model.Tier
import io.reactivex.Maybe

/**
 * Where the user's current plan and its limits come from; empty when no plan applies.
 */
interface ExternalUserLimitsGateway {
    fun getCurrentTier(): Maybe<Tier>
}
