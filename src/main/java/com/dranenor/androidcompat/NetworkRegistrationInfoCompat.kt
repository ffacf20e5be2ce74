/*
 * Reads fields of a telephony network registration object that is passed as Any. On API R and
 * later it uses the public NetworkRegistrationInfo properties; below that it calls the named
 * getters through reflection, and some fields are read by reflection on every version. Methods
 * that return a ValueOrFailure report a no-such-method failure below R instead of trying
 * reflection. For the NR state, getNrStateCompat writes the object to a Parcel and reads it back
 * field by field in the layout of the running SDK. On SDK 33 to 36 a layout counts only if reading
 * ends exactly where writing ended.
 */
package com.dranenor.androidcompat

import android.os.Build
import android.os.Parcel
import android.telephony.CellIdentity
import android.telephony.NetworkRegistrationInfo
import com.dranenor.android.AndroidVersion
import com.dranenor.androidcompat.util.FakeDataSpecificRegistrationInfoV29
import com.dranenor.androidcompat.util.FakeDataSpecificRegistrationInfoV31
import com.dranenor.androidcompat.util.FakeDataSpecificRegistrationInfoV34
import com.dranenor.androidcompat.util.FakeVoiceSpecificRegistrationInfo
import com.dranenor.framework.ValueOrFailure
import timber.log.Timber

/**
 * Gets various fields of NetworkRegistrationInfo, directly from API 30 and up and through
 * reflection below that
 */
class NetworkRegistrationInfoCompat {
    /**
     * Each getter first calls asNetworkRegistration. The direct properties are non-null, so the
     * reflective fallback after ?: runs only when that call returns null, which happens only below
     * API R. Registration state, roaming type, reject cause and the emergency flag skip the direct
     * path and always go through ReflectUtils.call.
     */
    companion object {

        /**
         * @return [android.telephony.NetworkRegistrationInfo.DOMAIN_CS],
         * [android.telephony.NetworkRegistrationInfo.DOMAIN_PS], or
         * [android.telephony.NetworkRegistrationInfo.DOMAIN_UNKNOWN]
         */
        fun getDomainCompat(nri: Any) =
                asNetworkRegistration(nri)?.domain
                    ?: ReflectUtils.call(nri, Int::class.javaObjectType, "getDomain").value as Int?

        /**
         * @return [android.telephony.NetworkRegistrationInfo.TRANSPORT_TYPE_WWAN] or
         * [android.telephony.NetworkRegistrationInfo.TRANSPORT_TYPE_WLAN]
         */
        fun getTransportTypeCompat(nri: Any) =
                asNetworkRegistration(nri)?.transportType
                    ?: ReflectUtils.call(nri, Int::class.javaObjectType, "getTransportType").value as Int?

        /**
         * @return [android.telephony.NetworkRegistrationInfo.REGISTRATION_STATE_HOME],
         * [android.telephony.NetworkRegistrationInfo.REGISTRATION_STATE_NOT_REGISTERED_OR_SEARCHING],
         * or [android.telephony.NetworkRegistrationInfo.REGISTRATION_STATE_ROAMING]
         */
        fun getRegistrationStateCompat(nri: Any) =
                ReflectUtils.call(nri, Int::class.javaObjectType, "getRegistrationState").value as Int?

        /**
         * @return [android.telephony.NetworkRegistrationInfo.ROAMING_TYPE_DOMESTIC], or
         * [android.telephony.NetworkRegistrationInfo.ROAMING_TYPE_INTERNATIONAL], or
         * [android.telephony.NetworkRegistrationInfo.ROAMING_TYPE_NOT_ROAMING]
         */
        fun getRoamingTypeCompat(nri: Any) =
                ReflectUtils.call(nri, Int::class.javaObjectType, "getRoamingType").value as Int?

        /**
         * @return [android.telephony.TelephonyManager.NETWORK_TYPE_LTE] and etc.
         */
        fun getAccessNetworkTechnologyCompat(nri: Any) =
                asNetworkRegistration(nri)?.accessNetworkTechnology
                    ?: ReflectUtils.call(nri, Int::class.javaObjectType, "getAccessNetworkTechnology").value as Int?

        fun getAvailableServicesCompat(nri: Any): List<*>? =
                asNetworkRegistration(nri)?.availableServices
                    ?: ReflectUtils.call(nri, List::class.java, "getAvailableServices").value as List<*>?

        /**
         * @return From [android.telephony.NetworkRegistrationInfo.getRejectCause]
         */
        fun getRejectCauseCompat(nri: Any) =
                ReflectUtils.call(nri, Int::class.javaObjectType, "getRejectCause").value as Int?

        fun isRoaming(nri: Any): ValueOrFailure<Boolean> {
            // Below API R this returns the no-such-method failure without trying reflection. On R
            // and later the platform value is wrapped as an ok result.
            asNetworkRegistration(nri)?.let {
                return ValueOrFailure.createOk(it.isRoaming)
            }
            return ValueOrFailure.createNoSuchMethod()
        }

        /**
         * The flag is read through the reflective getter isEmergencyEnabled on every SDK level.
         * The nullable cast yields null when the call gives no value.
         */
        fun getEmergencyOnlyCompat(nri: Any) =
                ReflectUtils.call(nri, Boolean::class.javaObjectType, "isEmergencyEnabled").value as Boolean?

        fun isRegistered(nri: Any): ValueOrFailure<Boolean> {
            // Below API R this fails in the same way as isRoaming, and isRegisteredWithDataService
            // relies on how that failure is mapped.
            asNetworkRegistration(nri)?.let {
                return ValueOrFailure.createOk(it.isRegistered)
            }
            return ValueOrFailure.createNoSuchMethod()
        }

        /**
         * Returns true only when the service list contains SERVICE_TYPE_DATA and the registration
         * check does not come back false. Example: if the service list is null because the
         * reflective call gave nothing, hasData is false and the result is false whatever the
         * registration state is.
         */
        fun isRegisteredWithDataService(nri: Any): Boolean {
            val availableServicesOrNull = getAvailableServicesCompat(nri)
            // A null list counts as no data service, so the ?: false stops the check here.
            val hasData =
                availableServicesOrNull?.contains(NetworkRegistrationInfo.SERVICE_TYPE_DATA)
                    ?: false
            // A null from getValueOrOnFailureOrNull is treated as registered, so an unknown
            // registration state cannot veto a data service found above.
            val isRegistered = isRegistered(nri).getValueOrOnFailureOrNull(true) ?: true
            return hasData && isRegistered
        }

        /**
         * Unlike the Int getters, this has no reflective fallback below R, so callers must handle
         * the failure case themselves.
         */
        fun getCellIdentity(nri: Any): ValueOrFailure<CellIdentity> {
            asNetworkRegistration(nri)?.let {
                return ValueOrFailure.createOk(it.cellIdentity)
            }
            return ValueOrFailure.createNoSuchMethod()
        }

        fun isSearching(nri: Any): ValueOrFailure<Boolean> {
            asNetworkRegistration(nri)?.let {
                return ValueOrFailure.createOk(it.isSearching)
            }
            return ValueOrFailure.createNoSuchMethod()
        }

        fun getRegisteredPlmn(nri: Any): ValueOrFailure<String> {
            asNetworkRegistration(nri)?.let {
                return ValueOrFailure.createOk(it.registeredPlmn)
            }
            return ValueOrFailure.createNoSuchMethod()
        }

        /**
         * States available as of API 29 or later
         */

        /**
         * @return [android.telephony.NetworkRegistrationInfo.NR_STATE_RESTRICTED],
         * [android.telephony.NetworkRegistrationInfo.NR_STATE_NONE],
         * [android.telephony.NetworkRegistrationInfo.NR_STATE_NOT_RESTRICTED],
         * [android.telephony.NetworkRegistrationInfo.NR_STATE_CONNECTED], or
         * null if failed to get the value
         */
        fun getNrStateCompat(nri: Any): Int? {
            // Below API Q this returns null before any cast. From Q onward nri is cast
            // unconditionally, so the argument must be a NetworkRegistrationInfo or the cast
            // throws ClassCastException.
            if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q) {
                return null
            }
            return getNrStateCompatHelper(nri as NetworkRegistrationInfo)
        }

        /**
         * A null return is the signal every caller uses to fall back or fail. On R and later the
         * cast throws ClassCastException if obj is not a NetworkRegistrationInfo.
         */
        private fun asNetworkRegistration(obj: Any): NetworkRegistrationInfo? {
            if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
                return null
            }
            return obj as NetworkRegistrationInfo
        }

        /**
         * The object's own writeToParcel produces the bytes, and the readers replay them in the
         * platform's field order, so nrState is found by position rather than by name. The Parcel
         * comes from the pool and is recycled before returning.
         */
        private fun getNrStateCompatHelper(obj: NetworkRegistrationInfo): Int? {
            // This stays null unless a reader completes, so a thrown read never leaves a partial
            // value.
            var nrState: Int?

            // Write the object into a parcel and read its fields back from the start,
            // following the field layout of the running platform version
            with(Parcel.obtain()) {
                // Write our object into this "Parcel"
                obj.writeToParcel(this, /*flags=*/0)

                // Save the position which is the end of our object
                val endDataPosition = dataPosition()
                // Set the position to 0 for reading the fields back
                setDataPosition(0)

                nrState = null
                // Any exception from the layout readers is swallowed here, and the method returns
                // null.
                try {
                    // nrState not available in any version before 29
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Dispatch by SDK. For 29–30 and 31–32 one fixed layout is read with no
                        // end check. For 33, 34 and 35–36 the readers check against
                        // endDataPosition. For 37 and above no layout is read and the result is
                        // null.
                        nrState = when {
                            Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> {
                                getNrStateFromParcelV29(this)
                            }
                            Build.VERSION.SDK_INT < 33 -> {
                                getNrStateFromParcelV31(this)
                            }
                            Build.VERSION.SDK_INT < 34 -> {
                                getNrStateFromParcelV33(this, endDataPosition)
                            }
                            Build.VERSION.SDK_INT < 35 -> {
                                getNrStateFromParcelV34(this, endDataPosition)
                            }
                            Build.VERSION.SDK_INT < 37 -> {
                                getNrStateFromParcelV35(this, endDataPosition)
                            }
                            else -> {null}
                        }
                    }
                } catch (ignore: Exception) { }

                // Recycling returns the Parcel to the pool, so it must not be touched afterwards.
                // That is why nrState was copied into a local first.
                recycle()

                return nrState
            }
        }

        // Reads the fields in the parcel layout used on API 29 and 30
        private fun getNrStateFromParcelV29(parcel: Parcel): Int {
            // The reads must follow the platform's writeToParcel order exactly. readBoolean, like
            // readInt, takes one 4-byte slot, and one misplaced read shifts every later field.
            val domain = parcel.readInt()
            val transportType = parcel.readInt()
            val registrationState = parcel.readInt()
            val roamingType = parcel.readInt()
            val accessNetworkTechnology = parcel.readInt()
            val rejectCause = parcel.readInt()
            val emergencyOnly = parcel.readBoolean()
            val availableServices = mutableListOf<Int>()
            // readList fills the mutable list in place. The loader comes from Int's primitive
            // class, whose class loader is null.
            parcel.readList(availableServices, /*loader=*/Int::class.javaPrimitiveType?.classLoader)
            val cellIdentity = parcel.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
            // The voice and data blocks are read only to move the position past them; their values
            // are only logged.
            val fakeVoiceSpecificRegistrationInfo = FakeVoiceSpecificRegistrationInfo.fakeReadParcelable(parcel)
            val fakeDataSpecificRegistrationInfoV29 = FakeDataSpecificRegistrationInfoV29.fakeReadParcelable(parcel)
            // In this layout nrState sits right after the two specific-info blocks.
            val nrState = parcel.readInt()
            Timber.d("domain: $domain, transportType: $transportType, registrationState: " +
                "$registrationState, roamingType: $roamingType, accessNetworkTechnology: " +
                "$accessNetworkTechnology, rejectCause: $rejectCause, emergencyOnly: " +
                "$emergencyOnly, availableServices: $availableServices, cellIdentity: " +
                "$cellIdentity, fakeVoiceSpecificRegistrationInfo: " +
                "$fakeVoiceSpecificRegistrationInfo, fakeDataSpecificRegistrationInfoV29: " +
                "$fakeDataSpecificRegistrationInfoV29, nrState: $nrState")
            // This reader has no end-position check. On API 29–30 a layout mismatch shows up only
            // as an exception, which the helper catches, or as a wrong value.
            return nrState
        }

        // Reads the fields in the parcel layout used on API 31 and 32
        private fun getNrStateFromParcelV31(parcel: Parcel): Int {
            // Same as the V29 layout, except that the data block uses the V31 reader and rplmn and
            // isUsingCarrierAggregation follow nrState. Reading those last two moves the position
            // to the end, which the V33 caller compares.
            val domain = parcel.readInt()
            val transportType = parcel.readInt()
            val registrationState = parcel.readInt()
            val roamingType = parcel.readInt()
            val accessNetworkTechnology = parcel.readInt()
            val rejectCause = parcel.readInt()
            val emergencyOnly = parcel.readBoolean()
            val availableServices = mutableListOf<Int>()
            parcel.readList(availableServices, /*loader=*/Int::class.javaPrimitiveType?.classLoader)
            val cellIdentity = parcel.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
            val fakeVoiceSpecificRegistrationInfo = FakeVoiceSpecificRegistrationInfo.fakeReadParcelable(parcel)
            val fakeDataSpecificRegistrationInfoV31 = FakeDataSpecificRegistrationInfoV31.fakeReadParcelable(parcel)
            val nrState = parcel.readInt()
            val rplmn = parcel.readString()
            val isUsingCarrierAggregation = parcel.readBoolean()
            Timber.d("domain: $domain, transportType: $transportType, registrationState: " +
                    "$registrationState, roamingType: $roamingType, accessNetworkTechnology: " +
                    "$accessNetworkTechnology, rejectCause: $rejectCause, emergencyOnly: " +
                    "$emergencyOnly, availableServices: $availableServices, cellIdentity: " +
                    "$cellIdentity, fakeVoiceSpecificRegistrationInfo: " +
                    "$fakeVoiceSpecificRegistrationInfo, fakeDataSpecificRegistrationInfoV31: " +
                    "$fakeDataSpecificRegistrationInfoV31, nrState: $nrState, rplmn: $rplmn, isUsingCarrierAggregation: $isUsingCarrierAggregation")
            return nrState
        }

        /**
         * Tries the layout with initialRegistrationState first and falls back to the V31 layout.
         * A result only counts when the whole parcel was consumed.
         */
        private fun getNrStateFromParcelV33(parcel: Parcel, endDataPosition: Int): Int? {
            // Example: suppose the platform wrote no initialRegistrationState. Layout A then reads
            // one int too many, so either a read throws or the final position no longer matches
            // endDataPosition. nrState becomes null, and the parcel is rewound to try the V31
            // layout.
            var nrState: Int?
            try {
                nrState = getNrStateFromParcelV33A(parcel)
                // Even a read that finishes without throwing is rejected unless it used exactly
                // the bytes that were written.
                if (parcel.dataPosition() != endDataPosition) {
                    nrState = null
                }
            } catch (ignore: Exception){
                nrState = null
            }

            if (nrState == null) {
                // Retry with the V31 layout from the beginning of the parcel
                parcel.setDataPosition(0) // Back to beginning
                // Exceptions from this retry are not caught here. They reach
                // getNrStateCompatHelper, which returns null.
                nrState = getNrStateFromParcelV31(parcel)
                if (parcel.dataPosition() != endDataPosition) {
                    nrState = null
                }
            }
            // Null means neither layout matched the written bytes.
            return nrState
        }
        /**
         * Same reads as the V31 layout, plus one extra int, initialRegistrationState, right after
         * registrationState.
         */
        private fun getNrStateFromParcelV33A(parcel: Parcel): Int {
            val domain = parcel.readInt()
            val transportType = parcel.readInt()
            val registrationState = parcel.readInt()
            val initialRegistrationState = parcel.readInt() // New!
            val roamingType = parcel.readInt()
            val accessNetworkTechnology = parcel.readInt()
            val rejectCause = parcel.readInt()
            val emergencyOnly = parcel.readBoolean()
            val availableServices = mutableListOf<Int>()
            parcel.readList(availableServices, /*loader=*/Int::class.javaPrimitiveType?.classLoader)
            val cellIdentity = parcel.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
            val fakeVoiceSpecificRegistrationInfo = FakeVoiceSpecificRegistrationInfo.fakeReadParcelable(parcel)
            val fakeDataSpecificRegistrationInfoV31 = FakeDataSpecificRegistrationInfoV31.fakeReadParcelable(parcel)
            // nrState still follows the voice and data blocks, but here the inserted int has moved
            // it one slot later.
            val nrState = parcel.readInt()
            val rplmn = parcel.readString()
            val isUsingCarrierAggregation = parcel.readBoolean()
            Timber.d("domain: $domain, transportType: $transportType, registrationState: " +
                    "$registrationState, initialRegistrationState: $initialRegistrationState, " +
                    "roamingType: $roamingType, accessNetworkTechnology: " +
                    "$accessNetworkTechnology, rejectCause: $rejectCause, emergencyOnly: " +
                    "$emergencyOnly, availableServices: $availableServices, cellIdentity: " +
                    "$cellIdentity, fakeVoiceSpecificRegistrationInfo: " +
                    "$fakeVoiceSpecificRegistrationInfo, " +
                    "fakeDataSpecificRegistrationInfoV31: " +
                    "$fakeDataSpecificRegistrationInfoV31, nrState: $nrState, rplmn: $rplmn, " +
                    "isUsingCarrierAggregation: $isUsingCarrierAggregation")
            return nrState
        }

        /**
         * Tries layout A first and falls back to layout B, which also carries
         * isNonTerrestrialNetwork.
         */
        private fun getNrStateFromParcelV34(parcel: Parcel, endDataPosition: Int): Int? {
            // Try layout A without isNonTerrestrialNetwork
            var nrState: Int? = getNrStateFromParcelV34A(parcel, endDataPosition)
            // Only a null from layout A leads to layout B. A returns null both on an exception and
            // on a position mismatch, so the parcel must be rewound to 0 before the second
            // attempt.
            if (nrState == null) {
                // Try layout B with isNonTerrestrialNetwork from the beginning of the parcel
                parcel.setDataPosition(0)
                nrState = getNrStateFromParcelV34B(parcel, endDataPosition)
            }
            return nrState
        }
        /**
         * Same fields as V33A, except that the data block uses the V34 reader. The reads end after
         * isUsingCarrierAggregation.
         */
        private fun getNrStateFromParcelV34A(parcel: Parcel, endDataPosition: Int): Int? {
            // The catch below covers every read, so a malformed read gives null instead of
            // escaping to getNrStateFromParcelV34.
            var nrState: Int? = null
            try {
                val domain = parcel.readInt()
                val transportType = parcel.readInt()
                val registrationState = parcel.readInt()
                val initialRegistrationState = parcel.readInt()
                val roamingType = parcel.readInt()
                val accessNetworkTechnology = parcel.readInt()
                val rejectCause = parcel.readInt()
                val emergencyOnly = parcel.readBoolean()
                val availableServices = mutableListOf<Int>()
                parcel.readList(availableServices, /*loader=*/Int::class.javaPrimitiveType?.classLoader)
                val cellIdentity = parcel.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
                val fakeVoiceSpecificRegistrationInfo = FakeVoiceSpecificRegistrationInfo.fakeReadParcelable(parcel)
                val fakeDataSpecificRegistrationInfoV34 = FakeDataSpecificRegistrationInfoV34.fakeReadParcelable(parcel)
                nrState = parcel.readInt()
                val rplmn = parcel.readString()
                val isUsingCarrierAggregation = parcel.readBoolean()
                Timber.d("domain: $domain, transportType: $transportType, registrationState: " +
                        "$registrationState, initialRegistrationState: $initialRegistrationState, " +
                        "roamingType: $roamingType, accessNetworkTechnology: " +
                        "$accessNetworkTechnology, rejectCause: $rejectCause, emergencyOnly: " +
                        "$emergencyOnly, availableServices: $availableServices, cellIdentity: " +
                        "$cellIdentity, fakeVoiceSpecificRegistrationInfo: " +
                        "$fakeVoiceSpecificRegistrationInfo, " +
                        "fakeDataSpecificRegistrationInfoV34: " +
                        "$fakeDataSpecificRegistrationInfoV34, nrState: $nrState, rplmn: $rplmn, " +
                        "isUsingCarrierAggregation: $isUsingCarrierAggregation")
                // If the platform also wrote isNonTerrestrialNetwork, this check fails because one
                // boolean slot is still unread. The caller then tries layout B.
                if (parcel.dataPosition() != endDataPosition) {
                    nrState = null
                }
            } catch (ignore: Exception) {
                // A thrown read gives null just as a position mismatch does, and the caller cannot
                // tell them apart.
                nrState = null
            }
            return nrState
        }
        /**
         * Layout A plus a trailing isNonTerrestrialNetwork boolean, which is the only difference
         * between the two.
         */
        private fun getNrStateFromParcelV34B(parcel: Parcel, endDataPosition: Int): Int? {
            var nrState: Int? = null
            try {
                val domain = parcel.readInt()
                val transportType = parcel.readInt()
                val registrationState = parcel.readInt()
                val initialRegistrationState = parcel.readInt()
                val roamingType = parcel.readInt()
                val accessNetworkTechnology = parcel.readInt()
                val rejectCause = parcel.readInt()
                val emergencyOnly = parcel.readBoolean()
                val availableServices = mutableListOf<Int>()
                parcel.readList(availableServices, /*loader=*/Int::class.javaPrimitiveType?.classLoader)
                val cellIdentity = parcel.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
                val fakeVoiceSpecificRegistrationInfo = FakeVoiceSpecificRegistrationInfo.fakeReadParcelable(parcel)
                val fakeDataSpecificRegistrationInfoV34 = FakeDataSpecificRegistrationInfoV34.fakeReadParcelable(parcel)
                nrState = parcel.readInt()
                val rplmn = parcel.readString()
                val isUsingCarrierAggregation = parcel.readBoolean()
                // This extra boolean is the last field, so a correct layout leaves dataPosition
                // equal to endDataPosition.
                val isNonTerrestrialNetwork = parcel.readBoolean()
                Timber.d("domain: $domain, transportType: $transportType, registrationState: " +
                        "$registrationState, initialRegistrationState: $initialRegistrationState, " +
                        "roamingType: $roamingType, accessNetworkTechnology: " +
                        "$accessNetworkTechnology, rejectCause: $rejectCause, emergencyOnly: " +
                        "$emergencyOnly, availableServices: $availableServices, cellIdentity: " +
                        "$cellIdentity, fakeVoiceSpecificRegistrationInfo: " +
                        "$fakeVoiceSpecificRegistrationInfo, " +
                        "fakeDataSpecificRegistrationInfoV34: " +
                        "$fakeDataSpecificRegistrationInfoV34, nrState: $nrState, rplmn: $rplmn, " +
                        "isUsingCarrierAggregation: $isUsingCarrierAggregation, " +
                        "isNonTerrestrialNetwork: $isNonTerrestrialNetwork")
                // Same exact-end rule as layout A. On API 34, a mismatch or exception here means
                // both attempts failed and null reaches the helper.
                if (parcel.dataPosition() != endDataPosition) {
                    nrState = null
                }
            } catch (ignore: Exception) {
                nrState = null
            }
            return nrState
        }
        /**
         * API 35 and 36 skip layout A and read layout B directly, with the same end-position
         * check.
         */
        private fun getNrStateFromParcelV35(parcel: Parcel, endDataPosition: Int) =
                getNrStateFromParcelV34B(parcel, endDataPosition)
    }
}
