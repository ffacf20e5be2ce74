/*
 * Implements NotificationAnalytics by forwarding each call to O2EventLog.addEvent with one of the
 * interface's event-name constants. The five methods without arguments log a bare event name. The
 * four methods taking dontAskAgain also build an attribute map from the dontAskAgain key and the
 * Boolean rendered as text, then pass it with the event name. The class holds no state, so its
 * methods can be called in any order and from any caller that holds an instance.
 */
package com.dranenor.mobile4.app.analytics

import com.dranenor.tools.logging.O2EventLog
import com.dranenor.utils.CollectionUtils
import com.dranenor.mobile4.app.analytics.NotificationAnalytics.Companion.ATTR_NOTIFICATION_PROMPT_DONT_ASK_AGAIN
import com.dranenor.mobile4.app.analytics.NotificationAnalytics.Companion.EVENT_EOT_NOTIFICATION_ACTIVATED
import com.dranenor.mobile4.app.analytics.NotificationAnalytics.Companion.EVENT_EOT_NOTIFICATION_PENDING
import com.dranenor.mobile4.app.analytics.NotificationAnalytics.Companion.EVENT_EOT_NOTIFICATION_SENT
import com.dranenor.mobile4.app.analytics.NotificationAnalytics.Companion.EVENT_REQUEST_EOT_NOTIFICATION_PERMISSIONS_PROMPT
import com.dranenor.mobile4.app.analytics.NotificationAnalytics.Companion.EVENT_REQUEST_EOT_NOTIFICATION_SETTINGS_PROMPT
import com.dranenor.mobile4.app.analytics.NotificationAnalytics.Companion.EVENT_USER_EOT_NOTIFICATION_REQUEST_CONFIRMED
import com.dranenor.mobile4.app.analytics.NotificationAnalytics.Companion.EVENT_USER_EOT_NOTIFICATION_REQUEST_DECLINED
import com.dranenor.mobile4.app.analytics.NotificationAnalytics.Companion.EVENT_USER_EOT_NOTIFICATION_SETTINGS_CONFIRMED

class NotificationAnalyticsImpl : NotificationAnalytics {

    /**
     * Logs eotNotificationPending with no attributes; like the other methods here, it returns
     * nothing and has no input to check.
     */
    override fun sendEotNotificationPending() {
        O2EventLog.addEvent(EVENT_EOT_NOTIFICATION_PENDING)
    }

    override fun sendEotNotificationSent() {
        O2EventLog.addEvent(EVENT_EOT_NOTIFICATION_SENT)
    }

    override fun sendEotNotificationTap() {
        // The constant is named ACTIVATED but its value is eotNotificationTap, matching this
        // method's name.
        O2EventLog.addEvent(EVENT_EOT_NOTIFICATION_ACTIVATED)
    }

    /**
     * Logs the permissions-prompt event, whose value is notificationEOTModal.
     */
    override fun sendOpenEotNotificationPermissionsRequestPrompt() {
        O2EventLog.addEvent(EVENT_REQUEST_EOT_NOTIFICATION_PERMISSIONS_PROMPT)
    }

    /**
     * Logs notificationEOTSettingsModal when the settings prompt is opened.
     */
    override fun sendOpenEotNotificationPermissionsSettingsPrompt() {
        O2EventLog.addEvent(EVENT_REQUEST_EOT_NOTIFICATION_SETTINGS_PROMPT)
    }

    override fun sendUserEotNotificationRequestConfirmed(dontAskAgain: Boolean) {
        // dontAskAgain is sent as text, so true yields the attribute dontAskAgain = "true" on the
        // event notificationEOTTurnOn.
        val attrs = CollectionUtils.toMap(
            ATTR_NOTIFICATION_PROMPT_DONT_ASK_AGAIN,
            dontAskAgain.toString()
        )
        O2EventLog.addEvent(
            EVENT_USER_EOT_NOTIFICATION_REQUEST_CONFIRMED,
            attrs
        )
    }

    override fun sendUserEotNotificationRequestDeclined(dontAskAgain: Boolean) {
        val attrs = CollectionUtils.toMap(
            ATTR_NOTIFICATION_PROMPT_DONT_ASK_AGAIN,
            dontAskAgain.toString()
        )
        O2EventLog.addEvent(
            EVENT_USER_EOT_NOTIFICATION_REQUEST_DECLINED,
            attrs
        )
    }

    /**
     * Same attribute handling as the request methods, logged under notificationEOTSettings.
     */
    override fun sendUserEotNotificationSettingsConfirmed(dontAskAgain: Boolean) {
        val attrs = CollectionUtils.toMap(
            ATTR_NOTIFICATION_PROMPT_DONT_ASK_AGAIN,
            dontAskAgain.toString()
        )
        O2EventLog.addEvent(
            EVENT_USER_EOT_NOTIFICATION_SETTINGS_CONFIRMED,
            attrs
        )
    }

    override fun sendUserEotNotificationSettingsDeclined(dontAskAgain: Boolean) {
        val attrs = CollectionUtils.toMap(
            ATTR_NOTIFICATION_PROMPT_DONT_ASK_AGAIN,
            dontAskAgain.toString()
        )
        O2EventLog.addEvent(
            EVENT_USER_EOT_NOTIFICATION_REQUEST_DECLINED,
            attrs
        )
    }
}
