// Stand-in for Amplify Android (com.amplifyframework:core, not served): an operation an auth rule allows.
package com.amplifyframework.core.model;

public enum ModelOperation {
    CREATE,
    UPDATE,
    DELETE,
    READ
}
