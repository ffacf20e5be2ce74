/*
 * Contract for reporting taps on the speed indicators and use-case cards, plus one scroll-depth
 * event, to analytics.
 */
package com.dranenor.mobile4.screens.main.maininternet.cards.analytic

interface CardsAnalytics {

    fun sendEventTapDownloadIndicator()

    fun sendEventTapOnlineGaming()

    fun sendEventTapPingIndicator()

    fun sendEventTapUploadIndicator()

    fun sendEventTapVideoCalling()

    fun sendEventTapVideoStreaming()

    fun sendEventTapWebBrowsing()

    fun sendScroll90PercentEvent()
}
