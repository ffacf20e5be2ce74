package com.cyvano.vpn.sdk.tier.domain.model

/**
 * No current plan: no name and an empty date.
 */
class EmptyTier : Tier("", EmptyDate())
