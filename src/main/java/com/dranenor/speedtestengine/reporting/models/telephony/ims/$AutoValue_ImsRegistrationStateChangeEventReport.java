/*
 * Holds one immutable IMS registration state change event report: a required source class name
 * plus an optional realtimeMillis value, an optional timestamp and an optional registration state
 * report. Values come in through the constructor or the nested builder, and build refuses only a
 * missing sourceClass. equals, hashCode and toString null-guard the three optional fields and
 * compare the report from any ImsRegistrationStateChangeEventReport through its accessors.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class $AutoValue_ImsRegistrationStateChangeEventReport extends ImsRegistrationStateChangeEventReport {
    private final String sourceClass;
    /**
     * Boxed, so an unset value stays null instead of becoming 0; every method here handles that
     * null.
     */
    private final Long realtimeMillis;
    /**
     * Date equality and hashing depend on the time value, so two reports holding separate Date
     * objects for the same instant are equal.
     */
    private final Date timestamp;
    private final ImsRegistrationStateReport registrationState;

    $AutoValue_ImsRegistrationStateChangeEventReport(String sourceClass,
                                                     Long realtimeMillis,
                                                     Date timestamp,
                                                     ImsRegistrationStateReport registrationState) {
        // sourceClass is the only argument checked; the other three may be null.
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass;
        this.realtimeMillis = realtimeMillis;
        this.timestamp = timestamp;
        this.registrationState = registrationState;
    }

    /**
     * Given the JSON name class by annotation because class is a reserved Java word.
     */
    @SerializedName("class")
    @Override
    public String sourceClass() {
        return sourceClass;
    }

    @Override
    public Long realtimeMillis() {
        return realtimeMillis;
    }

    @Override
    public Date timestamp() {
        return timestamp;
    }

    @Override
    public ImsRegistrationStateReport registrationState() {
        return registrationState;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImsRegistrationStateChangeEventReport) {
            ImsRegistrationStateChangeEventReport that = (ImsRegistrationStateChangeEventReport) o;
            // sourceClass can be dereferenced because the constructor forbids null; each optional
            // field treats two nulls as equal and a null against a value as unequal.
            return (this.sourceClass.equals(that.sourceClass()))
                    && (this.realtimeMillis == null ? that.realtimeMillis() == null : this.realtimeMillis.equals(that.realtimeMillis()))
                    && (this.timestamp == null ? that.timestamp() == null : this.timestamp.equals(that.timestamp()))
                    && (this.registrationState == null ? that.registrationState() == null : this.registrationState.equals(that.registrationState()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Same multiply-then-XOR fold as the other reports, with null as 0. Long.hashCode is
        // (int)(v ^ (v >>> 32)), so a realtimeMillis of 1500 adds exactly 1500 at its step.
        h *= 1000003;
        h ^= this.sourceClass.hashCode();
        h *= 1000003;
        h ^= (realtimeMillis == null) ? 0 : this.realtimeMillis.hashCode();
        h *= 1000003;
        h ^= (timestamp == null) ? 0 : this.timestamp.hashCode();
        h *= 1000003;
        h ^= (registrationState == null) ? 0 : this.registrationState.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The timestamp prints through Date.toString, which formats it in the default time zone,
        // and unset fields print as null.
        return "ImsRegistrationStateChangeEventReport{"
                + "sourceClass=" + sourceClass + ", "
                + "realtimeMillis=" + realtimeMillis + ", "
                + "timestamp=" + timestamp + ", "
                + "registrationState=" + registrationState
                + "}";
    }

    /**
     * Mutable builder with chaining setters; only sourceClass is null-checked, so the other
     * setters can also reset a value to null.
     */
    static class Builder extends ImsRegistrationStateChangeEventReport.Builder {
        private String sourceClass;
        private Long realtimeMillis;
        private Date timestamp;
        private ImsRegistrationStateReport registrationState;

        @Override
        public ImsRegistrationStateChangeEventReport.Builder sourceClass(String sourceClass) {
            if (sourceClass == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = sourceClass;
            return this;
        }

        @Override
        public ImsRegistrationStateChangeEventReport.Builder realtimeMillis(Long realtimeMillis) {
            this.realtimeMillis = realtimeMillis;
            return this;
        }

        @Override
        public ImsRegistrationStateChangeEventReport.Builder timestamp(Date timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public ImsRegistrationStateChangeEventReport.Builder registrationState(ImsRegistrationStateReport registrationState) {
            this.registrationState = registrationState;
            return this;
        }

        @Override
        public ImsRegistrationStateChangeEventReport build() {
            // Only sourceClass is required. A builder that never had sourceClass called fails with
            // "Missing required properties: sourceClass".
            String missing = "";
            if (this.sourceClass == null) {
                missing += " sourceClass";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Optional fields never set are passed along as null.
            return new AutoValue_ImsRegistrationStateChangeEventReport(
                    this.sourceClass,
                    this.realtimeMillis,
                    this.timestamp,
                    this.registrationState);
        }
    }

}
