/*
 * Rebuilds an engine TestResult from a stored UnivSpeedTestResult by copying each field onto a
 * fresh instance, and maps stored graph samples to detail-screen graph points. Numbers that are
 * missing or fail to parse become -1, -1.0 or -1f, and most missing strings become empty. The
 * three latency groups go through their setters in iqm, min, max, jitter order. Private
 * when-mappers translate the platform and device enums.
 */
package com.dranenor.mobile4.app.data.accounts.results

import com.amplifyframework.datastore.generated.model.ConnectionMode
import com.amplifyframework.datastore.generated.model.DeviceType
import com.amplifyframework.datastore.generated.model.GraphSample
import com.amplifyframework.datastore.generated.model.PlatformType
import com.amplifyframework.datastore.generated.model.UnivSpeedTestResult
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailViewItem
import com.dranenor.speedtestengine.ConnectionType
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.reporting.IspInfo
import java.util.Date

fun UnivSpeedTestResult.toTestResult(): TestResult {
    return TestResult().also {
        // The timestamp holds whole seconds, so the millisecond part of the original date is lost.
        it.date = Date(this.date.secondsSinceEpoch * 1000)
        it.resultId = this.resultId?.toLongOrNull() ?: -1
        it.guid = this.guid ?: INVALID_ROW_GUID
        // Missing or unparseable kbps becomes -1, which the converter leaves as -1 instead of
        // scaling.
        it.download = convertKiloBitsToBytes(this.downloadKbps?.toLongOrNull() ?: -1)
        it.upload = convertKiloBitsToBytes(this.uploadKbps?.toLongOrNull() ?: -1)
        it.connectionType = this.connectionType?.toConnectionType() ?: ConnectionType.Unknown
        it.ispInfo = IspInfo.create(this.ispName ?: "")
        // serverName, publicIp and notes stay null when stored null, unlike the other text fields,
        // which fall back to empty strings.
        it.serverName = this.serverName
        it.isSingleConnectionTest = this.connectionMode == ConnectionMode.single
        it.publicIp = this.externalIp
        it.latency = this.pingMs?.toLong() ?: -1
        it.jitter = this.jitterMs?.toFloat() ?: -1f
        // The first argument is the stored ping, which toUnivSpeedTestResult filled from the
        // detail's iqm value.
        it.setIdlePing(
            this.idlePingMs?.toLong() ?: -1,
            this.idleMinPingMs?.toLong() ?: -1,
            this.idleMaxPingMs?.toLong() ?: -1,
            this.idleJitterMs?.toFloat() ?: -1f
        )
        it.setDownloadPing(
            this.downloadPingMs?.toLong() ?: -1,
            this.downloadMinPingMs?.toLong() ?: -1,
            this.downloadMaxPingMs?.toLong() ?: -1,
            this.downloadJitterMs?.toFloat() ?: -1f
        )
        it.setUploadPing(
            this.uploadPingMs?.toLong() ?: -1,
            this.uploadMinPingMs?.toLong() ?: -1,
            this.uploadMaxPingMs?.toLong() ?: -1,
            this.uploadJitterMs?.toFloat() ?: -1f
        )

        it.packetLossSent = this.packetSent ?: -1
        it.packetLossReceived = this.packetReceived ?: -1

        it.downloadBytes = this.downloadBytes?.toLongOrNull() ?: -1
        it.uploadBytes = this.uploadBytes?.toLongOrNull() ?: -1
        it.isSpeedtestVpn = this.isVpn ?: false
        it.speedtestVpnCity = this.vpnServerCity ?: ""
        it.serverLatitude = this.serverLatitude?.toDoubleOrNull() ?: -1.0
        it.serverLongitude = this.serverLongitude?.toDoubleOrNull() ?: -1.0
        it.sponsor = this.sponsorName ?: ""

        it.preDeviceIp = this.internalIp ?: ""
        it.wifiSsid = this.ssid ?: ""
        it.latitude = this.userLatitude?.toDoubleOrNull() ?: -1.0
        it.longitude = this.userLongitude?.toDoubleOrNull() ?: -1.0

        it.deviceModel = this.deviceModel ?: ""
        it.deviceType = this.device.toTestResultDeviceType()
        it.platform = this.platform.toPlatform()
        it.notes = this.notes
    }
}

/**
 * As a when expression with no else, adding a constant to the generated enum fails compilation
 * until it is mapped here.
 */
private fun PlatformType.toPlatform(): TestResult.PlatformType {
    return when (this) {
        PlatformType.android -> TestResult.PlatformType.ANDROID
        PlatformType.ios -> TestResult.PlatformType.IOS
        PlatformType.web -> TestResult.PlatformType.WEB
    }
}

private fun DeviceType.toTestResultDeviceType(): TestResult.DeviceType {
    return when (this) {
        DeviceType.mobile -> TestResult.DeviceType.MOBILE
        DeviceType.tablet -> TestResult.DeviceType.TABLET
        DeviceType.web -> TestResult.DeviceType.WEB
    }
}

/**
 * Multiplies before dividing, so 96 gives 96000 / 8 = 12,000, and a value of 12,500 that was
 * converted to kilobits earlier comes back as 12,000.
 */
private fun convertKiloBitsToBytes(value: Long) = if (value > 0) value * 1000 / Byte.SIZE_BITS else value

/**
 * Speed is parsed from the decimal string written by getGraphPoints, and a null progress or
 * unparseable speed becomes -1.
 */
fun GraphSample.toGraphDataPoint() =
    ResultDetailViewItem.GraphDataPoint.create(
        this.progress?.toFloat() ?: -1f,
        this.speed?.toLongOrNull() ?: -1
    )
