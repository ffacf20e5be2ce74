/*
 * One answer choice, pairing an integer value with a text label.
 */
package com.dranenor.commoncardsframework.survey

data class ResponseOption(val value: Int, val label: String)
