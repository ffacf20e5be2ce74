/*
 * Tracks IMS RCS registration state for each subscription. Registration only happens when the
 * device reports the IMS telephony feature, runs Android S or later, and the app has carrier
 * privileges or READ_PRECISE_PHONE_STATE. Callbacks write the latest data per subscription into a
 * map and append later changes to an event list, and the getters read both under the instance
 * lock. Kept listeners let cleanUpListeners release them and reset all collected state.
 */
package com.dranenor.telephony

import android.content.Context
import android.os.Build
import android.telephony.ims.ImsException
import com.dranenor.android.AndroidVersion
import com.dranenor.android.PackageManagerUtils
import com.dranenor.android.imsManager
import com.dranenor.android.subscriptionManager
import com.dranenor.android.telephonyManager
import com.dranenor.androidcompat.ImsManagerCompat
import com.dranenor.androidcompat.ImsManagerCompatImpl
import com.dranenor.androidcompat.ImsRcsRegistrationListener
import com.dranenor.androidcompat.allSubscriptions
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import timber.log.Timber

class ImsRcsRegistrationInfoMonitorImpl(
    private val context: Context,
    private val permissionsChecker: PermissionsChecker,
    private val imsRcsManagerCompat: ImsManagerCompat
) : ImsRcsRegistrationInfoMonitor {

    /**
     * Latest registration data keyed by subscription id; having a key also marks that the
     * subscription's first callback has arrived.
     */
    private val imsRegistrationInfoMap: MutableMap<Int, ImsRegistrationInfoData> = mutableMapOf()
    /**
     * Changes after each subscription's first callback, in arrival order across all subscriptions.
     */
    private val imsRcsRegistrationInfoEventList: MutableList<ImsRegistrationInfoData> = mutableListOf()
    /**
     * Keeps every listener returned by registration referenced so it can be released later.
     */
    private val strongRefImsRegistrationListener: MutableList<ImsRcsRegistrationListener> = mutableListOf()

    /**
     * Uses a new ImsManagerCompatImpl as the compat layer.
     */
    constructor(
        context: Context,
        permissionsChecker: PermissionsChecker
    ): this(
        context,
        permissionsChecker,
        ImsManagerCompatImpl()
    )

    /**
     * Clearing the map means the first callback after the next initialize only fills the map
     * again.
     */
    override fun cleanUpListeners() {
        // Each listener is released through the same compat object that registered it.
        strongRefImsRegistrationListener.forEach {
            imsRcsManagerCompat.releaseImsRcsRegistrationListener(it)
        }
        strongRefImsRegistrationListener.clear()

        imsRcsRegistrationInfoEventList.clear()
        synchronized(this) {
            imsRegistrationInfoMap.clear()
        }
    }

    override fun clearImsRegistrationInfoEventList() {
        synchronized(this) {
            imsRcsRegistrationInfoEventList.clear()
        }
    }

    /**
     * Copies matches under the lock into a new list, so callers can iterate or change it while
     * callbacks keep adding. Events for subIds 1, 2, 1 with subId 1 give the two subId-1 entries
     * in order; an unknown id gives an empty list.
     */
    override fun getImsRegistrationInfoEventList(subId: Int): MutableList<ImsRegistrationInfoData> {
        val eventListWithSubIdFiltered = mutableListOf<ImsRegistrationInfoData>()
        synchronized(this) {
            imsRcsRegistrationInfoEventList.forEach {
                if (it.subId == subId) {
                    eventListWithSubIdFiltered.add(it)
                }
            }
        }
        return eventListWithSubIdFiltered
    }

    /**
     * Null until the subscription's first callback, and again after cleanUpListeners.
     */
    override fun getImsRegistrationInfoFor(subId: Int): ImsRegistrationInfoData? {
        synchronized(this) {
            return imsRegistrationInfoMap[subId]
        }
    }

    override fun initialize() {
        val telephonyManager = context.telephonyManager()
        // Failing any of the following checks makes initialize return without registering anything
        // and without reporting an error.
        val hasFeatureTelephonyIms = PackageManagerUtils.hasFeatureTelephonyIms(context)
        if (hasFeatureTelephonyIms) {
            if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.S) {
                if (telephonyManager.hasCarrierPrivileges() ||
                    permissionsChecker.isPermissionGranted("android.permission.READ_PRECISE_PHONE_STATE")
                ) {
                    val subscriptionManager = context.subscriptionManager()
                    if (subscriptionManager != null) {
                        val imsManager = context.imsManager()
                        if (imsManager != null) {
                            // The collection's keys are used as subscription ids.
                            val subscriptions = subscriptionManager.allSubscriptions
                            val subsSize = subscriptions.size()
                            for (index in 0 until subsSize) {
                                val subId = subscriptions.keyAt(index)
                                // Negative keys are skipped and get no listener.
                                if (subId >= 0) {
                                    val imsRcsManager = imsManager.getImsRcsManager(subId)
                                    try {
                                        strongRefImsRegistrationListener.add(
                                            imsRcsManagerCompat.registerImsRcsRegistrationListener(
                                                imsRcsManager,
                                                subId
                                            ) {
                                                // One lock guards the map and the event list,
                                                // which are shared by every subscription's
                                                // callback. Each subscription's first callback
                                                // only fills the map; later ones are also events.
                                                synchronized(this) {
                                                    // put returns the previous value. For subId 3, the
                                                    // first callback gets null and is only stored. The
                                                    // second gets the first value back, so it is also
                                                    // recorded as an event.
                                                    if (imsRegistrationInfoMap.put(subId, it) != null) {
                                                        imsRcsRegistrationInfoEventList.add(it)
                                                    }
                                                }
                                            }
                                        )
                                    } catch (e: ImsException) {
                                        // A failure for one subscription is only logged, and no
                                        // listener is kept for it; the loop continues with the
                                        // next id.
                                        Timber.e(ImsExceptionFormatter.describe(e))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
