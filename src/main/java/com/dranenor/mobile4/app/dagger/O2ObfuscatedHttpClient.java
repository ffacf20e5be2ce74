/*
 * Dependency-injection qualifier for an HTTP client binding; SOURCE retention keeps it out of
 * compiled class files.
 */
package com.dranenor.mobile4.app.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface O2ObfuscatedHttpClient {
}
