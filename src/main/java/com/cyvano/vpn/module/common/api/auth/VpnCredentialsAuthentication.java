/*
 * AutoValue implements getUsername and getPassword from ICredentialsAuthentication. The builder
 * setters match those names, and build() requires both values because neither is marked nullable.
 */
package com.cyvano.vpn.module.common.api.auth;

import com.google.auto.value.AutoValue;

/**
 * Authenticates with a username and password only.
 */
@AutoValue
public abstract class VpnCredentialsAuthentication implements ICredentialsAuthentication {

    public static Builder builder() {
        return new AutoValue_VpnCredentialsAuthentication.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder username(String username);

        public abstract Builder password(String password);

        public abstract VpnCredentialsAuthentication build();
    }
}
