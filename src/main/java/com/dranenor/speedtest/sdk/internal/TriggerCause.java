/*
 * A plain enum of three constants with no fields or methods.
 */
package com.dranenor.speedtest.sdk.internal;

/**
 * What triggered a device state capture.
 */
public enum TriggerCause {
    DISTANCE,
    NETWORK,
    PERIODIC,
    ;
}
