/*
 * Kinds of speed test blurb, each choosing its own icon, text, colour and icon size.
 */
package com.dranenor.mobile4.screens.main.internet.dialog

enum class SpeedtestBlurbType {
    DOWNLOAD,
    UPLOAD,
    LATENCY,
    WEB_BROWSING,
    VIDEO_STREAMING,
    GAMING,
    VIDEO_CALLING
}
