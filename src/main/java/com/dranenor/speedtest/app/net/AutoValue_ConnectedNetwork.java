/*
 * Holds one immutable snapshot of a connected network: its transport, subtype, metered, VPN and
 * internet flags, and an identifier. Values reach the private constructor only through the nested
 * Builder, whose setters and build step check that every field has been supplied. toBuilder copies
 * an instance back into a Builder, so a caller can change one field and rebuild. equals and
 * hashCode cover all six fields, so two snapshots of the same network with any different flag
 * count as different.
 */
package com.dranenor.speedtest.app.net;

import androidx.annotation.NonNull;

/**
 * transport and identifier are never null here: their setters reject null, and build refuses to
 * construct without them. equals and hashCode dereference both fields without a null check and
 * depend on this.
 */
final class AutoValue_ConnectedNetwork extends ConnectedNetwork {

    private final Transport transport;
    private final int networkSubType;
    private final boolean isMetered;
    private final boolean isVpn;
    private final boolean canConnectToInternet;
    private final Identifier identifier;

    private AutoValue_ConnectedNetwork(
            Transport transport,
            int networkSubType,
            boolean isMetered,
            boolean isVpn,
            boolean canConnectToInternet,
            Identifier identifier) {
        this.transport = transport;
        this.networkSubType = networkSubType;
        this.isMetered = isMetered;
        this.isVpn = isVpn;
        this.canConnectToInternet = canConnectToInternet;
        this.identifier = identifier;
    }

    @NonNull
    @Override
    public Transport transport() {
        return transport;
    }

    @Override
    public int networkSubType() {
        return networkSubType;
    }

    @Override
    public boolean isMetered() {
        return isMetered;
    }

    @Override
    public boolean isVpn() {
        return isVpn;
    }

    @Override
    public boolean canConnectToInternet() {
        return canConnectToInternet;
    }

    @NonNull
    @Override
    public Identifier identifier() {
        return identifier;
    }

    @NonNull
    @Override
    public ConnectedNetwork.Builder toBuilder() {
        // The copy is filled from every accessor, so build succeeds at once; withSubtype uses this
        // to change only the subtype.
        return new Builder(this);
    }

    @Override
    public String toString() {
        return "ConnectedNetwork{"
                + "transport=" + transport + ", "
                + "networkSubType=" + networkSubType + ", "
                + "isMetered=" + isMetered + ", "
                + "isVpn=" + isVpn + ", "
                + "canConnectToInternet=" + canConnectToInternet + ", "
                + "identifier=" + identifier
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ConnectedNetwork is accepted and read through its accessors, not its fields, so an
        // instance of another subclass with the same six values compares equal.
        if (o instanceof ConnectedNetwork) {
            ConnectedNetwork that = (ConnectedNetwork) o;
            return this.transport.equals(that.transport())
                    && this.networkSubType == that.networkSubType()
                    && this.isMetered == that.isMetered()
                    && this.isVpn == that.isVpn()
                    && this.canConnectToInternet == that.canConnectToInternet()
                    && this.identifier.equals(that.identifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing. The first step turns
        // 1 into 1000003, and the transport hash is XOR-ed onto that.
        int h = 1;
        h *= 1000003;
        h ^= this.transport.hashCode();
        h *= 1000003;
        h ^= this.networkSubType;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= this.isMetered ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isVpn ? 1231 : 1237;
        h *= 1000003;
        h ^= this.canConnectToInternet ? 1231 : 1237;
        h *= 1000003;
        h ^= this.identifier.hashCode();
        return h;
    }

    /**
     * The fields are boxed so that null can mean "not set yet". A primitive would default to 0 or
     * false and could not be told apart from a real value.
     */
    static final class Builder extends ConnectedNetwork.Builder {
        private Transport transport;
        private Integer networkSubType;
        private Boolean isMetered;
        private Boolean isVpn;
        private Boolean canConnectToInternet;
        private Identifier identifier;
        Builder() {
        }
        /**
         * Autoboxing stores every value from the source, so a Builder made this way has no unset
         * fields.
         */
        private Builder(ConnectedNetwork source) {
            this.transport = source.transport();
            this.networkSubType = source.networkSubType();
            this.isMetered = source.isMetered();
            this.isVpn = source.isVpn();
            this.canConnectToInternet = source.canConnectToInternet();
            this.identifier = source.identifier();
        }
        @Override
        public ConnectedNetwork.Builder transport(Transport transport) {
            // Rejecting null here makes the exception point at the bad call instead of surfacing
            // later in build.
            if (transport == null) {
                throw new NullPointerException("Null transport");
            }
            this.transport = transport;
            return this;
        }
        @Override
        public ConnectedNetwork.Builder networkSubType(int networkSubType) {
            this.networkSubType = networkSubType;
            return this;
        }
        @Override
        public ConnectedNetwork.Builder isMetered(boolean isMetered) {
            this.isMetered = isMetered;
            return this;
        }
        @Override
        public ConnectedNetwork.Builder isVpn(boolean isVpn) {
            this.isVpn = isVpn;
            return this;
        }
        @Override
        public ConnectedNetwork.Builder canConnectToInternet(boolean canConnectToInternet) {
            this.canConnectToInternet = canConnectToInternet;
            return this;
        }
        @Override
        public ConnectedNetwork.Builder identifier(Identifier identifier) {
            if (identifier == null) {
                throw new NullPointerException("Null identifier");
            }
            this.identifier = identifier;
            return this;
        }
        @Override
        public ConnectedNetwork build() {
            // Each unset field appends its name with a leading space. With only transport and
            // identifier set, the message lists networkSubType, isMetered, isVpn and
            // canConnectToInternet in that order, so one failure reports every gap.
            String missing = "";
            if (this.transport == null) {
                missing += " transport";
            }
            if (this.networkSubType == null) {
                missing += " networkSubType";
            }
            if (this.isMetered == null) {
                missing += " isMetered";
            }
            if (this.isVpn == null) {
                missing += " isVpn";
            }
            if (this.canConnectToInternet == null) {
                missing += " canConnectToInternet";
            }
            if (this.identifier == null) {
                missing += " identifier";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ConnectedNetwork(
                    this.transport,
                    this.networkSubType,
                    this.isMetered,
                    this.isVpn,
                    this.canConnectToInternet,
                    this.identifier);
        }
    }

}
