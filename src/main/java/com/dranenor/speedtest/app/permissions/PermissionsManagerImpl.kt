/*
 * Reads the app's runtime permissions and notification settings through ContextCompat and
 * NotificationManagerCompat, and tracks how they change between snapshots. initialize() takes the
 * first snapshot and creates the location subject. updatePermissionsState() later takes a fresh
 * snapshot and swaps it in under the lock. It then publishes the new location level and the set of
 * changed permission names to two streams. The lateinit fields mean initialize() must run before
 * updatePermissionsState() or locationPermissionObservable(), or an
 * UninitializedPropertyAccessException is thrown.
 */
package com.dranenor.speedtest.app.permissions

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Immutable snapshot of four permission flags; updatePermissionsState compares two of these to
 * find what changed.
 */
private data class PermissionsState(
        val accessCoarseLocation: Boolean,
        val accessFineLocation: Boolean,
        val accessBackgroundLocation: Boolean,
        val readPhoneState: Boolean
) {

    fun locationPermission() = LocationPermission.fromSystemPermissions(
            accessCoarseLocation,
            accessFineLocation,
            accessBackgroundLocation
    )

    /**
     * Keys are permission names, so comparing two of these maps key by key yields the names later
     * placed in PermissionsUpdate.
     */
    fun toMap(): Map<String, Boolean> {
        return mapOf(
                Manifest.permission.ACCESS_COARSE_LOCATION to accessCoarseLocation,
                Manifest.permission.ACCESS_FINE_LOCATION to accessFineLocation,
                accessBackgroundLocationKey() to accessBackgroundLocation,
                Manifest.permission.READ_PHONE_STATE to readPhoneState
        )
    }
}

class PermissionsManagerImpl(
        private val context: Context
) : PermissionsManager, PermissionsChecker {

    /**
     * Guards permissionsState and the location emission, so each snapshot swap and its comparison
     * happen as one step.
     */
    private val lock = ReentrantLock()

    private lateinit var permissionsState: PermissionsState
    /**
     * Set only in initialize(); a BehaviorSubject, so a new subscriber gets the latest location
     * level at once.
     */
    private lateinit var locationPermissionSubject: BehaviorSubject<LocationPermission>
    /**
     * A PublishSubject, so subscribers receive only changes emitted after they subscribe; nothing
     * is replayed.
     */
    private val permissionsStateChangeSubject = PublishSubject.create<PermissionsUpdate>()

    override fun isBackgroundLocationPermissionGranted(): Boolean {
        // When background location isn't used, any foreground location grant (fine or coarse) also
        // counts as background.
        if (PermissionsChecker.usesBackgroundLocation()) {
            return isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            return isLocationPermissionGranted()
        }
    }

    override fun isBackgroundLocationPermissionGrantedRx(): Single<Boolean> {
        // Like the other Rx variants, fromCallable defers the blocking check until subscription
        // and repeats it on every subscription.
        return Single.fromCallable(this::isBackgroundLocationPermissionGranted)
    }

    override fun isChannelNotificationPermissionGranted(channelId: String)  =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Checks in order: if notifications are off app-wide or the id is empty, the
                // result is false; if the channel is missing, the result is true; otherwise it is
                // true unless the channel's importance is IMPORTANCE_NONE.
                when {
                    !isNotificationPermissionGranted() ->  false
                    channelId.isEmpty() -> false
                    else -> {
                        // Only a channel that exists and is muted counts as not granted
                        NotificationManagerCompat.from(context).getNotificationChannel(channelId)
                                ?.let { it.importance != NotificationManager.IMPORTANCE_NONE }
                                ?: true
                    }

                }
            } else {
                // Before Android O there are no channels, so the app-wide setting decides for any
                // channel id.
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            }

    override fun isChannelNotificationPermissionGrantedRx(channelId: String): Single<Boolean> {
        return Single.fromCallable { isChannelNotificationPermissionGranted(channelId) }
    }

    override fun isCoarseLocationPermissionGranted(): Boolean {
        return isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun isCoarseLocationPermissionGrantedRx(): Single<Boolean> {
        return Single.fromCallable { isCoarseLocationPermissionGranted() }
    }

    override fun isFineLocationPermissionGranted(): Boolean {
        return isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun isFineLocationPermissionGrantedRx(): Single<Boolean> {
        return Single.fromCallable { isFineLocationPermissionGranted() }
    }

    override fun isLocationPermissionGranted(): Boolean {
        // Either grant is enough; for example, coarse granted with fine denied still returns true.
        return isFineLocationPermissionGranted() || isCoarseLocationPermissionGranted()
    }

    override fun isLocationPermissionGrantedRx(): Single<Boolean> {
        return Single.fromCallable { isLocationPermissionGranted() }
    }

    override fun isNotificationPermissionGranted(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    override fun isNotificationPermissionGrantedRx(): Single<Boolean> {
        return Single.fromCallable { isNotificationPermissionGranted() }
    }

    override fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun isTelephonyPermissionGranted(): Boolean {
        return isPermissionGranted(Manifest.permission.READ_PHONE_STATE)
    }

    override fun isTelephonyPermissionGrantedRx(): Single<Boolean> {
        return Single.fromCallable { isTelephonyPermissionGranted() }
    }

    override fun locationPermissionObservable(): Observable<LocationPermission> {
        // distinctUntilChanged() drops only repeats in a row.
        // It also hides the duplicate pushed by initialize().
        return locationPermissionSubject.distinctUntilChanged()
    }

    override fun permissionsStateChangeObservable(): Observable<PermissionsUpdate> {
        return permissionsStateChangeSubject
    }

    override fun updatePermissionsState(): Completable {
        // Nothing runs until the Completable is subscribed, and the whole snapshot-and-compare
        // runs again on each subscription.
        return Completable.fromAction {
            // Reading the old state, storing the new one and emitting the location change all
            // happen while holding the lock, so two concurrent updates can't both compare against
            // the same previous snapshot.
            val (previousState, newState) = lock.withLock {

                val previousLocationPermission = permissionsState.locationPermission()

                val newState = currentPermissionState()
                val newLocationPermission = newState.locationPermission()

                Pair(permissionsState, newState).also {
                    permissionsState = newState

                    if (previousLocationPermission != newLocationPermission) {
                        locationPermissionSubject.onNext(newLocationPermission)
                    }
                }
            }
            // The comparison runs outside the lock on the two captured snapshots. For example, if
            // coarse goes from false to true and the other flags stay the same, only
            // ACCESS_COARSE_LOCATION ends up in changedPermissions. A revocation is listed the
            // same way.
            val stateMap = previousState.toMap()
            val newStateMap = newState.toMap()

            // Permissions whose granted state differs between the two snapshots
            val changedPermissions = stateMap.keys
                    .filter { newStateMap[it] != null && stateMap[it] != newStateMap[it] }
                    .toSet()

            // No event is published when nothing changed.
            if (changedPermissions.isNotEmpty()) {
                permissionsStateChangeSubject.onNext(PermissionsUpdate(changedPermissions))
            }
        }
    }

    private fun currentPermissionState(): PermissionsState {
        return PermissionsState(
                accessCoarseLocation = isCoarseLocationPermissionGranted(),
                accessFineLocation = isFineLocationPermissionGranted(),
                accessBackgroundLocation = isBackgroundLocationPermissionGranted(),
                readPhoneState = isTelephonyPermissionGranted())
    }

    /**
     * Computes the snapshot before taking the lock, then stores it and creates the subject seeded
     * with its location level.
     */
    override fun initialize() {
        currentPermissionState().run {
            lock.withLock {
                permissionsState = this
                this.locationPermission().also {
                    locationPermissionSubject = BehaviorSubject.createDefault(it)
                    locationPermissionSubject.onNext(it)
                }
            }
        }
    }
}
