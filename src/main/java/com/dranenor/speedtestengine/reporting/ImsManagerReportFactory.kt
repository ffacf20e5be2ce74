/*
 * Builds a snapshot report of the device's IMS state for every subscription with a non-negative
 * id, covering MMTEL settings, the RCS UCE setting, the current registration state and the
 * buffered registration events. create checks the SDK level and access rights, then resolves the
 * subscription and IMS managers. For each subscription it delegates to getImsMmTelReports and
 * getImsRcsReports. Both turn monitor data into report models through getImsRegistrationState and
 * getImsRegistrationEvents. A create call that reaches its end clears both monitors' event lists,
 * so the next such call reports only events recorded afterwards.
 */
package com.dranenor.speedtestengine.reporting

import android.telephony.ims.ImsMmTelManager
import android.telephony.ims.ImsRcsManager
import android.telephony.ims.ImsReasonInfo
import android.telephony.ims.ImsRegistrationAttributes
import android.telephony.ims.RcsUceAdapter
import android.content.Context
import android.os.Build
import com.dranenor.android.AndroidVersion
import com.dranenor.android.imsManager
import com.dranenor.android.subscriptionManager
import com.dranenor.android.telephonyManager
import com.dranenor.androidcompat.ImsManagerCompat
import com.dranenor.androidcompat.allSubscriptions
import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsManagerReport
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsMmTelManagerReport
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsRcsManagerReport
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsReasonInfoReport
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsRegistrationAttributesReport
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsRegistrationStateChangeEventReport
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsRegistrationStateRegisteredReport
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsRegistrationStateRegisteringReport
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsRegistrationStateReport
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsRegistrationStateTechnologyChangeFailedReport
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsRegistrationStateUnregisteredReport
import com.dranenor.speedtestengine.reporting.models.telephony.ims.RcsUceAdapterReport
import com.dranenor.speedtestengine.reporting.models.telephony.ims.SipDetailsReport
import com.dranenor.telephony.ImsMmTelRegistrationInfoMonitor
import com.dranenor.telephony.ImsRcsRegistrationInfoMonitor
import com.dranenor.telephony.ImsRegistrationInfoData
import com.dranenor.telephony.SipDetails
import kotlin.NoWhenBranchMatchedException

/**
 * The two monitors hold state shared with whatever records registration changes: create reads
 * their per-subscription current state and event history, then clears the history.
 */
@OpenForTesting
open class ImsManagerReportFactory (
    val context: Context,
    val imsManagerCompat: ImsManagerCompat,
    val imsMmTelRegistrationInfoMonitor: ImsMmTelRegistrationInfoMonitor,
    val imsRcsRegistrationInfoMonitor: ImsRcsRegistrationInfoMonitor,
) {

    /**
     * Converts the events one by one in input order, so the output keeps the monitor's ordering;
     * an empty list gives an empty result. Every event is tagged with the source class
     * "ImsMmTelRegistrationEvents", including the RCS events passed in by getImsRcsReports.
     */
    private fun getImsRegistrationEvents(registrationInfoEvents: List<ImsRegistrationInfoData>): List<ImsRegistrationStateChangeEventReport> {
        val events = mutableListOf<ImsRegistrationStateChangeEventReport>()

        for (event in registrationInfoEvents) {
            events.add(
                ImsRegistrationStateChangeEventReport.builder().sourceClass("ImsMmTelRegistrationEvents")
                    .realtimeMillis(event.elapsedRealtime)
                    .timestamp(event.date)
                    .registrationState(getImsRegistrationState(event))
                    .build())
        }

        return events
    }

    /**
     * Maps each of the four ImsRegistrationInfoData subtypes to its report model. Registered and
     * Registering carry a transport type and optional attributes, Unregistered carries only reason
     * info, and TechnologyChangeFailed carries both a transport type and reason info. Any other
     * subtype throws NoWhenBranchMatchedException, so a new subtype needs its own branch here.
     */
    private fun getImsRegistrationState(registrationInfo: ImsRegistrationInfoData): ImsRegistrationStateReport {
        val registrationState: ImsRegistrationStateReport
        if (registrationInfo is ImsRegistrationInfoData.Registered) {
            val registeredBuilder = ImsRegistrationStateRegisteredReport.builder()
                .imsTransportType(registrationInfo.imsTransportType)
            val attributes = registrationInfo.imsRegistrationAttributes
            var attributesReport: ImsRegistrationAttributesReport? = null
            // With no attributes, attributesReport stays null and the registered report is built
            // with null attributes.
            if (attributes != null) {
                val attributesBuilder = (ImsRegistrationAttributesReport.builder()
                    .sourceClass(ImsRegistrationAttributes::class.java) as ImsRegistrationAttributesReport.Builder)
                    .featureTags(attributes.featureTags)
                    .transportType(attributes.imsTransportType)
                    .attributeFlags(attributes.attributeFlags)
                // A null sipDetails yields a null SIP report inside the attributes, not an empty
                // one.
                val sipDetails = attributes.sipDetails
                attributesReport = attributesBuilder.sipDetails(
                    sipDetails?.let {
                        SipDetailsReport.builder().sourceClass(
                            SipDetails::class.java
                        ).method(sipDetails.method)
                            .cSeq(sipDetails.cSeq)
                            .responseCode(sipDetails.responseCode)
                            .responsePhrase(sipDetails.responsePhrase)
                            .reasonHeaderCause(sipDetails.reasonHeaderCause)
                            .reasonHeaderText(sipDetails.reasonHeaderText)
                            .callId(sipDetails.callId)
                            .build()
                    }).build()
            }
             registrationState = registeredBuilder.attributes(attributesReport).build()
        } else if (registrationInfo is ImsRegistrationInfoData.Registering) {
            // Same attribute and SIP mapping as the Registered branch; a change to one branch has
            // to be made in the other as well, or the two states will report differently.
            val registeringBuilder = ImsRegistrationStateRegisteringReport.builder()
                .imsTransportType(registrationInfo.imsTransportType)
            val attributes = registrationInfo.imsRegistrationAttributes
            var attributesReport: ImsRegistrationAttributesReport? = null
            if (attributes != null) {
                val attributesBuilder = (ImsRegistrationAttributesReport.builder()
                    .sourceClass(ImsRegistrationAttributes::class.java) as ImsRegistrationAttributesReport.Builder)
                    .featureTags(attributes.featureTags)
                    .transportType(attributes.imsTransportType)
                    .attributeFlags(attributes.attributeFlags)
                val sipDetails = attributes.sipDetails
                attributesReport = attributesBuilder.sipDetails(
                    sipDetails?.let {
                        SipDetailsReport.builder().sourceClass(
                            SipDetails::class.java
                        ).method(sipDetails.method)
                            .cSeq(sipDetails.cSeq)
                            .responseCode(sipDetails.responseCode)
                            .responsePhrase(sipDetails.responsePhrase)
                            .reasonHeaderCause(sipDetails.reasonHeaderCause)
                            .reasonHeaderText(sipDetails.reasonHeaderText)
                            .callId(sipDetails.callId)
                            .build()
                    }).build()
            }
            registrationState = registeringBuilder.attributes(attributesReport).build()
        } else if (registrationInfo is ImsRegistrationInfoData.Unregistered) {
            // The unregistered report has no transport type; only the reason code, extra code and
            // extra message are copied into an ImsReasonInfo-sourced reason report.
            registrationState = ImsRegistrationStateUnregisteredReport.builder().info(ImsReasonInfoReport.builder().sourceClass(
                ImsReasonInfo::class.java).code(registrationInfo.code).extraCode(registrationInfo.extraCode).extraMessage(registrationInfo.extraMessage).build()).build()
        } else if (registrationInfo is ImsRegistrationInfoData.TechnologyChangeFailed) {
            // Unlike Unregistered, this state keeps the transport type alongside the reason info.
            registrationState =
                ImsRegistrationStateTechnologyChangeFailedReport.builder()
                    .imsTransportType(registrationInfo.imsTransportType)
                    .info(
                        ImsReasonInfoReport.builder().sourceClass(
                            ImsReasonInfo::class.java).code(registrationInfo.code).extraCode(registrationInfo.extraCode).extraMessage(registrationInfo.extraMessage).build())
                    .build()
        } else {
            throw NoWhenBranchMatchedException()
        }

        return registrationState
    }


    /**
     * Returns null without touching the monitors when the SDK is below 30, when access is missing,
     * or when either system manager is unavailable. In those cases the event history is not
     * cleared and keeps growing until a call gets through to the end.
     */
    fun create(permissionsChecker: PermissionsChecker): ImsManagerReport? {
        val telephonyManager = context.telephonyManager()

        // ImsManager requires API level 30+
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return null
        }

        // Either carrier privileges or the READ_PRECISE_PHONE_STATE permission is enough; null is
        // returned only when both are absent.
        if (!telephonyManager.hasCarrierPrivileges() &&
            !permissionsChecker.isPermissionGranted("android.permission.READ_PRECISE_PHONE_STATE")) {
            return null
        }

        val builder = ImsManagerReport.builder()
        // These lists grow across loop iterations and are set on the builder again after each add.
        // The builder therefore ends up holding every entry, but if no subscription passes the
        // filter, the list setters are never called.
        val subscriptionSpinnerItems = mutableListOf<ImsMmTelManagerReport>()
        val imsRcsManagerSpinnerItems = mutableListOf<ImsRcsManagerReport>()

        val subscriptionManager = context.subscriptionManager()
        if (subscriptionManager == null) {
            return null
        }
        val imsManager = context.imsManager()
        if (imsManager == null) {
            return null
        }

        builder.sourceClass(imsManager::class.java)

        // The collection is indexed by position, and keyAt gives the subscription id for each
        // position. Negative ids are skipped, including the platform's invalid subscription id of
        // -1.
        val subscriptions = subscriptionManager.allSubscriptions
        for (subIndex in 0 until subscriptions.size()) {
            val subId = subscriptions.keyAt(subIndex)
            if (subId < 0) {
                continue
            }

            val imsMmTelManager = imsManager.getImsMmTelManager(subId)
            val imsMmTelManagerReport = getImsMmTelReports(
                subId,
                imsMmTelManager,
                imsMmTelRegistrationInfoMonitor
            )
            subscriptionSpinnerItems.add(imsMmTelManagerReport)
            builder.imsMmTelManagers(subscriptionSpinnerItems)

            // Only available on API level 31+.
            if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.S) {
                val imsRcsManager = imsManager.getImsRcsManager(subId)
                val imsRcsManagerReport = getImsRcsReports(subId, imsRcsManager, imsRcsRegistrationInfoMonitor)
                imsRcsManagerSpinnerItems.add(imsRcsManagerReport)
                builder.imsRcsManagers(imsRcsManagerSpinnerItems)
            }
        }

        // Clear out the events history after it was captured.
        imsMmTelRegistrationInfoMonitor.clearImsRegistrationInfoEventList()
        imsRcsRegistrationInfoMonitor.clearImsRegistrationInfoEventList()

        return builder.build()
    }

    /**
     * Each setting is read through imsManagerCompat and unwrapped with .value. The method is open
     * so it can be overridden, and the monitor arrives as a parameter rather than from the field.
     */
    open fun getImsMmTelReports(
        subId: Int,
        imsMmTelManager: ImsMmTelManager,
        imsMmTelRegistrationInfoMonitor: ImsMmTelRegistrationInfoMonitor
    ): ImsMmTelManagerReport {

        val imsMmTelManagerReportBuilder = ImsMmTelManagerReport.builder()
        imsMmTelManagerReportBuilder.sourceClass(imsMmTelManager.javaClass)
        imsMmTelManagerReportBuilder.subscriptionId(subId)
        imsMmTelManagerReportBuilder.voWiFiModeSetting(imsManagerCompat.getVoWiFiModeSetting(imsMmTelManager).value)
        imsMmTelManagerReportBuilder.isVtSettingEnabled(imsManagerCompat.isVtSettingEnabled(imsMmTelManager).value)
        imsMmTelManagerReportBuilder.isTtyOverVolteEnabled(imsManagerCompat.isTtyOverVolteEnabled(imsMmTelManager).value)
        imsMmTelManagerReportBuilder.isVoWiFiSettingEnabled(imsManagerCompat.isVoWiFiSettingEnabled(imsMmTelManager).value)
        imsMmTelManagerReportBuilder.isVoWiFiRoamingSettingEnabled(imsManagerCompat.isVoWiFiRoamingSettingEnabled(imsMmTelManager).value)
        imsMmTelManagerReportBuilder.isAdvancedCallingSettingEnabled(imsManagerCompat.isAdvancedCallingSettingEnabled(imsMmTelManager).value)
        imsMmTelManagerReportBuilder.isCrossSimCallingEnabled(imsManagerCompat.isCrossSimCallingEnabled(imsMmTelManager).value)

        // The registration state is set only when the monitor has current info for this subId;
        // otherwise it is left unset on the report.
        imsMmTelRegistrationInfoMonitor.getImsRegistrationInfoFor(subId)?.let {
            imsMmTelManagerReportBuilder.registrationState(getImsRegistrationState(it))
        }

        val mmTelEvents = imsMmTelRegistrationInfoMonitor.getImsRegistrationInfoEventList(subId)

        // The event list is always set, even when the monitor has no events for this subId, in
        // which case it is empty.
        imsMmTelManagerReportBuilder.registrationStateChangeEvents(getImsRegistrationEvents(mmTelEvents))

        return imsMmTelManagerReportBuilder.build()
    }

    /**
     * Mirrors getImsMmTelReports for RCS, but the only setting captured is whether UCE is enabled,
     * wrapped in an RcsUceAdapter-sourced adapter report.
     */
    open fun getImsRcsReports(
        subId: Int,
        imsRcsManager: ImsRcsManager,
        imsRcsRegistrationInfoMonitor: ImsRcsRegistrationInfoMonitor
    ): ImsRcsManagerReport {

        val imsRcsManagerReportBuilder = ImsRcsManagerReport.builder()
        imsRcsManagerReportBuilder.sourceClass(imsRcsManager.javaClass)
        imsRcsManagerReportBuilder.subscriptionId(subId)
        val uceAdapterBuilder = RcsUceAdapterReport.builder()
        uceAdapterBuilder.sourceClass(RcsUceAdapter::class.java)
        imsRcsManagerReportBuilder.uceAdapter(uceAdapterBuilder.isUceSettingEnabled(imsManagerCompat.isUceSettingEnabled(imsRcsManager).value)
            .build())


        // As with MMTEL, the RCS registration state is added only when the RCS monitor has info
        // for this subId.
        imsRcsRegistrationInfoMonitor.getImsRegistrationInfoFor(subId)?.let {
            imsRcsManagerReportBuilder.registrationState(getImsRegistrationState(it))
        }

        val rcsEvents = imsRcsRegistrationInfoMonitor.getImsRegistrationInfoEventList(subId)

        // RCS events go through the same conversion as MMTEL events, so they carry the same
        // source-class label.
        imsRcsManagerReportBuilder.registrationStateChangeEvents(getImsRegistrationEvents(rcsEvents))

        return imsRcsManagerReportBuilder.build()
    }

}
