/*
 * Supplies location from the Google fused client through RxJava types. Both entry points first
 * check location permission and return an error if it is missing. They then fetch the client from
 * FusedClientProvider, and a missing client gives an empty result rather than an error. The
 * one-shot lookup turns the client's task listeners into a Single. Update streams use
 * Observable.using, so each subscription creates its own callback adapter, registers it on the
 * main looper, and unregisters it when the stream ends or is disposed.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.dranenor.framework.Optional
import com.dranenor.location.google.FusedClientProvider
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtestcommon.logger.LogUtils
import com.dranenor.tools.logging.O2DevMetrics

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleEmitter

class GoogleFusedLocationProvider(
    private val permissionsChecker: PermissionsChecker,
    private val fusedClientProvider: FusedClientProvider
) : FusedLocationProvider {

    /**
     * The whole chain is null only when the provider has no client. In that case the check below
     * emits an empty Optional. Otherwise the listeners settle the Single later.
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
                "BGR:Policy:GoogleFusedLocationProvider:getLastKnownLocation fusedClientProvider is null"
            )
            emitter.onSuccess(Optional.createEmpty())
        }
    }

    private fun emitSuccess(emitter: SingleEmitter<Optional<Location>>, location: Location) {
        emitter.onSuccess(Optional.create(location))
    }

    /**
     * Logs the cause chain and then passes the error on, so the Single fails rather than
     * completing empty.
     */
    private fun emitFailure(emitter: SingleEmitter<Optional<Location>>, error: Exception) {
        O2DevMetrics.info(
            "Reporting",
            "BGR:Policy:GoogleFusedLocationProvider:getLastKnownLocation failed",
            LogUtils.causeChain(error, "null")
        )
        emitter.onError(error)
    }

    @SuppressLint("MissingPermission")
    override fun getLastKnownLocation(): Single<Optional<Location>> {
        // Checked when the Single is built, not at subscription, so a Single obtained without
        // permission keeps failing even if subscribed after permission is granted.
        if (!permissionsChecker.isLocationPermissionGranted()) {
            return Single.error(Exception("Location permission not granted"))
        }
        // Defers the client lookup until subscription, and each subscriber triggers its own
        // lastLocation request.
        return Single.create<Optional<Location>> {
            emitLastKnownLocation(it)
        }
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(priority: Int, interval: Long): Observable<Location> {
        if (!permissionsChecker.isLocationPermissionGranted()) {
            return Observable.error(Exception("Location permission not granted"))
        }

        // Resolved once, here, so every subscription to the returned Observable shares this
        // client.
        val fusedClient = fusedClientProvider.get().valueOrNull
        if (fusedClient == null) {
            O2DevMetrics.info(
                "Reporting",
                "BGR:Policy:GoogleFusedLocationProvider:requestLocationUpdates fusedClientProvider is null"
            )
            // Completes at once with no items, so subscribers see completion, not an error, when
            // no client exists.
            return Observable.empty()
        }

        // A "using" observable ties the lifecycle of the callback to the subscription,
        // so the location updates are removed on dispose.
        return Observable.using(::createLocationCallbackAdapter,
            {
                // Receives the adapter made by createLocationCallbackAdapter for this subscription
                // and builds the source that registers it.
                callback -> createLocationObservable(fusedClient, priority, interval, callback)
            },
            {
                // Runs when the stream ends or is disposed, and unregisters the same adapter
                // instance that was registered.
                callback -> removeUpdates(fusedClient, callback)
            })
    }

    /**
     * A fresh adapter per subscription keeps each subscriber's emitter separate. A shared one
     * would send every update to whichever emitter was assigned last.
     */
    private fun createLocationCallbackAdapter(): GmsLocationCallbackAdapter {
        return GmsLocationCallbackAdapter()
    }

    private fun createLocationObservable(
        fusedClient: FusedLocationProviderClient,
        priority: Int,
        interval: Long,
        locationCallback: GmsLocationCallbackAdapter
    ): ObservableSource<Location> {
        // Registration waits until subscription, when the emitter exists and can be handed to the
        // callback.
        return Observable.create {
            startUpdates(locationCallback, fusedClient, priority, interval, it)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startUpdates(
        locationCallback: GmsLocationCallbackAdapter,
        fusedClient: FusedLocationProviderClient,
        priority: Int,
        interval: Long,
        emitter: ObservableEmitter<Location>
    ) {
        // Set before registration so the first callback already has an emitter.
        locationCallback.emitter = emitter
        // The interval is in milliseconds, so priority 102 with interval 60000 asks for about one
        // update a minute. Callbacks run on the main looper, so onNext runs on the main thread
        // whatever thread subscribed.
        fusedClient.requestLocationUpdates(
            LocationRequest.Builder(priority, interval).build(),
            locationCallback,
            Looper.getMainLooper()
        ).addOnFailureListener {
            // A failed registration is only logged; the emitter gets no error, so the stream stays
            // open without items.
            logRequestFailure(it)
        }
    }

    private fun logRequestFailure(error: Exception) {
        O2DevMetrics.info(
            "Reporting",
            "BGR:Policy:GoogleFusedLocationProvider:requestLocationUpdates failed",
            LogUtils.causeChain(error, "null")
        )
    }

    private fun removeUpdates(
        fusedClient: FusedLocationProviderClient,
        callback: GmsLocationCallbackAdapter
    ) {
        fusedClient.removeLocationUpdates(callback)
    }
}
