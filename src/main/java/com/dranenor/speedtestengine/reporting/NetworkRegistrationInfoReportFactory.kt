/*
 * Turns an untyped NetworkRegistrationInfo object into a NetworkRegistrationInfoReport. create
 * reads each registration field through NetworkRegistrationInfoCompat and sets it on a builder. It
 * then adds the available services and, when allowed, a cell identity report, stores the object's
 * toString, and builds the report. addCellIdentity is called only from create and writes into that
 * same builder, so it has to run before build.
 */
package com.dranenor.speedtestengine.reporting

import android.os.Build
import android.telephony.CellIdentity
import android.telephony.CellIdentityCdma
import android.telephony.CellIdentityGsm
import android.telephony.CellIdentityLte
import android.telephony.CellIdentityNr
import android.telephony.CellIdentityTdscdma
import android.telephony.CellIdentityWcdma
import com.dranenor.android.AndroidVersion
import com.dranenor.androidcompat.NetworkRegistrationInfoCompat
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtestengine.reporting.models.CellIdentityReport
import com.dranenor.speedtestengine.reporting.models.telephony.NetworkRegistrationInfoReport

class NetworkRegistrationInfoReportFactory {

    companion object {
        /**
         * Returns null when networkRegistrationInfo is null; otherwise returns the builder filled
         * from that object.
         */
        fun create(
            networkRegistrationInfo: Any?,
            permissionsChecker: PermissionsChecker
        ): NetworkRegistrationInfoReport? {

            networkRegistrationInfo?.let {
                val builder: NetworkRegistrationInfoReport.Builder =
                    NetworkRegistrationInfoReport
                        .builder()
                        .sourceClass("android.telephony.NetworkRegistrationInfo")
                        .domain(
                            NetworkRegistrationInfoCompat.getDomainCompat(networkRegistrationInfo)
                        )
                        .transportType(
                            NetworkRegistrationInfoCompat.getTransportTypeCompat(
                                networkRegistrationInfo
                            )
                        )
                        .registrationState(
                            NetworkRegistrationInfoCompat.getRegistrationStateCompat(
                                networkRegistrationInfo
                            )
                        )
                        .roamingType(
                            NetworkRegistrationInfoCompat.getRoamingTypeCompat(
                                networkRegistrationInfo
                            )
                        )
                        .accessNetworkTechnology(
                            NetworkRegistrationInfoCompat.getAccessNetworkTechnologyCompat(
                                networkRegistrationInfo
                            )
                        )
                        .rejectCause(
                            NetworkRegistrationInfoCompat.getRejectCauseCompat(
                                networkRegistrationInfo
                            )
                        )
                        .nrState(
                            NetworkRegistrationInfoCompat.getNrStateCompat(
                                networkRegistrationInfo
                            )
                        )
                        .emergencyOnly(
                            NetworkRegistrationInfoCompat.getEmergencyOnlyCompat(
                                networkRegistrationInfo
                            )
                        )
                        .registeredPlmn(
                            NetworkRegistrationInfoCompat.getRegisteredPlmn(
                                networkRegistrationInfo
                            ).value
                        )
                        .isRegistered(
                            NetworkRegistrationInfoCompat.isRegistered(networkRegistrationInfo).value
                        )
                        .isRoaming(
                            NetworkRegistrationInfoCompat.isRoaming(networkRegistrationInfo).value
                        )
                        .isSearching(
                            NetworkRegistrationInfoCompat.isSearching(networkRegistrationInfo).value
                        )

                // A null services collection leaves availableServices unset on the builder.
                // Otherwise only Int entries are kept and copied into a new ArrayList, so a
                // collection like [1, "x", 2] becomes [1, 2].
                val availableServices =
                    NetworkRegistrationInfoCompat.getAvailableServicesCompat(networkRegistrationInfo)
                availableServices?.let { services ->
                    builder.availableServices(services.filterIsInstanceTo(ArrayList<Int>()))
                }

                addCellIdentity(networkRegistrationInfo, builder, permissionsChecker)

                // The raw toString is kept next to the parsed fields, so values the compat getters
                // do not read still appear in the report.
                builder.string(networkRegistrationInfo.toString())
                return builder.build()
            }

            return null
        }

        /**
         * Adds a cell identity only on Android P or later and only when fine location permission
         * is granted; in every other case the builder gets no cell identity.
         */
        private fun addCellIdentity(
            networkRegistrationInfo: Any,
            builder: NetworkRegistrationInfoReport.Builder,
            permissionsChecker: PermissionsChecker
        ) {
            if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.P && permissionsChecker.isFineLocationPermissionGranted()) {
                val cellIdNullable = NetworkRegistrationInfoCompat.getCellIdentity(
                    networkRegistrationInfo
                ).value
                // The compat getter's value is untyped, so it is checked against CellIdentity
                // before matching on concrete subclasses; a non-null value of any other type is
                // ignored.
                if (cellIdNullable != null && cellIdNullable is CellIdentity) {
                    // CDMA, GSM, LTE and WCDMA identities are matched first, because these classes
                    // exist on every API level that reaches this branch.
                    var cellIdentity: CellIdentityReport? = when (cellIdNullable) {
                        is CellIdentityCdma -> CellIdentityReport.create(cellIdNullable)
                        is CellIdentityGsm -> CellIdentityReport.create(cellIdNullable)
                        is CellIdentityLte -> CellIdentityReport.create(cellIdNullable)
                        is CellIdentityWcdma -> CellIdentityReport.create(cellIdNullable)
                        else -> null
                    }
                    // NR and TD-SCDMA identities are tested only on Q or later, since those
                    // classes are not available before Q; on P such an identity leaves
                    // cellIdentity null.
                    if (cellIdentity == null && AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.Q) {
                        cellIdentity = when (cellIdNullable) {
                            is CellIdentityNr -> CellIdentityReport.create(cellIdNullable)
                            is CellIdentityTdscdma -> CellIdentityReport.create(cellIdNullable)
                            else -> null
                        }
                    }
                    // If no subclass matched, nothing is set, so an identity of an unlisted type
                    // gives a report without a cell identity instead of a failure.
                    cellIdentity?.let { builder.cellIdentity(it) }
                }
            }
        }
    }
}
