/*
 * Combines both VPN status provider interfaces into a single type.
 */
package com.dranenor.speedtestengine.reporting

interface ReportVpnInfo : VpnStatusProvider, SpeedtestVpnStatusProvider
