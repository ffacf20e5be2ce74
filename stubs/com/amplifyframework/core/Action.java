// Stand-in for Amplify Android (com.amplifyframework:core, not served): a callback without a value.
package com.amplifyframework.core;

public interface Action {
    void call();
}
