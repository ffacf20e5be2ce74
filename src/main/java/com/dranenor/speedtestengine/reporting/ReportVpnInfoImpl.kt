/*
 * Exposes both VPN providers as one ReportVpnInfo, forwarding each interface's members to its
 * injected instance.
 */
package com.dranenor.speedtestengine.reporting

class ReportVpnInfoImpl(
    private val vpnStatusProvider: VpnStatusProvider,
    private val speedtestVpnStatusProvider: SpeedtestVpnStatusProvider
) : ReportVpnInfo, VpnStatusProvider by vpnStatusProvider, SpeedtestVpnStatusProvider by speedtestVpnStatusProvider
