/*
 * Wraps a Result and derives readable values from its JSON sections: the ISP name from its config,
 * carrier details from the start section's network object, and connection type and location for
 * the start and end sections. Connection type and location decoding is handed to
 * SpeedtestResultConversionUtil; carrier parsing is done here.
 */
package com.dranenor.speedtest.sdk

import android.text.TextUtils
import com.dranenor.speedtest.sdk.result.CarrierInfo
import com.dranenor.speedtest.sdk.result.ConnectionType
import com.dranenor.speedtest.sdk.result.Location
import com.dranenor.speedtest.sdk.result.Result
import com.dranenor.speedtestcommon.logger.LogUtils
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.text.ParseException

class SpeedtestResult internal constructor(val resultObj: Result) {
    val result: Result
        get() = resultObj

    val ISPName: String
        get() = result.config.isp

    private fun getConnectionType(section: JsonObject?): ConnectionType {
        var type = ConnectionType.UNKNOWN
        if (section != null) {
            val `object` = section.get("network")?.jsonObject
            if (`object` != null) {
                val dct = `object`.get("dct")
                if (dct != null) {
                    type = when (dct.jsonPrimitive.int) {
                        0 -> ConnectionType.CELLULAR
                        1 -> ConnectionType.WIFI
                        7 -> ConnectionType.BLUETOOTH
                        9 -> ConnectionType.ETHERNET
                        else -> ConnectionType.UNKNOWN
                    }
                }
            }
        }
        return type
    }

    /**
     * Returns null when the start section has no network object or that object lacks
     * networkOperatorName; missing operator code or country fields fall back to empty strings.
     */
    fun getCarrierInfo(): CarrierInfo? {
        var description: String? = null
        var iso = ""
        var mcc = ""
        var mnc = ""
        val `object` = result.start["network"]?.jsonObject
        if (`object` != null) {
            val networkOperator = `object`["networkOperator"]
            val operatorCode = networkOperator?.jsonPrimitive?.content
            if (operatorCode != null && !TextUtils.isEmpty(operatorCode)) {
                // The first three characters become the mcc and the rest the mnc, so "310260"
                // gives mcc "310" and mnc "260"; a code shorter than three characters leaves both
                // empty.
                if (operatorCode.length >= 3) {
                    mcc = operatorCode.substring(0, 3)
                    mnc = operatorCode.substring(3)
                }
            }
            val networkOperatorName = `object`["networkOperatorName"]
            description = if (networkOperatorName == null) null else LogUtils.strOrEmpty(
                networkOperatorName.jsonPrimitive.content
            )
            val networkOperatorCountry = `object`["networkOperatorCountry"]
            iso = if (networkOperatorCountry != null) LogUtils.strOrEmpty(
                networkOperatorCountry.jsonPrimitive.content
            ) else ""
        }
        // Only the description decides the null result, so a named carrier without an operator
        // code still yields CarrierInfo with empty mcc and mnc.
        return if (description == null) {
            null
        } else CarrierInfo(description, mcc, mnc, iso)
    }

    fun getEndConnectionType(): ConnectionType {
        val end = result.end ?: return ConnectionType.UNKNOWN
        return SpeedtestResultConversionUtil.getConnectionType(end)
    }

    /**
     * Throws ParseException when the end section's timestamp is present but does not match the
     * converter's date pattern.
     */
    @Throws(ParseException::class)
    fun getEndLocation(): Location? {
        return SpeedtestResultConversionUtil.getLocation(result.end)
    }

    fun getStartConnectionType(): ConnectionType {
        return SpeedtestResultConversionUtil.getConnectionType(result.start)
    }

    @Throws(ParseException::class)
    fun getStartLocation(): Location? {
        return SpeedtestResultConversionUtil.getLocation(result.start)
    }
}
