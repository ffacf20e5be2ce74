/*
 * Registers an MMTEL registration listener for each non-negative subscription id. This happens
 * only when the device has the IMS telephony feature, runs API R or newer, and holds carrier
 * privileges or READ_PRECISE_PHONE_STATE. Each callback stores the newest info per subscription in
 * a map and, from the second callback for that subscription on, also appends it to an event list.
 * Reads and callback updates go through the instance lock. cleanUpListeners releases the listeners
 * and empties both the map and the list.
 */
package com.dranenor.telephony

import android.Manifest.permission.READ_PRECISE_PHONE_STATE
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
import com.dranenor.androidcompat.ImsMmTelRegistrationListener
import com.dranenor.androidcompat.allSubscriptions
import com.dranenor.speedtest.app.permissions.PermissionsChecker

class ImsMmTelRegistrationInfoMonitorImpl(
    private val context: Context,
    private val permissionsChecker: PermissionsChecker,
    private val imsMmTelManagerCompat: ImsManagerCompat
) : ImsMmTelRegistrationInfoMonitor {

    /**
     * Holds the last info received per subscription id, and a key being present is what marks that
     * subscription's first callback as already seen.
     */
    private var imsRegistrationInfoMap: MutableMap<Int, ImsRegistrationInfoData> = mutableMapOf()

    /**
     * Holds the history for every subscription in arrival order, and readers filter it by id.
     */
    private val imsMmTelRegistrationInfoEventList: MutableList<ImsRegistrationInfoData> =
        mutableListOf<ImsRegistrationInfoData>()

    /**
     * Keeps each listener the compat wrapper returns, so cleanUpListeners can release every one of
     * them.
     */
    private var strongRefImsRegistrationListener: MutableList<ImsMmTelRegistrationListener> =
        mutableListOf()

    constructor(
        context: Context,
        permissionsChecker: PermissionsChecker,
    ) : this(
        context,
        permissionsChecker,
        ImsManagerCompatImpl()
    )

    /**
     * Clearing the map makes the next initialize skip each subscription's first update again.
     */
    override fun cleanUpListeners() {
        // Each listener is released before the list is cleared, so none stays registered once its
        // handle is gone.
        strongRefImsRegistrationListener.forEach {
            imsMmTelManagerCompat.releaseImsMmTelRegistrationListener(it)
        }
        strongRefImsRegistrationListener.clear()
        imsMmTelRegistrationInfoEventList.clear()
        synchronized(this) {
            imsRegistrationInfoMap.clear()
        }
    }

    /**
     * Returns the latest registration info received for the given subscription
     */
    override fun getImsRegistrationInfoFor(subId: Int): ImsRegistrationInfoData? =
        synchronized(this) {
            imsRegistrationInfoMap[subId]
        }

    override fun getImsRegistrationInfoEventList(subId: Int): List<ImsRegistrationInfoData> =
        synchronized(this) {
            // Returns a new list holding only that subscription's entries in arrival order, or an
            // empty list if there are none.
            imsMmTelRegistrationInfoEventList.filter {
                it.subId == subId
            }
        }

    /**
     * Only the history is cleared, so the map keeps its keys, and the next callback for an
     * already-seen subscription is recorded as an event right away.
     */
    override fun clearImsRegistrationInfoEventList() {
        synchronized(this) {
            imsMmTelRegistrationInfoEventList.clear()
        }
    }

    override fun initialize() {
        val telephonyManager = context.telephonyManager()

        // Without IMS support nothing is registered, and the getters return null or empty lists.
        if (!PackageManagerUtils.hasFeatureTelephonyIms(context)) return
        val sdkVersion = AndroidVersion.getSdkVersion()
        // ImsMmTelManager and its registration callbacks exist only from API 30 (R).
        if (sdkVersion < Build.VERSION_CODES.R) {
            return
        }

        if (telephonyManager.hasCarrierPrivileges() ||
            permissionsChecker.isPermissionGranted(READ_PRECISE_PHONE_STATE)
        ) {
            // A missing subscription manager or IMS manager ends initialization silently with no
            // listeners registered.
            val subscriptionManager = context.subscriptionManager() ?: return
            val imsMmTelManager = context.imsManager()?: return
            // This is a keyed collection read by index, and each key is a subscription id.
            val subList = subscriptionManager.allSubscriptions
            for (i in 0 until subList.size()) {
                val subId = subList.keyAt(i)
                // Negative ids are skipped, for example -1, the platform's invalid subscription
                // id.
                if (subId < 0) continue
                val imsMmTelManagerBySub = imsMmTelManager.getImsMmTelManager(subId)
                try {
                    strongRefImsRegistrationListener.add(
                        imsMmTelManagerCompat.registerImsMmTelRegistrationListener(
                            imsMmTelManagerBySub,
                            subId
                        ) { imsRegistrationInfo ->
                            synchronized(this) {
                                // The map always takes the newest info. The event list only
                                // receives it once this subscription already had info, as the
                                // first emission is the initial info, not a registration event.
                                if (imsRegistrationInfoMap.put(subId, imsRegistrationInfo) != null) {
                                    // For example, three callbacks for subId 2 leave one map entry
                                    // and two event-list entries.
                                    imsMmTelRegistrationInfoEventList.add(imsRegistrationInfo)
                                }
                            }
                        }
                    )
                } catch (e: ImsException) {
                    // A failure for one subscription is logged, and the loop goes on to register
                    // the remaining ones.
                    timber.log.Timber.e(ImsExceptionFormatter.describe(e))
                }
            }
        }
    }
}
