/*
 * Holds the current overrides in memory, loaded from the settings JSON at construction. Each
 * update writes the field, saves the JSON and then notifies listeners, so a listener that reads
 * the getters already sees the new value.
 */
package com.dranenor.speedtest.app.privacy.privacyoverride

import com.dranenor.framework.EventListener
import com.dranenor.framework.EventListeners
import com.dranenor.speedtestengine.SettingsDb
import com.dranenor.speedtestengine.reporting.models.nonStrictJson

/**
 * Keeps the last privacy overrides in the settings, so they hold from the start of the next run.
 */
class PrivacyOverridesStore(private val settingsDb: SettingsDb) : PrivacyOverridesPolicy {
    private val listeners = EventListeners<Unit>()

    /**
     * Volatile, so a value set on one thread is seen by getters on other threads. With no saved
     * setting it stays null until the first update.
     */
    @Volatile
    private var overrides: PrivacyOverrides? =
        settingsDb.getSettingString(PREF_KEY_PRIVACY_OVERRIDES, null)?.let { PrivacyOverrides.fromJson(it) }

    override fun getBehavioralAdsOverrideValue(): Boolean? = overrides?.behavioralAds?.default

    /**
     * With no overrides, or none for behavioral ads, there is no prompt.
     */
    override fun shouldPromptBehavioralAdsOnStartup(): Boolean = overrides?.behavioralAds?.prompt ?: false

    override fun onPrivacyOverridesUpdate(overrides: PrivacyOverrides?) {
        this.overrides = overrides
        settingsDb.setSettingString(
            PREF_KEY_PRIVACY_OVERRIDES,
            overrides?.let { nonStrictJson().encodeToString(PrivacyOverrides.serializer(), it) }
        )
        listeners.notifyOnEvent(Unit)
    }

    override fun addListener(listener: EventListener<Unit>) {
        listeners.addListener(listener)
    }

    companion object {
        const val PREF_KEY_PRIVACY_OVERRIDES = "PrivacyOverrides:String"
    }
}
