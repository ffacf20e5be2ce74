/*
 * Lets every background report be created: the check completes at once without error for any
 * config, including null.
 */
package com.dranenor.speedtest.sdk.internal.dagger

import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy
import io.reactivex.Completable

class NoOpBGReportCreatePolicy : BGReportCreatePolicy {
    override fun ensureCreateReportAllowed(config: BGReportConfig?): Completable {
        return Completable.complete()
    }
}
