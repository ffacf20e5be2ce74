package com.cyvano.vpn.sdk.tier.data.failure.map

import com.cyvano.vpn.sdk.tier.data.failure.DataFailure
import com.cyvano.vpn.sdk.tier.data.failure.UnknownErrorException
import com.cyvano.vpn.sdk.tier.domain.failure.DomainFailure

open class DataThrowableMapper : ThrowableMapper {
    override fun mapThrowable(throwable: Throwable): Throwable {
        // already correct Failure type, we can just return back the result
        return if (throwable is DomainFailure || throwable is DataFailure) {
            throwable
        } else { // unsupported Failure type, default to an unknown error
            // The original type, cause and stack trace are dropped, and the message may be null.
            UnknownErrorException(throwable.message)
        }
    }
}
