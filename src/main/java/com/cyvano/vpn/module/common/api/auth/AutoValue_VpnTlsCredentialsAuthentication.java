/*
 * Holds an immutable set of four strings: an optional TLS certificate plus a required auth cipher,
 * username and password. Only the nested Builder creates instances: each required setter throws on
 * null, and build() throws if any required property was never set, while tlsCertificate may stay
 * null. equals, hashCode and toString check tlsCertificate for null and use the other three
 * directly. Equality accepts any VpnTlsCredentialsAuthentication and compares through its getters.
 */
package com.cyvano.vpn.module.common.api.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class AutoValue_VpnTlsCredentialsAuthentication extends VpnTlsCredentialsAuthentication {

    private final String tlsCertificate;
    private final String authCipher;
    private final String username;
    private final String password;

    /**
     * Private; reached only from Builder.build(), after authCipher, username and password have
     * been checked, so tlsCertificate alone may be null.
     */
    private AutoValue_VpnTlsCredentialsAuthentication(
            @Nullable final String tlsCertificate,
            final String authCipher,
            final String username,
            final String password) {
        this.tlsCertificate = tlsCertificate;
        this.authCipher = authCipher;
        this.username = username;
        this.password = password;
    }

    /**
     * Null when the builder's tlsCertificate setter was not called or was passed null.
     */
    @Override
    @Nullable
    public String getTlsCertificate() {
        return tlsCertificate;
    }

    @Override
    @NonNull
    public String getAuthCipher() {
        return authCipher;
    }

    @Override
    @NonNull
    public String getUsername() {
        return username;
    }

    @Override
    @NonNull
    public String getPassword() {
        return password;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VpnTlsCredentialsAuthentication) {
            VpnTlsCredentialsAuthentication that = (VpnTlsCredentialsAuthentication) o;
            // Both null counts as equal for the optional certificate, and null against a value
            // counts as unequal, in either order.
            return (this.tlsCertificate == null
                    ? that.getTlsCertificate() == null
                    : this.tlsCertificate.equals(that.getTlsCertificate()))
                    && this.authCipher.equals(that.getAuthCipher())
                    && this.username.equals(that.getUsername())
                    && this.password.equals(that.getPassword());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null tlsCertificate adds 0 at this step, so it collides with a string whose hashCode
        // is 0, but equals still separates them.
        h ^= (tlsCertificate == null) ? 0 : tlsCertificate.hashCode();
        h *= 1000003;
        // authCipher, username and password are never null here, since the builder refuses null
        // for them and build() requires them.
        h ^= authCipher.hashCode();
        h *= 1000003;
        h ^= username.hashCode();
        h *= 1000003;
        h ^= password.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "VpnTlsCredentialsAuthentication{"
                + "tlsCertificate=" + tlsCertificate + ", "
                + "authCipher=" + authCipher + ", "
                + "username=" + username + ", "
                + "password=" + password
                + "}";
    }

    static final class Builder extends VpnTlsCredentialsAuthentication.Builder {
        /**
         * Starts as null; tlsCertificate is the only property that build() does not require.
         */
        private String tlsCertificate;
        private String authCipher;
        private String username;
        private String password;

        Builder() {
        }

        @Override
        public VpnTlsCredentialsAuthentication.Builder tlsCertificate(@Nullable final String tlsCertificate) {
            this.tlsCertificate = tlsCertificate;
            return this;
        }

        @Override
        public VpnTlsCredentialsAuthentication.Builder authCipher(final String authCipher) {
            if (authCipher == null) {
                throw new NullPointerException("Null authCipher");
            }
            this.authCipher = authCipher;
            return this;
        }

        @Override
        public VpnTlsCredentialsAuthentication.Builder username(final String username) {
            // Throws on null at once, so the failure points at this call instead of at build().
            if (username == null) {
                throw new NullPointerException("Null username");
            }
            this.username = username;
            return this;
        }

        @Override
        public VpnTlsCredentialsAuthentication.Builder password(final String password) {
            if (password == null) {
                throw new NullPointerException("Null password");
            }
            this.password = password;
            return this;
        }

        @Override
        public VpnTlsCredentialsAuthentication build() {
            // tlsCertificate is left out of this check, so it can be omitted; setting only
            // username gives "Missing required properties: authCipher password".
            String missing = "";
            if (this.authCipher == null) {
                missing += " authCipher";
            }
            if (this.username == null) {
                missing += " username";
            }
            if (this.password == null) {
                missing += " password";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_VpnTlsCredentialsAuthentication(
                    this.tlsCertificate,
                    this.authCipher,
                    this.username,
                    this.password);
        }
    }

}
