/*
 * Marker annotation with no members, kept only in source, for functions, parameters, fields,
 * properties and locals.
 */
package com.dranenor.mobile4.app.analytics

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.LOCAL_VARIABLE
)

annotation class DialogAction
