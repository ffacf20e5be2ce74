package app.cash.exhaustive

import kotlin.annotation.AnnotationRetention

/**
  Indicate that a `when` block must have `else` branch removed and must have cases for all possible types.
 */
@Target(AnnotationTarget.EXPRESSION)
@Retention(AnnotationRetention.SOURCE) annotation class Exhaustive
