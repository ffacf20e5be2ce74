package com.dranenor.framework;

/**
 * Denotes that the visibility of the class, method or field has been relaxed to be more visible
 * than otherwise necessary to make code testable. Shouldn't ordinarily be called directly from
 * production code.
 */
public @interface VisibleForTesting {
}
