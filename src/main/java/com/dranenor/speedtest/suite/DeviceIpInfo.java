/*
 * Immutable value that pairs an external IP string with the InterfaceInfo of a local interface.
 * Either part may be null, and equals, hashCode and toString treat a null field as an ordinary
 * value, so two instances with the same null parts are equal.
 */
package com.dranenor.speedtest.suite;

import com.dranenor.annotations.NativeCallable;

@NativeCallable
public class DeviceIpInfo {
    private final String mExternalIp;
    private final InterfaceInfo mInterfaceInfo;

    public DeviceIpInfo(String externalIp, InterfaceInfo interfaceInfo) {
        mExternalIp = externalIp;
        mInterfaceInfo = interfaceInfo;
    }

    public String getExternalIp() {
        return mExternalIp;
    }

    public InterfaceInfo getInterfaceInfo() {
        return mInterfaceInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceIpInfo that = (DeviceIpInfo) o;

        if (mExternalIp != null ? !mExternalIp.equals(that.mExternalIp) : that.mExternalIp != null)
            return false;
        return mInterfaceInfo != null ? mInterfaceInfo.equals(that.mInterfaceInfo) : that.mInterfaceInfo == null;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, and the two parts are combined with the factor 31 to match
        // equals, so instances can serve as hash keys.
        int result = mExternalIp != null ? mExternalIp.hashCode() : 0;
        result = 31 * result + (mInterfaceInfo != null ? mInterfaceInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeviceIpInfo{" +
                "mExternalIp='" + mExternalIp + '\'' +
                ", mInterfaceInfo=" + mInterfaceInfo +
                '}';
    }
}
