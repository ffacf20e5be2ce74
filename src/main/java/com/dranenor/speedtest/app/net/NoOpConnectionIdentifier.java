/*
 * Supplies an identifier with no handle and no extra info. All instances compare equal and share
 * one fixed hash code.
 */
package com.dranenor.speedtest.app.net;

public class NoOpConnectionIdentifier extends ConnectedNetwork.Identifier {
    @Override
    long getHandle() {
        return NO_HANDLE;
    }

    @Override
    String getExtraInfo() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NoOpConnectionIdentifier;
    }

    @Override
    public int hashCode() {
        return 37;
    }
}
