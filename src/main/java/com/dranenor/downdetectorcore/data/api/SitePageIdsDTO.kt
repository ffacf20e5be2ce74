/*
 * Maps the serialized "pages" array onto a list of page ID strings.
 */
package com.dranenor.downdetectorcore.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SitePageIdsDTO(
    @SerialName("pages")
    val pageIds: List<String>
)
