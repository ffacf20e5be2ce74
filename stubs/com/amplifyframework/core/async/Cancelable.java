// Stand-in for Amplify Android (com.amplifyframework:core, not served): ends an operation.
package com.amplifyframework.core.async;

public interface Cancelable {
    void cancel();
}
