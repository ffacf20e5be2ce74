/*
 * Holds one immutable report of a registered IMS registration state: a state string, a transport
 * type and an attributes report, all three required. The constructor and every builder setter
 * reject null, and build lists any of the three left unset, so a report never holds a null field.
 * state() is package-visible, unlike the two public accessors, but it still takes part in equals,
 * hashCode and toString.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

abstract class $AutoValue_ImsRegistrationStateRegisteredReport extends ImsRegistrationStateRegisteredReport {
    private final String state;
    private final Integer imsTransportType;
    private final ImsRegistrationAttributesReport attributes;

    /**
     * Null checks run in parameter order, so the exception names the first null argument: state,
     * then imsTransportType, then attributes.
     */
    $AutoValue_ImsRegistrationStateRegisteredReport(String state,
                                                    Integer imsTransportType,
                                                    ImsRegistrationAttributesReport attributes) {
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
        if (imsTransportType == null) {
            throw new NullPointerException("Null imsTransportType");
        }
        this.imsTransportType = imsTransportType;
        if (attributes == null) {
            throw new NullPointerException("Null attributes");
        }
        this.attributes = attributes;
    }

    /**
     * Package-private, so code outside this package cannot call it, although equals and toString
     * still use the state.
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
    public ImsRegistrationAttributesReport attributes() {
        return attributes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImsRegistrationStateRegisteredReport) {
            ImsRegistrationStateRegisteredReport that = (ImsRegistrationStateRegisteredReport) o;
            // All three fields are non-null by construction, so none needs a null guard. The other
            // object is read through its accessors, so any ImsRegistrationStateRegisteredReport
            // can match.
            return (this.state.equals(that.state()))
                    && (this.imsTransportType.equals(that.imsTransportType()))
                    && (this.attributes.equals(that.attributes()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Fold: h = (h * 1000003) ^ field hash for each field in turn. After state, h is 1000003 ^
        // state.hashCode(), and the transport type and the nested attributes hash are mixed in the
        // same way.
        h *= 1000003;
        h ^= this.state.hashCode();
        h *= 1000003;
        h ^= this.imsTransportType.hashCode();
        h *= 1000003;
        h ^= this.attributes.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The attributes print through their own toString, so the output nests one set of braces
        // inside another.
        return "ImsRegistrationStateRegisteredReport{"
                + "state=" + state + ", "
                + "imsTransportType=" + imsTransportType + ", "
                + "attributes=" + attributes
                + "}";
    }

    /**
     * Mutable builder with chaining setters. Every setter throws on null at once, so build can
     * only find a property missing when its setter was never called.
     */
    static class Builder extends ImsRegistrationStateRegisteredReport.Builder {
        private String state;
        private Integer imsTransportType;
        private ImsRegistrationAttributesReport attributes;

        @Override
        public ImsRegistrationStateRegisteredReport.Builder state(String state) {
            if (state == null) {
                throw new NullPointerException("Null state");
            }
            this.state = state;
            return this;
        }

        @Override
        public ImsRegistrationStateRegisteredReport.Builder imsTransportType(Integer imsTransportType) {
            if (imsTransportType == null) {
                throw new NullPointerException("Null imsTransportType");
            }
            this.imsTransportType = imsTransportType;
            return this;
        }

        @Override
        public ImsRegistrationStateRegisteredReport.Builder attributes(ImsRegistrationAttributesReport attributes) {
            if (attributes == null) {
                throw new NullPointerException("Null attributes");
            }
            this.attributes = attributes;
            return this;
        }

        @Override
        public ImsRegistrationStateRegisteredReport build() {
            // Reports every unset property together. On an empty builder missing becomes " state
            // imsTransportType attributes", and the exception reads "Missing required properties:
            // state imsTransportType attributes".
            String missing = "";
            if (this.state == null) {
                missing += " state";
            }
            if (this.imsTransportType == null) {
                missing += " imsTransportType";
            }
            if (this.attributes == null) {
                missing += " attributes";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passed in constructor parameter order: state, then transport type, then attributes.
            return new AutoValue_ImsRegistrationStateRegisteredReport(
                    this.state,
                    this.imsTransportType,
                    this.attributes);
        }
    }

}
