/*
 * Models the four IMS registration states a subscription can report as a sealed hierarchy, so a
 * when over an instance must cover Registered, Registering, TechnologyChangeFailed and
 * Unregistered. Every state carries the subscription id and both arrival stamps. The two
 * registration states add the transport type and optional attributes; the two failure states add a
 * code, an extra code and an optional message.
 */
package com.dranenor.telephony

import java.util.Date

/**
 * One IMS registration callback for a subscription, stamped with the elapsed realtime and date it
 * arrived.
 */
sealed class ImsRegistrationInfoData {
    /**
     * These are declared on the base type so a mixed list of states can be sorted or filtered
     * without checking which state each one is.
     */
    abstract val subId: Int
    abstract val elapsedRealtime: Long
    /**
     * Because every state is a data class, equality includes both stamps: two identical callbacks
     * that arrive at different times are not equal.
     */
    abstract val date: Date

    /**
     * The attributes are known from API 31; before that they are null.
     */
    data class Registered(
        override val subId: Int,
        val imsTransportType: Int,
        val imsRegistrationAttributes: ImsRegistrationAttributes? = null,
        override val elapsedRealtime: Long,
        override val date: Date
    ) : ImsRegistrationInfoData()

    /**
     * Holds the same fields as Registered, with the attributes also defaulting to null.
     */
    data class Registering(
        override val subId: Int,
        val imsTransportType: Int,
        val imsRegistrationAttributes: ImsRegistrationAttributes? = null,
        override val elapsedRealtime: Long,
        override val date: Date
    ) : ImsRegistrationInfoData()

    /**
     * Unlike Unregistered, this state keeps the transport type that failed.
     */
    data class TechnologyChangeFailed(
        override val subId: Int,
        val imsTransportType: Int,
        val code: Int,
        val extraCode: Int,
        val extraMessage: String?,
        override val elapsedRealtime: Long,
        override val date: Date
    ) : ImsRegistrationInfoData()

    data class Unregistered(
        override val subId: Int,
        val code: Int,
        val extraCode: Int,
        val extraMessage: String?,
        override val elapsedRealtime: Long,
        override val date: Date
    ) : ImsRegistrationInfoData()
}
