/*
 * Turns an Android ServiceState into a ServiceStateReport by copying its fields into the report
 * builder. Fields read on every SDK level come first, then fields read only on Android P or R and
 * newer, then values read through the androidcompat extension helpers. Registration info entries
 * are converted one at a time by NetworkRegistrationInfoReportFactory, which is given the injected
 * PermissionsChecker, and entries it returns null for are left out. create is the null-tolerant
 * entry point, and createFrom does the work.
 */
package com.dranenor.speedtestengine.reporting

import android.os.Build
import android.telephony.ServiceState
import com.dranenor.android.AndroidVersion
import com.dranenor.androidcompat.getDataRegStateCompat
import com.dranenor.androidcompat.getDataRoamingTypeCompat
import com.dranenor.androidcompat.getLteEarfcnRsrpBoostCompat
import com.dranenor.androidcompat.getNetworkRegistrationInfoListCompat
import com.dranenor.androidcompat.getNrFrequencyRangeCompat
import com.dranenor.androidcompat.getNrStateCompat
import com.dranenor.androidcompat.getNrStatusCompat
import com.dranenor.androidcompat.getOperatorAlphaLongRawCompat
import com.dranenor.androidcompat.getOperatorAlphaShortRawCompat
import com.dranenor.androidcompat.getRilDataRadioTechnologyCompat
import com.dranenor.androidcompat.getRilVoiceRadioTechnologyCompat
import com.dranenor.androidcompat.getVoiceRoamingTypeCompat
import com.dranenor.androidcompat.isDataRoamingFromRegistrationCompat
import com.dranenor.androidcompat.isEmergencyOnlyCompat
import com.dranenor.androidcompat.isIwlanPreferredCompat
import com.dranenor.androidcompat.isUsingCarrierAggregationCompat
import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtestengine.reporting.models.telephony.ServiceStateReport

@OpenForTesting
open class ServiceStateReportFactory(
    private val permissionsChecker: PermissionsChecker
) {
    /**
     * A null state gives a null report, and a non-null state goes to createFrom.
     */
    fun create(serviceState: ServiceState?): ServiceStateReport? {
        return serviceState?.let { createFrom(it) }
    }

    fun createFrom(serviceState: ServiceState): ServiceStateReport {
        val builder = ServiceStateReport.builder()
            .sourceClass(ServiceState::class.java)
            .isManualSelection(serviceState.isManualSelection)
            .operatorAlphaLong(serviceState.operatorAlphaLong)
            .operatorAlphaShort(serviceState.operatorAlphaShort)
            .operatorNumeric(serviceState.operatorNumeric)
            .roaming(serviceState.roaming)
            .state(serviceState.state)
            .string(serviceState.toString())

        // cellBandwidths, the CDMA ids, channel number and duplex mode are API 28 getters, so on
        // older devices the builder is never given these fields.
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.P) {
            // cellBandwidths may be null, which adds nothing. Otherwise each value is added
            // separately, so an array of three bandwidths makes three addCellBandwidth calls.
            serviceState.cellBandwidths?.forEach {
                builder.addCellBandwidth(it)
            }
            builder.cdmaNetworkId(serviceState.cdmaNetworkId)
                .cdmaSystemId(serviceState.cdmaSystemId)
                .channelNumber(serviceState.channelNumber)
                .duplexMode(serviceState.duplexMode)
        }

        // isSearching exists only from API 30, so below that the builder is never given it.
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.R) {
            builder.isSearching(serviceState.isSearching)
        }

        // These compat reads run on every SDK level and have no version check here. Any handling
        // for older platforms is left to the extension functions.
        builder.voiceRoamingType(serviceState.getVoiceRoamingTypeCompat())
        builder.dataRoamingType(serviceState.getDataRoamingTypeCompat())

        builder.operatorAlphaLongRaw(serviceState.getOperatorAlphaLongRawCompat())
        builder.operatorAlphaShortRaw(serviceState.getOperatorAlphaShortRawCompat())
        builder.isEmergencyOnly(serviceState.isEmergencyOnlyCompat())
        builder.rilVoiceRadioTechnology(serviceState.getRilVoiceRadioTechnologyCompat())
        builder.rilDataRadioTechnology(serviceState.getRilDataRadioTechnologyCompat())

        builder.lteEarfcnRsrpBoost(serviceState.getLteEarfcnRsrpBoostCompat())
        builder.nrFrequencyRange(serviceState.getNrFrequencyRangeCompat())
        builder.nrState(serviceState.getNrStateCompat())
        builder.nrStatus(serviceState.getNrStatusCompat())
        builder.isIwlanPreferred(serviceState.isIwlanPreferredCompat())
        builder.isDataRoamingFromRegistration(serviceState.isDataRoamingFromRegistrationCompat())
        builder.isUsingCarrierAggregation(serviceState.isUsingCarrierAggregationCompat())
        builder.dataRegState(serviceState.getDataRegStateCompat())

        // A null list from the compat helper leaves the field unset, while an empty list sets an
        // empty list.
        serviceState.getNetworkRegistrationInfoListCompat()?.let { list ->
            val networkRegistrationInfos = list.mapNotNull {
                // mapNotNull drops entries the factory cannot convert, so five source entries with
                // one null result give a list of four.
                NetworkRegistrationInfoReportFactory.create(it, permissionsChecker)
            }
            builder.networkRegistrationInfos(networkRegistrationInfos)
        }

        return builder.buildForReport()
    }
}
