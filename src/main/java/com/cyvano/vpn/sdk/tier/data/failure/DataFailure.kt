package com.cyvano.vpn.sdk.tier.data.failure

/**
 * A failure of the data layer, such as a failed call or a missing login.
 */
abstract class DataFailure(message: String? = null) : Exception(message)
