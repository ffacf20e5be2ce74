/*
 * Sends card analytics by logging named events through O2EventLog. Each tap method forwards a
 * fixed event name with no parameters via sendTapEvent, while the scroll method adds a single
 * percent attribute. The class holds no state, so its methods can be called in any order.
 */
package com.dranenor.mobile4.screens.main.maininternet.cards.analytic

import com.dranenor.tools.logging.O2EventLog

class CardsAnalyticsImpl : CardsAnalytics {

    override fun sendEventTapDownloadIndicator() = sendTapEvent(EVENT_TAP_DOWNLOAD_INDICATOR)

    override fun sendEventTapOnlineGaming() = sendTapEvent(EVENT_TAP_GAMING_INDICATOR)

    override fun sendEventTapPingIndicator() = sendTapEvent(EVENT_TAP_PING_INDICATOR)

    override fun sendEventTapUploadIndicator() = sendTapEvent(EVENT_TAP_UPLOAD_INDICATOR)

    override fun sendEventTapVideoCalling() = sendTapEvent(EVENT_TAP_VIDEO_CALLING_INDICATOR)

    override fun sendEventTapVideoStreaming() = sendTapEvent(EVENT_TAP_STREAMING_INDICATOR)

    override fun sendEventTapWebBrowsing() = sendTapEvent(EVENT_TAP_BROWSING_INDICATOR)

    override fun sendScroll90PercentEvent() {
        // The percentage is a constant 90, so every call logs scroll with percent_scrolled = 90;
        // the caller decides when that threshold has been reached.
        val params = mapOf(ATTR_PERCENT_SCROLLED to 90)
        O2EventLog.addEvent(EVENT_SCROLL, params)
    }

    private fun sendTapEvent(tapEvent: String) {
        O2EventLog.addEvent(tapEvent)
    }

    companion object {
        /**
         * These strings are the names recorded in the event log, so renaming one changes what gets
         * reported.
         */
        const val ATTR_PERCENT_SCROLLED = "percent_scrolled"

        const val EVENT_SCROLL = "scroll"

        // Indicator Tap tracking
        const val EVENT_TAP_DOWNLOAD_INDICATOR = "tapDownloadIndicator"
        const val EVENT_TAP_GAMING_INDICATOR = "tapGamingIndicator"
        const val EVENT_TAP_PING_INDICATOR = "tapPingIndicator"
        const val EVENT_TAP_UPLOAD_INDICATOR = "tapUploadIndicator"
        const val EVENT_TAP_VIDEO_CALLING_INDICATOR = "tapVideoCallingIndicator"
        const val EVENT_TAP_STREAMING_INDICATOR = "tapStreamingIndicator"
        const val EVENT_TAP_BROWSING_INDICATOR = "tapBrowsingIndicator"
    }
}
