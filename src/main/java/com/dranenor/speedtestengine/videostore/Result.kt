/*
 * Stores one video test result as a row of the Room table video_results, keyed by guid. Every
 * other column may be null or has a default, so a row can be inserted with only a guid.
 */
package com.dranenor.speedtestengine.videostore

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * testQuality, appVersion and appVersionExtended match the nullable TEXT columns that the 1 to 2
 * migration adds, so older rows hold null in them.
 */
@Entity(tableName = "video_results")
data class Result(@PrimaryKey
                  val guid: String,
                  var timestamp: Long? = null,
                  var shareable: Boolean = false,
                  var provider: String? = null,
                  var connType: Int? = null,
                  var isSpeedtestVpn: Boolean? = null,
                  var latitude: Double? = null,
                  var longitude: Double? = null,
                  var loadTimeMs: Int? = null,
                  var maxResolution: String? = null,
                  var bufferingPct: Float? = null,
                  var internalIp: String? = null,
                  var externalIp: String? = null,
                  var ssid: String? = null,
                  var testQuality: String? = null,
                  var appVersion: String? = null,
                  var appVersionExtended: String? = null)
