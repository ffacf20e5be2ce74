/*
 * Keeps the prompt-flow completion flag as one boolean setting in SettingsDb under a fixed key,
 * which reads false until it is set.
 */
package com.dranenor.speedtest.consumermapssdk.prompt.data

import com.dranenor.speedtestengine.SettingsDb

internal class ConsumerMapsPromptDataSourceImpl(
    private val settingsDb: SettingsDb
) : ConsumerMapsPromptDataSource {
    /**
     * All three methods share this key, so changing it makes flags saved before the change read as
     * false.
     */
    private val prefName = "isCoverageMapsEnableFeatureFlowComplete:Boolean"

    override fun isPromptFlowComplete(): Boolean {
        return settingsDb.getSettingBoolean(prefName, false)
    }

    override fun setPromptFlowComplete() {
        settingsDb.setSettingBoolean(prefName, true)
    }

    override fun setPromptFlowIncomplete() {
        settingsDb.setSettingBoolean(prefName, false)
    }

}
