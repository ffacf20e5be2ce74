/*
 * Backs ZendeskUserPrefs with SettingsDb, keeping two boolean flags and the user as JSON text
 * under the keys in ZendeskUserPrefsKt.kt.
 */
package com.dranenor.mobile4.app.data

import com.dranenor.speedtestengine.SettingsDb
import io.reactivex.Single

class ZendeskUserPrefsImpl(
    val settings: SettingsDb
) : ZendeskUserPrefs {

    override fun hasTickets(): Single<Boolean> {
        // Single.just reads the setting when hasTickets is called, not when the Single is
        // subscribed; an unset flag reads as false.
        return Single.just(settings.getSettingBoolean(KEY_HAS_TICKETS, false))
    }

    override fun setUserCreatedTicket() {
        settings.setSettingBoolean(KEY_HAS_TICKETS, true)
    }

    override fun shouldReloadTicketHistory(): Single<Boolean> {
        return Single.just(settings.getSettingBoolean(KEY_RELOAD_TICKET_HISTORY, false))
    }

    override fun setReloadTicketHistory(reload: Boolean) {
        settings.setSettingBoolean(KEY_RELOAD_TICKET_HISTORY, reload)
    }

    override fun storeZendeskIdentity(user: ZendeskUser) {
        settings.setSettingString(KEY_USER, user.toJson())
    }

    override fun getZendeskIdentity(): ZendeskUser {
        val json = settings.getSettingString(KEY_USER, "")
        // A null from fromJson falls back to a default ZendeskUser, so callers never receive null.
        return ZendeskUser.fromJson(json) ?: ZendeskUser()
    }
}
