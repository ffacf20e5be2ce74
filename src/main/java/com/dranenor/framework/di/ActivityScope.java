package com.dranenor.framework.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps the annotation readable through reflection at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {}
