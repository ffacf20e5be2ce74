/*
 * Exposes a list of coverage carriers and a settable, nullable selected carrier.
 */
package com.dranenor.speedtest.consumermapssdk.core

interface UserCoverageCarrierProvider {
    val userCoverageCarriers: List<CoverageCarrier>

    var userSelectedCarrier: CoverageCarrier?
}
