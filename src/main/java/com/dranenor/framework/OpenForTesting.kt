package com.dranenor.framework

/**
 * Annotate a class with this to allow subclassing in unit tests
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
