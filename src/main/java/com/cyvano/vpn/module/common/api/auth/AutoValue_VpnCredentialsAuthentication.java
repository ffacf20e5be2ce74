/*
 * Holds an immutable username and password pair, created only through the nested Builder. The
 * builder's setters reject null at once, and build() lists any property that was never set before
 * it constructs the value. Both fields are therefore never null, which lets equals and hashCode
 * call methods on them without null checks. Equality accepts any VpnCredentialsAuthentication and
 * compares through its getters.
 */
package com.cyvano.vpn.module.common.api.auth;

import androidx.annotation.NonNull;

final class AutoValue_VpnCredentialsAuthentication extends VpnCredentialsAuthentication {

    private final String username;
    private final String password;

    /**
     * Private; it is reached only from Builder.build(), which has already checked that both values
     * are present.
     */
    private AutoValue_VpnCredentialsAuthentication(
            final String username,
            final String password) {
        this.username = username;
        this.password = password;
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
        if (o instanceof VpnCredentialsAuthentication) {
            // Any VpnCredentialsAuthentication matches by type; the strings are compared exactly,
            // so usernames that differ only in case are not equal.
            ICredentialsAuthentication that = (VpnCredentialsAuthentication) o;
            return this.username.equals(that.getUsername())
                    && this.password.equals(that.getPassword());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by the prime 1000003 before XORing in each field's hash, so swapping the
        // username and password generally changes the result.
        int h = 1;
        h *= 1000003;
        h ^= username.hashCode();
        h *= 1000003;
        h ^= password.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "VpnCredentialsAuthentication{"
                + "username=" + username + ", "
                + "password=" + password
                + "}";
    }

    static final class Builder extends VpnCredentialsAuthentication.Builder {
        /**
         * These stay null until their setters are called; since the setters reject null, a null
         * here means only that the setter was never used.
         */
        private String username;
        private String password;

        Builder() {
        }

        @Override
        public VpnCredentialsAuthentication.Builder username(final String username) {
            // Fails right away on null, so the error points at the setter call instead of showing
            // up later in build().
            if (username == null) {
                throw new NullPointerException("Null username");
            }
            this.username = username;
            return this;
        }

        @Override
        public VpnCredentialsAuthentication.Builder password(final String password) {
            if (password == null) {
                throw new NullPointerException("Null password");
            }
            this.password = password;
            return this;
        }

        @Override
        public VpnCredentialsAuthentication build() {
            // Only a setter that was never called can leave a field null here; setting only
            // username gives "Missing required properties: password".
            String missing = "";
            if (this.username == null) {
                missing += " username";
            }
            if (this.password == null) {
                missing += " password";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_VpnCredentialsAuthentication(
                    this.username,
                    this.password);
        }
    }

}
