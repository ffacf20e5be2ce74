/*
 * Holds an ISP display name plus a numeric code for where that name came from, and serializes it
 * with kotlinx.serialization under the keys displayProvider and providerSource. Callers get
 * instances through the nested provider interfaces, either directly or as an RxJava Single. The
 * create and none factories both turn a missing name into an empty string, so ispName is never
 * null.
 */
package com.dranenor.speedtestengine.reporting

import com.dranenor.speedtestengine.reporting.models.Jsonable
import io.reactivex.Single
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class IspInfo(
    @SerialName("displayProvider")
    val ispName: String,
    @SerialName("providerSource")
    val ispNameSource: Int = ISP_NAME_SOURCE_NONE
) : Jsonable {

    interface Provider {
        fun ispInfo(): IspInfo
    }

    interface RxSingleProvider {
        fun rxSingleIspInfo(): Single<IspInfo>
    }

    companion object {
        @JvmStatic
        fun none(): IspInfo {
            return create("")
        }

        @JvmStatic
        @JvmOverloads
        fun create(ispName: String?, ispNameSource: Int = ISP_NAME_SOURCE_NONE): IspInfo {
            return IspInfo(ispName ?: "", ispNameSource)
        }

        /**
         * The source codes are not contiguous: 2 through 7 are unused here, and -1 marks an
         * unknown source, which is also the default.
         */
        const val ISP_NAME_SOURCE_NONE = -1
        const val ISP_NAME_SOURCE_CONFIG = 0
        const val ISP_NAME_SOURCE_SPEEDTEST_VPN = 1
        const val ISP_NAME_SOURCE_TM_SIM_CARRIER_ID_NAME = 8
        const val ISP_NAME_SOURCE_TM_SIM_OPERATOR_NAME = 9
        const val ISP_NAME_SOURCE_TM_NETWORK_OPERATOR_NAME = 10
        const val ISP_NAME_SOURCE_SI_CARRIER_NAME = 11
    }

    override fun toJson(): String {
        // Uses the generated serializer, so the JSON keys are the @SerialName values rather than
        // the property names.
        return Json.encodeToString(serializer(), this)
    }
}
