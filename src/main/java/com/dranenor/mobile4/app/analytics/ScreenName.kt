package com.dranenor.mobile4.app.analytics

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Should be applied to any string that will be passed to the [O2EventLog] library as a "screen" key.
 */
@Retention(value = AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.LOCAL_VARIABLE
)
/**
 * Source retention only: a marker for readers and tooling that is absent at runtime.
 */
internal annotation class ScreenName
