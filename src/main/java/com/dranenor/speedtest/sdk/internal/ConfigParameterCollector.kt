package com.dranenor.speedtest.sdk.internal

import android.content.Context
import com.dranenor.speedtest.app.AppVersionManager
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator
import com.dranenor.speedtestengine.reporting.SpeedtestVpnStatusProvider
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource

/**
 * The app-side sources the native SDK reads its config request parameters from: app version,
 * device and network identifiers, VPN state and the current network.
 */
class ConfigParameterCollector(
    val context: Context,
    val appVersionManager: AppVersionManager,
    val legacyNetworkDataSource: LegacyNetworkDataSource,
    val legacyDeviceIdSource: LegacyDeviceIdDataSource,
    val vpnStatusProvider: SpeedtestVpnStatusProvider,
    val connectivityChangeCoordinator: ConnectivityChangeCoordinator,
)
