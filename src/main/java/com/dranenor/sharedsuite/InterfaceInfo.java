package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.ISocket;

@AutoValue
public abstract class InterfaceInfo {
    /**
     * A null socket info gives null. A present one never carries null fields, because each missing
     * field becomes an empty string.
     */
    static InterfaceInfo create(ISocket.InterfaceInfo interfaceInfo) {
        if (interfaceInfo == null) {
            return null;
        }
        final String ip = interfaceInfo.getIp();
        final String name = interfaceInfo.getName();
        return create(ip != null ? ip : "", name != null ? name : "");
    }

    private static InterfaceInfo create(String ip, String name) {
        // The argument order must match the accessor order, ip then interfaceName. Both are
        // strings, so a swap would compile.
        return new AutoValue_InterfaceInfo(ip, name);
    }

    /**
     * Returns the IP address of the specified interface, if it exists
     *
     * @return IP of the connected interface, or empty string if unknown
     */
    public abstract String ip();

    /**
     * Returns the name of the specified interface, if it exists
     *
     * @return Name of the connected interface, or empty string if unknown
     */
    public abstract String interfaceName();
}
