/*
 * Wraps a PermissionsChecker so its location checks also require an externally supplied
 * LocationPermission, while other checks pass through by delegation. At construction it seeds a
 * BehaviorSubject with the combined initial value, then subscribes to combineLatest of both
 * permission streams. Each combined value reaches the subject on the main thread, and the callback
 * stores the latest other value under a lock. Synchronous checks read that stored value under the
 * same lock, and the Rx variants run the synchronous checks when subscribed.
 */
package com.dranenor.speedtest.app.permissions

import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Shallow combine with external [otherInitialLocationPermission] and [otherLocationPermissionObservable] for [PermissionsChecker].
 *
 * Members of `PermissionsChecker` like [PermissionsChecker.isCoarseLocationPermissionGranted()] will
 * treat location permissions as granted only when both the android system permission and the
 * other location permission are granted (granularity, duration, etc).
 */
fun PermissionsChecker.combineWithLocationPermission(
    otherInitialLocationPermission: LocationPermission,
    otherLocationPermissionObservable: Observable<LocationPermission>
): PermissionsChecker {
    return object : PermissionsChecker by this {

        /**
         * Guards otherLocationPermission, which the stream callback writes and the synchronous
         * getters read, possibly on different threads.
         */
        val lock = ReentrantLock()

        /**
         * Seeded so that subscribers get a combined value at once, even before both source streams
         * have emitted.
         */
        val locationPermissionBehaviorSubject: BehaviorSubject<LocationPermission>

        /**
         * Starts at the supplied initial value and changes only when
         * otherLocationPermissionObservable emits.
         */
        var otherLocationPermission = otherInitialLocationPermission

        init {
            // Reads the system checks once at construction to build the seed value.
            val initialLocationPermission =
                this@combineWithLocationPermission.locationPermission().combinedWith(otherInitialLocationPermission)
            this.locationPermissionBehaviorSubject = BehaviorSubject.createDefault(initialLocationPermission)
            // combineLatest emits only after both streams have emitted once, so until then the
            // subject keeps the seed value.
            Observable
                .combineLatest(
                    this@combineWithLocationPermission.locationPermissionObservable(),
                    otherLocationPermissionObservable
                ) { latestLocationPermission, latestOtherLocationPermission ->
                    lock.withLock { this.otherLocationPermission = latestOtherLocationPermission }
                    latestLocationPermission.combinedWith(latestOtherLocationPermission)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(alarmingObserverOf { permission: LocationPermission ->
                    locationPermissionBehaviorSubject.onNext(permission)
                })
                .nop("Application scoped stream")
        }

        override fun locationPermissionObservable(): Observable<LocationPermission> {
            // distinctUntilChanged() drops only consecutive repeats.
            return locationPermissionBehaviorSubject.distinctUntilChanged()
        }

        /**
         * The system check also runs inside the lock, so both halves are evaluated under the same
         * lock hold.
         */
        override fun isCoarseLocationPermissionGranted(): Boolean {
            return lock.withLock {
                this@combineWithLocationPermission.isCoarseLocationPermissionGranted()
                        && otherLocationPermission is LocationPermission.Granted
            }
        }

        override fun isCoarseLocationPermissionGrantedRx(): Single<Boolean> {
            // fromCallable runs the check at subscription, not when this method is called, and
            // uses the overridden check above.
            return Single.fromCallable { isCoarseLocationPermissionGranted() }
        }

        /**
         * A non-Granted other value casts to null, so the comparison is false, as it is for a
         * Granted value with any granularity other than FINE.
         */
        override fun isFineLocationPermissionGranted(): Boolean {
            return lock.withLock {
                this@combineWithLocationPermission.isFineLocationPermissionGranted()
                        && (otherLocationPermission as? LocationPermission.Granted)?.granularity == LocationPermission.Granularity.FINE
            }
        }

        override fun isFineLocationPermissionGrantedRx(): Single<Boolean> {
            return Single.fromCallable { isFineLocationPermissionGranted() }
        }

        /**
         * Same pattern as the fine check, but on duration: only a Granted other value with
         * BACKGROUND duration passes.
         */
        override fun isBackgroundLocationPermissionGranted(): Boolean {
            return lock.withLock {
                this@combineWithLocationPermission.isBackgroundLocationPermissionGranted()
                        && (otherLocationPermission as? LocationPermission.Granted)?.duration == LocationPermission.Duration.BACKGROUND
            }
        }

        override fun isBackgroundLocationPermissionGrantedRx(): Single<Boolean> {
            return Single.fromCallable { isBackgroundLocationPermissionGranted() }
        }

        override fun isLocationPermissionGranted(): Boolean {
            return lock.withLock {
                this@combineWithLocationPermission.isLocationPermissionGranted()
                        && otherLocationPermission is LocationPermission.Granted
            }
        }

        override fun isLocationPermissionGrantedRx(): Single<Boolean> {
            return Single.fromCallable { isLocationPermissionGranted() }
        }

        /**
         * Telephony and notification checks are not combined; their synchronous versions come
         * straight from the delegate.
         */
        override fun isTelephonyPermissionGrantedRx(): Single<Boolean> {
            return Single.fromCallable { isTelephonyPermissionGranted() }
        }

        override fun isNotificationPermissionGrantedRx(): Single<Boolean> {
            return Single.fromCallable { isNotificationPermissionGranted() }
        }

        override fun isChannelNotificationPermissionGrantedRx(channelId: String): Single<Boolean> {
            return Single.fromCallable { isChannelNotificationPermissionGranted(channelId) }
        }
    }
}

/**
 * Builds a LocationPermission from the three synchronous system checks, each queried at call time.
 */
internal fun PermissionsChecker.locationPermission(): LocationPermission = LocationPermission.fromSystemPermissions(
    hasCoarseLocation = this.isCoarseLocationPermissionGranted(),
    hasFineLocation = this.isFineLocationPermissionGranted(),
    hasBackgroundLocation = this.isBackgroundLocationPermissionGranted()
)
