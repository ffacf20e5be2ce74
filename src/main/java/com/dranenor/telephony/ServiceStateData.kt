/*
 * One service-state snapshot for a subscription, with its default-data flag and two capture times.
 */
package com.dranenor.telephony

import android.telephony.ServiceState

import java.util.Date

data class ServiceStateData(
        val serviceState: ServiceState,
        val defaultDataSubscription: Boolean,
        val elapsedRealtime: Long,
        val date: Date)
