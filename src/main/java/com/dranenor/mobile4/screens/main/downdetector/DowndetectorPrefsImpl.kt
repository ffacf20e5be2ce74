/*
 * Persists a one-time flag in SettingsDb; the dialog is allowed only while that flag is unset and
 * the push feature flag is on.
 */
package com.dranenor.mobile4.screens.main.downdetector

import com.dranenor.downdetectorcore.extras.DowndetectorFlags
import com.dranenor.speedtestengine.SettingsDb

class DowndetectorPrefsImpl(
        private val settings: SettingsDb,
        private val flags: DowndetectorFlags
) : DowndetectorPrefs {

    override fun markDDIntroductionDialogShown() {
        settings.setSettingBoolean(PREF_KEY_HAS_SEEN_DD_PUSH_INTRO, true)
    }

    override fun canShowDDIntroductionDialog(): Boolean {
        // A missing key reads as false, so the dialog stays allowed until the mark method runs.
        return !settings.getSettingBoolean(PREF_KEY_HAS_SEEN_DD_PUSH_INTRO, false) &&
                flags.ddPushEnabled
    }
}
