/*
 * Immutable value naming a network interface and the IP string assigned to it. Its null-tolerant
 * equals and hashCode let it be compared and hashed as part of DeviceIpInfo.
 */
package com.dranenor.speedtest.suite;

import com.dranenor.annotations.NativeCallable;

@NativeCallable
public class InterfaceInfo {
    private final String mIp;
    private final String mInterfaceName;

    public InterfaceInfo(String ip, String interfaceName) {
        mIp = ip;
        mInterfaceName = interfaceName;
    }

    public String getIp() {
        return mIp;
    }

    public String getInterfaceName() {
        return mInterfaceName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InterfaceInfo that = (InterfaceInfo) o;

        // Either field may be null. A null on one side matches only a null on the other, and a
        // null field hashes as 0.
        if (mIp != null ? !mIp.equals(that.mIp) : that.mIp != null) return false;
        return mInterfaceName != null ? mInterfaceName.equals(that.mInterfaceName) : that.mInterfaceName == null;
    }

    @Override
    public int hashCode() {
        int result = mIp != null ? mIp.hashCode() : 0;
        result = 31 * result + (mInterfaceName != null ? mInterfaceName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "InterfaceInfo{" +
                "mIp='" + mIp + '\'' +
                ", mInterfaceName='" + mInterfaceName + '\'' +
                '}';
    }
}
