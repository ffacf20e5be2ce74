/*
 * Holds an immutable set of four strings: an optional TLS certificate plus a required auth cipher,
 * key and certificate. Instances come from the nested Builder, whose required setters reject null
 * and whose build() reports every required property that was never set, while tlsCertificate may
 * stay null. equals, hashCode and toString treat tlsCertificate as nullable and the other three as
 * always present. Equality accepts any VpnTlsCertificateAuthentication and compares through its
 * getters.
 */
package com.cyvano.vpn.module.common.api.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class AutoValue_VpnTlsCertificateAuthentication extends VpnTlsCertificateAuthentication {

    private final String tlsCertificate;
    private final String authCipher;
    private final String key;
    private final String certificate;

    /**
     * Private; only Builder.build() calls it, after checking the three required values, so
     * tlsCertificate is the only argument that can be null.
     */
    private AutoValue_VpnTlsCertificateAuthentication(
            @Nullable final String tlsCertificate,
            final String authCipher,
            final String key,
            final String certificate) {
        this.tlsCertificate = tlsCertificate;
        this.authCipher = authCipher;
        this.key = key;
        this.certificate = certificate;
    }

    /**
     * Null when the builder's tlsCertificate setter was never called or was given null.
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
    public String getKey() {
        return key;
    }

    @Override
    @NonNull
    public String getCertificate() {
        return certificate;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VpnTlsCertificateAuthentication) {
            VpnTlsCertificateAuthentication that = (VpnTlsCertificateAuthentication) o;
            // Compares the one optional field without risking a null dereference: two nulls are
            // equal, and a null on only one side makes the objects unequal.
            return (this.tlsCertificate == null
                    ? that.getTlsCertificate() == null
                    : this.tlsCertificate.equals(that.getTlsCertificate()))
                    && this.authCipher.equals(that.getAuthCipher())
                    && this.key.equals(that.getKey())
                    && this.certificate.equals(that.getCertificate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A missing tlsCertificate adds 0, so it hashes the same as a string whose hashCode is 0;
        // equals still tells the two apart.
        h ^= (tlsCertificate == null) ? 0 : tlsCertificate.hashCode();
        h *= 1000003;
        // The remaining fields are never null, so their hashCode is called directly.
        h ^= authCipher.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= certificate.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "VpnTlsCertificateAuthentication{"
                + "tlsCertificate=" + tlsCertificate + ", "
                + "authCipher=" + authCipher + ", "
                + "key=" + key + ", "
                + "certificate=" + certificate
                + "}";
    }

    static final class Builder extends VpnTlsCertificateAuthentication.Builder {
        /**
         * Starts as null, and unlike the other setters, tlsCertificate accepts null, so calling it
         * is optional.
         */
        private String tlsCertificate;
        private String authCipher;
        private String key;
        private String certificate;

        Builder() {
        }

        @Override
        public VpnTlsCertificateAuthentication.Builder tlsCertificate(@Nullable final String tlsCertificate) {
            this.tlsCertificate = tlsCertificate;
            return this;
        }

        @Override
        public VpnTlsCertificateAuthentication.Builder authCipher(final String authCipher) {
            if (authCipher == null) {
                throw new NullPointerException("Null authCipher");
            }
            this.authCipher = authCipher;
            return this;
        }

        @Override
        public VpnTlsCertificateAuthentication.Builder key(final String key) {
            // Rejects null at once so that build() only ever has to detect a setter that was never
            // called.
            if (key == null) {
                throw new NullPointerException("Null key");
            }
            this.key = key;
            return this;
        }

        @Override
        public VpnTlsCertificateAuthentication.Builder certificate(final String certificate) {
            if (certificate == null) {
                throw new NullPointerException("Null certificate");
            }
            this.certificate = certificate;
            return this;
        }

        @Override
        public VpnTlsCertificateAuthentication build() {
            // tlsCertificate is not checked, so a builder with only authCipher, key and
            // certificate set succeeds; setting only authCipher gives "Missing required
            // properties: key certificate".
            String missing = "";
            if (this.authCipher == null) {
                missing += " authCipher";
            }
            if (this.key == null) {
                missing += " key";
            }
            if (this.certificate == null) {
                missing += " certificate";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_VpnTlsCertificateAuthentication(
                    this.tlsCertificate,
                    this.authCipher,
                    this.key,
                    this.certificate);
        }
    }

}
