package com.dranenor.speedtest.app.privacy.privacyoverride

import com.dranenor.framework.EventListener

/**
 * The privacy overrides sent by the config, as the behavioral-ads logic reads them.
 */
interface PrivacyOverridesPolicy {
    /**
     * Null while no override is known.
     */
    fun getBehavioralAdsOverrideValue(): Boolean?

    fun shouldPromptBehavioralAdsOnStartup(): Boolean

    /**
     * Null clears the overrides.
     */
    fun onPrivacyOverridesUpdate(overrides: PrivacyOverrides?)

    /**
     * Called after every update.
     */
    fun addListener(listener: EventListener<Unit>)
}
