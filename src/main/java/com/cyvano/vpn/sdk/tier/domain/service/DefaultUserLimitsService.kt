/*
 * Wraps the gateway's current tier as a Single. If the gateway completes without a tier, it emits
 * an EmptyTier instead of failing.
 */
package com.cyvano.vpn.sdk.tier.domain.service

import com.cyvano.vpn.sdk.tier.domain.gateway.ExternalUserLimitsGateway
import com.cyvano.vpn.sdk.tier.domain.model.EmptyTier
import com.cyvano.vpn.sdk.tier.domain.model.Tier

import io.reactivex.Single

internal class DefaultUserLimitsService(
    private val externalPurchaseGateway: ExternalUserLimitsGateway
) : UserLimitsService {

    override fun getCurrentTier(): Single<Tier> {
        return externalPurchaseGateway.getCurrentTier().toSingle(EmptyTier())
    }
}
