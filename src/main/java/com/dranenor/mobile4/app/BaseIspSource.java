/*
 * Runtime-retained qualifier annotation for telling apart injected bindings that share a type.
 */
package com.dranenor.mobile4.app;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BaseIspSource {
}
