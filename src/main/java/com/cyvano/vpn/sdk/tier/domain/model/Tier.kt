/*
 * Sealed base for tiers, holding the name and expiry date that subclasses pass up.
 */
package com.cyvano.vpn.sdk.tier.domain.model

import java.util.Date

sealed class Tier(val name: String, val expireDate: Date)
