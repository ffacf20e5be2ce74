/*
 * Lets a listener be attached; SpeedtestManagerImpl attaches itself from its init block.
 */
package com.dranenor.commoncardsframework.speedtest

interface SpeedtestAdapterDelegate {
    fun setListener(listener: SpeedtestListener)
}
