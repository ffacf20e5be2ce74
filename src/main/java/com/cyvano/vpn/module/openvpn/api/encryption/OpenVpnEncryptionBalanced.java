/*
 * Describes one encryption choice that pairs the fixed cipher name AES-128-CBC with a port. The
 * port is 8443 unless the constructor gets another one, and it is not range-checked beyond the
 * lint-only IntRange annotation.
 */
package com.cyvano.vpn.module.openvpn.api.encryption;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class OpenVpnEncryptionBalanced implements IOpenVpnEncryption {

    private static final int DEFAULT_PORT = 8443;

    private final int port;

    public OpenVpnEncryptionBalanced() {
        this(DEFAULT_PORT);
    }

    public OpenVpnEncryptionBalanced(int port) {
        this.port = port;
    }

    @Override
    @IntRange(from = 0, to = 65535)
    public int getPort() {
        return port;
    }

    @NonNull
    @Override
    public String getCipher() {
        return "AES-128-CBC";
    }
}
