/*
 * Declares FCM background-report handling: topic registration, reaction to settings changes and
 * processing of incoming message data.
 */
package com.dranenor.mobile4.app.data.fcm

import com.dranenor.speedtestengine.settings.O2Settings

interface FcmBGReportManager {
    fun ensureTopicRegistration()
    fun onConfigChanged(o2Settings: O2Settings)
    fun handleIncomingMessage(data: Map<String, String>)
}
