package com.dranenor.downdetectorcore.data.api.country

import com.badoo.reaktive.single.h
import com.dranenor.consumer.downdetector.api.models.ConsumerDowndetectorConfigCountryInfo

/**
 * Not a suspend function like the other APIs here; the country info comes back wrapped in h.
 */
interface ConsumerCountryApi {
    fun getUserCurrentCountry(): h<ConsumerDowndetectorConfigCountryInfo>
}
