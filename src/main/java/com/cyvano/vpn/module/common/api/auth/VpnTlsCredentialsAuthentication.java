/*
 * Combines the username and password of ICredentialsAuthentication with TLS settings. build()
 * requires authCipher, username and password, while tlsCertificate may stay null.
 */
package com.cyvano.vpn.module.common.api.auth;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Authenticates with a username and password over a TLS-authenticated channel.
 */
@AutoValue
public abstract class VpnTlsCredentialsAuthentication implements ICredentialsAuthentication {

    /**
     * Nullable, so it may be left unset. The other three values are required.
     */
    @Nullable
    public abstract String getTlsCertificate();

    public abstract String getAuthCipher();

    public static Builder builder() {
        return new AutoValue_VpnTlsCredentialsAuthentication.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder tlsCertificate(@Nullable String tlsCertificate);

        public abstract Builder authCipher(String authCipher);

        /**
         * These two setters fill getUsername and getPassword, which come from
         * ICredentialsAuthentication rather than being declared here.
         */
        public abstract Builder username(String username);

        public abstract Builder password(String password);

        public abstract VpnTlsCredentialsAuthentication build();
    }
}
