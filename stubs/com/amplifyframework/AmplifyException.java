// Stand-in for Amplify Android (com.amplifyframework:core, not served): Amplify's checked error.
package com.amplifyframework;

public class AmplifyException extends Exception {
    public AmplifyException(String message, String recoverySuggestion) {
        // Here getMessage holds the suggestion after a space; Amplify keeps the message alone and
        // stores the suggestion apart.
        super(message + " " + recoverySuggestion);
    }
}
