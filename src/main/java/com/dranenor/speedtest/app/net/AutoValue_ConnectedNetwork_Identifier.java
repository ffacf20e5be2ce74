/*
 * Pairs a nullable extra-info string with a long network handle, for telling whether two network
 * reports describe the same network. equals and hashCode are null-safe on the string and compare
 * the handle exactly.
 */
package com.dranenor.speedtest.app.net;

import androidx.annotation.Nullable;

final class AutoValue_ConnectedNetwork_Identifier extends ConnectedNetwork.Identifier {

    private final String extraInfo;
    private final long handle;

    AutoValue_ConnectedNetwork_Identifier(
            String extraInfo,
            long handle) {
        this.extraInfo = extraInfo;
        this.handle = handle;
    }

    @Nullable
    @Override
    String getExtraInfo() {
        return extraInfo;
    }

    @Override
    long getHandle() {
        return handle;
    }

    @Override
    public String toString() {
        return "Identifier{"
                + "extraInfo=" + extraInfo + ", "
                + "handle=" + handle
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConnectedNetwork.Identifier) {
            ConnectedNetwork.Identifier that = (ConnectedNetwork.Identifier) o;
            // A null extraInfo matches only a null on the other side. Otherwise String.equals
            // decides.
            return (this.extraInfo == null ? that.getExtraInfo() == null : this.extraInfo.equals(that.getExtraInfo()))
                    && this.handle == that.getHandle();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (extraInfo == null) ? 0 : this.extraInfo.hashCode();
        h *= 1000003;
        // The two halves of the long are XOR-ed and the result is cut to an int. For NO_HANDLE
        // (-1) this gives 0xFFFFFFFF00000000, whose low 32 bits are zero, so it adds nothing to
        // the hash.
        h ^= (this.handle >>> 32) ^ this.handle;
        return h;
    }

}
