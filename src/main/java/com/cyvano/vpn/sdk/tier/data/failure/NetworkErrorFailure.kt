package com.cyvano.vpn.sdk.tier.data.failure

/**
 * The call failed on the way: unknown host, time-out, TLS handshake or reset stream.
 */
class NetworkErrorFailure : DataFailure("Network error")
