/*
 * A value pairing the SDK state number with the string resource that describes it. Instances are
 * built through builder(), which returns an empty Builder.
 */
package com.cyvano.vpn.module.openvpn.api.service;

import androidx.annotation.StringRes;

import com.google.auto.value.AutoValue;

/**
 * An OpenVPN state in the SDK's terms: the state number and the string that describes it.
 */
@AutoValue
public abstract class OpenVpnState {

    /**
     * 0 disconnected, 1 connecting, 2 connected, 3 no process, -1 not recognised.
     */
    public abstract int getVpnState();

    /**
     * A string resource id. OpenVpnLegacyConnection passes it, together with the state number, to
     * the state manager.
     */
    @StringRes
    public abstract int getDetailedState();

    public static Builder builder() {
        return new AutoValue_OpenVpnState.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder vpnState(int vpnState);

        public abstract Builder detailedState(@StringRes int detailedState);

        public abstract OpenVpnState build();
    }
}
