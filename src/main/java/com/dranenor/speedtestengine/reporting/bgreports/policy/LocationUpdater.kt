/*
 * Obtains one device location with a deadline: a fused-provider location request and a one-shot
 * timer race to finish the same Single emitter. The location path delivers the first reported
 * location or an error, and the timer path delivers a TimeoutException once the configured wait
 * elapses. Both subscriptions sit in one CompositeDisposable, and whichever path ends first
 * disposes it, which stops the other. Disposing the returned Single does the same. Each instance
 * serves a single initialize() call, because the composite cannot be reused once disposed.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy

import android.location.Location
import com.dranenor.speedtest.safetimer.SafeTimerManager
import com.dranenor.tools.logging.O2DevMetrics
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

internal class LocationUpdater(
    private val config: UpdateCurrentLocation.Config,
    private val executor: Executor,
    private val timerManger: SafeTimerManager,
    private val fusedLocationProvider: FusedLocationProvider
) {
    /**
     * Holds both the location and the timer subscription so that one dispose stops both; once
     * disposed, anything added to it later is disposed at once.
     */
    private val disposables = CompositeDisposable()
    private val refLocationRx = AtomicReference<SingleEmitter<Location>>()
    /**
     * Update interval asked of the provider: one second, which is 1000 ms.
     */
    private val LOCATION_UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(1)

    private fun createTimerRequest(): Completable {
        // Simple encapsulation of the location timer so that location timeout can
        // be a stand-alone completable with self-contained dependency management
        class ManagedResource {
            val timerFiredRx = CompletableSubject.create()
            val refTimer = AtomicReference<SafeTimerManager.Timer>()

            /**
             * The returned subject completes only when the timer fires after maxLocationWaitMillis
             * on the executor.
             */
            fun initialize(): Completable {
                val timer = timerManger.scheduleTimer(
                    config.maxLocationWaitMillis(),
                    executor
                ) {
                    timerFiredRx.onComplete()
                }
                refTimer.set(timer)

                return timerFiredRx
            }

            fun shutdown() {
                // getAndSet(null) makes the cancel happen at most once; if no timer was stored, an
                // alarm is raised instead.
                refTimer.getAndSet(null)?.cancel()
                    ?: O2DevMetrics.alarm(IllegalStateException("Timer missing"))
            }
        }

        // The disposer runs when the timer completes and also when the subscription is disposed,
        // so the timer is cancelled in both cases.
        return Completable.using(
            { ManagedResource() },
            { it.initialize() }
        ) { it.shutdown() }
    }

    private fun shutdown() {
        disposables.dispose()
    }

    private fun startLocationRequest(locationEmitter: SingleEmitter<Location>) {
        // Only the first location counts; if the update stream ends without one, firstOrError
        // turns that into an error for the emitter. doFinally then stops the timer too.
        fusedLocationProvider.requestLocationUpdates(
            config.locationSourcePriority(),
            LOCATION_UPDATE_INTERVAL
        ).firstOrError()
            .doFinally { shutdown() }
            .subscribe(object : SingleObserver<Location> {
                override fun onError(e: Throwable) {
                    locationEmitter.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onSuccess(location: Location) {
                    locationEmitter.onSuccess(location)
                }
            })
    }

    private fun startTimerRequest(locationEmitter: SingleEmitter<Location>) {
        createTimerRequest()
            .doFinally { shutdown() }
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    // tryOnError is ignored if the location already finished the emitter, so a
                    // late timeout cannot override a delivered location.
                    locationEmitter.tryOnError(TimeoutException("Timeout waiting for location update"))
                }

                override fun onError(e: Throwable) {
                    O2DevMetrics.alarm(IllegalStateException("Unexpected error", e))

                    // All errors are passed to the location subscription
                    locationEmitter.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
            })
    }

    /**
     * Nothing starts until the Single is subscribed.
     */
    fun initialize(): Single<Location> {
        return Single.create<Location> { locationEmitter ->
            // The location request and the timeout race to finish the emitter
            refLocationRx.set(locationEmitter)
            startLocationRequest(locationEmitter)
            startTimerRequest(locationEmitter)
        }.doOnDispose { shutdown() }
    }
}
