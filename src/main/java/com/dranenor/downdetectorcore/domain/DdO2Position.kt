/*
 * Holds a longitude and latitude as Float values; equality compares both fields.
 */
package com.dranenor.downdetectorcore.domain

data class DdO2Position(
    val lng: Float,
    val lat: Float,
)
