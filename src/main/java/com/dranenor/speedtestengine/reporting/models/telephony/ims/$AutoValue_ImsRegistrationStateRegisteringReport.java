/*
 * Holds one immutable report of an IMS registration state that is still registering: a state
 * string, a transport type and an attributes report, each required. Null is refused in the
 * constructor and in every builder setter, and build names any of the three never set, so a
 * finished report has no null field. The state accessor is package-visible, while the other two
 * are public; equals, hashCode and toString cover all three in the same order.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

abstract class $AutoValue_ImsRegistrationStateRegisteringReport extends ImsRegistrationStateRegisteringReport {
    private final String state;
    private final Integer imsTransportType;
    private final ImsRegistrationAttributesReport attributes;

    /**
     * Arguments are checked in order and the first null one is named in the exception, for example
     * imsTransportType when state is set but the rest are null.
     */
    $AutoValue_ImsRegistrationStateRegisteringReport(String state,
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
     * Visible only inside this package, yet still part of equality, hashing and the text form.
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
        if (o instanceof ImsRegistrationStateRegisteringReport) {
            ImsRegistrationStateRegisteringReport that = (ImsRegistrationStateRegisteringReport) o;
            // No null guards are needed because the constructor rejects null for every field. The
            // other side is read through its accessors, so any
            // ImsRegistrationStateRegisteringReport with equal values matches.
            return (this.state.equals(that.state()))
                    && (this.imsTransportType.equals(that.imsTransportType()))
                    && (this.attributes.equals(that.attributes()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field's hash, wrapping on int
        // overflow. For a transport type of 2, the Integer hash adds exactly 2 at its step.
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
        // The nested attributes report supplies its own text inside this one's braces.
        return "ImsRegistrationStateRegisteringReport{"
                + "state=" + state + ", "
                + "imsTransportType=" + imsTransportType + ", "
                + "attributes=" + attributes
                + "}";
    }

    /**
     * Mutable builder; setters chain, throw on null straight away, and overwrite earlier values
     * when called again.
     */
    static class Builder extends ImsRegistrationStateRegisteringReport.Builder {
        private String state;
        private Integer imsTransportType;
        private ImsRegistrationAttributesReport attributes;

        @Override
        public ImsRegistrationStateRegisteringReport.Builder state(String state) {
            if (state == null) {
                throw new NullPointerException("Null state");
            }
            this.state = state;
            return this;
        }

        @Override
        public ImsRegistrationStateRegisteringReport.Builder imsTransportType(Integer imsTransportType) {
            if (imsTransportType == null) {
                throw new NullPointerException("Null imsTransportType");
            }
            this.imsTransportType = imsTransportType;
            return this;
        }

        @Override
        public ImsRegistrationStateRegisteringReport.Builder attributes(ImsRegistrationAttributesReport attributes) {
            if (attributes == null) {
                throw new NullPointerException("Null attributes");
            }
            this.attributes = attributes;
            return this;
        }

        @Override
        public ImsRegistrationStateRegisteringReport build() {
            // Builds one combined message. With only state set it is "Missing required properties:
            // imsTransportType attributes".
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
            // Values go in constructor parameter order; the builder stays usable after build and
            // keeps its values.
            return new AutoValue_ImsRegistrationStateRegisteringReport(
                    this.state,
                    this.imsTransportType,
                    this.attributes);
        }
    }

}
