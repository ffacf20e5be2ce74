package com.dranenor.framework;

/**
 * Similar to {@link VisibleForTesting}, denotes that visibility has been relaxed for access
 * from inner classes.
 */
public @interface VisibleForInnerAccess {}
