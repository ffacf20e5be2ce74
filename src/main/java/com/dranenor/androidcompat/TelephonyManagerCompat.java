/*
 * Wraps TelephonyManager queries in ReturnValue or ValueOrFailure results, so callers can ask for
 * telephony data on any SDK level without handling version or feature errors themselves. Most
 * queries check Build.VERSION.SDK_INT or AndroidVersion.getSdkVersion(). On TIRAMISU and later,
 * many also ask PackageManagerUtils for a device feature, and return a no-such-method result when
 * either check fails. Per-subscription queries first derive a manager with
 * createForSubscriptionId, while some paths below O reach methods by reflection on the base
 * manager. Display-info listening registers a PhoneStateListener below S or a TelephonyCallback
 * from S on, and stores what was registered inside the caller's listener object so the matching
 * unregister call can release it.
 */
package com.dranenor.androidcompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.dranenor.android.AndroidVersion;
import com.dranenor.android.PackageManagerUtils;
import com.dranenor.framework.ReturnValue;
import com.dranenor.framework.ValueOrFailure;
import com.dranenor.framework.concurrent.O2Executors;
import com.dranenor.tools.logging.O2DevMetrics;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds no state beyond one constant. The only required call order is that
 * unregisterTelephonyDisplayInfoListener must follow a registerTelephonyDisplayInfoListener call
 * on the same listener object, because the bound listener lives in that object.
 */
public class TelephonyManagerCompat
{
    /**
     * Has the same value as the platform's TelephonyManager.NETWORK_TYPE_NR, so network type codes
     * such as those from getDataNetworkType can be compared against it without referencing the
     * platform constant.
     */
    public static final int NETWORK_TYPE_NR = 20;

    /**
     * Casts the telephony system service without checking context, so context must be non-null
     * here; isCellDataEnabled(Context) is the variant that turns a null context into a failure.
     */
    public static TelephonyManager fromContext(Context context)
    {
        return (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static ReturnValue<Boolean> isCellDataEnabled(TelephonyManager manager)
    {
        // A null manager also arrives here when isCellDataEnabled(Context) gets null back from
        // getSystemService, so both entry points report failure instead of throwing.
        if (manager == null) {
            return ReturnValue.createFail();
        }
        // Unlike most methods here, the version comes from AndroidVersion.getSdkVersion() rather
        // than Build.VERSION.SDK_INT.
        if (AndroidVersion.getSdkVersion() < android.os.Build.VERSION_CODES.O) {
            try {
                // Before O the value is only available through a hidden method
                @SuppressLint("SoonBlockedPrivateApi")
                Method methodIsDataEnabled = manager.getClass().getDeclaredMethod("getDataEnabled");
                // The declared method may not be public, so access must be opened before invoke or
                // it throws IllegalAccessException, which the catch below turns into a failure.
                methodIsDataEnabled.setAccessible(true);
                // invoke returns an Object that is unboxed by the cast. A missing method, a null
                // result (NullPointerException on unboxing) or an exception thrown inside the call
                // all land in the catch and become a failure.
                boolean val = (boolean)methodIsDataEnabled.invoke(manager);
                return ReturnValue.createOk(val);
            } catch (Exception e) {
                return ReturnValue.createFail();
            }
        }
        // From O on, the public isDataEnabled reports the same setting with no reflection.
        return ReturnValue.createOk(manager.isDataEnabled());
    }

    public static ValueOrFailure<Integer> getCallStateForSubscription(
            TelephonyManager telephonyManager,
            int subId,
            Context context)
    {
        // Below S there is no per-subscription call state query, so those SDKs get the
        // no-such-method result from the end of the method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The feature check only runs from TIRAMISU on. On S or S_V2 (API 31 or 32) the call
            // is made directly, whatever features the device declares.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !PackageManagerUtils.hasFeatureTelephonyCalling(context)) {
                return ValueOrFailure.createNoSuchMethod();
            }
            return ValueOrFailure
                    .createOk(telephonyManager.createForSubscriptionId(subId)
                                      .getCallStateForSubscription());
        }
        return ValueOrFailure.createNoSuchMethod();
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public static ValueOrFailure<Integer> getCardIdForDefaultEuicc(
            TelephonyManager telephonyManager,
            Context context)
    {
        // This check repeats the annotation's Q requirement at runtime and adds the eUICC feature
        // check, which here applies on every SDK from Q, not only from TIRAMISU.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            && PackageManagerUtils.hasFeatureTelephonyEUICC(context)) {
            int cardId = telephonyManager.getCardIdForDefaultEuicc();
            return ValueOrFailure.createOk(cardId);
        }
        return ValueOrFailure.createNoSuchMethod();
    }

    public static ValueOrFailure<Integer> getDataNetworkType(
            TelephonyManager telephonyManager,
            Context context)
    {
        // Below TIRAMISU there is neither a version floor nor a feature check, so the
        // default-subscription network type is always read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PackageManagerUtils.hasFeatureTelephonyData(context)) {
                return ValueOrFailure.createNoSuchMethod();
            }
        }
        return ValueOrFailure.createOk(telephonyManager.getDataNetworkType());
    }

    /**
     * Same gating as the overload above, but the type is read from a manager bound to subId rather
     * than from the default subscription.
     */
    public static ValueOrFailure<Integer> getDataNetworkType(
            TelephonyManager telephonyManager,
            int subId,
            Context context)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PackageManagerUtils.hasFeatureTelephonyData(context)) {
                return ValueOrFailure.createNoSuchMethod();
            }
        }
        return ValueOrFailure
                .createOk(telephonyManager.createForSubscriptionId(subId).getDataNetworkType());
    }

    // Not available on Q or higher
    public static ReturnValue<String> getDeviceId(TelephonyManager telephonyManager)
    {
        // Returns a bare failure with no reason on Q and later, unlike the slot overload below,
        // which carries an IllegalStateException naming the missing permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ReturnValue.createFail();
        }
        else {
            return ReturnValue.createOk(telephonyManager.getDeviceId());
        }
    }

    // Fails on Q or higher, as the call requires READ_PRIVILEGED_PHONE_STATE there
    public static ValueOrFailure<String> getDeviceId(TelephonyManager telephonyManager, int slotIndex)
    {
        // The order of checks matters: Q and later fail before any platform call; O through P
        // still call but first raise a development alarm; below O the call runs silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return createFailReadPrivilegedPhoneState();
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The alarm is only reported through O2DevMetrics and does not stop the call, so O and
            // P still return the device id below.
            O2DevMetrics.alarm(
                    new RuntimeException("getDeviceId deprecated in this api"));
        }
        return ValueOrFailure.createOk(telephonyManager.getDeviceId(slotIndex));
    }

    /**
     * Has no version or feature gate, so the result is whatever the per-subscription manager
     * reports for subId.
     */
    public static ValueOrFailure<String> getDeviceSoftwareVersion(
            TelephonyManager telephonyManager,
            int subId)
    {
        return ValueOrFailure
                .createOk(telephonyManager.createForSubscriptionId(subId)
                                  .getDeviceSoftwareVersion());
    }

    /**
     * Shared by both methods that read the device id and by getImei, so each of them reports the
     * same exception message on Q and later.
     */
    private static ValueOrFailure<String> createFailReadPrivilegedPhoneState()
    {
        return ValueOrFailure.createFail(new IllegalStateException(
                "Call requires READ_PRIVILEGED_PHONE_STATE")
        );
    }

    public static ValueOrFailure<Boolean> canChangeDtmfToneLength(
            TelephonyManager telephonyManager,
            int subId,
            Context context)
    {
        // The calling-feature check runs only from TIRAMISU on. Earlier SDKs always query the
        // subscription's manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PackageManagerUtils.hasFeatureTelephonyCalling(context)) {
                return ValueOrFailure.createNoSuchMethod();
            }
        }
        return ValueOrFailure
                .createOk(telephonyManager.createForSubscriptionId(subId)
                                  .canChangeDtmfToneLength());
    }

    public static ValueOrFailure<Boolean> doesSwitchMultiSimConfigTriggerReboot(
            TelephonyManager telephonyManager,
            int subId,
            Context context)
    {
        // The Q floor is tested first and the subscription feature check is nested inside it, so,
        // for example, API 30 skips the feature check and API 33 must pass it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!PackageManagerUtils.hasFeatureSubscription(context)) {
                    return ValueOrFailure.createNoSuchMethod();
                }
            }
            boolean does = telephonyManager.createForSubscriptionId(subId)
                                   .doesSwitchMultiSimConfigTriggerReboot();
            return ValueOrFailure.createOk(does);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    /**
     * No feature check and no subscription binding: the count comes straight from the given
     * manager on R and later.
     */
    public static ValueOrFailure<Integer> getActiveModemCount(TelephonyManager telephonyManager)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int modemCount = telephonyManager.getActiveModemCount();
            return ValueOrFailure.createOk(modemCount);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    public static ValueOrFailure<Integer> getCarrierIdFromSimMccMnc(
            TelephonyManager telephonyManager,
            int subId,
            Context context)
    {
        // Same nested gate as the other subscription queries: Q floor first, then the subscription
        // feature check from TIRAMISU on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!PackageManagerUtils.hasFeatureSubscription(context)) {
                    return ValueOrFailure.createNoSuchMethod();
                }
            }
            int carrierId = telephonyManager.createForSubscriptionId(subId)
                                    .getCarrierIdFromSimMccMnc();
            return ValueOrFailure.createOk(carrierId);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    public static ValueOrFailure<List<String>> getEquivalentHomePlmns(
            TelephonyManager telephonyManager,
            int subId,
            Context context)
    {
        // The floor here is S, higher than the Q floor of the neighbouring subscription queries,
        // while the feature check still starts at TIRAMISU.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!PackageManagerUtils.hasFeatureSubscription(context)) {
                    return ValueOrFailure.createNoSuchMethod();
                }
            }
            List<String> eHplmns = telephonyManager.createForSubscriptionId(subId)
                                           .getEquivalentHomePlmns();
            return ValueOrFailure.createOk(eHplmns);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    public static ValueOrFailure<List<String>> getForbiddenPlmns(
            TelephonyManager telephonyManager,
            int subId,
            Context context)
    {
        // Floor is O; from TIRAMISU the device must also declare the subscription feature.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!PackageManagerUtils.hasFeatureSubscription(context)) {
                    return ValueOrFailure.createNoSuchMethod();
                }
            }
            String[] fPlmns = telephonyManager.createForSubscriptionId(subId)
                                      .getForbiddenPlmns();
            // A null array from the platform passes through as an Ok result holding null, so
            // callers must tell that apart from an empty list.
            if (fPlmns == null) {
                return ValueOrFailure.createOk(null);
            }
            // Arrays.asList wraps the array in a fixed-size list backed by it, so callers cannot
            // add or remove elements.
            return ValueOrFailure.createOk(Arrays.asList(fPlmns));
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    public static ValueOrFailure<String> getGroupIdLevel1(
            TelephonyManager telephonyManager,
            int subId,
            Context context)
    {
        // No version floor; only TIRAMISU and later add the subscription feature check before the
        // per-subscription query.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PackageManagerUtils.hasFeatureSubscription(context)) {
                return ValueOrFailure.createNoSuchMethod();
            }
        }
        return ValueOrFailure
                .createOk(telephonyManager.createForSubscriptionId(subId).getGroupIdLevel1());
    }

    public static ValueOrFailure<String> getImei(TelephonyManager telephonyManager, int slotIndex)
    {
        // Q and later fail with the privileged-permission reason before any platform or reflective
        // call is tried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return createFailReadPrivilegedPhoneState();
        }
        // Before O the method is only reachable through reflection
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ValueOrFailure.createOk(telephonyManager.getImei(slotIndex));
        }
        else {
            // Passing int.class as the parameter type selects the one-argument getImei(int)
            // overload on the base manager. Whatever ReflectUtils.call yields, success or failure,
            // is returned unchanged.
            return ReflectUtils
                    .call(telephonyManager, String.class, "getImei", new Class[] { int.class }, new Object[] { slotIndex });
        }
    }

    public static ValueOrFailure<String> getManufacturerCode(
            TelephonyManager telephonyManager,
            int subId,
            Context context)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The CDMA feature check runs on every SDK from Q, not only from TIRAMISU, so a device
            // without that feature gets no-such-method even on Q.
            if (!PackageManagerUtils.hasFeatureTelephonyCDMA(context)) {
                return ValueOrFailure.createNoSuchMethod();
            }
            String manufacturerCode = telephonyManager.createForSubscriptionId(subId)
                                              .getManufacturerCode();
            return ValueOrFailure.createOk(manufacturerCode);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    /**
     * No gates at all: the country code always comes from the manager bound to subId.
     */
    public static ValueOrFailure<String> getNetworkCountryIso(
            TelephonyManager telephonyManager,
            int subId)
    {
        return ValueOrFailure
                .createOk(telephonyManager.createForSubscriptionId(subId)
                                  .getNetworkCountryIso());
    }

    public static ValueOrFailure<String> getNetworkOperator(
            TelephonyManager telephonyManager,
            int subId)
    {
        // From O the per-subscription manager answers directly; below it, the reflective path
        // below is used instead of createForSubscriptionId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ValueOrFailure
                    .createOk(telephonyManager.createForSubscriptionId(subId)
                                      .getNetworkOperator());
        }
        else {
            // The reflective call passes subId as the int argument to getNetworkOperator(int) on
            // the unbound manager, rather than binding a manager to the subscription first.
            return ReflectUtils
                    .call(telephonyManager, String.class, "getNetworkOperator", new Class[] { int.class }, new Object[] { subId });
        }
    }

    /**
     * Ungated like getNetworkCountryIso: the name is always read from the subscription-bound
     * manager.
     */
    public static ValueOrFailure<String> getNetworkOperatorName(
            TelephonyManager telephonyManager,
            int subId)
    {
        return ValueOrFailure.createOk(telephonyManager.createForSubscriptionId(subId)
                                               .getNetworkOperatorName());
    }

    public static ValueOrFailure<Integer> getPhoneType(TelephonyManager telephonyManager, int subId,
            Context context)
    {
        // The phone type is read from the manager bound to subId with no version or feature gate.
        return ValueOrFailure
                .createOk(telephonyManager.createForSubscriptionId(subId)
                                  .getPhoneType());
    }

    public static ValueOrFailure<Integer> getPreferredOpportunisticDataSubscription(
            TelephonyManager telephonyManager,
            Context context)
    {
        // This reads the data subscription from the unbound manager, so no subId is taken; the
        // data feature check applies only from TIRAMISU on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!PackageManagerUtils.hasFeatureTelephonyData(context)) {
                    return ValueOrFailure.createNoSuchMethod();
                }
            }
            return ValueOrFailure.createOk(telephonyManager.getPreferredOpportunisticDataSubscription());
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    public static ValueOrFailure<Integer> getSimCarrierId(TelephonyManager telephonyManager,
            int subId)
    {
        // Carrier id queries start at P; earlier SDKs get no-such-method rather than a default id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int cid = telephonyManager.createForSubscriptionId(subId).getSimCarrierId();
            return ValueOrFailure.createOk(cid);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    public static ValueOrFailure<CharSequence> getSimCarrierIdName(
            TelephonyManager telephonyManager,
            int subId)
    {
        // Returns the name as a CharSequence, exactly as the platform gives it, without converting
        // it to a String.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CharSequence cidName = telephonyManager.createForSubscriptionId(subId)
                                           .getSimCarrierIdName();
            return ValueOrFailure.createOk(cidName);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    /**
     * Uses reflection on every SDK, with no version branch. The Integer class tells
     * ReflectUtils.call the expected result type, and its outcome is returned unchanged.
     */
    public static ValueOrFailure<Integer> getSimCount(TelephonyManager telephonyManager)
    {
        return ReflectUtils.call(telephonyManager, Integer.class, "getSimCount");
    }

    public static ValueOrFailure<String> getSimCountryIso(
            TelephonyManager telephonyManager,
            int subId)
    {
        // Same split as getNetworkOperator: the bound manager from O on, a reflective call with
        // subId as the int argument below O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ValueOrFailure
                    .createOk(telephonyManager.createForSubscriptionId(subId)
                                      .getSimCountryIso());
        }
        else {
            return ReflectUtils
                    .call(telephonyManager, String.class, "getSimCountryIso", new Class[] { int.class }, new Object[] { subId });
        }
    }

    /**
     * No version split here, unlike getSimOperatorName below: the operator code is always read
     * through createForSubscriptionId.
     */
    public static ValueOrFailure<String> getSimOperator(
            TelephonyManager telephonyManager,
            int subId)
    {
        return ValueOrFailure.createOk(telephonyManager.createForSubscriptionId(subId)
                                               .getSimOperator());
    }

    public static ValueOrFailure<String> getSimOperatorName(
            TelephonyManager telephonyManager,
            int subId)
    {
        // Below O the name comes from a reflective getSimOperatorName(int) call on the unbound
        // manager, with subId as the argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ValueOrFailure
                    .createOk(telephonyManager.createForSubscriptionId(subId)
                                      .getSimOperatorName());
        }
        else {
            return ReflectUtils
                    .call(telephonyManager, String.class, "getSimOperatorName", new Class[] { int.class }, new Object[] { subId });
        }
    }

    public static ValueOrFailure<Integer> getSimSpecificCarrierId(
            TelephonyManager telephonyManager,
            int subId)
    {
        // The specific carrier id needs Q, one level above the P floor of getSimCarrierId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int sscid = telephonyManager.createForSubscriptionId(subId)
                                .getSimSpecificCarrierId();
            return ValueOrFailure.createOk(sscid);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    public static ValueOrFailure<CharSequence> getSimSpecificCarrierIdName(
            TelephonyManager telephonyManager,
            int subId)
    {
        // Same Q floor as getSimSpecificCarrierId, with the name returned as the platform's
        // CharSequence.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CharSequence sscidName = telephonyManager.createForSubscriptionId(subId)
                                             .getSimSpecificCarrierIdName();
            return ValueOrFailure.createOk(sscidName);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    public static ValueOrFailure<Integer> getSimState(TelephonyManager telephonyManager,
            int slotIndex)
    {
        // The two branches differ in meaning: from O the state of the given slot is returned, but
        // below O slotIndex is ignored and the default SIM state is returned as Ok.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ValueOrFailure.createOk(telephonyManager.getSimState(slotIndex));
        }
        else {
            return ValueOrFailure.createOk(telephonyManager.getSimState());
        }
    }

    public static ValueOrFailure<String> getTypeAllocationCode(
            TelephonyManager telephonyManager,
            int slotIndex,
            Context context)
    {
        // Uses AndroidVersion.getSdkVersion() for the floor, and requires the GSM feature on every
        // SDK from Q.
        if (AndroidVersion.getSdkVersion() >= android.os.Build.VERSION_CODES.Q) {
            if (!PackageManagerUtils.hasFeatureTelephonyGSM(context)) {
                return ValueOrFailure.createNoSuchMethod();
            }
            // The code is read per slot from the unbound manager; no subscription binding is
            // involved.
            String tac = telephonyManager.getTypeAllocationCode(slotIndex);
            return ValueOrFailure.createOk(tac);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    public static ValueOrFailure<Integer> getSupportedModemCount(TelephonyManager telephonyManager)
    {
        // Same R floor as getActiveModemCount; this one reports the device's supported modem count
        // rather than the active count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int modemCount = telephonyManager.getSupportedModemCount();
            return ValueOrFailure.createOk(modemCount);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    public static ValueOrFailure<Integer> getVoiceNetworkType(
            TelephonyManager telephonyManager,
            int subId)
    {
        // Ungated: the voice network type comes from the subscription-bound manager on every SDK.
        int voiceNetworkType = telephonyManager
                                       .createForSubscriptionId(subId).getVoiceNetworkType();
        return ValueOrFailure.createOk(voiceNetworkType);
    }

    public static ValueOrFailure<Boolean> hasIccCard(TelephonyManager telephonyManager, int subId)
    {
        // Ungated like the other simple per-subscription queries: a manager is bound to subId and
        // asked once.
        boolean hasIccCard = telephonyManager.createForSubscriptionId(subId).hasIccCard();
        return ValueOrFailure.createOk(hasIccCard);
    }

    public static ReturnValue<Boolean> isCellDataEnabled(Context context)
    {
        // A null context becomes a failure rather than a NullPointerException from
        // getSystemService.
        if (context == null) {
            return ReturnValue.createFail();
        }
        TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // Delegating keeps one code path: a null service result and the pre-O reflection both fall
        // into the manager-based overload.
        return isCellDataEnabled(manager);
    }

    public static ValueOrFailure<Boolean> isConcurrentVoiceAndDataSupported(
            TelephonyManager telephonyManager,
            int subId)
    {
        // Below O this reports no-such-method rather than guessing whether voice and data can run
        // at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean voiceDate = telephonyManager.createForSubscriptionId(subId)
                                        .isConcurrentVoiceAndDataSupported();
            return ValueOrFailure.createOk(voiceDate);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    public static ValueOrFailure<Boolean> isDataCapable(
            TelephonyManager telephonyManager,
            Context context)
    {
        // Floor S, with the data feature required from TIRAMISU, matching the nested pattern used
        // by the subscription queries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!PackageManagerUtils.hasFeatureTelephonyData(context)) {
                    return ValueOrFailure.createNoSuchMethod();
                }
            }
            boolean capable = telephonyManager.isDataCapable();
            return ValueOrFailure.createOk(capable);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    public static ValueOrFailure<Boolean> isDataConnectionAllowed(
            TelephonyManager telephonyManager,
            int subId)
    {
        // S floor and no feature check; the answer comes from the manager bound to subId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            boolean allowed = telephonyManager.createForSubscriptionId(subId)
                                      .isDataConnectionAllowed();
            return ValueOrFailure.createOk(allowed);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    public static ValueOrFailure<Boolean> isDataRoamingEnabled(
            TelephonyManager telephonyManager,
            int subId)
    {
        // Q floor and no feature check; roaming data permission is read per subscription.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean dataRoam = telephonyManager.createForSubscriptionId(subId)
                                       .isDataRoamingEnabled();
            return ValueOrFailure.createOk(dataRoam);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    public static ValueOrFailure<Boolean> isHearingAidCompatibilitySupported(
            TelephonyManager telephonyManager,
            Context context)
    {
        // No version floor. Only TIRAMISU and later add the calling feature check before asking
        // the unbound manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PackageManagerUtils.hasFeatureTelephonyCalling(context)) {
                return ValueOrFailure.createNoSuchMethod();
            }
        }
        boolean supported = telephonyManager.isHearingAidCompatibilitySupported();
        return ValueOrFailure.createOk(supported);
    }

    public static ValueOrFailure<Boolean> isModemEnabledForSlot(
            TelephonyManager telephonyManager,
            int slotIndex)
    {
        // Takes a slot index, not a subscription id, so it queries the unbound manager directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            boolean enabled = telephonyManager.isModemEnabledForSlot(slotIndex);
            return ValueOrFailure.createOk(enabled);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    /**
     * The result is an int status code from the platform, not a boolean, so the Integer result
     * carries that code unchanged.
     */
    public static ValueOrFailure<Integer> isMultiSimSupported(
            TelephonyManager telephonyManager,
            Context context)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!PackageManagerUtils.hasFeatureSubscription(context)) {
                    return ValueOrFailure.createNoSuchMethod();
                }
            }
            int supported = telephonyManager.isMultiSimSupported();
            return ValueOrFailure.createOk(supported);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    /**
     * Ungated: roaming state is always read from the subscription-bound manager.
     */
    public static ValueOrFailure<Boolean> isNetworkRoaming(TelephonyManager telephonyManager, int subId)
    {
        boolean isNetworkRoaming = telephonyManager.createForSubscriptionId(subId).isNetworkRoaming();
        return ValueOrFailure.createOk(isNetworkRoaming);
    }

    public static ValueOrFailure<Boolean> isRttSupported(
            TelephonyManager telephonyManager,
            int subId)
    {
        // Q floor; below it no-such-method is returned instead of a default false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean port = telephonyManager.createForSubscriptionId(subId).isRttSupported();
            return ValueOrFailure.createOk(port);
        }
        else {
            return ValueOrFailure.createNoSuchMethod();
        }
    }

    public static ValueOrFailure<Boolean> isVoiceCapable(TelephonyManager telephonyManager, Context context)
    {
        // Below TIRAMISU the call runs with no feature check and no version floor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PackageManagerUtils.hasFeatureTelephonyCalling(context)) {
                // TelephonyManager.isVoiceCapable - The device must have the
                // FEATURE_TELEPHONY_CALLING
                return ValueOrFailure.createNoSuchMethod();
            }
        }
        boolean voice = telephonyManager.isVoiceCapable();
        return ValueOrFailure.createOk(voice);
    }

    public static ValueOrFailure<Boolean> isWorldPhone(TelephonyManager telephonyManager, int subId)
    {
        // Ungated per-subscription query, like isNetworkRoaming.
        boolean worldPhone = telephonyManager.createForSubscriptionId(subId).isWorldPhone();
        return ValueOrFailure.createOk(worldPhone);
    }

    public static void registerTelephonyDisplayInfoListener(
            TelephonyManager telephonyManager,
            O2TelephonyDisplayInfoListener telephonyDisplayInfoListener)
    {
        // Chooses the mechanism by SDK: below S a PhoneStateListener registered with listen, from
        // S a TelephonyCallback whose events run on the main-thread executor. The chosen object is
        // typed as Object because the two have no common type.
        Object phoneStateListener = AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S
                                    ? registerTelephonyDisplayInfoListenerPre31(
                telephonyManager,
                telephonyDisplayInfoListener)
                                    : registerTelephonyDisplayInfoListener31(
                                            telephonyManager,
                                            O2Executors.mainThreadExecutor(),
                                            telephonyDisplayInfoListener);
        // Storing the registered object in the caller's listener is what lets
        // unregisterTelephonyDisplayInfoListener find it later. Without this, the matching
        // unregister would have nothing to release.
        telephonyDisplayInfoListener.setBoundListener(phoneStateListener);
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    private static TelephonyCallback registerTelephonyDisplayInfoListener31(
            TelephonyManager telephonyManager,
            Executor executor,
            O2TelephonyDisplayInfoListener telephonyDisplayInfoListener)
    {
        // Subclasses the abstract callback type so the platform sees a TelephonyCallback that
        // implements DisplayInfoListener, which is how it learns to deliver display-info events to
        // it.
        O2DisplayInfoListenerCallback telephonyCallback = new O2DisplayInfoListenerCallback()
        {

            @Override
            public void onDisplayInfoChanged(@NonNull TelephonyDisplayInfo telephonyDisplayInfo)
            {
                telephonyDisplayInfoListener.onDisplayInfoChanged(telephonyDisplayInfo);
            }
        };
        // Events are delivered on the given executor; this class always passes the main-thread
        // executor.
        telephonyManager.registerTelephonyCallback(executor, telephonyCallback);
        return telephonyCallback;
    }

    private static PhoneStateListener registerTelephonyDisplayInfoListenerPre31(
            TelephonyManager telephonyManager,
            O2TelephonyDisplayInfoListener telephonyDisplayInfoListener)
    {
        // Anonymous subclass that forwards each display-info change to the caller's listener; only
        // the display-info event is overridden.
        PhoneStateListener phoneStateListener = new PhoneStateListener()
        {
            @SuppressWarnings("deprecation")
            @Override
            public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo)
            {
                telephonyDisplayInfoListener.onDisplayInfoChanged(displayInfo);
            }
        };
        // The LISTEN_DISPLAY_INFO_CHANGED mask subscribes this listener to display-info events
        // only.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
        return phoneStateListener;
    }

    private static void unRegisterTelephonyDisplayInfoListener31(
            TelephonyManager telephonyManager,
            O2TelephonyDisplayInfoListener serviceStateListener)
    {
        // Checks that the stored object is a TelephonyCallback before casting, so a listener
        // registered by the pre-S path raises an alarm instead of a ClassCastException.
        if (serviceStateListener.isTelephonyCallback()) {
            // releaseBoundListener hands back the object stored at registration; the cast relies
            // on the isTelephonyCallback check above.
            TelephonyCallback telephonyCallback = (TelephonyCallback)serviceStateListener.releaseBoundListener();
            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
        }
        else {
            // On a mismatch only an alarm is raised and nothing is unregistered, so the method
            // returns normally.
            O2DevMetrics.alarm(new IllegalArgumentException(
                    "The provided O2ServiceStateListener must contain a TelephonyCallback"));
        }
    }

    private static void unRegisterTelephonyDisplayInfoListenerPre31(
            TelephonyManager telephonyManager,
            O2TelephonyDisplayInfoListener telephonyDisplayInfoListener)
    {
        // Mirrors the S-and-later path: the stored object must be a PhoneStateListener before it
        // is cast and released.
        if (telephonyDisplayInfoListener.isPhoneStateListener()) {
            PhoneStateListener phoneStateListener = (PhoneStateListener)telephonyDisplayInfoListener.releaseBoundListener();
            // Listening with LISTEN_NONE stops all events for this listener object, which is how
            // the pre-S API removes a listener.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        else {
            O2DevMetrics.alarm(new IllegalArgumentException(
                    "The provided O2TelephonyDisplayInfoListener must contain a PhoneStateListener"));
        }
    }

    /**
     * Uses the same AndroidVersion.getSdkVersion() test as registration, so on a given device the
     * branch matches the type of object stored when the listener was registered.
     */
    public static void unregisterTelephonyDisplayInfoListener(
            TelephonyManager telephonyManager,
            O2TelephonyDisplayInfoListener telephonyDisplayInfoListener)
    {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            unRegisterTelephonyDisplayInfoListenerPre31(
                    telephonyManager,
                    telephonyDisplayInfoListener);
        }
        else {
            unRegisterTelephonyDisplayInfoListener31(telephonyManager, telephonyDisplayInfoListener);
        }
    }

    /**
     * Combines TelephonyCallback with DisplayInfoListener in one abstract type, so the anonymous
     * subclass above only has to provide onDisplayInfoChanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    private abstract static class O2DisplayInfoListenerCallback extends TelephonyCallback
            implements TelephonyCallback.DisplayInfoListener
    {

    }
}
