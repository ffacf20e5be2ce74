package com.dranenor.speedtest.vpn

/**
 * Used to indicate that the saved device ID is rejected.
 */
class VpnRejectDeviceIdException(
    message: String? = null,
    cause: Throwable? = null
) : VpnException(message, cause)
