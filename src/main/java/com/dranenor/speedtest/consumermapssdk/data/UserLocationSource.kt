package com.dranenor.speedtest.consumermapssdk.data

import com.badoo.reaktive.observable.Observable
import com.dranenor.kmm.framework.functional.Either
import com.dranenor.kmm.framework.functional.One
import com.dranenor.speedtest.consumermapssdk.core.O2Position

/**
 * Interface for querying the user location.
 */
interface UserLocationSource {
    /**
     * Gets the most recently determined user location. If the current location is not determined
     * null is returned.
     */
    fun getCurrentLocation(): O2Position?

    /**
     * Provides an observable that users can listen to. This observable will issue values continuously
     * and will always issue the most recent value on subscription.
     */
    fun getLocation(): Observable<Either<One, O2Position>>
}
