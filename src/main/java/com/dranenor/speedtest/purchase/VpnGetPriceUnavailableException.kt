package com.dranenor.speedtest.purchase

/**
 * Exception that is raised when VPN price cannot be resolved.
 */
open class VpnGetPriceUnavailableException(
    message: String? = null, cause: Throwable? = null
): PurchaseException(message, cause)
