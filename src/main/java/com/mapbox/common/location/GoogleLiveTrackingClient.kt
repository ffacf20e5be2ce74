/*
 * Provides live location tracking through the Google Play Services fused location provider.
 * Construction advertises the settings it supports; doStart converts the requested settings into a
 * LocationRequest, records them as active settings, and asks the fused client for updates. In
 * foreground mode updates arrive through a callback on a dedicated HandlerThread, and in
 * background mode through a PendingIntent. Task success and failure listeners move the state from
 * STARTING to STARTED or from STOPPING to STOPPED, report to the start/stop callback, and quit the
 * handler thread when it is no longer needed. The companion checks whether the provider is usable
 * and reads a manifest flag lazily.
 */
package com.mapbox.common.location

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.GET_META_DATA
import android.os.HandlerThread
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.mapbox.bindgen.Value
import com.mapbox.common.Logger
import com.mapbox.common.MapboxSDKCommon
import com.mapbox.common.location.BaseLiveTrackingClient.LifecycleMode
import com.mapbox.common.toValue

internal class GoogleLiveTrackingClient(
    context: Context,
    lifecycleMode: LifecycleMode = LifecycleMode.Foreground
) : BaseLiveTrackingClient(context, lifecycleMode) {

    companion object {

        fun interface ResolveSkipInvalidVersion {
            fun invoke(): Boolean
        }

        /**
         * A metadata key that indicates whether the GMS live tracking client should be skipped when an invalid version detected.
         *
         * ```xml
         * <application>
         *      <meta-data
         *         android:name="com.mapbox.maps.location.gms.SKIP_IF_INVALID_VERSION"
         *         android:value="false" />
         * </application>
         * ```
         */
        const val SKIP_IF_INVALID_VERSION_METADATA_KEY = "com.mapbox.maps.location.gms.SKIP_IF_INVALID_VERSION"

        /**
         * Used when the manifest has no such entry or when reading it fails, so the client is not
         * skipped by default.
         */
        private const val SKIP_IF_INVALID_VERSION_DEFAULT: Boolean = false

        // This is done to be able to stub the value in tests
        @VisibleForTesting
        internal var resolveSkipInvalidVersion = ResolveSkipInvalidVersion {
            // runCatching catches any exception thrown while reading the metadata, for example
            // when metaData is null. An error is logged and the default is returned instead of
            // propagating.
            return@ResolveSkipInvalidVersion runCatching {
                val context = MapboxSDKCommon.getContext()
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    GET_META_DATA
                ).metaData.getBoolean(
                    SKIP_IF_INVALID_VERSION_METADATA_KEY,
                    SKIP_IF_INVALID_VERSION_DEFAULT
                )
            }.getOrElse {
                Logger.e(
                    "LiveTrackingClient", "Error while fetching metadata value $SKIP_IF_INVALID_VERSION_METADATA_KEY"
                )
                SKIP_IF_INVALID_VERSION_DEFAULT
            }
        }

        /**
         * Resolved once, on first access. Replacing resolveSkipInvalidVersion after that point no
         * longer changes the value.
         */
        internal val skipIfInvalidVersion by lazy {
            resolveSkipInvalidVersion.invoke()
        }

        @Throws(IncompatibleGooglePlayServicesLocationVersion::class)
        fun isAvailable(): Boolean {
            // All three checks must pass. The && operator short-circuits, so the later checks run
            // only when the earlier ones succeed. As declared, this can throw
            // IncompatibleGooglePlayServicesLocationVersion.
            return googlePlayServicesBundled &&
                ProxyGoogleFusedLocationProviderClient.available &&
                googlePlayServicesHelper.isGooglePlayServicesReady()
        }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // Results that arrive while STARTING or STOPPING are dropped, so listeners receive
            // locations only while tracking is fully started.
            if (state == LiveTrackingState.STARTED) {
                notifyLocationUpdate(result.locations.map { it.toCommonLocation() }.toList())
            }
        }
    }

    private var fusedLocationClientHandlerThread: HandlerThread? = null

    private var fusedLocationProviderClient = ProxyGoogleFusedLocationProviderClient(context)

    init {
        // A null value marks a setting as accepted without a fixed set of choices.
        // accuracy_category lists the five category names a caller may request.
        setSupportedSettings(
            Value(
                hashMapOf(
                    "interval" to Value.nullValue(),
                    "minimum_interval" to Value.nullValue(),
                    "maximum_interval" to Value.nullValue(),
                    "accuracy_category" to toValue(arrayListOf(toValue("extra_high"), toValue("high"), toValue("medium"), toValue("low"), toValue("passive"))),
                    "minimum_displacement" to Value.nullValue()
                )
            )
        )
    }

    /**
     * Returns the looper of a newly started thread so fused-provider callbacks run off the
     * caller's thread. The thread is stored so that a later stop or a failed start can quit it.
     */
    private fun createFusedLocationClientHandler(): Looper? {
        fusedLocationClientHandlerThread = HandlerThread("fusedLocationClientHandlerThread")
        fusedLocationClientHandlerThread?.start()
        return fusedLocationClientHandlerThread?.looper
    }

    private fun quitFusedLocationClientHandler() {
        // quitSafely lets messages already queued on the looper finish before the thread ends.
        fusedLocationClientHandlerThread?.quitSafely()
    }

    /**
     * Reports the request that is actually in force. For example, interval 1000, fastestInterval
     * 500 and PRIORITY_HIGH_ACCURACY give interval=1000, minimum_interval=500 and
     * accuracy_category="high". A priority outside the four handled cases leaves accuracy_category
     * unset.
     */
    private fun updateSettings(locationRequest: LocationRequest) {
        val settings = hashMapOf<String, Value>()
        settings["interval"] = toValue(locationRequest.interval)
        settings["minimum_interval"] = toValue(locationRequest.fastestInterval)
        settings["maximum_interval"] = toValue(locationRequest.maxWaitTime)
        when (locationRequest.priority) {
            LocationRequest.PRIORITY_HIGH_ACCURACY ->
                settings["accuracy_category"] = toValue("high")

            LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY ->
                settings["accuracy_category"] = toValue("medium")

            LocationRequest.PRIORITY_LOW_POWER ->
                settings["accuracy_category"] = toValue("low")

            LocationRequest.PRIORITY_NO_POWER ->
                settings["accuracy_category"] = toValue("passive")
        }
        setActiveSettings(Value(settings))
    }

    override fun getName(): String {
        return "google_play_services"
    }

    @Synchronized
    override fun doStart(
        settings: Value?,
        callback: LocationClientStartStopCallback,
        mode: LifecycleMode
    ) {
        val expected = settings.toLocationRequest()
        // Invalid settings are reported to the caller, and the start is abandoned before any
        // update request is made.
        expected.error?.let {
            callback.run(it)
            return
        }
        // Falls back to a default LocationRequest when the conversion produced no value.
        val locationRequest = expected.getValueOrElse { LocationRequest.create() }
        updateSettings(locationRequest)
        // The mode argument chooses the delivery path: a callback on a handler thread for
        // Foreground, or a PendingIntent for Background.
        val task = when (mode) {
            LifecycleMode.Foreground -> {
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest, locationCallback,
                    createFusedLocationClientHandler()
                )
            }

            LifecycleMode.Background -> {
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest,
                    getLocationUpdatePendingIntent()
                )
            }
        }
        task?.addOnSuccessListener {
            // If a stop arrived while the request was pending, the state is no longer STARTING, so
            // it is left unchanged. The caller is still told that the start succeeded.
            if (state == LiveTrackingState.STARTING) {
                updateStateAndNotify(LiveTrackingState.STARTED)
            } else {
                Logger.d("LiveTrackingClient", "Skipped start state change: current state is $state")
            }
            callback.run(null)
        }?.addOnFailureListener { errorException ->
            Logger.e("LiveTrackingClient", "Failed to start: $errorException")
            callback.run(
                LocationError(
                    LocationErrorCode.UNKNOWN,
                    errorException.message ?: "failed to start"
                )
            )
            // A failed start resets the state to STOPPED. In Foreground mode the handler thread
            // created for this attempt is also quit.
            updateStateAndNotify(LiveTrackingState.STOPPED)
            if (mode == LifecycleMode.Foreground) {
                quitFusedLocationClientHandler()
            }
        }
    }

    @Synchronized
    override fun doStop(callback: LocationClientStartStopCallback) {
        // Removal follows the lifecycleMode stored on the instance, so the callback or the
        // PendingIntent registered for that mode is unregistered.
        val task = when (lifecycleMode) {
            LifecycleMode.Foreground -> {
                fusedLocationProviderClient.removeLocationUpdates(locationCallback)
            }

            LifecycleMode.Background -> {
                fusedLocationProviderClient.removeLocationUpdates(getLocationUpdatePendingIntent())
            }
        }
        task?.addOnSuccessListener {
            // The handler thread is quit and the active settings are cleared only when the stop
            // was still expected. If a new start raced ahead, the stop is logged and the new
            // session is left alone.
            if (state == LiveTrackingState.STOPPING) {
                quitFusedLocationClientHandler()
                setActiveSettings(null)
                updateStateAndNotify(LiveTrackingState.STOPPED)
            } else {
                Logger.d("LiveTrackingClient", "Skipped stop state change: current state is $state")
            }
            callback.run(null)
        }?.addOnFailureListener { errorException ->
            Logger.e("LiveTrackingClient", "Failed to stop: $errorException")
            // On failure, the thread is quit and the active settings are cleared, but the state is
            // not changed here.
            quitFusedLocationClientHandler()
            callback.run(
                LocationError(
                    LocationErrorCode.UNKNOWN,
                    errorException.message ?: "failed to stop"
                )
            )
            setActiveSettings(null)
        }
    }

    override fun extractResult(intent: Intent): List<Location> {
        // Returns an empty list when the intent carries no LocationResult.
        return LocationResult.extractResult(intent)?.locations?.map { it.toCommonLocation() }
            ?: emptyList()
    }
}
