/*
 * Injection qualifier marking an executor binding; RUNTIME retention keeps it readable by
 * reflection.
 */
package com.dranenor.mobile4.app.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PoolExecutor {
}
