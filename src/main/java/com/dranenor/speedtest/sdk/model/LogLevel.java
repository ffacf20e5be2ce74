/*
 * A plain enum of four severities with no fields or methods.
 */
package com.dranenor.speedtest.sdk.model;

/**
 * Severity of a message from the native SDK.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    ;
}
