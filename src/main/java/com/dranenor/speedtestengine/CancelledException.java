/*
 * Checked exception that carries only a message describing a cancellation.
 */
package com.dranenor.speedtestengine;

public class CancelledException extends Exception {
    public CancelledException(String message) {
        super(message);
    }
}
