package com.cyvano.vpn.sdk.tier.data.failure

/**
 * The device had no network, so nothing was sent.
 */
class NetworkNotAvailableFailure : DataFailure("Network not available")
