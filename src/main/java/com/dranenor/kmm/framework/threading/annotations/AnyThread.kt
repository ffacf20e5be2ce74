package com.dranenor.kmm.framework.threading.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Annotation to indicate that something can be called from any thread.
 *
 * ## Common usage
 *  - Use on any function or class that is safe to call from any thread.
 *  - Use on any property that is safe to use from any thread.
 *
 * **Note:** if you are writing a variable or function only for use from a single thread, use
 * [SingleThreaded] instead.
 *
 * ## Notes
 *  - This annotation has no effect at runtime and is used only for documentation for the
 *    developer.
 *  - The developers should ensure that this promise is kept.
 *  - If you do not know whether whatever you are annotating is thread safe, mark it as
 *    [SingleThreaded].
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
 * Retention is SOURCE, so compiled code keeps no trace of this and nothing can check the claim at
 * runtime. MustBeDocumented puts it in the generated API docs.
 */
@MustBeDocumented
@Retention(
  AnnotationRetention.SOURCE
)
/**
 * Takes no argument, while SingleThreaded can name the thread.
 */
annotation class AnyThread
