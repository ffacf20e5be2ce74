/*
 * Carries a client certificate and key rather than a login. It does not implement
 * ICredentialsAuthentication, so it has no username or password. authCipher, key and certificate
 * are required by build(). tlsCertificate is the one optional value.
 */
package com.cyvano.vpn.module.common.api.auth;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Authenticates with a client certificate and its key over a TLS-authenticated channel.
 */
@AutoValue
public abstract class VpnTlsCertificateAuthentication {

    /**
     * Marked nullable, so the builder accepts null or no call at all, and build() does not require
     * it.
     */
    @Nullable
    public abstract String getTlsCertificate();

    public abstract String getAuthCipher();

    public abstract String getKey();

    public abstract String getCertificate();

    public static Builder builder() {
        return new AutoValue_VpnTlsCertificateAuthentication.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder tlsCertificate(@Nullable String tlsCertificate);

        public abstract Builder authCipher(String authCipher);

        public abstract Builder key(String key);

        public abstract Builder certificate(String certificate);

        public abstract VpnTlsCertificateAuthentication build();
    }
}
