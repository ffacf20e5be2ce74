/*
 * Unchecked exception with a fixed message, so callers can recognise the no-network case by its
 * type.
 */
package com.cyvano.http.api;

/**
 * The device has no network, so the request was not sent.
 */
public class NetworkUnavailableException extends RuntimeException {

    public NetworkUnavailableException() {
        super("Network unavailable");
    }
}
