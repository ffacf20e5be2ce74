/*
 * Declares the two user actions that start and stop network status.
 */
package com.dranenor.commoncardsframework.speedtest

interface SpeedtestUserIntent {
    fun onNetworkStatusStart()
    fun onNetworkStatusStop()
}
