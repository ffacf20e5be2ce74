/*
 * Builds the shareable result-page URL for a result id, with the path form picked by the platform
 * the test ran on.
 */
package com.dranenor.mobile4.app.data.accounts.results.share

import com.dranenor.speedtestengine.TestResult.PlatformType

object ShareResultsHelper {

    private fun createMobileShareUrl(platformInitial: String, resultId: Long): String {
        return "https://www.speedtest.net/my-result/$platformInitial/$resultId"
    }

    /**
     * WEB puts the id right after my-result; ANDROID adds an "a" segment and every other platform
     * adds an "i" one.
     */
    fun createSpeedTestShareUrl(platform: PlatformType, resultId: Long): String =
        when (platform) {
            PlatformType.WEB -> "https://www.speedtest.net/my-result/$resultId"
            PlatformType.ANDROID -> createMobileShareUrl("a", resultId)
            else -> createMobileShareUrl("i", resultId)
        }
}
