// Stand-in for Amplify Android (com.amplifyframework:aws-api, not served): hands out the OIDC token.
package com.amplifyframework.api.aws.sigv4;

public interface OidcAuthProvider {
    String getLatestAuthToken();
}
