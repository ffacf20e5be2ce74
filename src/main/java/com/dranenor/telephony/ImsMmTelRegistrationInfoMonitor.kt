/*
 * Contract for tracking IMS MMTEL registration info per subscription: setup, teardown, latest
 * info, event history, clearing.
 */
package com.dranenor.telephony

interface ImsMmTelRegistrationInfoMonitor {

    fun initialize()

    fun cleanUpListeners()

    fun getImsRegistrationInfoFor(subId: Int): ImsRegistrationInfoData?

    fun getImsRegistrationInfoEventList(subId: Int): List<ImsRegistrationInfoData>

    fun clearImsRegistrationInfoEventList()
}
