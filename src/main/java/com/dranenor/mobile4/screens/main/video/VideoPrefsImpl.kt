/*
 * Stores the video tab preferences in SettingsDb under the keys from VideoPrefsKt. Each boolean
 * setter writes true and each reader defaults to false, so a flag can only move from false to
 * true, and nothing here clears it.
 */
package com.dranenor.mobile4.screens.main.video

import com.dranenor.speedtestengine.SettingsDb

class VideoPrefsImpl(
    private val settings: SettingsDb
) : VideoPrefs {

    /**
     * Reads back "WAITING" until a value has been written; any string given to the setter is
     * stored as is.
     */
    override var tabBadgeEnticement: String
        get() = settings.getSettingString(PREF_KEY_VIDEOTAB_BADGE_ENTICEMENT, "WAITING")
        set(value) = settings.setSettingString(PREF_KEY_VIDEOTAB_BADGE_ENTICEMENT, value)

    override fun setVideoTabTestStarted() {
        settings.setSettingBoolean(PREF_KEY_VIDEOTAB_TEST_STARTED, true)
    }

    override fun wasVideoTabTestStarted(): Boolean {
        return settings.getSettingBoolean(PREF_KEY_VIDEOTAB_TEST_STARTED, false)
    }

    override fun setVideoTabVisited() {
        settings.setSettingBoolean(PREF_KEY_VIDEOTAB_VISITED, true)
    }

    override fun wasVideoTabVisited(): Boolean {
        return settings.getSettingBoolean(PREF_KEY_VIDEOTAB_VISITED, false)
    }

    override fun setDialogEnticementShown() {
        settings.setSettingBoolean(PREF_KEY_VIDEOTEST_DIALOG_ENTICEMENT_SHOWN, true)
    }

    override fun wasDialogEnticementShown(): Boolean {
        return settings.getSettingBoolean(PREF_KEY_VIDEOTEST_DIALOG_ENTICEMENT_SHOWN, false)
    }
}
