/*
 * Copies the five fields of an indicator DTO straight into a SiteIndicatorDistribution with no
 * conversion.
 */
package com.dranenor.downdetectorcore.data.mapper

import com.dranenor.downdetectorcore.data.api.IndicatorDTO
import com.dranenor.downdetectorcore.domain.SiteIndicatorDistribution

class IndicatorMapperImpl : IndicatorMapper {

    private fun IndicatorDTO.toDomainSite(): SiteIndicatorDistribution{
        // Arguments are positional, so their order must match the constructor.
        return SiteIndicatorDistribution(amount, count, indicator, percentage, slug)
    }

    override fun mapDtoToDomain(dto: IndicatorDTO): SiteIndicatorDistribution = dto.toDomainSite()
}
