/*
 * Packages a video test share report, holding guid, config, app, video result and device details,
 * as a kotlinx-serializable object that also answers the report-property queries. The guid is
 * written under the JSON key "guid", and getData is built from the same JSON text that toJson
 * produces.
 */
package com.dranenor.speedtest.video.litereport

import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtestengine.reporting.AutoValueToJSONObjectSerializer
import com.dranenor.speedtestengine.reporting.ReportProperties
import com.dranenor.speedtestengine.reporting.models.DeviceReport
import com.dranenor.speedtestengine.reporting.models.Jsonable
import com.dranenor.speedtestengine.reporting.models.nonStrictJson
import com.dranenor.speedtestmobilereports.model.VideoShare
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import org.json.JSONObject
import java.util.Date

@Serializable
@OpenForTesting
data class VideoShareReportModel(
    @SerialName("guid") val resultGuid: String,
    val config: VideoConfigModel,
    val app: AppModel,
    val video: VideoShare,
    @Serializable(with = AutoValueToJSONObjectSerializer::class)
    val device: DeviceReport
) : Jsonable, ReportProperties {

    /**
     * Set when the instance is constructed and left out of the JSON; copy() runs the constructor
     * again, so a copy gets a fresh creation time.
     */
    @Transient
    private val createdAt: Date = Date()

    override fun getCreated(): Date = createdAt

    override fun getGuid(): String = resultGuid

    override fun getType(): Int = 7

    /**
     * Parses the string from toJson back into a JSONObject, so both views always carry the same
     * fields.
     */
    override fun getData(): JSONObject = JSONObject(toJson())

    override fun toJson(): String = nonStrictJson().encodeToString(serializer(), this)
}
