/*
 * Converts one indicator DTO into a domain indicator distribution entry.
 */
package com.dranenor.downdetectorcore.data.mapper

import com.dranenor.downdetectorcore.data.api.IndicatorDTO
import com.dranenor.downdetectorcore.domain.SiteIndicatorDistribution

interface IndicatorMapper {
    fun mapDtoToDomain(dto: IndicatorDTO): SiteIndicatorDistribution
}
