/*
 * Immutable value holding two ints: a VPN state and a string resource id for the detailed state.
 * The nested Builder collects both values, and build() creates the instance or throws if either
 * value was never set. Equality and hashing use only the two ints, so an instance equals any
 * OpenVpnState that reports the same pair.
 */
package com.cyvano.vpn.module.openvpn.api.service;

import androidx.annotation.StringRes;

final class AutoValue_OpenVpnState extends OpenVpnState {

    private final int vpnState;
    private final int detailedState;

    private AutoValue_OpenVpnState(
            int vpnState,
            int detailedState) {
        this.vpnState = vpnState;
        this.detailedState = detailedState;
    }

    @Override
    public int getVpnState() {
        return vpnState;
    }

    @Override
    @StringRes
    public int getDetailedState() {
        return detailedState;
    }

    @Override
    public String toString() {
        return "OpenVpnState{"
                + "vpnState=" + vpnState + ", "
                + "detailedState=" + detailedState
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OpenVpnState) {
            OpenVpnState that = (OpenVpnState) o;
            return (this.vpnState == that.getVpnState())
                    && (this.detailedState == that.getDetailedState());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing. Int overflow just
        // wraps. Equal pairs always give equal hashes, because the same two ints drive equals().
        int h = 1;
        h *= 1000003;
        h ^= vpnState;
        h *= 1000003;
        h ^= detailedState;
        return h;
    }

    static final class Builder extends OpenVpnState.Builder {
        /**
         * Boxed so that null means unset; 0 counts as a set value.
         */
        private Integer vpnState;
        private Integer detailedState;
        Builder() {
        }
        @Override
        public OpenVpnState.Builder vpnState(int vpnState) {
            this.vpnState = vpnState;
            return this;
        }
        @Override
        public OpenVpnState.Builder detailedState(int detailedState) {
            this.detailedState = detailedState;
            return this;
        }
        @Override
        public OpenVpnState build() {
            // Collects the names of every unset property. With neither set, the message reads
            // "Missing required properties: vpnState detailedState".
            String missing = "";
            if (vpnState == null) {
                missing += " vpnState";
            }
            if (detailedState == null) {
                missing += " detailedState";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_OpenVpnState(
                this.vpnState,
                this.detailedState);
        }
    }

}
