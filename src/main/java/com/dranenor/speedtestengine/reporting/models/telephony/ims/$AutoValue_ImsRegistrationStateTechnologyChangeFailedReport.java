/*
 * Holds one immutable report of an IMS registration state after a failed technology change: a
 * state string, a transport type and the reason info behind the failure, all required. The
 * constructor and the builder setters reject null, and build lists any property left unset, so no
 * field of a report is null. Equality and hashing extend into the nested ImsReasonInfoReport, so
 * two reports match only when their reason details match too.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

abstract class $AutoValue_ImsRegistrationStateTechnologyChangeFailedReport extends ImsRegistrationStateTechnologyChangeFailedReport {
    private final String state;
    private final Integer imsTransportType;
    private final ImsReasonInfoReport info;

    /**
     * Null checks follow parameter order, so with several null arguments only the first, e.g.
     * state, is named.
     */
    $AutoValue_ImsRegistrationStateTechnologyChangeFailedReport(String state,
                                                                Integer imsTransportType,
                                                                ImsReasonInfoReport info) {
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
        if (imsTransportType == null) {
            throw new NullPointerException("Null imsTransportType");
        }
        this.imsTransportType = imsTransportType;
        if (info == null) {
            throw new NullPointerException("Null info");
        }
        this.info = info;
    }

    /**
     * Package-private accessor, unlike the public ones below; equals and toString still read the
     * state.
     */
    @Override
    String state() {
        return state;
    }

    @Override
    public Integer imsTransportType() {
        return imsTransportType;
    }

    @Override
    public ImsReasonInfoReport info() {
        return info;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImsRegistrationStateTechnologyChangeFailedReport) {
            ImsRegistrationStateTechnologyChangeFailedReport that = (ImsRegistrationStateTechnologyChangeFailedReport) o;
            // Every field is guaranteed non-null, so all three are dereferenced directly. The info
            // comparison uses the reason report's own equals, which in turn compares its source
            // class, codes and message.
            return (this.state.equals(that.state()))
                    && (this.imsTransportType.equals(that.imsTransportType()))
                    && (this.info.equals(that.info()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Same fold as the sibling reports: multiply by 1000003, then XOR in each field's hash.
        // The last step mixes in info's hash, itself built by the same scheme over its own fields.
        h *= 1000003;
        h ^= this.state.hashCode();
        h *= 1000003;
        h ^= this.imsTransportType.hashCode();
        h *= 1000003;
        h ^= this.info.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The nested info prints through its own toString, giving for example
        // info=ImsReasonInfoReport{sourceClass=A, code=7, extraCode=null, extraMessage=null}.
        return "ImsRegistrationStateTechnologyChangeFailedReport{"
                + "state=" + state + ", "
                + "imsTransportType=" + imsTransportType + ", "
                + "info=" + info
                + "}";
    }

    /**
     * Mutable builder whose setters chain and throw on null, so a property can only be missing in
     * build when its setter was never called.
     */
    static class Builder extends ImsRegistrationStateTechnologyChangeFailedReport.Builder {
        private String state;
        private Integer imsTransportType;
        private ImsReasonInfoReport info;

        @Override
        public ImsRegistrationStateTechnologyChangeFailedReport.Builder state(String state) {
            if (state == null) {
                throw new NullPointerException("Null state");
            }
            this.state = state;
            return this;
        }

        @Override
        public ImsRegistrationStateTechnologyChangeFailedReport.Builder imsTransportType(Integer imsTransportType) {
            if (imsTransportType == null) {
                throw new NullPointerException("Null imsTransportType");
            }
            this.imsTransportType = imsTransportType;
            return this;
        }

        @Override
        public ImsRegistrationStateTechnologyChangeFailedReport.Builder info(ImsReasonInfoReport info) {
            if (info == null) {
                throw new NullPointerException("Null info");
            }
            this.info = info;
            return this;
        }

        @Override
        public ImsRegistrationStateTechnologyChangeFailedReport build() {
            // Names every unset property in one message. If only info was never set, the exception
            // reads "Missing required properties: info".
            String missing = "";
            if (this.state == null) {
                missing += " state";
            }
            if (this.imsTransportType == null) {
                missing += " imsTransportType";
            }
            if (this.info == null) {
                missing += " info";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Values are passed in constructor parameter order. The builder is not cleared, so it
            // can build again with the same values.
            return new AutoValue_ImsRegistrationStateTechnologyChangeFailedReport(
                    this.state,
                    this.imsTransportType,
                    this.info);
        }
    }

}
