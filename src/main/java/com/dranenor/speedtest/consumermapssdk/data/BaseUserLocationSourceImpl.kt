/*
 * Holds the latest position in a Reaktive BehaviorSubject. getCurrentLocation reads the held
 * value, while getLocation subscribers get it at once and then every later update.
 * setCurrentLocation pushes values through toMaybeA and is open so subclasses can override it.
 */
package com.dranenor.speedtest.consumermapssdk.data

import com.badoo.reaktive.subject.behavior.BehaviorSubject
import com.dranenor.kmm.framework.functional.Either
import com.dranenor.kmm.framework.functional.One
import com.dranenor.kmm.framework.functional.nothing
import com.dranenor.kmm.framework.functional.toMaybeA
import com.dranenor.kmm.framework.functional.toOptional
import com.dranenor.speedtest.consumermapssdk.core.O2Position

open class BaseUserLocationSourceImpl : UserLocationSource {
    /**
     * Seeded with nothing(), so a value exists to read before the first set.
     */
    private val locationBehaviorSubject = BehaviorSubject<Either<One, O2Position>>(nothing())

    override fun getCurrentLocation(): O2Position? =
            locationBehaviorSubject.value.toOptional()

    open fun setCurrentLocation(value: O2Position?) {
        locationBehaviorSubject.onNext(value.toMaybeA())
    }

    override fun getLocation(): BehaviorSubject<Either<One, O2Position>> = locationBehaviorSubject
}
