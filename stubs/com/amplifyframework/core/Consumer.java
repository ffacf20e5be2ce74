// Stand-in for Amplify Android (com.amplifyframework:core, not served): a callback with a value.
package com.amplifyframework.core;

public interface Consumer<T> {
    void accept(T value);
}
