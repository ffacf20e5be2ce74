package com.dranenor.framework.di;

import javax.inject.Scope;

/**
 * Annotation binds classes, modules, and bindings to Application scope.
 */
@Scope
public @interface AppScope {}
