/*
 * Fallback data failure for throwables that no mapper recognises, with an optional message.
 */
package com.cyvano.vpn.sdk.tier.data.failure

class UnknownErrorException(message: String? = null) : DataFailure(message) {
    companion object {
        const val ERROR_CODE = 0
    }
}
