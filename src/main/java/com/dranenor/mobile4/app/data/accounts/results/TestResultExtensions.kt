/*
 * Converts a speed test engine TestResult into the generated UnivSpeedTestResult model by filling
 * its builder one field at a time. Private helpers do the per-field work: they scale throughput to
 * kilobits, split each latency detail into iqm, min, max and jitter with -1 for a missing detail,
 * turn progress readings into graph samples, and replace a missing guid with a random one. Absent
 * text and optional numbers become empty strings. The platform is always android, the device type
 * comes from the isTablet argument, and the model name is read from the running device.
 */
package com.dranenor.mobile4.app.data.accounts.results

import android.os.Build
import com.amplifyframework.core.model.temporal.Temporal
import com.amplifyframework.datastore.generated.model.ConnectionMode
import com.amplifyframework.datastore.generated.model.DeviceType
import com.amplifyframework.datastore.generated.model.GraphSample
import com.amplifyframework.datastore.generated.model.PlatformType
import com.amplifyframework.datastore.generated.model.UnivSpeedTestResult
import com.dranenor.speedtestengine.ConnectionType
import com.dranenor.speedtestengine.TestResult
import java.util.Date
import java.util.UUID

private fun getDeviceType(isTablet: Boolean) = if (isTablet) DeviceType.tablet else DeviceType.mobile

private fun getConnectionMode(isSingleConnectionTest: Boolean) = if (isSingleConnectionTest) ConnectionMode.single else ConnectionMode.multi

/**
 * Keeps the readings' order, writes bps as a decimal string that toGraphDataPoint parses back, and
 * gives an empty list for no readings.
 */
private fun getGraphPoints(downloadReadings: List<TestResult.ProgressReading>) = downloadReadings.map {
    GraphSample.builder()
        .speed(it.bps.toString())
        .progress(it.progress.toDouble())
        .build()
}

/**
 * Divides before multiplying, so 12,500 gives 12500 / 1000 = 12, then 12 * 8 = 96; zero and
 * negative values such as a -1 sentinel pass through unchanged.
 */
private fun convertBytesToKiloBits(value: Long) = if (value > 0) value / 1000 * Byte.SIZE_BITS else value

/**
 * Null or empty gives a new random UUID on every call, so converting the same guid-less result
 * twice yields two different guids.
 */
private fun getNonEmptyGuid(guid: String?) =
    if (guid?.isNotEmpty() == true) guid else UUID.randomUUID().toString()

/**
 * A null detail gives -1, and the same sentinel rule holds in the max, iqm and jitter helpers
 * below.
 */
private fun getMinValue(latencyDetail: TestResult.LatencyDetail?) =
    latencyDetail?.min?.toInt() ?: -1

private fun getMaxValue(latencyDetail: TestResult.LatencyDetail?) =
    latencyDetail?.max?.toInt() ?: -1

private fun getIqmValue(latencyDetail: TestResult.LatencyDetail?) =
    latencyDetail?.iqm?.toInt() ?: -1

private fun getJitterValue(latencyDetail: TestResult.LatencyDetail?) =
    latencyDetail?.jitter?.toDouble() ?: -1.0

const val INVALID_ROW_GUID = "00000000-0000-0000-0000-000000000000"

/**
 * Every optional string field is sent as an empty string rather than null, and the default userId
 * is "0".
 */
fun TestResult.toUnivSpeedTestResult(
    isTablet: Boolean = false,
    userId: String = "0",
    deviceId: String = ""
): UnivSpeedTestResult {
    // A null date is stamped with the current time at conversion, and deviceModel is always this
    // device's Build.MODEL, not a value stored in the result.
    return UnivSpeedTestResult.builder()
        .date(Temporal.Timestamp(date ?: Date()))
        .resultId(resultId.toString())
        .guid(getNonEmptyGuid(guid))
        .downloadKbps(convertBytesToKiloBits(download).toString())
        .uploadKbps(convertBytesToKiloBits(upload).toString())
        .connectionType(connectionType.toUniversalConnectionType())
        .ispName(ispName ?: "")
        .serverName(serverName ?: "")
        .connectionMode(getConnectionMode(isSingleConnectionTest))
        .externalIp(publicIp ?: "")
        .userId(userId)
        .platform(PlatformType.android)
        .device(getDeviceType(isTablet))
        .deviceId(deviceId)
        .pingMs(latency.toInt())
        .jitterMs(jitter.toDouble())
        .idlePingMs(getIqmValue(idlePing))
        .idleJitterMs(getJitterValue(idlePing))
        .idleMinPingMs(getMinValue(idlePing))
        .idleMaxPingMs(getMaxValue(idlePing))
        .downloadPingMs(getIqmValue(downloadPing))
        .downloadJitterMs(getJitterValue(downloadPing))
        .downloadMinPingMs(getMinValue(downloadPing))
        .downloadMaxPingMs(getMaxValue(downloadPing))
        .uploadPingMs(getIqmValue(uploadPing))
        .uploadJitterMs(getJitterValue(uploadPing))
        .uploadMinPingMs(getMinValue(uploadPing))
        .uploadMaxPingMs(getMaxValue(uploadPing))
        .packetSent(packetLossSent)
        .packetReceived(packetLossReceived)
        .downloadBytes(downloadBytes?.toString() ?: "")
        .uploadBytes(uploadBytes?.toString() ?: "")
        .isVpn(isSpeedtestVpn)
        .vpnServerCity(speedtestVpnCity ?: "")
        .serverLatitude(serverLatitude?.toString() ?: "")
        .serverLongitude(serverLongitude?.toString() ?: "")
        .sponsorName(sponsor ?: "")
        .internalIp(preDeviceIp ?: "")
        .ssid(wifiSsid ?: "")
        .userLatitude(latitude.toString())
        .userLongitude(longitude.toString())
        .deviceModel(Build.MODEL)
        .downloadGraphPoints(getGraphPoints(downloadReadings))
        .uploadGraphPoints(getGraphPoints(uploadReadings))
        .notes(notes ?: "")
        .build()
}
