// Stand-in for Amplify Android DataStore (com.amplifyframework:aws-datastore, not served): a DataStore error.
package com.amplifyframework.datastore;

import com.amplifyframework.AmplifyException;

public class DataStoreException extends AmplifyException {
    public DataStoreException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
