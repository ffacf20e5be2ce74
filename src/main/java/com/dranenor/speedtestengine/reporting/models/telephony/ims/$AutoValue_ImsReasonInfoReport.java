/*
 * Holds one immutable IMS reason report: a required source class name plus an optional code, extra
 * code and extra message. Values are set once through the constructor, either directly or through
 * the nested builder, and kept in final fields that the accessors, equals, hashCode and toString
 * all read. The builder applies the same null rule as the constructor, so no report can hold a
 * null source class.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ImsReasonInfoReport extends ImsReasonInfoReport {
    /**
     * Required. The constructor rejects null, so equals and hashCode call methods on it without a
     * null check.
     */
    private final String sourceClass;
    private final Integer code;
    private final Integer extraCode;
    private final String extraMessage;

    /**
     * Only sourceClass is checked here; code, extraCode and extraMessage may be null and are
     * stored as given.
     */
    $AutoValue_ImsReasonInfoReport(String sourceClass, Integer code, Integer extraCode, String extraMessage) {
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass;
        this.code = code;
        this.extraCode = extraCode;
        this.extraMessage = extraMessage;
    }

    /**
     * The JSON name class is supplied by annotation because class is a reserved Java word and
     * cannot be a member name.
     */
    @SerializedName("class")
    @Override
    public String sourceClass() {
        return sourceClass;
    }

    @Override
    public Integer code() {
        return code;
    }

    @Override
    public Integer extraCode() {
        return extraCode;
    }

    @Override
    public String extraMessage() {
        return extraMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ImsReasonInfoReport and reads the other side through its accessors. The
        // Integer fields are compared with equals, so equal values in separate boxes match, and
        // two nulls count as equal.
        if (o instanceof ImsReasonInfoReport) {
            ImsReasonInfoReport that = (ImsReasonInfoReport) o;
            return (this.sourceClass.equals(that.sourceClass()))
                    && (this.code == null ? that.code() == null : this.code.equals(that.code()))
                    && (this.extraCode == null ? that.extraCode() == null : this.extraCode.equals(that.extraCode()))
                    && (this.extraMessage == null ? that.extraMessage() == null : this.extraMessage.equals(that.extraMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each field is folded in by multiplying by 1000003 and then XOR-ing in the field's hash,
        // with null counted as 0; int overflow simply wraps. After this step h is 1000003 ^
        // sourceClass.hashCode(), and a code of 5 then makes it (h * 1000003) ^ 5.
        h *= 1000003;
        h ^= this.sourceClass.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : this.code.hashCode();
        h *= 1000003;
        h ^= (extraCode == null) ? 0 : this.extraCode.hashCode();
        h *= 1000003;
        h ^= (extraMessage == null) ? 0 : this.extraMessage.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Nulls print as null, e.g. ImsReasonInfoReport{sourceClass=A, code=7, extraCode=null,
        // extraMessage=null}.
        return "ImsReasonInfoReport{"
                + "sourceClass=" + sourceClass + ", "
                + "code=" + code + ", "
                + "extraCode=" + extraCode + ", "
                + "extraMessage=" + extraMessage
                + "}";
    }

    /**
     * Mutable builder whose setters return this for chaining; calling a setter again overwrites
     * the earlier value.
     */
    static class Builder extends ImsReasonInfoReport.Builder {
        private String sourceClass;
        private Integer code;
        private Integer extraCode;
        private String extraMessage;

        @Override
        public ImsReasonInfoReport.Builder sourceClass(String sourceClass) {
            // Failing here, at the setter, points the caller at the bad value instead of leaving
            // it to surface later in build.
            if (sourceClass == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = sourceClass;
            return this;
        }

        @Override
        public ImsReasonInfoReport.Builder code(Integer code) {
            this.code = code;
            return this;
        }

        @Override
        public ImsReasonInfoReport.Builder extraCode(Integer extraCode) {
            this.extraCode = extraCode;
            return this;
        }

        @Override
        public ImsReasonInfoReport.Builder extraMessage(String extraMessage) {
            this.extraMessage = extraMessage;
            return this;
        }

        @Override
        public ImsReasonInfoReport build() {
            // Gathers the names of unset required properties, each with a leading space. Only
            // sourceClass can be missing here, which gives "Missing required properties:
            // sourceClass".
            String missing = "";
            if (this.sourceClass == null) {
                missing += " sourceClass";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // build does not clear the builder, so a second call returns another report with the
            // same values.
            return new AutoValue_ImsReasonInfoReport(
                    this.sourceClass,
                    this.code,
                    this.extraCode,
                    this.extraMessage);
        }
    }

}
