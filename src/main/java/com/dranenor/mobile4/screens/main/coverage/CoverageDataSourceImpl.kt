/*
 * Keeps the coverage screen's location, carrier and tech type selections in memory only. The
 * enable-feature-flow flag is persisted through SettingsDb under a single key.
 */
package com.dranenor.mobile4.screens.main.coverage

import android.location.Location
import com.dranenor.mobile4.coverage.CoverageCarrier
import com.dranenor.mobile4.coverage.TechType
import com.dranenor.speedtestengine.SettingsDb

class CoverageDataSourceImpl(private val settingsDb: SettingsDb) : CoverageDataSource {

    override var lastUserLocation: Location? = null

    override var selectedCarrier: CoverageCarrier? = null

    override var selectedTechType: TechType? = null

    /**
     * Reads the stored value on every access and returns false when nothing is stored yet.
     */
    override val isEnableFeatureFlowComplete: Boolean
        get() = settingsDb.getSettingBoolean(PREF_KEY_ENABLE_FEATURE_FLOW_COMPLETE, false)

    override fun setEnableFeatureFlowComplete() {
        settingsDb.setSettingBoolean(PREF_KEY_ENABLE_FEATURE_FLOW_COMPLETE, true)
    }
}
