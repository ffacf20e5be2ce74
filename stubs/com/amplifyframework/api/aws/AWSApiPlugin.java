// Stand-in for Amplify Android (com.amplifyframework:aws-api, not served): the cloud API plugin; there
// is no cloud here, so it makes no calls.
package com.amplifyframework.api.aws;

import com.amplifyframework.core.Plugin;

public final class AWSApiPlugin extends Plugin {
    private AWSApiPlugin() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder apiAuthProviders(ApiAuthProviders providers) {
            // The providers are dropped; Amplify's builder keeps them for authorizing calls.
            return this;
        }

        public AWSApiPlugin build() {
            return new AWSApiPlugin();
        }
    }
}
