/*
 * Reports 5G NR in place of LTE on systems at API level P or lower, using values read by
 * reflection from the ServiceState of the default data subscription. The constructor subscribes to
 * the monitor's service-state stream. Each emission goes through the private updateState into the
 * public one, which stores the data registration state, data network type and NR status while
 * holding the object's lock. getTelephonyTypeOverride takes the same lock and turns the stored
 * fields into NETWORK_TYPE_NR only when the NR status is connected. For one manufacturer it also
 * requires the data side to be in service on LTE. When the NR status enters or leaves the
 * connected state, the dispatcher is notified.
 */
package com.dranenor.speedtest.app.net.override

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import com.dranenor.extensions.nop
import com.dranenor.framework.Optional
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.telephony.ServiceStateMonitor
import com.dranenor.tools.logging.O2DevMetrics
import java.lang.reflect.Method
import java.util.Locale

class PhoneState5GOverride
    /**
     * @param sdkInt the SDK level of the running system.
     */
    constructor(
            serviceStateMonitor: ServiceStateMonitor,
            private val overrideDispatcher: OverrideDispatcher5G,
            private val serviceStateExtractor: ServiceStateExtractor = ServiceStateExtractor(),
            private val sdkInt: Int = Build.VERSION.SDK_INT,
            private val manufacturer: String = Build.MANUFACTURER)
    : TelephonyNetworkTypeOverride
{
    // All three start at UNKNOWN, which never equals CONNECTED, LTE or in-service, so no override
    // is reported before the first service state arrives.
    private var dataRegState: Int = UNKNOWN
    private var dataNetworkType: Int = UNKNOWN
    private var nrStatus: Int = UNKNOWN

    init {
        // Newer systems get no subscription at all, and getTelephonyTypeOverride returns empty for
        // them, so the fields stay UNKNOWN.
        if (sdkInt <= Build.VERSION_CODES.P && canExtractRelevantData()) {
            val auto = serviceStateMonitor.serviceStateUpdates
                    .map { serviceStateDataMap ->
                        // the service state of the default data subscription, if any
                        var state: ServiceState? = null
                        // If more than one entry is flagged as the default data subscription, the
                        // last one iterated wins; if none is flagged, the Optional is empty.
                        for (data in serviceStateDataMap.values) {
                            if (data.defaultDataSubscription) {
                                state = data.serviceState
                            }
                        }
                        Optional.create<ServiceState>(state)
                    }
                    .subscribeWith(alarmingObserverOf { optional ->
                        if(optional.isSet) {
                            updateState(optional.value)
                        } else {
                            // An empty result leaves the stored state untouched and only raises an
                            // alarm.
                            val e = IllegalStateException("No default ServiceState from Monitor")
                            O2DevMetrics.alarm(e)
                        }
                    })

            // The returned disposable is discarded, so the subscription is never disposed here.
            auto.nop("Lifelong stream")
        }
    }

    companion object {
        /**
         * UNKNOWN (-2) is also what ServiceStateExtractor returns when a reflected method is
         * missing, and it differs from every NR status listed here.
         */
        const val UNKNOWN = -2
        const val NR_STATUS_NONE = -1
        const val NR_STATUS_RESTRICTED = 1
        const val NR_STATUS_NOT_RESTRICTED = 2
        const val NR_STATUS_CONNECTED = 3
    }

    /**
     * Returns true unless the manufacturer is LGE. For LGE devices the data registration state
     * and data network type are checked in addition to the NR status.
     */
    private fun onlyCheckNRStatus(): Boolean {
        // Lowercasing with the root locale keeps the comparison independent of the device
        // language.
        val patternCompatibleCasing = manufacturer
                .lowercase(Locale.ROOT)
        return patternCompatibleCasing != "lge"
    }

    private fun canExtractRelevantData(): Boolean
    {
        val requiredDataExtracted = onlyCheckNRStatus() // in this case only the NR status is required
        // NR status is always required. Data registration state and network type are required only
        // when onlyCheckNRStatus is false, so for every other manufacturer a missing
        // getDataRegState does not disable the override.
        return serviceStateExtractor.canExtractRelevantData(!requiredDataExtracted, !requiredDataExtracted, true)
    }

    @Synchronized
    override fun getTelephonyTypeOverride(networkInfo: NetworkInfo): Optional<Int> {
        // The checks run in order and the first failing one returns empty. For example, for the
        // compared manufacturer, with dataRegState in service, dataNetworkType LTE and nrStatus 3,
        // the result is NR, but nrStatus 2 gives empty.
        return if (sdkInt > Build.VERSION_CODES.P) {
            Optional.createEmpty()
        } else if (!canExtractRelevantData()) {
            Optional.createEmpty<Int>()
        } else if (networkInfo.type != ConnectivityManager.TYPE_MOBILE) {
            Optional.createEmpty<Int>()
        } else if (!onlyCheckNRStatus() && dataRegState != ServiceState.STATE_IN_SERVICE) {
            Optional.createEmpty<Int>()
        } else if (!onlyCheckNRStatus() && dataNetworkType != TelephonyManager.NETWORK_TYPE_LTE)
        {
            Optional.createEmpty<Int>()
        } else if (nrStatus != NR_STATUS_CONNECTED) {
            Optional.createEmpty<Int>()
        } else {
            Optional.create(TelephonyManager.NETWORK_TYPE_NR)
        }

    }

    @Synchronized
    fun updateState(
            newDataRegState: Int,
            newDataNetworkType: Int,
            newNrStatus: Int,
            sendUpdateOnChange: Boolean = true) {
        // The previous NR status is captured before the fields are overwritten so that the
        // transition can be detected below.
        val oldStatus = nrStatus
        dataRegState = newDataRegState
        dataNetworkType = newDataNetworkType
        nrStatus = newNrStatus
        // For the compared manufacturer the new values are stored even when these checks return
        // early; no dispatch happens, and the next call compares its NR status against this stored
        // one.
        if (!onlyCheckNRStatus() && dataNetworkType != TelephonyManager.NETWORK_TYPE_LTE)
        {
            return
        }
        if (!onlyCheckNRStatus() && dataRegState != ServiceState.STATE_IN_SERVICE) {
            return
        }
        // With sendUpdateOnChange false, the fields are updated without notifying the dispatcher.
        if (!sendUpdateOnChange) {
            return
        }

        // Dispatch happens only on an edge: 2 to 3 sends NR, 3 to 1 sends NO_OVERRIDE, and 3 to 3
        // or 1 to 2 sends nothing.
        if (nrStatus == NR_STATUS_CONNECTED && oldStatus != NR_STATUS_CONNECTED) {
            overrideDispatcher.dispatchUpdate(TelephonyManager.NETWORK_TYPE_NR)
        } else if (nrStatus != NR_STATUS_CONNECTED && oldStatus == NR_STATUS_CONNECTED) {
            overrideDispatcher.dispatchUpdate(OverrideDispatcher5G.NO_OVERRIDE)
        }
    }

    @Synchronized
    private fun updateState(serviceState: ServiceState, sendUpdateOnChange: Boolean = true) {

        // An exception while reading the values, such as a ClassCastException from a non-Int
        // result, is alarmed and leaves the stored fields unchanged; one thrown by the dispatcher
        // is alarmed too.
        try {
            updateState(
                    serviceStateExtractor.dataRegStateOf(serviceState),
                    serviceStateExtractor.dataNetworkTypeOf(serviceState),
                    serviceStateExtractor.nrStatusOf(serviceState),
                    sendUpdateOnChange
            )
        } catch (e: Exception) {
            O2DevMetrics.alarm(e)
        }
    }


    /**
     * Reads data fields from a [ServiceState] via reflection.
     */
    class ServiceStateExtractor {
        companion object {
            /**
             * getDeclaredMethod only finds methods declared on ServiceState itself; setting
             * isAccessible allows calling ones that are not public.
             */
            private fun findServiceStateMethod(name:String, vararg parameters: Class<*>): Method? {
                return try {
                    // Failure means the method does not exist on this system
                    val result = ServiceState::class.java.getDeclaredMethod(name, *parameters)
                    result.isAccessible = true
                    result
                } catch (ex: NoSuchMethodException) {
                    null
                }
            }

            // the methods are looked up once to minimize the overhead of reflection
            private val getDataRegState = findServiceStateMethod("getDataRegState")
            private val getDataNetworkType = findServiceStateMethod("getDataNetworkType")
            private val getNrStatus = findServiceStateMethod("getNrStatus")

        }

        /**
         * Returns false if any of the required extraction methods were not found
         */
        fun canExtractRelevantData(
                dataRegStateRequired: Boolean,
                dataNetworkTypeRequired: Boolean,
                nrStatusRequired: Boolean) =
                (!dataRegStateRequired   || getDataRegState != null) &&
                (!dataNetworkTypeRequired|| getDataNetworkType != null) &&
                (!nrStatusRequired       || getNrStatus != null)


        /**
         * A missing method yields UNKNOWN. invoke uses the ServiceState as receiver with no
         * arguments, and the cast throws if the result is not an Int.
         */
        fun dataRegStateOf(ss: ServiceState) = (getDataRegState?.invoke(ss) ?: UNKNOWN) as Int
        fun dataNetworkTypeOf(ss: ServiceState) = (getDataNetworkType?.invoke(ss) ?: UNKNOWN) as Int
        fun nrStatusOf(ss: ServiceState) = (getNrStatus?.invoke(ss) ?: UNKNOWN) as Int

    }
}
