/*
 * Picks and builds the ConnectivityMonitor implementation for an Android API level. create reads
 * the running level from Build.VERSION.SDK_INT and passes it, with all dependencies, to
 * createInternal. createInternal takes the level as a parameter, so a caller can ask for the
 * monitor of any level. Only the implementations that take the service-state monitor, the
 * display-info monitor or the type override receive them.
 */
package com.dranenor.speedtest.app.net

import android.content.Context
import android.os.Build

import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride
import com.dranenor.telephony.ServiceStateMonitor
import com.dranenor.telephony.TelephonyDisplayInfoMonitor

import kotlin.jvm.JvmStatic

/**
 * Contains two separate factory methods for creating connectivity monitor
 *
 *  [com.dranenor.speedtest.app.net.ConnectivityMonitorFactory.create]:
 *      This is the main public method used to create connectivity monitor
 *  [com.dranenor.speedtest.app.net.ConnectivityMonitorFactory.createInternal]:
 *      Picks the implementation for the given SDK level.
 */
object ConnectivityMonitorFactory {
    @JvmStatic
    fun create(
        context: Context,
        overrideDispatcher5G: OverrideDispatcher5G,
        connectedNetworkFactory: ConnectedNetworkFactory,
        serviceStateMonitor: ServiceStateMonitor,
        telephonyDisplayInfoMonitor: TelephonyDisplayInfoMonitor,
        telephonyNetworkTypeOverride: TelephonyNetworkTypeOverride
    ): ConnectivityMonitor {
        // Passing the running level here means createInternal's choice depends only on its
        // arguments.
        return createInternal(
            context,
            overrideDispatcher5G,
            connectedNetworkFactory,
            serviceStateMonitor,
            telephonyDisplayInfoMonitor,
            telephonyNetworkTypeOverride,
            Build.VERSION.SDK_INT
        )
    }

    @JvmStatic
    fun createInternal(
        context: Context,
        overrideDispatcher5G: OverrideDispatcher5G,
        connectedNetworkFactory: ConnectedNetworkFactory,
        serviceStateMonitor: ServiceStateMonitor,
        telephonyDisplayInfoMonitor: TelephonyDisplayInfoMonitor,
        telephonyNetworkTypeOverride: TelephonyNetworkTypeOverride,
        sdk: Int
    ): ConnectivityMonitor {
        // Level ranges: below N (24) gives V21, 24–28 gives V24, 29–30 gives V29, and 31 and above
        // give V31. For example, sdk 30 fails the N and Q checks, passes the S check and gets V29.
        return if (sdk < Build.VERSION_CODES.N) {
            // Every branch casts connectedNetworkFactory to ConnectedNetworkFactoryImpl, so at any
            // level an argument of another ConnectedNetworkFactory type throws ClassCastException.
            ConnectivityMonitorV21(
                context,
                overrideDispatcher5G,
                connectedNetworkFactory as ConnectedNetworkFactoryImpl
            )
        } else if (sdk < Build.VERSION_CODES.Q) {
            ConnectivityMonitorV24(
                context,
                overrideDispatcher5G,
                connectedNetworkFactory as ConnectedNetworkFactoryImpl
            )
        } else if (sdk < Build.VERSION_CODES.S) {
            // From Q onward the monitor also gets the service-state monitor and the network-type
            // override.
            ConnectivityMonitorV29(
                context,
                overrideDispatcher5G,
                connectedNetworkFactory as ConnectedNetworkFactoryImpl,
                serviceStateMonitor,
                telephonyNetworkTypeOverride
            )
        } else {
            // This is the only branch that uses telephonyDisplayInfoMonitor.
            ConnectivityMonitorV31(
                context,
                overrideDispatcher5G,
                connectedNetworkFactory as ConnectedNetworkFactoryImpl,
                serviceStateMonitor,
                telephonyDisplayInfoMonitor,
                telephonyNetworkTypeOverride
            )
        }
    }
}
