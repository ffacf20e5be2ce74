package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.IpInfo;

@AutoValue
public abstract class DeviceIpInfo {
    /**
     * A null IpInfo gives null. Callers must handle a missing result instead of an empty object.
     */
    static DeviceIpInfo create(IpInfo ipInfo) {
        if (ipInfo == null) {
            return null;
        }

        // The internal interface is null when ipInfo.getInternal() is null, because
        // InterfaceInfo.create passes null through.
        return create(InterfaceInfo.create(ipInfo.getInternal()),
            ipInfo.getExternal());
    }

    private static DeviceIpInfo create(InterfaceInfo internalInterface,
                                       String externalAddress) {
        // A null external address is stored as an empty string, so externalAddress() never returns
        // null.
        return new AutoValue_DeviceIpInfo(internalInterface,
                (externalAddress != null) ? externalAddress : "");
    }

    /**
     * The internal interface
     *
     * @return The internal interface for the device for which the test was run
     */
    public abstract InterfaceInfo internalInterface();

    /**
     * The external address
     *
     * @return The external address for the device for which the test was run
     */
    public abstract String externalAddress();
}
