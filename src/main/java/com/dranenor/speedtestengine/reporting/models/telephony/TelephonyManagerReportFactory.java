/*
 * Builds a snapshot of the device's telephony state from Android's TelephonyManager and
 * SubscriptionManager, reading most values through compat wrappers that return a value or a
 * failure. create() fills a global report with device-wide values, then attaches a list of
 * per-subscription ("bound") reports from createBoundManagers(). That list holds one report per
 * subscription, keyed by subscription id and slot id. If no SubscriptionManager or no subscription
 * is found, it holds a single fallback report read from the default manager's getters. Reads that
 * need telephony permission are made only when PermissionsChecker reports it granted, and most
 * other fields are set from getValue() whether or not the lookup succeeded.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.SparseIntArray;

import com.dranenor.android.AndroidVersion;
import com.dranenor.androidcompat.SubscriptionManagerCompat;
import com.dranenor.androidcompat.TelephonyManagerCompat;
import com.dranenor.framework.ReturnValue;
import com.dranenor.framework.ValueOrFailure;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory;
import com.dranenor.telephony.SignalStrengthMonitor;
import com.dranenor.tools.logging.O2DevMetrics;

import java.util.ArrayList;
import java.util.List;

public class TelephonyManagerReportFactory
{

    private final Context mContext;
    /**
     * Consulted before every permission-gated read in this class; when it says no, those builder
     * fields are skipped or explicitly set to null.
     */
    private final PermissionsChecker mPermissionChecker;
    private final SignalStrengthMonitor mSignalStrengthMonitor;
    private final ServiceStateReportFactory mServiceStateReportFactory;

    public TelephonyManagerReportFactory(Context context, PermissionsChecker permissionChecker, SignalStrengthMonitor signalStrengthMonitor, ServiceStateReportFactory serviceStateReportFactory)
    {
        mContext = context;
        mPermissionChecker = permissionChecker;
        mSignalStrengthMonitor = signalStrengthMonitor;
        mServiceStateReportFactory = serviceStateReportFactory;
    }

    /**
     * Adds the global values that need telephony permission; without it these builder fields are
     * never touched. Two of the three reads go through tryCatch wrappers, so an exception there
     * becomes a failure value instead of aborting create().
     */
    private void addGlobalPermissionProperties(GlobalTelephonyManagerReport.Builder builder, TelephonyManager manager)
    {
        if (!mPermissionChecker.isTelephonyPermissionGranted()){
            return;
        }

        builder.dataNetworkType(TelephonyManagerCompat.getDataNetworkType(manager, mContext).getValue());
        builder.multiSimSupported(tryCatchIsMultiSimSupported(manager).getValue());
        builder.preferredOpportunisticDataSubscription(tryCatchGetPreferredOpportunisticDataSubscription(manager).getValue());
    }

    /**
     * The fallback path's only permission-gated value; it calls the manager directly with no
     * wrapper, so any exception here propagates out of the fallback builder.
     */
    private void addRequiresReadPhoneStatePermissionProperties(TelephonyManager manager, BoundTelephonyManagerReport.Builder builder)
    {

        if (!mPermissionChecker.isTelephonyPermissionGranted()){
            return;
        }

        builder.groupIdLevel1(manager.getGroupIdLevel1());
    }

    /**
     * Adds per-subscription values that need telephony permission, skipping the whole block when
     * it is not granted. Device identity and modem reads (device id, IMEI, MEID, modem enabled)
     * are keyed by slotId; the rest use subscriptionId.
     */
    private void addRequiresReadPhoneStatePermissionPropertiesV22(TelephonyManager manager, int slotId, int subscriptionId,
        BoundTelephonyManagerReport.Builder builder)
    {

        if (!mPermissionChecker.isTelephonyPermissionGranted()){
            return;
        }

        builder.doesSwitchMultiSimConfigTriggerReboot(TelephonyManagerCompat.doesSwitchMultiSimConfigTriggerReboot(manager, subscriptionId, mContext).getValue());
        builder.callStateForSubscription(TelephonyManagerCompat.getCallStateForSubscription(manager, subscriptionId, mContext).getValue());
        builder.dataNetworkType(TelephonyManagerCompat.getDataNetworkType(manager, subscriptionId, mContext).getValue());

        // The device id is read only below API 26 (O); the MEID and service state are read only
        // from O on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.deviceId(TelephonyManagerCompat.getDeviceId(manager, slotId).getValue());
        }

        builder.deviceSoftwareVersion(TelephonyManagerCompat.getDeviceSoftwareVersion(manager, subscriptionId).getValue());
        builder.equivalentHomePlmns(TelephonyManagerCompat.getEquivalentHomePlmns(manager, subscriptionId, mContext).getValue());
        builder.forbiddenPlmns(TelephonyManagerCompat.getForbiddenPlmns(manager, subscriptionId, mContext).getValue());
        builder.imei(TelephonyManagerCompat.getImei(manager, slotId).getValue());
        builder.groupIdLevel1(TelephonyManagerCompat.getGroupIdLevel1(manager, subscriptionId, mContext).getValue());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // getMeid may throw for a slot; catching it here keeps one missing value from dropping
            // the rest of the report.
            try {
                builder.meid(manager.getMeid(slotId));
            } catch (Exception e) {
                // Left unset when the MEID cannot be read for this slot.
            }
        }
        builder.voiceNetworkType(TelephonyManagerCompat.getVoiceNetworkType(manager, subscriptionId).getValue());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.serviceState(mServiceStateReportFactory.create(manager.getServiceState()));
        }

        // The global preferred opportunistic subscription id becomes a per-subscription flag.
        // Example: preferred id 3 gives true for subscriptionId 3 and false for 4; on failure or
        // null the flag stays unset.
        ReturnValue<Integer> subscriptionIdvalueOrFailure = tryCatchGetPreferredOpportunisticDataSubscription(manager);

        if (subscriptionIdvalueOrFailure.isOkAndNonNull()) {
            builder.preferredOpportunisticDataSubscription(subscriptionIdvalueOrFailure.getValue() == subscriptionId);
        }

        builder.dataConnectionAllowed(TelephonyManagerCompat.isDataConnectionAllowed(manager, subscriptionId).getValue());
        builder.dataRoamingEnabled(TelephonyManagerCompat.isDataRoamingEnabled(manager, subscriptionId).getValue());
        builder.modemEnabledForSlot(tryCatchIsModemEnabledForSlot(manager, slotId).getValue());
        builder.rttSupported(TelephonyManagerCompat.isRttSupported(manager, subscriptionId).getValue());
    }

    /**
     * Builds a report from the manager's default-subscription getters, with no slot or
     * subscription id set, for use when per-subscription data is unavailable.
     */
    private BoundTelephonyManagerReport createBoundManagerFallback(TelephonyManager manager)
    {
        BoundTelephonyManagerReport.Builder builder = BoundTelephonyManagerReport.builder()
                    .sourceClass(TelephonyManager.class)
                    .networkOperator(manager.getNetworkOperator())
                    .networkOperatorName(manager.getNetworkOperatorName())
                    .networkRoaming(manager.isNetworkRoaming())
                    .phoneType(manager.getPhoneType())
                    .simCountryIso(manager.getSimCountryIso())
                    .simOperatorName(manager.getSimOperatorName())
                    .simOperator(manager.getSimOperator())
                    .simstate(manager.getSimState());

            // Optionals
            addRequiresReadPhoneStatePermissionProperties(manager, builder);

            return builder.build();
    }

    /**
     * Below API 22 the bound report is identical to the fallback.
     */
    private BoundTelephonyManagerReport createBoundManagerPre22(TelephonyManager manager)
    {
        return createBoundManagerFallback(manager);
    }

    /**
     * Builds one report for a single subscription by passing subscriptionId or slotId to each
     * compat getter. SIM state and type allocation code are keyed by slot, the rest by
     * subscription.
     */
    private BoundTelephonyManagerReport createBoundManagerV22(TelephonyManager manager, int slotId, int subscriptionId)
    {
        BoundTelephonyManagerReport.Builder builder = BoundTelephonyManagerReport.builder()
                .sourceClass(TelephonyManager.class)
                .slotId(slotId)
                .subscriptionId(subscriptionId);

        // The DTMF check is gated inline; without permission the field is set to null explicitly
        // instead of being read.
        builder.canChangeDtmfToneLength(mPermissionChecker.isTelephonyPermissionGranted()?TelephonyManagerCompat.canChangeDtmfToneLength(manager, subscriptionId, mContext).getValue():null);
        builder.carriedIdFromSimMccMnc(TelephonyManagerCompat.getCarrierIdFromSimMccMnc(manager, subscriptionId, mContext).getValue());
        builder.manufacturerCode(TelephonyManagerCompat.getManufacturerCode(manager, subscriptionId, mContext).getValue());
        builder.networkCountryIso(TelephonyManagerCompat.getNetworkCountryIso(manager, subscriptionId).getValue());
        builder.networkOperator(TelephonyManagerCompat.getNetworkOperator(manager, subscriptionId).getValue());
        builder.networkOperatorName(TelephonyManagerCompat.getNetworkOperatorName(manager, subscriptionId).getValue());

        // Unlike the neighbouring getters, phone type is set only on a non-null success; otherwise
        // the failure is reported to O2DevMetrics and the field stays unset.
        ReturnValue<Integer> phoneTypeValue = TelephonyManagerCompat.getPhoneType(manager, subscriptionId, mContext);
        if (phoneTypeValue.isOkAndNonNull()) {
            builder.phoneType(phoneTypeValue.getValue());
        } else {
            O2DevMetrics.watch("Reporting", "getPhoneType failed");
        }

        builder.simCarrierId(TelephonyManagerCompat.getSimCarrierId(manager, subscriptionId).getValue());
        // Carrier id names arrive as CharSequence and are stored as String, or null on failure.
        builder.simCarrierIdName(getStringOrNull(TelephonyManagerCompat.getSimCarrierIdName(manager, subscriptionId)));
        builder.simCountryIso(TelephonyManagerCompat.getSimCountryIso(manager, subscriptionId).getValue());
        builder.simOperator(TelephonyManagerCompat.getSimOperator(manager, subscriptionId).getValue());
        builder.simOperatorName(TelephonyManagerCompat.getSimOperatorName(manager, subscriptionId).getValue());
        builder.simSpecificCarrierId(TelephonyManagerCompat.getSimSpecificCarrierId(manager, subscriptionId).getValue());
        builder.simSpecificCarrierIdName(getStringOrNull(TelephonyManagerCompat.getSimSpecificCarrierIdName(manager, subscriptionId)));
        builder.simstate(TelephonyManagerCompat.getSimState(manager, slotId).getValue());
        builder.typeAllocationCode(TelephonyManagerCompat.getTypeAllocationCode(manager, slotId, mContext).getValue());
        // The same type allocation code is read a second time and stored under the tac field as
        // well.
        builder.tac(TelephonyManagerCompat.getTypeAllocationCode(manager, slotId, mContext).getValue());
        builder.hasIccCard(TelephonyManagerCompat.hasIccCard(manager, subscriptionId).getValue());
        builder.concurrentVoiceAndDataSupported(tryCatchIsConcurrentVoiceAndDataSupported(manager, subscriptionId).getValue());
        builder.networkRoaming(TelephonyManagerCompat.isNetworkRoaming(manager, subscriptionId).getValue());
        builder.worldPhone(TelephonyManagerCompat.isWorldPhone(manager, subscriptionId).getValue());

        // From API 28 (P) signal strength is taken from the manager first. If that yields no
        // report, the value SignalStrengthMonitor holds for this subscription is used; below P
        // only the monitor is used. Any exception is alarmed and leaves signalStrength unset, so
        // the rest of the report still builds.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                SignalStrengthReport report = SignalStrengthReport.createFromTelephonyManager(manager.getSignalStrength());
                if (report == null)
                    report = SignalStrengthReport.createFromCallback(mSignalStrengthMonitor.getForSubscriptionId(subscriptionId));
                builder.signalStrength(report);
            } else {
                builder.signalStrength(SignalStrengthReport.createFromCallback(mSignalStrengthMonitor.getForSubscriptionId(subscriptionId)));
            }
        } catch (Exception e) {
            O2DevMetrics.alarm(e);
        }

        // Permission-gated values are added after all the values that need no permission.
        addRequiresReadPhoneStatePermissionPropertiesV22(manager, slotId, subscriptionId,  builder);

        return builder.build();
    }

    // Single report built from the default TelephonyManager.
    private List<BoundTelephonyManagerReport> createBoundManagersPre22()
    {
        // Returns an empty list, not null, when no TelephonyManager is available.
        List<BoundTelephonyManagerReport> reports = new ArrayList<>();
        TelephonyManager manager = TelephonyManagerCompat.fromContext(mContext);

        if(manager != null)
        {
            BoundTelephonyManagerReport boundTelephonyManagerReport = createBoundManagerPre22(manager);

            if (boundTelephonyManagerReport != null)
                reports.add(boundTelephonyManagerReport);
        }

        return reports;
    }

    // One report per subscription; falls back to the default TelephonyManager
    // if no SubscriptionManager or no subscription is found.
    private List<BoundTelephonyManagerReport> createBoundManagersV22()
    {
        TelephonyManager manager = TelephonyManagerCompat.fromContext(mContext);
        // getValue() may be null here, which sends the method down the alarmed fallback path
        // below.
        SubscriptionManager subscriptionManager = SubscriptionManagerCompat.fromContext(mContext).getValue();

        List<BoundTelephonyManagerReport> reports = new ArrayList<>();

        // Without a TelephonyManager nothing is added and an empty list is returned.
        if(manager != null)
        {
            // A missing SubscriptionManager is alarmed before falling back, whereas an empty
            // subscription map below falls back silently.
            if (subscriptionManager == null)
            {
                O2DevMetrics.alarm(new RuntimeException("No subscription manager found, fallback to default subscription"));
                reports.add(createBoundManagerFallback(manager));
                return reports;
            }

            // Keys are subscription ids and values are slot ids. For example, {1→0, 2→1} yields
            // two reports: subscription 1 on slot 0 and subscription 2 on slot 1.
            SparseIntArray subscriptionToSlotMap = getAllSubscriptions(subscriptionManager);

            if (subscriptionToSlotMap.size() < 1)
            {
                reports.add(createBoundManagerFallback(manager));
                return reports;
            }

            // SparseIntArray keeps its keys sorted, so reports come out in ascending
            // subscription-id order.
            for(int i = 0; i < subscriptionToSlotMap.size(); i++)
            {
                int subscriptionId = subscriptionToSlotMap.keyAt(i);

                BoundTelephonyManagerReport boundTelephonyManagerReport = createBoundManagerV22(manager, subscriptionToSlotMap.valueAt(i), subscriptionId);

                if (boundTelephonyManagerReport != null)
                    reports.add(boundTelephonyManagerReport);
            }
        }

        return reports;
    }

    /**
     * Converts a successful, non-null CharSequence to String; failures and null values map to
     * null.
     */
    private String getStringOrNull(ValueOrFailure<CharSequence> report) {
        if (report.isOkAndNonNull())
            return report.getValue().toString();
        return null;
    }

    /**
     * Wraps any exception from the compat call as a failure, so callers can check the result
     * without their own try block.
     */
    private ValueOrFailure<Integer> tryCatchGetPreferredOpportunisticDataSubscription(TelephonyManager manager)
    {
        try {
            return TelephonyManagerCompat.getPreferredOpportunisticDataSubscription(manager, mContext);
        } catch (Exception e) {
            return ValueOrFailure.createFail(e);
        }
    }

    /**
     * Above API 28 the compat call is made directly, with no permission check or try/catch. At or
     * below P it requires permission, failing with an IllegalStateException value otherwise, and
     * it turns thrown exceptions into failures.
     */
    private ValueOrFailure<Boolean> tryCatchIsConcurrentVoiceAndDataSupported(TelephonyManager manager, int subscriptionId)
    {
        if (AndroidVersion.getSdkVersion() > Build.VERSION_CODES.P)
            return TelephonyManagerCompat.isConcurrentVoiceAndDataSupported(manager, subscriptionId);

        if (!mPermissionChecker.isTelephonyPermissionGranted()){
            return ValueOrFailure.createFail(new IllegalStateException());
        }

        try {
            return TelephonyManagerCompat.isConcurrentVoiceAndDataSupported(manager, subscriptionId);
        } catch (Exception e) {
            return ValueOrFailure.createFail(e);
        }
    }

    /**
     * Same exception-to-failure wrapping, keyed by slot rather than subscription.
     */
    private ValueOrFailure<Boolean> tryCatchIsModemEnabledForSlot(TelephonyManager manager, int slotId)
    {
        try {
            return TelephonyManagerCompat.isModemEnabledForSlot(manager, slotId);
        } catch (Exception e) {
            return ValueOrFailure.createFail(e);
        }
    }

    /**
     * Same exception-to-failure wrapping for the device-wide multi-SIM query.
     */
    private ValueOrFailure<Integer> tryCatchIsMultiSimSupported(TelephonyManager manager)
    {
        try {
            return TelephonyManagerCompat.isMultiSimSupported(manager, mContext);
        } catch (Exception e) {
            return ValueOrFailure.createFail(e);
        }
    }

    /**
     * Returns null only when no TelephonyManager can be obtained. Otherwise it adds device-wide
     * values, then permission-gated global values, then the per-subscription reports.
     */
    public GlobalTelephonyManagerReport create()
    {

        TelephonyManager manager = TelephonyManagerCompat.fromContext(mContext);

        if(manager == null)
            return null;

        // Records the runtime class of the manager instance, which may be a subclass, whereas
        // bound reports record TelephonyManager.class.
        GlobalTelephonyManagerReport.Builder builder = GlobalTelephonyManagerReport.builder()
                .sourceClass(manager.getClass());

            builder.activeModemCount(TelephonyManagerCompat.getActiveModemCount(manager).getValue());
            builder.cardIdForDefaultEuicc(TelephonyManagerCompat.getCardIdForDefaultEuicc(manager, mContext).getValue());
            builder.dataActivity(manager.getDataActivity());
            builder.dataState(manager.getDataState());
            builder.supportedModemCount(TelephonyManagerCompat.getSupportedModemCount(manager).getValue());
            builder.dataCapable(TelephonyManagerCompat.isDataCapable(manager, mContext).getValue());
            builder.dataEnabled(TelephonyManagerCompat.isCellDataEnabled(manager).getValue());
            builder.hearingAidCompatibilitySupported(TelephonyManagerCompat.isHearingAidCompatibilitySupported(manager, mContext).getValue());
            builder.simCount(TelephonyManagerCompat.getSimCount(manager).getValue());
            builder.smsCapable(manager.isSmsCapable());
            builder.voiceCapable(TelephonyManagerCompat.isVoiceCapable(manager, mContext).getValue());

            addGlobalPermissionProperties(builder, manager);

            // With the default createBoundManagers(), this list is empty rather than null when no
            // manager is found.
            builder.instances(createBoundManagers());

        return builder.build();
    }

    /**
     * Package-private and non-final, so a subclass in this package can replace it; it always
     * delegates to the per-subscription builder regardless of API level.
     */
    List<BoundTelephonyManagerReport> createBoundManagers()
    {
        return createBoundManagersV22();
    }

    /**
     * Package-private wrapper returning the subscription-id-to-slot-id map that
     * createBoundManagersV22 iterates over.
     */
    SparseIntArray getAllSubscriptions(SubscriptionManager subscriptionManager)
    {
        return SubscriptionManagerCompat.getAllSubscriptions(subscriptionManager);
    }
}
