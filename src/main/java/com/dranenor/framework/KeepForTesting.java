package com.dranenor.framework;

/**
 * Marks code that is included in the application for testing reasons.
 */
public @interface KeepForTesting {
}
