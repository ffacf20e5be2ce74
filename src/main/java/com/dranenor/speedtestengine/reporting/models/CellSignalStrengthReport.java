/*
 * Captures one cellular signal-strength reading from the Android telephony API as an immutable
 * report that can be serialized with Gson. Each create overload starts from the private builder
 * helper, which records the reading's concrete class and the values every CellSignalStrength
 * offers, then adds the fields of its own radio type. Fields of other radio types stay null. Some
 * values come through CellSignalStrengthCompat and are unwrapped with getValue, while others are
 * read straight from the platform object. The add...Fields helpers check the running SDK level
 * first, so on older devices the fields they would set stay null.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.dranenor.android.AndroidVersion;
import com.dranenor.androidcompat.CellSignalStrengthCompat;

import java.util.List;

@SuppressWarnings({"ConstantConditions", "ScalarTypeMayBeWeakened"})
@AutoValue
abstract public class CellSignalStrengthReport
    extends AutoValueToJSONObject
    implements AndroidApiReport {

    // The four non-null properties here, plus sourceClass, are set by builder() on every create
    // path, so build() never finds them missing; every other property is nullable and defaults to
    // null when a radio type does not set it.
    public abstract int asuLevel();
    public abstract int dbm();
    public abstract int level();
    // Holds the platform object's toString text; in JSON it appears under the key toString instead
    // of string.
    @SerializedName("toString")
    public abstract String string();

    // Filled only by the CDMA overload, straight from the platform getters, for both the CDMA and
    // EVDO readings.
    public abstract @Nullable Integer cdmaDbm();
    public abstract @Nullable Integer cdmaEcio();
    public abstract @Nullable Integer cdmaLevel();
    public abstract @Nullable Integer evdoDbm();
    public abstract @Nullable Integer evdoEcio();
    public abstract @Nullable Integer evdoLevel();
    public abstract @Nullable Integer evdoSnr();

    // Shared across radio types: bitErrorRate comes from GSM, TD-SCDMA and WCDMA; signalStrength
    // from GSM, LTE and WCDMA; rssi from WCDMA always, from LTE on Android Q and later, and from
    // GSM on Android R and later.
    public abstract @Nullable Integer bitErrorRate();
    public abstract @Nullable Integer signalStrength();
    public abstract @Nullable Integer rssi();

    // Set by both the TD-SCDMA and WCDMA overloads.
    public abstract @Nullable Integer rscp();

    // Set only for WCDMA; see create(CellSignalStrengthWcdma) for which source wins.
    public abstract @Nullable Integer ecNo();

    // LTE values; timingAdvance is also set for GSM on Android O and later, and cqiTableIndex is
    // set only on Android S and later.
    public abstract @Nullable Integer cqi();
    public abstract @Nullable Integer lteRsrpBoost();
    public abstract @Nullable Integer rsrp();
    public abstract @Nullable Integer rsrq();
    public abstract @Nullable Integer rssnr();
    public abstract @Nullable Integer timingAdvance();
    public abstract @Nullable Integer cqiTableIndex();

    // NR values read directly from CellSignalStrengthNr; csiCqiTableIndex and csiCqiReport are
    // added only on Android S and later.
    public abstract @Nullable Integer csiRsrp();
    public abstract @Nullable Integer csiRsrq();
    public abstract @Nullable Integer csiSinr();
    public abstract @Nullable Integer ssRsrp();
    public abstract @Nullable Integer ssRsrq();
    public abstract @Nullable Integer ssSinr();
    public abstract @Nullable Integer csiCqiTableIndex();

    public abstract @Nullable List<Integer> csiCqiReport();

    // Reads all seven CDMA and EVDO values directly, with no SDK checks.
    static public CellSignalStrengthReport create(android.telephony.CellSignalStrengthCdma cdma) {
        return builder(cdma)
                .cdmaDbm(cdma.getCdmaDbm())
                .cdmaEcio(cdma.getCdmaEcio())
                .cdmaLevel(cdma.getCdmaLevel())
                .evdoDbm(cdma.getEvdoDbm())
                .evdoEcio(cdma.getEvdoEcio())
                .evdoLevel(cdma.getEvdoLevel())
                .evdoSnr(cdma.getEvdoSnr())
                .build();
    }

    // Bit error rate and signal strength come through the compat layer on any SDK. On SDK 27, for
    // example, timingAdvance is set because O is 26, but rssi stays null because it needs R (30).
    static public CellSignalStrengthReport create(android.telephony.CellSignalStrengthGsm gsm) {
        Builder builder = builder(gsm)
                .bitErrorRate(CellSignalStrengthCompat.getBitErrorRate(gsm).getValue())
                .signalStrength(CellSignalStrengthCompat.getSignalStrength(gsm).getValue());
        addGsmFieldsV26(builder, gsm);
        addGsmFieldsV30(builder, gsm);
        return builder.build();
    }

    // The compat layer supplies five LTE metrics plus signalStrength, and timingAdvance is read
    // directly. The SDK-gated helpers then add rssi from Q (29) and cqiTableIndex from S (31).
    static public CellSignalStrengthReport create(CellSignalStrengthLte lte) {
        Builder builder = builder(lte)
                .cqi(CellSignalStrengthCompat.getCqi(lte).getValue())
                .lteRsrpBoost(CellSignalStrengthCompat.getLteRsrpBoost(lte).getValue())
                .rsrp(CellSignalStrengthCompat.getRsrp(lte).getValue())
                .rsrq(CellSignalStrengthCompat.getRsrq(lte).getValue())
                .rssnr(CellSignalStrengthCompat.getRssnr(lte).getValue())
                .signalStrength(CellSignalStrengthCompat.getSignalStrength(lte).getValue())
                .timingAdvance(lte.getTimingAdvance());

        addLteFieldsV29(builder, lte);
        addLteFieldsV31(builder, lte);
        return builder.build();
    }

    // NR values are read directly; on SDK 30 the report has the six CSI and SS values but no CQI
    // table index or report, since those need S (31).
    static public CellSignalStrengthReport create(CellSignalStrengthNr nr) {
        Builder builder = builder(nr)
                .csiRsrp(nr.getCsiRsrp())
                .csiRsrq(nr.getCsiRsrq())
                .csiSinr(nr.getCsiSinr())
                .ssRsrp(nr.getSsRsrp())
                .ssRsrq(nr.getSsRsrq())
                .ssSinr(nr.getSsSinr());

        addNrFieldsV31(builder, nr);
        return builder.build();
    }

    // Reads rscp directly and the bit error rate through the compat layer, with no SDK checks.
    static public CellSignalStrengthReport create(CellSignalStrengthTdscdma tdscdma) {
        return builder(tdscdma)
                .rscp(tdscdma.getRscp())
                .bitErrorRate(CellSignalStrengthCompat.getBitErrorRate(tdscdma).getValue())
                .build();
    }

    // ecNo is first set from the compat layer. On Android R and later, addWcdmaFieldsV30 runs
    // afterwards and replaces it with the platform getEcNo result, because the last builder call
    // wins. Swapping these steps would let the compat value win instead.
    static public CellSignalStrengthReport create(CellSignalStrengthWcdma wcdma) {
        Builder builder = builder(wcdma)
                .bitErrorRate(CellSignalStrengthCompat.getBitErrorRate(wcdma).getValue())
                .ecNo(CellSignalStrengthCompat.getEcNo(wcdma).getValue())
                .rscp(CellSignalStrengthCompat.getRscp(wcdma).getValue())
                .rssi(CellSignalStrengthCompat.getRssi(wcdma).getValue())
                .signalStrength(CellSignalStrengthCompat.getSignalStrength(wcdma).getValue());
        addWcdmaFieldsV30(builder, wcdma);
        return builder.build();
    }

    // Gson adapter for this report, backed by the GsonTypeAdapter nested in
    // AutoValue_CellSignalStrengthReport.
    static public TypeAdapter<CellSignalStrengthReport> typeAdapter(Gson gson) {
        return new AutoValue_CellSignalStrengthReport.GsonTypeAdapter(gson);
    }

    // Sets the properties common to every radio type, including the reading's concrete class as
    // sourceClass, so each create overload only adds its own fields before build().
    static private Builder builder(CellSignalStrength css) {
        return new $AutoValue_CellSignalStrengthReport.Builder()
                .sourceClass(css.getClass())
                .asuLevel(css.getAsuLevel())
                .dbm(css.getDbm())
                .level(css.getLevel())
                .string(css.toString());
    }

    // Each add...Fields helper compares AndroidVersion.getSdkVersion() with a Build.VERSION_CODES
    // constant and leaves the builder unchanged below it. The getter is then only called from that
    // level up, and the property stays null below it; here GSM timingAdvance needs O (26).
    static private void addGsmFieldsV26(Builder builder, CellSignalStrengthGsm gsm) {
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.O) {
            builder.timingAdvance(gsm.getTimingAdvance());
        }
    }

    // GSM rssi needs R (30).
    static private void addGsmFieldsV30(Builder builder, CellSignalStrengthGsm gsm) {
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.R) {
            builder.rssi(gsm.getRssi());
        }
    }

    // LTE rssi needs Q (29).
    static private void addLteFieldsV29(Builder builder, CellSignalStrengthLte lte) {
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.Q) {
            builder.rssi(lte.getRssi());
        }
    }

    // Runs after the compat ecNo has been set and overrides it on R (30) and later.
    static private void addWcdmaFieldsV30(Builder builder, CellSignalStrengthWcdma wcdma) {
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.R) {
            builder.ecNo(wcdma.getEcNo());
        }
    }

    // Sets both NR CQI properties together, so on S (31) and later they appear as a pair, and
    // below it both stay null.
    static private void addNrFieldsV31(Builder builder, CellSignalStrengthNr nr) {
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.S) {
            builder
                    .csiCqiReport(nr.getCsiCqiReport())
                    .csiCqiTableIndex(nr.getCsiCqiTableIndex());
        }
    }

    // LTE cqiTableIndex needs S (31).
    static private void addLteFieldsV31(Builder builder, CellSignalStrengthLte lte) {
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.S) {
            builder.cqiTableIndex(lte.getCqiTableIndex());
        }
    }

    // sourceClass comes from AndroidApiReport.Builder. The int and String setters are required, so
    // build() throws IllegalStateException if one is unset. The Integer setters accept null.
    @AutoValue.Builder
    abstract public static class Builder extends AndroidApiReport.Builder<Builder> {
        public abstract Builder asuLevel(int value);
        public abstract Builder bitErrorRate(Integer value);
        public abstract Builder dbm(int value);
        public abstract Builder level(int value);
        public abstract Builder string(String value);

        public abstract Builder cdmaDbm(Integer value);
        public abstract Builder cdmaEcio(Integer value);
        public abstract Builder cdmaLevel(Integer value);
        public abstract Builder evdoDbm(Integer value);
        public abstract Builder evdoEcio(Integer value);
        public abstract Builder evdoLevel(Integer value);
        public abstract Builder evdoSnr(Integer value);

        public abstract Builder signalStrength(Integer value);
        public abstract Builder timingAdvance(Integer value);
        public abstract Builder rssi(Integer rssi);
        public abstract Builder rscp(Integer rscp);
        public abstract Builder ecNo(Integer ecNo);

        public abstract Builder cqi(Integer value);
        public abstract Builder lteRsrpBoost(Integer value);
        public abstract Builder rsrp(Integer value);
        public abstract Builder rsrq(Integer value);
        public abstract Builder rssnr(Integer value);

        public abstract Builder csiRsrp(Integer csiRsrp);
        public abstract Builder csiRsrq(Integer csiRsrq);
        public abstract Builder csiSinr(Integer csiSinr);
        public abstract Builder ssRsrp(Integer ssRsrp);
        public abstract Builder ssRsrq(Integer ssRsrq);
        public abstract Builder csiCqiReport(List<Integer> csiCqiReport);

        public abstract Builder cqiTableIndex(Integer cqiTableIndex);
        public abstract Builder ssSinr(Integer ssSinr);
        public abstract Builder csiCqiTableIndex(Integer csiCqiTableIndex);

        public abstract CellSignalStrengthReport build();
    }
}
