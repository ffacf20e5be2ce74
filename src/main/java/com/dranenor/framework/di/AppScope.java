package com.dranenor.framework.di;

/**
 * Annotation binds classes, modules, and bindings to Application scope.
 */
public @interface AppScope {}
