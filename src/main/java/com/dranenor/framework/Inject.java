package com.dranenor.framework;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field or method whose value is a dependency handed in or made by the class itself,
 * rather than created where it is used. Documentation only.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Inject {
}
