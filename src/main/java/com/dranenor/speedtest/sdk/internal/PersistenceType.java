/*
 * With no constants, only null can have this type.
 */
package com.dranenor.speedtest.sdk.internal;

/**
 * Kinds of payloads the native SDK stores; the native library names them.
 */
public enum PersistenceType {
    ;
}
