/*
 * Unchecked, so it can end an Rx stream without a throws clause; the second constructor keeps the
 * underlying cause.
 */
package com.cyvano.http.api;

/**
 * The HTTP call itself failed, before any response was read.
 */
public class CallFailedException extends RuntimeException {

    public CallFailedException(String message) {
        super(message);
    }

    public CallFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
