/*
 * Holds the current and previous underlying and VPN networks that make up one connectivity change.
 * Each of the four may be null, which the base class treats as "not up". equals and hashCode
 * handle null in each slot, so two changes with the same networks, missing ones included, are
 * equal.
 */
package com.dranenor.speedtest.app.net;

import androidx.annotation.Nullable;

final class AutoValue_ConnectivityChange extends ConnectivityChange {

    private final ConnectedNetwork underlyingNetwork;
    private final ConnectedNetwork vpnNetwork;
    private final ConnectedNetwork previousUnderlyingNetwork;
    private final ConnectedNetwork previousVpnNetwork;

    /**
     * Nulls are stored as they are, without checks. ConnectivityChange.create passes its arguments
     * straight here, and callers use null to mean no network.
     */
    AutoValue_ConnectivityChange(
            @Nullable ConnectedNetwork underlyingNetwork,
            @Nullable ConnectedNetwork vpnNetwork,
            @Nullable ConnectedNetwork previousUnderlyingNetwork,
            @Nullable ConnectedNetwork previousVpnNetwork) {
        this.underlyingNetwork = underlyingNetwork;
        this.vpnNetwork = vpnNetwork;
        this.previousUnderlyingNetwork = previousUnderlyingNetwork;
        this.previousVpnNetwork = previousVpnNetwork;
    }

    @Nullable
    @Override
    public ConnectedNetwork underlyingNetwork() {
        return underlyingNetwork;
    }

    @Nullable
    @Override
    public ConnectedNetwork vpnNetwork() {
        return vpnNetwork;
    }

    @Nullable
    @Override
    public ConnectedNetwork previousUnderlyingNetwork() {
        return previousUnderlyingNetwork;
    }

    @Nullable
    @Override
    public ConnectedNetwork previousVpnNetwork() {
        return previousVpnNetwork;
    }

    @Override
    public String toString() {
        return "ConnectivityChange{"
                + "underlyingNetwork=" + underlyingNetwork + ", "
                + "vpnNetwork=" + vpnNetwork + ", "
                + "previousUnderlyingNetwork=" + previousUnderlyingNetwork + ", "
                + "previousVpnNetwork=" + previousVpnNetwork
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConnectivityChange) {
            ConnectivityChange that = (ConnectivityChange) o;
            // Each slot is compared null-safely. Two changes with no VPN before or after are equal
            // provided their underlying networks match.
            return (this.underlyingNetwork == null ? that.underlyingNetwork() == null : this.underlyingNetwork.equals(that.underlyingNetwork()))
                    && (this.vpnNetwork == null ? that.vpnNetwork() == null : this.vpnNetwork.equals(that.vpnNetwork()))
                    && (this.previousUnderlyingNetwork == null ? that.previousUnderlyingNetwork() == null : this.previousUnderlyingNetwork.equals(that.previousUnderlyingNetwork()))
                    && (this.previousVpnNetwork == null ? that.previousVpnNetwork() == null : this.previousVpnNetwork.equals(that.previousVpnNetwork()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null slot contributes 0, so equal changes that both hold null still hash alike.
        h ^= (underlyingNetwork == null) ? 0 : this.underlyingNetwork.hashCode();
        h *= 1000003;
        h ^= (vpnNetwork == null) ? 0 : this.vpnNetwork.hashCode();
        h *= 1000003;
        h ^= (previousUnderlyingNetwork == null) ? 0 : this.previousUnderlyingNetwork.hashCode();
        h *= 1000003;
        h ^= (previousVpnNetwork == null) ? 0 : this.previousVpnNetwork.hashCode();
        return h;
    }

}
