package com.dranenor.framework;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member that is visible beyond its own class only so that others, such as native code or
 * subclasses, can reach it. Documentation only.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Exposed {
}
