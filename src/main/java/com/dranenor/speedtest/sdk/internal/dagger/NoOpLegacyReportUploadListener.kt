/*
 * Accepts upload start and finish notices and does nothing with either.
 */
package com.dranenor.speedtest.sdk.internal.dagger

import com.dranenor.speedtestengine.reporting.LegacyReportUploadListener

class NoOpLegacyReportUploadListener() : LegacyReportUploadListener {
    override fun onUploadStarted() {}

    override fun onUploadFinished() {}
}
