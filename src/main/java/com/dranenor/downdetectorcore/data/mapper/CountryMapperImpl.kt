/*
 * Builds a Country from only the siteID and iso2 fields of the config entry, passed in that
 * positional order.
 */
package com.dranenor.downdetectorcore.data.mapper

import com.dranenor.consumer.downdetector.api.models.ConsumerDowndetectorConfigCountryInfo
import com.dranenor.downdetectorcore.domain.Country

class CountryMapperImpl : CountryMapper {
    override fun mapToDomain(dto: ConsumerDowndetectorConfigCountryInfo): Country =
        Country(
            dto.siteID,
            dto.iso2,
        )
}
