/*
 * Receives each speed-test state pushed in; SpeedtestManagerImpl implements it.
 */
package com.dranenor.commoncardsframework.speedtest

interface SpeedtestListener {
    fun onPublish(state: SpeedtestState)
}
