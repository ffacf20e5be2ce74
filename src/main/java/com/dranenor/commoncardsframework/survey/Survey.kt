/*
 * Survey snapshot; a null response marks it as not yet answered.
 */
package com.dranenor.commoncardsframework.survey

data class Survey(
    val id: Int,
    val guid: String,
    val type: TypeSurvey,
    val message: String,
    val provider: String,
    val options: List<ResponseOption>,
    val response: Int? = null
)
