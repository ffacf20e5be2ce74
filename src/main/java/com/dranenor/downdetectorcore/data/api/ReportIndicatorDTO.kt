/*
 * Serializable report indicator record: JSON parent_id fills parentId, and parentId, children
 * entries and translation values may be null.
 */
package com.dranenor.downdetectorcore.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportIndicatorDTO(
    val children: List<String?>,
    val id: Int,
    @SerialName("parent_id")
    val parentId: Int?,
    val slug: String,
    val translations: Map<String, String?>
)
