/*
 * Converts a country info model from the consumer API config into a domain Country.
 */
package com.dranenor.downdetectorcore.data.mapper

import com.dranenor.consumer.downdetector.api.models.ConsumerDowndetectorConfigCountryInfo
import com.dranenor.downdetectorcore.domain.Country

interface CountryMapper {
    fun mapToDomain(dto: ConsumerDowndetectorConfigCountryInfo): Country
}
