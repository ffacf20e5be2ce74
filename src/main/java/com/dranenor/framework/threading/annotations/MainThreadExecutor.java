package com.dranenor.framework.threading.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Annotation identifying the main thread executor at injection points.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MainThreadExecutor {}
