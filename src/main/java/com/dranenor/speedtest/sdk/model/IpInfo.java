/*
 * Immutable pair of a local interface's details and an external IP string, both fixed when
 * constructed.
 */
package com.dranenor.speedtest.sdk.model;

import androidx.annotation.NonNull;

public final class IpInfo {

    @NonNull
    final InterfaceInfo mInternal;

    @NonNull
    final String mExternalIp;

    public IpInfo(@NonNull InterfaceInfo internal, @NonNull String externalIp) {
        mInternal = internal;
        mExternalIp = externalIp;
    }

    @NonNull
    public String getExternalIp() {
        return mExternalIp;
    }

    @NonNull
    public InterfaceInfo getInternal() {
        return mInternal;
    }

    @Override
    public String toString() {
        // mInternal is appended through its own toString, so the interface's three fields appear
        // nested inside this text.
        return "IpInfo{"
                + "mInternal=" + mInternal
                + ",mExternalIp=" + mExternalIp
                + "}";
    }
}
