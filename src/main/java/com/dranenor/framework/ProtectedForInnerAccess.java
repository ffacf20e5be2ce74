package com.dranenor.framework;

/**
 * Marks a member whose visibility is wider than private because it is accessed from an inner
 * class.
 */
public @interface ProtectedForInnerAccess {
}
