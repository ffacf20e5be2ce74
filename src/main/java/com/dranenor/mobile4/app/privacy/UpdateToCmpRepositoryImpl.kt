/*
 * Stores the CMP update flag as one boolean in SettingsDb. It reads false until
 * markMigrationComplete stores true, and this class never resets it.
 */
package com.dranenor.mobile4.app.privacy

import com.dranenor.speedtestengine.SettingsDb

class UpdateToCmpRepositoryImpl(
        private val settingsDb: SettingsDb
) : UpdateToCmpRepository {

    override fun isMigrationComplete(): Boolean {
        return settingsDb.safeGetBoolean(PREF_KEY_UPDATE_COMPLETE, false)
    }

    override fun markMigrationComplete() {
        settingsDb.setSettingBoolean(PREF_KEY_UPDATE_COMPLETE, true)
    }

    companion object {
        private const val PREF_KEY_UPDATE_COMPLETE = "update_completed:Boolean"
    }
}
