package com.dranenor.mobile4.app.analytics

/**
 * Denotes intent that the value is for an event attr
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.LOCAL_VARIABLE
)
/**
 * Source retention only; it adds no check and no runtime metadata.
 */
annotation class EventAttr
