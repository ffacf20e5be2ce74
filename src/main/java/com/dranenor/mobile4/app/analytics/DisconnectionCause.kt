/*
 * Member-less marker annotation, source-retained, applicable to functions, parameters, fields,
 * properties and local variables.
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

annotation class DisconnectionCause
