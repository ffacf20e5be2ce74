package com.cyvano.vpn.sdk.tier.domain.failure

/**
 * A failure of a domain rule, as opposed to one of the data layer.
 */
abstract class DomainFailure(message: String? = null) : Exception(message)
