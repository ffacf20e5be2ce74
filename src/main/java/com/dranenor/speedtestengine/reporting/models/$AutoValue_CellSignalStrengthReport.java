/*
 * Holds one cell signal measurement snapshot as a fixed set of fields, filled through a chained
 * Builder. The Builder collects values into mutable fields. build() checks that sourceClass,
 * asuLevel, dbm, level and string were supplied, then passes every field, in constructor parameter
 * order, to AutoValue_CellSignalStrengthReport. The constructor here stores each value in a final
 * field, and the accessors return them unchanged. equals, hashCode and toString all walk the same
 * fields in the same declaration order, so a new property must be added to the constructor, all
 * three of them, the Builder fields, a Builder setter and build().
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract value holder whose instances compare by field values, not identity. Only sourceClass
 * and string are forced non-null. asuLevel, dbm and level are primitives and so always carry a
 * number. Every other Integer field and the csiCqiReport list may be null.
 */
abstract class $AutoValue_CellSignalStrengthReport extends CellSignalStrengthReport {

    /**
     * Required; the constructor rejects null here, which lets equals, hashCode and toString use it
     * without a null test.
     */
    private final String sourceClass;
    /**
     * Primitive, so unlike the boxed measurements it cannot be null. The Builder keeps a boxed
     * copy to detect whether it was ever set.
     */
    private final int asuLevel;
    private final Integer bitErrorRate;
    private final Integer cdmaDbm;
    private final Integer cdmaEcio;
    private final Integer cdmaLevel;
    private final Integer cqi;
    private final Integer cqiTableIndex;
    /**
     * Stored as the reference passed in, so the caller keeps ownership: later changes to that list
     * show through csiCqiReport(), equals and hashCode.
     */
    private final List<Integer> csiCqiReport;
    private final Integer csiCqiTableIndex;
    private final Integer csiRsrp;
    private final Integer csiRsrq;
    private final Integer csiSinr;
    /**
     * Primitive like asuLevel and level; it is one of the five values build() demands before an
     * instance can exist.
     */
    private final int dbm;
    private final Integer ecNo;
    private final Integer evdoDbm;
    private final Integer evdoEcio;
    private final Integer evdoLevel;
    private final Integer evdoSnr;
    private final int level;
    private final Integer lteRsrpBoost;
    private final Integer rscp;
    private final Integer rsrp;
    private final Integer rsrq;
    private final Integer rssi;
    private final Integer rssnr;
    private final Integer signalStrength;
    private final Integer ssRsrp;
    private final Integer ssRsrq;
    private final Integer ssSinr;
    /**
     * Required text property kept apart from toString(): toString() does not return it but prints
     * it as the "string=" entry.
     */
    private final String string;
    private final Integer timingAdvance;

    $AutoValue_CellSignalStrengthReport(
        String sourceClass,
        int asuLevel,
        Integer bitErrorRate,
        Integer cdmaDbm,
        Integer cdmaEcio,
        Integer cdmaLevel,
        Integer cqi,
        Integer cqiTableIndex,
        List<Integer> csiCqiReport,
        Integer csiCqiTableIndex,
        Integer csiRsrp,
        Integer csiRsrq,
        Integer csiSinr,
        int dbm,
        Integer ecNo,
        Integer evdoDbm,
        Integer evdoEcio,
        Integer evdoLevel,
        Integer evdoSnr,
        int level,
        Integer lteRsrpBoost,
        Integer rscp,
        Integer rsrp,
        Integer rsrq,
        Integer rssi,
        Integer rssnr,
        Integer signalStrength,
        Integer ssRsrp,
        Integer ssRsrq,
        Integer ssSinr,
        String string,
        Integer timingAdvance) {
        // Only the two String properties are checked; the boxed Integers and the list are accepted
        // as null, and the int parameters cannot be null. If both strings are null, this check
        // runs first, so the message names sourceClass.
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass;
        this.asuLevel = asuLevel;
        this.bitErrorRate = bitErrorRate;
        this.cdmaDbm = cdmaDbm;
        this.cdmaEcio = cdmaEcio;
        this.cdmaLevel = cdmaLevel;
        this.cqi = cqi;
        this.cqiTableIndex = cqiTableIndex;
        // No copy is taken here; the same list object is kept and returned by csiCqiReport().
        this.csiCqiReport = csiCqiReport;
        this.csiCqiTableIndex = csiCqiTableIndex;
        this.csiRsrp = csiRsrp;
        this.csiRsrq = csiRsrq;
        this.csiSinr = csiSinr;
        this.dbm = dbm;
        this.ecNo = ecNo;
        this.evdoDbm = evdoDbm;
        this.evdoEcio = evdoEcio;
        this.evdoLevel = evdoLevel;
        this.evdoSnr = evdoSnr;
        this.level = level;
        this.lteRsrpBoost = lteRsrpBoost;
        this.rscp = rscp;
        this.rsrp = rsrp;
        this.rsrq = rsrq;
        this.rssi = rssi;
        this.rssnr = rssnr;
        this.signalStrength = signalStrength;
        this.ssRsrp = ssRsrp;
        this.ssRsrq = ssRsrq;
        this.ssSinr = ssSinr;
        // Runs after every field before it has been assigned, but the object is discarded on
        // throw, so nothing partial escapes.
        if (string == null) {
            throw new NullPointerException("Null string");
        }
        this.string = string;
        this.timingAdvance = timingAdvance;
    }

    @Override
    public int asuLevel() {
        return asuLevel;
    }

    /**
     * Boxed accessors like this one return null when the Builder never set the value or was given
     * null for it.
     */
    @Override
    public Integer bitErrorRate() {
        return bitErrorRate;
    }

    @Override
    public Integer cdmaDbm() {
        return cdmaDbm;
    }

    @Override
    public Integer cdmaEcio() {
        return cdmaEcio;
    }

    @Override
    public Integer cdmaLevel() {
        return cdmaLevel;
    }

    @Override
    public Integer cqi() {
        return cqi;
    }

    @Override
    public Integer cqiTableIndex() {
        return cqiTableIndex;
    }

    /**
     * Hands back the stored list reference itself, not a copy.
     */
    @Override
    public List<Integer> csiCqiReport() {
        return csiCqiReport;
    }

    @Override
    public Integer csiCqiTableIndex() {
        return csiCqiTableIndex;
    }

    @Override
    public Integer csiRsrp() {
        return csiRsrp;
    }

    @Override
    public Integer csiRsrq() {
        return csiRsrq;
    }

    @Override
    public Integer csiSinr() {
        return csiSinr;
    }

    @Override
    public int dbm() {
        return dbm;
    }

    @Override
    public Integer ecNo() {
        return ecNo;
    }

    /**
     * Matches any CellSignalStrengthReport, not only this class, because it reads the other side
     * through its accessors. Boxed fields compare null-to-null as equal, otherwise by
     * Integer.equals. The int fields compare with ==.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument skips to the final return false.
        if (o instanceof CellSignalStrengthReport) {
            CellSignalStrengthReport that = (CellSignalStrengthReport) o;
            // sourceClass and string can use equals directly because the constructor guarantees
            // they are non-null. The chain short-circuits on the first differing field, checked in
            // declaration order.
            return this.sourceClass.equals(that.sourceClass())
                && this.asuLevel == that.asuLevel()
                && (this.bitErrorRate == null ? that.bitErrorRate() == null : this.bitErrorRate.equals(that.bitErrorRate()))
                && (this.cdmaDbm == null ? that.cdmaDbm() == null : this.cdmaDbm.equals(that.cdmaDbm()))
                && (this.cdmaEcio == null ? that.cdmaEcio() == null : this.cdmaEcio.equals(that.cdmaEcio()))
                && (this.cdmaLevel == null ? that.cdmaLevel() == null : this.cdmaLevel.equals(that.cdmaLevel()))
                && (this.cqi == null ? that.cqi() == null : this.cqi.equals(that.cqi()))
                && (this.cqiTableIndex == null ? that.cqiTableIndex() == null : this.cqiTableIndex.equals(that.cqiTableIndex()))
                && (this.csiCqiReport == null ? that.csiCqiReport() == null : this.csiCqiReport.equals(that.csiCqiReport()))
                && (this.csiCqiTableIndex == null ? that.csiCqiTableIndex() == null : this.csiCqiTableIndex.equals(that.csiCqiTableIndex()))
                && (this.csiRsrp == null ? that.csiRsrp() == null : this.csiRsrp.equals(that.csiRsrp()))
                && (this.csiRsrq == null ? that.csiRsrq() == null : this.csiRsrq.equals(that.csiRsrq()))
                && (this.csiSinr == null ? that.csiSinr() == null : this.csiSinr.equals(that.csiSinr()))
                && this.dbm == that.dbm()
                && (this.ecNo == null ? that.ecNo() == null : this.ecNo.equals(that.ecNo()))
                && (this.evdoDbm == null ? that.evdoDbm() == null : this.evdoDbm.equals(that.evdoDbm()))
                && (this.evdoEcio == null ? that.evdoEcio() == null : this.evdoEcio.equals(that.evdoEcio()))
                && (this.evdoLevel == null ? that.evdoLevel() == null : this.evdoLevel.equals(that.evdoLevel()))
                && (this.evdoSnr == null ? that.evdoSnr() == null : this.evdoSnr.equals(that.evdoSnr()))
                && this.level == that.level()
                && (this.lteRsrpBoost == null ? that.lteRsrpBoost() == null : this.lteRsrpBoost.equals(that.lteRsrpBoost()))
                && (this.rscp == null ? that.rscp() == null : this.rscp.equals(that.rscp()))
                && (this.rsrp == null ? that.rsrp() == null : this.rsrp.equals(that.rsrp()))
                && (this.rsrq == null ? that.rsrq() == null : this.rsrq.equals(that.rsrq()))
                && (this.rssi == null ? that.rssi() == null : this.rssi.equals(that.rssi()))
                && (this.rssnr == null ? that.rssnr() == null : this.rssnr.equals(that.rssnr()))
                && (this.signalStrength == null ? that.signalStrength() == null : this.signalStrength.equals(that.signalStrength()))
                && (this.ssRsrp == null ? that.ssRsrp() == null : this.ssRsrp.equals(that.ssRsrp()))
                && (this.ssRsrq == null ? that.ssRsrq() == null : this.ssRsrq.equals(that.ssRsrq()))
                && (this.ssSinr == null ? that.ssSinr() == null : this.ssSinr.equals(that.ssSinr()))
                && this.string.equals(that.string())
                && (this.timingAdvance == null ? that.timingAdvance() == null : this.timingAdvance.equals(that.timingAdvance()));
        }
        // Reached for null or for any object that is not a CellSignalStrengthReport.
        return false;
    }

    @Override
    public Integer evdoDbm() {
        return evdoDbm;
    }

    @Override
    public Integer evdoEcio() {
        return evdoEcio;
    }

    @Override
    public Integer evdoLevel() {
        return evdoLevel;
    }

    @Override
    public Integer evdoSnr() {
        return evdoSnr;
    }

    /**
     * Mixes every field in the order equals compares them: multiply the running value by 1000003,
     * then XOR in the next field's hash. Equal objects therefore get equal hashes, and field order
     * affects the result.
     */
    @Override
    public int hashCode() {
        // Seed of 1. After the first multiply the value is 1000003, which is then XORed with
        // sourceClass.hashCode().
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.sourceClass.hashCode();
        h$ *= 1000003;
        // int fields are XORed in raw. For example, asuLevel 20 flips the bits of 20 in the
        // running value.
        h$ ^= asuLevel;
        h$ *= 1000003;
        // A null field contributes 0. Integer.hashCode() is the wrapped value, so a null and an
        // Integer 0 add the same amount here, but equals still tells them apart.
        h$ ^= (bitErrorRate == null) ? 0 : this.bitErrorRate.hashCode();
        h$ *= 1000003;
        h$ ^= (cdmaDbm == null) ? 0 : this.cdmaDbm.hashCode();
        h$ *= 1000003;
        h$ ^= (cdmaEcio == null) ? 0 : this.cdmaEcio.hashCode();
        h$ *= 1000003;
        h$ ^= (cdmaLevel == null) ? 0 : this.cdmaLevel.hashCode();
        h$ *= 1000003;
        h$ ^= (cqi == null) ? 0 : this.cqi.hashCode();
        h$ *= 1000003;
        h$ ^= (cqiTableIndex == null) ? 0 : this.cqiTableIndex.hashCode();
        h$ *= 1000003;
        // List.hashCode() depends on each element and its position, so the same numbers in a
        // different order hash differently.
        h$ ^= (csiCqiReport == null) ? 0 : this.csiCqiReport.hashCode();
        h$ *= 1000003;
        h$ ^= (csiCqiTableIndex == null) ? 0 : this.csiCqiTableIndex.hashCode();
        h$ *= 1000003;
        h$ ^= (csiRsrp == null) ? 0 : this.csiRsrp.hashCode();
        h$ *= 1000003;
        h$ ^= (csiRsrq == null) ? 0 : this.csiRsrq.hashCode();
        h$ *= 1000003;
        h$ ^= (csiSinr == null) ? 0 : this.csiSinr.hashCode();
        h$ *= 1000003;
        h$ ^= dbm;
        h$ *= 1000003;
        h$ ^= (ecNo == null) ? 0 : this.ecNo.hashCode();
        h$ *= 1000003;
        h$ ^= (evdoDbm == null) ? 0 : this.evdoDbm.hashCode();
        h$ *= 1000003;
        h$ ^= (evdoEcio == null) ? 0 : this.evdoEcio.hashCode();
        h$ *= 1000003;
        h$ ^= (evdoLevel == null) ? 0 : this.evdoLevel.hashCode();
        h$ *= 1000003;
        h$ ^= (evdoSnr == null) ? 0 : this.evdoSnr.hashCode();
        h$ *= 1000003;
        h$ ^= level;
        h$ *= 1000003;
        h$ ^= (lteRsrpBoost == null) ? 0 : this.lteRsrpBoost.hashCode();
        h$ *= 1000003;
        h$ ^= (rscp == null) ? 0 : this.rscp.hashCode();
        h$ *= 1000003;
        h$ ^= (rsrp == null) ? 0 : this.rsrp.hashCode();
        h$ *= 1000003;
        h$ ^= (rsrq == null) ? 0 : this.rsrq.hashCode();
        h$ *= 1000003;
        h$ ^= (rssi == null) ? 0 : this.rssi.hashCode();
        h$ *= 1000003;
        h$ ^= (rssnr == null) ? 0 : this.rssnr.hashCode();
        h$ *= 1000003;
        h$ ^= (signalStrength == null) ? 0 : this.signalStrength.hashCode();
        h$ *= 1000003;
        h$ ^= (ssRsrp == null) ? 0 : this.ssRsrp.hashCode();
        h$ *= 1000003;
        h$ ^= (ssRsrq == null) ? 0 : this.ssRsrq.hashCode();
        h$ *= 1000003;
        h$ ^= (ssSinr == null) ? 0 : this.ssSinr.hashCode();
        h$ *= 1000003;
        // No null guard is needed because string is non-null by construction.
        h$ ^= this.string.hashCode();
        h$ *= 1000003;
        h$ ^= (timingAdvance == null) ? 0 : this.timingAdvance.hashCode();
        // Multiplications overflow and wrap silently in int arithmetic; only consistency with
        // equals matters, not the size of the number.
        return h$;
    }

    @Override
    public int level() {
        return level;
    }

    @Override
    public Integer lteRsrpBoost() {
        return lteRsrpBoost;
    }

    @Override
    public Integer rscp() {
        return rscp;
    }

    @Override
    public Integer rsrp() {
        return rsrp;
    }

    @Override
    public Integer rsrq() {
        return rsrq;
    }

    @Override
    public Integer rssi() {
        return rssi;
    }

    @Override
    public Integer rssnr() {
        return rssnr;
    }

    @Override
    public Integer signalStrength() {
        return signalStrength;
    }

    /**
     * Carries the serialized name "class", so a serializer that honours this annotation on the
     * accessor writes the key "class" instead of "sourceClass".
     */
    @SerializedName("class")
    @Override
    public String sourceClass() {
        return sourceClass;
    }

    @Override
    public Integer ssRsrp() {
        return ssRsrp;
    }

    @Override
    public Integer ssRsrq() {
        return ssRsrq;
    }

    @Override
    public Integer ssSinr() {
        return ssSinr;
    }

    /**
     * Carries the serialized name "toString", so such a serializer uses that key for the string
     * property. This does not affect the Java toString() below.
     */
    @SerializedName("toString")
    @Override
    public String string() {
        return string;
    }

    @Override
    public Integer timingAdvance() {
        return timingAdvance;
    }

    /**
     * Lists every field as name=value in declaration order, separated by commas, with null fields
     * printed as "null". Example: with only a few values set, the output starts
     * "CellSignalStrengthReport{sourceClass=..., asuLevel=3, bitErrorRate=null, ...".
     */
    @Override
    public String toString() {
        return "CellSignalStrengthReport{"
            + "sourceClass=" + sourceClass + ", "
            + "asuLevel=" + asuLevel + ", "
            + "bitErrorRate=" + bitErrorRate + ", "
            + "cdmaDbm=" + cdmaDbm + ", "
            + "cdmaEcio=" + cdmaEcio + ", "
            + "cdmaLevel=" + cdmaLevel + ", "
            + "cqi=" + cqi + ", "
            + "cqiTableIndex=" + cqiTableIndex + ", "
            + "csiCqiReport=" + csiCqiReport + ", "
            + "csiCqiTableIndex=" + csiCqiTableIndex + ", "
            + "csiRsrp=" + csiRsrp + ", "
            + "csiRsrq=" + csiRsrq + ", "
            + "csiSinr=" + csiSinr + ", "
            + "dbm=" + dbm + ", "
            + "ecNo=" + ecNo + ", "
            + "evdoDbm=" + evdoDbm + ", "
            + "evdoEcio=" + evdoEcio + ", "
            + "evdoLevel=" + evdoLevel + ", "
            + "evdoSnr=" + evdoSnr + ", "
            + "level=" + level + ", "
            + "lteRsrpBoost=" + lteRsrpBoost + ", "
            + "rscp=" + rscp + ", "
            + "rsrp=" + rsrp + ", "
            + "rsrq=" + rsrq + ", "
            + "rssi=" + rssi + ", "
            + "rssnr=" + rssnr + ", "
            + "signalStrength=" + signalStrength + ", "
            + "ssRsrp=" + ssRsrp + ", "
            + "ssRsrq=" + ssRsrq + ", "
            + "ssSinr=" + ssSinr + ", "
            + "string=" + string + ", "
            + "timingAdvance=" + timingAdvance
            + "}";
    }

    /**
     * Mutable, chained builder. Each setter stores one value and returns this builder, so calls
     * can be chained in any order. Values persist after build(), so calling build() again yields
     * another equal instance.
     */
    static class Builder extends CellSignalStrengthReport.Builder {
        private String sourceClass;
        /**
         * Boxed even though the report stores an int, so null can mean "never set" and build() can
         * report it as missing.
         */
        private Integer asuLevel;
        private Integer bitErrorRate;
        private Integer cdmaDbm;
        private Integer cdmaEcio;
        private Integer cdmaLevel;
        private Integer cqi;
        private Integer cqiTableIndex;
        private List<Integer> csiCqiReport;
        private Integer csiCqiTableIndex;
        private Integer csiRsrp;
        private Integer csiRsrq;
        private Integer csiSinr;
        /**
         * Boxed for the same reason as asuLevel: null here means dbm(int) was never called.
         */
        private Integer dbm;
        private Integer ecNo;
        private Integer evdoDbm;
        private Integer evdoEcio;
        private Integer evdoLevel;
        private Integer evdoSnr;
        /**
         * Boxed so build() can tell an unset level apart from a level of 0.
         */
        private Integer level;
        private Integer lteRsrpBoost;
        private Integer rscp;
        private Integer rsrp;
        private Integer rsrq;
        private Integer rssi;
        private Integer rssnr;
        private Integer signalStrength;
        private Integer ssRsrp;
        private Integer ssRsrq;
        private Integer ssSinr;
        private String string;
        private Integer timingAdvance;

        /**
         * Takes a primitive, so once called, asuLevel can no longer be null and counts as
         * supplied.
         */
        @Override
        public CellSignalStrengthReport.Builder asuLevel(int asuLevel) {
            this.asuLevel = asuLevel;
            return this;
        }

        /**
         * Boxed setters like this one accept null, which clears any earlier value back to absent
         * without making build() fail.
         */
        @Override
        public CellSignalStrengthReport.Builder bitErrorRate(Integer bitErrorRate) {
            this.bitErrorRate = bitErrorRate;
            return this;
        }

        /**
         * Fails fast on missing required values. Optional boxed fields and the list pass through
         * as they are, including null.
         */
        @Override
        public CellSignalStrengthReport build() {
            // Tests all five required values at once so the error can name every missing one
            // instead of only the first.
            if (this.sourceClass == null
                || this.asuLevel == null
                || this.dbm == null
                || this.level == null
                || this.string == null) {
                // Each missing name is appended with a leading space, so the names read as a
                // space-separated list after the colon.
                StringBuilder missing = new StringBuilder();
                if (sourceClass == null) {
                    missing.append(" sourceClass");
                }
                if (asuLevel == null) {
                    missing.append(" asuLevel");
                }
                if (dbm == null) {
                    missing.append(" dbm");
                }
                if (level == null) {
                    missing.append(" level");
                }
                if (string == null) {
                    missing.append(" string");
                }
                // Example: if only sourceClass and string were set, the message is "Missing
                // required properties: asuLevel dbm level". The builder stays unchanged, so the
                // caller can set the missing values and call build() again.
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // asuLevel, dbm and level are auto-unboxed for the int parameters. This cannot throw,
            // because the check above has proven them non-null.
            return new AutoValue_CellSignalStrengthReport(
                this.sourceClass,
                this.asuLevel,
                this.bitErrorRate,
                this.cdmaDbm,
                this.cdmaEcio,
                this.cdmaLevel,
                this.cqi,
                this.cqiTableIndex,
                this.csiCqiReport,
                this.csiCqiTableIndex,
                this.csiRsrp,
                this.csiRsrq,
                this.csiSinr,
                this.dbm,
                this.ecNo,
                this.evdoDbm,
                this.evdoEcio,
                this.evdoLevel,
                this.evdoSnr,
                this.level,
                this.lteRsrpBoost,
                this.rscp,
                this.rsrp,
                this.rsrq,
                this.rssi,
                this.rssnr,
                this.signalStrength,
                this.ssRsrp,
                this.ssRsrq,
                this.ssSinr,
                this.string,
                this.timingAdvance);
        }

        @Override
        public CellSignalStrengthReport.Builder cdmaDbm(Integer cdmaDbm) {
            this.cdmaDbm = cdmaDbm;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder cdmaEcio(Integer cdmaEcio) {
            this.cdmaEcio = cdmaEcio;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder cdmaLevel(Integer cdmaLevel) {
            this.cdmaLevel = cdmaLevel;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder cqi(Integer cqi) {
            this.cqi = cqi;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder cqiTableIndex(Integer cqiTableIndex) {
            this.cqiTableIndex = cqiTableIndex;
            return this;
        }

        /**
         * Keeps the caller's list reference; the built report will share the same list object.
         */
        @Override
        public CellSignalStrengthReport.Builder csiCqiReport(List<Integer> csiCqiReport) {
            this.csiCqiReport = csiCqiReport;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder csiCqiTableIndex(Integer csiCqiTableIndex) {
            this.csiCqiTableIndex = csiCqiTableIndex;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder csiRsrp(Integer csiRsrp) {
            this.csiRsrp = csiRsrp;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder csiRsrq(Integer csiRsrq) {
            this.csiRsrq = csiRsrq;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder csiSinr(Integer csiSinr) {
            this.csiSinr = csiSinr;
            return this;
        }

        /**
         * Primitive parameter, so this is the only way to satisfy the dbm requirement in build().
         */
        @Override
        public CellSignalStrengthReport.Builder dbm(int dbm) {
            this.dbm = dbm;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder ecNo(Integer ecNo) {
            this.ecNo = ecNo;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder evdoDbm(Integer evdoDbm) {
            this.evdoDbm = evdoDbm;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder evdoEcio(Integer evdoEcio) {
            this.evdoEcio = evdoEcio;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder evdoLevel(Integer evdoLevel) {
            this.evdoLevel = evdoLevel;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder evdoSnr(Integer evdoSnr) {
            this.evdoSnr = evdoSnr;
            return this;
        }

        /**
         * Primitive parameter; calling it marks level as supplied, even with the value 0.
         */
        @Override
        public CellSignalStrengthReport.Builder level(int level) {
            this.level = level;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder lteRsrpBoost(Integer lteRsrpBoost) {
            this.lteRsrpBoost = lteRsrpBoost;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder rscp(Integer rscp) {
            this.rscp = rscp;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder rsrp(Integer rsrp) {
            this.rsrp = rsrp;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder rsrq(Integer rsrq) {
            this.rsrq = rsrq;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder rssi(Integer rssi) {
            this.rssi = rssi;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder rssnr(Integer rssnr) {
            this.rssnr = rssnr;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder signalStrength(Integer signalStrength) {
            this.signalStrength = signalStrength;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder ssRsrp(Integer ssRsrp) {
            this.ssRsrp = ssRsrp;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder ssRsrq(Integer ssRsrq) {
            this.ssRsrq = ssRsrq;
            return this;
        }

        @Override
        public CellSignalStrengthReport.Builder ssSinr(Integer ssSinr) {
            this.ssSinr = ssSinr;
            return this;
        }

        /**
         * The only setter besides sourceClass that rejects null. A bad value fails here at the
         * call site rather than later in build().
         */
        @Override
        public CellSignalStrengthReport.Builder string(String string) {
            // Throwing here leaves any previously set string in place, because the assignment
            // below is skipped.
            if (string == null) {
                throw new NullPointerException("Null string");
            }
            this.string = string;
            return this;
        }

        /**
         * Optional like the other boxed setters; a null value simply stays null in the built
         * report.
         */
        @Override
        public CellSignalStrengthReport.Builder timingAdvance(Integer timingAdvance) {
            this.timingAdvance = timingAdvance;
            return this;
        }

        /**
         * Rejects null immediately, matching the constructor's rule. Once set, sourceClass can
         * never return to null through this builder, so build() only reports it missing if this
         * setter was never called.
         */
        @Override
        public CellSignalStrengthReport.Builder sourceClass(String sourceClass) {
            if (sourceClass == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = sourceClass;
            return this;
        }
    }

}
