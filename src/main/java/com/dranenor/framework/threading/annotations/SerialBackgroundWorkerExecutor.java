/*
 * Runtime-retained javax.inject qualifier that tells one binding apart from others of the same
 * type at injection points.
 */
package com.dranenor.framework.threading.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SerialBackgroundWorkerExecutor {}
