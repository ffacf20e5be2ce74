/*
 * Data-layer failure that carries the numeric code read from an API error body.
 */
package com.cyvano.vpn.sdk.tier.data.failure

class ApiCallFailure(val code: Int) : DataFailure("Failed to call endpoint, error code: $code")
