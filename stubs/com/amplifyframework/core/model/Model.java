// Stand-in for Amplify Android (com.amplifyframework:core, not served): a stored model, known by its id.
package com.amplifyframework.core.model;

public interface Model {
    String getId();
}
