/*
 * Holds one immutable IMS registration attributes report: a source class name, attribute flags, a
 * transport type, a set of feature tags and optional SIP details. The first four are required and
 * null-checked both in the constructor and in the builder setters; only sipDetails may be null.
 * The nested builder gathers values, and build checks that every required one was set before
 * passing them, in constructor order, to AutoValue_ImsRegistrationAttributesReport. equals,
 * hashCode and toString all walk the same five fields in the same order.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

abstract class $AutoValue_ImsRegistrationAttributesReport extends ImsRegistrationAttributesReport {
    private final String sourceClass;
    private final Integer attributeFlags;
    private final Integer transportType;
    /**
     * Equality and hashing use the set's own equals and hashCode, which the Set contract makes
     * independent of iteration order, so the same tags in a different order still compare equal.
     */
    private final Set<String> featureTags;
    /**
     * The one optional field, and so the only one compared and hashed with a null guard.
     */
    private final SipDetailsReport sipDetails;

    $AutoValue_ImsRegistrationAttributesReport(String sourceClass,
                                               Integer attributeFlags,
                                               Integer transportType,
                                               Set<String> featureTags,
                                               SipDetailsReport sipDetails) {
        // Checks run in parameter order, so when several arguments are null the exception names
        // the first one, for example sourceClass before attributeFlags.
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass;
        if (attributeFlags == null) {
            throw new NullPointerException("Null attributeFlags");
        }
        this.attributeFlags = attributeFlags;
        if (transportType == null) {
            throw new NullPointerException("Null transportType");
        }
        this.transportType = transportType;
        if (featureTags == null) {
            throw new NullPointerException("Null featureTags");
        }
        this.featureTags = featureTags;
        this.sipDetails = sipDetails;
    }

    /**
     * Given the JSON name class by annotation because class is a reserved word and cannot be used
     * as a Java member name.
     */
    @SerializedName("class")
    @Override
    public String sourceClass() {
        return sourceClass;
    }

    @Override
    public Integer attributeFlags() {
        return attributeFlags;
    }

    @Override
    public Integer transportType() {
        return transportType;
    }

    @Override
    public Set<String> featureTags() {
        return featureTags;
    }

    @Override
    public SipDetailsReport sipDetails() {
        return sipDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImsRegistrationAttributesReport) {
            ImsRegistrationAttributesReport that = (ImsRegistrationAttributesReport) o;
            // The four required fields are dereferenced directly because the constructor
            // guarantees they are non-null; only sipDetails needs the null-safe form. The other
            // object is read through its accessors, so any ImsRegistrationAttributesReport can
            // match.
            return (this.sourceClass.equals(that.sourceClass()))
                    && (this.attributeFlags.equals(that.attributeFlags()))
                    && (this.transportType.equals(that.transportType()))
                    && (this.featureTags.equals(that.featureTags()))
                    && (this.sipDetails == null ? that.sipDetails() == null : this.sipDetails.equals(that.sipDetails()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Fold: multiply by 1000003, then XOR in each field's hash in declaration order. A null
        // sipDetails XORs in 0, so the last step leaves just the previous value times 1000003,
        // wrapped to int.
        h *= 1000003;
        h ^= this.sourceClass.hashCode();
        h *= 1000003;
        h ^= this.attributeFlags.hashCode();
        h *= 1000003;
        h ^= this.transportType.hashCode();
        h *= 1000003;
        h ^= this.featureTags.hashCode();
        h *= 1000003;
        h ^= (sipDetails == null) ? 0 : this.sipDetails.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, so featureTags shows in its set's format
        // and a null sipDetails shows as null.
        return "ImsRegistrationAttributesReport{"
                + "sourceClass=" + sourceClass + ", "
                + "attributeFlags=" + attributeFlags + ", "
                + "transportType=" + transportType + ", "
                + "featureTags=" + featureTags + ", "
                + "sipDetails=" + sipDetails
                + "}";
    }

    /**
     * Mutable builder whose setters return this for chaining. The required setters throw on null
     * at once, so in build a required property can only be missing if its setter was never called.
     */
    static class Builder extends ImsRegistrationAttributesReport.Builder {
        private String sourceClass;
        private Integer attributeFlags;
        private Integer transportType;
        private Set<String> featureTags;
        private SipDetailsReport sipDetails;

        @Override
        public ImsRegistrationAttributesReport.Builder sourceClass(String sourceClass) {
            if (sourceClass == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = sourceClass;
            return this;
        }

        @Override
        public ImsRegistrationAttributesReport.Builder attributeFlags(Integer attributeFlags) {
            if (attributeFlags == null) {
                throw new NullPointerException("Null attributeFlags");
            }
            this.attributeFlags = attributeFlags;
            return this;
        }

        @Override
        public ImsRegistrationAttributesReport.Builder transportType(Integer transportType) {
            if (transportType == null) {
                throw new NullPointerException("Null transportType");
            }
            this.transportType = transportType;
            return this;
        }

        @Override
        public ImsRegistrationAttributesReport.Builder featureTags(Set<String> featureTags) {
            if (featureTags == null) {
                throw new NullPointerException("Null featureTags");
            }
            this.featureTags = featureTags;
            return this;
        }

        @Override
        public ImsRegistrationAttributesReport.Builder sipDetails(SipDetailsReport sipDetails) {
            // No null check, which allows clearing SIP details after they were set.
            this.sipDetails = sipDetails;
            return this;
        }

        @Override
        public ImsRegistrationAttributesReport build() {
            // Lists every unset required property, not just the first. If only sourceClass and
            // transportType were set, missing becomes " attributeFlags featureTags" and the
            // message reads "Missing required properties: attributeFlags featureTags"; sipDetails
            // is never listed.
            String missing = "";
            if (this.sourceClass == null) {
                missing += " sourceClass";
            }
            if (this.attributeFlags == null) {
                missing += " attributeFlags";
            }
            if (this.transportType == null) {
                missing += " transportType";
            }
            if (this.featureTags == null) {
                missing += " featureTags";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments must follow the constructor's parameter order; swapping attributeFlags and
            // transportType would still compile, since both are Integer.
            return new AutoValue_ImsRegistrationAttributesReport(
                    this.sourceClass,
                    this.attributeFlags,
                    this.transportType,
                    this.featureTags,
                    this.sipDetails);
        }
    }

}
