// Stand-in for Amplify Android (com.amplifyframework:core, not served): who an auth rule lets in.
package com.amplifyframework.core.model;

/**
 * Amplify also has other strategies, such as GROUPS and PRIVATE.
 */
public enum AuthStrategy {
    OWNER,
    PUBLIC
}
