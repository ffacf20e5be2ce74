package com.dranenor.mobile4.app.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention: the annotation exists only at compile time and cannot be seen through
 * reflection.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface O2ObfuscatedHttpClient {
}
