/*
 * Snapshots an Android SignalStrength into an immutable AutoValue report that Gson can serialize,
 * covering the generic, CDMA, EVDO, GSM, LTE, TD-SCDMA and WCDMA readings. Both public factories
 * go through the private builder, which fills every measurement and a capture time; each factory
 * then adds its source label and builds. Nullable Integer and Boolean values are unwrapped from
 * SignalStrengthCompat results. Primitive values are read straight from SignalStrength getters.
 * typeAdapter exposes the generated Gson adapter used to write and read these reports as JSON.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import android.telephony.SignalStrength;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.dranenor.androidcompat.SignalStrengthCompat;
import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;

import java.util.Date;

@AutoValue
public abstract class SignalStrengthReport
        extends AutoValueToJSONObject
        implements AndroidApiReport {

    /**
     * Fills every measurement but not source, so its result cannot be built as is: source() is a
     * non-null property, and AutoValue's build() fails while a required property is unset. The
     * SignalStrength must be non-null, because its class and getters are read immediately.
     */
    private static Builder builder(SignalStrength signalStrength) {
        // sourceClass records the runtime class of the argument, which can be a subclass rather
        // than SignalStrength itself. timestamp is set to the current time here, and a caller may
        // replace it afterwards, as createFromCallback does.
        return new AutoValue_SignalStrengthReport.Builder()
                .sourceClass(signalStrength.getClass())
                .asuLevel(SignalStrengthCompat.getAsuLevel(signalStrength).getValue())
                .dbm(SignalStrengthCompat.getDbm(signalStrength).getValue())
                .level(SignalStrengthCompat.getLevel(signalStrength).getValue())
                .cdmaAsuLevel(SignalStrengthCompat.getCdmaAsuLevel(signalStrength).getValue())
                .cdmaDbm(signalStrength.getCdmaDbm())
                .cdmaEcio(signalStrength.getCdmaEcio())
                .cdmaLevel(SignalStrengthCompat.getCdmaLevel(signalStrength).getValue())
                .evdoAsuLevel(SignalStrengthCompat.getEvdoAsuLevel(signalStrength).getValue())
                .evdoDbm(signalStrength.getEvdoDbm())
                .evdoEcio(signalStrength.getEvdoEcio())
                .evdoLevel(SignalStrengthCompat.getEvdoLevel(signalStrength).getValue())
                .evdoSnr(signalStrength.getEvdoSnr())
                .gsm(signalStrength.isGsm())
                .gsmAsuLevel(SignalStrengthCompat.getGsmAsuLevel(signalStrength).getValue())
                .gsmBitErrorRate(signalStrength.getGsmBitErrorRate())
                .gsmDbm(SignalStrengthCompat.getGsmDbm(signalStrength).getValue())
                .gsmLevel(SignalStrengthCompat.getGsmLevel(signalStrength).getValue())
                .gsmSignalStrength(signalStrength.getGsmSignalStrength())
                .lteAsuLevel(SignalStrengthCompat.getLteAsuLevel(signalStrength).getValue())
                .lteCqi(SignalStrengthCompat.getLteCqi(signalStrength).getValue())
                .lteDbm(SignalStrengthCompat.getLteDbm(signalStrength).getValue())
                .lteLevel(SignalStrengthCompat.getLteLevel(signalStrength).getValue())
                .lteRsrp(SignalStrengthCompat.getLteRsrp(signalStrength).getValue())
                .lteRsrpBoost(SignalStrengthCompat.getLteRsrpBoost(signalStrength).getValue())
                .lteRsrq(SignalStrengthCompat.getLteRsrq(signalStrength).getValue())
                .lteRssnr(SignalStrengthCompat.getLteRssnr(signalStrength).getValue())
                .lteSignalStrength(
                        SignalStrengthCompat.getLteSignalStrength(signalStrength).getValue())
                .useOnlyRsrpForLteLevel(SignalStrengthCompat.getUseOnlyRsrpForLteLevel(
                        signalStrength).getValue())
                .tdScdmaAsuLevel(SignalStrengthCompat.getTdScdmaAsuLevel(signalStrength).getValue())
                .tdScdmaDbm(SignalStrengthCompat.getTdScdmaDbm(signalStrength).getValue())
                .tdScdmaLevel(SignalStrengthCompat.getTdScdmaLevel(signalStrength).getValue())
                .wcdmaAsuLevel(SignalStrengthCompat.getWcdmaAsuLevel(signalStrength).getValue())
                .wcdmaDbm(SignalStrengthCompat.getWcdmaDbm(signalStrength).getValue())
                .wcdmaLevel(SignalStrengthCompat.getWcdmaLevel(signalStrength).getValue())
                .wcdmaRscp(SignalStrengthCompat.getWcdmaRscp(signalStrength).getValue())
                .timestamp(new Date())
                .string(signalStrength.toString());
    }

    /**
     * Builds a report stamped with the moment of this call and labelled "telephonyManager". When
     * no SignalStrength is given it returns null instead of throwing.
     */
    public static SignalStrengthReport createFromTelephonyManager(
            SignalStrength signalStrength) {
        if (signalStrength == null) {
            return null;
        }
        return builder(signalStrength).source("telephonyManager").build();
    }

    /**
     * Builds a report from a SignalStrength paired with the time it was delivered, labelled
     * "callback". Only a null Pair yields null; the Pair's first element must be non-null, because
     * builder dereferences it.
     */
    public static SignalStrengthReport createFromCallback(
            Pair<SignalStrength, Date> signalStrength) {
        if (signalStrength == null) {
            return null;
        }
        // The timestamp call must come after builder(): an AutoValue builder keeps the last value
        // set, so the Pair's Date replaces the current time that builder stored. timestamp() is
        // not @Nullable, so the generated setter rejects a null second element.
        return builder(signalStrength.first).timestamp(signalStrength.second).source("callback").build();
    }

    /**
     * Gson cannot instantiate the abstract SignalStrengthReport on its own, so reading one back
     * from JSON needs the generated adapter returned here.
     */
    public static TypeAdapter<SignalStrengthReport> typeAdapter(Gson gson) {
        return new AutoValue_SignalStrengthReport.GsonTypeAdapter(gson);
    }

    /**
     * Origin label set by the factory, either "telephonyManager" or "callback". It is required, so
     * build() fails if it is missing.
     */
    public abstract String source();

    /**
     * Capture time. On the telephonyManager path it is when the report was built; on the callback
     * path it is the Date supplied with the callback.
     */
    public abstract Date timestamp();

    /**
     * Nullable Integer properties like this one hold whatever getValue() of the matching
     * SignalStrengthCompat result returned, and a null is stored as it is rather than rejected.
     */
    @Nullable
    public abstract Integer dbm();

    @Nullable
    public abstract Integer asuLevel();

    @Nullable
    public abstract Integer level();

    @Nullable
    public abstract Integer cdmaAsuLevel();

    /**
     * Primitive properties such as this are copied directly from the SignalStrength getter and are
     * never null. AutoValue requires each of them to be set before build().
     */
    public abstract int cdmaDbm();

    public abstract int cdmaEcio();

    @Nullable
    public abstract Integer cdmaLevel();

    @Nullable
    public abstract Integer evdoAsuLevel();

    public abstract int evdoDbm();

    public abstract int evdoEcio();

    @Nullable
    public abstract Integer evdoLevel();

    public abstract int evdoSnr();

    public abstract boolean gsm();

    @Nullable
    public abstract Integer gsmAsuLevel();

    public abstract int gsmBitErrorRate();

    @Nullable
    public abstract Integer gsmDbm();

    @Nullable
    public abstract Integer gsmLevel();

    public abstract int gsmSignalStrength();

    @Nullable
    public abstract Integer lteAsuLevel();

    @Nullable
    public abstract Integer lteCqi();

    @Nullable
    public abstract Integer lteDbm();

    @Nullable
    public abstract Integer lteLevel();

    @Nullable
    public abstract Integer lteRsrp();

    @Nullable
    public abstract Integer lteRsrpBoost();

    @Nullable
    public abstract Integer lteRsrq();

    @Nullable
    public abstract Integer lteRssnr();

    @Nullable
    public abstract Integer lteSignalStrength();

    /**
     * This is a Boolean wrapper rather than a primitive, so a null from the compat layer stays
     * null instead of being coerced to false.
     */
    @Nullable
    public abstract Boolean useOnlyRsrpForLteLevel();

    @Nullable
    public abstract Integer tdScdmaAsuLevel();

    @Nullable
    public abstract Integer tdScdmaDbm();

    @Nullable
    public abstract Integer tdScdmaLevel();

    @Nullable
    public abstract Integer wcdmaAsuLevel();

    @Nullable
    public abstract Integer wcdmaDbm();

    @Nullable
    public abstract Integer wcdmaLevel();

    @Nullable
    public abstract Integer wcdmaRscp();

    /**
     * Serialized under the JSON key "toString" instead of "string". It holds the text of
     * SignalStrength.toString() at capture time.
     */
    @SerializedName("toString")
    @Nullable
    public abstract String string();

    /**
     * AutoValue generates the implementation of these setters. sourceClass, which the factories
     * call, comes from the AndroidApiReport.Builder parent.
     */
    @AutoValue.Builder
    public abstract static class Builder
            extends AndroidApiReport.Builder<Builder> {

        public abstract Builder source(String value);

        public abstract Builder timestamp(Date timestamp);

        public abstract Builder dbm(Integer dbm);

        public abstract Builder asuLevel(Integer asuLevel);

        public abstract Builder level(Integer level);

        public abstract Builder cdmaAsuLevel(Integer cdmaAsuLevel);

        public abstract Builder cdmaDbm(int cdmaDbm);

        public abstract Builder cdmaEcio(int cdmaEcio);

        public abstract Builder cdmaLevel(Integer cdmaLevel);

        public abstract Builder evdoAsuLevel(Integer evdoAsuLevel);

        public abstract Builder evdoDbm(int evdoDbm);

        public abstract Builder evdoEcio(int evdoEcio);

        public abstract Builder evdoLevel(Integer evdoLevel);

        public abstract Builder evdoSnr(int evdoSnr);

        public abstract Builder gsm(boolean gsm);

        public abstract Builder gsmAsuLevel(Integer gsmAsuLevel);

        public abstract Builder gsmBitErrorRate(int gsmBitErrorRate);

        public abstract Builder gsmDbm(Integer gsmDbm);

        public abstract Builder gsmLevel(Integer gsmLevel);

        public abstract Builder gsmSignalStrength(int gsmSignalStrength);

        public abstract Builder lteAsuLevel(Integer lteAsuLevel);

        public abstract Builder lteCqi(Integer lteCqi);

        public abstract Builder lteDbm(Integer lteDbm);

        public abstract Builder lteLevel(Integer lteLevel);

        public abstract Builder lteRsrp(Integer lteRsrp);

        public abstract Builder lteRsrpBoost(Integer lteRsrpBoost);

        public abstract Builder lteRsrq(Integer lteRsrq);

        public abstract Builder lteRssnr(Integer lteRssnr);

        public abstract Builder lteSignalStrength(Integer lteSignalStrength);

        public abstract Builder useOnlyRsrpForLteLevel(Boolean useOnlyRsrpForLteLevel);

        public abstract Builder tdScdmaAsuLevel(Integer tdScdmaAsuLevel);

        public abstract Builder tdScdmaDbm(Integer tdScdmaDbm);

        public abstract Builder tdScdmaLevel(Integer tdScdmaLevel);

        public abstract Builder wcdmaAsuLevel(Integer wcdmaAsuLevel);

        public abstract Builder wcdmaDbm(Integer wcdmaDbm);

        public abstract Builder wcdmaLevel(Integer wcdmaLevel);

        public abstract Builder wcdmaRscp(Integer wcdmaRscp);

        /**
         * Despite its parameter name, this sets the property that is serialized as "toString".
         */
        public abstract Builder string(String toString);

        /**
         * Fails if source, timestamp or any primitive property was not set.
         */
        public abstract SignalStrengthReport build();
    }
}
