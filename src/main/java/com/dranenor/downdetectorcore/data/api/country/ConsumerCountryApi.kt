package com.dranenor.downdetectorcore.data.api.country

import com.badoo.reaktive.single.Single
import com.dranenor.consumer.downdetector.api.models.ConsumerDowndetectorConfigCountryInfo

/**
 * Not a suspend function like the other APIs here; the country info comes back wrapped in a Single.
 */
interface ConsumerCountryApi {
    fun getUserCurrentCountry(): Single<ConsumerDowndetectorConfigCountryInfo>
}
