/*
 * javax.inject scope annotation, retained at runtime so it is visible through reflection.
 */
package com.dranenor.framework.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {}
