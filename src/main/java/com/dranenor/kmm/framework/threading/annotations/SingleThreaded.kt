package com.dranenor.kmm.framework.threading.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Annotation to indicate that something is only safe to use from a single thread.
 *
 * ## Common usage
 *  - Use on any function or class that is not safe to call from any thread.
 *  - You should also add an annotation identifying the thread.
 *  - Use on properties that are ***not*** thread-safe.
 *
 * ## Notes
 *  - This annotation has no effect at runtime and is used only for documentation for the
 *    developer.
 *  - The developers should ensure that the variable or class is correctly passed to / from other
 *    threads.
 */
@Target(
  AnnotationTarget.CLASS,
  AnnotationTarget.PROPERTY,
  AnnotationTarget.FIELD,
  AnnotationTarget.FUNCTION,
  AnnotationTarget.PROPERTY_GETTER,
  AnnotationTarget.PROPERTY_SETTER,
  AnnotationTarget.TYPE,
  AnnotationTarget.EXPRESSION
)
/**
 * Targets and retention match AnyThread, so either can replace the other on the same declaration.
 */
@MustBeDocumented
@Retention(
  AnnotationRetention.SOURCE
)
/**
 * value names the owning thread, for example UI_THREAD, and may be left out.
 */
annotation class SingleThreaded(val value: String = "")
