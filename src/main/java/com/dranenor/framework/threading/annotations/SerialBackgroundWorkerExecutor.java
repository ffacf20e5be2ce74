package com.dranenor.framework.threading.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps it readable through reflection at injection points.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SerialBackgroundWorkerExecutor {}
