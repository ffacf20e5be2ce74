/*
 * Immutable record of a network interface's IP address, MAC address and name as three non-null
 * strings, set once in the constructor and read back unchanged through the getters.
 */
package com.dranenor.speedtest.sdk.model;

import androidx.annotation.NonNull;

public final class InterfaceInfo {

    @NonNull
    final String mIp;

    @NonNull
    final String mMacaddr;

    @NonNull
    final String mName;

    public InterfaceInfo(@NonNull String ip, @NonNull String macaddr, @NonNull String name) {
        mIp = ip;
        mMacaddr = macaddr;
        mName = name;
    }

    @NonNull
    public String getIp() {
        return mIp;
    }

    @NonNull
    public String getMacaddr() {
        return mMacaddr;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        // There is no equals or hashCode override, so two instances holding the same strings still
        // compare unequal.
        return "InterfaceInfo{"
                + "mIp=" + mIp
                + ",mMacaddr=" + mMacaddr
                + ",mName=" + mName
                + "}";
    }
}
