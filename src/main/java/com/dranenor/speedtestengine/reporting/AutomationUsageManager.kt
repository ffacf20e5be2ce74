/*
 * Holds the automation signals that callers set and the anti-gaming policy that governs them. The
 * UI-automation, virtual-input and touch-duration values are plain fields: setters store them, and
 * the AutomationUsageDataSource getters return them. The enforcement flag and minimum touch
 * duration are loaded from SettingsDb at construction. After initialize they are also updated by
 * the configuration listener, which writes each change back to SettingsDb, so a later instance
 * starts from the last received values. Both shouldAllow checks follow the enforcement flag alone.
 */
package com.dranenor.speedtestengine.reporting

import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtestengine.SettingsDb
import com.dranenor.speedtestengine.config.ConfigurationHandler
import com.dranenor.speedtestengine.reporting.models.AutomationUsageDataSource

@OpenForTesting
open class AutomationUsageManager(val settingsDb: SettingsDb) :
    AutomationUsageDataSource {

    private var _isUsingUiAutomation = false
    private var _isInputDeviceVirtual = false
    /**
     * Stays -1 until setTouchDurationMillis is called.
     */
    private var _touchDurationMillis = -1L

    private var enforceAntiGaming: Boolean
    private var minTouchDurationMillis: Long?

    init {
        // On first run the key is written as false, so later constructions take the stored branch.
        enforceAntiGaming = if (!settingsDb.doesSettingExist(ENFORCE_ANTI_GAMING_KEY)) {
            settingsDb.setSettingBoolean(ENFORCE_ANTI_GAMING_KEY, false)
            false
        } else {
            settingsDb.getSettingBoolean(ENFORCE_ANTI_GAMING_KEY, false)
        }
        // Remains null until a value has been stored; the constant 2 is only the fallback handed
        // to getSettingLong.
        minTouchDurationMillis = if (settingsDb.doesSettingExist(ENFORCE_ANTI_GAMING_MIN_TOUCH_DURATION_MILLIS_KEY)) {
            settingsDb.getSettingLong(ENFORCE_ANTI_GAMING_MIN_TOUCH_DURATION_MILLIS_KEY, DEFAULT_MIN_TOUCH_DURATION_MILLIS)
        } else null
    }

    fun initialize(configurationHandler: ConfigurationHandler) {
        // A null from the handler leaves both the field and its stored setting as they were; each
        // non-null value replaces the field and is persisted.
        configurationHandler.setEnforceAgConfigurationListener { handler ->
            handler.isEnforceAgEnabled?.also {
                enforceAntiGaming = it
                settingsDb.setSettingBoolean(ENFORCE_ANTI_GAMING_KEY, enforceAntiGaming)
            }
            val minTouchDuration = handler.enforceAgMinTouchDurationMillis()
            minTouchDuration?.also {
                minTouchDurationMillis = minTouchDuration
                settingsDb.setSettingLong(
                    ENFORCE_ANTI_GAMING_MIN_TOUCH_DURATION_MILLIS_KEY,
                    minTouchDuration
                )
            }
        }
    }

    override fun isUsingUiAutomation(): Boolean = _isUsingUiAutomation

    fun setIsUsingUiAutomation(isUsingUiAutomation: Boolean) {
        this._isUsingUiAutomation = isUsingUiAutomation
    }

    override fun isInputDeviceVirtual(): Boolean = _isInputDeviceVirtual

    fun setIsInputDeviceVirtual(isInputDeviceVirtual: Boolean) {
        this._isInputDeviceVirtual = isInputDeviceVirtual
    }

    fun minTouchDurationMillis(): Long? {
        return minTouchDurationMillis
    }

    override fun touchDurationMillis(): Long = _touchDurationMillis

    fun setTouchDurationMillis(touchDurationMillis: Long) {
        this._touchDurationMillis = touchDurationMillis
    }

    /**
     * Both gates return the inverse of enforceAntiGaming, so with the default of false both allow.
     */
    fun shouldAllowAdbShellInputTap(): Boolean {
        return !enforceAntiGaming
    }

    fun shouldAllowUiAutomation(): Boolean {
        return !enforceAntiGaming
    }

    private companion object {
        private const val ENFORCE_ANTI_GAMING_KEY = "enforceAntiGaming:Boolean"
        private const val ENFORCE_ANTI_GAMING_MIN_TOUCH_DURATION_MILLIS_KEY =
            "enforceAntiGamingMinTouchDurationMillis:Long"
        private const val DEFAULT_MIN_TOUCH_DURATION_MILLIS = 2L
    }
}
