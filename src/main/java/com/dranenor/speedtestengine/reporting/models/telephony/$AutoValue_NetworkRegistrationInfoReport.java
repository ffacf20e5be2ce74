/*
 * Holds one snapshot of network registration values as a value object, with a Builder that gathers
 * them through chained setters. build() checks that the two required values, sourceClass and
 * string, are present, then passes all sixteen values in one fixed order to create an
 * AutoValue_NetworkRegistrationInfoReport. The other fourteen values may be null, and equals,
 * hashCode and toString treat null as an ordinary value rather than an error. equals and hashCode
 * read the same sixteen values, so two reports that are equal always share a hash.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.gson.annotations.SerializedName;
import com.dranenor.speedtestengine.reporting.models.CellIdentityReport;

import java.util.ArrayList;

/**
 * Implements every accessor of NetworkRegistrationInfoReport by returning a final field set once
 * in the constructor, so a report's values cannot be reassigned after it is built.
 */
abstract class $AutoValue_NetworkRegistrationInfoReport extends NetworkRegistrationInfoReport {

    /**
     * Never null: both the constructor and Builder.sourceClass reject null, which lets equals and
     * hashCode call methods on it without a null check.
     */
    private final String sourceClass;
    private final Integer domain;
    private final Integer transportType;
    private final Integer registrationState;
    private final Integer roamingType;
    private final Integer accessNetworkTechnology;
    private final Integer rejectCause;
    private final Integer nrState;
    private final Boolean emergencyOnly;
    /**
     * Kept by reference, not copied, so later changes to the passed list show up in equals,
     * hashCode and toString of this report.
     */
    private final ArrayList<Integer> availableServices;
    private final String registeredPlmn;
    private final Boolean isRegistered;
    private final Boolean isRoaming;
    private final Boolean isSearching;
    private final CellIdentityReport cellIdentity;
    /**
     * Required like sourceClass. This is a stored value returned by string(), separate from the
     * text that toString() assembles below.
     */
    private final String string;

    $AutoValue_NetworkRegistrationInfoReport(
        String sourceClass,
        Integer domain,
        Integer transportType,
        Integer registrationState,
        Integer roamingType,
        Integer accessNetworkTechnology,
        Integer rejectCause,
        Integer nrState,
        Boolean emergencyOnly,
        ArrayList<Integer> availableServices,
        String registeredPlmn,
        Boolean isRegistered,
        Boolean isRoaming,
        Boolean isSearching,
        CellIdentityReport cellIdentity,
        String string) {
        // Only sourceClass and string are checked; every other argument is stored as given, null
        // included.
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass;
        this.domain = domain;
        this.transportType = transportType;
        this.registrationState = registrationState;
        this.roamingType = roamingType;
        this.accessNetworkTechnology = accessNetworkTechnology;
        this.rejectCause = rejectCause;
        this.nrState = nrState;
        this.emergencyOnly = emergencyOnly;
        this.availableServices = availableServices;
        this.registeredPlmn = registeredPlmn;
        this.isRegistered = isRegistered;
        this.isRoaming = isRoaming;
        this.isSearching = isSearching;
        this.cellIdentity = cellIdentity;
        // This check runs after the other fields are assigned, but a throw here still means no
        // object is returned to the caller.
        if (string == null) {
            throw new NullPointerException("Null string");
        }
        this.string = string;
    }

    /**
     * The Gson name "class" is attached to this accessor, while the Java name stays sourceClass.
     */
    @Override
    @SerializedName("class")
    public String sourceClass() {
        return sourceClass;
    }

    @Override
    public Integer domain() {
        return domain;
    }

    @Override
    public Integer transportType() {
        return transportType;
    }

    @Override
    public Integer registrationState() {
        return registrationState;
    }

    @Override
    public Integer roamingType() {
        return roamingType;
    }

    @Override
    public Integer accessNetworkTechnology() {
        return accessNetworkTechnology;
    }

    @Override
    public Integer rejectCause() {
        return rejectCause;
    }

    @Override
    public Integer nrState() {
        return nrState;
    }

    @Override
    public Boolean emergencyOnly() {
        return emergencyOnly;
    }

    @Override
    public ArrayList<Integer> availableServices() {
        return availableServices;
    }

    @Override
    public String registeredPlmn() {
        return registeredPlmn;
    }

    @Override
    public Boolean isRegistered() {
        return isRegistered;
    }

    @Override
    public Boolean isRoaming() {
        return isRoaming;
    }

    @Override
    public Boolean isSearching() {
        return isSearching;
    }

    @Override
    public CellIdentityReport cellIdentity() {
        return cellIdentity;
    }

    @Override
    @SerializedName("toString")
    public String string() {
        return string;
    }

    /**
     * Lists all sixteen values in declaration order; a null field prints as the word null, and
     * availableServices prints through the list's own toString.
     */
    @Override
    public String toString() {
        return "NetworkRegistrationInfoReport{"
                + "sourceClass=" + sourceClass + ", "
                + "domain=" + domain + ", "
                + "transportType=" + transportType + ", "
                + "registrationState=" + registrationState + ", "
                + "roamingType=" + roamingType + ", "
                + "accessNetworkTechnology=" + accessNetworkTechnology + ", "
                + "rejectCause=" + rejectCause + ", "
                + "nrState=" + nrState + ", "
                + "emergencyOnly=" + emergencyOnly + ", "
                + "availableServices=" + availableServices + ", "
                + "registeredPlmn=" + registeredPlmn + ", "
                + "isRegistered=" + isRegistered + ", "
                + "isRoaming=" + isRoaming + ", "
                + "isSearching=" + isSearching + ", "
                + "cellIdentity=" + cellIdentity + ", "
                + "string=" + string
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any NetworkRegistrationInfoReport, not only this class, and reads the other side
        // through its accessors rather than its fields.
        if (o instanceof NetworkRegistrationInfoReport) {
            NetworkRegistrationInfoReport that = (NetworkRegistrationInfoReport) o;
            // sourceClass and string are compared directly because they are never null here; each
            // nullable field counts as equal when both sides are null, or when equals says so.
            return this.sourceClass.equals(that.sourceClass())
                    && (this.domain == null ? that.domain() == null : this.domain.equals(that.domain()))
                    && (this.transportType == null ? that.transportType() == null : this.transportType.equals(that.transportType()))
                    && (this.registrationState == null ? that.registrationState() == null : this.registrationState.equals(that.registrationState()))
                    && (this.roamingType == null ? that.roamingType() == null : this.roamingType.equals(that.roamingType()))
                    && (this.accessNetworkTechnology == null ? that.accessNetworkTechnology() == null : this.accessNetworkTechnology.equals(that.accessNetworkTechnology()))
                    && (this.rejectCause == null ? that.rejectCause() == null : this.rejectCause.equals(that.rejectCause()))
                    && (this.nrState == null ? that.nrState() == null : this.nrState.equals(that.nrState()))
                    && (this.emergencyOnly == null ? that.emergencyOnly() == null : this.emergencyOnly.equals(that.emergencyOnly()))
                    && (this.availableServices == null ? that.availableServices() == null : this.availableServices.equals(that.availableServices()))
                    && (this.registeredPlmn == null ? that.registeredPlmn() == null : this.registeredPlmn.equals(that.registeredPlmn()))
                    && (this.isRegistered == null ? that.isRegistered() == null : this.isRegistered.equals(that.isRegistered()))
                    && (this.isRoaming == null ? that.isRoaming() == null : this.isRoaming.equals(that.isRoaming()))
                    && (this.isSearching == null ? that.isSearching() == null : this.isSearching.equals(that.isSearching()))
                    && (this.cellIdentity == null ? that.cellIdentity() == null : this.cellIdentity.equals(that.cellIdentity()))
                    && this.string.equals(that.string());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // using 0 for null. After the first step h$ is 1000003 ^ sourceClass.hashCode(); int
        // overflow wraps silently. Because each step multiplies first, swapping the order of two
        // fields changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= sourceClass.hashCode();
        h$ *= 1000003;
        h$ ^= (domain == null) ? 0 : domain.hashCode();
        h$ *= 1000003;
        h$ ^= (transportType == null) ? 0 : transportType.hashCode();
        h$ *= 1000003;
        h$ ^= (registrationState == null) ? 0 : registrationState.hashCode();
        h$ *= 1000003;
        h$ ^= (roamingType == null) ? 0 : roamingType.hashCode();
        h$ *= 1000003;
        h$ ^= (accessNetworkTechnology == null) ? 0 : accessNetworkTechnology.hashCode();
        h$ *= 1000003;
        h$ ^= (rejectCause == null) ? 0 : rejectCause.hashCode();
        h$ *= 1000003;
        h$ ^= (nrState == null) ? 0 : nrState.hashCode();
        h$ *= 1000003;
        h$ ^= (emergencyOnly == null) ? 0 : emergencyOnly.hashCode();
        h$ *= 1000003;
        h$ ^= (availableServices == null) ? 0 : availableServices.hashCode();
        h$ *= 1000003;
        h$ ^= (registeredPlmn == null) ? 0 : registeredPlmn.hashCode();
        h$ *= 1000003;
        h$ ^= (isRegistered == null) ? 0 : isRegistered.hashCode();
        h$ *= 1000003;
        h$ ^= (isRoaming == null) ? 0 : isRoaming.hashCode();
        h$ *= 1000003;
        h$ ^= (isSearching == null) ? 0 : isSearching.hashCode();
        h$ *= 1000003;
        h$ ^= (cellIdentity == null) ? 0 : cellIdentity.hashCode();
        h$ *= 1000003;
        h$ ^= string.hashCode();
        return h$;
    }

    /**
     * Mutable collector for the same sixteen values; every setter returns this so calls can be
     * chained, and a setter called twice keeps only the last value.
     */
    static class Builder extends NetworkRegistrationInfoReport.Builder {
        private String sourceClass;
        private Integer domain;
        private Integer transportType;
        private Integer registrationState;
        private Integer roamingType;
        private Integer accessNetworkTechnology;
        private Integer rejectCause;
        private Integer nrState;
        private Boolean emergencyOnly;
        private ArrayList<Integer> availableServices;
        private String registeredPlmn;
        private Boolean isRegistered;
        private Boolean isRoaming;
        private Boolean isSearching;
        private CellIdentityReport cellIdentity;
        private String string;

        /**
         * Every field starts null, so any optional value never set ends up null in the built
         * report.
         */
        Builder() {
        }

        /**
         * Rejects null at once, so when build() finds sourceClass null it can only mean this
         * setter was never called.
         */
        @Override
        public NetworkRegistrationInfoReport.Builder sourceClass(String sourceClass) {
            if (sourceClass == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = sourceClass;
            return this;
        }

        @Override
        public NetworkRegistrationInfoReport.Builder domain(Integer domain) {
            this.domain = domain;
            return this;
        }

        @Override
        public NetworkRegistrationInfoReport.Builder transportType(Integer transportType) {
            this.transportType = transportType;
            return this;
        }

        @Override
        public NetworkRegistrationInfoReport.Builder registrationState(Integer registrationState) {
            this.registrationState = registrationState;
            return this;
        }

        @Override
        public NetworkRegistrationInfoReport.Builder roamingType(Integer roamingType) {
            this.roamingType = roamingType;
            return this;
        }

        @Override
        public NetworkRegistrationInfoReport.Builder accessNetworkTechnology(Integer accessNetworkTechnology) {
            this.accessNetworkTechnology = accessNetworkTechnology;
            return this;
        }

        @Override
        public NetworkRegistrationInfoReport.Builder rejectCause(Integer rejectCause) {
            this.rejectCause = rejectCause;
            return this;
        }

        @Override
        public NetworkRegistrationInfoReport.Builder nrState(Integer nrState) {
            this.nrState = nrState;
            return this;
        }

        @Override
        public NetworkRegistrationInfoReport.Builder emergencyOnly(Boolean emergencyOnly) {
            this.emergencyOnly = emergencyOnly;
            return this;
        }

        /**
         * Stores the caller's list as given; the same instance is later handed to the report.
         */
        @Override
        public NetworkRegistrationInfoReport.Builder availableServices(ArrayList<Integer> availableServices) {
            this.availableServices = availableServices;
            return this;
        }

        @Override
        public NetworkRegistrationInfoReport.Builder registeredPlmn(String registeredPlmn) {
            this.registeredPlmn = registeredPlmn;
            return this;
        }

        @Override
        public NetworkRegistrationInfoReport.Builder isRegistered(Boolean isRegistered) {
            this.isRegistered = isRegistered;
            return this;
        }

        @Override
        public NetworkRegistrationInfoReport.Builder isRoaming(Boolean isRoaming) {
            this.isRoaming = isRoaming;
            return this;
        }

        @Override
        public NetworkRegistrationInfoReport.Builder isSearching(Boolean isSearching) {
            this.isSearching = isSearching;
            return this;
        }

        @Override
        public NetworkRegistrationInfoReport.Builder cellIdentity(CellIdentityReport cellIdentity) {
            this.cellIdentity = cellIdentity;
            return this;
        }

        /**
         * Like sourceClass, null fails here straight away instead of waiting for build().
         */
        @Override
        public NetworkRegistrationInfoReport.Builder string(String string) {
            if (string == null) {
                throw new NullPointerException("Null string");
            }
            this.string = string;
            return this;
        }

        @Override
        public NetworkRegistrationInfoReport build() {
            // Collects the names of all unset required values before failing, so one exception
            // reports both. With neither set the message is "Missing required properties:
            // sourceClass string"; with only string set it is "Missing required properties:
            // sourceClass".
            String missing = "";
            if (this.sourceClass == null) {
                missing += " sourceClass";
            }
            if (this.string == null) {
                missing += " string";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder's fields are not cleared, so calling build() again returns another
            // report with the current values, sharing the same availableServices list.
            return new AutoValue_NetworkRegistrationInfoReport(
                    this.sourceClass,
                    this.domain,
                    this.transportType,
                    this.registrationState,
                    this.roamingType,
                    this.accessNetworkTechnology,
                    this.rejectCause,
                    this.nrState,
                    this.emergencyOnly,
                    this.availableServices,
                    this.registeredPlmn,
                    this.isRegistered,
                    this.isRoaming,
                    this.isSearching,
                    this.cellIdentity,
                    this.string);
        }

    }

}
