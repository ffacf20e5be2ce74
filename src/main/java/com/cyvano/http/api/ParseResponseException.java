/*
 * Unchecked; its only constructor takes the parse failure as the cause.
 */
package com.cyvano.http.api;

/**
 * A response body could not be read as the expected JSON.
 */
public class ParseResponseException extends RuntimeException {

    public ParseResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
