/*
 * Supplies location from the Huawei HMS fused client through RxJava types, following the same flow
 * as the Google variant. Permission is checked first and a missing client gives an empty result.
 * The one-shot lookup turns the client's task listeners into a Single. Update streams create a
 * callback adapter per subscription, register it on the main looper, and remove it on dispose
 * through Observable.using. The only difference is that the LocationRequest is built once per call
 * and shared by all subscriptions.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper

import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationRequest
import com.dranenor.framework.Optional
import com.dranenor.location.huawei.HuaweiFusedClientProvider
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtestcommon.logger.LogUtils
import com.dranenor.tools.logging.O2DevMetrics

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleEmitter

class HuaweiFusedLocationProvider(
    private val permissionsChecker: PermissionsChecker,
    private val fusedClientProvider: HuaweiFusedClientProvider
) : FusedLocationProvider {

    /**
     * The chain is null only when the provider has no client, which leads to an empty Optional.
     * Otherwise the listeners settle the Single.
     */
    private fun emitLastKnownLocation(emitter: SingleEmitter<Optional<Location>>) {
        val success = fusedClientProvider
            .get()
            .valueOrNull
            ?.lastLocation
            ?.addOnSuccessListener { emitSuccess(emitter, it) }
            ?.addOnFailureListener { emitFailure(emitter, it) }

        if (success == null) {
            O2DevMetrics.info(
                "Reporting",
                "BGR:Policy:HuaweiFusedLocationProvider:getLastKnownLocation fusedClientProvider is null"
            )
            emitter.onSuccess(Optional.createEmpty())
        }
    }

    private fun emitSuccess(emitter: SingleEmitter<Optional<Location>>, location: Location) {
        emitter.onSuccess(Optional.create(location))
    }

    /**
     * Logs the cause chain before failing the Single, so a task failure reaches subscribers as an
     * error.
     */
    private fun emitFailure(emitter: SingleEmitter<Optional<Location>>, error: Exception) {
        O2DevMetrics.info(
            "Reporting",
            "BGR:Policy:HuaweiFusedLocationProvider:getLastKnownLocation failed",
            LogUtils.causeChain(error, "null")
        )
        emitter.onError(error)
    }

    @SuppressLint("MissingPermission")
    override fun getLastKnownLocation(): Single<Optional<Location>> {
        // Evaluated when the Single is built, so a later subscription does not recheck permission.
        if (!permissionsChecker.isLocationPermissionGranted()) {
            return Single.error(Exception("Location permission not granted"))
        }
        // The method reference receives the SingleEmitter, so each subscriber runs its own
        // lastLocation request.
        return Single.create(::emitLastKnownLocation)
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(priority: Int, interval: Long): Observable<Location> {
        if (!permissionsChecker.isLocationPermissionGranted()) {
            return Observable.error(Exception("Location permission not granted"))
        }

        // Looked up once, eagerly, so all subscriptions reuse this client.
        val fusedClient = fusedClientProvider.get().valueOrNull
        if (fusedClient == null) {
            O2DevMetrics.info(
                "Reporting",
                "BGR:Policy:HuaweiFusedLocationProvider:requestLocationUpdates fusedClientProvider is null"
            )
            // An absent client completes the stream with no items instead of signalling an error.
            return Observable.empty()
        }

        // Built once and shared by every subscription, so all subscribers request the same
        // interval and priority.
        val locationRequest = LocationRequest
            .create()
            .setInterval(interval)
            .setPriority(priority)

        // A "using" observable ties the lifecycle of the callback to the subscription,
        // so the location updates are removed on dispose.
        return Observable.using(::createLocationCallbackAdapter,
            { createLocationObservable(fusedClient, locationRequest, it) },
            { removeUpdates(fusedClient, it) })
    }

    /**
     * One adapter per subscription keeps each emitter separate; a shared one would route updates
     * only to the last assigned emitter.
     */
    private fun createLocationCallbackAdapter(): HmsLocationCallbackAdapter {
        return HmsLocationCallbackAdapter()
    }

    private fun createLocationObservable(
        fusedClient: FusedLocationProviderClient,
        locationRequest: LocationRequest,
        locationCallback: HmsLocationCallbackAdapter
    ): ObservableSource<Location> {
        // Defers registration until subscription, when the emitter can be handed to the callback.
        return Observable.create {
            startUpdates(locationCallback, fusedClient, locationRequest, it)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startUpdates(
        locationCallback: HmsLocationCallbackAdapter,
        fusedClient: FusedLocationProviderClient,
        request: LocationRequest,
        emitter: ObservableEmitter<Location>
    ) {
        // Assigned before registering, so the callback never sees an unset emitter.
        locationCallback.emitter = emitter
        // Updates are delivered on the main looper, so onNext runs on the main thread.
        fusedClient.requestLocationUpdates(
            request,
            locationCallback,
            Looper.getMainLooper(),
        ).addOnFailureListener { logRequestFailure(it) }
    }

    /**
     * Only logs the failure; the stream gets no error and stays open without items.
     */
    private fun logRequestFailure(error: Exception) {
        O2DevMetrics.info(
            "Reporting",
            "BGR:Policy:HuaweiFusedLocationProvider:requestLocationUpdates failed",
            LogUtils.causeChain(error, "null")
        )
    }

    /**
     * Removal matches by callback instance, which is why using() hands back the same adapter it
     * created.
     */
    private fun removeUpdates(
        fusedClient: FusedLocationProviderClient,
        callback: HmsLocationCallbackAdapter
    ) {
        fusedClient.removeLocationUpdates(callback)
    }
}
