// Stand-in for Amplify Android (com.amplifyframework:aws-api, not served): the API's auth providers.
package com.amplifyframework.api.aws;

import com.amplifyframework.api.aws.sigv4.OidcAuthProvider;

public final class ApiAuthProviders {
    private ApiAuthProviders() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder oidcAuthProvider(OidcAuthProvider provider) {
            // The provider is dropped; Amplify's builder keeps it for OIDC-authorized calls.
            return this;
        }

        public ApiAuthProviders build() {
            return new ApiAuthProviders();
        }
    }
}
