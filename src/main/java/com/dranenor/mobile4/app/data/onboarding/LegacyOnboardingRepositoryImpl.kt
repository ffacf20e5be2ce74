/*
 * Tells whether onboarding finished earlier by reading two boolean flags from two
 * SharedPreferences files. The welcome flag comes from the file named by StaticSettingsDb, and the
 * permission flag comes from "welcome_datasource". A missing key reads as false.
 */
package com.dranenor.mobile4.app.data.onboarding

import android.content.Context
import android.content.SharedPreferences
import com.dranenor.speedtestengine.StaticSettingsDb

class LegacyOnboardingRepositoryImpl(
    val appContext: Context
) : LegacyOnboardingRepository {

    /**
     * The check short-circuits: when the welcome flag is true, the permission file is never read.
     */
    override fun isLegacyOnboardingComplete(): Boolean {
        return getScreenShownState(WELCOME)
                || getScreenShownState(PERMISSION)
    }

    private fun getScreenShownState(screenName: String): Boolean {
        // The screen name picks which preferences file to read, so only WELCOME goes to the legacy
        // file.
        return if (screenName == WELCOME) {
            getBooleanFromLegacySetting(screenName, false)
        } else {
            getBooleanSetting(screenName, false)
        }
    }

    private fun getBooleanSetting(settingName: String, defaultValue: Boolean): Boolean {
        return getSettings().getBoolean(settingName, defaultValue)
    }

    private fun getBooleanFromLegacySetting(screenName: String, defaultValue: Boolean): Boolean {
        return getLegacySettings().getBoolean(screenName, defaultValue)
    }

    private fun getSettings(): SharedPreferences {
        return appContext.getSharedPreferences("welcome_datasource", Context.MODE_PRIVATE)
    }

    private fun getLegacySettings(): SharedPreferences {
        return appContext.getSharedPreferences(LEGACY_PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The name is fetched once, when the object is built, but the preferences are looked up again
     * on every read.
     */
    private val LEGACY_PREFS_NAME = StaticSettingsDb.getPrefsName()

    companion object {
        private const val WELCOME = "welcome_page"
        private const val PERMISSION = "permission_page"
    }
}
